/*
 * Shows one tab of the user's orders, selected by the integer "flags" argument, with
 * pull-to-refresh and paged loading. OrderCurrencyPresenter is asked for a page and answers
 * through showOrderList, which appends the page to newOrderListBeans, re-sorts the whole list
 * newest first and hands it to the adapter. pageIndex is the shared state: load-more increments
 * it, while pull-to-refresh and a MessageEvent with code 2 reset it to 1 and clear the list.
 * hideLoading closes the refresh header and, past the first page, the load-more footer.
 */
package com.cytaren.consumer.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseFragment;
import com.cytaren.consumer.entity.OrderListBean;
import com.cytaren.consumer.event.MessageEvent;
import com.cytaren.consumer.presenter.OrderCurrencyPresenter;
import com.cytaren.consumer.ui.adapter.OrderCurrencyAdapter;
import com.cytaren.consumer.utils.StateUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.view.OrderCurrencyView;
import com.cytaren.consumer.widget.RefreshHeaderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderCurrencyFragment extends BaseFragment implements OrderCurrencyView {
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.have_to_buy_lv)
    RecyclerView rvCurrencyOrder;
    @BindView(R.id.easyRefreshLayout)
    EasyRefreshLayout easyRefreshLayout;

    private OrderCurrencyAdapter adapter;
    private OrderCurrencyPresenter presenter;
    private int flags;
    /**
     * Created with the fragment, so posted runnables run on the main thread; pending ones are
     * removed in onDestroyView.
     */
    private Handler handler=new Handler();
    /**
     * Pages are numbered from 1; page 1 is the only one where an empty result counts as "no orders
     * at all".
     */
    private int pageIndex=1;

    /**
     * Holds every order received since the last reset, across all pages, so each page can be
     * sorted together with the earlier ones.
     */
    private List<OrderListBean> newOrderListBeans=new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_often;
    }

    @Override
    protected void initEventAndData(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        presenter=new OrderCurrencyPresenter(this);
        // getArguments() must be non-null; OrderFragment always sets a Bundle with "flags" before
        // adding this fragment.
        flags = getArguments().getInt("flags");
        adapter = new OrderCurrencyAdapter(this, flags);
        rvCurrencyOrder.setLayoutManager(new LinearLayoutManager(UIUtils.getContext(), LinearLayoutManager.VERTICAL, false));
        rvCurrencyOrder.setAdapter(adapter);
        newOrderListBeans.clear();
        presenter.getUserOrders(flags,pageIndex);
        dropDownRefresh();
    }

    private void dropDownRefresh() {
        easyRefreshLayout.setRefreshHeadView(new RefreshHeaderView(UIUtils.getContext()));
        easyRefreshLayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
        easyRefreshLayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // The page number is advanced before the request, so the response is judged
                // against the page it belongs to when hideLoading checks it.
                pageIndex++;
                presenter.getUserOrders(flags,pageIndex);
            }

            @Override
            public void onRefreshing() {
                // The reload starts one second after the pull, and runs only if the view still
                // exists, since onDestroyView removes the pending runnable.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    pageIndex=1;
                        newOrderListBeans.clear();
                        presenter.getUserOrders(flags,pageIndex);
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void showOrderList(List<OrderListBean> orderListBeans) {
        // An empty first page swaps the list for the empty-state image; an empty later page only
        // means there are no more pages, so load-more is switched off.
        if (pageIndex==1&&orderListBeans.size()==0) {
            ivEmpty.setVisibility(View.VISIBLE);
            rvCurrencyOrder.setVisibility(View.GONE);
        }else {
            if (orderListBeans.size()>0){
                easyRefreshLayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
            }else {
                easyRefreshLayout.setLoadMoreModel(LoadModel.NONE);
            }
            ivEmpty.setVisibility(View.GONE);
            rvCurrencyOrder.setVisibility(View.VISIBLE);
            // The full accumulated list, not just the new page, is sorted and handed over; after
            // page 1 with 10 orders and page 2 with 5 the adapter receives all 15 in date order.
            newOrderListBeans.addAll(orderListBeans);
            Collections.sort(newOrderListBeans,new OrderCurrencyFragment.CreateTimeComparator());
            adapter.addData(newOrderListBeans);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        // Code 2 triggers a full reload from page 1; other codes are ignored by this fragment.
        if (2==messageEvent.code){
            pageIndex=1;
            newOrderListBeans.clear();
            presenter.getUserOrders(flags,pageIndex);
        }
    }
    @Override
    public void hideLoading() {
        super.hideLoading();
        easyRefreshLayout.refreshComplete();
        // The load-more footer can only be open once a page beyond 1 has been requested, so it is
        // closed only then.
        if (pageIndex>=2) {
            easyRefreshLayout.closeLoadView();
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        presenter.detachView();
    }
    /**
     * Sorts newest createTime first; equal times keep their order.
     */
    private static class CreateTimeComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            OrderListBean d1 = (OrderListBean) o1;
            OrderListBean d2 = (OrderListBean) o2;
            // Arguments are swapped (d2 before d1) to give descending order; the casts throw if
            // the list ever holds anything other than OrderListBean.
            return Long.compare(StateUtils.getTime(d2.createTime), StateUtils.getTime(d1.createTime));
        }
    }
}
