/*
 * Shows the points balance from the "integral" extra and the paged points history loaded through
 * IntegralPresenter, using the same pull-down refresh and pull-up paging scheme. An empty first
 * page shows the noOrder placeholder, and an empty later page turns load-more off. The earn button
 * opens PointsAndMembersActivity. The exchange button's behavior depends on the Intent flags the
 * launcher set.
 */
package com.cytaren.consumer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.entity.IntegralBean;
import com.cytaren.consumer.presenter.IntegralPresenter;
import com.cytaren.consumer.ui.adapter.IntegralAdapter;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.view.IntegralView;
import com.cytaren.consumer.widget.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的积分界面
 */
public class IntegralActivity extends BaseActivity implements IntegralView {
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.rv_integral)
    RecyclerView rvIntegral;
    @BindView(R.id.es_integral)
    EasyRefreshLayout esIntegral;
    @BindView(R.id.no_order)
    RelativeLayout noOrder;

    private IntegralAdapter integralAdapter;
    private IntegralPresenter presenter;
    /**
     * Used only to delay the pull-down refresh; its callbacks are removed in onDestroy.
     */
    private Handler handler = new Handler();
    private int pageIndex = 1;//列表更新下一页的页号
    /**
     * Holds every record received since the last refresh; it is cleared only inside the delayed
     * refresh task.
     */
    private List<IntegralBean> newIntegralList = new ArrayList<>();//分页积分记录集合

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_integral;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initHeader("我的积分");
        // The balance defaults to 0 when the extra is absent.
        long integral = getIntent().getLongExtra("integral", 0);
        tvIntegral.setText(integral+"");
        rvIntegral.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        integralAdapter = new IntegralAdapter(this);
        rvIntegral.setAdapter(integralAdapter);
        presenter = new IntegralPresenter(this);
        presenter.getUserIntegralLogs(pageIndex);
        dropDownRefresh();
    }

    /**
     * 下拉刷新
     */
    private void dropDownRefresh() {
        esIntegral.setRefreshHeadView(new RefreshHeaderView(this));
        esIntegral.setLoadMoreModel(LoadModel.COMMON_MODEL);
        esIntegral.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                pageIndex++;
                presenter.getUserIntegralLogs(pageIndex);
            }

            @Override
            public void onRefreshing() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageIndex = 1;
                        newIntegralList.clear();
                        presenter.getUserIntegralLogs(pageIndex);
                    }
                }, 1000);
            }
        });
    }

    @OnClick({R.id.for_points, R.id.exchange})
    public void onViewClicked(View view) {
        // 防止重复点击
        if (ClickFilterUtils.getInstance().filter(view, 1500L)) {
            return;
        }
        switch (view.getId()) {
            //去赚积分
            case R.id.for_points:
                Intent intent = new Intent(IntegralActivity.this, PointsAndMembersActivity.class);
                intent.addFlags(0);
                startActivity(intent);
                break;

            //去兑换
            case R.id.exchange:
                // getFlags returns the whole flag word. A value of 1 just closes this screen, 2
                // also finishes LotteryAreaActivity through its static reference, and any other
                // value, including other flag bits, opens IntegralMallActivity.
                int flags = getIntent().getFlags();
                if(flags==1){
                    finish();
                }else if(flags==2){
                    finish();
                    // The static lotteryAreaActivity reference must be set whenever this screen is
                    // launched with flags 2.
                    LotteryAreaActivity.lotteryAreaActivity.finish();
                }else {
                    startActivity(new Intent(IntegralActivity.this, IntegralMallActivity.class));
                }

                break;
        }
    }

    @Override
    public void showIntegrals(List<IntegralBean> integralList) {
        // A first page with no records shows the placeholder. A later empty page, for example page
        // 3 returning nothing, sets LoadModel.NONE and leaves the list unchanged. Any non-empty
        // page turns load-more back on and appends.
        if (pageIndex == 1 && integralList.size() <= 0) {
            noOrder.setVisibility(View.VISIBLE);
            rvIntegral.setVisibility(View.GONE);
        } else {
            if (integralList.size() <= 0) {
                esIntegral.setLoadMoreModel(LoadModel.NONE);
            } else {
                esIntegral.setLoadMoreModel(LoadModel.COMMON_MODEL);
            }
            newIntegralList.addAll(integralList);
            noOrder.setVisibility(View.GONE);
            rvIntegral.setVisibility(View.VISIBLE);
            // Like the history screen, this passes the whole accumulated list rather than just the
            // new page.
            integralAdapter.addData(newIntegralList);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        esIntegral.refreshComplete();
        // The load-more view is closed only after a page of 2 or higher has returned.
        if (pageIndex >= 2) {
            esIntegral.closeLoadView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending refresh tasks are removed before the presenter detaches, so none runs afterward.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        presenter.detachView();
    }

}
