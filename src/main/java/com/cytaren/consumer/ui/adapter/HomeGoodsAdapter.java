/*
 * Feeds a RecyclerView with one vending machine's goods and keeps a cart in the static carProducts
 * list, where each element is one unit, so a product added twice appears twice. setData fills
 * products from the bean's JSON, and onBindViewHolder renders each row and attaches add, remove
 * and detail-screen handlers. Each cart change is posted on EventBus and followed by
 * notifyDataSetChanged, so every row recounts its units. The viewHolder field is shared: it points
 * at the most recently created or bound holder, and the helpers write through it.
 */
package com.cytaren.consumer.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytaren.consumer.R;
import com.cytaren.consumer.entity.MachineGoodsBean;
import com.cytaren.consumer.ui.activity.GoodsDetailActivity;
import com.cytaren.consumer.ui.fragment.HomeFragment;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.GlideLoader;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.utils.StateUtils;
import com.cytaren.consumer.utils.ToastUtils;
import com.cytaren.consumer.widget.ShopCartView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页商品展示和购物车
 */

public class HomeGoodsAdapter extends RecyclerView.Adapter {

    private MachineGoodsBean machineGoodsBean;
    private HomeFragment fragment;
    private ImageView image;
    private Context context;
    private String city;
    /**
     * The field is static, so all adapter instances share one cart. setCarProduct swaps in the
     * caller's list object instead of copying its elements.
     */
    public static List<MachineGoodsBean.ProductBean> carProducts = new ArrayList<>();//购物车商品
    private List<MachineGoodsBean.ProductBean> products = new ArrayList<>();//商品
    private HomeGoodsViewHolder viewHolder = null;

    public HomeGoodsAdapter(Context context, HomeFragment fragment, ImageView image, String city) {
        this.context = context;
        this.fragment = fragment;
        this.image = image;
        this.city = city;
    }

    /**
     * 设置售货机商品
     */
    public void setData(MachineGoodsBean machineGoodsBean) {
        this.machineGoodsBean = machineGoodsBean;
        products.clear();
        // The old products are cleared before the JSON in machineGoodsBean.products is converted
        // to ProductBean items. This keeps positions matching the new machine.
        products.addAll(JsonUtils.GsonToList(machineGoodsBean.products, MachineGoodsBean.ProductBean.class));
        notifyDataSetChanged();
    }

