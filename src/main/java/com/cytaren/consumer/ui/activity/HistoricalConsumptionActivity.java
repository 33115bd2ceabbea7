/*
 * Shows the paged consumption records for the "userId" extra, loaded through
 * HistoricalConsumptionPresenter with this activity as its view. Page 1 loads on start. Pulling up
 * requests the next page, while pulling down waits one second, then resets to page 1 and clears
 * the accumulated records. Each result is appended to newConsumptionList and the whole accumulated
 * list goes to the adapter; hideLoading then ends the refresh and load-more indicators.
 */
package com.cytaren.consumer.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.entity.ConsumptionBean;
import com.cytaren.consumer.presenter.HistoricalConsumptionPresenter;
import com.cytaren.consumer.ui.adapter.HistoricalConsumptionAdapter;
import com.cytaren.consumer.view.HistoricalConsumptionView;
import com.cytaren.consumer.widget.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史消费
 */
public class HistoricalConsumptionActivity extends BaseActivity implements HistoricalConsumptionView {

    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rv_historical)
    RecyclerView rvHistorical;
    @BindView(R.id.iv_no_record)
    ImageView ivNoRecord;
    @BindView(R.id.tv_no_record)
    TextView tvNoRecord;
    @BindView(R.id.es_historical)
    EasyRefreshLayout esHistorical;

    private HistoricalConsumptionAdapter consumptionAdapter;

    private HistoricalConsumptionPresenter presenter;

    /**
     * 列表更新下一页的页号
     */
    private int pageIndex = 1;

    /**
     * Used only to delay the pull-down refresh; its pending callbacks are removed in onDestroy.
     */
    private Handler handler = new Handler();

    /**
     * Holds every record received since the last pull-down refresh, across all pages.
     */
    private List<ConsumptionBean> newConsumptionList = new ArrayList<>();//分页消费记录集合

    private String userId;

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_historical_consumption;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initHeader("历史消费");
        ivAdd.setVisibility(View.GONE);
        // Passed to the presenter unchanged on every request, including on refresh and load-more.
        userId = getIntent().getStringExtra("userId");
        rvHistorical.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        consumptionAdapter = new HistoricalConsumptionAdapter(this);
        rvHistorical.setAdapter(consumptionAdapter);
        presenter = new HistoricalConsumptionPresenter(this);
        // The first page is requested before the refresh listeners are attached.
        presenter.getSonUserCapitalLogs(userId, pageIndex);
        dropDownRefresh();
    }

    /**
     * 下拉刷新
     */
    private void dropDownRefresh() {
        esHistorical.setRefreshHeadView(new RefreshHeaderView(this));
        esHistorical.setLoadMoreModel(LoadModel.COMMON_MODEL);
        esHistorical.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // The page number is advanced before the request, so after page 1 the first
                // pull-up asks for page 2.
                pageIndex++;
                presenter.getSonUserCapitalLogs(userId, pageIndex);
            }

            @Override
            public void onRefreshing() {
                // The reset and the clearing run inside the delayed task, so the old records stay
                // in the list until the new page-1 request is sent.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageIndex = 1;
                        newConsumptionList.clear();
                        presenter.getSonUserCapitalLogs(userId, pageIndex);
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void showConsumption(List<ConsumptionBean> consumptionList) {
        newConsumptionList.addAll(consumptionList);
        // Hands over the full accumulated list rather than only the new page. For example, two
        // pages of 10 records give the adapter 20.
        consumptionAdapter.addData(newConsumptionList);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        esHistorical.refreshComplete();
        // closeLoadView runs only after a load-more page (index 2 or higher). A first load or a
        // refresh ends only the pull-down indicator.
        if (pageIndex >= 2) {
            esHistorical.closeLoadView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending delayed refresh, so it cannot call the presenter after detachView.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        presenter.detachView();
    }
}
