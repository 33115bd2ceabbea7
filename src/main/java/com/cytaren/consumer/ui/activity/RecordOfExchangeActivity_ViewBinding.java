/*
 * Fills the activity's list and refresh-layout fields by looking up their ids under a root view
 * and casting each view to the field's type. The one-argument constructor uses the window's decor
 * view as that root. unbind sets both fields to null and can succeed only once per binding,
 * because it also clears the stored target.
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

public class RecordOfExchangeActivity_ViewBinding implements Unbinder {
  private RecordOfExchangeActivity target;

  @UiThread
  public RecordOfExchangeActivity_ViewBinding(RecordOfExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordOfExchangeActivity_ViewBinding(RecordOfExchangeActivity target, View source) {
    this.target = target;

    target.rvExchangeRecord = Utils.findRequiredViewAsType(source, R.id.rv_exchange_record, "field 'rvExchangeRecord'", RecyclerView.class);
    target.esExchangeRecord = Utils.findRequiredViewAsType(source, R.id.es_exchange_record, "field 'esExchangeRecord'", EasyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordOfExchangeActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvExchangeRecord = null;
    target.esExchangeRecord = null;
  }
}
