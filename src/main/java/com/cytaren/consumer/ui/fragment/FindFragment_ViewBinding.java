// Generated code from Butter Knife. Do not modify!
package com.cytaren.consumer.ui.fragment;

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

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  private View view2131624281;

  private View view2131624584;

  private View view2131624637;

  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.have_to_buy_lv, "field 'haveToBuyLv' and method 'onViewClicked'");
    target.haveToBuyLv = Utils.castView(view, R.id.have_to_buy_lv, "field 'haveToBuyLv'", RecyclerView.class);
    view2131624281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.community, "method 'onViewClicked'");
    view2131624584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_title, "method 'onViewClicked'");
    view2131624637 = view;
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
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.haveToBuyLv = null;

    view2131624281.setOnClickListener(null);
    view2131624281 = null;
    view2131624584.setOnClickListener(null);
    view2131624584 = null;
    view2131624637.setOnClickListener(null);
    view2131624637 = null;
  }
}
