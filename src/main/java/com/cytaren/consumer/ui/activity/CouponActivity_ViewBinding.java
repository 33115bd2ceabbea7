// Generated code from Butter Knife. Do not modify!
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cytaren.consumer.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Links six CouponActivity views to fields. Of these, history and tv_no_use also forward clicks to
 * onViewClicked; unbind nulls all six and detaches both listeners.
 */
public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  /**
   * Keeps the history view and, below, the tv_no_use view so that unbind can detach their
   * listeners after the target's fields are cleared.
   */
  private View view2131624732;

  private View view2131624731;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    // Uses the decor view as the lookup root, so this constructor must run after the activity's
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent or the view has a
    // different type.
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", ImageView.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.coupons = Utils.findRequiredViewAsType(source, R.id.coupons, "field 'coupons'", TextView.class);
    // The message names both the field and the method because this single view feeds both.
    // castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.history, "field 'history' and method 'onViewClicked'");
    target.history = Utils.castView(view, R.id.history, "field 'history'", LinearLayout.class);
    view2131624732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked receives the clicked view, which is the only way it can tell history from
        // tv_no_use.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_use, "field 'tvNoUse' and method 'onViewClicked'");
    target.tvNoUse = Utils.castView(view, R.id.tv_no_use, "field 'tvNoUse'", TextView.class);
    view2131624731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookups are independent of one another, so this one can sit after the click bindings
    // without effect.
    target.llUseCoupon = Utils.findRequiredViewAsType(source, R.id.ll_use_coupon, "field 'llUseCoupon'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // Calling unbind twice throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no = null;
    target.rvCoupon = null;
    target.coupons = null;
    target.history = null;
    target.tvNoUse = null;
    target.llUseCoupon = null;

    // The listener is cleared before the stored reference is dropped. Otherwise the view would
    // keep the anonymous listener, and through it the activity.
    view2131624732.setOnClickListener(null);
    view2131624732 = null;
    view2131624731.setOnClickListener(null);
    view2131624731 = null;
  }
}
