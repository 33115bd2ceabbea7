// Generated code from Butter Knife. Do not modify!
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cytaren.consumer.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class WaitToTakeFoodActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; its being null is what makes a repeat call throw.
   */
  private WaitToTakeFoodActivity target;

  /**
   * The views for rl_evaluate, on_back, on_iv and tv_title, in that order, kept so unbind can
   * remove their listeners.
   */
  private View view2131624260;

  private View view2131624313;

  private View view2131624177;

  private View view2131624583;

  /**
   * Uses the decor view as the root, so the content view must be set before this runs.
   */
  @UiThread
  public WaitToTakeFoodActivity_ViewBinding(WaitToTakeFoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitToTakeFoodActivity_ViewBinding(final WaitToTakeFoodActivity target, View source) {
    this.target = target;

    View view;
    // These five lookups fill plain fields; each one throws IllegalStateException if the id is
    // missing or the view is not of the requested class.
    target.tvTakeFoodNumber = Utils.findRequiredViewAsType(source, R.id.tv_take_food_number, "field 'tvTakeFoodNumber'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.rvStapleFood = Utils.findRequiredViewAsType(source, R.id.rv_staple_food, "field 'rvStapleFood'", RecyclerView.class);
    target.tvTableWareNum = Utils.findRequiredViewAsType(source, R.id.tv_table_ware_num, "field 'tvTableWareNum'", TextView.class);
    // rl_evaluate is both stored as rlEvaluate and made clickable, so it is found once and cast
    // with castView instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.rl_evaluate, "field 'rlEvaluate' and method 'onViewClicked'");
    target.rlEvaluate = Utils.castView(view, R.id.rl_evaluate, "field 'rlEvaluate'", RelativeLayout.class);
    view2131624260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llRefund and onTitle are stored but get no click listener here.
    target.llRefund = Utils.findRequiredViewAsType(source, R.id.ll_refund, "field 'llRefund'", LinearLayout.class);
    target.onTitle = Utils.findRequiredViewAsType(source, R.id.on_title, "field 'onTitle'", TextView.class);
    // on_back, on_iv and tv_title are click targets only; the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.on_back, "method 'onViewClicked'");
    view2131624313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.on_iv, "method 'onViewClicked'");
    view2131624177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_title is a different id from on_title: onTitle is only a field, while this view only
    // carries a listener.
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onViewClicked'");
    view2131624583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four click targets end in the same onViewClicked, which must switch on the view's
        // id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitToTakeFoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Eight activity fields are nulled, matching the eight stored in the constructor.
    target.tvTakeFoodNumber = null;
    target.ivState = null;
    target.tvState = null;
    target.rvStapleFood = null;
    target.tvTableWareNum = null;
    target.rlEvaluate = null;
    target.llRefund = null;
    target.onTitle = null;

    // Listeners are removed because each one holds the activity, which would otherwise stay
    // reachable from these views.
    view2131624260.setOnClickListener(null);
    view2131624260 = null;
    view2131624313.setOnClickListener(null);
    view2131624313 = null;
    view2131624177.setOnClickListener(null);
    view2131624177 = null;
    view2131624583.setOnClickListener(null);
    view2131624583 = null;
  }
}
