/*
 * Looks up twelve views of a coupon row by id and stores them in the CouponViewHolder's fields, so
 * CouponAdapter can fill them without repeated lookups. Each lookup is required and typed. A
 * missing id, or a view of another class, raises an error that names the field. unbind nulls every
 * field and the target, and a second call throws IllegalStateException.
 */
package com.cytaren.consumer.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytaren.consumer.R;

public class CouponAdapter$CouponViewHolder_ViewBinding implements Unbinder {
  private CouponAdapter.CouponViewHolder target;

  @UiThread
  public CouponAdapter$CouponViewHolder_ViewBinding(CouponAdapter.CouponViewHolder target, View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNeed = Utils.findRequiredViewAsType(source, R.id.tv_need, "field 'tvNeed'", TextView.class);
    target.tvSeries = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tvSeries'", TextView.class);
    target.tvTodayDate = Utils.findRequiredViewAsType(source, R.id.tv_today_date, "field 'tvTodayDate'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.tvUseLocate = Utils.findRequiredViewAsType(source, R.id.tv_use_locate, "field 'tvUseLocate'", TextView.class);
    target.tvUseOfRules = Utils.findRequiredViewAsType(source, R.id.tv_use_of_rules, "field 'tvUseOfRules'", TextView.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
    target.ivBeOverdue = Utils.findRequiredViewAsType(source, R.id.iv_be_overdue, "field 'ivBeOverdue'", ImageView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    // llItem is looked up as a RelativeLayout, so the layout's ll_item view must be a
    // RelativeLayout or binding fails.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", RelativeLayout.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAdapter.CouponViewHolder target = this.target;
    // The target is cleared first, so a repeated unbind reaches this null check and throws instead
    // of silently nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvNeed = null;
    target.tvSeries = null;
    target.tvTodayDate = null;
    target.tvUseTime = null;
    target.tvUseLocate = null;
    target.tvUseOfRules = null;
    target.ivGo = null;
    target.ivBeOverdue = null;
    target.rlLeft = null;
    target.llItem = null;
    target.pic = null;
  }
}
