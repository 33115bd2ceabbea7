/*
 * Binds the views and click handlers of an OrderConfirmActivity with ButterKnife helpers, and can
 * clear them again. Construction looks up each view by resource id inside a source view and stores
 * it in the activity's fields. It also routes six clickable views to the activity's single
 * onViewClicked method through debouncing listeners. Those six views are kept in this object's own
 * fields so that unbind can detach their listeners. Unbind works once per binding, because the
 * first call clears the target.
 */
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.cytaren.consumer.R;

public class OrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It is set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private OrderConfirmActivity target;

  /**
   * Click-bound views are held here so unbind can remove their listeners. Of these, the activity
   * gets a field only for the recharge view.
   */
  private View rechargeView;
  private View backView;
  private View takeMealTimeView;
  private View couponsView;
  private View payTypeView;
  private View confirmPayView;

  @UiThread
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    // Uses the activity window's decor view as the search root, so any view in the activity's
    // content can be found. The layout must already be set, or the required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
    this.target = target;

    // Each lookup is required. If the id is absent from source or the view has another type, the
    // helper throws, and the quoted text names the field at fault.
    target.tvTakeMealPlace = Utils.findRequiredViewAsType(source, R.id.tv_take_meal_place, "field 'tvTakeMealPlace'", TextView.class);
    target.tvTakeMealDistance = Utils.findRequiredViewAsType(source, R.id.tv_take_meal_distance, "field 'tvTakeMealDistance'", TextView.class);
    target.tvImmediatelyTakeMeal = Utils.findRequiredViewAsType(source, R.id.tv_immediately_take_meal, "field 'tvImmediatelyTakeMeal'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    target.tvTableWareMoney = Utils.findRequiredViewAsType(source, R.id.tv_table_ware_money, "field 'tvTableWareMoney'", TextView.class);
    target.tvTableWareNum = Utils.findRequiredViewAsType(source, R.id.tv_table_ware_num, "field 'tvTableWareNum'", TextView.class);
    target.tvCouponsAvailable = Utils.findRequiredViewAsType(source, R.id.tv_coupons_available, "field 'tvCouponsAvailable'", TextView.class);
    target.sbIosCompany = Utils.findRequiredViewAsType(source, R.id.sb_ios_company, "field 'sbIosCompany'", SwitchButton.class);
    target.tvCompaniesQuota = Utils.findRequiredViewAsType(source, R.id.tv_companies_quota, "field 'tvCompaniesQuota'", TextView.class);
    target.rlCompanies = Utils.findRequiredViewAsType(source, R.id.rl_companies, "field 'rlCompanies'", RelativeLayout.class);
    target.sbIosFamily = Utils.findRequiredViewAsType(source, R.id.sb_ios_family, "field 'sbIosFamily'", SwitchButton.class);
    target.tvFamilyQuota = Utils.findRequiredViewAsType(source, R.id.tv_family_quota, "field 'tvFamilyQuota'", TextView.class);
    target.rlFamily = Utils.findRequiredViewAsType(source, R.id.rl_family, "field 'rlFamily'", RelativeLayout.class);
    target.tvOriginalMoney = Utils.findRequiredViewAsType(source, R.id.tv_original_money, "field 'tvOriginalMoney'", TextView.class);
    target.tvActualMoney = Utils.findRequiredViewAsType(source, R.id.tv_actual_money, "field 'tvActualMoney'", TextView.class);
    target.tvMyType = Utils.findRequiredViewAsType(source, R.id.tv_my_type, "field 'tvMyType'", TextView.class);
    // The recharge view is both a field and a click source. It is found once without a type, then
    // cast for the field, and the untyped reference is kept for unbinding.
    View view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    rechargeView = view;
    // The debouncing listener ignores a click that comes while an earlier debounced click is still
    // pending, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method and pass only the clicked view, so onViewClicked
        // must tell the sources apart by that view.
        target.onViewClicked(p0);
      }
    });
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvCompanyDiscount = Utils.findRequiredViewAsType(source, R.id.tv_company_discount, "field 'tvCompanyDiscount'", TextView.class);
    target.tvConfirmMoney = Utils.findRequiredViewAsType(source, R.id.tv_confirm_money, "field 'tvConfirmMoney'", TextView.class);
    // From here on the views are click sources only: no activity field receives them, and the
    // local variable is reused for each one.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_take_meal_time, "method 'onViewClicked'");
    takeMealTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coupons, "method 'onViewClicked'");
    couponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_type, "method 'onViewClicked'");
    payTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tapping the confirm-pay view also ends up in onViewClicked, just like the five click sources
    // before it.
    view = Utils.findRequiredView(source, R.id.tv_confirm_pay, "method 'onViewClicked'");
    confirmPayView = view;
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
    OrderConfirmActivity target = this.target;
    // A second unbind throws instead of passing silently, because the target was cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops the activity from holding its views; any activity code
    // that reads them after unbinding will see null.
    target.tvTakeMealPlace = null;
    target.tvTakeMealDistance = null;
    target.tvImmediatelyTakeMeal = null;
    target.tvEndTime = null;
    target.rvDetail = null;
    target.tvTableWareMoney = null;
    target.tvTableWareNum = null;
    target.tvCouponsAvailable = null;
    target.sbIosCompany = null;
    target.tvCompaniesQuota = null;
    target.rlCompanies = null;
    target.sbIosFamily = null;
    target.tvFamilyQuota = null;
    target.rlFamily = null;
    target.tvOriginalMoney = null;
    target.tvActualMoney = null;
    target.tvMyType = null;
    target.tvRecharge = null;
    target.tvDiscount = null;
    target.tvCompanyDiscount = null;
    target.tvConfirmMoney = null;

    // Each listener holds the target activity, so it is detached from its view before the
    // reference is dropped; otherwise the view would keep the activity reachable.
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    backView.setOnClickListener(null);
    backView = null;
    takeMealTimeView.setOnClickListener(null);
    takeMealTimeView = null;
    couponsView.setOnClickListener(null);
    couponsView = null;
    payTypeView.setOnClickListener(null);
    payTypeView = null;
    confirmPayView.setOnClickListener(null);
    // After this line the binding holds no views and no activity.
    confirmPayView = null;
  }
}
