/*
 * Wires each view field of IntegralGoodsAdapter's header holder to its view in the inflated header
 * layout, and clears those fields again on unbind. The constructor looks up twelve views by
 * resource id. Each lookup is required and cast to the field's declared type, so a view that is
 * missing or of the wrong type fails when binding rather than on first use. unbind may run once
 * per binding: it drops its own reference first and then nulls every field.
 */
package com.cytaren.consumer.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytaren.consumer.R;
import com.cytaren.consumer.widget.NoScrollViewPager;

public class IntegralGoodsAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private IntegralGoodsAdapter.HeadViewHolder target;

  /**
   * Must run on the main thread; source is the header root that every lookup searches, and the
   * quoted text names the field in the exception thrown when a view is missing.
   */
  @UiThread
  public IntegralGoodsAdapter$HeadViewHolder_ViewBinding(IntegralGoodsAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    target.ivMyIntegral = Utils.findRequiredViewAsType(source, R.id.iv_my_integral, "field 'ivMyIntegral'", ImageView.class);
    target.tvMyIntegral = Utils.findRequiredViewAsType(source, R.id.tv_my_integral, "field 'tvMyIntegral'", TextView.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    target.ivExchanges = Utils.findRequiredViewAsType(source, R.id.iv_exchanges, "field 'ivExchanges'", ImageView.class);
    target.rlIntegral = Utils.findRequiredViewAsType(source, R.id.rl_integral, "field 'rlIntegral'", RelativeLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
    target.rlLuck = Utils.findRequiredViewAsType(source, R.id.rl_luck, "field 'rlLuck'", RelativeLayout.class);
    target.ivMoney = Utils.findRequiredViewAsType(source, R.id.iv_money, "field 'ivMoney'", ImageView.class);
    target.llWhite = Utils.findRequiredViewAsType(source, R.id.ll_white, "field 'llWhite'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralGoodsAdapter.HeadViewHolder target = this.target;
    // A repeat call throws here instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the holder keeps no references to these views, so any later access through
    // its fields throws NullPointerException.
    target.ivMyIntegral = null;
    target.tvMyIntegral = null;
    target.tvExchange = null;
    target.ivExchanges = null;
    target.rlIntegral = null;
    target.viewpager = null;
    target.rlHead = null;
    target.imageView = null;
    target.ivGo = null;
    target.rlLuck = null;
    target.ivMoney = null;
    target.llWhite = null;
  }
}
