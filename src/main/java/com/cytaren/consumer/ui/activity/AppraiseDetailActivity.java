/*
 * Shows a submitted review read-only, reusing the review layout with the submit control hidden.
 * The order detail is fetched by the userOrderId extra, and, as in AppraiseActivity, only staple
 * lines are listed, here through AppraiseDetailAdapter. Where back leads depends on the launching
 * intent's flags.
 */
package com.cytaren.consumer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.entity.AppraiseDetailBean;
import com.cytaren.consumer.presenter.AppraisePresenter;
import com.cytaren.consumer.ui.adapter.AppraiseDetailAdapter;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.view.AppraiseView;

import java.util.ArrayList;
import java.util.List;

public class AppraiseDetailActivity extends BaseActivity implements AppraiseView {

    @BindView(R.id.on_title)
    TextView onTitle;
    @BindView(R.id.rv_appraise)
    RecyclerView rvAppraiseDetail;
    private AppraisePresenter presenter;
    private String userOrderId;
    /**
     * Flags of the launching intent: 0 sends back to MainActivity, and any other value simply
     * finishes.
     */
    private int flags;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_appraise;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // tv_title is the submit action in AppraiseActivity, so it is hidden to keep this screen
        // from submitting.
        tvTitle.setVisibility(View.GONE);
        onTitle.setText("评价详情");
        Intent intent = getIntent();
        flags = intent.getFlags();
        userOrderId = intent.getStringExtra("userOrderId");
        presenter = new AppraisePresenter(this);
        presenter.getAssessUserOrderDetail(userOrderId);
    }

    @OnClick(R.id.on_iv)
    public void onViewClicked(View view) {
        if (!ClickFilterUtils.getInstance().filter(view, 1500)) {
            finishOrderItem();
        }
    }

    private void finishOrderItem() {
        // AppraiseSuccessActivity launches this screen with addFlags(0), so that launch arrives
        // with flags 0. Back then opens MainActivity with index 2 instead of returning to the
        // success screen.
        if (flags == 0) {
            Intent intent = new Intent(UIUtils.getContext(), MainActivity.class);
            intent.putExtra("index", 2);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.out);
        } else {
            //来自于其他地方
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        finishOrderItem();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }


    @Override
    public void showAppraiseDetail(AppraiseDetailBean appraiseDetailBean) {
        List<AppraiseDetailBean.UserOrderLinesBean> newAppraiseDetailList = new ArrayList<>();
        for (int i = 0; i < appraiseDetailBean.userOrderLines.size(); i++) {
            AppraiseDetailBean.UserOrderLinesBean userOrderLinesBean = appraiseDetailBean.userOrderLines.get(i);
            boolean isStaple = userOrderLinesBean.isStaple;
            if (isStaple) {
                newAppraiseDetailList.add(userOrderLinesBean);
            }
        }
        rvAppraiseDetail.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvAppraiseDetail.setAdapter(new AppraiseDetailAdapter(newAppraiseDetailList, this));
    }

    @Override
    public void appraiseSuccess(String data) {

    }
}
