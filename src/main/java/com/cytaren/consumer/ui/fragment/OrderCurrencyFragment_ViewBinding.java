// Generated code from Butter Knife. Do not modify!
package com.cytaren.consumer.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ajguan.library.EasyRefreshLayout;
import com.cytaren.consumer.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds three views into OrderCurrencyFragment's fields and nulls them again in unbind(); it sets
 * no listeners.
 */
public class OrderCurrencyFragment_ViewBinding implements Unbinder {
  private OrderCurrencyFragment target;

  /**
   * Main thread only; each lookup is required and throws IllegalStateException if the id is
   * missing or the view has another type.
   */
  @UiThread
  public OrderCurrencyFragment_ViewBinding(OrderCurrencyFragment target, View source) {
    this.target = target;

    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    // rvCurrencyOrder is found under the id have_to_buy_lv, so a layout change must keep that id.
    target.rvCurrencyOrder = Utils.findRequiredViewAsType(source, R.id.have_to_buy_lv, "field 'rvCurrencyOrder'", RecyclerView.class);
    target.easyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.easyRefreshLayout, "field 'easyRefreshLayout'", EasyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCurrencyFragment target = this.target;
    // A second unbind() finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmpty = null;
    target.rvCurrencyOrder = null;
    target.easyRefreshLayout = null;
  }
}
