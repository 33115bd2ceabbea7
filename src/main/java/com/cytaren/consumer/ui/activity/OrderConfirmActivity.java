/*
 * Shows the order confirmation screen for a cart passed in through the intent, merges repeated
 * products into quantities and totals the price in fen. Pay info is requested from
 * OrderConfirmPresenter; showUserPayInfo stores it and then applies the meal time, the recharge
 * hint, any coupon, family pay and company pay, each of which rewrites the amount to pay shown in
 * tvConfirmMoney. Coupon and recharge results come back through onActivityResult, while the pay
 * type and pickup time arrive as EventBus events. The family and company switches share
 * calculationPrice, which deducts from the price after the coupon and records the deducted fen
 * that confirmUserOrder sends with the order lines. Several steps read the text of tvConfirmMoney
 * and tvOriginalMoney back as numbers, so that text acts as shared state.
 */
package com.cytaren.consumer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.dialog.MealTimeSelectionPop;
import com.cytaren.consumer.dialog.PayTypePop;
import com.cytaren.consumer.entity.CouponBean;
import com.cytaren.consumer.entity.GoodsBean;
import com.cytaren.consumer.entity.MachineGoodsBean;
import com.cytaren.consumer.entity.OrderListBean;
import com.cytaren.consumer.entity.UserOrder;
import com.cytaren.consumer.entity.UserOrderLine;
import com.cytaren.consumer.entity.UserPayInfoBean;
import com.cytaren.consumer.event.MessageEvent;
import com.cytaren.consumer.event.PayTypeEvent;
import com.cytaren.consumer.event.TimeEvent;
import com.cytaren.consumer.presenter.OrderConfirmPresenter;
import com.cytaren.consumer.ui.adapter.HomeGoodsAdapter;
import com.cytaren.consumer.ui.adapter.OrderGoodsAdapter;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.DateUtils;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.utils.StateUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.view.OrderConfirmView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the OrderConfirmView for OrderConfirmPresenter, which calls showUserPayInfo and
 * confirmOrderSuccess back on it.
 */
