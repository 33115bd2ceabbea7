/*
 * Shows one order's details and the actions its status allows. Each time the screen resumes, and
 * after the share screen returns, the presenter loads the order using the ids from the launching
 * intent. On success the order and its lines are stored, a one-shot location fix is started to
 * measure the distance to the machine, and the text, goods list, status buttons and payment rows
 * are filled in. Button clicks branch on the stored status to pay, take the product, review or
 * show details. onDestroy releases the location client, the countdown timer and the presenter.
 */
package com.cytaren.consumer.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.dialog.EatingStatePop;
import com.cytaren.consumer.dialog.PositionDiagramPop;
import com.cytaren.consumer.entity.DataBean;
import com.cytaren.consumer.entity.GoodsBean;
import com.cytaren.consumer.entity.OrderDetailBean;
import com.cytaren.consumer.entity.OrderListBean;
import com.cytaren.consumer.entity.PositionDiagramBean;
import com.cytaren.consumer.event.MessageEvent;
import com.cytaren.consumer.presenter.OrderDetailPresenter;
import com.cytaren.consumer.ui.adapter.OrderGoodsAdapter;
import com.cytaren.consumer.utils.AMapUtil;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.utils.StateUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.view.OrderDetailView;
import com.cytaren.consumer.widget.PointDividerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailActivity extends BaseActivity implements OrderDetailView {

    @BindView(R.id.on_title)
    TextView onTitle;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.rv_order_detail)
    RecyclerView rvOrderDetail;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_machine_name)
    TextView tvMachineName;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_table_ware_num)
    TextView tvTableWareNum;
    @BindView(R.id.tv_table_ware_money)
    TextView tvTableWareMoney;
    @BindView(R.id.tv_coupon_money)
    TextView tvCouponMoney;
    @BindView(R.id.tv_home_money)
    TextView tvHomeMoney;
    @BindView(R.id.tv_enterprise_money)
    TextView tvEnterpriseMoney;
    @BindView(R.id.tv_be_overdue)
    TextView tvBeOverdue;
    @BindView(R.id.tv_term_validity)
    TextView tvTermValidity;
    @BindView(R.id.tv_refund_money_word)
    TextView tvRefundMoneyWord;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.tv_sum_money)
    TextView tvSumMoney;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.bt_opera)
    Button btOpera;
    @BindView(R.id.pdv1)
    PointDividerView pdv1;
    @BindView(R.id.tv_original_money)
    TextView tvOriginalMoney;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_enterprise)
    LinearLayout llEnterprise;
    @BindView(R.id.tv_detail_button)
    TextView tvDetailButton;
    @BindView(R.id.tv_symbol)
    TextView tvSymbol;
    @BindView(R.id.tv_surplus_time)
    TextView tvSurplusTime;
    @BindView(R.id.tv_surplus_time_word)
    TextView tvSurplusTimeWord;
    private OrderDetailPresenter presenter;
    /**
     * Read from the "orderListBean" extra. Its order id and machine id drive every load, so
     * onResume needs it to be non-null.
     */
    private OrderListBean orderListBean;
    /**
     * Null until the first successful load. The click handler ignores every click while it is
     * null, including back.
     */
    private OrderDetailBean.UserOrderBean userOrder;
    private List<OrderDetailBean.UserOrderLineBean> userOrderLines;

    /**
     * Besides returning the layout, this applies the status-bar styling as a side effect.
     */
    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_order_detail;
    }

    /**
     * Only the intent extra and the presenter are set up here. The order itself is requested in
     * onResume, so it is fetched again each time the screen comes back into view.
     */
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        onTitle.setText("订单详情");
        orderListBean = (OrderListBean) getIntent().getSerializableExtra("orderListBean");
        presenter = new OrderDetailPresenter(this);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The body is JSON built from a one-entry map, for example {"userOrderId":"123"}. The
        // machine id goes as a separate string, and the + "" turns both numbers into strings.
        // Clearing the map afterwards does not touch the JSON string that was already built.
        Map<String, String> map = new HashMap<>();
        map.put("userOrderId", orderListBean.userOrderId + "");
        presenter.getUserOrder(JsonUtils.GsonString(map),orderListBean.machineId+"");
        map.clear();
    }

    /**
     * Order matters here. location() reads the coordinates of the order just stored.
     * accordOrderStatus runs after displayOrderInfo because for some statuses it overwrites the
     * state text that displayOrderInfo set.
     */
    @Override
    public void getUserOrderSuccess(OrderDetailBean orderDetailBean) {
        userOrder = orderDetailBean.userOrder;
        userOrderLines = orderDetailBean.userOrderLines;
        location();
        displayOrderInfo();
        accordOrderStatus();
        couFamCom();
    }

    private void location() {
        // The client of the previous load is released before a new one is made.
        if (mLocationClient != null) mLocationClient.onDestroy();
        //初始化定位
        mLocationClient = new AMapLocationClient(UIUtils.getContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A failed fix (no permission, no signal) leaves the distance as it was.
                if (aMapLocation.getErrorCode() != 0) return;
                double userLatitude = aMapLocation.getLatitude();//我的纬度
                double userLongitude = aMapLocation.getLongitude();//我的经度
                // Y is passed in the latitude position and X in the longitude position. distance
                // is filled in asynchronously, so the position popup can read it before any fix
                // has arrived.
                distance = AMapUtil.getDistance(userLatitude,userLongitude,userOrder.Y,userOrder.X);
            }
        });
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //单次定位
        mLocationOption.setOnceLocation(true);
        //在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
        mLocationOption.setOnceLocationLatest(true);
        mLocationOption.setMockEnable(true);
        // 设置网络请求超时时间
        mLocationOption.setHttpTimeOut(20000);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();

    }

    @Override
    public void takeProductSuccess(String data, String userOrderId, String machineId) {
        // Posts event code 2 to any EventBus subscribers before the share screen opens.
        EventBus.getDefault().post(new MessageEvent(2));
        Intent intent = new Intent(UIUtils.getContext(), TakeFoodToShareActivity.class);
        // The share screen gets the product name of the first order line only.
        intent.putExtra("productName", userOrderLines.get(0).productName);
        intent.putExtra("data", data);
        intent.putExtra("userOrderId", userOrderId);
        intent.putExtra("machineId", machineId);
        // Request code 1 makes onActivityResult reload the order when the share screen returns.
        startActivityForResult(intent, 1);

    }

    @Override
    public void takeProductFailure(DataBean dataBean, String userOrderId, String machineId) {
        // Only code 1006 is handled; any other failure code leaves the screen unchanged.
        if (dataBean.code == 1006) { //没有权限
            performCodeWithPermission("伍饭宝请求相机权限", new PermissionCallback() {
                @Override
                public void hasPermission() {
                    // With the camera granted, the scan screen opens for this order. If it is
                    // refused, the app's system settings page opens instead.
                    Intent intent = new Intent(UIUtils.getContext(), ScanActivity.class);
                    intent.putExtra("productName", userOrderLines.get(0).productName);
                    intent.putExtra("userOrderId", userOrderId);
                    // Flag value 1 is the same value that finishOrderItem tests on this screen's
                    // own intent.
                    intent.addFlags(1);
                    startActivity(intent);
                }

                @Override
                public void noPermission() {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);

                }
            }, Manifest.permission.CAMERA);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload runs for request 1 whatever the result code is.
        if (requestCode == 1) {
            Map<String, String> map = new HashMap<>();
            map.put("userOrderId", orderListBean.userOrderId + "");
            presenter.getUserOrder(JsonUtils.GsonString(map),orderListBean.machineId+"");
            map.clear();
        }
    }

    //设置文字显示
    private void displayOrderInfo() {
        // Keeps the text after the first "市". For example, "杭州市西湖区X路" shows "西湖区X路". With no "市",
        // indexOf gives -1 and substring(0) keeps the whole address.
        int indexOf = userOrder.address.indexOf("市");
        tvAddress.setText(userOrder.address.substring(indexOf + 1));
        tvMachineName.setText(userOrder.putMachineName);
        tvOrderNumber.setText(userOrder.userOrderId + "");
        tvOrderTime.setText(userOrder.createTime);
        tvOrderState.setText(StateUtils.getState(userOrder.status));
        tvPayType.setText(StateUtils.getPayType(userOrder.payType));
        tvSumMoney.setText(StateUtils.formatDouble(userOrder.actualAmount));
        tvOriginalMoney.setText(StateUtils.formatDouble(userOrder.amount));

        int tabNum = 0;
        List<GoodsBean> goodsList = new ArrayList<>();
        for (int i = 0; i < userOrderLines.size(); i++) {
            OrderDetailBean.UserOrderLineBean orderLine = userOrderLines.get(i);
            // Only staple lines are listed and counted. tabNum adds up their quantities, so staple
            // lines of 2 and 1 show "x3", while the tableware money is fixed at ¥0.
            if (userOrderLines.get(i).isStaple) {
                GoodsBean goodsBean = new GoodsBean();
                goodsBean.quantity = orderLine.quantity;
                // Price is converted to cents, rounded, e.g. 12.5 becomes 1250 and 19.99 becomes 1999.
                goodsBean.onlinePrice = (int) Math.round(orderLine.price * 100);
                goodsBean.productGlobalId = orderLine.productGlobalId;
                goodsBean.productName = orderLine.productName;
                goodsList.add(goodsBean);
                tabNum = tabNum + userOrderLines.get(i).quantity;
            }
        }

        tvTableWareNum.setText("x" + tabNum);
        tvTableWareMoney.setText("¥0");

        rvOrderDetail.setLayoutManager(new LinearLayoutManager(UIUtils.getContext(), LinearLayoutManager.VERTICAL, false));
        // A new adapter is set on every load, so the list always matches the latest lines.
        OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(goodsList);
        rvOrderDetail.setAdapter(orderGoodsAdapter);
    }

    /**
     * Each of the three amounts hides its row when it is exactly zero and otherwise shows it in
     * red, formatted. The shared divider is hidden only when all three are zero, and it is never
     * set visible again here.
     */
    private void couFamCom() {
        double familyPayAmount = userOrder.familyPayAmount;
        double companyPayAmount = userOrder.companyPayAmount;
        double discountAmount = userOrder.discountAmount;
        if (discountAmount == 0.0 && familyPayAmount == 0.0 && companyPayAmount == 0.0) {
            pdv1.setVisibility(View.GONE);
        }
        //优惠
        if (discountAmount == 0) {
            llCoupon.setVisibility(View.GONE);
        } else {
            llCoupon.setVisibility(View.VISIBLE);
            tvCouponMoney.setText(StateUtils.formatDouble(discountAmount));
            tvCouponMoney.setTextColor(Color.parseColor("#f2412f"));
        }
        //居家
        if (familyPayAmount == 0) {
            llHome.setVisibility(View.GONE);
        } else {
            llHome.setVisibility(View.VISIBLE);
            tvHomeMoney.setText(StateUtils.formatDouble(familyPayAmount));
            tvHomeMoney.setVisibility(View.VISIBLE);
            tvHomeMoney.setTextColor(Color.parseColor("#f2412f"));
        }
        //企业
        if (companyPayAmount == 0) {
            llEnterprise.setVisibility(View.GONE);
        } else {
            llEnterprise.setVisibility(View.VISIBLE);
            tvEnterpriseMoney.setText(StateUtils.formatDouble(companyPayAmount));
            tvEnterpriseMoney.setTextColor(Color.parseColor("#f2412f"));
        }
    }

    /**
     * 根据订单状态展示按钮显示与否，以及文字描述
     */
    private void accordOrderStatus() {
        int status = userOrder.status;
        if (status == -3) {
            btOpera.setVisibility(View.GONE);
            showRefund("已退款");

        } else if (status == -2) {
            btOpera.setVisibility(View.GONE);
            tvBeOverdue.setText("已逾期");
        } else if (status == -1) {
            btOpera.setVisibility(View.GONE);
            showRefund("退款中");
        } else if (status == 2) {
            showPayment();
        } else if (status == 3) {
            btOpera.setVisibility(View.VISIBLE);
            ivTwo.setVisibility(View.VISIBLE);
            tvOrderState.setText("待取餐");
            btOpera.setText("取餐");
        } else if (status == 4) {
            btOpera.setVisibility(View.GONE);
            tvDetailButton.setVisibility(View.VISIBLE);
            tvDetailButton.setText("取餐详情");

        } else if (status == 5 || status == 6) {
            btOpera.setVisibility(View.VISIBLE);
            btOpera.setText("评价");
        } else if (status == 7) {
            btOpera.setVisibility(View.GONE);
            tvDetailButton.setVisibility(View.VISIBLE);
            tvDetailButton.setText("评价详情");
            tvBeOverdue.setVisibility(View.GONE);
            // When invalidTime is missing, the review time falls back to the order's creation
            // time.
            if (userOrder.invalidTime != null) {
                tvTermValidity.setText("评价时间：" + userOrder.invalidTime);
            } else {
                tvTermValidity.setText("评价时间：" + userOrder.createTime);
            }

        } else {
            btOpera.setVisibility(View.GONE);
        }
        // Every status except 2 and 7 ends by showing the validity line. It uses invalidTime when
        // present and otherwise createTime. For -2 this is also what makes the "已逾期" text visible.
        if (status != 7 && status != 2) {
            tvBeOverdue.setVisibility(View.VISIBLE);
            if (userOrder.invalidTime != null) {
                tvTermValidity.setText("有效期截至：" + userOrder.invalidTime);
            } else {
                tvTermValidity.setText("有效期截至：" + userOrder.createTime);
            }
        }
    }

    /**
     * Shows the given state and the refund row. The refunded amount shown is the order's
     * actualAmount, formatted.
     */
    private void showRefund(String state) {
        tvDetailButton.setVisibility(View.VISIBLE);
        btOpera.setText("退款");
        tvOrderState.setText(state);
        tvDetailButton.setVisibility(View.GONE);
        tvDetailButton.setText("退款详情");
        tvRefundMoneyWord.setVisibility(View.VISIBLE);
        tvSymbol.setVisibility(View.VISIBLE);
        tvRefundMoney.setVisibility(View.VISIBLE);
        tvRefundMoney.setVisibility(View.VISIBLE);
        tvRefundMoney.setText(StateUtils.formatDouble(userOrder.actualAmount));
    }

    /**
     * Payment is allowed for 3 minutes after createTime. For example, an order created 70 s ago
     * leaves 110000 ms, and the first tick shows "1:50". Once more than 3 minutes have passed,
     * remaining is negative and both countdown labels are hidden.
     */
    private void showPayment() {
        btOpera.setVisibility(View.VISIBLE);
        tvSurplusTimeWord.setVisibility(View.VISIBLE);
        tvSurplusTime.setVisibility(View.VISIBLE);
        tvBeOverdue.setVisibility(View.GONE);
        tvTermValidity.setText("支付成功后，订单有效期1.5小时");
        btOpera.setText("支付");
        long elapsed = System.currentTimeMillis() - StateUtils.getTime(userOrder.createTime);
        // 下单后3分钟内可支付
        long remaining = 3 * 60 * 1000 - elapsed;
        if (remaining < 0) {
            tvSurplusTime.setVisibility(View.GONE);
            tvSurplusTimeWord.setVisibility(View.GONE);
        } else {

            // The timer of a previous load is cancelled, so each reload while status is 2 keeps
            // one; onDestroy cancels it.
            if (timer != null) timer.cancel();
            timer = new CountDownTimer(remaining, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The time is formatted as m:ss with the seconds zero-padded. For example, 65
                    // s gives m=1, s=5 and shows "1:05". 9000 ms gives "0:09".
                    int seconds = (int) (millisUntilFinished / 1000);
                    int m = seconds / 60 % 60;
                    int s = seconds % 60;
                    if (s < 10) {
                        tvSurplusTime.setText(m + ":0" + s);
                    } else {
                        tvSurplusTime.setText(m + ":" + s);
                    }

                }

                @Override
                public void onFinish() {
                    // When the window runs out, only the labels are hidden; the pay button stays
                    // visible.
                    tvSurplusTime.setVisibility(View.GONE);
                    tvSurplusTimeWord.setVisibility(View.GONE);
                }
            };
            timer.start();
        }

    }

    @OnClick({R.id.on_back, R.id.on_iv, R.id.bt_opera, R.id.iv_two, R.id.tv_detail_button})
    public void onViewClicked(View view) {
        // A true result from the click filter, with a 1500 ms window, drops a repeated click.
        if (ClickFilterUtils.getInstance().filter(view, 1500)) {
            return;
        }
        if (userOrder == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_two:
                PositionDiagramBean positionDiagramBean = new PositionDiagramBean();
                positionDiagramBean.machineName = userOrder.putMachineName;
                positionDiagramBean.distance = distance;
                // The photo list is split on ";". For example, "a.jpg;b.jpg" gives two entries,
                // and a string with no ";" gives a single entry.
                String[] split = userOrder.seekPhotos.split(";");
                List<String> strings = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {
                    strings.add(split[i]);
                }
                positionDiagramBean.seekPhotos = strings;
                PositionDiagramPop positionDiagramPop = new PositionDiagramPop(this, positionDiagramBean);
                positionDiagramPop.showPopupWindow();
                break;
            case R.id.on_back:
            case R.id.on_iv:
                finishOrderItem();
                break;
            case R.id.tv_detail_button:
                detailClick();
                break;
            case R.id.bt_opera:
                operaClick();
                break;
        }
    }

    /**
     * Back goes through the same path as the title-bar back buttons.
     */
    @Override
    public void onBackPressed() {
        finishOrderItem();
    }

    private void finishOrderItem() {
        // The test is an exact match on the intent flags being 1. Any other launch opens
        // MainActivity with a slide animation and leaves this screen unfinished.
        if (getIntent().getFlags() == 1) {
            finish();
        } else {
            Intent intent = new Intent(UIUtils.getContext(), MainActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.out);
        }
    }

    /**
     * The action depends on the status loaded last. Status 2 opens payment with the original list
     * bean and closes this screen. Status 3 asks the presenter to take the product, and the reply
     * comes back through takeProductSuccess or takeProductFailure. Status 5 or 6 opens the review
     * screen. Other statuses do nothing.
     */
    private void operaClick() {
        int status = userOrder.status;
        if (status == 2) {
            Intent intent = new Intent(UIUtils.getContext(), APayActivity.class);
            intent.putExtra("orderListBean", orderListBean);
            startActivity(intent);
            finish();
        } else if (status == 3) {
            presenter.takeProduct(userOrder.userOrderId + "", userOrder.machineId + "");
        } else if (status == 5 || status == 6) {
            Intent intent = new Intent(UIUtils.getContext(), AppraiseActivity.class);
            intent.putExtra("userOrderId", userOrder.userOrderId + "");
            startActivity(intent);
        }

    }

    /**
     * Status 7 opens the review details with flag 1. Status 4 shows the pickup-state popup for
     * this machine and order. Other statuses do nothing.
     */
    private void detailClick() {

        int status = userOrder.status;
        if (status == 7) {
            Intent intent = new Intent(UIUtils.getContext(), AppraiseDetailActivity.class);
            intent.addFlags(1);
            intent.putExtra("userOrderId", userOrder.userOrderId + "");
            startActivity(intent);
        } else if (status == 4) {
            EatingStatePop eatingStatePop = new EatingStatePop(this, userOrder.machineId + ""
                    , userOrder.userOrderId + "");
            eatingStatePop.showPopupWindow();
        }

    }
    /**
     * Created again on each successful load by location(), which releases the previous client.
     */
    public AMapLocationClientOption mLocationOption = null;
    /**
     * onDestroy releases this client as well.
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * Stays null until the first location callback with a fix.
     */
    private String distance;
    /**
     * Created only when the status is 2 and some payment time remains.
     */
    private CountDownTimer timer;

    /**
     * The timer is cancelled so no tick updates the views after the screen is gone. The location
     * client is released, and this view is detached from the presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (userOrderLines != null) {
            userOrderLines.clear();
        }
        if (mLocationClient != null) mLocationClient.onDestroy();
        if (timer != null) timer.cancel();
        presenter.detachView();
    }

}
