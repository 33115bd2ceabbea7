/*
 * Binds the activity's recycler view field to the view with id rv_center_service and clears that
 * field again on unbind. The one-argument constructor searches the window's decor view, so it
 * needs the activity's content view to be set already. If the view is missing,
 * Utils.findRequiredViewAsType fails using the field name given. A second unbind throws.
 */
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytaren.consumer.R;

public class CenterServiceActivity_ViewBinding implements Unbinder {
  private CenterServiceActivity target;

  @UiThread
  public CenterServiceActivity_ViewBinding(CenterServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterServiceActivity_ViewBinding(CenterServiceActivity target, View source) {
    this.target = target;

    target.rvCenterService = Utils.findRequiredViewAsType(source, R.id.rv_center_service, "field 'rvCenterService'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field is, so the next unbind call finds null and throws.
    this.target = null;

    target.rvCenterService = null;
  }
}
