/*
 * Confirms exchanging points for an item in a dialog-styled screen. Price, item id and description
 * come from the intent. The current user is loaded from GreenDao using the phone number stored in
 * preferences. The button asks ExchangeCouponPresenter to exchange. On success the price is
 * subtracted from the user's points, the new total is broadcast as an IntegralEvent and the user
 * is saved. Success and failure each switch the screen to their own panel. Back and any unconsumed
 * touch close the screen with the same animation.
 */
package com.cytaren.consumer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.db.GreenDaoUtils;
import com.cytaren.consumer.entity.UserBean;
import com.cytaren.consumer.event.IntegralEvent;
import com.cytaren.consumer.presenter.ExchangeCouponPresenter;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.SpfsUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.view.ExchangeCouponView;

import org.greenrobot.eventbus.EventBus;

public class ExchangeCouponActivity extends BaseActivity implements ExchangeCouponView {

    private ExchangeCouponPresenter presenter;
    private String price;
    private String integralCommodityId;
    private UserBean userBean;
    @BindView(R.id.tv_message1)
    TextView tvMessage1;
    @BindView(R.id.rl_exchange_success)
    RelativeLayout rlExchangeSuccess;
    @BindView(R.id.rl_exchange_failure)
    RelativeLayout rlExchangeFailure;
    @BindView(R.id.rl_exchange)
    RelativeLayout rlExchange;
    @BindView(R.id.bt_back_my_account)
    Button btBackMyAccount;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_dialog;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        price = intent.getStringExtra("price");
        integralCommodityId = intent.getStringExtra("integralCommodityId");
        String description = intent.getStringExtra("description");
        // The stored "phoneNum" must be a numeric string; Long.parseLong throws otherwise. It is
        // used as the key for loading the user.
        long phoneNum = Long.parseLong(SpfsUtils.readString(UIUtils.getContext(), "phoneNum"));
        userBean = GreenDaoUtils.getUserDao().load(phoneNum);

        // The button text is the price followed by "积分兑换".
        btBackMyAccount.setText(price + "积分兑换");
        rlExchange.setVisibility(View.VISIBLE);
        tvMessage1.setText(description);
        presenter = new ExchangeCouponPresenter(this);
    }

    @OnClick(R.id.bt_back_my_account)
    public void onViewClicked(View view) {
        if (ClickFilterUtils.getInstance().filter(view, 1500L))
            return;
        presenter.exchangeIntegral(integralCommodityId);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.out);
    }

    /**
     * Receives only touches that no child view consumed, so tapping outside the panels closes the
     * screen; returning true marks the event handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.out);
        return true;

    }

    @Override
    public void exchangeIntegralSuccess(String data) {
        // The price string is parsed as a long: 500 points and a price of "120" give 380.
        long integral = userBean.integral - Long.parseLong(price);
        // Subscribers get the new total before the local record is saved.
        EventBus.getDefault().post(new IntegralEvent(integral));
        userBean.integral = integral;
        // Writes the updated user back, replacing the stored row with the same key.
        GreenDaoUtils.getUserDao().insertOrReplace(userBean);
        // Exactly one of the three panels stays visible; here it is the success panel.
        rlExchange.setVisibility(View.GONE);
        rlExchangeSuccess.setVisibility(View.VISIBLE);
        rlExchangeFailure.setVisibility(View.GONE);
    }

    @Override
    public void exchangeIntegralFailure(String message) {
        showToast(message);
        // The failure panel replaces the exchange panel, so the button cannot be pressed again on
        // this screen.
        rlExchange.setVisibility(View.GONE);
        rlExchangeSuccess.setVisibility(View.GONE);
        rlExchangeFailure.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
