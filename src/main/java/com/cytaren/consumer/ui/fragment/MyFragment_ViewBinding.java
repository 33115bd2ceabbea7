// Generated code from Butter Knife. Do not modify!
package com.cytaren.consumer.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cytaren.consumer.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the views of MyFragment's layout once, stores them in the fragment's fields and sends
 * seven views' clicks to one handler; unbind() undoes both.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private MyFragment target;

  /**
   * This and the six View fields below keep each clicked view, one per listener, so unbind() can
   * remove that listener again.
   */
  private View view2131625019;

  private View view2131625020;

  private View view2131625017;

  private View view2131625027;

  private View view2131625021;

  private View view2131625023;

  private View view2131625025;

  /**
   * Must run on the main thread once the layout exists: every lookup is required, so a missing id
   * or a view of another type throws IllegalStateException carrying the quoted field text.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.headPortrait = Utils.findRequiredViewAsType(source, R.id.head_portrait, "field 'headPortrait'", CircleImageView.class);
    target.conCenter = Utils.findRequiredViewAsType(source, R.id.con_center, "field 'conCenter'", TextView.class);
    target.useName = Utils.findRequiredViewAsType(source, R.id.use_name, "field 'useName'", TextView.class);
    // members is both a field and a click target, so the view is found once, cast to ImageView for
    // the field, and reused for the listener; signIn below works the same way.
    view = Utils.findRequiredView(source, R.id.members, "field 'members' and method 'onViewClicked'");
    target.members = Utils.castView(view, R.id.members, "field 'members'", ImageView.class);
    view2131625019 = view;
    // All seven listeners call the same target.onViewClicked with the clicked view, so that method
    // must tell them apart by id; the debouncing base class drops a click that arrives before the
    // previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_in, "field 'signIn' and method 'onViewClicked'");
    target.signIn = Utils.castView(view, R.id.sign_in, "field 'signIn'", ImageView.class);
    view2131625020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userNameIcon = Utils.findRequiredViewAsType(source, R.id.user_name_icon, "field 'userNameIcon'", ImageView.class);
    // The layout ids do not follow the field names here: integral reads tv_01, coupons tv_02 and
    // balance tv_0, so renaming either side must keep these pairs.
    target.integral = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'integral'", TextView.class);
    target.coupons = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'coupons'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.tv_0, "field 'balance'", TextView.class);
    target.nsvMy = Utils.findRequiredViewAsType(source, R.id.nsv_my, "field 'nsvMy'", NestedScrollView.class);
    target.rvMy = Utils.findRequiredViewAsType(source, R.id.rv_my, "field 'rvMy'", RecyclerView.class);
    // use, msg, balance_view, coupons_view and integral_view only take clicks and have no field in
    // the fragment.
    view = Utils.findRequiredView(source, R.id.use, "method 'onViewClicked'");
    view2131625017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg, "method 'onViewClicked'");
    view2131625027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.balance_view, "method 'onViewClicked'");
    view2131625021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupons_view, "method 'onViewClicked'");
    view2131625023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_view, "method 'onViewClicked'");
    view2131625025 = view;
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
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the check above.
    this.target = null;

    target.headPortrait = null;
    target.conCenter = null;
    target.useName = null;
    target.members = null;
    target.signIn = null;
    target.userNameIcon = null;
    target.integral = null;
    target.coupons = null;
    target.balance = null;
    target.nsvMy = null;
    target.rvMy = null;

    // Removing each listener drops the anonymous listener that holds the fragment, then the stored
    // view itself is released.
    view2131625019.setOnClickListener(null);
    view2131625019 = null;
    view2131625020.setOnClickListener(null);
    view2131625020 = null;
    view2131625017.setOnClickListener(null);
    view2131625017 = null;
    view2131625027.setOnClickListener(null);
    view2131625027 = null;
    view2131625021.setOnClickListener(null);
    view2131625021 = null;
    view2131625023.setOnClickListener(null);
    view2131625023 = null;
    view2131625025.setOnClickListener(null);
    view2131625025 = null;
  }
}
