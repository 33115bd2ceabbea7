/*
 * Connects an ExchangeCouponActivity to its layout: the constructor finds the message text, the
 * back-to-account button and three RelativeLayouts in the source view and stores them in the
 * activity's fields, then routes the button's clicks to onViewClicked. unbind undoes this once,
 * nulling the fields and removing the listener.
 */
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytaren.consumer.R;

public class ExchangeCouponActivity_ViewBinding implements Unbinder {
  private ExchangeCouponActivity target;

  /**
   * Kept only so unbind can remove the click listener from the button.
   */
  private View view2131624778;

  @UiThread
  public ExchangeCouponActivity_ViewBinding(ExchangeCouponActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeCouponActivity_ViewBinding(final ExchangeCouponActivity target, View source) {
    this.target = target;

    target.tvMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_message1, "field 'tvMessage1'", TextView.class);
    View view;
    // A required lookup: a missing id fails at bind time, and the quoted field and method names go
    // into the error message.
    view = Utils.findRequiredView(source, R.id.bt_back_my_account, "field 'btBackMyAccount' and method 'onViewClicked'");
    target.btBackMyAccount = Utils.castView(view, R.id.bt_back_my_account, "field 'btBackMyAccount'", Button.class);
    view2131624778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlExchange = Utils.findRequiredViewAsType(source, R.id.rl_exchange, "field 'rlExchange'", RelativeLayout.class);
    target.rlExchangeSuccess = Utils.findRequiredViewAsType(source, R.id.rl_exchange_success, "field 'rlExchangeSuccess'", RelativeLayout.class);
    target.rlExchangeFailure = Utils.findRequiredViewAsType(source, R.id.rl_exchange_failure, "field 'rlExchangeFailure'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeCouponActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage1 = null;
    target.btBackMyAccount = null;
    target.rlExchange = null;
    target.rlExchangeSuccess = null;
    target.rlExchangeFailure = null;

    view2131624778.setOnClickListener(null);
    view2131624778 = null;
  }
}
