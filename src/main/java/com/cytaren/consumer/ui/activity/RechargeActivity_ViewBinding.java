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
 * Binder for RechargeActivity: six amount TextViews are both fields and click targets, two
 * ImageViews are fields only, and three views are click-only, giving nine debounced listeners in
 * total.
 */
public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * The nine private View fields each keep one clickable view so unbind can clear its listener;
   * this one holds thirty.
   */
  private View view2131624918;

  private View view2131624919;

  private View view2131624920;

  private View view2131624921;

  private View view2131624922;

  private View view2131624923;

  private View view2131624924;

  private View view2131624926;

  private View view2131624925;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // The decor view is the search root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // Each amount view is fetched once, cast to TextView and given a listener; for example,
    // tapping fifty calls target.onViewClicked with the same instance stored in target.fifty, so
    // the handler can match by identity or by id.
    view = Utils.findRequiredView(source, R.id.thirty, "field 'thirty' and method 'onViewClicked'");
    target.thirty = Utils.castView(view, R.id.thirty, "field 'thirty'", TextView.class);
    view2131624918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fifty, "field 'fifty' and method 'onViewClicked'");
    target.fifty = Utils.castView(view, R.id.fifty, "field 'fifty'", TextView.class);
    view2131624919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description strings carry the camel-case field names, so a missing one_hundred id
    // reports field 'oneHundred' in the exception.
    view = Utils.findRequiredView(source, R.id.one_hundred, "field 'oneHundred' and method 'onViewClicked'");
    target.oneHundred = Utils.castView(view, R.id.one_hundred, "field 'oneHundred'", TextView.class);
    view2131624920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two_hundred, "field 'twoHundred' and method 'onViewClicked'");
    target.twoHundred = Utils.castView(view, R.id.two_hundred, "field 'twoHundred'", TextView.class);
    view2131624921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_hundred, "field 'threeHundred' and method 'onViewClicked'");
    target.threeHundred = Utils.castView(view, R.id.three_hundred, "field 'threeHundred'", TextView.class);
    view2131624922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.five_hundred, "field 'fiveHundred' and method 'onViewClicked'");
    target.fiveHundred = Utils.castView(view, R.id.five_hundred, "field 'fiveHundred'", TextView.class);
    view2131624923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivAliPay and ivWeChat are display fields only; the views that take payment-method clicks are
    // the separate ids ali_pay and we_chat.
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'ivAliPay'", ImageView.class);
    target.ivWeChat = Utils.findRequiredViewAsType(source, R.id.iv_we_chat, "field 'ivWeChat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ali_pay, "method 'onViewClicked'");
    view2131624924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // to_pay is bound before we_chat; the order matters only for which missing id is reported
    // first, since a throw stops the later lookups.
    view = Utils.findRequiredView(source, R.id.to_pay, "method 'onViewClicked'");
    view2131624926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.we_chat, "method 'onViewClicked'");
    view2131624925 = view;
    // Like the others, this listener captures the final target, which is why unbind must clear it.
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
    RechargeActivity target = this.target;
    // Nulling target first makes a repeated unbind throw rather than run the clears again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The eight fields are nulled so the activity stops holding views after unbind.
    target.thirty = null;
    target.fifty = null;
    target.oneHundred = null;
    target.twoHundred = null;
    target.threeHundred = null;
    target.fiveHundred = null;
    target.ivAliPay = null;
    target.ivWeChat = null;

    // Nine listener clears follow, one for each private field set in the constructor.
    view2131624918.setOnClickListener(null);
    view2131624918 = null;
    view2131624919.setOnClickListener(null);
    view2131624919 = null;
    view2131624920.setOnClickListener(null);
    view2131624920 = null;
    view2131624921.setOnClickListener(null);
    view2131624921 = null;
    view2131624922.setOnClickListener(null);
    view2131624922 = null;
    view2131624923.setOnClickListener(null);
    view2131624923 = null;
    view2131624924.setOnClickListener(null);
    view2131624924 = null;
    view2131624926.setOnClickListener(null);
    view2131624926 = null;
    view2131624925.setOnClickListener(null);
    view2131624925 = null;
  }
}
