/*
 * Runs the payment page for one order passed in the intent as orderListBean. It shows the amount
 * and a countdown measured from the order's creation time, marks the order's preset pay method and
 * starts payment at once. Pay types 4, 3 and 2 map to the balance, Alipay and WeChat rows.
 * selector changes payType, and confirmPay sends the request through APayPresenter and records
 * sentPayType. The presenter answers through balancePaySuccess or balancePayFailure: a balance
 * success opens the order detail, while an Alipay or WeChat success hands the returned data to
 * PayUtils, whose result comes back through mHandler or a WxPayResultEvent. Back press or the back
 * icon offers to cancel the order, and onDestroy stops the timer, pending callbacks, presenter and
 * EventBus subscription.
 */
package com.cytaren.consumer.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mock.alipay.Callback;
import com.mock.alipay.PasswordKeypad;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.entity.AliPayResult;
import com.cytaren.consumer.entity.DataBean;
import com.cytaren.consumer.entity.OrderListBean;
import com.cytaren.consumer.entity.UserBean;
import com.cytaren.consumer.event.MessageEvent;
import com.cytaren.consumer.event.WxPayResultEvent;
import com.cytaren.consumer.presenter.APayPresenter;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.utils.NetWorkUtils;
import com.cytaren.consumer.utils.PayUtils;
import com.cytaren.consumer.utils.StateUtils;
import com.cytaren.consumer.utils.ToastUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.view.APayView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文件描述：支付页
 */