    /**
     * 设置购物车商品
     */
    public void setCarProduct(List<MachineGoodsBean.ProductBean> carProducts) {
        HomeGoodsAdapter.carProducts = carProducts;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home, parent, false);
        viewHolder = new HomeGoodsViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Repoints the shared viewHolder at this row, so displayGoodsInfo and the code below write
        // into it.
        viewHolder = (HomeGoodsViewHolder) holder;
        MachineGoodsBean.ProductBean productBean = products.get(position);
        int availableQuantity = productBean.useableQuantity;
        viewHolder.scv.setIgnoreHintArea(true);
        viewHolder.scv.setCartAnim(true, fragment.getContext(), viewHolder.scv, image);
        displayGoodsInfo(availableQuantity, productBean);
        // The add listener captures this bind-time count. Each cart change calls
        // notifyDataSetChanged, which rebinds the row and refreshes the count.
        int currentNum = getProductNum(productBean);
        viewHolder.scv.setCount(currentNum);
        viewHolder.scv.setAllNum(carProducts.size());
        //具体的点击事件
        viewHolder.scv.setOnAddOrDelListener(new ShopCartView.OnAddOrDelListener() {
            @Override
            public void onAddClick(int count) {
                increaseGoods(currentNum, productBean, availableQuantity);
            }

            @Override
            public void onDelClick(int count) {
                reduceGoods(productBean);
            }
        });
        // The small cart icon shows only when none of this product is in the cart and stock
        // remains. This overrides the icon visibility that displayGoodsInfo set.
        if (currentNum == 0 && availableQuantity > 0) {
            viewHolder.scvCar.setVisibility(View.VISIBLE);
        } else {
            viewHolder.scvCar.setVisibility(View.GONE);
        }
        //单击跳转到商品详情
        viewHolder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen opens only when the click filter passes the tap, using a 1500
                // ms window.
                if (!ClickFilterUtils.getInstance().filter(v, 1500)) {
                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                    intent.putExtra("carProducts", (Serializable) carProducts);
                    intent.putExtra("productBean", productBean);
                    intent.putExtra("city", city);
                    // Drops everything up to and including the first "市", so "A市B" becomes "B". If
                    // "市" is absent, indexOf gives -1 and the whole name is kept.
                    intent.putExtra("putMachineName", machineGoodsBean.putMachineName.substring(machineGoodsBean.putMachineName.indexOf("市") + 1));
                    intent.putExtra("distance", machineGoodsBean.distance);
                    fragment.startActivity(intent);
                }
            }
        });
    }

    private void reduceGoods(MachineGoodsBean.ProductBean productBean) {
        // Products match on equal productGlobalId. Only the first matching unit is removed, so one
        // tap takes off one unit.
        for (int i = 0; i < carProducts.size(); i++) {
            if (carProducts.get(i).productGlobalId == productBean.productGlobalId) {
                //从购物车移除一件该商品
                carProducts.remove(i);
                EventBus.getDefault().post(carProducts);
                viewHolder.scv.setAllNum(carProducts.size());
                viewHolder.scvCar.setVisibility(View.GONE);
                break;
            } else {
                // Non-matching items seen before a match show the icon, and a match hides it.
                // notifyDataSetChanged then rebinds, and onBindViewHolder sets the final
                // visibility.
                viewHolder.scvCar.setVisibility(View.VISIBLE);
            }
        }
        // An emptied cart always shows the small cart icon again.
        if (carProducts.size() == 0) {
            viewHolder.scvCar.setVisibility(View.VISIBLE);
        }
        notifyDataSetChanged();
    }

    private void increaseGoods(int currentNum, MachineGoodsBean.ProductBean productBean, int availableQuantity) {
        // Example: useableQuantity 3 with 3 units already in the cart gives currentNum 3, which is
        // not below 3, so the shortage toast appears and nothing is added.
        if (currentNum < availableQuantity) {//添加的商品加上已经在购物车的商品数量小于可用库存就可以加入购物车
            // The limit counts units across all products, so 20 units of any mix fill the cart.
            if (carProducts.size() < 20) {//最多只能放20件商品
                // This passes the size before the add. The rebind from notifyDataSetChanged sets
                // the total again from the new size.
                viewHolder.scv.setAllNum(carProducts.size());
                carProducts.add(productBean);
                EventBus.getDefault().post(carProducts);
            } else {
                ToastUtils.ToastMessage("啊，购物车装不下啦");
            }
            viewHolder.scvCar.setVisibility(View.GONE);
            notifyDataSetChanged();
        } else {
            ToastUtils.ToastMessage("商品不足");
        }
    }

    /**
     * 展示商品信息
     *
     * @param availableQuantity 商品可用库存
     */
    private void displayGoodsInfo(int availableQuantity, MachineGoodsBean.ProductBean productBean) {
        viewHolder.onLinePrice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The non-short-circuit | still evaluates both tests. The "only N left" label shows only
        // for 1 to 10 units: 5 shows it, while 0 or 11 hide it.
        if (availableQuantity <= 0 | availableQuantity > 10) {
            viewHolder.surplus.setVisibility(View.GONE);
        } else {
            viewHolder.surplus.setVisibility(View.VISIBLE);
        }
        // Sold-out rows hide both cart controls, so they cannot be tapped.
        if (availableQuantity <= 0) {//库存为0时显示已经售完商品不能购买
            viewHolder.sellOut.setVisibility(View.VISIBLE);
            viewHolder.scv.setVisibility(View.GONE);
            viewHolder.scvCar.setVisibility(View.GONE);
        } else {
            viewHolder.sellOut.setVisibility(View.GONE);
            viewHolder.scv.setVisibility(View.VISIBLE);
            viewHolder.scvCar.setVisibility(View.VISIBLE);
        }
        // The cart view's maximum is this product's usable stock.
        viewHolder.scv.setMaxCount(productBean.useableQuantity);
        viewHolder.surplus.setText("仅剩" + availableQuantity + "份");
        viewHolder.name.setText(productBean.productName);
        viewHolder.describe.setText(productBean.description);
        GlideLoader.displayImage(context, productBean.imageUrl, viewHolder.iv);
        // Prices are stored in hundredths, so 1250 becomes 12.5 before formatting.
        String offLinePrice = StateUtils.formatDouble(productBean.offlinePrice / 100.0);
        String onLinePrice = StateUtils.formatDouble(productBean.onlinePrice / 100.0);
        viewHolder.onLinePrice.setText(onLinePrice);
        // The struck-through offline price shows only when the online price is lower. Equal or
        // higher online prices hide it.
        if (productBean.onlinePrice >= productBean.offlinePrice) {
            viewHolder.oldPrice.setVisibility(View.GONE);
        } else {
            viewHolder.oldPrice.setVisibility(View.VISIBLE);
            viewHolder.oldPrice.setText("¥" + offLinePrice);
        }
        // setFlags replaces all of the paint's flags with strike-through on every bind.
        viewHolder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * 返回购物车对应商品数量
     */
    private int getProductNum(MachineGoodsBean.ProductBean productBean) {
        // Counts cart units whose productGlobalId equals this product's, in one pass over the
        // list.
        int productNum = 0;
        for (int i = 0; i < carProducts.size(); i++) {
            if (carProducts.get(i).productGlobalId == productBean.productGlobalId) {
                productNum++;
            }
        }
        return productNum;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return products == null ? 0 : products.size();
    }

    public class HomeGoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.oldprice)
        TextView oldPrice;
        @BindView(R.id.surplus)
        TextView surplus;
        @BindView(R.id.describe)
        TextView describe;
        @BindView(R.id.onLinePrice)
        TextView onLinePrice;
        @BindView(R.id.scv)
        ShopCartView scv;
        @BindView(R.id.sell_out)
        TextView sellOut;
        @BindView(R.id.scv_car)
        ImageView scvCar;

        /**
         * Binds the annotated fields to children of the inflated row view. The fields are usable
         * only after this constructor runs.
         */
        HomeGoodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
