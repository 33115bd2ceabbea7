/*
 * Shows the user's exchange records as a paged vertical list with pull-to-refresh and load-more.
 * Setup asks the presenter for page 1, and the refresh and load-more events ask it again for the
 * page held in pageIndex. Results come back through showIntegralExchange, which grows
 * integralExchangeBeanList and decides whether load-more stays on. hideLoading then ends the
 * refresh and load-more indicators. The event callbacks and the result callback share pageIndex
 * and the list, so the list holds every page received since the last refresh.
 */
package com.cytaren.consumer.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.entity.IntegralExchangeBean;
import com.cytaren.consumer.presenter.RecordOfExchangePresenter;
import com.cytaren.consumer.ui.adapter.ExchangeRecordAdapter;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.view.RecordOfExchangeView;
import com.cytaren.consumer.widget.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换记录
 **/
public class RecordOfExchangeActivity extends BaseActivity implements RecordOfExchangeView {
    @BindView(R.id.rv_exchange_record)
    RecyclerView rvExchangeRecord;
    @BindView(R.id.es_exchange_record)
    EasyRefreshLayout esExchangeRecord;
    private ExchangeRecordAdapter exchangeRecordAdapter;
    private RecordOfExchangePresenter presenter;

    /**
     * Delays the refresh reload; onDestroy removes its pending runnables.
     */
    private Handler handler = new Handler();
    /**
     * One-based page number: load-more raises it by one and refresh sets it back to 1.
     */
    private int pageIndex=1;
    /**
     * Every record received since the last refresh; the whole list, not just the newest page, is
     * handed to the adapter.
     */
    private List<IntegralExchangeBean> integralExchangeBeanList=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_record_of_exchange;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initHeader("兑换记录");
        rvExchangeRecord.setLayoutManager(new LinearLayoutManager(UIUtils.getContext(), LinearLayoutManager.VERTICAL, false));
        exchangeRecordAdapter = new ExchangeRecordAdapter(this);
        rvExchangeRecord.setAdapter(exchangeRecordAdapter);

        presenter=new RecordOfExchangePresenter(this);
        // Page 1 is requested before the refresh and load-more events are registered.
        presenter.getIntegralexchanges(pageIndex);
        //刷新
        dropDownRefresh();

    }



    private void dropDownRefresh() {
        esExchangeRecord.setRefreshHeadView(new RefreshHeaderView(UIUtils.getContext()));
        esExchangeRecord.setLoadMoreModel(LoadModel.COMMON_MODEL);
        esExchangeRecord.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // Each load-more asks for the next page, e.g. after page 1 it requests page 2.
                pageIndex++;
                presenter.getIntegralexchanges(pageIndex);
            }

            @Override
            public void onRefreshing() {
                // The refresh waits 1000 ms, then clears the accumulated records and requests page
                // 1 again, so the reloaded list does not keep stale rows.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageIndex=1;
                        integralExchangeBeanList.clear();
                        presenter.getIntegralexchanges(pageIndex);
                    }
                },1000);
            }
        });
    }

    @Override
    public void showIntegralExchange(List<IntegralExchangeBean> integralExchangeList) {
        // Only an empty first page is ignored, and it leaves the load-more mode as it was; an
        // empty later page turns load-more off (NONE), and a non-empty page turns it back on.
        if (!(pageIndex==1&&integralExchangeList.size()==0)) {
            if (integralExchangeList.size() == 0) {
                esExchangeRecord.setLoadMoreModel(LoadModel.NONE);
            } else {
                esExchangeRecord.setLoadMoreModel(LoadModel.COMMON_MODEL);
            }
            integralExchangeBeanList.addAll(integralExchangeList);
            // The adapter receives the full accumulated list, e.g. 20 items after two pages of 10.
            exchangeRecordAdapter.addData(integralExchangeBeanList);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        //加载完成
        esExchangeRecord.refreshComplete();

        // The load-more footer is closed only after page 2 or later, which can only be reached
        // through load-more.
        if (pageIndex >= 2) {
            esExchangeRecord.closeLoadView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending delayed refresh so it cannot call the presenter after it is detached
        // below.
        handler.removeCallbacksAndMessages(null);
        handler=null;
        presenter.detachView();
    }
}
