/*
 * Shows the signed-in user's membership page. initEventAndData loads the user row by the stored
 * phone number, fills in the name, avatar and growth texts, and uses showGrade to pick one of five
 * level layouts and set that level's progress bar from gradeValues. showGrade and displayIsSelect
 * both read gradeValue and userBean, so those fields must be set before either method runs. Clicks
 * on the four privilege icons call displayIsSelect to swap the icons and texts for tabs 0–3, and
 * the ascension row opens PointsAndMembersActivity.
 */
package com.cytaren.consumer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.db.GreenDaoUtils;
import com.cytaren.consumer.entity.UserBean;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.SpfsUtils;
import com.cytaren.consumer.utils.UIUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyMembersActivity extends BaseActivity {
    /**
     * Name placed in the distance text. Grade 1 maps to the second name in memberships, grade 2 to
     * the third, and so on. It stays "" for grade 5 and for any value outside 1..5.
     */
    private String gradeName = "";
    @BindView(R.id.icon)
    CircleImageView icon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.level1_pb)
    ProgressBar level1Pb;
    @BindView(R.id.level1)
    RelativeLayout level1;
    @BindView(R.id.level2_pb)
    ProgressBar level2Pb;
    @BindView(R.id.level2)
    RelativeLayout level2;
    @BindView(R.id.level3_pb)
    ProgressBar level3Pb;
    @BindView(R.id.level3)
    RelativeLayout level3;
    @BindView(R.id.level4_pb)
    ProgressBar level4Pb;
    @BindView(R.id.level4)
    RelativeLayout level4;
    @BindView(R.id.level5)
    RelativeLayout level5;
    @BindView(R.id.beyond)
    TextView beyond;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.conditions)
    TextView conditions;
    @BindView(R.id.ascension)
    LinearLayout ascension;
    @BindView(R.id.speed_up)
    ImageView speedUp;
    @BindView(R.id.birthday)
    ImageView birthday;
    @BindView(R.id.send_volume)
    ImageView sendVolume;
    @BindView(R.id.service)
    ImageView service;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.tv_growth_value)
    TextView tvGrowthValue;
    private UserBean userBean;
    private int gradeValue;//等级在数据库中的数值
    /**
     * Privilege descriptions indexed by tab: 0 points speed-up, 1 birthday, 2 coupons, 3 customer
     * service. The order must match memberships and the indices passed by onViewClicked.
     */
    public String[] obtainConditions = new String[]{"会员在平台消费时可获得积分，不同等级会员可获得不同程度的积分加速。",
            "会员在生日当天会获得伍饭宝平台送出的生日祝福。",
            "等级达到一定级别后，平台将会在每月送给会员一点面值的优惠券",
            "达到一定会员等级后，会员在进行客服咨询时可享受客服优先接入的权益"};
    /**
     * Per-privilege breakdown listing the five level names in ascending order, indexed the same
     * way as obtainConditions.
     */
    public String[] memberships = new String[]{"特权等级差异\n" +
            "入门吃货：消费1元获得1积分\n" +
            "小露吃性：消费1元获得1.1积分\n" +
            "吃货新秀：消费1元获得1.2积分\n" +
            "吃中之王：消费1元获得1.5积分\n" +
            "饕餮：消费1元获得1.8积分\n",

            "特权等级差异\n" +
                    "入门吃货：生日祝福短信\n" +
                    "小露吃性：生日祝福短信\n" +
                    "吃货新秀：生日祝福+15元生日券\n" +
                    "吃中之王：生日祝福+15元生日券\n" +
                    "饕餮：生日祝福+15元生日券",

            "特权等级差异\n" +
                    "入门吃货：无优惠券赠送\n" +
                    "小露吃性：每月2元优惠券1张\n" +
                    "吃货新秀：每月2元优惠券2张\n" +
                    "吃中之王：每月5元优惠券1张\n" +
                    "饕餮：每月5元优惠券2张",
            "特权等级差异\n" +
                    "入门吃货：不享受该权益\n" +
                    "小露吃性：不享受该权益\n" +
                    "吃货新秀：不享受该权益\n" +
                    "吃中之王：享受客服优先接入\n" +
                    "饕餮：享受客服优先接入"};

    @Override
    protected int getLayoutId() {
        // setStatusBar runs as a side effect whenever the layout id is requested.
        setStatusBar();
        return R.layout.activity_my_members;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initHeader("会员");
        // Long.parseLong throws NumberFormatException if the stored phoneNum is missing or not
        // numeric; the parsed number is the primary key for the user table lookup.
        long phone = Long.parseLong(SpfsUtils.readString(UIUtils.getContext(), "phoneNum"));
        // Everything below dereferences userBean directly, so a cached row must exist for this
        // phone number.
        userBean = GreenDaoUtils.getUserDao().load(phone);
        name.setText(userBean.userName);
        Glide.with(UIUtils.getContext())
                .load(userBean.portrait)
                .placeholder(R.mipmap.use_iv_no)
                .error(R.mipmap.use_iv_no)
                .into(icon);
        // gradeValue must be assigned before displayIsSelect and showGrade, because both branch or
        // index on it.
        gradeValue = userBean.gradeValue;
        // Tab 0 (points speed-up) starts selected; the coupon and service icons are already locked
        // or unlocked by grade here.
        displayIsSelect(0, R.mipmap.member_integral, R.mipmap.member_birthday1, R.mipmap.member_sendcoupons1, R.mipmap.member_sendcoupons1wei, R.mipmap.member_customerservice1, R.mipmap.member_customerservice1wei);
        if (gradeValue == 1) {
            showGrade(level1, level1Pb);
            gradeName = "小露吃性";
        } else if (gradeValue == 2) {
            showGrade(level2, level2Pb);
            gradeName = "吃货新秀";
        } else if (gradeValue == 3) {
            showGrade(level3, level3Pb);
            gradeName = "吃中之王";
        } else if (gradeValue == 4) {
            showGrade(level4, level4Pb);
            gradeName = "饕餮";
        } else if (gradeValue == 5) {
            // The top level has no progress bar, so null is passed and gradeValues is never
            // indexed past its last entry.
            showGrade(level5, null);
            gradeName = "";
        }
        tvGrowthValue.setText("成长值：" + userBean.gradeNumber);
        beyond.setText(userBean.gradeText + "，已超过" + userBean.gradeRatio + "用户");
        // Grade 5 has no next level, so the distance line is left empty rather than reading
        // "距离还需N成长值".
        if (gradeValue == 5) {
            distance.setText("");
        } else {
            distance.setText("距离" + gradeName + "还需" + userBean.gradeNext + "成长值");
        }
    }

    /**
     * Hides all five level layouts, then shows only rlShow. When a bar is given, its progress is
     * the growth value as a percentage of the current grade's threshold; for example, grade 2 with
     * gradeNumber 250 gives 250 / 500 * 100 = 50.
     */
    private void showGrade(RelativeLayout rlShow, @Nullable ProgressBar progressBar) {
        level1.setVisibility(View.GONE);
        level2.setVisibility(View.GONE);
        level3.setVisibility(View.GONE);
        level4.setVisibility(View.GONE);
        level5.setVisibility(View.GONE);
        rlShow.setVisibility(View.VISIBLE);
        if (progressBar != null) {
            //0,100  1,500   2,1000   3,10000  4,无穷大
            double gradeThreshold = gradeValues[gradeValue - 1];
            progressBar.setProgress((int) (userBean.gradeNumber / gradeThreshold * 100));
        }
    }

    /**
     * Thresholds for grades 1–4, read at index gradeValue - 1; the array has four entries because
     * grade 5 never reaches this lookup.
     */
    public long[] gradeValues = new long[]{100, 500, 1000, 10000};

    @OnClick({R.id.ascension, R.id.speed_up, R.id.birthday, R.id.send_volume, R.id.service})
    public void onViewClicked(View view) {
        // If the filter returns true for this view within the 1500 window, the click is dropped.
        // This sits on top of the binder's debouncing listener.
        if (ClickFilterUtils.getInstance().filter(view, 1500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ascension://等级会员体系
                Intent intent = new Intent(UIUtils.getContext(), PointsAndMembersActivity.class);
                intent.addFlags(1);
                startActivity(intent);
                break;
            case R.id.speed_up://积分加速
                // Each tab passes its own index plus the highlighted icon for its own slot; the
                // other slots get their plain variants.
                displayIsSelect(0, R.mipmap.member_integral, R.mipmap.member_birthday1, R.mipmap.member_sendcoupons1, R.mipmap.member_sendcoupons1wei, R.mipmap.member_customerservice1, R.mipmap.member_customerservice1wei);
                break;
            case R.id.birthday://生日特权
                displayIsSelect(1, R.mipmap.member_integral1, R.mipmap.member_birthday, R.mipmap.member_sendcoupons1, R.mipmap.member_sendcoupons1wei, R.mipmap.member_customerservice1, R.mipmap.member_customerservice1wei);
                break;
            case R.id.send_volume://赠送优惠券
                displayIsSelect(2, R.mipmap.member_integral1, R.mipmap.member_birthday1, R.mipmap.member_sendcoupons, R.mipmap.membersendcouponswei, R.mipmap.member_customerservice1, R.mipmap.member_customerservice1wei);
                break;
            case R.id.service://加速客服
                displayIsSelect(3, R.mipmap.member_integral1, R.mipmap.member_birthday1, R.mipmap.member_sendcoupons1, R.mipmap.member_sendcoupons1wei, R.mipmap.member_customerservice, R.mipmap.member_customerservicewei);
                break;
        }
    }

    /**
     * The first two arguments are the selected or dimmed icons for the first two tabs. The coupon and
     * service pairs are alternate icons, picked by grade, not by selection.
     */
    public void displayIsSelect(int index, int speedUpIcon, int birthdayIcon, int sendVolumeIcon, int sendVolumeLockedIcon, int serviceIcon, int serviceLockedIcon) {
        speedUp.setImageResource(speedUpIcon);
        birthday.setImageResource(birthdayIcon);
        // The coupon icon is unlocked from grade 2 up, matching the memberships text where only
        // the first level gets no coupons.
        if (gradeValue >= 2) {
            sendVolume.setImageResource(sendVolumeIcon);
        } else {
            sendVolume.setImageResource(sendVolumeLockedIcon);
        }
        // The service icon is unlocked from grade 4 up, matching the two top levels that get
        // priority service in the memberships text.
        if (gradeValue >= 4) {
            service.setImageResource(serviceIcon);
        } else {
            service.setImageResource(serviceLockedIcon);
        }
        // index must be 0..3, since both text arrays have four entries.
        conditions.setText(obtainConditions[index]);
        text1.setText(memberships[index]);
    }
}
