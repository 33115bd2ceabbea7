/*
 * Connects HomeFragment's fields to views in its layout and routes five clickable views to its
 * onViewClicked. The constructor looks up each view by id and casts it to the field's type,
 * throwing if a view is missing or of the wrong type. For each clickable view it keeps the view in
 * a field here and installs a DebouncingOnClickListener. unbind reverses this: it nulls each
 * fragment field and removes the five listeners, and it may be called only once.
 */
package com.cytaren.consumer.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;
import com.cytaren.consumer.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * This field and the four below hold the clickable views, so unbind can remove their listeners
   * even after the fragment's own fields are nulled. Two of those views have no fragment field at
   * all.
   */
  private View view2131624793;

  private View view2131624956;

  private View view2131624089;

  private View view2131624794;

  private View view2131624657;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    // Reused for each clickable lookup: the view is found once, cast into the fragment field where
    // there is one, stored here, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.my_location, "field 'myLocation' and method 'onViewClicked'");
    target.myLocation = Utils.castView(view, R.id.my_location, "field 'myLocation'", TextView.class);
    view2131624793 = view;
    // DebouncingOnClickListener ignores a further click that comes before its reset runs on the
    // main thread, so two near-simultaneous taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idBtnImportant = Utils.findRequiredViewAsType(source, R.id.id_btn_important, "field 'idBtnImportant'", LinearLayout.class);
    target.address2 = Utils.findRequiredViewAsType(source, R.id.address2, "field 'address2'", TextView.class);
    target.homeDistance2 = Utils.findRequiredViewAsType(source, R.id.home_distance2, "field 'homeDistance2'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.homeDistance = Utils.findRequiredViewAsType(source, R.id.home_distance, "field 'homeDistance'", TextView.class);
    target.machine = Utils.findRequiredViewAsType(source, R.id.machine, "field 'machine'", LinearLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.btNearRecommend = Utils.findRequiredViewAsType(source, R.id.bt_near_recommend, "field 'btNearRecommend'", Button.class);
    target.llDeviceMaintenance = Utils.findRequiredViewAsType(source, R.id.ll_device_maintenance, "field 'llDeviceMaintenance'", LinearLayout.class);
    // vNew and blue are kept as plain Views, with no cast.
    target.vNew = Utils.findRequiredView(source, R.id.v_new, "field 'vNew'");
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.blue = Utils.findRequiredView(source, R.id.blue, "field 'blue'");
    target.evenMore = Utils.findRequiredViewAsType(source, R.id.even_more, "field 'evenMore'", RecyclerView.class);
    target.svContainer = Utils.findRequiredViewAsType(source, R.id.sv_container, "field 'svContainer'", NestedScrollView.class);
    target.easyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.easyRefreshLayout, "field 'easyRefreshLayout'", EasyRefreshLayout.class);
    target.noMachine = Utils.findRequiredViewAsType(source, R.id.no_machine, "field 'noMachine'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.howMoneyToDelivery, "field 'howMoneyToDelivery' and method 'onViewClicked'");
    target.howMoneyToDelivery = Utils.castView(view, R.id.howMoneyToDelivery, "field 'howMoneyToDelivery'", ImageView.class);
    view2131624956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    view2131624089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The head field is bound to the title id.
    target.head = Utils.findRequiredView(source, R.id.title, "field 'head'");
    target.shopCartNum = Utils.findRequiredViewAsType(source, R.id.shopCartNum, "field 'shopCartNum'", TextView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    target.noShop = Utils.findRequiredViewAsType(source, R.id.noShop, "field 'noShop'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.myCart = Utils.findRequiredView(source, R.id.my_cart, "field 'myCart'");
    // scan has no fragment field; only its click is wired, and the view is kept only in this
    // class.
    view = Utils.findRequiredView(source, R.id.scan, "method 'onViewClicked'");
    view2131624794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // switch_city is wired the same way as scan: a click and a stored view, with no fragment
    // field.
    view = Utils.findRequiredView(source, R.id.switch_city, "method 'onViewClicked'");
    view2131624657 = view;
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
    HomeFragment target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops holding the fragment.
    this.target = null;

    // Nulling the fragment's fields lets the destroyed view tree be freed while the fragment
    // itself stays alive.
    target.loadingLayout = null;
    target.myLocation = null;
    target.idBtnImportant = null;
    target.address2 = null;
    target.homeDistance2 = null;
    target.headView = null;
    target.banner = null;
    target.address = null;
    target.homeDistance = null;
    target.machine = null;
    target.rlHead = null;
    target.btNearRecommend = null;
    target.llDeviceMaintenance = null;
    target.vNew = null;
    target.rlMain = null;
    target.blue = null;
    target.evenMore = null;
    target.svContainer = null;
    target.easyRefreshLayout = null;
    target.noMachine = null;
    target.howMoneyToDelivery = null;
    target.image = null;
    target.head = null;
    target.shopCartNum = null;
    target.bottom = null;
    target.noShop = null;
    target.rvGoods = null;
    target.myCart = null;

    // Each listener captures target, so removing it keeps the views from holding the fragment. The
    // stored references are then dropped as well.
    view2131624793.setOnClickListener(null);
    view2131624793 = null;
    view2131624956.setOnClickListener(null);
    view2131624956 = null;
    view2131624089.setOnClickListener(null);
    view2131624089 = null;
    view2131624794.setOnClickListener(null);
    view2131624794 = null;
    view2131624657.setOnClickListener(null);
    view2131624657 = null;
  }
}