public class APayActivity extends BaseActivity implements APayView {
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_remaining)
    TextView tvRemaining;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_set_pay_password)
    TextView tvSetPayPassword;
    @BindView(R.id.rl_balance)
    RelativeLayout rlBalance;
    @BindView(R.id.iv_balance)
    ImageView ivBalance;
    @BindView(R.id.iv_ali_pay)
    ImageView ivAliPay;
    @BindView(R.id.iv_we_chat)
    ImageView ivWeChat;
    @BindView(R.id.rl_no_balance)
    RelativeLayout rlNoBalance;
    @BindView(R.id.rl_ali_pay)
    RelativeLayout rlAliPay;
    @BindView(R.id.rl_we_chat)
    RelativeLayout rlWeChat;
    @BindView(R.id.tv_no_balance)
    TextView tvNoBalance;
    private OrderListBean orderListBean;
    /**
     * Filled by getUserSuccess and null until the user request answers, so taps on the balance row
     * do nothing before then.
     */
    private UserBean userBean;
    /**
     * Currently selected method: it starts from the order's payType and selector changes it.
     * confirmPay and showToast read it.
     */
    private int payType;
    // The pay type of the last payment sent, which its answer belongs to.
    private int sentPayType;
    private APayPresenter presenter;
    /**
     * Created only in confirmPay for balance payment; balancePaySuccess and balancePayFailure
     * dismiss it only when the sent type was 4.
     */
    private PasswordKeypad mKeypad;
    /**
     * Set by the confirm action of the cancel dialog just before cancelOrder, so cancelSuccess and
     * cancelFailure can dismiss that dialog.
     */
    private QMUIDialog cancelDialog;
    /**
     * Set to true once the permission was refused and the app details settings screen was opened.
     */
    private boolean settingsOpened;
    /**
     * Delays the balance payment request by one second after the password is entered; onDestroy
     * clears its pending runnables.
     */
    private Handler handler = new Handler();
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_apay;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy; onMoonEvent needs this to receive WeChat
        // results.
        EventBus.getDefault().register(this);
        presenter = new APayPresenter(this);
        // Answers asynchronously in getUserSuccess, which decides which of the two balance rows is
        // visible.
        presenter.getUser();
        //提取订单
        orderListBean = (OrderListBean) getIntent().getSerializableExtra("orderListBean");
        // orderListBean must be in the intent; without the extra it is null and this line throws.
        tvMoney.setText(StateUtils.formatDouble(orderListBean.actualAmount));
        //设置倒计时
        payCountDown();
        // The preset method is marked as chosen; with any value other than 4, 3 or 2 no row is
        // marked and confirmPay sends nothing.
        payType = orderListBean.payType;
        if (payType == 4)
            ivBalance.setImageResource(R.mipmap.login_icon_choose);
        else if (payType == 3)
            ivAliPay.setImageResource(R.mipmap.login_icon_choose);
        else if (payType == 2)
            ivWeChat.setImageResource(R.mipmap.login_icon_choose);
        // With a zero amount the Alipay and WeChat rows are disabled, so taps on them do nothing
        // and only balance can be selected.
        if (orderListBean.actualAmount == 0.00) {
            //禁用第三方支付方式
            rlAliPay.setEnabled(false);
            rlWeChat.setEnabled(false);
        } else {
            rlAliPay.setEnabled(true);
            rlWeChat.setEnabled(true);
        }
        // Payment starts immediately with the preset method, without waiting for a tap on the
        // confirm button.
        confirmPay();
    }

    /**
     * 倒计时
     */
    @SuppressLint("SetTextI18n")
    private void payCountDown() {
        // Three minutes from creation, less the time already passed: an order created 60 s ago
        // gives 180000 - 60000 = 120000 ms left.
        long countDown = 3 * 60 * 1000;
        //当前系统时间
        long nowTime = System.currentTimeMillis();
        //减去订单创建时间
        long difTime = countDown - (nowTime - StateUtils.getTime(orderListBean.createTime));
        // If the order is older than three minutes, difTime is zero or negative, and
        // CountDownTimer then calls onFinish on start, which closes the page at once.
        countDownTimer = new CountDownTimer(difTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Trace: 65000 ms left gives totalSecond 65, minute 1 and second 5, and the label
                // shows 1:05 with the padded zero.
                int totalSecond = (int) (millisUntilFinished / 1000);
                int minute = (totalSecond / 60) % 60;
                int second = totalSecond % 60;
                if (second < 10)
                    tvRemaining.setText("剩余时间  " + minute + ":" + "0" + second);
                else tvRemaining.setText("剩余时间  " + minute + ":" + second);
            }

            @Override
            public void onFinish() {
                tvRemaining.setText("订单支付超时，请重新下单");
                // The page closes itself on timeout; onDestroy cancels the timer.
                finish();
            }
        };
        countDownTimer.start();
    }

    /**
     * Opens the order detail with the same order and finishes this page, so pressing back does not
     * return to payment.
     */
    private void toOrderDetail() {
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.addFlags(0);
        intent.putExtra("orderListBean", orderListBean);
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.rl_no_balance, R.id.rl_balance, R.id.rl_ali_pay, R.id.rl_we_chat, R.id.bt_confirm_pay, R.id.on_iv})
    public void onViewClicked(View view) {
        // When ClickFilterUtils reports a repeat tap within the 1500 ms window, the tap is
        // dropped, which guards against duplicate payment or cancel requests.
        if (ClickFilterUtils.getInstance().filter(view, 1500L)) return;
        switch (view.getId()) {
            case R.id.bt_confirm_pay:
                confirmPay();
                break;
            case R.id.on_iv:
                showCancelOrderDialog();
                break;
            case R.id.rl_no_balance:
                // The no-balance row, shown when the balance is too low, leads to recharge instead
                // of selecting balance.
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            case R.id.rl_balance:
                // Ignored until getUserSuccess has stored the user. Without a pay password, the
                // tap opens password setup instead of selecting balance.
                if (null != userBean) {
                    if (userBean.isSetPayPassword) {
                        selector(ivBalance, 4);
                    } else toSetPassword();
                }
                break;
            case R.id.rl_ali_pay:
                selector(ivAliPay, 3);
                break;
            case R.id.rl_we_chat:
                selector(ivWeChat, 2);
                break;
        }
    }

    /**
     * 确认支付
     */
    public void confirmPay() {
        // Balance payment needs the six-digit password first, so the request is sent from the
        // keypad callback rather than here.
        if (payType == 4) {
            //弹出输入框
            mKeypad = new PasswordKeypad();
            mKeypad.setPasswordCount(6);
            mKeypad.setCallback(new Callback() {
                @Override
                public void onInputCompleted(final CharSequence password) {
                    // The request goes out one second after input completes, through handler.
                    // onDestroy clears it, so a closed page sends nothing.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //余额支付
                            HashMap<String, String> map = new HashMap<>();
                            map.put("userOrderId", orderListBean.userOrderId + "");
                            map.put("payType", payType + "");
                            map.put("ip", NetWorkUtils.getIP(UIUtils.getContext()));
                            map.put("payPassword", password.toString());
                            // The amount is sent multiplied by 100: 12.5 becomes 1250 before
                            // formatDouble formats it.
                            map.put("amount", StateUtils.formatDouble(orderListBean.actualAmount * 100));
                            // Recorded so the answer is handled for the type actually sent, even
                            // if another row is tapped before it arrives.
                            sentPayType = payType;
                            presenter.payUserOrder(JsonUtils.GsonString(map), orderListBean.machineId + "");
                        }
                    }, 1000);
                }

                @Override
                public void onForgetPassword() {
                    //忘记密码
                    toSetPassword();
                }

                @Override
                public void onPasswordCorrectly() {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onBack() {

                }
            });
            mKeypad.show(getSupportFragmentManager(), "PasswordKeypad");
        } else if (payType == 2 || payType == 3) {
            //微信和支付宝
            HashMap<String, String> map = new HashMap<>();
            map.put("userOrderId", orderListBean.userOrderId + "");
            map.put("payType", payType + "");
            // Third-party payment sends an empty password but the same other keys as balance
            // payment.
            map.put("payPassword", "");
            map.put("ip", NetWorkUtils.getIP(UIUtils.getContext()));
            map.put("amount", StateUtils.formatDouble(orderListBean.actualAmount * 100));
            sentPayType = payType;
            presenter.payUserOrder(JsonUtils.GsonString(map), orderListBean.machineId + "");
        }
    }

    /**
     * 选择支付方式
     */
    public void selector(ImageView view, int payType) {
        // All three icons are reset first, so exactly one is marked after the call.
        ivBalance.setImageResource(R.mipmap.login_icon_choose_no);
        ivAliPay.setImageResource(R.mipmap.login_icon_choose_no);
        ivWeChat.setImageResource(R.mipmap.login_icon_choose_no);
        view.setImageResource(R.mipmap.login_icon_choose);
        this.payType = payType;
    }

    @Override
    public void balancePaySuccess(final String data) {
        if (sentPayType == 4) {
            // mKeypad is only created for balance payment, so this branch goes by the type sent,
            // not by a row tapped since.
            mKeypad.dismiss();
            toOrderDetail();
        } else {
            // For Alipay or WeChat, data is passed unchanged to PayUtils, but only after
            // READ_PHONE_STATE is granted.
            performCodeWithPermission("伍饭宝请求电话权限", new PermissionCallback() {
                @Override
                public void hasPermission() {
                    // Alipay is given mHandler, so its result returns to handleMessage; WeChat's
                    // result arrives in onMoonEvent.
                    if (sentPayType == 2) PayUtils.wxPay(data, APayActivity.this);
                    else if (sentPayType == 3) PayUtils.aLiPay(data, APayActivity.this, mHandler);
                }

                @Override
                public void noPermission() {
                    //没有权限，请到设置页面打开
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                    settingsOpened = true;
                }
            }, Manifest.permission.READ_PHONE_STATE);

        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Only what == 1 is handled, and msg.obj is the result map read by AliPayResult.
                case 1: {
                    @SuppressWarnings("unchecked")
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知
                        toOrderDetail();
                    } else {
                        // Any status other than 9000 keeps this page open and shows the memo, so
                        // the user can try again.
                        ToastUtils.ToastMessage(payResult.getMemo());
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(WxPayResultEvent wxPayResultEvent) {
        int code = wxPayResultEvent.code;
        // Only events with place 1 are handled here; all others are ignored.
        if (wxPayResultEvent.place == 1){
            switch (code) {
                // These follow the WeChat SDK result codes: 0 is success, -1 is an error and -2
                // means the user cancelled.
                case 0:
                    toOrderDetail();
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

    @Override
    public void balancePayFailure(DataBean dataBean) {
        // A WeChat or Alipay failure is shown as a toast. For balance payment, code 1005 closes the
        // keypad and offers to go change the password; other failures keep the keypad open and
        // show the message there.
        if (sentPayType != 4) {
            // This calls the showToast override below, which may also dismiss the keypad.
            showToast(dataBean.message);
        } else if (dataBean.code == 1005) {
            ToastUtils.ToastMessage(dataBean.message);
            mKeypad.dismiss();
            // The dialog only offers a route to password setup; either way the order stays on this
            // page.
            new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("提示")
                    .setMessage("去修改密码!")
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            toSetPassword();
                            dialog.dismiss();
                        }
                    })
                    .show();
        } else {
            mKeypad.setPasswordState(false, dataBean.message);
        }
    }

    @Override
    public void cancelSuccess(String data) {
        // MessageEvent(2) is posted whether the cancel succeeds or fails.
        EventBus.getDefault().post(new MessageEvent(2));
        // cancelDialog was set by the confirm action before the request, so it is not null here.
        cancelDialog.dismiss();
        // Only a successful cancel closes the page; on failure the user stays and sees the
        // message.
        finish();
    }

    @Override
    public void cancelFailure(String message) {
        EventBus.getDefault().post(new MessageEvent(2));
        cancelDialog.dismiss();
        showToast(message);
    }

    @Override
    public void getUserSuccess(UserBean userBean) {
        this.userBean = userBean;
        // Trace: a balance of 5.00 against an amount of 8.00 hides the balance row and shows the
        // no-balance row that leads to recharge; equal values keep the balance row.
        double usableBalance = userBean.usableBalance;
        String surplusQuota = StateUtils.formatDouble(usableBalance);
        tvNoBalance.setText("余额支付(" + surplusQuota + "元)");
        tvBalance.setText("余额支付(" + surplusQuota + "元)");
        //根据额度判断支付方式隐藏
        if (usableBalance < orderListBean.actualAmount) {
            rlBalance.setVisibility(View.GONE);
            rlNoBalance.setVisibility(View.VISIBLE);
        } else {
            rlNoBalance.setVisibility(View.GONE);
            rlBalance.setVisibility(View.VISIBLE);
        }
        // The set-password prompt shows only when no pay password exists, matching the balance
        // row's redirect to setup.
        if (!userBean.isSetPayPassword) {
            tvSetPayPassword.setVisibility(View.VISIBLE);
            tvSetPayPassword.setText("请设置支付密码");
        } else tvSetPayPassword.setVisibility(View.GONE);
    }

    /**
     * Opened from the balance row, the keypad's forget-password link and the 1005 dialog; this
     * page stays open underneath.
     */
    private void toSetPassword() {
        Intent intent = new Intent(this, TieUpCurrencyActivity.class);
        intent.addFlags(1);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        showCancelOrderDialog();
    }

    private void showCancelOrderDialog() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage("亲!点击返回将取消订单")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Kept so the cancel callbacks can dismiss this dialog once the presenter
                        // answers.
                        cancelDialog = dialog;
                        cancelOrder();
                    }
                })
                .show();
    }

    //取消订单
    private void cancelOrder() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userOrderId", orderListBean.userOrderId + "");
        // Only the order id is sent in the body, with machineId as a separate argument, as in
        // payUserOrder.
        presenter.cancelUserOrder(JsonUtils.GsonString(map), orderListBean.machineId + "");
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        // The keypad is dismissed with the toast unless the current selection is Alipay or WeChat;
        // the check uses payType, not sentPayType.
        if (payType != 2 && payType != 3 && mKeypad != null)
            mKeypad.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除mHandler
        mHandler.removeCallbacksAndMessages(null);
        // Clearing handler drops a pending balance request, so it cannot run after the page
        // closes.
        handler.removeCallbacksAndMessages(null);
        // Stops the ticks, so onFinish cannot call finish on a destroyed page.
        countDownTimer.cancel();
        mHandler = null;
        handler = null;
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }
}
