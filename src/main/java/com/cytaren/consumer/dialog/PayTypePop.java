/*
 * Shows a bottom popup for choosing how to pay an amount: account balance, or the ivAliPay or
 * ivWeChat row, using codes 4, 3 and 2. The constructor stores the user's pay info, the amount and
 * the current code, then wires the views and fills them; initView must run before initData because
 * initData writes to the views it finds. A choice is reported by posting a PayTypeEvent on the
 * default EventBus, and the popup closes after any row tap. Without a pay password, or with too
 * little balance, the balance rows open the password or recharge screens instead of selecting.
 */
package com.cytaren.consumer.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.entity.UserPayInfoBean;
import com.cytaren.consumer.event.PayTypeEvent;
import com.cytaren.consumer.ui.activity.RechargeActivity;
import com.cytaren.consumer.ui.activity.TieUpCurrencyActivity;
import com.cytaren.consumer.utils.StateUtils;
import com.cytaren.consumer.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class PayTypePop extends BasePopupWindow implements View.OnClickListener {
    TextView tvSetPayPassword;
    TextView tvToRecharge;
    private UserPayInfoBean userPayInfoBean;
    private View popupView;
    private String confirmMoney;
    TextView tvNoBalance;
    TextView tvBalance;
    ImageView ivBalance;
    ImageView ivAliPay;
    ImageView ivWeChat;
    RelativeLayout rlNoBalance;
    RelativeLayout rlBalance;
    /**
     * Current selection code: 4 is balance, 3 the ivAliPay row, 2 the ivWeChat row; any other
     * value leaves every mark unset.
     */
    private int payType;


    public PayTypePop(Activity context, UserPayInfoBean userPayInfoBean, String confirmMoney, int payType) {
        super(context);
        this.userPayInfoBean = userPayInfoBean;
        this.confirmMoney = confirmMoney;
        this.payType = payType;
        // popupView is assigned only in onCreatePopupView, so this relies on super(context) having
        // inflated it already.
        initView();
        initData();
    }

    private void initData() {
        if (payType == 4) {
            ivBalance.setImageResource(R.mipmap.login_icon_choose);
        } else if (payType == 3) {
            ivAliPay.setImageResource(R.mipmap.login_icon_choose);
        } else if (payType == 2) {
            ivWeChat.setImageResource(R.mipmap.login_icon_choose);
        }
        // Without a pay password both hint labels read "please set payment password"; they sit in
        // different rows, so whichever balance row is visible shows the hint.
        if (!userPayInfoBean.isPayPaypassword) {
            tvToRecharge.setVisibility(View.VISIBLE);
            tvSetPayPassword.setVisibility(View.VISIBLE);
            tvToRecharge.setText("请设置支付密码");
            tvSetPayPassword.setText("请设置支付密码");
        } else {
            tvToRecharge.setVisibility(View.GONE);
            tvSetPayPassword.setVisibility(View.GONE);
        }
        double usableBalance = userPayInfoBean.usableBalance;
        String balance = StateUtils.formatDouble(usableBalance);
        tvNoBalance.setText("余额支付(" + balance + "元)");
        tvBalance.setText("余额支付(" + balance + "元)");
        // The balance row is usable only when balance strictly exceeds the amount: balance 50.00
        // with confirmMoney "50" gives 0, so the no-balance row shows. confirmMoney must parse as
        // a double, or Double.parseDouble throws.
        if (usableBalance > 0 && usableBalance - Double.parseDouble(confirmMoney) > 0) {
            rlNoBalance.setVisibility(View.GONE);
            rlBalance.setVisibility(View.VISIBLE);
        } else {
            rlNoBalance.setVisibility(View.VISIBLE);
            rlBalance.setVisibility(View.GONE);
            // With a password set, the no-balance hint becomes "please recharge"; otherwise it
            // keeps the password hint set above.
            if (userPayInfoBean.isPayPaypassword) {
                tvToRecharge.setText("请充值");
            }
            tvToRecharge.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        rlNoBalance = popupView.findViewById(R.id.rl_no_balance);
        rlBalance = popupView.findViewById(R.id.rl_balance);
        RelativeLayout rlWeChat = popupView.findViewById(R.id.rl_we_chat);
        RelativeLayout rlAliPay = popupView.findViewById(R.id.rl_ali_pay);
        tvNoBalance = rlNoBalance.findViewById(R.id.tv_no_balance);
        tvBalance = rlBalance.findViewById(R.id.tv_balance);
        tvToRecharge = rlNoBalance.findViewById(R.id.tv_to_recharge);
        // tvToRecharge lives in the no-balance row and tvSetPayPassword in the balance row, so
        // each hint belongs to one row.
        tvSetPayPassword = rlBalance.findViewById(R.id.tv_set_pay_password);
        ivBalance = rlBalance.findViewById(R.id.iv_balance);
        ivAliPay = rlAliPay.findViewById(R.id.iv_ali_pay);
        ivWeChat = rlWeChat.findViewById(R.id.iv_we_chat);

        popupView.findViewById(R.id.iv_close).setOnClickListener(this);
        rlNoBalance.setOnClickListener(this);
        rlBalance.setOnClickListener(this);
        rlAliPay.setOnClickListener(this);
        rlWeChat.setOnClickListener(this);
    }

    @Override
    protected Animation initShowAnimation() {
        return getTranslateAnimation(500, 0, 300);
    }

    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_pay_type, null);
        return popupView;

    }

    @Override
    public View initAnimaView() {
        return popupView.findViewById(R.id.ll_popup_anim);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // Tapping the no-balance row never selects balance; it sends the user to set a
            // password first, or to recharge if one exists.
            case R.id.rl_no_balance:
                if (!userPayInfoBean.isPayPaypassword) {
                    toSetPassword();
                } else {
                    getContext().startActivity(new Intent(UIUtils.getContext(), RechargeActivity.class));
                }
                dismiss();
                break;
            case R.id.rl_balance:
                // Balance is selected only when a pay password exists; the popup closes either
                // way.
                if (userPayInfoBean.isPayPaypassword) {
                    selector(ivBalance,4);
                } else {
                    toSetPassword();
                }
                dismiss();
                break;
            case R.id.rl_ali_pay:
                selector(ivAliPay,3);
                dismiss();
                break;
            case R.id.rl_we_chat:
                selector(ivWeChat,2);
                dismiss();
                break;
        }
    }
    private void toSetPassword() {
        Intent intent = new Intent(UIUtils.getContext(), TieUpCurrencyActivity.class);
        intent.addFlags(1);
        getContext().startActivity(intent);
    }
    /**
     * Clears all three marks before marking v so only one shows, then broadcasts the code so
     * subscribers can update the chosen pay type.
     */
    public void selector(ImageView v,int payType) {
        ivBalance.setImageResource(R.mipmap.login_icon_choose_no);
        ivAliPay.setImageResource(R.mipmap.login_icon_choose_no);
        ivWeChat.setImageResource(R.mipmap.login_icon_choose_no);
        v.setImageResource(R.mipmap.login_icon_choose);
        EventBus.getDefault().post(new PayTypeEvent(payType));
    }
}
