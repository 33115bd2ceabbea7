// Generated code from Butter Knife. Do not modify!
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ajguan.library.EasyRefreshLayout;
import com.cytaren.consumer.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Links LunchMoneyActivity's balance text, list, empty image and refresh layout to fields. Clicks
 * on btn_top_up go to onViewClicked, and unbind undoes the binding once.
 */
public class LunchMoneyActivity_ViewBinding implements Unbinder {
  private LunchMoneyActivity target;

  /**
   * The only handle on btn_top_up, which has no field, kept so that unbind can remove its
   * listener.
   */
  private View view2131624818;

  @UiThread
  public LunchMoneyActivity_ViewBinding(LunchMoneyActivity target) {
    // The decor view is the search root, so the layout must be attached before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LunchMoneyActivity_ViewBinding(final LunchMoneyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is missing or the view type
    // differs.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rvLunchMoney = Utils.findRequiredViewAsType(source, R.id.rv_lunch_money, "field 'rvLunchMoney'", RecyclerView.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", ImageView.class);
    // Bound from id es_lunch_money. The view must be an EasyRefreshLayout from the ajguan library.
    target.easyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.es_lunch_money, "field 'easyRefreshLayout'", EasyRefreshLayout.class);
    // Looked up only for its click, so any View type is accepted here.
    view = Utils.findRequiredView(source, R.id.btn_top_up, "method 'onViewClicked'");
    view2131624818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The passed view is what onViewClicked receives for the top-up tap.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LunchMoneyActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.rvLunchMoney = null;
    target.no = null;
    target.easyRefreshLayout = null;

    // Clearing the listener removes the anonymous handler's link back to the activity.
    view2131624818.setOnClickListener(null);
    view2131624818 = null;
  }
}
