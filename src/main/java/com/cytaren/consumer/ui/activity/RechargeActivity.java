/*
 * Lets the user choose one of six fixed top-up amounts and a payment channel, then pays through
 * the presenter and the matching SDK helper. Clicks update the amount and payType fields, and the
 * pay button sends both to RechargePresenter. Its rechargeSuccess callback passes the returned
 * data to PayUtils for WeChat or Alipay. WeChat results arrive as EventBus events and Alipay
 * results as Handler messages; each ends in toPaySuccess or a toast. onDestroy undoes the EventBus
 * registration made in initEventAndData.
 */
package com.cytaren.consumer.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.entity.AliPayResult;
import com.cytaren.consumer.event.WxPayResultEvent;
import com.cytaren.consumer.presenter.RechargePresenter;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.PayUtils;
import com.cytaren.consumer.utils.ToastUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.view.RechargeView;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivity extends BaseActivity implements RechargeView {
    @BindView(R.id.thirty)
    TextView thirty;
    @BindView(R.id.fifty)
    TextView fifty;
    @BindView(R.id.one_hundred)
    TextView oneHundred;
    @BindView(R.id.two_hundred)
    TextView twoHundred;
    @BindView(R.id.three_hundred)
    TextView threeHundred;
    @BindView(R.id.five_hundred)
    TextView fiveHundred;
    @BindView(R.id.iv_ali_pay)
    ImageView ivAliPay;
    @BindView(R.id.iv_we_chat)
    ImageView ivWeChat;
    private RechargePresenter presenter;
    /**
     * Labels for the six amount buttons, in the same order as the tvDes array in initEventAndData;
     * their character positions are hard-coded into the span ranges used there.
     */
    String[] des = {"充30元 得30元", "充50元 得50元", "充100元 得100元", "充200元 得200元", "充300元 得300元", "充500元 得500元"};
    /**
     * Starts as Alipay (3). payMethodSelector overwrites it, and rechargeSuccess branches on it to
     * pick the SDK.
     */
    private int payType = 3;//支付方式   2、微信   3、支付宝
    /**
     * The selected amount in yuan, as shown on the buttons; it is multiplied by 100 only when sent
     * to the presenter.
     */
    private int amount = 30;

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_recharge;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initHeader("充值有礼");
        // Registered here so that onMoonEvent receives WeChat results; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        TextView[] tvDes = new TextView[]{thirty, fifty, oneHundred, twoHundred, threeHundred, fiveHundred};
        for (int i = 0; i < des.length; i++) {
            // The first two labels have two-digit amounts and the rest have three, so the ranges
            // shift by one. For "充30元 得30元" the spans are 0–4 and 5–9, and for "充100元 得100元" they
            // are 0–5 and 6–11, each covering one half and skipping the space.
            if (i < 2) {
                displayRechargeAmount(des[i], 0, 4, 5, 9, tvDes[i]);
            } else {
                displayRechargeAmount(des[i], 0, 5, 6, 11, tvDes[i]);
            }
        }

        presenter = new RechargePresenter(this);
    }

    /**
     * Colors [beforeStart, beforeEnd) dark gray and [afterStart, afterEnd) red. The ends are
     * exclusive and must stay within the label length, or setSpan throws.
     */
    private void displayRechargeAmount(String des, int beforeStart, int beforeEnd, int afterStart, int afterEnd, TextView tvDes) {
        SpannableStringBuilder style = new SpannableStringBuilder(des);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#343434")), beforeStart, beforeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.RED), afterStart, afterEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDes.setText(style);
    }

    @OnClick({R.id.thirty, R.id.fifty, R.id.one_hundred, R.id.two_hundred, R.id.three_hundred,
            R.id.five_hundred, R.id.ali_pay, R.id.to_pay, R.id.we_chat})
    public void onViewClicked(View view) {
        // Clicks are handled only when ClickFilterUtils.filter returns false for this view with
        // the 1500L interval.
        if (!ClickFilterUtils.getInstance().filter(view, 1500L)) {
            switch (view.getId()) {
                case R.id.thirty:
                    amountSelector(thirty, 30);
                    break;
                case R.id.fifty:
                    amountSelector(fifty, 50);
                    break;
                case R.id.one_hundred:
                    amountSelector(oneHundred, 100);
                    break;
                case R.id.two_hundred:
                    amountSelector(twoHundred, 200);
                    break;
                case R.id.three_hundred:
                    amountSelector(threeHundred, 300);
                    break;
                case R.id.five_hundred:
                    amountSelector(fiveHundred, 500);
                    break;
                case R.id.ali_pay:
                    payMethodSelector(ivAliPay, 3);
                    break;
                case R.id.we_chat:
                    payMethodSelector(ivWeChat, 2);
                    break;
                case R.id.to_pay:
                    // Sends the current payType and the amount times 100 as a string, so 30
                    // becomes "3000".
                    presenter.recharge(payType, "" + amount * 100);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Resets all six buttons to the unselected background, highlights tvSelect and stores the
     * amount. The amount comes from the caller, not from the label text.
     */
    public void amountSelector(TextView tvSelect, int amount) {
        thirty.setBackgroundResource(R.drawable.corners_bg12);
        fifty.setBackgroundResource(R.drawable.corners_bg12);
        oneHundred.setBackgroundResource(R.drawable.corners_bg12);
        twoHundred.setBackgroundResource(R.drawable.corners_bg12);
        threeHundred.setBackgroundResource(R.drawable.corners_bg12);
        fiveHundred.setBackgroundResource(R.drawable.corners_bg12);
        tvSelect.setBackgroundResource(R.mipmap.topup_bg);
        this.amount = amount;
    }

    /**
     * Clears both payment icons, marks ivSelect and stores 2 for WeChat or 3 for Alipay.
     */
    public void payMethodSelector(ImageView ivSelect, int payType) {
        ivAliPay.setImageResource(R.mipmap.login_icon_choose_no);
        ivWeChat.setImageResource(R.mipmap.login_icon_choose_no);
        ivSelect.setImageResource(R.mipmap.login_icon_choose);
        this.payType = payType;
    }

    @Override
    public void rechargeSuccess(String data) {
        // Payment starts only once READ_PHONE_STATE is granted. The presenter's data goes
        // unchanged to the helper that matches payType, and any other payType starts nothing.
        performCodeWithPermission("伍饭宝请求电话权限", new PermissionCallback() {
            @Override
            public void hasPermission() {
                if (payType == 2) {
                    PayUtils.wxPay(data, RechargeActivity.this);
                } else if (payType == 3) {
                    PayUtils.aLiPay(data, RechargeActivity.this, mHandler);
                }
            }

            @Override
            public void noPermission() {
                // Without the permission no payment starts; instead the user is sent to this app's
                // system settings page.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        },Manifest.permission.READ_PHONE_STATE);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(WxPayResultEvent wxPayResultEvent) { // 声明方法 + 订阅者定义响应函数
        int code = wxPayResultEvent.code;
        // Only events whose place is 2 are handled here. Code 0 opens the success page, -1 and -2
        // show failure and cancel messages, and any other code shows a generic failure.
        if (wxPayResultEvent.place == 2) {
            switch (code) {
                case 0:
                    toPaySuccess();
                    break;
                case -1:
                    ToastUtils.ToastMessage("支付失败！");
                    break;
                case -2:
                    ToastUtils.ToastMessage("您取消了支付");
                    break;
                default:
                    ToastUtils.ToastMessage(" 支付失败");
                    break;
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toPaySuccess();
                    } else {
                        ToastUtils.ToastMessage(payResult.getMemo());
                    }
                    break;
            }
        }

    };

    private void toPaySuccess() {
        // Passes the selected amount in yuan (for example 30, not the 3000 sent to the presenter)
        // as the "money" extra.
        Intent intent = new Intent(UIUtils.getContext(), PayForSuccessActivity.class);
        intent.putExtra("money",amount);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending Alipay messages before clearing the handler, then detaches the presenter
        // and undoes the EventBus registration.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }
}
