// Generated code from Butter Knife. Do not modify!
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cytaren.consumer.R;
import com.cytaren.consumer.widget.CompletedView;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Links FamiliarityPayActivity's views to fields and forwards clicks from five views to
 * onViewClicked. Three of these (tv_title, iv_add, bt_open_up) also fill fields; bt_historical and
 * on_iv are bound for clicks only.
 */
public class FamiliarityPayActivity_ViewBinding implements Unbinder {
  private FamiliarityPayActivity target;

  /**
   * Each of these five fields holds one clickable view, so unbind can detach its listener. For
   * bt_historical and on_iv this is the only reference the binding keeps.
   */
  private View view2131624583;

  private View view2131624697;

  private View view2131624767;

  private View view2131624780;

  private View view2131624177;

  @UiThread
  public FamiliarityPayActivity_ViewBinding(FamiliarityPayActivity target) {
    // The decor view is the search root, so the layout must be attached before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamiliarityPayActivity_ViewBinding(final FamiliarityPayActivity target, View source) {
    this.target = target;

    View view;
    // tv_title is a TextView field and a click source at once, found by one lookup and
    // type-checked by castView.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view2131624583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five handlers call the same method. Only the passed view tells onViewClicked which
        // one was tapped.
        target.onViewClicked(p0);
      }
    });
    // A missing or wrongly typed view throws IllegalStateException, with the quoted field name in
    // the message.
    target.rvFamiliarityPay = Utils.findRequiredViewAsType(source, R.id.rv_familiarity_pay, "field 'rvFamiliarityPay'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view2131624697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMe = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'tvMe'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    // iv_me must be a CircleImageView from the circleimageview library or a subclass, or castView
    // fails.
    target.ivMe = Utils.findRequiredViewAsType(source, R.id.iv_me, "field 'ivMe'", CircleImageView.class);
    // cv_progress must be the app's CompletedView widget. Any other class at this id makes binding
    // throw.
    target.cvProgress = Utils.findRequiredViewAsType(source, R.id.cv_progress, "field 'cvProgress'", CompletedView.class);
    target.tvShengYu = Utils.findRequiredViewAsType(source, R.id.tv_shengyu, "field 'tvShengYu'", TextView.class);
    target.tvSurplusMoney = Utils.findRequiredViewAsType(source, R.id.tv_surplus_money, "field 'tvSurplusMoney'", TextView.class);
    target.tvSumMoney = Utils.findRequiredViewAsType(source, R.id.tv_sum_money, "field 'tvSumMoney'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.ivOther = Utils.findRequiredViewAsType(source, R.id.iv_other, "field 'ivOther'", CircleImageView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.ivNoLimit = Utils.findRequiredViewAsType(source, R.id.iv_no_limit, "field 'ivNoLimit'", ImageView.class);
    // bt_open_up is checked against Button, a narrower type than the TextView checks above.
    view = Utils.findRequiredView(source, R.id.bt_open_up, "field 'btOpenUp' and method 'onViewClicked'");
    target.btOpenUp = Utils.castView(view, R.id.bt_open_up, "field 'btOpenUp'", Button.class);
    view2131624767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Despite the ll prefix, this id is checked against RelativeLayout. The layout must use that
    // class here.
    target.llNullData = Utils.findRequiredViewAsType(source, R.id.ll_nullData, "field 'llNullData'", RelativeLayout.class);
    target.rlReceive = Utils.findRequiredViewAsType(source, R.id.rl_receive, "field 'rlReceive'", RelativeLayout.class);
    // No field is filled for bt_historical. The view is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.bt_historical, "method 'onViewClicked'");
    view2131624780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // on_iv, like bt_historical, is bound for clicks only.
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
    FamiliarityPayActivity target = this.target;
    // A second unbind throws, because target is nulled on the first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the seventeen field-backed views are cleared here. The two click-only views have no
    // target field.
    target.tvTitle = null;
    target.rvFamiliarityPay = null;
    target.ivAdd = null;
    target.tvMe = null;
    target.tvDay = null;
    target.ivMe = null;
    target.cvProgress = null;
    target.tvShengYu = null;
    target.tvSurplusMoney = null;
    target.tvSumMoney = null;
    target.tvOther = null;
    target.ivOther = null;
    target.tvLimit = null;
    target.ivNoLimit = null;
    target.btOpenUp = null;
    target.llNullData = null;
    target.rlReceive = null;

    // Each listener is removed before its reference is dropped. The anonymous handlers capture the
    // activity, so skipping this would keep it reachable through the views.
    view2131624583.setOnClickListener(null);
    view2131624583 = null;
    view2131624697.setOnClickListener(null);
    view2131624697 = null;
    view2131624767.setOnClickListener(null);
    view2131624767 = null;
    view2131624780.setOnClickListener(null);
    view2131624780 = null;
    view2131624177.setOnClickListener(null);
    view2131624177 = null;
  }
}
