// Generated code from Butter Knife. Do not modify!
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cytaren.consumer.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds AppraiseSuccessActivity's title views and four clickable views, all routed to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class AppraiseSuccessActivity_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null and checks it before clearing anything.
   */
  private AppraiseSuccessActivity target;

  private View view2131624583;

  private View view2131624177;

  private View view2131624313;

  private View view2131624718;

  @UiThread
  public AppraiseSuccessActivity_ViewBinding(AppraiseSuccessActivity target) {
    // The decor view is the root for every lookup, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppraiseSuccessActivity_ViewBinding(final AppraiseSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws if on_title is missing or is not a TextView.
    target.onTitle = Utils.findRequiredViewAsType(source, R.id.on_title, "field 'onTitle'", TextView.class);
    // tv_title is both a field and a click source, so it is found once, cast, and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view2131624583 = view;
    // Debounced, so a double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // on_iv, on_back and bt_see_appraise_content are click-only, and their views are stored just
    // for unbind().
    view = Utils.findRequiredView(source, R.id.on_iv, "method 'onViewClicked'");
    view2131624177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.on_back, "method 'onViewClicked'");
    view2131624313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_see_appraise_content, "method 'onViewClicked'");
    view2131624718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call one method, which must switch on the view's id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraiseSuccessActivity target = this.target;
    // A second call throws instead of failing on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onTitle = null;
    target.tvTitle = null;

    // Every listener is removed because each captures target.
    view2131624583.setOnClickListener(null);
    view2131624583 = null;
    view2131624177.setOnClickListener(null);
    view2131624177 = null;
    view2131624313.setOnClickListener(null);
    view2131624313 = null;
    view2131624718.setOnClickListener(null);
    view2131624718 = null;
  }
}
