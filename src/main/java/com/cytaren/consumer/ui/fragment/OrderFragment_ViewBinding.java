// Generated code from Butter Knife. Do not modify!
package com.cytaren.consumer.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.cytaren.consumer.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the TabLayout and ViewPager of OrderFragment's layout into its fields; unbind() nulls them
 * so the old views can be freed.
 */
public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a wrong view type throws IllegalStateException
    // while binding.
    target.tlMain = Utils.findRequiredViewAsType(source, R.id.tlMain, "field 'tlMain'", TabLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vpMain, "field 'vpMain'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // Setting target to null first makes any later unbind() throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlMain = null;
    target.vpMain = null;
  }
}
