/*
 * ButterKnife binder for MyMembersActivity. The constructor looks up every annotated view by id
 * under a root view and assigns it to the activity's field. It also attaches a debouncing click
 * listener to each of the five clickable views, forwarding clicks to onViewClicked, and keeps
 * those views in its own fields. unbind reverses all of this exactly once: it nulls the activity's
 * fields, then removes and forgets the listeners.
 */
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytaren.consumer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyMembersActivity_ViewBinding implements Unbinder {
  private MyMembersActivity target;

  /**
   * Held only so unbind can remove the click listener from this view; the same applies to the four
   * fields below.
   */
  private View view2131624381;

  private View view2131624383;

  private View view2131624384;

  private View view2131624385;

  private View view2131624386;

  @UiThread
  public MyMembersActivity_ViewBinding(MyMembersActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMembersActivity_ViewBinding(final MyMembersActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is absent under
    // source or the view has another type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.level1Pb = Utils.findRequiredViewAsType(source, R.id.level1_pb, "field 'level1Pb'", ProgressBar.class);
    target.level1 = Utils.findRequiredViewAsType(source, R.id.level1, "field 'level1'", RelativeLayout.class);
    target.level2Pb = Utils.findRequiredViewAsType(source, R.id.level2_pb, "field 'level2Pb'", ProgressBar.class);
    target.level2 = Utils.findRequiredViewAsType(source, R.id.level2, "field 'level2'", RelativeLayout.class);
    target.level3Pb = Utils.findRequiredViewAsType(source, R.id.level3_pb, "field 'level3Pb'", ProgressBar.class);
    target.level3 = Utils.findRequiredViewAsType(source, R.id.level3, "field 'level3'", RelativeLayout.class);
    target.level4Pb = Utils.findRequiredViewAsType(source, R.id.level4_pb, "field 'level4Pb'", ProgressBar.class);
    target.level4 = Utils.findRequiredViewAsType(source, R.id.level4, "field 'level4'", RelativeLayout.class);
    target.level5 = Utils.findRequiredViewAsType(source, R.id.level5, "field 'level5'", RelativeLayout.class);
    target.beyond = Utils.findRequiredViewAsType(source, R.id.beyond, "field 'beyond'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.conditions = Utils.findRequiredViewAsType(source, R.id.conditions, "field 'conditions'", TextView.class);
    // Clickable views are fetched untyped first, so the same View reference can be cast into the
    // field and also kept for attaching and later removing the listener.
    view = Utils.findRequiredView(source, R.id.ascension, "field 'ascension' and method 'onViewClicked'");
    target.ascension = Utils.castView(view, R.id.ascension, "field 'ascension'", LinearLayout.class);
    view2131624381 = view;
    // The anonymous listener captures target, so it keeps the activity reachable until unbind
    // removes it. DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.speed_up, "field 'speedUp' and method 'onViewClicked'");
    target.speedUp = Utils.castView(view, R.id.speed_up, "field 'speedUp'", ImageView.class);
    view2131624383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday, "field 'birthday' and method 'onViewClicked'");
    target.birthday = Utils.castView(view, R.id.birthday, "field 'birthday'", ImageView.class);
    view2131624384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_volume, "field 'sendVolume' and method 'onViewClicked'");
    target.sendVolume = Utils.castView(view, R.id.send_volume, "field 'sendVolume'", ImageView.class);
    view2131624385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service, "field 'service' and method 'onViewClicked'");
    target.service = Utils.castView(view, R.id.service, "field 'service'", ImageView.class);
    view2131624386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.tvGrowthValue = Utils.findRequiredViewAsType(source, R.id.tv_growth_value, "field 'tvGrowthValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMembersActivity target = this.target;
    // A second unbind call throws here, because target was already set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above also trips if unbind is
    // re-entered partway through.
    this.target = null;

    target.icon = null;
    target.name = null;
    target.level1Pb = null;
    target.level1 = null;
    target.level2Pb = null;
    target.level2 = null;
    target.level3Pb = null;
    target.level3 = null;
    target.level4Pb = null;
    target.level4 = null;
    target.level5 = null;
    target.beyond = null;
    target.distance = null;
    target.conditions = null;
    target.ascension = null;
    target.speedUp = null;
    target.birthday = null;
    target.sendVolume = null;
    target.service = null;
    target.text1 = null;
    target.tvGrowthValue = null;

    // Removing each listener drops the view's reference to the captured activity. Each stored view
    // is then nulled so the binder holds no views.
    view2131624381.setOnClickListener(null);
    view2131624381 = null;
    view2131624383.setOnClickListener(null);
    view2131624383 = null;
    view2131624384.setOnClickListener(null);
    view2131624384 = null;
    view2131624385.setOnClickListener(null);
    view2131624385 = null;
    view2131624386.setOnClickListener(null);
    view2131624386 = null;
  }
}
