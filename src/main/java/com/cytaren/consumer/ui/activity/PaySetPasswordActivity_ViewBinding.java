/*
 * Binds PaySetPasswordActivity's ppePwd field to the R.id.ppe_pwd view and clears it on unbind.
 * Binding throws if that view is missing or is not a PayPwdEditText. The one-argument constructor
 * searches the whole window's decor view.
 */
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytaren.consumer.R;
import com.cytaren.consumer.widget.PayPwdEditText;

public class PaySetPasswordActivity_ViewBinding implements Unbinder {
  private PaySetPasswordActivity target;

  @UiThread
  public PaySetPasswordActivity_ViewBinding(PaySetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySetPasswordActivity_ViewBinding(PaySetPasswordActivity target, View source) {
    this.target = target;

    target.ppePwd = Utils.findRequiredViewAsType(source, R.id.ppe_pwd, "field 'ppePwd'", PayPwdEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySetPasswordActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ppePwd = null;
  }
}
