/*
 * Binds the mall's RecyclerView and refresh layout onto IntegralMallActivity and clears them in
 * unbind(). Lookup fails fast if either id is missing from the source view, and a second unbind()
 * throws.
 */
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.cytaren.consumer.R;

public class IntegralMallActivity_ViewBinding implements Unbinder {
  private IntegralMallActivity target;

  @UiThread
  public IntegralMallActivity_ViewBinding(IntegralMallActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralMallActivity_ViewBinding(IntegralMallActivity target, View source) {
    this.target = target;

    target.rvIntegralGoods = Utils.findRequiredViewAsType(source, R.id.rv_integral_goods, "field 'rvIntegralGoods'", RecyclerView.class);
    target.esIntegralGoods = Utils.findRequiredViewAsType(source, R.id.es_integral_goods, "field 'esIntegralGoods'", EasyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralMallActivity target = this.target;
    // Guards against a repeated unbind; the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIntegralGoods = null;
    target.esIntegralGoods = null;
  }
}
