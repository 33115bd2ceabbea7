/*
 * Shows one product's detail page, with an image carousel, prices, remaining stock and a stepper,
 * and lets the user add or remove units of that product from a cart list passed in through the
 * Intent. The cart is a flat list with one entry per unit, so totals come from its size and
 * per-product counts come from matching entries. After every change, isShowCar recomputes the
 * badge and the total price from that list. The activity listens to its own ShopCartView, a popup
 * shows the cart with duplicate products collapsed, and leaving through close or back posts the
 * popup adapter's product list on EventBus.
 */
package com.cytaren.consumer.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidbus.com.shopcartlib.ShopCartView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.dialog.ShopCartProductPopWindow;
import com.cytaren.consumer.entity.MachineGoodsBean;
import com.cytaren.consumer.ui.adapter.HomeGoodsAdapter;
import com.cytaren.consumer.ui.adapter.HomeShopCartAdapter;
import com.cytaren.consumer.utils.AMapUtil;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.GlideImageLoader;
import com.cytaren.consumer.utils.HUAWEIUtils;
import com.cytaren.consumer.utils.SpfsUtils;
import com.cytaren.consumer.utils.StateUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.widget.MaxRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 当前商品详情
 */
public class GoodsDetailActivity extends BaseActivity implements ShopCartView.OnAddOrDelListner {
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.original_price)
    TextView originalPrice;
    @BindView(R.id.noShop)
    TextView noShop;
    @BindView(R.id.shopCartNum)
    TextView shopCartNum;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.details_title)
    TextView detailsTitle;
    @BindView(R.id.details)
    TextView details;
    @BindView(R.id.no_merchandise)
    TextView noMerchandise;
    @BindView(R.id.surplus)
    TextView surplus;
    @BindView(R.id.scv)
    ShopCartView scv;
    @BindView(R.id.scv_iv)
    ImageView scvIv;
    @BindView(R.id.my_cart)
    View myCart;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * The product being shown, from the "productBean" extra; every display method reads it, and
     * each add appends this same reference to carProducts.
     */
    private MachineGoodsBean.ProductBean productBean;
    /**
     * One entry per unit, so three of the same product means three entries. It is changed in place
     * by add, delete and clear, and the same reference goes to the popup adapter and to
     * OrderConfirmActivity.
     */
    private List<MachineGoodsBean.ProductBean> carProducts;//购物车
    private ShopCartProductPopWindow shopCartWindow;
    private View popCar;
    private MaxRecyclerView rvPop;
    private HomeShopCartAdapter adapter;
    /**
     * Rebuilt each time the popup opens, keeping the first entry for each productGlobalId.
     */
    private List<MachineGoodsBean.ProductBean> shopCartList;//过滤后的购物车数据

    /**
     * Read as a float extra and truncated to int only when it is formatted for the order screen.
     */
    private float distance;
    private String putMachineName;
    private String city;


    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_detail;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        //获取商品详情和购物车数据
        Intent intent = getIntent();
        // The caller must supply both "carProducts" and "productBean", because later code reads
        // their fields and size() with no null check.
        carProducts = (List<MachineGoodsBean.ProductBean>) intent.getSerializableExtra("carProducts");
        productBean = (MachineGoodsBean.ProductBean) intent.getSerializableExtra("productBean");
        // Defaults to 0 when the extra is absent.
        distance = intent.getFloatExtra("distance", 0);
        putMachineName = intent.getStringExtra("putMachineName");
        city = intent.getStringExtra("city");
        //初始化轮播图
        showGoodsPicture();
        //商品购物车ui显示
        initShopCartCoordinate();
        //商品详情和点击事件
        showGoodsDetailInfo();
    }

    /**
     * 获取商品详细信息
     */
    private void showGoodsDetailInfo() {
        // Stock caps the stepper through setMaxCount and also drives the "仅剩" label and the
        // sold-out state below.
        int countOfGoods = productBean.useableQuantity;//当前商品数量
        scv.setIgnoreHintArea(true);
        scv.setCartAnim(true, this, scv, image);
        scv.setMaxCount(countOfGoods);

        //商品详情ui显示
        detailsTitle.setText(productBean.productName);
        details.setText(productBean.description);
        // Prices are stored in hundredths, so an offlinePrice of 1250 becomes 12.5 before
        // StateUtils.formatDouble formats it.
        String offPrice = StateUtils.formatDouble(productBean.offlinePrice / 100.0);
        String onPrice = StateUtils.formatDouble(productBean.onlinePrice / 100.0);
        price.setText(onPrice);

        //售价不低于原价时隐藏原价
        if (productBean.onlinePrice >= productBean.offlinePrice) {
            originalPrice.setVisibility(View.GONE);
        } else {
            originalPrice.setVisibility(View.VISIBLE);
            originalPrice.setText("¥" + offPrice);
        }

        //原价不等于售价显示原价
        if (TextUtils.equals(onPrice, offPrice)) {
            originalPrice.setVisibility(View.GONE);
        } else {
            originalPrice.setText("¥" + offPrice);
        }
        //原价从头到尾画一条线
        originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//其中的 Paint.STRIKE_THRU_TEXT_FLAG是删除线标记
        //商品数量
        surplus.setText("仅剩" + countOfGoods + "份");
        //当前商品大于10份或者小于等于0份不显示数量
        if (countOfGoods > 10 | countOfGoods <= 0) {
            surplus.setVisibility(View.GONE);
        } else {
            surplus.setVisibility(View.VISIBLE);
        }

        // When sold out, the stepper and its icon are hidden and the notice shown. Otherwise the
        // stepper is seeded with how many units of this product are already in the cart.
        if (countOfGoods <= 0) {
            noMerchandise.setVisibility(View.VISIBLE);
            scv.setVisibility(View.GONE);
            scvIv.setVisibility(View.GONE);
        } else {
            noMerchandise.setVisibility(View.GONE);
            scv.setVisibility(View.VISIBLE);
            //购物车每个商品数量
            getCurrentProductNum();
        }
        //购物车商品数量
        scv.setAllNum(carProducts.size());

        scv.setOnAddOrDelListner(this);
        // The popup view and adapter are built once here and reused on every opening. The adapter
        // receives the popup window, the cart list, the stepper and the current product.
        popCar = View.inflate(this, R.layout.pop_car, null);
        rvPop = popCar.findViewById(R.id.rv_pop);
        rvPop.setRecyclerViewHeight(600);
        shopCartWindow = new ShopCartProductPopWindow(popCar, this, true, false);
        adapter = new HomeShopCartAdapter(this, shopCartWindow, carProducts, scv, productBean);
    }

    /**
     * 商品购物车ui显示
     */
    private void initShopCartCoordinate() {
        // Fires after layout. It briefly makes myCart visible to read its on-screen position, sets
        // it back to INVISIBLE, and then lets isShowCar decide its final visibility from the cart
        // contents.
        ViewTreeObserver vto = image.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                myCart.setVisibility(View.VISIBLE);
                int[] location = new int[2];
                myCart.getLocationOnScreen(location);
                ViewTreeObserver obs = myCart.getViewTreeObserver();
                obs.removeOnGlobalLayoutListener(this);
                myCart.setVisibility(View.INVISIBLE);
                //刷新购物车
                isShowCar();
            }
        });

    }

    /**
     * 显示商品轮播图
     */
    private void showGoodsPicture() {
        //商品图片
        String[] imageUrls = productBean.attachImageUrls.split(";");
        List<String> images = new ArrayList<>();
        // Copies each ';'-separated URL in order, so "a.jpg;b.jpg" gives two pages. String.split
        // drops trailing empty pieces, so a trailing ';' adds no blank page.
        for (int i = 0; i < imageUrls.length; i++) {
            images.add(imageUrls[i]);
        }
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.start();
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
    }

    /**
     * 刷新购物车
     */
    public void isShowCar() {
        // The badge counts entries, meaning units rather than distinct products.
        shopCartNum.setText(carProducts.size() + "");
        // Sums onlinePrice in hundredths. For example, two units at 1250 plus one at 800 give
        // 3300, which becomes 33.0 before formatting.
        int money = 0;
        for (int i = 0; i < carProducts.size(); i++) {
            money += carProducts.get(i).onlinePrice;
        }
        // An empty cart hides the cart bar and the badge and shows the empty text in place of a
        // total.
        if (carProducts.size() == 0) {
            myCart.setVisibility(View.INVISIBLE);
            shopCartNum.setVisibility(View.GONE);
            noShop.setText("购物车为空");
        } else {
            myCart.setVisibility(View.VISIBLE);
            shopCartNum.setVisibility(View.VISIBLE);
            noShop.setText("共 ￥" + StateUtils.formatDouble(money / 100.0));
        }
    }

    /**
     * 每个商品数量
     */
    private void getCurrentProductNum() {
        // Matches by productName, while removal and deduplication match productGlobalId. For
        // example, three entries with this name set the stepper to 3 and hide scvIv.
        String productName = productBean.productName;
        int number = 0;
        for (int i = 0; i < carProducts.size(); i++) {
            if (productName.equals(carProducts.get(i).productName)) {
                number++;
            }
        }
        if (number > 0) {
            scvIv.setVisibility(View.GONE);
            scv.setCount(number);
        } else {
            scvIv.setVisibility(View.VISIBLE);
            scv.setCount(0);
        }
    }

    @OnClick({R.id.close, R.id.image, R.id.howMoneyToDelivery})
    public void onViewClicked(View view) {
        // 防止重复点击
        if (ClickFilterUtils.getInstance().filter(view, 1500L)) {
            return;
        }
        switch (view.getId()) {
            case R.id.image:
                showShopCartProduct();
                break;
            case R.id.close:
                // Posts the adapter's product list on the default EventBus before finishing, so a
                // subscriber can pick up the cart state.
                EventBus.getDefault().post(adapter.getProducts());
                finish();
                break;
            case R.id.howMoneyToDelivery:
                // Reads the "IS_LOGIN" flag from SpfsUtils. When it is false, only LoginActivity
                // is started and no order screen opens.
                boolean isLogin = SpfsUtils.readBoolean(UIUtils.getContext(), "IS_LOGIN");
                if (isLogin) {
                    Intent intent = new Intent(GoodsDetailActivity.this, OrderConfirmActivity.class);
                    // The cart goes to the order screen as the full per-unit list. The distance is
                    // truncated to int, passed through AMapUtil.getDistance and sent as a String.
                    intent.putExtra("car", (Serializable) carProducts);
                    intent.putExtra("city", city);
                    intent.putExtra("distance", "" + AMapUtil.getDistance((int) distance));
                    intent.putExtra("takeMealPlace", putMachineName);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(GoodsDetailActivity.this, LoginActivity.class));
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes the activity, but finish does not stop this method, so
        // the EventBus post below still runs.
        super.onBackPressed();
        EventBus.getDefault().post(adapter.getProducts());
    }

    /**
     * 展示购物车商品
     */
    private void showShopCartProduct() {
        // Clears the adapter before the freshly deduplicated list is added, so repeated openings
        // rebuild the list rather than stacking entries.
        adapter.clean();
        //过滤掉重复数据
        getShopCartList(carProducts);

        Window dialogWindow = getWindow();
        View decorView = dialogWindow.getDecorView();
        int bottomStatusHeight = HUAWEIUtils.getBottomStatusHeight(this);
        // The bottom offset is the cart bar's height plus the HUAWEIUtils bottom status height,
        // which places the popup above the bar.
        shopCartWindow.show(decorView, Gravity.BOTTOM, 0, myCart.getHeight() + bottomStatusHeight);
        rvPop.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvPop.setAdapter(adapter);
        adapter.addData(shopCartList);


        //清空购物车
        popCar.findViewById(R.id.qingkong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnClickListener replaces the listener from an earlier opening, so one tap
                // asks for one confirmation.
                emptyCart();
            }
        });

    }

    /**
     * 过滤清单中的重复数据
     */
    public void getShopCartList(List<MachineGoodsBean.ProductBean> carProducts) {
        // Works on a copy, so the caller's list keeps every unit. For each index i, it scans j
        // from the end down to i+1 and removes later entries with the same productGlobalId.
        // Walking j downward means removals never shift indices that are still to be visited. For
        // example, ids [5,7,5,9,7] become [5,7,9].
        shopCartList=new ArrayList<>();
        shopCartList.addAll(carProducts);
        for (int i = 0; i < shopCartList.size() - 1; i++) {
            for (int j = shopCartList.size() - 1; j > i; j--) {
                if (shopCartList.get(j).productGlobalId ==   shopCartList.get(i).productGlobalId) {
                    shopCartList.remove(j);
                }
            }
        }
    }

    /**
     * 清空购物车
     */
    private void emptyCart() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage("是否清空购物车?")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Clears both the static list on HomeGoodsAdapter and this screen's cart
                        // list.
                        HomeGoodsAdapter.carProducts.clear();
                        myCart.setVisibility(View.INVISIBLE);
                        carProducts.clear();
                        scv.setAllNum(carProducts.size());//购物车的数量
                        shopCartWindow.dismiss();
                        // Steps the stepper down once per current count to bring it to zero. For
                        // example, a count of 3 gives three delClick calls.
                        int num = scv.getCount();
                        for (int i = 0; i < num; i++) {
                            scv.delClick();
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 商品购物车增加事件
     */
    @Override
    public void onAddClick(int number) {
        // Each add appends one more reference to the same product, then refreshes the badge, the
        // total and the stepper's cart total.
        carProducts.add(productBean);
        isShowCar();
        scv.setAllNum(carProducts.size());
        scvIv.setVisibility(View.GONE);
    }

    /**
     * 商品购物车减少事件
     */
    @Override
    public void onDelClick(int number) {
        // Scans backward and removes only the last entry with this productGlobalId. The break
        // limits each tap to one unit, and nothing is removed if no entry matches.
        for (int i = carProducts.size() - 1; i >= 0; i--) {
            if (carProducts.get(i).productGlobalId == productBean.productGlobalId) {
                carProducts.remove(i);
                scv.setAllNum(carProducts.size());
                break;
            }
        }
        isShowCar();
        // Recounts after removal, so the stepper shows the units left and scvIv reappears at zero.
        getCurrentProductNum();
    }
}
