/*
 * Binds the points screen's views and click handlers onto an IntegralActivity and releases them
 * again. The constructor fills the activity's view fields from a source view and attaches
 * debounced click listeners to the exchange and for_points views. unbind() reverses every step,
 * nulling the fields and detaching the listeners, and may run only once per binding.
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

import com.ajguan.library.EasyRefreshLayout;
import com.cytaren.consumer.R;

public class IntegralActivity_ViewBinding implements Unbinder {
  private IntegralActivity target;

  private View exchangeView;
  private View forPointsView;

  /**
   * Convenience form for an activity: it looks views up under the window's decor view, so the
   * content view must already be set.
   */
  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.rvIntegral = Utils.findRequiredViewAsType(source, R.id.rv_integral, "field 'rvIntegral'", RecyclerView.class);
    target.noOrder = Utils.findRequiredViewAsType(source, R.id.no_order, "field 'noOrder'", RelativeLayout.class);
    target.esIntegral = Utils.findRequiredViewAsType(source, R.id.es_integral, "field 'esIntegral'", EasyRefreshLayout.class);
    // Both clickable views call the same onViewClicked with the clicked view, which tells them
    // apart by id; each view is kept in a field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.exchange, "method 'onViewClicked'");
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.for_points, "method 'onViewClicked'");
    forPointsView = view;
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
    IntegralActivity target = this.target;
    // A second unbind call fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntegral = null;
    target.rvIntegral = null;
    target.noOrder = null;
    target.esIntegral = null;

    exchangeView.setOnClickListener(null);
    exchangeView = null;
    forPointsView.setOnClickListener(null);
    forPointsView = null;
  }
}
