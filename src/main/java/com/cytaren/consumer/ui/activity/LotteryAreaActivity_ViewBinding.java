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
import com.cytaren.consumer.widget.RotateView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Links LotteryAreaActivity's RotateView, start image, time and integral texts to fields. Clicks
 * from iv_start, on_back, bt_lottery_rule and on_iv are forwarded to onViewClicked.
 */
public class LotteryAreaActivity_ViewBinding implements Unbinder {
  private LotteryAreaActivity target;

  /**
   * Each of the four held views lets unbind detach a listener. For on_back, bt_lottery_rule and
   * on_iv this is the binding's only reference.
   */
  private View view2131624813;

  private View view2131624313;

  private View view2131624814;

  private View view2131624177;

  @UiThread
  public LotteryAreaActivity_ViewBinding(LotteryAreaActivity target) {
    // Binds from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryAreaActivity_ViewBinding(final LotteryAreaActivity target, View source) {
    this.target = target;

    View view;
    // rv_rotate_view must be the app's RotateView or a subclass, or binding throws
    // IllegalStateException.
    target.rvRotateView = Utils.findRequiredViewAsType(source, R.id.rv_rotate_view, "field 'rvRotateView'", RotateView.class);
    // iv_start is both a field and a click source, found once and type-checked as an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onViewClicked'");
    target.ivStart = Utils.castView(view, R.id.iv_start, "field 'ivStart'", ImageView.class);
    view2131624813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four handlers share onViewClicked, which receives the tapped view to tell them
        // apart.
        target.onViewClicked(p0);
      }
    });
    // A missing id or a non-TextView at these ids makes the lookup throw.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    // on_back has no field. The lookup exists only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.on_back, "method 'onViewClicked'");
    view2131624313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_lottery_rule is bound for clicks only, and any View type is accepted.
    view = Utils.findRequiredView(source, R.id.bt_lottery_rule, "method 'onViewClicked'");
    view2131624814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // on_iv is likewise click-only.
    view = Utils.findRequiredView(source, R.id.on_iv, "method 'onViewClicked'");
    view2131624177 = view;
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
    LotteryAreaActivity target = this.target;
    // Throws if unbind already ran, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRotateView = null;
    target.ivStart = null;
    target.tvTime = null;
    target.tvIntegral = null;

    // Listeners are removed through the stored views, because three of them have no target field.
    view2131624813.setOnClickListener(null);
    view2131624813 = null;
    view2131624313.setOnClickListener(null);
    view2131624313 = null;
    view2131624814.setOnClickListener(null);
    view2131624814 = null;
    view2131624177.setOnClickListener(null);
    view2131624177 = null;
  }
}
