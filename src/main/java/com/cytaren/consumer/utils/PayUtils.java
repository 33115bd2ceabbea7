package com.cytaren.consumer.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.cytaren.consumer.entity.WxPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 微信和支付宝支付
 */
public class PayUtils {
    /**
     * what of the Message that carries the Alipay result map.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * 微信支付: payJson is the server's WxPayBean. WeChat answers in wxapi.WXPayEntryActivity; the
     * paying screen's simple class name comes back there as the response's extData.
     */
    public static void wxPay(String payJson, Activity activity) {
        // GsonToBean throws on malformed JSON before any request is built.
        WxPayBean bean = JsonUtils.GsonToBean(payJson, WxPayBean.class);
        PayReq req = new PayReq();
        req.appId = bean.appid;
        req.partnerId = bean.partnerid;
        req.prepayId = bean.prepayid;
        req.nonceStr = bean.noncestr;
        req.timeStamp = bean.timestamp;
        // This value is fixed for app payment and is not read from the bean.
        req.packageValue = "Sign=WXPay";
        req.sign = bean.sign;
        req.extData = activity.getClass().getSimpleName();
        // The API is created with the order's own appid.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, bean.appid);
        api.sendReq(req);
    }

    /**
     * 支付宝支付: pays on a worker thread and sends the result map to handler as msg.obj.
     */
    public static void aLiPay(final String orderInfo, final Activity activity, final Handler handler) {
        // payV2 blocks until the user finishes in Alipay, so it must not run on the main thread.
        // Passing true lets the SDK show its loading view.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // handler delivers the message on its own Looper's thread, where the result map
                // can update the UI.
                handler.sendMessage(msg);
            }
        }).start();
    }
}
