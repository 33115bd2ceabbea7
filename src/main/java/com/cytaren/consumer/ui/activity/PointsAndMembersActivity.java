/*
 * Shows either a points page or a membership page from one layout, chosen by the launching
 * intent's flags. A flag value of 0 selects points and any other value selects membership, and the
 * header, head image and five labels change to match. The current user is loaded from the local
 * GreenDao store by the phone number saved in shared preferences. The user's isPerfectUser flag
 * sets the profile label and decides what tapping it does, and the other rows open MainActivity.
 */
package com.cytaren.consumer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.db.GreenDaoUtils;
import com.cytaren.consumer.entity.UserBean;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.SpfsUtils;
import com.cytaren.consumer.utils.UIUtils;

public class PointsAndMembersActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_point_mem_one)
    TextView tvPointMemOne;
    @BindView(R.id.tv_point_mem_two)
    TextView tvPointMemTwo;
    @BindView(R.id.tv_point_mem_three)
    TextView tvPointMemThree;
    @BindView(R.id.tv_point_mem_four)
    TextView tvPointMemFour;
    @BindView(R.id.tv_point_mem_five)
    TextView tvPointMemFive;
    @BindView(R.id.tv_perfect)
    TextView tvPerfect;
    /**
     * Loaded in initEventAndData and read again in onViewClicked, so click handling depends on
     * that load having run.
     */
    private UserBean userBean;

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_for_points;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The mode comes from intent flags, not an extra; an Intent with no flags set has flags 0,
        // so points is the default.
        int flags = getIntent().getFlags();
        if (flags == 0) {
            initHeader("积分");
        } else {
            initHeader("会员");
        }
        if (flags == 0) {
            ivHead.setBackgroundResource(R.mipmap.zhuanjifen);
            tvPointMemOne.setText("积分");
            tvPointMemTwo.setText("支付金额越多，积分越多");
            tvPointMemThree.setText("积分");
            tvPointMemFour.setText("积分");
            tvPointMemFive.setText("积分");
        } else {
            ivHead.setBackgroundResource(R.mipmap.member_head);
            tvPointMemOne.setText("成长值");
            tvPointMemTwo.setText("支付金额越多，成长值越多");
            tvPointMemThree.setText("成长值");
            tvPointMemFour.setText("成长值");
            tvPointMemFive.setText("成长值");
        }
        // The stored phone string is parsed to a long and used as the primary key passed to the
        // user DAO's load.
        long phoneNum = Long.parseLong(SpfsUtils.readString(UIUtils.getContext(), "phoneNum"));
        userBean = GreenDaoUtils.getUserDao().load(phoneNum);
        if (userBean.isPerfectUser) {
            tvPerfect.setText("已完善");
        } else {
            tvPerfect.setText("去完善");
        }
    }

    /**
     * Routes the five rows; taps go through the shared click filter with a 1500 interval before
     * any row is handled.
     */
    @OnClick({R.id.perfect, R.id.rl_place_order, R.id.rl_share, R.id.rl_other_goods, R.id.rl_evaluate})
    public void onViewClicked(View view) {
        if (!ClickFilterUtils.getInstance().filter(view, 1500)) {
            switch (view.getId()) {
                case R.id.perfect:
                        // An already completed profile only shows a toast; otherwise the profile
                        // screen opens.
                        if (userBean.isPerfectUser) {
                            showToast("已经完善");
                        } else {
                            startActivity(new Intent(UIUtils.getContext(), UseActivity.class));
                        }
                    break;
                // Placing an order and browsing other goods both open MainActivity with no extras.
                case R.id.rl_place_order:
                case R.id.rl_other_goods:
                    startActivity(new Intent(UIUtils.getContext(), MainActivity.class));
                    break;
                case R.id.rl_share:
                case R.id.rl_evaluate:
                    // Sharing and evaluating both open MainActivity with the extra index set to 2.
                    Intent intent = new Intent(UIUtils.getContext(), MainActivity.class);
                    intent.putExtra("index", 2);
                    startActivity(intent);
                    break;
            }
        }
    }
}
