/*
 * Bottom popup for choosing a meal pick-up time. It fills meal buttons and a time list from the
 * pay info, scrolls to the current choice, and shows either the meal buttons or a settings link
 * depending on isCommonTime. A meal button posts a TimeEvent over EventBus if its time is still
 * ahead today. The settings views start UseActivity for a result. Labels take the form "今天" or
 * "明天" plus HH:mm, which is how selectTime is matched.
 */
package com.cytaren.consumer.dialog;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.entity.UserPayInfoBean;
import com.cytaren.consumer.event.TimeEvent;
import com.cytaren.consumer.ui.activity.UseActivity;
import com.cytaren.consumer.ui.adapter.MealTimeAdapter;
import com.cytaren.consumer.utils.DateUtils;
import com.cytaren.consumer.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

/**
 * 用餐时间选择
 */

public class MealTimeSelectionPop extends BasePopupWindow implements View.OnClickListener {
    private View popupView;
    private TextView tvLunch;
    private TextView tvDinner;
    private TextView tvBreakfast;
    private TextView tvDate;
    private RecyclerView rvTime;
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy.M.dd");

    private UserPayInfoBean userPayInfoBean;

    private TextView tvGoSet;

    /**
     * Label of the current choice, for example "今天12:30"; it is compared with equals, so it must
     * not be null.
     */
    private String selectTime;

    public MealTimeSelectionPop(Activity context, UserPayInfoBean userPayInfoBean, String selectTime) {
        super(context);
        this.userPayInfoBean = userPayInfoBean;
        this.selectTime = selectTime;
        // initView must run before initData, which writes into the views it finds.
        initView();
        initData();
    }

    private void initView() {
        tvLunch = (TextView) popupView.findViewById(R.id.tv_lunch);
        tvDinner = (TextView) popupView.findViewById(R.id.tv_dinner);
        tvBreakfast = (TextView) popupView.findViewById(R.id.tv_breakfast);
        tvDate = (TextView) popupView.findViewById(R.id.tv_date);
        rvTime = (RecyclerView) popupView.findViewById(R.id.rv_time);
        tvGoSet = (TextView) popupView.findViewById(R.id.tv_go_set);

        tvGoSet.setOnClickListener(this);
        tvBreakfast.setOnClickListener(this);
        tvDinner.setOnClickListener(this);
        tvLunch.setOnClickListener(this);
        popupView.findViewById(R.id.iv_right).setOnClickListener(this);
        popupView.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    private void initData() {
        tvLunch.setText(userPayInfoBean.lunch);
        tvDinner.setText(userPayInfoBean.dinner);
        tvBreakfast.setText(userPayInfoBean.breakfast);
        List<String> takeTimes = userPayInfoBean.takeTimes;
        // The immediate-pickup entry is inserted into the bean's own list at index 0, so a later
        // popup built from the same bean already holds it and does not add it twice.
        if (!takeTimes.contains("立即取餐")) {
            takeTimes.add(0, "立即取餐");
        }
        rvTime.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvTime.setAdapter(new MealTimeAdapter(takeTimes, selectTime, this, getContext()));

        for (int i = 0; i < takeTimes.size(); i++) {
            // Index 0 is the immediate-pickup entry and is skipped; every later entry must be at
            // least 16 characters long, with the date in characters 0 to 9 and HH:mm in 11 to 15.
            if (i != 0) {
                //取餐时间
                String takeTime = takeTimes.get(i);
                String date = takeTime.substring(0, 10);
                // For an entry whose date equals DateUtils.getDate() and whose time part is 12:30,
                // the label is "今天12:30"; any other date gives "明天12:30".
                String time;
                //取餐时间
                if (DateUtils.getDate().equals(date)) {
                    //取餐时间是今天
                    time = "今天" + takeTime.substring(11, 16);
                } else {
                    //取餐时间为明天
                    time = "明天" + takeTime.substring(11, 16);
                }
                if (selectTime.equals(time)) {
                    rvTime.scrollToPosition(i);
                    LinearLayoutManager mLayoutManager =
                            (LinearLayoutManager) rvTime.getLayoutManager();
                    // An offset of 0 puts the matching entry at the top of the list rather than
                    // just somewhere visible.
                    mLayoutManager.scrollToPositionWithOffset(i, 0);
                }
            }
        }

        // Common times show the three meal buttons; otherwise only the settings link is shown.
        if (userPayInfoBean.isCommonTime) {
            tvGoSet.setVisibility(View.GONE);
            tvLunch.setVisibility(View.VISIBLE);
            tvDinner.setVisibility(View.VISIBLE);
            tvBreakfast.setVisibility(View.VISIBLE);
        } else {
            tvGoSet.setVisibility(View.VISIBLE);
            tvLunch.setVisibility(View.GONE);
            tvDinner.setVisibility(View.GONE);
            tvBreakfast.setVisibility(View.GONE);
        }

        String weekOfDate = DateUtils.getWeekOfDate(new Date());
        // The header reads "今日", then the weekday text from DateUtils, then today's date in
        // yyyy.M.dd form in brackets.
        tvDate.setText("今日" + weekOfDate + "(" + sdf.format(new Date()) + ")");
    }

    @Override
    protected Animation initShowAnimation() {
        return getTranslateAnimation(500, 0, 300);
    }

    @Override
    public View getClickToDismissView() {
        //指定触发消失的view
        return popupView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_time_from_bottom, null);
        return popupView;
    }

    @Override
    public View initAnimaView() {
        //这句就是你想让以什么view或者控件做出动画效果
        return popupView.findViewById(R.id.ll_popup_anim);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_go_set:  //去设置
            case R.id.iv_right:  //去设置
                // Both settings views start UseActivity with request code 2, so the result arrives
                // in the hosting activity's onActivityResult; the cast needs the popup's context
                // to be an Activity.
                Intent intent = new Intent(getContext(), UseActivity.class);
                intent.addFlags(1);
                ((Activity) getContext()).startActivityForResult(intent, 2);
                dismiss();
                break;
            case R.id.tv_dinner: //晚餐
                displayTakeMealTime(tvDinner);
                break;
            case R.id.tv_lunch:  //午餐
                displayTakeMealTime(tvLunch);
                break;
            case R.id.tv_breakfast: //早餐
                displayTakeMealTime(tvBreakfast);
                break;
            default:
                break;

        }
    }

    /**
     * Builds today's date plus the tapped HH:mm text, for example "2024-03-05 12:30". Only a time
     * still ahead is posted and closes the popup.
     */
    public void displayTakeMealTime(TextView tvTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        //取餐时间
        String tempTime = DateUtils.getDate() + " " + tvTime.getText().toString();
        try {
            date = sdf.parse(tempTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The time must be strictly later than now; a time equal to or before the current
        // millisecond only shows the invalid-time toast and keeps the popup open.
        long longDate = date.getTime();
        //取餐时间未过期
        if (longDate - System.currentTimeMillis() > 0) {
            // Characters 11 to 15 of tempTime are the HH:mm part, giving the same "今天" label form
            // that initData matches against selectTime.
            EventBus.getDefault().post(new TimeEvent("今天" + tempTime.substring(11, 16)));
            dismiss();
        } else {
            ToastUtils.ToastMessage("当前时间无效");
        }

    }
}
