/*
 * Connects each view field of a goods-list row holder to its child view in the row layout, and
 * clears those fields again on unbind. The constructor looks up each id under the given source
 * view and casts the view to the field's type. unbind drops its own holder reference first, so a
 * second call fails rather than repeating the work.
 */
package com.cytaren.consumer.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytaren.consumer.R;
import com.cytaren.consumer.widget.ShopCartView;

public class HomeGoodsAdapter$HomeGoodsViewHolder_ViewBinding implements Unbinder {
    private HomeGoodsAdapter.HomeGoodsViewHolder target;

    @UiThread
    public HomeGoodsAdapter$HomeGoodsViewHolder_ViewBinding(HomeGoodsAdapter.HomeGoodsViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found under source or the view is not of
        // the requested class, so the row layout must contain all nine ids with matching view
        // types.
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.oldPrice = Utils.findRequiredViewAsType(source, R.id.oldprice, "field 'oldPrice'", TextView.class);
        target.surplus = Utils.findRequiredViewAsType(source, R.id.surplus, "field 'surplus'", TextView.class);
        target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
        target.onLinePrice = Utils.findRequiredViewAsType(source, R.id.onLinePrice, "field 'onLinePrice'", TextView.class);
        target.scv = Utils.findRequiredViewAsType(source, R.id.scv, "field 'scv'", ShopCartView.class);
        target.sellOut = Utils.findRequiredViewAsType(source, R.id.sell_out, "field 'sellOut'", TextView.class);
        target.scvCar = Utils.findRequiredViewAsType(source, R.id.scv_car, "field 'scvCar'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeGoodsAdapter.HomeGoodsViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv = null;
        target.name = null;
        target.oldPrice = null;
        target.surplus = null;
        target.describe = null;
        target.onLinePrice = null;
        target.scv = null;
        target.sellOut = null;
        target.scvCar = null;
    }
}
