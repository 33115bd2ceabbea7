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
 * Binds ChangeUseNameActivity's name input and two clickable views, clean and confirm_tv, which
 * are also fields. unbind() clears the fields and listeners once.
 */
public class ChangeUseNameActivity_ViewBinding implements Unbinder {
  /**
   * A null value tells unbind() the bindings are already gone.
   */
  private ChangeUseNameActivity target;

  private View view2131624724;

  private View view2131624725;

  @UiThread
  public ChangeUseNameActivity_ViewBinding(ChangeUseNameActivity target) {
    // Looks up views under the decor view, so setContentView must come before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeUseNameActivity_ViewBinding(final ChangeUseNameActivity target, View source) {
    this.target = target;

    View view;
    // clean is found once, cast to ImageView for its field, and also given a click listener.
    view = Utils.findRequiredView(source, R.id.clean, "field 'clean' and method 'onViewClicked'");
    target.clean = Utils.castView(view, R.id.clean, "field 'clean'", ImageView.class);
    view2131624724 = view;
    // Debounced, so a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Throws if et_name is missing or is not an EditText.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    // confirm_tv only needs to be a TextView, and it is both a field and a click source.
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    view2131624725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same handler, which must tell clean from confirm_tv by id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeUseNameActivity target = this.target;
    // A second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clean = null;
    target.etName = null;
    target.confirmTv = null;

    // The listeners captured target, so they are removed along with the stored views.
    view2131624724.setOnClickListener(null);
    view2131624724 = null;
    view2131624725.setOnClickListener(null);
    view2131624725 = null;
  }
}
