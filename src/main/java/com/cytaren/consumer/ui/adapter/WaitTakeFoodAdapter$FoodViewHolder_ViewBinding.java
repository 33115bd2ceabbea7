/*
 * Binds a food row holder's name and state text views to the views found by id in an inflated row,
 * and clears them on unbind. The constructor throws if either view is missing or is not a
 * TextView. unbind drops its holder reference first, so a second call throws instead of clearing
 * twice.
 */
package com.cytaren.consumer.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytaren.consumer.R;

public class WaitTakeFoodAdapter$FoodViewHolder_ViewBinding implements Unbinder {
  private WaitTakeFoodAdapter.FoodViewHolder target;

  @UiThread
  public WaitTakeFoodAdapter$FoodViewHolder_ViewBinding(
      WaitTakeFoodAdapter.FoodViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'name'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.tv_product_state, "field 'state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitTakeFoodAdapter.FoodViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.state = null;
  }
}
