// Generated code from Butter Knife. Do not modify!
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cytaren.consumer.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class TakeFoodToShareActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose field and click handler are wired here; unbind sets it to null, which is
   * how a second unbind call is caught.
   */
  private TakeFoodToShareActivity target;

  /**
   * Held only so unbind can detach the listener from the back view; the next two fields do the
   * same for the share and tv_look_state views.
   */
  private View view2131624827;

  private View view2131624942;

  private View view2131624943;

  /**
   * Uses the window's decor view as the search root, so the whole view tree is searched. The
   * content view must already be set, or findRequiredView throws an IllegalStateException naming
   * the missing view.
   */
  @UiThread
  public TakeFoodToShareActivity_ViewBinding(TakeFoodToShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeFoodToShareActivity_ViewBinding(final TakeFoodToShareActivity target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131624827 = view;
    // DebouncingOnClickListener drops clicks until its posted re-enable runs, so a quick double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share this one handler, which has to tell them apart by the view passed
        // in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    view2131624942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_state, "method 'onViewClicked'");
    view2131624943 = view;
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
    TakeFoodToShareActivity target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;

    // Each anonymous listener holds the activity, so removing the listeners keeps these views from
    // keeping it reachable.
    view2131624827.setOnClickListener(null);
    view2131624827 = null;
    view2131624942.setOnClickListener(null);
    view2131624942 = null;
    view2131624943.setOnClickListener(null);
    view2131624943 = null;
  }
}
