// Generated code from Butter Knife. Do not modify!
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cytaren.consumer.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds AccountInfoActivity's phone and code inputs and its three clickable views in the
 * constructor, and unbind() reverses that. All clicks go to target.onViewClicked, which must tell
 * them apart by id.
 */
public class AccountInfoActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(), and unbind() checks it to refuse a second call.
   */
  private AccountInfoActivity target;

  private View view2131624694;

  private View view2131624695;

  private View view2131624696;

  @UiThread
  public AccountInfoActivity_ViewBinding(AccountInfoActivity target) {
    // The decor view of the activity's window is the search root, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountInfoActivity_ViewBinding(final AccountInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source or the view is not a TextView, naming the field in
    // the message.
    target.register = Utils.findRequiredViewAsType(source, R.id.register, "field 'register'", TextView.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // bt_get_code is looked up once and then used both as the btGetCode field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.bt_get_code, "field 'btGetCode' and method 'onViewClicked'");
    target.btGetCode = Utils.castView(view, R.id.bt_get_code, "field 'btGetCode'", TextView.class);
    view2131624694 = view;
    // Debounced, so rapid repeated taps produce only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_save and tv_user_protocol are bound only for clicks and kept in fields only for unbind().
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
    view2131624695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'onViewClicked'");
    view2131624696 = view;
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
    AccountInfoActivity target = this.target;
    // A repeated unbind() fails here with this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared so it no longer points at the views.
    target.register = null;
    target.etPhoneNum = null;
    target.etCode = null;
    target.btGetCode = null;

    // Listeners are removed because each one captures target.
    view2131624694.setOnClickListener(null);
    view2131624694 = null;
    view2131624695.setOnClickListener(null);
    view2131624695 = null;
    view2131624696.setOnClickListener(null);
    view2131624696 = null;
  }
}
