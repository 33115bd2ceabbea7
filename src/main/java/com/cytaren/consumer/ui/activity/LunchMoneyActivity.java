/*
 * Shows a balance passed in by the launching intent and a paged list of capital log entries loaded
 * through the presenter, with pull-to-refresh, load-more and a top-up button that opens the
 * recharge screen. initEventAndData sets the balance text, wires the adapter and presenter,
 * requests page 1 and installs the refresh listeners. Each page delivered to showUserCapital is
 * appended to newUserCapitalList, and the whole accumulated list is handed to the adapter.
 * pageIndex is shared between the refresh callbacks and hideLoading: load-more raises it, and
 * refresh resets it to 1 and clears the accumulated list after a one-second delay.
 */
package com.cytaren.consumer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.entity.UserCapitalBean;
import com.cytaren.consumer.presenter.LunchMoneyPresenter;
import com.cytaren.consumer.ui.adapter.LunchMoneyAdapter;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.StateUtils;
import com.cytaren.consumer.view.LunchMoneyView;
import com.cytaren.consumer.widget.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额
 */
public class LunchMoneyActivity extends BaseActivity implements LunchMoneyView {
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rv_lunch_money)
    RecyclerView rvLunchMoney;
    @BindView(R.id.no)
    ImageView no;
    @BindView(R.id.es_lunch_money)
    EasyRefreshLayout easyRefreshLayout;
    private LunchMoneyPresenter presenter;
    private LunchMoneyAdapter lunchMoneyAdapter;
    /**
     * Page number of the latest request; starts at 1, is raised by load-more and is reset to 1 by
     * refresh.
     */
    private int pageIndex = 1;
    /**
     * Every entry received since the last refresh, including inserted month header entries; the
     * whole list is handed to the adapter after each page.
     */
    private List<UserCapitalBean> newUserCapitalList = new ArrayList<>();
    /**
     * Runs the delayed refresh; its pending callbacks are removed in onDestroy.
     */
    private Handler handler = new Handler();


    @OnClick({R.id.btn_top_up})
    public void onViewClicked(View v) {
        // When the click filter reports true for this view within its 1500 ms window, the click is
        // ignored, so rapid taps do not stack recharge screens.
        if (ClickFilterUtils.getInstance().filter(v, 1500)) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_top_up://充值
                startActivity(new Intent(this, RechargeActivity.class));
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_lunch_money;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initHeader("余额");
        // A missing extra gives 0, so the screen then shows a formatted zero balance.
        Double usableBalance = getIntent().getDoubleExtra("usableBalance", 0);
        tvMoney.setText(StateUtils.formatDouble(usableBalance));
        rvLunchMoney.setVisibility(View.VISIBLE);
        no.setVisibility(View.GONE);
        rvLunchMoney.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lunchMoneyAdapter = new LunchMoneyAdapter(this);
        rvLunchMoney.setAdapter(lunchMoneyAdapter);
        presenter = new LunchMoneyPresenter(this);
        presenter.getUsercapitallogs(pageIndex);
        //下拉刷新
        dropDownRefresh();

    }

    /**
     * 下拉刷新
     */
    private void dropDownRefresh() {
        easyRefreshLayout.setRefreshHeadView(new RefreshHeaderView(this));
        easyRefreshLayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
        easyRefreshLayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // The page is raised before it is requested, so the first load-more after the
                // initial load asks for page 2.
                pageIndex++;
                presenter.getUsercapitallogs(pageIndex);
            }

            @Override
            public void onRefreshing() {
                // After a one-second delay, refresh restarts at page 1 and empties the accumulated
                // list, so the list next given to the adapter holds only fresh entries.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageIndex = 1;
                        newUserCapitalList.clear();
                        presenter.getUsercapitallogs(pageIndex);
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void showUserCapital(List<UserCapitalBean> usercapitalLog) {
        if (usercapitalLog.size() > 0) {
            // A header entry built from the first item's createTime is inserted at index 0, unless
            // the list so far already ends in that month.
            String timeM = StateUtils.getTimeM(usercapitalLog.get(0).createTime);
            // For example, if the accumulated list ends with an entry whose getTimeM value matches
            // that of page 2's first item, no header is added; if the values differ, a header is
            // inserted before page 2's entries. Only the first item of a page is compared, so a
            // page whose entries span two such values still gets at most one header.
            if (newUserCapitalList.isEmpty() || !timeM.equals(StateUtils.getTimeM(newUserCapitalList.get(newUserCapitalList.size() - 1).createTime)))
                usercapitalLog.add(0, new UserCapitalBean(timeM));
        }
        // The incoming list itself receives the header before it is appended; an empty page adds
        // nothing, but the accumulated list is still passed to the adapter.
        newUserCapitalList.addAll(usercapitalLog);
        lunchMoneyAdapter.addData(newUserCapitalList);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        easyRefreshLayout.refreshComplete();
        // Refresh completion is signalled after every load; from page 2 on, the request came from
        // load-more, so the load-more view is also closed.
        if (pageIndex >= 2) {
            easyRefreshLayout.closeLoadView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending delayed refresh runs are removed so that none fires after the activity is
        // destroyed; the presenter is then detached from this view.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        presenter.detachView();
    }
}
