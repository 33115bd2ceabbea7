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
 * Binder for RegisterPasswordActivity: fields register, etPassword and ivIsShow, with debounced
 * click listeners on register, iv_isShow and tv_commit.
 */
public class RegisterPasswordActivity_ViewBinding implements Unbinder {
  private RegisterPasswordActivity target;

  /**
   * Clickable views kept only so unbind can clear their listeners.
   */
  private View view2131624691;

  private View view2131624932;

  private View view2131624810;

  @UiThread
  public RegisterPasswordActivity_ViewBinding(RegisterPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterPasswordActivity_ViewBinding(final RegisterPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Binds the register id within this activity's own window, independent of any other activity
    // that uses the same id.
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicked'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", TextView.class);
    view2131624691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etPassword gets no listener; it is only a field.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // ivIsShow must be an ImageView; it is fetched once so the field and the clicked view are the
    // same instance.
    view = Utils.findRequiredView(source, R.id.iv_isShow, "field 'ivIsShow' and method 'onViewClicked'");
    target.ivIsShow = Utils.castView(view, R.id.iv_isShow, "field 'ivIsShow'", ImageView.class);
    view2131624932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_commit is click-only; its view is referenced only by the private field.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view2131624810 = view;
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
    RegisterPasswordActivity target = this.target;
    // A repeated unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.register = null;
    target.etPassword = null;
    target.ivIsShow = null;

    // Clearing the three listeners removes each view's link to the captured activity.
    view2131624691.setOnClickListener(null);
    view2131624691 = null;
    view2131624932.setOnClickListener(null);
    view2131624932 = null;
    view2131624810.setOnClickListener(null);
    view2131624810 = null;
  }
}
