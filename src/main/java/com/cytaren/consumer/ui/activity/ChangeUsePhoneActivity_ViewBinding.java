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
 * Links ChangeUsePhoneActivity's layout views to its fields and sends clicks on btn_code and
 * tv_commit to onViewClicked. unbind reverses both and may run only once per binding.
 */
public class ChangeUsePhoneActivity_ViewBinding implements Unbinder {
  private ChangeUsePhoneActivity target;

  /**
   * Holds the btn_code view so that unbind can still remove its listener after it has nulled
   * target.btnCode.
   */
  private View view2131624933;

  private View view2131624810;

  @UiThread
  public ChangeUsePhoneActivity_ViewBinding(ChangeUsePhoneActivity target) {
    // Searches from the window's decor view. The activity's content view must already be set, or
    // every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeUsePhoneActivity_ViewBinding(final ChangeUsePhoneActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if et_phone_num is missing or is not an EditText. The quoted
    // text is used only in that error message.
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // One lookup serves both the btnCode field and the click binding. castView then checks that
    // the view is a TextView.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", TextView.class);
    view2131624933 = view;
    // The Butter Knife debouncing listener accepts one click per main-thread pass across all such
    // listeners. A second tap in the same pass is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views reach the same method. The passed view is what tells onViewClicked
        // which one fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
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
    ChangeUsePhoneActivity target = this.target;
    // A second call finds target already null and fails loudly instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNum = null;
    target.etCode = null;
    target.btnCode = null;
    target.tvCommit = null;

    // Listeners are removed through the held views, because the target's fields were already
    // nulled above.
    view2131624933.setOnClickListener(null);
    view2131624933 = null;
    view2131624810.setOnClickListener(null);
    view2131624810 = null;
  }
}
