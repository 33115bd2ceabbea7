/*
 * Wires OrderDetailActivity's view fields to the views in its layout and sends clicks on five
 * views to the activity's one onViewClicked handler. The constructor looks up each view by id
 * under the source root, casts it and stores it on the activity. The five clickable views are also
 * kept in private fields so that unbind can later remove their listeners. unbind clears the target
 * reference before anything else, so it works once and a second call throws; the constructors and
 * unbind are marked for the UI thread.
 */
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytaren.consumer.R;
import com.cytaren.consumer.widget.PointDividerView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private OrderDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same instance is also stored on the
   * activity as tvDetailButton.
   */
  private View tvDetailButtonView;

  private View btOperaView;

  private View ivTwoView;

  /**
   * onIvView and onBackView have no matching field on the activity, so these private references
   * are unbind's only handle on their listeners.
   */
  private View onIvView;

  private View onBackView;

  /**
   * Binds against the window's decor view, so each id is searched across the whole activity
   * window; the layout must already be inflated into that window.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is missing under source, and the typed calls also
   * throw if the view is not of the given class; the description string names the field or method
   * in that error.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    // A view that is both a field and a click target is fetched once as a plain View and then cast
    // for the field, so the stored field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.tv_detail_button, "field 'tvDetailButton' and method 'onViewClicked'");
    target.tvDetailButton = Utils.castView(view, R.id.tv_detail_button, "field 'tvDetailButton'", TextView.class);
    tvDetailButtonView = view;
    // DebouncingOnClickListener filters rapid repeat clicks. Each of the five listeners passes the
    // clicked view, and onViewClicked tells them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTermValidity = Utils.findRequiredViewAsType(source, R.id.tv_term_validity, "field 'tvTermValidity'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvMachineName = Utils.findRequiredViewAsType(source, R.id.tv_machine_name, "field 'tvMachineName'", TextView.class);
    target.rvOrderDetail = Utils.findRequiredViewAsType(source, R.id.rv_order_detail, "field 'rvOrderDetail'", RecyclerView.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    target.tvOriginalMoney = Utils.findRequiredViewAsType(source, R.id.tv_original_money, "field 'tvOriginalMoney'", TextView.class);
    target.tvSumMoney = Utils.findRequiredViewAsType(source, R.id.tv_sum_money, "field 'tvSumMoney'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_opera, "field 'btOpera' and method 'onViewClicked'");
    target.btOpera = Utils.castView(view, R.id.bt_opera, "field 'btOpera'", Button.class);
    btOperaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRefundMoneyWord = Utils.findRequiredViewAsType(source, R.id.tv_refund_money_word, "field 'tvRefundMoneyWord'", TextView.class);
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvSymbol'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.tvEnterpriseMoney = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_money, "field 'tvEnterpriseMoney'", TextView.class);
    target.llEnterprise = Utils.findRequiredViewAsType(source, R.id.ll_enterprise, "field 'llEnterprise'", LinearLayout.class);
    target.tvHomeMoney = Utils.findRequiredViewAsType(source, R.id.tv_home_money, "field 'tvHomeMoney'", TextView.class);
    target.tvTableWareMoney = Utils.findRequiredViewAsType(source, R.id.tv_table_ware_money, "field 'tvTableWareMoney'", TextView.class);
    target.tvTableWareNum = Utils.findRequiredViewAsType(source, R.id.tv_table_ware_num, "field 'tvTableWareNum'", TextView.class);
    target.tvSurplusTimeWord = Utils.findRequiredViewAsType(source, R.id.tv_surplus_time_word, "field 'tvSurplusTimeWord'", TextView.class);
    target.tvSurplusTime = Utils.findRequiredViewAsType(source, R.id.tv_surplus_time, "field 'tvSurplusTime'", TextView.class);
    target.tvBeOverdue = Utils.findRequiredViewAsType(source, R.id.tv_be_overdue, "field 'tvBeOverdue'", TextView.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    target.onTitle = Utils.findRequiredViewAsType(source, R.id.on_title, "field 'onTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_two, "field 'ivTwo' and method 'onViewClicked'");
    target.ivTwo = Utils.castView(view, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    ivTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pdv1 = Utils.findRequiredViewAsType(source, R.id.pdv1, "field 'pdv1'", PointDividerView.class);
    // Bound for its click only; this view is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.on_iv, "method 'onViewClicked'");
    onIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.on_back, "method 'onViewClicked'");
    onBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Clearing target before the fields are reset makes a second unbind fail fast with this
    // exception instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderState = null;
    target.tvDetailButton = null;
    target.tvTermValidity = null;
    target.tvAddress = null;
    target.tvMachineName = null;
    target.rvOrderDetail = null;
    target.tvCouponMoney = null;
    target.tvOriginalMoney = null;
    target.tvSumMoney = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.tvPayType = null;
    target.btOpera = null;
    target.tvRefundMoneyWord = null;
    target.tvSymbol = null;
    target.tvRefundMoney = null;
    target.llCoupon = null;
    target.tvEnterpriseMoney = null;
    target.llEnterprise = null;
    target.tvHomeMoney = null;
    target.tvTableWareMoney = null;
    target.tvTableWareNum = null;
    target.tvSurplusTimeWord = null;
    target.tvSurplusTime = null;
    target.tvBeOverdue = null;
    target.llHome = null;
    target.onTitle = null;
    target.ivTwo = null;
    target.pdv1 = null;

    // The anonymous listeners capture the activity, so they are removed here along with the view
    // references.
    tvDetailButtonView.setOnClickListener(null);
    tvDetailButtonView = null;
    btOperaView.setOnClickListener(null);
    btOperaView = null;
    ivTwoView.setOnClickListener(null);
    ivTwoView = null;
    onIvView.setOnClickListener(null);
    onIvView = null;
    onBackView.setOnClickListener(null);
    onBackView = null;
  }
}
