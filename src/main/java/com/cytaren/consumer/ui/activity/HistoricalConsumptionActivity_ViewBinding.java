/*
 * Binds five views of HistoricalConsumptionActivity to its fields by resource id when constructed
 * and sets them back to null on unbind. The one-argument constructor binds against the activity's
 * window decor view, so ids anywhere in the content view resolve. unbind clears its own target
 * reference first, so a second call fails with an IllegalStateException.
 */
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.cytaren.consumer.R;

public class HistoricalConsumptionActivity_ViewBinding implements Unbinder {
  private HistoricalConsumptionActivity target;

  @UiThread
  public HistoricalConsumptionActivity_ViewBinding(HistoricalConsumptionActivity target) {
    // The window decor view is the root of the whole content, so every id below can be looked up
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoricalConsumptionActivity_ViewBinding(HistoricalConsumptionActivity target,
      View source) {
    this.target = target;

    // A required lookup fails with an error naming the field, for example "field 'ivAdd'", when
    // the id is missing or has the wrong type.
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rvHistorical = Utils.findRequiredViewAsType(source, R.id.rv_historical, "field 'rvHistorical'", RecyclerView.class);
    target.ivNoRecord = Utils.findRequiredViewAsType(source, R.id.iv_no_record, "field 'ivNoRecord'", ImageView.class);
    target.tvNoRecord = Utils.findRequiredViewAsType(source, R.id.tv_no_record, "field 'tvNoRecord'", TextView.class);
    target.esHistorical = Utils.findRequiredViewAsType(source, R.id.es_historical, "field 'esHistorical'", EasyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoricalConsumptionActivity target = this.target;
    // The target is nulled before the fields are cleared, so calling unbind twice is detected
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdd = null;
    target.rvHistorical = null;
    target.ivNoRecord = null;
    target.tvNoRecord = null;
    target.esHistorical = null;
  }
}
