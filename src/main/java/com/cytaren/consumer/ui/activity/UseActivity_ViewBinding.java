// Generated code from Butter Knife. Do not modify!
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cytaren.consumer.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class UseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind nulls it so a repeated call is detected.
   */
  private UseActivity target;

  /**
   * These nine fields hold each clickable view only so unbind can remove its listener; no other
   * code in this class reads them.
   */
  private View view2131624953;

  private View view2131624955;

  private View view2131624956;

  private View view2131624957;

  private View view2131624958;

  private View view2131624959;

  private View view2131624960;

  private View view2131624961;

  private View view2131624962;

  /**
   * Binds against the decor view of the activity's window. Every lookup throws
   * IllegalStateException if its id is absent from that tree, so the layout must be in place
   * first.
   */
  @UiThread
  public UseActivity_ViewBinding(UseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UseActivity_ViewBinding(final UseActivity target, View source) {
    this.target = target;

    View view;
    // headPortrait is the only stored field and takes no click; findRequiredViewAsType also checks
    // that the view is a CircleImageView.
    target.headPortrait = Utils.findRequiredViewAsType(source, R.id.head_portrait, "field 'headPortrait'", CircleImageView.class);
    // From here on, each view is found, remembered in its field and given a debouncing listener;
    // the same three steps repeat for all nine click targets.
    view = Utils.findRequiredView(source, R.id.use_photo, "method 'onViewClicked'");
    view2131624953 = view;
    // DebouncingOnClickListener ignores a second click that lands before the first one's posted
    // re-enable, so repeated taps trigger one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row funnels into onViewClicked(View), so that method decides the action from the
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.use_name, "method 'onViewClicked'");
    view2131624955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.use_birthday, "method 'onViewClicked'");
    view2131624956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.use_gender, "method 'onViewClicked'");
    view2131624957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.use_meal_time, "method 'onViewClicked'");
    view2131624958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.use_phone_num, "method 'onViewClicked'");
    view2131624959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.use_pay_password, "method 'onViewClicked'");
    view2131624960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.use_login_password, "method 'onViewClicked'");
    view2131624961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_out is the last binding and is wired exactly like the rows above.
    view = Utils.findRequiredView(source, R.id.tv_out, "method 'onViewClicked'");
    view2131624962 = view;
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
    UseActivity target = this.target;
    // Throws on a second call, so unbind must run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only headPortrait is a field on the activity, so it is the only one nulled there; the nine
    // view fields below belong to this class.
    target.headPortrait = null;

    // Each listener captures the activity, so clearing it releases the activity from the view; the
    // view field is then dropped too.
    view2131624953.setOnClickListener(null);
    view2131624953 = null;
    view2131624955.setOnClickListener(null);
    view2131624955 = null;
    view2131624956.setOnClickListener(null);
    view2131624956 = null;
    view2131624957.setOnClickListener(null);
    view2131624957 = null;
    view2131624958.setOnClickListener(null);
    view2131624958 = null;
    view2131624959.setOnClickListener(null);
    view2131624959 = null;
    view2131624960.setOnClickListener(null);
    view2131624960 = null;
    view2131624961.setOnClickListener(null);
    view2131624961 = null;
    view2131624962.setOnClickListener(null);
    view2131624962 = null;
  }
}
