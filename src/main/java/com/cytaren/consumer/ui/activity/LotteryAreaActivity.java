/*
 * Runs a daily prize wheel paid for with points. It loads the user's points from the local
 * database by the phone number stored in preferences, and asks the presenter for the prize list
 * that fills the wheel. A tap on start, allowed when points are at least 5 and draws remain, spins
 * a rotation animator, disables the button and requests a draw. The result callback sets a stop
 * listener on the wheel and then starts it. When the wheel stops, the listener shows a dialog,
 * updates the counters, saves the new points and posts an IntegralEvent.
 */
package com.cytaren.consumer.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.db.GreenDaoUtils;
import com.cytaren.consumer.dialog.LotteryDialog;
import com.cytaren.consumer.dialog.LotteryFailureDialog;
import com.cytaren.consumer.dialog.LotteryIntegralDialog;
import com.cytaren.consumer.dialog.LotteryRuleDialog;
import com.cytaren.consumer.entity.LotteryBean;
import com.cytaren.consumer.entity.LotteryResultBean;
import com.cytaren.consumer.entity.RotatePrizesBean;
import com.cytaren.consumer.entity.UserBean;
import com.cytaren.consumer.event.IntegralEvent;
import com.cytaren.consumer.presenter.LotteryAreaPresenter;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.SpfsUtils;
import com.cytaren.consumer.utils.ToastUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.view.LotteryAreaView;
import com.cytaren.consumer.widget.RotateView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LotteryAreaActivity extends BaseActivity implements LotteryAreaView {
  /**
   * Static reference to the latest instance; cleared when that screen finishes.
   */
  public static LotteryAreaActivity lotteryAreaActivity = null;
  List<RotatePrizesBean> imagesAndNames = new ArrayList<>();
  @BindView(R.id.rv_rotate_view)
  RotateView rvRotateView;
  @BindView(R.id.iv_start)
  ImageView ivStart;
  @BindView(R.id.tv_time)
  TextView tvTime;
  @BindView(R.id.tv_integral)
  TextView tvIntegral;
  private LotteryAreaPresenter presenter;
  private ObjectAnimator animator;
  /**
   * Draws left, as reported by the server; updated from both the prize list and each draw result.
   */
  private int count = 0; //抽奖次数
  private long integral = 0;//积分
  private UserBean userBean;

  @Override
  protected int getLayoutId() {
    setStatusBar();
    return R.layout.activity_lottery_area;
  }


  @Override
  protected void initEventAndData(Bundle savedInstanceState) {
    lotteryAreaActivity = this;
    // parseLong throws if the stored "phoneNum" is not numeric, and load returns the cached user
    // whose points are shown.
    long phoneNum = Long.parseLong(SpfsUtils.readString(UIUtils.getContext(), "phoneNum"));
    //去查询实体类
    userBean = GreenDaoUtils.getUserDao().load(phoneNum);
    integral = userBean.integral;
    tvIntegral.setText(integral + "");
    presenter = new LotteryAreaPresenter(this);
    presenter.getPrizes();
  }

  @Override
  public void showPrizes(LotteryBean lotteryBean) {
    // The count arrives as a string; it is parsed for the start check and shown as-is in tvTime.
    count = Integer.parseInt(lotteryBean.count);
    tvTime.setText(lotteryBean.count);
    List<LotteryBean.PrizeBean> prizesList = lotteryBean.prizes;
    for (int i = 0; i < prizesList.size(); i++) {
      LotteryBean.PrizeBean prizeBean = prizesList.get(i);
      RotatePrizesBean rotatePrizesBean = new RotatePrizesBean();
      rotatePrizesBean.strName = prizeBean.name;
      rotatePrizesBean.type = prizeBean.type;
      rotatePrizesBean.id = prizeBean.id;
      // Type 1 is treated as a points prize with the points icon; every other type gets the coupon
      // icon.
      if(prizeBean.type==1){
        rotatePrizesBean.imageIcon = R.drawable.integral;
      }else{
        rotatePrizesBean.imageIcon = R.drawable.youhuiqdd;
      }
      imagesAndNames.add(rotatePrizesBean);
    }
    rvRotateView.setImageIconAndStrName(imagesAndNames);
    rvRotateView.invalidate();
  }

  @Override
  public void lotterySuccess(final LotteryResultBean lotteryResultBean) {
    count = lotteryResultBean.count;
    integral = lotteryResultBean.integral;
    // The listener is set before startAnimation so it is in place when the wheel stops at the
    // drawn slot.
    rvRotateView.setOnCallBackPosition(new RotateView.onCallBackPosition() {
      @Override
      public void getStopPosition(int pos) {
        // Stops the spin started on tap, so the wheel's own stop animation is the last one shown.
        animator.end();
        final LotteryDialog lotteryDialog = new LotteryDialog(LotteryAreaActivity.this);
        final int type = imagesAndNames.get(pos).type;
          String name = imagesAndNames.get(pos).strName;
          lotteryDialog.setYesOnclickListener(new LotteryDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
              if(type==1){
                Intent intent = new Intent(LotteryAreaActivity.this, IntegralActivity.class);
                intent.addFlags(2);
                intent.putExtra("integral",lotteryResultBean.integral);
                startActivity(intent);
              }else{
                startActivity(new Intent(LotteryAreaActivity.this, CouponActivity.class));
              }
            }
          });
          if(type==1){
            // The prize name minus its "积分" suffix gives the amount for the dialog, e.g. "50积分"
            // shows 50 with tail "积分".
            String num = name.replace("积分", "");
            lotteryDialog.setLotteryNum(num);
            lotteryDialog.setLotteryTail("积分");
          }else{
            String num = name.replace("优惠券", "");
            lotteryDialog.setLotteryNum(num);
            lotteryDialog.setLotteryTail("优惠券");
          }
          if(!isFinishing()){
          lotteryDialog.show();
        }
        tvTime.setText(lotteryResultBean.count + "");
        tvIntegral.setText(integral + "");
        //去修改实体类
        userBean.integral = integral;
        GreenDaoUtils.getUserDao().insertOrReplace(userBean);
        // 发送积分变化事件
        EventBus.getDefault().post(new IntegralEvent(integral));
        ivStart.setEnabled(true);
      }
    });
    // Finds the wheel slot whose id equals the drawn prize id and spins the wheel to stop there.
    for (int i = 0; i < imagesAndNames.size(); i++) {
      if (imagesAndNames.get(i).id == lotteryResultBean.prize) {
        rvRotateView.startAnimation(i);
      }
    }
  }

  @Override
  public void lotteryFailure(final String data) {
    rvRotateView.setOnCallBackFailurePosition(new RotateView.onCallBackFailurePosition() {
      @Override
      public void stopAnimation() {
        animator.end();
        LotteryFailureDialog lotteryFailureDialog = new LotteryFailureDialog(LotteryAreaActivity.this);
        if(!isFinishing()) {
          lotteryFailureDialog.show();
        }
        showToast(data);
        ivStart.setEnabled(true);
      }
    });
    // Spins without a target slot; the failure listener above handles the stop.
    rvRotateView.startAnimation();
  }

  @OnClick({R.id.on_back, R.id.iv_start, R.id.bt_lottery_rule, R.id.on_iv})
  public void onViewClicked(View view) {
    if (!ClickFilterUtils.getInstance().filter(view, 1500)) {
      switch (view.getId()) {
        case R.id.on_back:
        case R.id.on_iv:
          finish();
          break;
        case R.id.iv_start:
          // Start needs at least 5 points and a draw left. With no draws left the user is told so;
          // otherwise there are not enough points, and a dialog offers the main screen.
          if (integral >= 5 && count > 0) {
            // 5400 degrees is 15 full turns over 4000 ms, easing in and out; the button stays
            // disabled until a stop callback re-enables it.
            animator = ObjectAnimator.ofFloat(rvRotateView, "rotation", 0f, 5400f);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(4000);
            animator.start();
            ivStart.setEnabled(false);
            presenter.extractPrize();
          } else {
            if (count <= 0) {
              ToastUtils.ToastMessage("今日抽奖次数已用完");
            } else {
              LotteryIntegralDialog lotteryIntegralDialog = new LotteryIntegralDialog(this);
              lotteryIntegralDialog.setYesOnclickListener(new LotteryIntegralDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                  startActivity(new Intent(UIUtils.getContext(),MainActivity.class));
                }
              });
              if(!isFinishing()){
              lotteryIntegralDialog.show();
              }
            }
          }
          break;
        case R.id.bt_lottery_rule:
          LotteryRuleDialog lotteryRuleDialog = new LotteryRuleDialog(this);
          lotteryRuleDialog.show();
          break;
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
    // During a configuration change isFinishing is false, so the reference is kept until the new
    // instance replaces it.
    if (isFinishing()) lotteryAreaActivity = null;
  }
}
