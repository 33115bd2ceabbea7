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
 * Binds APayActivity's views and click handlers by resource id in the constructor and removes them
 * again in unbind(). Every clickable view, including the two that have no field of their own,
 * routes to target.onViewClicked.
 */
public class APayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which also serves as the sign that bindings were already cleared.
   */
  private APayActivity target;

  /**
   * The clickable views are kept in fields like this one only so unbind() can remove their
   * listeners.
   */
  private View view2131624706;

  private View view2131624710;

  private View view2131624712;

  private View view2131624714;

  private View view2131624716;

  private View view2131624177;

  @UiThread
  public APayActivity_ViewBinding(APayActivity target) {
    // Uses the activity window's decor view as the search root, so the activity's content must be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public APayActivity_ViewBinding(final APayActivity target, View source) {
    this.target = target;

    View view;
    // Fails at once if no view with this id exists under source or it has another type, and the
    // message names the field.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvRemaining = Utils.findRequiredViewAsType(source, R.id.tv_remaining, "field 'tvRemaining'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvSetPayPassword = Utils.findRequiredViewAsType(source, R.id.tv_set_pay_password, "field 'tvSetPayPassword'", TextView.class);
    // rl_balance is both a field and a click target, so it is looked up once, cast for the field,
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_balance, "field 'rlBalance' and method 'onViewClicked'");
    target.rlBalance = Utils.castView(view, R.id.rl_balance, "field 'rlBalance'", RelativeLayout.class);
    view2131624706 = view;
    // The debouncing listener drops a repeat tap that arrives before the first is handled, so a
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, which has to tell them apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    target.ivBalance = Utils.findRequiredViewAsType(source, R.id.iv_balance, "field 'ivBalance'", ImageView.class);
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'ivAliPay'", ImageView.class);
    target.ivWeChat = Utils.findRequiredViewAsType(source, R.id.iv_we_chat, "field 'ivWeChat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_no_balance, "field 'rlNoBalance' and method 'onViewClicked'");
    target.rlNoBalance = Utils.castView(view, R.id.rl_no_balance, "field 'rlNoBalance'", RelativeLayout.class);
    view2131624710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ali_pay, "field 'rlAliPay' and method 'onViewClicked'");
    target.rlAliPay = Utils.castView(view, R.id.rl_ali_pay, "field 'rlAliPay'", RelativeLayout.class);
    view2131624712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_we_chat, "field 'rlWeChat' and method 'onViewClicked'");
    target.rlWeChat = Utils.castView(view, R.id.rl_we_chat, "field 'rlWeChat'", RelativeLayout.class);
    view2131624714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoBalance = Utils.findRequiredViewAsType(source, R.id.tv_no_balance, "field 'tvNoBalance'", TextView.class);
    // The confirm button is bound only for its click, and it is kept in a field solely so its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.bt_confirm_pay, "method 'onViewClicked'");
    view2131624716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // on_iv, like the confirm button, has a listener but no field on the activity.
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
    APayActivity target = this.target;
    // A second unbind() throws instead of failing on already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views.
    target.tvMoney = null;
    target.tvRemaining = null;
    target.tvBalance = null;
    target.tvSetPayPassword = null;
    target.rlBalance = null;
    target.ivBalance = null;
    target.ivAliPay = null;
    target.ivWeChat = null;
    target.rlNoBalance = null;
    target.rlAliPay = null;
    target.rlWeChat = null;
    target.tvNoBalance = null;

    // Each stored view loses its listener, which held a reference to the activity through target.
    view2131624706.setOnClickListener(null);
    view2131624706 = null;
    view2131624710.setOnClickListener(null);
    view2131624710 = null;
    view2131624712.setOnClickListener(null);
    view2131624712 = null;
    view2131624714.setOnClickListener(null);
    view2131624714 = null;
    view2131624716.setOnClickListener(null);
    view2131624716 = null;
    view2131624177.setOnClickListener(null);
    view2131624177 = null;
  }
}
