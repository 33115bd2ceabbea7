// Generated code from Butter Knife. Do not modify!
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cytaren.consumer.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds AppraiseActivity's RecyclerView and two click-only views, on_iv and tv_title, to
 * onViewClicked. unbind() undoes this once.
 */
public class AppraiseActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind() so that a second call throws.
   */
  private AppraiseActivity target;

  private View view2131624177;

  private View view2131624583;

  @UiThread
  public AppraiseActivity_ViewBinding(AppraiseActivity target) {
    // The search root is the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppraiseActivity_ViewBinding(final AppraiseActivity target, View source) {
    this.target = target;

    View view;
    // Throws if rv_appraise is missing or is not a RecyclerView.
    target.rvAppraise = Utils.findRequiredViewAsType(source, R.id.rv_appraise, "field 'rvAppraise'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.on_iv, "method 'onViewClicked'");
    view2131624177 = view;
    // The debounced listener ignores a quick repeat tap, so the handler runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_title is clickable here but has no field, so it is stored only for unbind().
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onViewClicked'");
    view2131624583 = view;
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
    AppraiseActivity target = this.target;
    // A second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAppraise = null;

    // Both listeners are removed because they hold the activity through target.
    view2131624177.setOnClickListener(null);
    view2131624177 = null;
    view2131624583.setOnClickListener(null);
    view2131624583 = null;
  }
}
