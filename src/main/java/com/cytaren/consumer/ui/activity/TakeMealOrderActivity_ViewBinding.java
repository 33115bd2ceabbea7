/*
 * Binds TakeMealOrderActivity's eight view fields and its two click targets to the layout, and
 * releases them in unbind. Each lookup fails at once, naming the field or method, if the id is
 * missing or the view has the wrong type. The back and place-order buttons forward clicks to
 * onViewClicked through debouncing listeners. Their views are stored so unbind can clear the
 * listeners, and unbind nulls the target first, so a second call throws.
 */
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytaren.consumer.R;

public class TakeMealOrderActivity_ViewBinding implements Unbinder {
  private TakeMealOrderActivity target;

  private View view2131624313;

  private View view2131624527;

  @UiThread
  public TakeMealOrderActivity_ViewBinding(TakeMealOrderActivity target) {
    // The decor view is the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeMealOrderActivity_ViewBinding(final TakeMealOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvMachineName = Utils.findRequiredViewAsType(source, R.id.tv_machine_name, "field 'tvMachineName'", TextView.class);
    target.tvMachineAddress = Utils.findRequiredViewAsType(source, R.id.tv_machine_address, "field 'tvMachineAddress'", TextView.class);
    target.rvTakeMealOrder = Utils.findRequiredViewAsType(source, R.id.rv_take_meal_order, "field 'rvTakeMealOrder'", RecyclerView.class);
    target.rlOrder = Utils.findRequiredViewAsType(source, R.id.rl_order, "field 'rlOrder'", RelativeLayout.class);
    target.tvMachineAddress1 = Utils.findRequiredViewAsType(source, R.id.tv_machine_address1, "field 'tvMachineAddress1'", TextView.class);
    target.rlNoOrder = Utils.findRequiredViewAsType(source, R.id.rl_no_order, "field 'rlNoOrder'", RelativeLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.onTitle = Utils.findRequiredViewAsType(source, R.id.on_title, "field 'onTitle'", TextView.class);
    // Both buttons share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.bt_place_order, "method 'onViewClicked'");
    view2131624527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.on_iv, "method 'onViewClicked'");
    view2131624313 = view;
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
    TakeMealOrderActivity target = this.target;
    // Guards against a second unbind, which would otherwise act on views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMachineName = null;
    target.tvMachineAddress = null;
    target.rvTakeMealOrder = null;
    target.rlOrder = null;
    target.tvMachineAddress1 = null;
    target.rlNoOrder = null;
    target.nsv = null;
    target.onTitle = null;

    // Removing the listeners drops the references to the activity that the anonymous classes
    // captured.
    view2131624527.setOnClickListener(null);
    view2131624527 = null;
    view2131624313.setOnClickListener(null);
    view2131624313 = null;
  }
}