public class OrderConfirmActivity extends BaseActivity implements OrderConfirmView {


    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_family_quota)
    TextView tvFamilyQuota;
    @BindView(R.id.rl_family)
    RelativeLayout rlFamily;

    @BindView(R.id.tv_companies_quota)
    TextView tvCompaniesQuota;
    @BindView(R.id.rl_companies)
    RelativeLayout rlCompanies;
    private OrderConfirmPresenter presenter;
    @BindView(R.id.sb_ios_family)
    SwitchButton sbIosFamily;
    @BindView(R.id.sb_ios_company)
    SwitchButton sbIosCompany;
    @BindView(R.id.tv_original_money)
    TextView tvOriginalMoney;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_company_discount)
    TextView tvCompanyDiscount;
    @BindView(R.id.tv_actual_money)
    TextView tvActualMoney;
    @BindView(R.id.tv_table_ware_num)
    TextView tvTableWareNum;
    @BindView(R.id.tv_table_ware_money)
    TextView tvTableWareMoney;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.tv_confirm_money)
    TextView tvConfirmMoney;
    @BindView(R.id.tv_my_type)
    TextView tvMyType;

    @BindView(R.id.tv_take_meal_place)
    TextView tvTakeMealPlace;
    @BindView(R.id.tv_take_meal_distance)
    TextView tvTakeMealDistance;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_coupons_available)
    TextView tvCouponsAvailable;
    @BindView(R.id.tv_immediately_take_meal)
    TextView tvImmediatelyTakeMeal;
    /**
     * Filled only in the merge loop of disPlayOrderEstInfo and sent as JSON with the pay info and
     * coupon requests.
     */
    private List<Long> productGlobalIdList = new ArrayList<>();
    /**
     * One entry per distinct product after merging, with quantity counting the repeats; it backs
     * the list adapter and the order lines.
     */
    private List<GoodsBean> goodsList = new ArrayList<>();
    /**
     * The raw cart from the intent extra "car", one entry per unit; its first element supplies the
     * machineId for every presenter call.
     */
    private List<MachineGoodsBean.ProductBean> carProducts;

    /**
     * 4 is balance pay, 3 and 2 the other types shown by showPayType. Whenever the amount to pay
     * reaches 0 it is forced back to 4.
     */
    private int payType = 4;//支付方式
    /**
     * Summed from onlinePrice of every cart unit and never changed afterwards, so every
     * recalculation starts from the full price.
     */
    private int amount = 0;//订单总价（分）
    /**
     * Both are written by calculationPrice from yuan values times 100, and zeroed when their
     * switch is off or the coupon covers the whole price.
     */
    private int companyPayAmount;//企业付支付总价（分）
    private int familyPayAmount;//亲密付支付总价（分）
    private String city, takeTime;//城市,取餐时间
    private UserPayInfoBean payInfo;//支付方式
    private CouponBean couponBean;
    /**
     * Kept in yuan, unlike amount. It is 0 with couponId 0 while no coupon is used, and
     * confirmUserOrder sends both as they stand.
     */
    private double couponMoney = 0;
    private long couponId = 0;


    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_order_confirm;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Needed for the two onMoonEvent subscribers; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Both switches start off so that initFamilyPay and initCompanyPay turning them on later
        // changes their state and fires the listeners.
        sbIosCompany.setChecked(false);
        sbIosFamily.setChecked(false);
        disPlayOrderEstInfo();
        // The listeners are attached here, before any pay info exists, which is why they must not
        // fire until showUserPayInfo has set payInfo.
        isUseFamPay();
        isUseComPay();
    }

    private void disPlayOrderEstInfo() {
        presenter = new OrderConfirmPresenter(this);
        Intent intent = getIntent();
        String distance = intent.getStringExtra("distance");
        city = intent.getStringExtra("city");
        String takeMealPlace = intent.getStringExtra("takeMealPlace");
        carProducts = (List<MachineGoodsBean.ProductBean>) intent.getSerializableExtra("car");
        couponBean = (CouponBean) intent.getSerializableExtra("couponBean");

        // size counts cart units, not distinct products, and later labels the tableware count.
        int size = carProducts.size();//订单数量
        for (int i = 0; i < size; i++) {
            MachineGoodsBean.ProductBean productBean = carProducts.get(i);
            GoodsBean goodsBean = new GoodsBean();
            goodsBean.productGlobalId = productBean.productGlobalId;
            goodsBean.productName = productBean.productName;
            goodsBean.quantity = 1;
            goodsBean.onlinePrice = productBean.onlinePrice;
            goodsList.add(goodsBean);
            // Prices are in fen, so, for example, units of 1200, 800 and 1200 give amount 3200.
            amount += productBean.onlinePrice;
        }
        //去重商品
        for (int i = 0; i < goodsList.size(); i++) {
            // j walks down from the end so removing index j never shifts an element not yet
            // compared. Example: [A, B, A] becomes [A(quantity 2), B(1)], the second A merged into
            // the first.
            for (int j = goodsList.size() - 1; j > i; j--) {
                if (goodsList.get(i).productGlobalId == goodsList.get(j).productGlobalId) {
                    productGlobalIdList.add(goodsList.get(i).productGlobalId);
                    goodsList.remove(j);
                    goodsList.get(i).quantity++;
                }
            }
        }
        // Converts fen to yuan for display, e.g. 3200 becomes 32.0 before StateUtils.formatDouble
        // formats it.
        double dTotalPrice = (double) amount / 100;//实际价格
        String totalPrice = StateUtils.formatDouble(dTotalPrice);
        // The reply arrives in showUserPayInfo. Until then payInfo is null, and the pay, recharge and
        // time handlers return early.
        presenter.getUserPayInfo("" + carProducts.get(0).machineId,
                city, JsonUtils.GsonString(productGlobalIdList), "" + amount);
        rvDetail.setLayoutManager(new LinearLayoutManager(UIUtils.getContext(), LinearLayoutManager.VERTICAL, false));
        rvDetail.setAdapter(new OrderGoodsAdapter(goodsList));
        // All three price labels start at the full price; useCoupon and calculationPrice overwrite
        // the actual and confirm labels later.
        tvOriginalMoney.setText(totalPrice);
        tvActualMoney.setText(totalPrice);
        tvConfirmMoney.setText(totalPrice);
        tvTableWareNum.setText("x" + size);
        tvTakeMealDistance.setText("取餐地距您" + distance);
        tvTakeMealPlace.setText("取餐点： " + takeMealPlace);
        // Sets the pay type label for the default balance pay before any event changes payType.
        showPayType();
    }

    @OnClick({R.id.back, R.id.ll_pay_type, R.id.tv_recharge, R.id.tv_confirm_pay,
            R.id.rl_coupons, R.id.rl_take_meal_time})
    public void onViewClicked(View view) {
        // When ClickFilterUtils reports a repeat click on this view inside its 1500 window, the
        // click is ignored, so double taps do not start two screens or two orders.
        if (ClickFilterUtils.getInstance().filter(view, 1500))
            return;
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.rl_coupons://优惠券
                Intent couponIntent = new Intent(UIUtils.getContext(), CouponActivity.class);
                couponIntent.putExtra("city", city);
                // The coupon screen gets the full price in fen and the current couponId so it can
                // mark the coupon in use.
                couponIntent.putExtra("amount", "" + amount);
                couponIntent.putExtra("productGlobalIdList", JsonUtils.GsonString(productGlobalIdList));
                couponIntent.putExtra("couponId", couponId);
                couponIntent.setFlags(1);
                // Request code 1 marks a coupon result, and onActivityResult treats resultCode 1
                // as a chosen coupon.
                startActivityForResult(couponIntent, 1);
                break;
            case R.id.rl_take_meal_time://指定取餐时间
                selectTakeMealTime();
                break;
            case R.id.ll_pay_type://支付方式
                // The label holds yuan, so times 100 gives fen; with nothing to pay no pay type
                // chooser opens, matching the rule that a zero amount is paid by balance.
                if (Double.parseDouble(tvConfirmMoney.getText().toString()) * 100 != 0) {
                    selectPayType();
                }
                break;
            case R.id.tv_recharge://充值
                if (payInfo == null) return;
                if (!payInfo.isPayPaypassword) {//没有设置支付密码，跳转去设置支付密码
                    // Both this screen and RechargeActivity use request code 2, so returning from
                    // either refetches the pay info.
                    toSetPassword();
                } else {
                    Intent intent = new Intent(UIUtils.getContext(), RechargeActivity.class);
                    startActivityForResult(intent, 2);
                }
                break;
            case R.id.tv_confirm_pay://确认支付
                if (payInfo == null) return;
                // Balance pay needs a payment password and enough balance; showRecharge hides
                // tvRecharge only when the balance covers the amount to pay, so a visible hint
                // means a recharge is needed.
                if (payType == 4) {//余额支付,判断是否设置支付密码
                    if (payInfo.isPayPaypassword) {//判断是否需要充值
                        if (tvRecharge.getVisibility() == View.GONE) {
                            confirmUserOrder();
                        } else {
                            displayRechargeSuppose();
                        }
                    } else {
                        displayPayPasswordSuppose();
                    }
                } else {
                    // Other pay types submit at once, with no password or balance check.
                    confirmUserOrder();
                }
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Until the pay info has come, only the coupon choice is kept; showUserPayInfo applies it.
        if (payInfo == null) {
            if (requestCode == 1) couponBean = resultCode == 1 ? (CouponBean) data.getSerializableExtra("couponBean") : null;
            return;
        }
        if (requestCode == 2) {
            // After a recharge or password setup the balance or password flag may have changed, so
            // the pay info is fetched again and showUserPayInfo rebuilds the screen.
            presenter.getUserPayInfo("" + carProducts.get(0).machineId,
                    city, JsonUtils.GsonString(productGlobalIdList), "" + amount);
        } else {
            // Any other result, including the coupon screen closing without resultCode 1, drops
            // the coupon and restores the full price.
            if ((requestCode == 1) && (resultCode == 1)) {
                couponBean = (CouponBean) data.getSerializableExtra("couponBean");
                useCoupon();
            } else {
                tvDiscount.setText("");
                tvActualMoney.setText(StateUtils.formatDouble((double) amount / 100));
                tvConfirmMoney.setText(StateUtils.formatDouble((double) amount / 100));
                couponMoney = 0;
                couponId = 0;
                showRecharge();
                if (payInfo.userCouponSize == 0) {
                    tvCouponsAvailable.setText("暂无可用");
                } else {
                    tvCouponsAvailable.setText(payInfo.userCouponSize + "张可用");
                }
            }
        }
        // After the base price changes, the family and company deductions are recalculated with
        // the current switch states. Company pay is never on with family pay, so its block runs
        // only while family pay is off.
        if (payInfo.isFamilyPay) {
            UserPayInfoBean.FamilyPayBean familyPay = payInfo.familyPay;
            double usableBalance = familyPay.usableBalance;//可用余额
            int quotaType = familyPay.quotaType;//额度类型(0： 不限制，1：日额度，2: 月额度)
            double surplusQuota = StateUtils.sub(familyPay.totalQuota, familyPay.consumeQuota);//剩余额度
            String s = "亲密付";
            calculationPrice(tvFamilyQuota, tvCompaniesQuota, sbIosCompany, s,
                    sbIosFamily.isChecked(), usableBalance, quotaType, surplusQuota);
        }

        if (payInfo.isCompanyPay && !sbIosFamily.isChecked()) {
            UserPayInfoBean.CompanyPayBean companyPay = payInfo.companyPay;
            double cUsableBalance = companyPay.balance;//可用余额
            int cQuotaType = companyPay.quotaType;//额度类型(0： 不限制，1：日额度，2: 月额度)
            double cSurplusQuota = StateUtils.sub(companyPay.totalQuota, companyPay.consumeQuota);//剩余额度
            String cS = "企业付";
            calculationPrice(tvCompaniesQuota, tvFamilyQuota, sbIosFamily, cS,
                    sbIosCompany.isChecked(), cUsableBalance, cQuotaType, cSurplusQuota);
        }
    }

    private void displayPayPasswordSuppose() {
        // Asks whether to set a payment password; confirming goes to the same screen as
        // toSetPassword.
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage("去设置支付密码？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        toSetPassword();
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * 需要进入绑定页面
     */
    private void toSetPassword() {
        Intent intent = new Intent(UIUtils.getContext(), TieUpCurrencyActivity.class);
        intent.addFlags(1);
        // Request code 2 makes onActivityResult refetch the pay info when this screen returns.
        startActivityForResult(intent, 2);
    }

    private void displayRechargeSuppose() {
        // Shown when balance pay is chosen but the balance is below the amount to pay; confirming
        // opens the recharge screen with request code 2.
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage("去充值？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        Intent intent = new Intent(UIUtils.getContext(), RechargeActivity.class);
                        startActivityForResult(intent, 2);
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * 提交订单
     */
    private void confirmUserOrder() {
        UserOrder userOrder = new UserOrder();
        userOrder.amount = "" + amount;//总价
        String s = tvConfirmMoney.getText().toString();
        // The label holds yuan, so for example "12.5" becomes 1250.0 fen before formatting.
        double actualAmount = Double.parseDouble(s) * 100;//实际支付
        userOrder.actualAmount = StateUtils.formatDouble(actualAmount);
        userOrder.companyPayAmount = "" + companyPayAmount;//企业付
        userOrder.familyPayAmount = "" + familyPayAmount;//亲密付
        // Rounding avoids float error, e.g. a coupon of 5.0 is sent as 500 fen.
        userOrder.discountAmount = "" + Math.round(couponMoney * 100);//优惠券
        userOrder.discountId = "" + couponId;//优惠券id
        userOrder.takeTime = takeTime;//取餐日期
        userOrder.payType = "" + payType;//支付方式

        List<UserOrderLine> userOrderLineList = new ArrayList<>();
        // One order line per merged product, carrying its quantity and its unit price in fen.
        for (int i = 0; i < goodsList.size(); i++) {
            GoodsBean goodsBean = goodsList.get(i);
            UserOrderLine userOrderLine = new UserOrderLine();
            userOrderLine.productId = "" + goodsBean.productGlobalId;
            userOrderLine.quantity = "" + goodsBean.quantity;
            userOrderLine.price = "" + goodsBean.onlinePrice;
            userOrderLineList.add(userOrderLine);
        }
        // On success the presenter calls confirmOrderSuccess with the created order.
        presenter.confirmUserOrder("" + carProducts.get(0).machineId, city, JsonUtils.GsonString(userOrder),
                JsonUtils.GsonString(userOrderLineList));
    }

    /**
     * 支付方式
     */
    private void selectPayType() {
        if (payInfo != null) {
            // The popup gets the current amount to pay and the selected type; a choice arrives as
            // a PayTypeEvent handled by onMoonEvent.
            PayTypePop payTypePop = new PayTypePop(this, payInfo,
                    tvConfirmMoney.getText().toString(), payType);
            payTypePop.showPopupWindow();
        }
    }

    @Override
    public void showUserPayInfo(UserPayInfoBean infoBean) {
        // A refreshed pay info starts both switches off again (their listeners still read the old
        // payInfo), so that turning them on below recomputes the deductions.
        sbIosFamily.setChecked(false);
        sbIosCompany.setChecked(false);
        // payInfo must be set before the calls below, because all of them read it.
        payInfo = infoBean;
        // disPlayMealTime returns at once when takeTime is already set, so a refresh keeps the
        // pickup time.
        disPlayMealTime();
        showRecharge();
        int couponSize = infoBean.userCouponSize;
        if (couponSize == 0) {
            tvCouponsAvailable.setText("暂无可用");
        } else {
            tvCouponsAvailable.setText(couponSize + "张可用");
        }
        // A coupon passed in with the intent can only be applied once the pay info exists, because
        // useCoupon calls showRecharge, which reads payInfo. It comes before family and company pay,
        // which deduct from the price after the coupon.
        if (couponBean != null) {
            useCoupon();
        }
        // Family pay is applied first. If company pay is also offered, initCompanyPay turning its
        // switch on makes calculationPrice turn the family switch off, so company pay wins.
        initFamilyPay();
        initCompanyPay();
    }

    /**
     * 使用优惠券
     */
    private void useCoupon() {
        // couponBean.amount is in yuan, like every value passed to StateUtils.sub here.
        couponMoney = couponBean.amount;//使用优惠券的价格
        couponId = couponBean.couponId;

        double totalPrice = (double) amount / 100;//商品总价
        double afterCoupon = StateUtils.sub(totalPrice, couponMoney);
        // A coupon worth more than the order leaves nothing to pay instead of a negative amount,
        // e.g. 30 off a 25 order shows 0.
        if (afterCoupon <= 0) {//优惠券大于商品价格
            tvConfirmMoney.setText("0");
            tvActualMoney.setText("0");
        } else {
            tvActualMoney.setText(StateUtils.formatDouble(afterCoupon));
            tvConfirmMoney.setText(StateUtils.formatDouble(afterCoupon));
        }
        // showRecharge compares the balance with the new amount to pay, so it must run after the
        // labels change.
        showRecharge();
        tvCouponsAvailable.setText("-¥" + StateUtils.formatDouble(couponMoney));
        tvDiscount.setText("已优惠" + StateUtils.formatDouble(couponMoney) + "元");
        // Nothing left to pay is settled as balance pay, so payType returns to 4.
        if (Double.parseDouble(tvConfirmMoney.getText().toString()) * 100 == 0) {//判断是否使用余额支付
            payType = 4;
        }
        showPayType();
    }

    @Override
    public void confirmOrderSuccess(OrderListBean orderListBean) {
        // Empties the cart list that HomeGoodsAdapter keeps in a static field, then posts that
        // list and MessageEvent(2) so other subscribers can react to the placed order.
        HomeGoodsAdapter.carProducts.clear();
        EventBus.getDefault().post(HomeGoodsAdapter.carProducts);
        EventBus.getDefault().post(new MessageEvent(2));
        Intent intent = new Intent(UIUtils.getContext(), APayActivity.class);
        // The payment screen gets the balance and password flag from the pay info already loaded
        // here.
        intent.putExtra("usableBalance", payInfo.usableBalance);
        intent.putExtra("isPayPayPassword", payInfo.isPayPaypassword);
        intent.putExtra("orderListBean", orderListBean);
        startActivity(intent);
    }

    /**
     * 亲密付使用情况
     */
    private void initFamilyPay() {
        if (payInfo.isFamilyPay) {
            rlFamily.setVisibility(View.VISIBLE);
            // This switch starts unchecked (initEventAndData, and showUserPayInfo on a refresh).
            // Turning it on here fires the listener, which applies the family deduction.
            sbIosFamily.setChecked(true);
            UserPayInfoBean.FamilyPayBean familyPay = payInfo.familyPay;
            int quotaType = familyPay.quotaType;//额度类型(0： 不限制，1：日额度，2: 月额度)
            double sub = StateUtils.sub(familyPay.totalQuota, familyPay.consumeQuota);//剩余额度
            String s = StateUtils.formatDouble(sub);
            // Types 0, 1 and 2 mean no limit, per day and per month; any other value leaves the
            // label text unchanged.
            if (quotaType == 0) {
                tvFamilyQuota.setText("可用额度  不限制");
            } else if (quotaType == 1) {
                tvFamilyQuota.setText("可用额度  " + s + " /日");
            } else if (quotaType == 2) {
                tvFamilyQuota.setText("可用额度  " + s + " /月");
            }

            // The check compares formatted text, so it holds only when StateUtils.formatDouble
            // gives exactly "0". A used-up limited quota then turns the switch off, which runs the
            // listener and clears the deduction, and locks it.
            if ("0".equals(s) && quotaType != 0) {
                sbIosFamily.setChecked(false);
                sbIosFamily.setClickable(false);
            } else {
                sbIosFamily.setClickable(true);
            }

        } else {
            rlFamily.setVisibility(View.GONE);
        }
    }

    /**
     * 企业付使用情况
     */
    private void initCompanyPay() {
        if (payInfo.isCompanyPay) {
            rlCompanies.setVisibility(View.VISIBLE);
            // Turning company pay on runs its listener, which passes sbIosFamily as the switch to
            // turn off; if family pay was on, its listener first restores the price after the
            // coupon and zeroes familyPayAmount.
            sbIosCompany.setChecked(true);
            UserPayInfoBean.CompanyPayBean companyPay = payInfo.companyPay;
            int quotaType = companyPay.quotaType;//额度类型(0： 不限制，1：日额度，2: 月额度)
            double sub = StateUtils.sub(companyPay.totalQuota, companyPay.consumeQuota);//剩余额度
            String s = StateUtils.formatDouble(sub);
            if (quotaType == 0) {
                tvCompaniesQuota.setText("可用额度  不限制");
            } else if (quotaType == 1) {
                tvCompaniesQuota.setText("可用额度  " + s + " /日");
            } else if (quotaType == 2) {
                tvCompaniesQuota.setText("可用额度  " + s + " /月");
            }

            // Same rule as for family pay: a used-up limited quota turns the switch off and locks
            // it.
            if ("0".equals(s) && quotaType != 0) {
                sbIosCompany.setChecked(false);
                sbIosCompany.setClickable(false);
            } else {
                sbIosCompany.setClickable(true);
            }
        } else {
            rlCompanies.setVisibility(View.GONE);
        }
    }

    /**
     * 亲密付是否使用
     */
    private void isUseFamPay() {
        // The listener reads payInfo.familyPay, so it must only fire after showUserPayInfo. The
        // switch row stays hidden when family pay is not offered.
        sbIosFamily.setOnCheckedChangeListener((buttonView, isChecked) -> {
            UserPayInfoBean.FamilyPayBean familyPay = payInfo.familyPay;
            double usableBalance = familyPay.usableBalance;//可用余额
            int quotaType = familyPay.quotaType;//额度类型(0： 不限制，1：日额度，2: 月额度)
            double surplusQuota = StateUtils.sub(familyPay.totalQuota, familyPay.consumeQuota);//剩余额度
            String s = "亲密付";
            calculationPrice(tvFamilyQuota, tvCompaniesQuota, sbIosCompany, s,
                    isChecked, usableBalance, quotaType, surplusQuota);
        });
    }

    /**
     * 企业付是否使用
     */
    private void isUseComPay() {
        // Reads payInfo.companyPay, so it must not fire before showUserPayInfo; it uses balance
        // where the family listener reads usableBalance.
        sbIosCompany.setOnCheckedChangeListener((buttonView, isChecked) -> {
            UserPayInfoBean.CompanyPayBean companyPay = payInfo.companyPay;
            double usableBalance = companyPay.balance;//可用余额
            int quotaType = companyPay.quotaType;//额度类型(0： 不限制，1：日额度，2: 月额度)
            double surplusQuota = StateUtils.sub(companyPay.totalQuota, companyPay.consumeQuota);//剩余额度
            String s = "企业付";
            calculationPrice(tvCompaniesQuota, tvFamilyQuota, sbIosFamily, s,
                    isChecked, usableBalance, quotaType, surplusQuota);
        });
    }

    /**
     * tvVisible is this option's quota label, tvGone the other option's label, and sbFalse the
     * other option's switch. The two options are never on together, since turning one on turns the
     * other off.
     */
    private void calculationPrice(TextView tvVisible, TextView tvGone, SwitchButton sbFalse, String des,
                                  boolean isChecked, double usableBalance, int quotaType, double surplusQuota) {
        String money = tvOriginalMoney.getText().toString();
        // The price is read back from the label rather than from amount, so the label must hold
        // the full price in yuan.
        double totalPrice = Double.parseDouble(money);//商品总价
        double afterCoupon = StateUtils.sub(totalPrice, couponMoney);//优惠券使用过后的价格
        double afterBalance = StateUtils.sub(afterCoupon, usableBalance);//总价 - 余额
        String afterBalanceText = StateUtils.formatDouble(afterBalance);
        // Example: price 30, coupon 5, so afterCoupon is 25. With balance 10, afterBalance is 15:
        // the user pays 15 and 1000 fen comes from this option. With balance 30, afterBalance is at
        // most 0. Unlimited quota then means paying 0 with 2500 fen covered. A quota of 20 means
        // paying 5 with 2000 fen covered.
        if (isChecked) {
            tvVisible.setVisibility(View.VISIBLE);
            // Turning the other switch off runs its listener, which rewrites the price labels and
            // zeroes its own amount before this method writes its own result.
            sbFalse.setChecked(false);
            tvGone.setVisibility(View.GONE);
            // The balance is deducted whole only when some of the price is left to pay and the
            // quota is unlimited or at least as large as the balance.
            if (afterBalance > 0 && (quotaType == 0 || surplusQuota >= usableBalance)) {
                tvActualMoney.setText(afterBalanceText);
                tvConfirmMoney.setText(afterBalanceText);
                tvCompanyDiscount.setText(des + StateUtils.formatDouble(usableBalance) + "元");
                if (des.equals("亲密付")) {
                    familyPayAmount = (int) Math.round(usableBalance * 100);
                } else {
                    companyPayAmount = (int) Math.round(usableBalance * 100);
                }
            } else {
                // With the balance covering the whole amount, or a limited quota left below the
                // balance, the quota decides. Type 0 has no limit. Otherwise the remaining quota
                // must reach afterCoupon.
                if ((quotaType == 0) || (surplusQuota >= afterCoupon)) {//不限制或者剩余额度足够
                    tvActualMoney.setText("0");
                    tvConfirmMoney.setText("0");
                    tvCompanyDiscount.setText(des + StateUtils.formatDouble(afterCoupon) + "元");
                    if (des.equals("亲密付")) {
                        familyPayAmount = (int) Math.round(afterCoupon * 100);
                    } else {
                        companyPayAmount = (int) Math.round(afterCoupon * 100);
                    }
                } else {
                    // A limited quota below both the balance and the price: the quota is deducted,
                    // e.g. price after coupon 25 and quota 20 leave 5 to pay.
                    double afterQuota = StateUtils.sub(afterCoupon, surplusQuota);//总价 - 剩余额度
                    String afterQuotaText = StateUtils.formatDouble(afterQuota);
                    tvActualMoney.setText(afterQuotaText);
                    tvConfirmMoney.setText(afterQuotaText);
                    tvCompanyDiscount.setText(des + StateUtils.formatDouble(surplusQuota) + "元");
                    if (des.equals("亲密付")) {
                        familyPayAmount = (int) Math.round(surplusQuota * 100);
                    } else {
                        companyPayAmount = (int) Math.round(surplusQuota * 100);
                    }
                }
            }
        } else {
            // This hides the quota label of the option turned off.
            tvVisible.setVisibility(View.GONE);
            // Turning the option off restores the price after the coupon and clears the deduction
            // text and amount.
            tvActualMoney.setText(StateUtils.formatDouble(afterCoupon));
            tvConfirmMoney.setText(StateUtils.formatDouble(afterCoupon));
            tvCompanyDiscount.setText("");
            if (des.equals("亲密付")) {
                familyPayAmount = 0;
            } else {
                companyPayAmount = 0;
            }
        }
        // Runs before the zero override below, so the recharge hint reflects the amount computed
        // above.
        showRecharge();
        // A coupon that already covers the whole price leaves nothing to deduct, so the option
        // records 0 fen even when switched on.
        if (afterCoupon <= 0) {
            tvActualMoney.setText("0");
            tvConfirmMoney.setText("0");
            tvCompanyDiscount.setText("");
            if (des.equals("亲密付")) {
                familyPayAmount = 0;
            } else {
                companyPayAmount = 0;
            }
        }

        if (Double.parseDouble(tvConfirmMoney.getText().toString()) * 100 == 0) {//判断是否使用余额支付
            payType = 4;
        }
        // Keeps the pay type label in step with any change forced by the zero check above.
        showPayType();
    }

    private void disPlayMealTime() {
        // A refreshed pay info keeps the pickup time already shown or chosen.
        if (takeTime != null) return;
        // Empty takeTime is also what the immediate-pickup choice stores, and it stays so until a
        // TimeEvent sets a time.
        takeTime = "";
        String breakfast1 = payInfo.breakfast;
        String lunch1 = payInfo.lunch;
        String dinner1 = payInfo.dinner;
        // With no meal times at all the label shows the value from DateUtils.getDateH instead.
        if (breakfast1 == null && lunch1 == null && dinner1 == null) {
            tvImmediatelyTakeMeal.setText("指定取餐");
            tvEndTime.setText("今天" + DateUtils.getDateH());
        } else {
            // Each meal time is prefixed with today's date so getTime can parse it to epoch
            // milliseconds.
            String breakfast = DateUtils.getDate() + " " + breakfast1;
            String lunch = DateUtils.getDate() + " " + lunch1;
            String dinner = DateUtils.getDate() + " " + dinner1;
            long breakfastTime = getTime(breakfast);
            long lunchTime = getTime(lunch);
            long dinnerTime = getTime(dinner);
            // Picks the first meal time still ahead of now, e.g. times 07:30, 11:30 and 17:30 at
            // 12:00 show today 17:30; once all are past it falls back to DateUtils.getDateH.
            if (System.currentTimeMillis() < breakfastTime) {
                tvImmediatelyTakeMeal.setText("指定取餐");
                tvEndTime.setText("今天" + breakfast1);
            } else if (System.currentTimeMillis() < lunchTime) {
                tvImmediatelyTakeMeal.setText("指定取餐");
                tvEndTime.setText("今天" + lunch1);
            } else if (System.currentTimeMillis() < dinnerTime) {
                tvImmediatelyTakeMeal.setText("指定取餐");
                tvEndTime.setText("今天" + dinner1);
            } else {
                tvImmediatelyTakeMeal.setText("指定取餐");
                tvEndTime.setText("今天" + DateUtils.getDateH());
            }
        }
    }

    private long getTime(String time) {
        // The input must match yyyy-MM-dd HH:mm. A meal time that is missing or fails to parse
        // gives 0, so it counts as already past.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            // SimpleDateFormat is created per call, so no formatter state is shared between calls.
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return date.getTime();
    }

    /**
     * 取餐时间
     */
    private void selectTakeMealTime() {
        String selectTime;
        if (payInfo != null) {
            // The popup gets either the immediate-pickup text or the time shown now, so it can
            // preselect the current choice.
            String s = tvImmediatelyTakeMeal.getText().toString(); //取餐类型
            if (s.equals("立即取餐")) {
                selectTime = s;
            } else {
                selectTime = tvEndTime.getText().toString();
            }
            // The chosen time is applied by the TimeEvent onMoonEvent, which updates both labels
            // and takeTime.
            MealTimeSelectionPop mealTimeSelectionPop = new MealTimeSelectionPop(this, payInfo, selectTime);
            mealTimeSelectionPop.showPopupWindow();
        }
    }


    /**
     * 显示充值
     */
    private void showRecharge() {
        // This first block covers a missing password under balance pay; the balance check below
        // then sets the final visibility.
        if (!payInfo.isPayPaypassword && payType == 4) {//请设置支付密码
            tvRecharge.setVisibility(View.VISIBLE);
            tvRecharge.setText("请设置支付密码");
        } else {
            tvRecharge.setVisibility(View.GONE);
        }
        // Balance below the amount to pay under balance pay shows the hint, e.g. balance 10
        // against 12.5 gives -2.5. The text changes to the recharge prompt only when a password
        // exists, otherwise it keeps the password prompt.
        if ((payInfo.usableBalance - Double.parseDouble(tvConfirmMoney.getText().toString())) < 0 && payType == 4) {//显示充值
            if (payInfo.isPayPaypassword) {
                tvRecharge.setText("请充值");
            }
            tvRecharge.setVisibility(View.VISIBLE);
        } else {//隐藏充值
            tvRecharge.setVisibility(View.GONE);
        }
    }

    /**
     * 选择时间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(TimeEvent event) {
        String time = event.time;
        if (time.equals("立即取餐")) {
            tvImmediatelyTakeMeal.setText("立即取餐");
            // Takes characters 11 to 15 of DateUtils.getDateS as the current time of day to show.
            String mealTime = DateUtils.getDateS().substring(11, 16);
            tvEndTime.setText("今天" + mealTime);
            takeTime = "";
        } else {
            tvImmediatelyTakeMeal.setText("指定取餐");
            tvEndTime.setText(time);
            // Drops the first two characters and keeps the next five, so a value shaped like
            // 今天12:30 stores 12:30 as the pickup time.
            takeTime = time.substring(2, 7);
        }
    }

    /**
     * 支付方式
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(PayTypeEvent event) {
        payType = event.payType;
        // Refreshes the label first; showRecharge then re-checks the balance, because the hint
        // applies only to balance pay.
        showPayType();
        showRecharge();
    }

    private void showPayType() {
        // Types 3 and 2 always hide the recharge hint, which applies only to balance pay; any
        // other value leaves the label unchanged.
        if (payType == 4) {
            tvMyType.setText("余额支付");
        } else if (payType == 3) {
            tvMyType.setText("支付宝支付");
            tvRecharge.setVisibility(View.GONE);
        } else if (payType == 2) {
            tvMyType.setText("微信支付");
            tvRecharge.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's reference to this view, and unregistering matches the register
        // in initEventAndData so no event reaches a destroyed screen.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }
}
