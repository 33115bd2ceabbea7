// Generated code from Butter Knife. Do not modify!
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cytaren.consumer.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds AuthenticatePayPasswordActivity's password field and two clickable views, bt_set_pay_pwd
 * and iv_close, to onViewClicked. unbind() removes them once.
 */
public class AuthenticatePayPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind(), and that marks the bindings as cleared.
   */
  private AuthenticatePayPasswordActivity target;

  private View view2131624721;

  private View view2131624719;

  @UiThread
  public AuthenticatePayPasswordActivity_ViewBinding(AuthenticatePayPasswordActivity target) {
    // Uses the window's decor view as the root, so the layout has to be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticatePayPasswordActivity_ViewBinding(final AuthenticatePayPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if et_password is absent or is not an EditText.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // Found once and then used both as the btSetPayPwd field and as a click source, and it must be
    // a Button.
    view = Utils.findRequiredView(source, R.id.bt_set_pay_pwd, "field 'btSetPayPwd' and method 'onViewClicked'");
    target.btSetPayPwd = Utils.castView(view, R.id.bt_set_pay_pwd, "field 'btSetPayPwd'", Button.class);
    view2131624721 = view;
    // Debouncing stops a rapid second tap from calling the handler again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_close has no field, and its view is kept only so the listener can be removed later.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131624719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners share onViewClicked, which has to distinguish them by id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticatePayPasswordActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword = null;
    target.btSetPayPwd = null;

    // Listeners are cleared because they reference the activity through target.
    view2131624721.setOnClickListener(null);
    view2131624721 = null;
    view2131624719.setOnClickListener(null);
    view2131624719 = null;
  }
}
