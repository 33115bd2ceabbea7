// Generated code from Butter Knife. Do not modify!
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cytaren.consumer.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binder for PointsAndMembersActivity: seven display fields (ivHead, five tvPointMem views and
 * tvPerfect) plus five click-only views, each routed to onViewClicked; none of the clickable views
 * is also a field.
 */
public class PointsAndMembersActivity_ViewBinding implements Unbinder {
  private PointsAndMembersActivity target;

  /**
   * These five private fields are the only references to the click-only views and exist so unbind
   * can clear their listeners.
   */
  private View view2131624782;

  private View view2131624785;

  private View view2131624789;

  private View view2131624787;

  private View view2131624260;

  @UiThread
  public PointsAndMembersActivity_ViewBinding(PointsAndMembersActivity target) {
    // The decor view is the search root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointsAndMembersActivity_ViewBinding(final PointsAndMembersActivity target, View source) {
    this.target = target;

    View view;
    // Fields are bound before listeners; if any required lookup throws, no listener has been
    // attached yet.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvPointMemOne = Utils.findRequiredViewAsType(source, R.id.tv_point_mem_one, "field 'tvPointMemOne'", TextView.class);
    target.tvPointMemTwo = Utils.findRequiredViewAsType(source, R.id.tv_point_mem_two, "field 'tvPointMemTwo'", TextView.class);
    target.tvPointMemThree = Utils.findRequiredViewAsType(source, R.id.tv_point_mem_three, "field 'tvPointMemThree'", TextView.class);
    target.tvPointMemFour = Utils.findRequiredViewAsType(source, R.id.tv_point_mem_four, "field 'tvPointMemFour'", TextView.class);
    target.tvPointMemFive = Utils.findRequiredViewAsType(source, R.id.tv_point_mem_five, "field 'tvPointMemFive'", TextView.class);
    target.tvPerfect = Utils.findRequiredViewAsType(source, R.id.tv_perfect, "field 'tvPerfect'", TextView.class);
    // perfect is a different id from the tv_perfect field above, and its description names only
    // the click method.
    view = Utils.findRequiredView(source, R.id.perfect, "method 'onViewClicked'");
    view2131624782 = view;
    // Each debounced listener passes the clicked view to onViewClicked, so the activity
    // distinguishes the five targets from that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_place_order, "method 'onViewClicked'");
    view2131624785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'onViewClicked'");
    view2131624789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_other_goods, "method 'onViewClicked'");
    view2131624787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_evaluate, "method 'onViewClicked'");
    // rl_evaluate is the last lookup; a missing id here throws after the other four listeners are
    // already attached.
    view2131624260 = view;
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
    PointsAndMembersActivity target = this.target;
    // A second unbind throws here, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvPointMemOne = null;
    target.tvPointMemTwo = null;
    target.tvPointMemThree = null;
    target.tvPointMemFour = null;
    target.tvPointMemFive = null;
    target.tvPerfect = null;

    // All five listeners are cleared and their views released, mirroring the constructor's order.
    view2131624782.setOnClickListener(null);
    view2131624782 = null;
    view2131624785.setOnClickListener(null);
    view2131624785 = null;
    view2131624789.setOnClickListener(null);
    view2131624789 = null;
    view2131624787.setOnClickListener(null);
    view2131624787 = null;
    view2131624260.setOnClickListener(null);
    view2131624260 = null;
  }
}
