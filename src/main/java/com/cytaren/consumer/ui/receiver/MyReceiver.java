/*
 * Handles JPush broadcasts by branching on the intent action. Registration, custom message,
 * notification received, rich push callback and connection change are only logged. The
 * notification-opened action registers a custom notification builder, parses the push's JSON
 * extras and may open the coupon screen. The NotificationManager is looked up on the first
 * broadcast and cached in a field.
 */
package com.cytaren.consumer.ui.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.CustomPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.cytaren.consumer.R;
import com.cytaren.consumer.entity.TypeBean;
import com.cytaren.consumer.ui.activity.CouponActivity;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.utils.LogUtils;
import com.cytaren.consumer.utils.UIUtils;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";

    private NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {

        // The lookup runs once per receiver instance, and later broadcasts to the same instance
        // reuse the cached manager.
        if (null == nm) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        // Every branch except the connection one reads its values from this extras bundle, keyed
        // by the JPush extra names.
        Bundle bundle = intent.getExtras();
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            LogUtils.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            LogUtils.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            LogUtils.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            // Bundle.getInt returns 0 when the notification id key is absent.
            int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            LogUtils.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            // This is the only branch that changes anything beyond logging.
            receivingNotification(context, bundle);
        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            LogUtils.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // A missing connection extra is treated as disconnected through the false default.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            LogUtils.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            LogUtils.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * Registers builder 2 with the app icon and a custom layout, then reads the type from the
     * EXTRA JSON and launches CouponActivity when the type is exactly "1".
     */
    private void receivingNotification(Context context, Bundle bundle) {

        CustomPushNotificationBuilder builder = new CustomPushNotificationBuilder(context,
                R.layout.customer_notitfication_layout,
                R.id.icon,
                R.id.title,
                R.id.text);
        builder.statusBarDrawable = R.mipmap.cytaren_icon;
        builder.layoutIconDrawable = R.mipmap.cytaren_icon;
        // The bitwise ORs make the notification cancel itself when tapped and use the default
        // sound, vibration and lights.
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
        builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
        JPushInterface.setPushNotificationBuilder(2, builder);         //传递builder

        // 附加字段为 JSON，其中 type 以逗号分隔，首段为小类型
        String extra = bundle.getString("cn.jpush.android.EXTRA");


        TypeBean typeBean = JsonUtils.GsonToBean(extra, TypeBean.class);

        String type = typeBean.type;
        // This is an exact match, so a combined value such as "1,2" goes to the else branch; extras
        // without a type open nothing.
        if ("1".equals(type)) {
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a receiver
            // context rather than an Activity, and CouponActivity receives a "flags" extra of 0.
            Intent intent = new Intent(UIUtils.getContext(), CouponActivity.class);
            intent.putExtra("flags", 0);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (type != null) {

            // For type "3,5", split gives {"3","5"} and typeL is "3"; a value with no comma yields
            // one segment, which is the whole string.
            String[] split = type.split(",");
            String typeL = split[0];


        }


    }

}
