// Generated code from Butter Knife. Do not modify!
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cytaren.consumer.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Links LoginPasswordActivity's password input, visibility toggle and commit text to fields.
 * Clicks on iv_show and tv_commit go to onViewClicked, and unbind may run only once.
 */
public class LoginPasswordActivity_ViewBinding implements Unbinder {
  private LoginPasswordActivity target;

  /**
   * Holds the iv_show view and, below, the tv_commit view for unbind, which detaches their
   * listeners after nulling the fields.
   */
  private View view2131624809;

  private View view2131624810;

  @UiThread
  public LoginPasswordActivity_ViewBinding(LoginPasswordActivity target) {
    // Lookups start at the decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPasswordActivity_ViewBinding(final LoginPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if et_password is missing or is not an EditText.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // iv_show serves as both a field and a click source. castView checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_show, "field 'ivShow' and method 'onViewClicked'");
    target.ivShow = Utils.castView(view, R.id.iv_show, "field 'ivShow'", ImageView.class);
    view2131624809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handlers call the same method, and the passed view tells onViewClicked which one
        // fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131624810 = view;
    // Debouncing drops a second tap on either view within the same main-thread pass.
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
    LoginPasswordActivity target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword = null;
    target.ivShow = null;
    target.tvCommit = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // activity through the handlers.
    view2131624809.setOnClickListener(null);
    view2131624809 = null;
    view2131624810.setOnClickListener(null);
    view2131624810 = null;
  }
}
