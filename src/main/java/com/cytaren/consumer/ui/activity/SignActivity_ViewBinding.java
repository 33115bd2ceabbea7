/*
 * Connects SignActivity's annotated fields and its click handler to the inflated views, and
 * disconnects them again. The constructor looks up each view by id and fails at once if a required
 * view is missing or has the wrong type. It wires the exchange and close buttons to onViewClicked
 * through debouncing listeners. The two button views are kept in fields so unbind can remove their
 * listeners; unbind also nulls every bound field and may only be called once.
 */
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytaren.consumer.R;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  private View view2131624272;

  private View view2131624145;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    // With no explicit root, lookups run against the window's decor view, so the layout must
    // already be set when this binding is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    // The quoted string names the field in the error raised when the id is absent or the view has
    // another type.
    target.signIn = Utils.findRequiredViewAsType(source, R.id.sign_in, "field 'signIn'", TextView.class);
    target.beyond = Utils.findRequiredViewAsType(source, R.id.beyond, "field 'beyond'", TextView.class);
    target.zan = Utils.findRequiredViewAsType(source, R.id.zan, "field 'zan'", TextView.class);
    target.signIv = Utils.findRequiredViewAsType(source, R.id.sign_iv, "field 'signIv'", ImageView.class);
    target.continuous = Utils.findRequiredViewAsType(source, R.id.continuous, "field 'continuous'", TextView.class);
    target.twoIcon = Utils.findRequiredViewAsType(source, R.id.two_icon, "field 'twoIcon'", ImageView.class);
    target.twoText = Utils.findRequiredViewAsType(source, R.id.two_text, "field 'twoText'", TextView.class);
    target.threeIcon = Utils.findRequiredViewAsType(source, R.id.three_icon, "field 'threeIcon'", ImageView.class);
    target.threeText = Utils.findRequiredViewAsType(source, R.id.three_text, "field 'threeText'", TextView.class);
    target.fourIcon = Utils.findRequiredViewAsType(source, R.id.four_icon, "field 'fourIcon'", ImageView.class);
    target.fourText = Utils.findRequiredViewAsType(source, R.id.four_text, "field 'fourText'", TextView.class);
    target.fiveIcon = Utils.findRequiredViewAsType(source, R.id.five_icon, "field 'fiveIcon'", ImageView.class);
    target.fiveText = Utils.findRequiredViewAsType(source, R.id.five_text, "field 'fiveText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exchange, "method 'onViewClicked'");
    // Kept so that unbind can detach this listener later.
    view2131624272 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before onViewClicked applies its own
    // 1500 ms filter, so clicks pass through two separate guards.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    view2131624145 = view;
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
    SignActivity target = this.target;
    // Reading target and then nulling it means a second unbind finds null and throws, so callers
    // must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references to the bound views so they are no longer reachable through
    // it.
    target.signIn = null;
    target.beyond = null;
    target.zan = null;
    target.signIv = null;
    target.continuous = null;
    target.twoIcon = null;
    target.twoText = null;
    target.threeIcon = null;
    target.threeText = null;
    target.fourIcon = null;
    target.fourText = null;
    target.fiveIcon = null;
    target.fiveText = null;

    // Removing the listeners also drops the anonymous classes that captured the target activity.
    view2131624272.setOnClickListener(null);
    view2131624272 = null;
    view2131624145.setOnClickListener(null);
    view2131624145 = null;
  }
}
