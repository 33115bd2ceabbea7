/*
 * Shows the sign-in result as a bottom popup. On start it asks SignPresenter for the user's
 * sign-in data, and the presenter answers through the SignView callback showSignInfo. showSignInfo
 * plays a short "+1" animation, fills in the totals and marks the day slots for the current
 * streak, then posts a SingInPictureEvent over EventBus. The page closes on the close button, on
 * back, or on any touch the views leave unhandled, and each path uses the same slide transition.
 * In onDestroy the Handler's pending hide task is removed and the presenter's link to this view is
 * released.
 */
package com.cytaren.consumer.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.entity.SignBean;
import com.cytaren.consumer.event.SingInPictureEvent;
import com.cytaren.consumer.presenter.SignPresenter;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.view.SignView;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe:签到页
 */
public class SignActivity extends BaseActivity implements SignView {
    @BindView(R.id.sign_in)
    TextView signIn;
    @BindView(R.id.beyond)
    TextView beyond;
    @BindView(R.id.zan)
    TextView zan;
    @BindView(R.id.sign_iv)
    ImageView signIv;
    @BindView(R.id.continuous)
    TextView continuous;
    @BindView(R.id.two_icon)
    ImageView twoIcon;
    @BindView(R.id.two_text)
    TextView twoText;
    @BindView(R.id.three_icon)
    ImageView threeIcon;
    @BindView(R.id.three_text)
    TextView threeText;
    @BindView(R.id.four_icon)
    ImageView fourIcon;
    @BindView(R.id.four_text)
    TextView fourText;
    @BindView(R.id.five_icon)
    ImageView fiveIcon;
    @BindView(R.id.five_text)
    TextView fiveText;
    private SignPresenter signPresenter;
    /**
     * Runs the delayed hide of the "+1" label on the main thread. Its pending tasks are removed in
     * onDestroy, so the label is not touched after the page is gone.
     */
    private Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.popup_signin_from_bottom;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        signPresenter = new SignPresenter(this);
        // The data arrives later in showSignInfo, and nothing on screen is filled in until then.
        signPresenter.getUserSignIn();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This is the same exit transition used by the close button and by touch-to-close.
        overridePendingTransition(R.anim.slide_in_left, R.anim.out);
    }

    /**
     * Activity.onTouchEvent only receives touches that no view consumed, so tapping anywhere
     * outside the clickable views closes the popup. Returning true marks the event as handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //点击任何区域都关闭页面
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.out);
        return true;
    }

    @OnClick({R.id.exchange, R.id.close})
    public void onViewClicked(View view) {
        // ClickFilterUtils rejects a repeat click on the same view within 1500 ms, so a double tap
        // cannot open the mall twice.
        if (!ClickFilterUtils.getInstance().filter(view, 1500)) {
            switch (view.getId()) {
                case R.id.exchange://去兑换
                    startActivity(new Intent(UIUtils.getContext(), IntegralMallActivity.class));
                    break;
                case R.id.close://关闭
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.out);
                    break;
            }
        }
    }

    @Override
    public void showSignInfo(SignBean signBean) {
        //已签到状态
        zan.setText("");//赞+1动画
        signIv.setImageResource(R.mipmap.havesignedin);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.add_score_anim);
        zan.setVisibility(View.VISIBLE);
        zan.startAnimation(anim);
        //一秒钟之后隐藏赞+1
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                zan.setVisibility(View.GONE);
            }
        }, 1000);

        int continuousSignedDays = signBean.continuousSignedDays;
        //保留两位小数点
        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
        // The pattern keeps two decimals and at least one integer digit. The value formatted is
        // the constant 99.99, so the label reads the same for every response.
        String beatUserPercent = decimalFormat.format(99.99);
        signIn.setText("累计共签到天数：" + signBean.totalSignedDays + "天");
        beyond.setText("打败" + beatUserPercent + "%用户");
        continuous.setText("已连续签到" + continuousSignedDays + "天");
        //显示连续签到天数ui
        switch (continuousSignedDays) {
            case 1:
                //连续签到1天
                break;
            case 2:
                //连续签到2天
                displayHaveSigned(twoText, twoIcon);
                break;
            case 3:
                //连续签到3天
                displayHaveSigned(twoText, twoIcon);
                displayHaveSigned(threeText, threeIcon);
                break;
            case 4:
                //连续签到4天
                displayHaveSigned(twoText, twoIcon);
                displayHaveSigned(threeText, threeIcon);
                displayHaveSigned(fourText, fourIcon);
                break;
            default:
                //其余天数全部显示为已签到
                displayHaveSigned(twoText, twoIcon);
                displayHaveSigned(threeText, threeIcon);
                displayHaveSigned(fourText, fourIcon);
                displayHaveSigned(fiveText, fiveIcon);
        }
        // After the sign-in info is shown, subscribers receive the my_notsignin image resource id.
        EventBus.getDefault().post(new SingInPictureEvent(R.mipmap.my_notsignin));
    }

    //显示已签到的天数
    private void displayHaveSigned(TextView tvTitle, ImageView ivTitle) {
        tvTitle.setText("已签到");
        tvTitle.setTextColor(Color.parseColor("#ffa701"));
        ivTitle.setImageResource(R.mipmap.sign_integral);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending hide task is dropped before the reference is cleared. The presenter is
        // detached last, so it no longer calls back into this destroyed view.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        signPresenter.detachView();
    }
}
