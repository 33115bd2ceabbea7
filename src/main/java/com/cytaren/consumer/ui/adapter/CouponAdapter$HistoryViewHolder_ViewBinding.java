/*
 * Stores the history LinearLayout of the trailing coupon-list row in a HistoryViewHolder and
 * releases it on unbind. unbind may run only once; a second call throws.
 */
package com.cytaren.consumer.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytaren.consumer.R;

public class CouponAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
  private CouponAdapter.HistoryViewHolder target;

  @UiThread
  public CouponAdapter$HistoryViewHolder_ViewBinding(CouponAdapter.HistoryViewHolder target, View source) {
    this.target = target;

    target.history = Utils.findRequiredViewAsType(source, R.id.history, "field 'history'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAdapter.HistoryViewHolder target = this.target;
    // A null target means unbind has already run, so a repeated release shows up as an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.history = null;
  }
}
