// Generated code from Butter Knife. Do not modify!
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cytaren.consumer.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Links fifteen CouponDetailActivity views to fields. tv_use is the only one that also forwards
 * clicks, to onViewClicked; unbind nulls all fifteen and detaches that one listener.
 */
public class CouponDetailActivity_ViewBinding implements Unbinder {
  private CouponDetailActivity target;

  /**
   * Holds the tv_use view for unbind, which needs it after target.tvUse is already null.
   */
  private View view2131624740;

  @UiThread
  public CouponDetailActivity_ViewBinding(CouponDetailActivity target) {
    // Resolves views from the window's decor view. Calling this before the content view is set
    // makes the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponDetailActivity_ViewBinding(final CouponDetailActivity target, View source) {
    this.target = target;

    View view;
    // Every field here is required. A layout missing any of these ids fails at bind time with an
    // IllegalStateException naming the field.
    target.tvSeries = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tvSeries'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNeed = Utils.findRequiredViewAsType(source, R.id.tv_need, "field 'tvNeed'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    // This lookup feeds both the tvUse field and the click handler. castView checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_use, "field 'tvUse' and method 'onViewClicked'");
    target.tvUse = Utils.castView(view, R.id.tv_use, "field 'tvUse'", TextView.class);
    view2131624740 = view;
    // Debouncing across the app's Butter Knife listeners drops extra taps that land in the same
    // main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups only assign fields and attach no listeners.
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.onLinePrice = Utils.findRequiredViewAsType(source, R.id.onLinePrice, "field 'onLinePrice'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    // rl_product is checked against RelativeLayout, so the layout must declare that class or a
    // subclass for this id.
    target.rlProduct = Utils.findRequiredViewAsType(source, R.id.rl_product, "field 'rlProduct'", RelativeLayout.class);
    target.tvLocate = Utils.findRequiredViewAsType(source, R.id.tv_locate, "field 'tvLocate'", TextView.class);
    // The quoted names appear only in error messages; matching is done by id alone.
    target.tvZYSX = Utils.findRequiredViewAsType(source, R.id.tv_zysx, "field 'tvZYSX'", TextView.class);
    target.tvSYXZ = Utils.findRequiredViewAsType(source, R.id.tv_syxz, "field 'tvSYXZ'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponDetailActivity target = this.target;
    // Throws on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer points at the views once unbound.
    target.tvSeries = null;
    target.tvPrice = null;
    target.tvNeed = null;
    target.tvUseTime = null;
    target.tvNotice = null;
    target.tvUse = null;
    target.tvDistance = null;
    target.iv = null;
    target.name = null;
    target.onLinePrice = null;
    target.describe = null;
    target.rlProduct = null;
    target.tvLocate = null;
    target.tvZYSX = null;
    target.tvSYXZ = null;

    // Removing the listener breaks the link from the view back to the activity through the
    // anonymous handler.
    view2131624740.setOnClickListener(null);
    view2131624740 = null;
  }
}
