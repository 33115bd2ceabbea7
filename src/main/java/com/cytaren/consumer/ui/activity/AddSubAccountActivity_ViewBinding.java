// Generated code from Butter Knife. Do not modify!
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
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
 * Binds AddSubAccountActivity's views, with close and bt_commit both stored as fields and wired to
 * onViewClicked. unbind() clears the fields and listeners and may be called only once.
 */
public class AddSubAccountActivity_ViewBinding implements Unbinder {
  /**
   * A null value means unbind() has already run.
   */
  private AddSubAccountActivity target;

  private View view2131624699;

  private View view2131624702;

  @UiThread
  public AddSubAccountActivity_ViewBinding(AddSubAccountActivity target) {
    // Searches from the window's decor view, so the layout has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSubAccountActivity_ViewBinding(final AddSubAccountActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws when iv_add is absent or not an ImageView.
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // The view is found once and then serves both as the close field and as a click source.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    view2131624699 = view;
    // A debouncing listener keeps a fast double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    // bt_commit must be a Button, not merely a TextView, or the cast fails.
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    view2131624702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners reach the same handler, which distinguishes close from bt_commit by the
        // view's id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSubAccountActivity target = this.target;
    // Guards against a second unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdd = null;
    target.close = null;
    target.etNum = null;
    target.name = null;
    target.state = null;
    target.btCommit = null;

    // The listeners captured target, so they are removed along with the view references.
    view2131624699.setOnClickListener(null);
    view2131624699 = null;
    view2131624702.setOnClickListener(null);
    view2131624702 = null;
  }
}
