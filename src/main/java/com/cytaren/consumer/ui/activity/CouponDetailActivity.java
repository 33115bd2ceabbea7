/*
 * Shows one coupon's details. Name, price, conditions and validity come at once from the
 * serialized "couponBean" extra. CouponDetailPresenter is then asked for location-based details by
 * coupon id, and it returns them with the city through showCouponDetail. That callback stores the
 * detail, city and product in fields and fills in the notices, usage rules, distance, pickup
 * address and optional product card. The use click reads those fields to open OrderConfirmActivity
 * with a one-item cart, unless the machine is under maintenance.
 */
package com.cytaren.consumer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.entity.CouponBean;
import com.cytaren.consumer.entity.CouponDetailBean;
import com.cytaren.consumer.entity.MachineGoodsBean;
import com.cytaren.consumer.presenter.CouponDetailPresenter;
import com.cytaren.consumer.utils.AMapUtil;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.GlideLoader;
import com.cytaren.consumer.utils.StateUtils;
import com.cytaren.consumer.utils.ToastUtils;
import com.cytaren.consumer.view.CouponDetailView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CouponDetailActivity extends BaseActivity implements CouponDetailView {


    @BindView(R.id.tv_series)
    TextView tvSeries;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_need)
    TextView tvNeed;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.onLinePrice)
    TextView onLinePrice;
    @BindView(R.id.describe)
    TextView describe;
    @BindView(R.id.rl_product)
    RelativeLayout rlProduct;
    @BindView(R.id.tv_locate)
    TextView tvLocate;
    private CouponBean couponBean;
    private CouponDetailPresenter presenter;
    private CouponDetailBean couponDetailBean;
    private MachineGoodsBean.ProductBean product;
    private String city;
    @BindView(R.id.tv_zysx)
    TextView tvZYSX;
    @BindView(R.id.tv_syxz)
    TextView tvSYXZ;


    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_coupon_detail;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initHeader("优惠券详情");
        // The "couponBean" extra is required; its fields are read immediately below.
        couponBean = (CouponBean) getIntent().getSerializableExtra("couponBean");
        tvNeed.setText(couponBean.content);
        // Shows the validity as start and end times joined by "-".
        tvUseTime.setText(StateUtils.getTimeDs(couponBean.startTime) + "-" + StateUtils.getTimeDs(couponBean.endTime));
        tvPrice.setText(StateUtils.formatDouble(couponBean.amount) );
        tvSeries.setText(couponBean.couponName);
        presenter = new CouponDetailPresenter(this);
        presenter.location(couponBean.couponId);

    }

    @Override
    public void showCouponDetail(CouponDetailBean couponDetailBean, String city) {
        this.couponDetailBean = couponDetailBean;
        this.city = city;
        product = couponDetailBean.product;
        String notice = "";
        if (couponDetailBean.notices != null) {
            // Numbers each entry on its own line: ["a", "b"] becomes "1、a\n2、b\n".
            for (int i = 0; i < couponDetailBean.notices.size(); i++) {
                notice += (i + 1) + "、" + couponDetailBean.notices.get(i) + "\n";
            }
            // A null list hides both the text and its title; an empty list shows the title with
            // empty text.
            tvNotice.setVisibility(View.VISIBLE);
            tvZYSX.setVisibility(View.VISIBLE);
            tvNotice.setText(notice);
        }
       else{
            tvNotice.setVisibility(View.GONE);
            tvZYSX.setVisibility(View.GONE);
        }
        String matter = "";
        // The same numbering is applied to the usage rules. They are shown in tvUse, which is also
        // the view whose click opens the order.
        if (couponDetailBean.matters != null) {
            for (int i = 0; i < couponDetailBean.matters.size(); i++) {
                matter += (i + 1) + "、" + couponDetailBean.matters.get(i) + "\n";
            }
            tvUse.setVisibility(View.VISIBLE);
            tvSYXZ.setVisibility(View.VISIBLE);
            tvUse.setText(matter);
        }
        else {
            tvUse.setVisibility(View.GONE);
            tvSYXZ.setVisibility(View.GONE);
        }
        // The metres before the unit 米 are cut to a whole number before formatting.
        String distance = AMapUtil.getDistance((int) Double.parseDouble(couponDetailBean.distance.replace("米", "")));
        tvDistance.setText(distance);
        // Keeps the text after the first "市": "A市B路" gives "B路". With no "市", indexOf gives -1, so
        // the whole address is kept.
        tvLocate.setText(couponDetailBean.machineAddress.substring(couponDetailBean.machineAddress.indexOf("市") + 1));
        // The product card is shown only when a product exists and its global id is not 0.
        if (product != null && product.productGlobalId != 0) {
            rlProduct.setVisibility(View.VISIBLE);
            GlideLoader.displayImage(CouponDetailActivity.this,product.imageUrl,iv);
            name.setText(product.productName);
            // The online price is divided by 100.0 before formatting, so 1250 is shown as 12.5
            // formatted by StateUtils.
            onLinePrice.setText(StateUtils.formatDouble(product.onlinePrice / 100.0));
            describe.setText(product.description);
        } else
            rlProduct.setVisibility(View.GONE);


    }

    @OnClick(R.id.tv_use)
    public void onViewClicked(View view) {
        if (ClickFilterUtils.getInstance().filter(view, 1500L))
            return;
        // This relies on showCouponDetail having run, since product, city and couponDetailBean are
        // set there.
        Intent intent = new Intent(this, OrderConfirmActivity.class);
        List<MachineGoodsBean.ProductBean> car = new ArrayList<>();
        car.add(product);
        intent.putExtra("car", (Serializable) car);
        intent.putExtra("city", city);
        intent.putExtra("couponBean", couponBean);
        // The distance and pickup place are passed exactly as displayed, already formatted and
        // trimmed.
        intent.putExtra("distance",tvDistance.getText().toString());
        intent.putExtra("takeMealPlace",tvLocate.getText().toString());
        // The intent is built either way, but is started only when the machine is not under
        // maintenance; otherwise a toast is shown.
        if (couponDetailBean.inMaintenance)
            ToastUtils.ToastMessage("当前机器维护中");
            else
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
