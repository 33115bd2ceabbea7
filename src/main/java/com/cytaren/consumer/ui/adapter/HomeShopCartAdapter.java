package com.cytaren.consumer.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidbus.com.shopcartlib.ShopCartView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.dialog.ShopCartProductPopWindow;
import com.cytaren.consumer.entity.MachineGoodsBean;
import com.cytaren.consumer.ui.activity.GoodsDetailActivity;
import com.cytaren.consumer.utils.StateUtils;
import com.cytaren.consumer.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The cart popup's list: one row per product with its count (entries of the cart list, which
 * holds one entry per unit), and +/- that change the cart. On the home page a change is posted
 * as the cart list; on the product page the page's own counter and cart bar follow. An emptied
 * cart closes the popup.
 */
public class HomeShopCartAdapter extends RecyclerView.Adapter<HomeShopCartAdapter.ViewHolder> {

    private Activity activity;
    private ShopCartProductPopWindow pop;
    private List<MachineGoodsBean.ProductBean> carProducts;
    private List<MachineGoodsBean.ProductBean> shown = new ArrayList<>();
    private GoodsDetailActivity detailActivity;
    private ShopCartView scv;
    private MachineGoodsBean.ProductBean detailProduct;

    public HomeShopCartAdapter(GoodsDetailActivity activity, ShopCartProductPopWindow pop, List<MachineGoodsBean.ProductBean> carProducts, ShopCartView scv, MachineGoodsBean.ProductBean product) {
        this(activity, null, pop, carProducts);
        this.detailActivity = activity;
        this.scv = scv;
        this.detailProduct = product;
    }

    public HomeShopCartAdapter(Activity activity, HomeGoodsAdapter homeGoodsAdapter, ShopCartProductPopWindow pop, List<MachineGoodsBean.ProductBean> carProducts) {
        this.activity = activity;
        this.pop = pop;
        this.carProducts = carProducts;
    }

    /**
     * Takes the cart's products, each once, and replaces what is shown.
     */
    public void addData(List<MachineGoodsBean.ProductBean> products) {
        shown = new ArrayList<>(products);
        notifyDataSetChanged();
    }

    public void clean() {
        shown.clear();
        notifyDataSetChanged();
    }

    public List<MachineGoodsBean.ProductBean> getProducts() {
        return carProducts;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_home_shop_cart_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MachineGoodsBean.ProductBean product = shown.get(position);
        final int count = getCount(product);
        holder.name.setText(product.productName);
        holder.money.setText("¥" + StateUtils.formatDouble(product.onlinePrice * count / 100.0));
        holder.num.setText(count + "");
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count >= product.useableQuantity) {
                    ToastUtils.ToastMessage("商品不足");
                } else if (carProducts.size() >= 20) {
                    ToastUtils.ToastMessage("啊，购物车装不下啦");
                } else if (isDetailProduct(product)) {
                    detailActivity.onAddClick(count + 1);
                    scv.setCount(count + 1);
                } else {
                    carProducts.add(product);
                }
                changed();
            }
        });
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDetailProduct(product)) {
                    detailActivity.onDelClick(count - 1);
                } else {
                    for (int i = carProducts.size() - 1; i >= 0; i--) {
                        if (carProducts.get(i).productGlobalId == product.productGlobalId) {
                            carProducts.remove(i);
                            break;
                        }
                    }
                }
                if (count == 1) {
                    shown.remove(product);
                }
                changed();
            }
        });
    }

    private boolean isDetailProduct(MachineGoodsBean.ProductBean product) {
        return detailProduct != null && detailProduct.productGlobalId == product.productGlobalId;
    }

    private int getCount(MachineGoodsBean.ProductBean product) {
        int count = 0;
        for (int i = 0; i < carProducts.size(); i++) {
            if (carProducts.get(i).productGlobalId == product.productGlobalId) {
                count++;
            }
        }
        return count;
    }

    private void changed() {
        if (scv != null) {
            scv.setAllNum(carProducts.size());
            detailActivity.isShowCar();
        } else {
            EventBus.getDefault().post(carProducts);
        }
        notifyDataSetChanged();
        if (carProducts.isEmpty()) {
            pop.dismiss();
        }
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView money;
        TextView num;
        View del;
        View add;

        ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.item_name);
            money = (TextView) view.findViewById(R.id.item_money);
            num = (TextView) view.findViewById(R.id.item_num);
            del = view.findViewById(R.id.item_del);
            add = view.findViewById(R.id.item_add);
        }
    }
}
