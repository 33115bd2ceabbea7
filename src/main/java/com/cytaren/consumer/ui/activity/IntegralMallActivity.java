/*
 * Shows the points mall as a paged two-column grid that supports pull-to-refresh and load-more.
 * The presenter fetches a page and calls back showIntegralGoods, which appends results to a shared
 * list and turns load-more off once a page comes back empty. pageIndex is the shared cursor:
 * load-more increments it, refresh resets it to 1 after a delay, and both the display and
 * hideLoading read it to decide what to do. onDestroy drops pending handler work and detaches the
 * presenter.
 */
package com.cytaren.consumer.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.entity.IntegralGoodsBean;
import com.cytaren.consumer.presenter.IntegralMallPresenter;
import com.cytaren.consumer.ui.adapter.IntegralGoodsAdapter;
import com.cytaren.consumer.view.IntegralMallView;
import com.cytaren.consumer.widget.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IntegralMallActivity extends BaseActivity implements IntegralMallView {
  @BindView(R.id.rv_integral_goods)
  RecyclerView rvIntegralGoods;
  @BindView(R.id.es_integral_goods)
  EasyRefreshLayout esIntegralGoods;
  private IntegralMallPresenter presenter;
  /**
   * Also read by showIntegralGoods and hideLoading, so it must already hold the page just
   * requested when the result arrives.
   */
  private int pageIndex = 1;//默认第一页
  private Handler handler = new Handler();
  private List<IntegralGoodsBean> integralGoodsBeanList = new ArrayList<>();
  private IntegralGoodsAdapter integralGoodsAdapter;

  @Override
  protected int getLayoutId() {
    setStatusBar();
    return R.layout.activity_integral_mall;
  }

  @Override
  protected void initEventAndData(Bundle savedInstanceState) {
    initHeader("积分商城");
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // Position 0 spans both columns of the 2-span grid; every other position takes one column,
        // two per row.
        return position == 0 ? 2 : 1;
      }
    });
    rvIntegralGoods.setLayoutManager(gridLayoutManager);
    integralGoodsAdapter = new IntegralGoodsAdapter(this);
    rvIntegralGoods.setAdapter(integralGoodsAdapter);
    presenter = new IntegralMallPresenter(this);
    presenter.getIntegralCommoditys(pageIndex);
    dropDownRefresh();
  }

  private void dropDownRefresh() {
    esIntegralGoods.setRefreshHeadView(new RefreshHeaderView(this));
    esIntegralGoods.setLoadMoreModel(LoadModel.COMMON_MODEL);
    esIntegralGoods.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
      @Override
      public void onLoadMore() {
        pageIndex++;
        presenter.getIntegralCommoditys(pageIndex);
      }

      @Override
      public void onRefreshing() {
        // Runs 1000 ms after the pull; it resets to page 1 and empties the accumulated list before
        // fetching, so refreshed results are not appended to stale ones.
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            pageIndex = 1;
            integralGoodsBeanList.clear();
            presenter.getIntegralCommoditys(pageIndex);
          }
        }, 1000);
      }
    });
  }

  @Override
  public void showIntegralGoods(List<IntegralGoodsBean> integralGoodsList) {
    // An empty first page changes nothing. An empty later page switches load-more to NONE, so
    // paging stops. For example, page 3 returning 0 items disables load-more and leaves the list
    // as it is.
    if (!(pageIndex == 1 && integralGoodsList.size() == 0)) {
      if (integralGoodsList.size() > 0) {
        esIntegralGoods.setLoadMoreModel(LoadModel.COMMON_MODEL);
      } else {
        esIntegralGoods.setLoadMoreModel(LoadModel.NONE);
      }
      integralGoodsBeanList.addAll(integralGoodsList);
      integralGoodsAdapter.addData(integralGoodsBeanList);
    }
  }

  @Override
  public void hideLoading() {
    super.hideLoading();
    esIntegralGoods.refreshComplete();
    // closeLoadView is called only when pageIndex is 2 or more, i.e. after a load-more fetch; a
    // page-1 load or refresh only needs refreshComplete.
    if (pageIndex >= 2) {
      esIntegralGoods.closeLoadView();
    }
  }

  // 界面销毁时清除Handler中遗留的消息
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Drops the delayed refresh runnable if it is still pending, so it cannot call the presenter
    // after the screen is gone.
    handler.removeCallbacksAndMessages(null);
    handler = null;
    EventBus.getDefault().unregister(integralGoodsAdapter);
    presenter.detachView();
  }
}
