// Generated code from Butter Knife. Do not modify!
package com.cytaren.consumer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidbus.com.shopcartlib.ShopCartView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cytaren.consumer.R;
import com.youth.banner.Banner;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Links fourteen GoodsDetailActivity views to fields and forwards clicks from image, close and
 * howMoneyToDelivery to onViewClicked. unbind reverses both in the same order.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Keeps the three clickable views so that unbind can detach their listeners. close and
   * howMoneyToDelivery are held only here.
   */
  private View view2131624643;

  private View view2131624699;

  private View view2131624759;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Binds against the window's decor view, which requires the activity's layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is missing or the view type
    // does not match.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.original_price, "field 'originalPrice'", TextView.class);
    target.noShop = Utils.findRequiredViewAsType(source, R.id.noShop, "field 'noShop'", TextView.class);
    target.shopCartNum = Utils.findRequiredViewAsType(source, R.id.shopCartNum, "field 'shopCartNum'", TextView.class);
    // The image view serves both as a field and as a click source. castView checks that it is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    view2131624643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three handlers share onViewClicked, and the passed view identifies which was tapped.
        target.onViewClicked(p0);
      }
    });
    target.detailsTitle = Utils.findRequiredViewAsType(source, R.id.details_title, "field 'detailsTitle'", TextView.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", TextView.class);
    target.noMerchandise = Utils.findRequiredViewAsType(source, R.id.no_merchandise, "field 'noMerchandise'", TextView.class);
    target.surplus = Utils.findRequiredViewAsType(source, R.id.surplus, "field 'surplus'", TextView.class);
    // scv must be a ShopCartView from the shop cart library, or the type check throws.
    target.scv = Utils.findRequiredViewAsType(source, R.id.scv, "field 'scv'", ShopCartView.class);
    target.scvIv = Utils.findRequiredViewAsType(source, R.id.scv_iv, "field 'scvIv'", ImageView.class);
    // myCart is looked up without a type, so the field is a plain View and accepts any widget at
    // this id.
    target.myCart = Utils.findRequiredView(source, R.id.my_cart, "field 'myCart'");
    // The banner must be a Banner from the com.youth.banner library.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // close has no field. It is looked up only so that a click listener can be attached.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    view2131624699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // howMoneyToDelivery is likewise bound for clicks only.
    view = Utils.findRequiredView(source, R.id.howMoneyToDelivery, "method 'onViewClicked'");
    view2131624759 = view;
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
    GoodsDetailActivity target = this.target;
    // Throws if unbind already ran, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields are cleared, including the untyped myCart.
    target.icon = null;
    target.price = null;
    target.originalPrice = null;
    target.noShop = null;
    target.shopCartNum = null;
    target.image = null;
    target.detailsTitle = null;
    target.details = null;
    target.noMerchandise = null;
    target.surplus = null;
    target.scv = null;
    target.scvIv = null;
    target.myCart = null;
    target.banner = null;

    // Listeners are removed through the stored views, because the click-only views have no target
    // field to reach them through.
    view2131624643.setOnClickListener(null);
    view2131624643 = null;
    view2131624699.setOnClickListener(null);
    view2131624699 = null;
    view2131624759.setOnClickListener(null);
    view2131624759 = null;
  }
}
