// Generated code from Butter Knife. Do not modify!
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cytaren.consumer.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds AppraiseDetailActivity's two text views and RecyclerView, plus a click listener on on_iv.
 * unbind() clears them once.
 */
public class AppraiseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), and that null is what the guard checks.
   */
  private AppraiseDetailActivity target;

  private View view2131624177;

  @UiThread
  public AppraiseDetailActivity_ViewBinding(AppraiseDetailActivity target) {
    // Looks views up under the window's decor view, so binding comes after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppraiseDetailActivity_ViewBinding(final AppraiseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.onTitle = Utils.findRequiredViewAsType(source, R.id.on_title, "field 'onTitle'", TextView.class);
    // The field rvAppraiseDetail is filled from id rv_appraise, so the field's name and the id
    // differ.
    target.rvAppraiseDetail = Utils.findRequiredViewAsType(source, R.id.rv_appraise, "field 'rvAppraiseDetail'", RecyclerView.class);
    // tv_title is bound as a field only, with no click handler.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // on_iv has no field and is kept only so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.on_iv, "method 'onViewClicked'");
    view2131624177 = view;
    // Debouncing drops a second tap that arrives before the first is handled.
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
    AppraiseDetailActivity target = this.target;
    // Rejects a second unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onTitle = null;
    target.rvAppraiseDetail = null;
    target.tvTitle = null;

    // The listener captured target, so it is cleared with the view.
    view2131624177.setOnClickListener(null);
    view2131624177 = null;
  }
}
