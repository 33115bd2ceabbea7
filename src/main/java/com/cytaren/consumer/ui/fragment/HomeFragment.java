/*
 * Runs the home screen of a vending-machine ordering app. It gets a location fix through
 * HomePresenter, then loads banner ads and machine product data, picks which machine to show, and
 * fills the goods list, address, distance and an "other machines" strip. Control runs from
 * locateSuccess to getAppADS and to getMachineProducts (or the by-id request when a machineId
 * argument was passed), then to showMachineGoods and displayListOfGoods, which sorts machines by
 * distance and feeds the adapter. The cart is the static HomeGoodsAdapter.carProducts list shared
 * with the adapters; List events on EventBus refresh the cart bar, and a MachineEvent or a map
 * result switches the current machine. Pull-to-refresh and the reload button both re-enter at
 * homePresenter.location(), and onDestroyView undoes what initEventAndData registers.
 */
package com.cytaren.consumer.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.amap.api.location.AMapLocation;
import com.app.hubert.library.Controller;
import com.app.hubert.library.HighLight;
import com.app.hubert.library.NewbieGuide;
import com.app.hubert.library.OnGuideChangedListener;
import com.caption.netmonitorlibrary.netStateLib.NetChangeObserver;
import com.caption.netmonitorlibrary.netStateLib.NetStateReceiver;
import com.caption.netmonitorlibrary.netStateLib.NetUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tencent.stat.StatService;
import com.weavey.loading.lib.LoadingLayout;
import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.base.BaseFragment;
import com.cytaren.consumer.dialog.ShopCartProductPopWindow;
import com.cytaren.consumer.dialog.SwitchDeviceDialog;
import com.cytaren.consumer.entity.BannerBean;
import com.cytaren.consumer.entity.DataBean;
import com.cytaren.consumer.entity.MachineGoodsBean;
import com.cytaren.consumer.event.MachineEvent;
import com.cytaren.consumer.presenter.HomePresenter;
import com.cytaren.consumer.ui.activity.LoginActivity;
import com.cytaren.consumer.ui.activity.MainActivity;
import com.cytaren.consumer.ui.activity.MapActivity;
import com.cytaren.consumer.ui.activity.OrderConfirmActivity;
import com.cytaren.consumer.ui.activity.ScanActivity;
import com.cytaren.consumer.ui.activity.WebActivity;
import com.cytaren.consumer.ui.adapter.EvenMoreAdapter;
import com.cytaren.consumer.ui.adapter.HomeGoodsAdapter;
import com.cytaren.consumer.ui.adapter.HomeShopCartAdapter;
import com.cytaren.consumer.utils.AMapUtil;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.GlideImageLoader;
import com.cytaren.consumer.utils.HUAWEIUtils;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.utils.NetWorkUtils;
import com.cytaren.consumer.utils.SpfsUtils;
import com.cytaren.consumer.utils.StateUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.view.HomeView;
import com.cytaren.consumer.widget.MaxRecyclerView;
import com.cytaren.consumer.widget.RefreshHeaderView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements NestedScrollView.OnScrollChangeListener, HomeView {

    @BindView(R.id.my_location)
    TextView myLocation;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.machine)
    LinearLayout machine;
    @BindView(R.id.home_distance)
    TextView homeDistance;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.address2)
    TextView address2;
    @BindView(R.id.home_distance2)
    TextView homeDistance2;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.sv_container)
    NestedScrollView svContainer;
    @BindView(R.id.noShop)
    TextView noShop;
    @BindView(R.id.easyRefreshLayout)
    EasyRefreshLayout easyRefreshLayout;
    @BindView(R.id.no_machine)
    RelativeLayout noMachine;
    @BindView(R.id.bt_near_recommend)
    Button btNearRecommend;
    @BindView(R.id.v_new)
    View vNew;
    @BindView(R.id.shopCartNum)
    TextView shopCartNum;
    @BindView(R.id.blue)
    View blue;
    @BindView(R.id.my_cart)
    public View myCart;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.ll_device_maintenance)
    LinearLayout llDeviceMaintenance;
    @BindView(R.id.even_more)
    RecyclerView evenMore;
    @BindView(R.id.id_btn_important)
    LinearLayout idBtnImportant;
    @BindView(R.id.title)
    View head;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.howMoneyToDelivery)
    ImageView howMoneyToDelivery;
    /**
     * Host activity cast from mActivity; its three radio buttons are disabled while the newbie
     * guide runs and re-enabled when it ends.
     */
    private MainActivity mainActivity;
    /**
     * 0 means no particular machine, so the nearest one is shown. A nonzero value comes from the
     * arguments, switchDevice or a map result and selects that machine.
     */
    private long machineId = 0;
    private HomePresenter homePresenter;
    private Handler handler;
    /**
     * Null until the first locateSuccess; toMap returns early while it is still null.
     */
    private AMapLocation aMapLocation;                                    //高德返回的定位对象
    private ShopCartProductPopWindow shopPopWindow;                       //购物车弹窗
    public HomeGoodsAdapter homeGoodsAdapter;                             //整机商品adapter
    public HomeShopCartAdapter shopCartAdapter;                           //购物车商品adapter
    /**
     * Window y position of the machine row, refreshed on every scroll event before headTitleChange
     * runs.
     */
    private int distance;                                                 //机器距离机顶tab的距离
    /**
     * Replaced wholesale by the sorted presenter list or by the list returned from the map screen;
     * every machine lookup by id walks this list.
     */
    private List<MachineGoodsBean> machineGoodsBeanList = new ArrayList<>();//整机下发商品
    private MachineGoodsBean machineGoodsBean;                              //点击的当前整机
    /**
     * Created only when the current machine is sold out; the guide hides it while showing and
     * shows it again afterwards.
     */
    private SwitchDeviceDialog switchDeviceDialog;                          //切换设备弹窗
    private View title;                              //机器顶部按钮 滑动时做平移动画
    /**
     * Kept in a field so onDestroyView can unregister the same instance.
     */
    private NetChangeObserver netChangeObserver;                            //网络变化时切换加载状态

    @Override
    protected int getLayoutId() {
        // Records a custom StatService event each time the layout id is requested, as well as
        // returning it.
        StatService.trackCustomKVEvent(getContext(), "HomePage", null);
        return R.layout.fragment_home;
    }

    @Override
    protected void initEventAndData(View view, Bundle savedInstanceState) {
        // The title button inside the head view is translated sideways by headTitleChange as the
        // page scrolls.
        title = head.findViewById(R.id.id_btn_important);                                   //闪动属性 动画效果
        // The observer only switches the loading layout between success and no-network; it does
        // not itself request data again.
        NetStateReceiver.registerObserver(netChangeObserver = new NetChangeObserver() {
            @Override
            public void onNetConnected(NetUtils.NetType type) {
                loadingLayout.setStatus(LoadingLayout.Success);
            }

            @Override
            public void onNetDisConnect() {
                loadingLayout.setStatus(LoadingLayout.No_Network);
            }
        });
        // Needed for both @Subscribe methods below to receive events; it is undone in
        // onDestroyView.
        EventBus.getDefault().register(this);                                               //获取购物车商品的订阅
        mainActivity = (MainActivity) mActivity;
        // getArguments() must not be null here. A missing key gives 0, which selects the nearest
        // machine.
        machineId = getArguments().getLong("machineId", 0);                             //传入的机器id
        homePresenter = new HomePresenter(this);                                            //各种请求
        // Must run before onDestroyView can happen, because it creates the handler that
        // onDestroyView clears.
        dropDowRefresh();                                                                  //下拉刷新
        svContainer.setOnScrollChangeListener(this);                                        //scrollview添加滑动监听
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {            //重新加载监听
            @Override
            public void onReload(View v) {
                homePresenter.location();                                                   //再去定位
            }
        });
        // First location request; everything else on the page is loaded from the locateSuccess
        // callback.
        homePresenter.location();                                                  //定位 获取经纬度
    }


    //下拉刷新
    private void dropDowRefresh() {
        // The handler lives as long as the view and is cleared and released in onDestroyView.
        handler = new Handler();
        easyRefreshLayout.setRefreshHeadView(new RefreshHeaderView(mActivity));
        // Load-more is switched off, which is why onLoadMore is empty.
        easyRefreshLayout.setLoadMoreModel(LoadModel.NONE);
        easyRefreshLayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
            }

            // A pull waits one second, then asks for a new location fix. That redoes the whole
            // load chain, and the spinner is stopped in showMachineGoods or hideLoading.
            @Override
            public void onRefreshing() {
                //这里实现刷新, 使用 Handler 延迟
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        homePresenter.location();
                    }
                }, 1000);
            }
        });
    }

    //轮播图
    @Override
    public void showBanner(final List<BannerBean> bannerBeans) {
        // URLs are collected in list order, so a banner position is also an index into
        // bannerBeans.
        List<String> images = new ArrayList<>();
        for (int i = 0; i < bannerBeans.size(); i++) {
            images.add(bannerBeans.get(i).aDImageUrl);
        }
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        if (images.size() <= 0) {
            // With no ad images, one local placeholder drawable is shown instead.
            banner.setImages(new ArrayList<Object>() {
                {
                    add(R.drawable.no_icon);
                }
            });
        } else {
            banner.setImages(images);
        }
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        //设置banner样式
        banner.setBannerStyle(1);

        //轮播图的点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position comes straight from the banner and is used as an index into the
                // same list the images came from.
                BannerBean bannerBean = bannerBeans.get(position);
                // Type 1 is a native page: androidNative is appended to the app's activity package
                // and loaded by reflection. If no such class exists, only a stack trace is printed
                // and nothing opens.
                if (bannerBean.aDType == 1) {
                    try {
                        Class activityClass = Class.forName("com.cytaren.consumer.ui.activity." + bannerBean.androidNative);
                        startActivity(new Intent(UIUtils.getContext(), activityClass));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any other type opens WebActivity with aDResource as the URL; aDName fills
                    // both the title and the describe extra.
                    Intent intent = new Intent(UIUtils.getContext(), WebActivity.class);
                    intent.putExtra("url", bannerBean.aDResource);
                    intent.putExtra("title", bannerBean.aDName);
                    intent.putExtra("describe", bannerBean.aDName);
                    intent.putExtra("imageUrl", bannerBean.aDImageUrl);
                    startActivity(intent);
                }
            }
        });
    }

    //定位获取
    @Override
    public void locateSuccess(AMapLocation aMapLocation) {
        // A successful fix also clears any earlier error or no-network state.
        loadingLayout.setStatus(LoadingLayout.Success);
        this.aMapLocation = aMapLocation;
        // The goods adapter is rebuilt on every fix, including each pull refresh, with the located
        // city passed in.
        homeGoodsAdapter = new HomeGoodsAdapter(getActivity(), this, image, aMapLocation.getCity());
        rvGoods.setNestedScrollingEnabled(false);
        rvGoods.setLayoutManager(new LinearLayoutManager(UIUtils.getContext(), LinearLayoutManager.VERTICAL, false));
        rvGoods.setAdapter(homeGoodsAdapter);
        //首页地址
        myLocation.setText(aMapLocation.getStreet() + aMapLocation.getStreetNum());
        //轮播图请求
        homePresenter.getAppADS();
        //整机数据请求
        if (machineId == 0) {
            // No machine id means all nearby machines are requested; otherwise only the given
            // machine is requested, with its id sent as a string.
            homePresenter.getMachineProducts();
        } else {
            homePresenter.getMachineProductsByMachineId(machineId + "");
        }
    }


    @Override
    public void locateFailure() {
        // With a connection the failure is reported as "定位失败"; without one, the no-network page is
        // shown, and its reload listener tries location again.
        if (NetWorkUtils.isNetworkConnected(UIUtils.getContext())) {
            loadingLayout.setStatus(LoadingLayout.Error);
            loadingLayout.setErrorText("定位失败");
        } else {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        }
    }

    //显示整机商品信息
    @Override
    public void showMachineGoods(List<MachineGoodsBean> machineGoodsBeans) {
        // Stops the refresh spinner before the empty check, so it also stops when nothing is
        // returned.
        easyRefreshLayout.refreshComplete();
        // An empty result swaps the scroll container for the no-machine view.
        if (machineGoodsBeans.size() == 0) {
            noMachine.setVisibility(View.VISIBLE);
            svContainer.setVisibility(View.GONE);
        } else {
            displayListOfGoods(machineGoodsBeans);
        }
    }

    //获取整机失败 后台返回code1001 代表未找到整机
    @Override
    public void getMachineFailure(DataBean dataBean) {
        // Only code 1001 changes the screen; any other failure code leaves it as it was.
        if (dataBean.code == 1001) {
            noMachine.setVisibility(View.VISIBLE);
            svContainer.setVisibility(View.GONE);
        }
    }

    //走离我最近的方法
    private void displayListOfGoods(List<MachineGoodsBean> machineGoodsBeans) {
        // Sorts in place in ascending distance, then keeps the sorted list itself as
        // machineGoodsBeanList, so index 0 is the nearest machine.
        Collections.sort(machineGoodsBeans, new DistanceComparator());
        machineGoodsBeanList = machineGoodsBeans;
        noMachine.setVisibility(View.GONE);
        svContainer.setVisibility(View.VISIBLE);
        //购物车的坐标
        initShopCartCoordinate();
        // Safe to read index 0 here because showMachineGoods only calls this method with a
        // non-empty list.
        machineGoodsBean = machineGoodsBeans.get(0);
        //如果不是走附近机器 走二维码
        if (machineId != 0) {
            // A given machineId overrides the nearest machine. If no entry matches, the nearest
            // one stays; if several match, the last match wins.
            for (int i = 0; i < machineGoodsBeans.size(); i++) {
                if (machineGoodsBeans.get(i).machineId == machineId) {
                    machineGoodsBean = machineGoodsBeans.get(i);
                }
            }
        }
        // The adapter gets the machine first, then the fault or sold-out state, address and
        // other-machines strip are set from the same machineGoodsBean.
        homeGoodsAdapter.setData(machineGoodsBean);
        //判断机器是否是故障状态或者是否卖空
        sellOutOrFault();
        //设置地址
        setAddress();
        //展示其他机器热销商品
        otherMachines(machineGoodsBean.machineId);
    }

    //设置地址
    private void setAddress() {
        // The user's latitude and longitude are paired with the machine's y as latitude and x as
        // longitude. The address keeps only the text after "市". If there is no "市", indexOf gives
        // -1 and +1 makes it 0, so the whole address is kept; "A市B路" becomes "B路".
        String distance = AMapUtil.getDistance(aMapLocation.getLatitude(), aMapLocation.getLongitude(), machineGoodsBean.y, machineGoodsBean.x);
        //拿自动售卖机地址中包含 ”市“ 字后面的内容
        String putMachineName = machineGoodsBean.address.substring(machineGoodsBean.address.indexOf("市") + 1);
        // Both the main header and the sticky header copy get the same distance and address.
        homeDistance.setText(distance);
        homeDistance2.setText(distance);
        address.setText(putMachineName);
        address2.setText(putMachineName);
    }

    //判断机器是否是故障状态或者是否卖空
    private void sellOutOrFault() {
        // A machine under maintenance shows the fault panel and never reaches the sold-out check.
        if (machineGoodsBean.inMaintenance == true) {
            showFault();
        } else {
            // Restores views that an earlier fault state may have hidden, because the same views
            // are reused when the machine changes.
            rlMain.setVisibility(View.VISIBLE);
            llDeviceMaintenance.setVisibility(View.GONE);
            blue.setVisibility(View.VISIBLE);
            evenMore.setVisibility(View.VISIBLE);
            //判断机器商品是否售罄
            showSellOut();
        }
    }

    //故障状态显示
    private void showFault() {
        // Hides the goods area and the other-machines strip; the nearby-recommend button only
        // opens the map.
        rlMain.setVisibility(View.GONE);
        llDeviceMaintenance.setVisibility(View.VISIBLE);
        blue.setVisibility(View.GONE);
        evenMore.setVisibility(View.GONE);
        btNearRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toMap();
            }
        });
    }

    //机器商品售罄时提示切换设备
    private void showSellOut() {
        // Only a machine quantity of exactly 0 raises the dialog. A new dialog is built each time,
        // and the dialog text is the machine name followed by "商品售罄".
        if (machineGoodsBean.quantity == 0) {
            switchDeviceDialog = new SwitchDeviceDialog(mActivity);
            switchDeviceDialog.setAddress(machineGoodsBean.putMachineName + "商品售罄");
            switchDeviceDialog.setDes("是否跳转到地图界面切换设备？");
            switchDeviceDialog.setYesOnclickListener("是", new SwitchDeviceDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    toMap();
                    switchDeviceDialog.dismiss();
                }
            });
            switchDeviceDialog.setNoOnclickListener("否", new SwitchDeviceDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    switchDeviceDialog.dismiss();
                }
            });
            switchDeviceDialog.show();

        }

    }

    //其他机器热卖商品
    private void otherMachines(long id) {
        //算出所有商品的去重集合
        List<MachineGoodsBean.ProductBean> noSameList1 = new ArrayList<>();
        if (noSameList1 != null && noSameList1.size() != 0) {
            noSameList1.clear();
        }
        //把所有机器商品放到一起
        for (int i = 0; i < machineGoodsBeanList.size(); i++) {
            MachineGoodsBean machineGoodsBean = machineGoodsBeanList.get(i);
            if (machineGoodsBean.machineId != id && machineGoodsBean.quantity != 0 && machineGoodsBean.inMaintenance == false) {
                List<MachineGoodsBean.ProductBean> pro = JsonUtils.GsonToList(machineGoodsBean.products, MachineGoodsBean.ProductBean.class);
                for (int j = 0; j < pro.size(); j++) {
                    pro.get(j).distance = machineGoodsBean.distance;
                }
                noSameList1.addAll(pro);
            }
        }
        //查找当前机下的商品
        List<MachineGoodsBean.ProductBean> noSameList2 = new ArrayList<>();
        // Products of the current machine; if no machine has that id, the list stays empty and
        // nothing is removed below.
        for (int i = 0; i < machineGoodsBeanList.size(); i++) {
            MachineGoodsBean machineGoodsBean = machineGoodsBeanList.get(i);
            if (machineGoodsBean.machineId == id) {
                noSameList2 = JsonUtils.GsonToList(machineGoodsBean.products, MachineGoodsBean.ProductBean.class);
            }
        }
        //从总商品中去掉当前机器的商品
        for (int i = 0; i < noSameList2.size(); i++) {
            // Walks the pool backwards so removals do not shift unvisited entries. Every copy of a
            // product the current machine already sells is removed.
            for (int j = noSameList1.size() - 1; j >= 0; j--) {
                if (noSameList2.get(i).productGlobalId == noSameList1.get(j).productGlobalId) {
                    noSameList1.remove(noSameList1.get(j));
                }
            }
        }
        //去重
        for (int i = 0; i < noSameList1.size(); i++) {
            // Keeps the first occurrence of each productGlobalId and removes later ones from the
            // end. For ids [5,7,5,9,7] the result is [5,7,9], so the kept copy comes from the
            // earliest machine in machineGoodsBeanList.
            for (int j = noSameList1.size() - 1; j > i; j--) {
                if (noSameList1.get(i).productGlobalId == noSameList1.get(j).productGlobalId) {
                    noSameList1.remove(j);
                }
            }
        }
        //去掉 售罄的商品
        for (int i = noSameList1.size() - 1; i >= 0; i--) {
            // Runs after de-duplication, so a product is dropped when its kept copy has quantity
            // 0.
            if (noSameList1.get(i).quantity == 0) {
                noSameList1.remove(i);
            }
        }
        // The strip and its divider are shown only when at least one product is left, with a new
        // horizontal adapter each time.
        if (noSameList1.size() > 0) {
            evenMore.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            evenMore.setAdapter(new EvenMoreAdapter(noSameList1, mActivity));
            blue.setVisibility(View.VISIBLE);
            evenMore.setVisibility(View.VISIBLE);

        } else {
            evenMore.setVisibility(View.GONE);
            blue.setVisibility(View.GONE);
        }
        //移动端新手引导
        setGuiDe();
    }

    /**
     * Runs at the end of every otherMachines call. It chains four guide pages under the label
     * "guide1", and each later page is built and shown in the previous page's onRemoved. The later
     * pages therefore appear only after the first page, which is the only one with
     * alwaysShow(false).
     */
    private void setGuiDe() {
        NewbieGuide.with(mActivity)
                .setLabel("guide1")
                .addHighLight(idBtnImportant, HighLight.Type.ROUND_RECTANGLE, 30)
                .setLayoutRes(R.layout.guide1)
                .alwaysShow(false)
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        // The sold-out dialog is hidden while the guide is up and shown again in
                        // the last page's onRemoved. The tab buttons stay disabled through all
                        // four pages.
                        if (switchDeviceDialog != null) {
                            switchDeviceDialog.dismiss();
                        }
                        mainActivity.radioWealth.setEnabled(false);
                        mainActivity.radioMore.setEnabled(false);
                        mainActivity.radioManageMoney.setEnabled(false);

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        // The second page highlights the machine row.
                        NewbieGuide.with(mActivity)
                                .setLabel("guide1")
                                .addHighLight(machine, HighLight.Type.RECTANGLE)
                                .setLayoutRes(R.layout.guide2)
                                .alwaysShow(true)
                                .setOnGuideChangedListener(new OnGuideChangedListener() {
                                    @Override
                                    public void onShowed(Controller controller) {

                                    }

                                    @Override
                                    public void onRemoved(Controller controller) {
                                        // The third page highlights vNew; its onShowed puts a
                                        // sample product into the cart.
                                        NewbieGuide.with(mActivity)
                                                .setLabel("guide1")
                                                .addHighLight(vNew, HighLight.Type.ROUND_RECTANGLE, 60)
                                                .setLayoutRes(R.layout.guide3)
                                                .alwaysShow(true)
                                                .setOnGuideChangedListener(new OnGuideChangedListener() {
                                                    @Override
                                                    public void onShowed(Controller controller) {
                                                        // This step puts the current machine's first product
                                                        // into the shared cart as a demonstration, but only
                                                        // if it has usable stock. A machine with no products
                                                        // puts nothing in.
                                                        List<MachineGoodsBean.ProductBean> pro = JsonUtils.GsonToList(machineGoodsBean.products, MachineGoodsBean.ProductBean.class);
                                                        if (pro.isEmpty()) return;
                                                        MachineGoodsBean.ProductBean productBean = pro.get(0);
                                                        if (productBean.useableQuantity > 0) {
                                                            // The sample product goes into the shared static
                                                            // cart, and the adapter is given the same list to
                                                            // redraw.
                                                            HomeGoodsAdapter.carProducts.add(productBean);
                                                            homeGoodsAdapter.setCarProduct(HomeGoodsAdapter.carProducts);
                                                        }
                                                    }

                                                    @Override
                                                    public void onRemoved(Controller controller) {
                                                        // The fourth page highlights the checkout button and
                                                        // makes the cart bar visible for it.
                                                        NewbieGuide.with(mActivity)
                                                                .setLabel("guide1")
                                                                .addHighLight(howMoneyToDelivery, HighLight.Type.ROUND_RECTANGLE, 70)
                                                                .setLayoutRes(R.layout.guide4)
                                                                .alwaysShow(true)
                                                                .setOnGuideChangedListener(new OnGuideChangedListener() {
                                                                    @Override
                                                                    public void onShowed(Controller controller) {
                                                                        myCart.setVisibility(View.VISIBLE);
                                                                    }

                                                                    @Override
                                                                    public void onRemoved(Controller controller) {
                                                                        // Clears the whole shared cart, not only the sample
                                                                        // item, and hides the bar again.
                                                                        HomeGoodsAdapter.carProducts.clear();
                                                                        homeGoodsAdapter.setCarProduct(HomeGoodsAdapter.carProducts);
                                                                        myCart.setVisibility(View.INVISIBLE);
                                                                        mainActivity.radioWealth.setEnabled(true);
                                                                        mainActivity.radioMore.setEnabled(true);
                                                                        mainActivity.radioManageMoney.setEnabled(true);
                                                                        if (switchDeviceDialog != null) {
                                                                            switchDeviceDialog.show();
                                                                        }
                                                                    }
                                                                })
                                                                .show();
                                                    }
                                                }).show();
                                    }
                                }).show();

                    }
                }).show();
    }

    //切换机器
    private void switchDevice(long id) {
        // The id is stored first. If it is missing from the list, machineGoodsBean keeps the
        // previous machine while machineId holds the new id.
        machineId = id;
        for (int i = 0; i < machineGoodsBeanList.size(); i++) {
            if (machineGoodsBeanList.get(i).machineId == id) {
                machineGoodsBean = machineGoodsBeanList.get(i);
            }
        }
        //换机器 切换数据
        setAddress();
        homeGoodsAdapter.setData(machineGoodsBean);
        sellOutOrFault();
        otherMachines(id);
        // The cart is emptied and its bar hidden on every switch.
        HomeGoodsAdapter.carProducts.clear();
        myCart.setVisibility(View.INVISIBLE);
    }

    //初始化购物车坐标
    private void initShopCartCoordinate() {
        //渲染layout后，会回调OnGlobalLayoutListener
        ViewTreeObserver vto = image.getViewTreeObserver();
        // The listener fires after layout, and image's on-screen position is read there.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The cart view is made visible only for the duration of this callback and is
                // hidden again before it returns.
                myCart.setVisibility(View.VISIBLE);
                int[] location = new int[2];
                image.getLocationOnScreen(location);
                // Removes itself, so each call to initShopCartCoordinate reacts to a single layout
                // pass.
                image.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                myCart.setVisibility(View.INVISIBLE);
                // Posting the current cart list makes the List subscriber below refresh the cart
                // bar and the adapter.
                EventBus.getDefault().post(HomeGoodsAdapter.carProducts);
            }
        });
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int[] screenLocation = new int[2];
        // Window coordinates of the machine row; element 1 is its y position.
        machine.getLocationInWindow(screenLocation);
        distance = screenLocation[1];
        // start is the machine row's y minus the title height, so it turns negative once the row
        // slides under the title.
        headTitleChange(distance - head.getHeight(), headView.getHeight());//调用整体的机器顶上滑动方法。
    }

    //滑动隐藏机器顶布局
    private void headTitleChange(int start, int y) {
        // With a header height y of 100: start -40 moves the header up 40 and the title -200 in x.
        // Start -150 pins the header at -100, moves the title to -1080 and uses the white
        // background. Any positive start hides the header. Start values of exactly 0 or exactly -y
        // match no branch and leave the views as they were.
        if (start < 0 && start > -y) {
            headView.setVisibility(View.VISIBLE);
            title.setTranslationX(start * 5);
            headView.setTranslationY(start);
            headView.setBackgroundResource(R.drawable.corners_bg1);
        } else if (start < -y) {
            headView.setVisibility(View.VISIBLE);
            title.setTranslationX(-1080);
            headView.setTranslationY(-y);
            headView.setBackgroundResource(R.drawable.corners_bgwhite);
        } else if (start > 0) {
            headView.setVisibility(View.GONE);
            title.setTranslationX(0);
            headView.setBackgroundResource(R.drawable.corners_bg1);
            headView.setTranslationY(y);
        }
    }

    //购物车中商品改变 添加、减少 刷新布局
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(List<MachineGoodsBean.ProductBean> car) {
        // The count is the list size, duplicates included.
        shopCartNum.setText(car.size() + "");
        int money = 0;
        // Prices are summed as hundredths of the displayed unit: items at 1250 and 300 give 1550,
        // and 15.5 is passed to formatDouble.
        for (int i = 0; i < car.size(); i++) {
            money += car.get(i).onlinePrice;
        }
        if (car.size() == 0) {
            myCart.setVisibility(View.INVISIBLE);
            shopCartNum.setVisibility(View.GONE);
            noShop.setText("购物车为空");
        } else {
            myCart.setVisibility(View.VISIBLE);
            shopCartNum.setVisibility(View.VISIBLE);
            noShop.setText("共 ¥" + StateUtils.formatDouble(money / 100.0));
        }
        // The adapter receives the same list it was given in the event.
        homeGoodsAdapter.setCarProduct(car);
    }

    //切换机器
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MachineEvent machineEvent) {
        // switchDevice already calls otherMachines; the second call repeats it with the same id.
        switchDevice(machineEvent.machineId);
        otherMachines(machineEvent.machineId);
    }

    /**
     * The retryScanOnResume flag is set after sending the user to the app settings for the camera permission.
     * On returning, the permission request is retried once.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (retryScanOnResume) {
            retryScanOnResume = false;
            performCodeWithPermission();
        }
    }

    private boolean retryScanOnResume;

    private void performCodeWithPermission() {
        // When the login flag is not set, the login screen opens and no camera permission is
        // requested.
        if (SpfsUtils.readBoolean(UIUtils.getContext(), "IS_LOGIN")) {
            // The host activity performs the camera permission request and reports the result
            // through these two callbacks.
            mainActivity.performCodeWithPermission("伍饭宝请求相机权限", new BaseActivity.PermissionCallback() {
                @Override
                public void hasPermission() {
                    Intent intent = new Intent(getActivity(), ScanActivity.class);
                    intent.addFlags(0);
                    mActivity.startActivity(intent);
                }

                @Override
                public void noPermission() {
                    // On denial, the app's system settings page opens and retryScanOnResume is
                    // set, so onResume asks again once.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                    startActivity(intent);
                    retryScanOnResume = true;
                }
            }, Manifest.permission.CAMERA);
        } else {
            mActivity.startActivity(new Intent(getActivity(), LoginActivity.class));
        }

    }

    //整机商品点击方法
    @OnClick({R.id.image, R.id.switch_city, R.id.scan, R.id.howMoneyToDelivery, R.id.my_location})
    public void onViewClicked(View view) {
        // When the filter returns true for this view within 1500 ms, the click is dropped.
        if (ClickFilterUtils.getInstance().filter(view, 1500)) {
            return;
        }
        switch (view.getId()) {
            // Tapping the location text and tapping switch city both open the map.
            case R.id.my_location:
                toMap();
                break;
            case R.id.switch_city:
                toMap();
                break;
            case R.id.image:
                showShopCartProduct();
                break;
            case R.id.howMoneyToDelivery:
                // Checkout needs the login flag. It passes the shared cart list itself as the
                // "car" extra, with the city and the distance and address texts shown in the
                // header.
                if (SpfsUtils.readBoolean(UIUtils.getContext(), "IS_LOGIN")) {
                    Intent confirmIntent = new Intent(getActivity(), OrderConfirmActivity.class);
                    confirmIntent.putExtra("car", (Serializable) HomeGoodsAdapter.carProducts);
                    confirmIntent.putExtra("city", aMapLocation.getCity());
                    confirmIntent.putExtra("distance", homeDistance.getText().toString());
                    confirmIntent.putExtra("takeMealPlace", address.getText().toString());
                    mActivity.startActivity(confirmIntent);
                } else {
                    mActivity.startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.scan:
                performCodeWithPermission();
                break;
        }
    }

    //跳转到地图界面
    private void toMap() {
        // Before the first fix (定位中…) there is no place to open the map at.
        if (aMapLocation == null) return;
        // Uses request code 1; onActivityResult only acts when both the request code and the
        // result code are 1.
        Intent mapIntent = new Intent(UIUtils.getContext(), MapActivity.class);
        mapIntent.putExtra("latitude", aMapLocation.getLatitude());
        mapIntent.putExtra("longitude", aMapLocation.getLongitude());
        mapIntent.putExtra("machineGoodsBean", machineGoodsBean);
        mapIntent.putExtra("city", aMapLocation.getCity());
        startActivityForResult(mapIntent, 1);
    }

    //地图返回选择的数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned machine and the whole machine list replace the current ones. The returned
        // list is used as given, without the distance sort from displayListOfGoods.
        if (requestCode == 1 && resultCode == 1) {
            machineGoodsBean = (MachineGoodsBean) data.getSerializableExtra("machineGoodsBean");
            machineGoodsBeanList = (List<MachineGoodsBean>) data.getSerializableExtra("machineGoodsList");
            machineId = machineGoodsBean.machineId;
            homeGoodsAdapter.setData(machineGoodsBean);
            sellOutOrFault();
            setAddress();
            otherMachines(machineId);
            // As in switchDevice, the cart is emptied, and the no-machine view gives way to the
            // goods list.
            HomeGoodsAdapter.carProducts.clear();
            myCart.setVisibility(View.INVISIBLE);
            noMachine.setVisibility(View.GONE);
            svContainer.setVisibility(View.VISIBLE);

        }


    }

    //底部点击弹出商品
    private void showShopCartProduct() {
        // A new popup and adapter are built on every tap.
        View pop_car = View.inflate(getActivity(), R.layout.pop_car, null);     //弹窗View
        shopPopWindow = new ShopCartProductPopWindow(pop_car, mActivity, true, false);
        int bottomStatusHeight = HUAWEIUtils.getBottomStatusHeight(mActivity);      //华为手机虚拟按键高度
        // The y offset adds the cart bar height, the navigation-bar height and
        // MainActivity.rgHeight, so the popup opens above all three.
        shopPopWindow.show(mView, Gravity.BOTTOM, 0, myCart.getHeight() + bottomStatusHeight + MainActivity.rgHeight);
        MaxRecyclerView rvPop = (MaxRecyclerView) pop_car.findViewById(R.id.rv_pop);
        // The popup adapter gets the home adapter, the popup and the shared cart list.
        shopCartAdapter = new HomeShopCartAdapter(getActivity(), homeGoodsAdapter, shopPopWindow, HomeGoodsAdapter.carProducts);
        rvPop.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvPop.setAdapter(shopCartAdapter);
        rvPop.setRecyclerViewHeight(600);
        // The popup rows show the de-duplicated copy, while the adapter still holds the full
        // shared list.
        shopCartAdapter.addData(getShopCartList(HomeGoodsAdapter.carProducts));

        View empty = pop_car.findViewById(R.id.qingkong);
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickFilterUtils.getInstance().filter(v, 1500)) {
                    return;
                }
                emptyCart();
            }
        });

    }

    //清空购物车
    private void emptyCart() {
        // Confirming clears the shared cart, hides the cart bar, closes the popup and redraws the
        // home goods list.
        new QMUIDialog.MessageDialogBuilder(mActivity)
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
                        HomeGoodsAdapter.carProducts.clear();
                        myCart.setVisibility(View.INVISIBLE);
                        shopPopWindow.dismiss();
                        homeGoodsAdapter.notifyDataSetChanged();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    //购物车内商品去重
    private List<MachineGoodsBean.ProductBean> getShopCartList(List<MachineGoodsBean.ProductBean> list1) {
        // Works on a copy, so the shared cart is not changed. The first occurrence of each
        // productGlobalId is kept: [3,3,8] gives [3,8].
        List<MachineGoodsBean.ProductBean> shopCartList = new ArrayList<>();
        shopCartList.addAll(list1);
        //去重
        for (int i = 0; i < shopCartList.size() - 1; i++) {
            for (int j = shopCartList.size() - 1; j > i; j--) {
                if (shopCartList.get(j).productGlobalId == shopCartList.get(i).productGlobalId) {
                    shopCartList.remove(j);
                }
            }
        }
        return shopCartList;
    }

    @Override
    public void hideLoading() {
        // Also stops the pull-refresh spinner whenever loading is hidden.
        super.hideLoading();
        easyRefreshLayout.refreshComplete();
    }

    /**
     * Orders machines by ascending distance, so after sorting index 0 is the nearest machine.
     * Equal distances return 0, so they keep their order.
     */
    private static class DistanceComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            MachineGoodsBean d1 = (MachineGoodsBean) o1;
            MachineGoodsBean d2 = (MachineGoodsBean) o2;
            return d1.distance > d2.distance ? 1 : (d1.distance < d2.distance ? -1 : 0);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending refresh callbacks are dropped before the handler is released, so no delayed
        // location call runs after the view is gone; a new view gets a new one in dropDowRefresh.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        // Detaching stops the presenter from calling back into this fragment after the view is
        // gone.
        homePresenter.detachView();
        // Unregisters the same observer instance stored in initEventAndData.
        NetStateReceiver.removeRegisterObserver(netChangeObserver);
        // Matches the register call in initEventAndData, so no EventBus events reach this fragment
        // after its view is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
