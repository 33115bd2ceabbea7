/*
 * Lists the user's coupons, in one of two modes set by the "flags" extra. Mode 0 asks
 * CouponPresenter for all usable coupons with an empty query. Other values send the city, product
 * ids and amount as JSON so that only coupons valid for that order come back. The presenter
 * answers through showCoupons, which swaps between an empty image and the list. In mode 1 it also
 * shows the coupon count and the no-use option that simply finishes the screen.
 */
package com.cytaren.consumer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.entity.CouponBean;
import com.cytaren.consumer.presenter.CouponPresenter;
import com.cytaren.consumer.ui.adapter.CouponAdapter;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.view.CouponView;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class CouponActivity extends BaseActivity implements CouponView {

    @BindView(R.id.no)
    ImageView no;
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    private CouponPresenter couponPresenter;
    private int flags;
    @BindView(R.id.coupons)
    TextView coupons;
    @BindView(R.id.history)
    LinearLayout history;
    @BindView(R.id.tv_no_use)
    TextView tvNoUse;
    @BindView(R.id.ll_use_coupon)
    LinearLayout llUseCoupon;
    private long couponId = 0;


    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_coupon;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initHeader("我的优惠券");
        Intent intent = getIntent();
        // If the "flags" extra is absent, the intent's launch flags are used instead; a plain
        // intent therefore yields 0.
        flags = intent.getIntExtra("flags", intent.getFlags());
        couponPresenter = new CouponPresenter(this);
        if (flags == 0)
            couponPresenter.getUseableUserCoupons("");
        else {
            String city = intent.getStringExtra("city");
            String productGlobalIdList = intent.getStringExtra("productGlobalIdList");
            String amount = intent.getStringExtra("amount");
            // The coupon id passed in defaults to 0 and is handed to the adapter along with the
            // list.
            couponId = intent.getLongExtra("couponId",0L );
            HashMap<String, String> map = new HashMap<>();
            map.put("areaName", city);
            map.put("productIds", productGlobalIdList);
            // Example body: {"areaName":"<city>","productIds":"<ids>","amount":"<amount>"};
            // missing extras become null values in the map.
            map.put("amount", amount);
            couponPresenter.getUseableUserCoupons(JsonUtils.GsonString(map));
        }
    }

    @Override
    public void showCoupons(List<CouponBean> couponList) {
        // An empty result hides the list and shows the "no" image. Mode 1 also hides the count row
        // and the no-use option.
        if (couponList.size() <= 0) {
            no.setVisibility(View.VISIBLE);
            rvCoupon.setVisibility(View.GONE);
            if (flags == 1) {
                tvNoUse.setVisibility(View.GONE);
                llUseCoupon.setVisibility(View.GONE);
            }
        }
        else {
            no.setVisibility(View.GONE);
            rvCoupon.setVisibility(View.VISIBLE);
            // Mode 1 is checked with ==, so a flags value such as 2 queries by order data but
            // never shows the count or the no-use option.
            if (flags == 1) {
                tvNoUse.setVisibility(View.VISIBLE);
                llUseCoupon.setVisibility(View.VISIBLE);
                coupons.setText(couponList.size() + "");

            }
            // Reverses the presenter's list in place, so [A, B, C] is displayed as C, B, A.
            Collections.reverse(couponList);
            // Each call builds a new layout manager and adapter rather than updating the existing
            // ones.
            rvCoupon.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rvCoupon.setAdapter(new CouponAdapter(couponList, this, flags, couponId));


        }

    }


    @OnClick({R.id.tv_no_use,R.id.history})
    public void onViewClicked(View view) {
        // Clicks repeated within 1500 ms on the same view are dropped before the switch.
        if (ClickFilterUtils.getInstance().filter(view, 1500L))
            return;
        switch (view.getId()) {
            case R.id.tv_no_use:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        couponPresenter.detachView();
    }
}
