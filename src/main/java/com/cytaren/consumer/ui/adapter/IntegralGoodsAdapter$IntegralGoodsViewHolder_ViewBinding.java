/*
 * Binds the five view fields of a goods row holder to the views of its inflated layout by id, and
 * nulls them again on unbind, which is allowed once per binding.
 */
package com.cytaren.consumer.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytaren.consumer.R;

public class IntegralGoodsAdapter$IntegralGoodsViewHolder_ViewBinding implements Unbinder {
  private IntegralGoodsAdapter.IntegralGoodsViewHolder target;

  @UiThread
  public IntegralGoodsAdapter$IntegralGoodsViewHolder_ViewBinding(IntegralGoodsAdapter.IntegralGoodsViewHolder target,
      View source) {
    this.target = target;

    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivExchange = Utils.findRequiredViewAsType(source, R.id.iv_exchange, "field 'ivExchange'", ImageView.class);
    target.ivCoupon = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'ivCoupon'", ImageView.class);
    // vSplit is declared as plain View, so it is only looked up and not cast.
    target.vSplit = Utils.findRequiredView(source, R.id.v_split, "field 'vSplit'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralGoodsAdapter.IntegralGoodsViewHolder target = this.target;
    // Clearing target first marks the binding as spent, so the check above makes any repeat call
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvPrice = null;
    target.ivExchange = null;
    target.ivCoupon = null;
    target.vSplit = null;
  }
}
