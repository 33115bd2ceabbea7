/*
 * Robolectric tests that drive the buying flow through real activities: the home tab finds a
 * machine near a location fix, and its cart is filled and settled on the confirm screen, then paid
 * or cancelled on the paying screen. Each test builds activities, clicks views, idles the main
 * looper and waits for text that shows a server answer has arrived. Presenters are also called
 * directly, through Recorder views whose named callbacks are awaited, to set up or read state such
 * as balances, family pay and order lists. Two pieces of static state outlive a test: the
 * adapter's cart list, which the setup clears, and the click-time map.
 */
package com.cytaren.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.amap.api.maps.AMap;
import com.cytaren.consumer.entity.CouponBean;
import com.cytaren.consumer.entity.MachineGoodsBean;
import com.cytaren.consumer.entity.OrderListBean;
import com.cytaren.consumer.entity.UserBean;
import com.cytaren.consumer.entity.UserPayInfoBean;
import com.cytaren.consumer.presenter.APayPresenter;
import com.cytaren.consumer.presenter.AuthenticatePayPasswordPresenter;
import com.cytaren.consumer.presenter.CouponPresenter;
import com.cytaren.consumer.presenter.FamiliarityPresenter;
import com.cytaren.consumer.presenter.HomePresenter;
import com.cytaren.consumer.presenter.OrderCurrencyPresenter;
import com.cytaren.consumer.presenter.UsePresenter;
import com.cytaren.consumer.ui.activity.APayActivity;
import com.cytaren.consumer.ui.activity.CouponActivity;
import com.cytaren.consumer.ui.activity.GoodsDetailActivity;
import com.cytaren.consumer.ui.activity.LoginActivity;
import com.cytaren.consumer.ui.activity.MainActivity;
import com.cytaren.consumer.ui.activity.MapActivity;
import com.cytaren.consumer.ui.activity.OrderConfirmActivity;
import com.cytaren.consumer.ui.activity.OrderDetailActivity;
import com.cytaren.consumer.ui.activity.RechargeActivity;
import com.cytaren.consumer.ui.activity.ScanActivity;
import com.cytaren.consumer.ui.activity.TieUpCurrencyActivity;
import com.cytaren.consumer.ui.activity.WebActivity;
import com.cytaren.consumer.ui.adapter.HomeGoodsAdapter;
import com.cytaren.consumer.ui.fragment.HomeFragment;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.utils.SpfsUtils;
import com.cytaren.consumer.view.APayView;
import com.cytaren.consumer.view.AuthenticatePayPasswordView;
import com.cytaren.consumer.view.CouponView;
import com.cytaren.consumer.view.FamiliarityPayView;
import com.cytaren.consumer.view.HomeView;
import com.cytaren.consumer.view.OrderCurrencyView;
import com.cytaren.consumer.view.UseView;
import com.cytaren.consumer.wxapi.WXPayEntryActivity;
import com.kyleduo.switchbutton.SwitchButton;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Buying jobs from the home tab: location, map, product detail and cart, order confirm, pay or cancel. */
@Config(shadows = TestGeocoder.class)
public class BuyingJobsTest extends ServerTest {
    /**
     * Last click time per view id, in wall-clock milliseconds. It is static, so a click in one
     * test still delays a click on the same id in the next test of this class.
     */
    private static final Map<Integer, Long> clicked = new HashMap<>();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void nearFirstMachine() {
        // Granted before any activity starts, so the home tab goes straight to locating instead of
        // asking for permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // The base class sets the fix, and the geocoder shadow below names the same point so that
        // a reverse lookup resolves to a Beijing street.
        fix(39.9838, 116.3158);
        TestGeocoder.place("中关村大街", "北京市", 39.9838, 116.3158);
        // The guide flag in the "NewbieGuide" preferences is set to true before the first activity
        // reads it.
        app.getSharedPreferences("NewbieGuide", 0).edit().putBoolean("guide1", true).commit();
        // The cart is a static list holding one element per unit added. Without this line, units
        // from an earlier test would change counts and totals.
        HomeGoodsAdapter.carProducts.clear();
    }

    @Test
    public void homeShowsNearestMachineAndFillsCart() {
        // An empty intent carries no machineId, so the machine comes from the location fix.
        MainActivity main = home(new Intent());
        assertEquals("海淀区中关村大街1号", text(main, R.id.address));
        RecyclerView goods = main.findViewById(R.id.rv_goods);
        assertEquals(3, goods.getAdapter().getItemCount());
        // The banner's first page is the first child of its first child, and clicking it starts
        // the web screen.
        click(((ViewGroup) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0));
        assertEquals(WebActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        add(goods, 0);
        add(goods, 0);
        add(goods, 2);
        assertEquals("3", text(main, R.id.shopCartNum));
        // Two units of product 0 and one of product 2 come to ¥39. With the ¥21 total below,
        // product 0 costs ¥18 (39 − 21) and product 2 costs ¥3.
        assertEquals("共 ¥39", text(main, R.id.noShop));
        // Child 0 of a row's stepper removes one unit, as the total falling from 39 to 21 shows;
        // child 2 adds one.
        tap(((ViewGroup) row(goods, 0).findViewById(R.id.scv)).getChildAt(0));
        assertEquals("共 ¥21", text(main, R.id.noShop));
        click(main.findViewById(R.id.image));
        // The cart popup has one row per distinct product, so three units of two products give two
        // rows.
        assertEquals(2, ((RecyclerView) popup().findViewById(R.id.rv_pop)).getAdapter().getItemCount());

        RecyclerView more = main.findViewById(R.id.even_more);
        assertEquals(1, more.getAdapter().getItemCount());
        // Picking the other nearby machine reloads the home tab at its address and empties the
        // cart, because products belong to one machine.
        click(row(more, 0));
        assertEquals("海淀区中关村大街27号", text(main, R.id.address));
        assertEquals(0, HomeGoodsAdapter.carProducts.size());
    }

    @Test
    public void homeLoadsMachineFromIntentOrShowsLocationFailure() {
        // A machineId extra loads that machine directly, whatever the location fix.
        assertEquals("海淀区中关村大街27号", text(home(new Intent().putExtra("machineId", 10136L)), R.id.address));
        // With no last known location, the home tab ends up showing the failure text somewhere in
        // its window.
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> withText(main.getWindow().getDecorView(), "定位失败") != null);
    }

    @Test
    public void mapSearchesPlacesKeepsHistoryAndReturnsChosenMachine() {
        MainActivity main = home(new Intent());
        RecyclerView goods = main.findViewById(R.id.rv_goods);
        add(goods, 0);
        add(goods, 1);
        click(main.findViewById(R.id.my_location));
        Intent toMap = shadowOf(main).getNextStartedActivityForResult().intent;
        MapActivity map = Robolectric.buildActivity(MapActivity.class, toMap).setup().get();
        // The city field shows only a hint while the first fix is pending, so the test reads
        // getHint, not getText.
        assertEquals("定位中", String.valueOf(((TextView) map.findViewById(R.id.city_tv)).getHint())); // a hint, not the search city
        // The vicinity line counts the pickup points near the current fix: two near the Beijing
        // point set in the setup.
        waitUntil(() -> text(map, R.id.vicinity).equals("当前定位附近有2个取餐点"));
        assertEquals(2, ((RecyclerView) map.findViewById(R.id.rv_city)).getAdapter().getItemCount());

        TestGeocoder.place("世纪大道", "上海市", 31.2380, 121.5050);
        EditText search = map.findViewById(R.id.edittext);
        // The search field is clicked before text is entered, as a user would.
        click(search);
        search.setText("世纪大道");
        RecyclerView places = map.findViewById(R.id.rv_poi);
        waitUntil(() -> places.getAdapter().getItemCount() == 1);
        // Two units, one each of products 0 and 1.
        assertEquals("2", text(main, R.id.shopCartNum)); // the search results do not reach the home cart
        // Choosing the Shanghai result moves the search to it, where one pickup point is found.
        click(row(places, 0));
        waitUntil(() -> text(map, R.id.vicinity).equals("当前定位附近有1个取餐点"));

        // Returns to the device fix, so the count goes back to two.
        click(map.findViewById(R.id.to_reposition));
        waitUntil(() -> text(map, R.id.vicinity).equals("当前定位附近有2个取餐点"));
        click(search);
        // The history list remembers the searched place, and choosing it searches there again.
        click(row(map.findViewById(R.id.rv_history), 0)); // back to the searched place, latitude first
        waitUntil(() -> text(map, R.id.vicinity).equals("当前定位附近有1个取餐点"));

        // The item row selects the machine and the look button returns it, so the two clicks must
        // come in this order.
        click(row(map.findViewById(R.id.rv_machine), 0).findViewById(R.id.rl_item));
        click(row(map.findViewById(R.id.rv_machine), 0).findViewById(R.id.look));
        // Robolectric does not deliver results between separately built activities, so the map's
        // result is handed to the home tab by hand.
        shadowOf(main).receiveResult(toMap, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("浦东新区世纪大道100号", text(main, R.id.address));
        // A machine in another city replaces the old one, and the cart is emptied again.
        assertEquals(0, HomeGoodsAdapter.carProducts.size());
    }

    @Test
    public void homeAndMapTakeTapsBeforeTheirFirstFix() {
        // Created and started but not resumed, so the fix has not arrived and the location label
        // still reads as pending.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).create().start();
        assertEquals("定位中…", text(home.get(), R.id.my_location));
        // A tap on switch city before any fix must neither crash nor start the map. The assertion
        // after the resume checks that no activity was started.
        tap(home.get().findViewById(R.id.switch_city)); // ahead of the looper pass that brings the fix
        home.resume().visible();
        assertNull(shadowOf(home.get()).getNextStartedActivity());

        // The map then starts from its intent extras alone, with no device fix.
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        // An empty geocoder answer leaves the map without an address, and so without a machine
        // query.
        TestGeocoder.answer = new ArrayList<>(); // no address here yet, so no machines are asked for
        MapActivity map = Robolectric.buildActivity(MapActivity.class, new Intent(app, MapActivity.class)
                .putExtra("latitude", 39.9838).putExtra("longitude", 116.3158).putExtra("city", "北京市")).setup().get();
        AMap aMap = ((com.amap.api.maps.MapView) map.findViewById(R.id.map)).getMap();
        // onMarkerClick returning true means the map consumed the tap on its only marker.
        assertTrue(map.onMarkerClick(aMap.getMapScreenMarkers().get(0))); // the map's report of a tap on its centre pin
        click(map.findViewById(R.id.icon));
        click(map.findViewById(R.id.to_reposition));
        // Repositioning with no device fix keeps the camera on the latitude passed in the intent.
        assertEquals(39.9838, aMap.getCameraPosition().target.latitude, 1e-9);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void machinePickedOnTheMapReplacesTheMaintenanceView() {
        MainActivity main = home(new Intent());
        Recorder r = new Recorder();
        // A separate presenter gets the same machine list the home tab would get, so the list can
        // be edited before it is shown.
        HomePresenter server = new HomePresenter(r.view(HomeView.class));
        server.location();
        r.await("locateSuccess");
        server.getMachineProducts();
        List<MachineGoodsBean> machines = (List<MachineGoodsBean>) r.await("showMachineGoods");
        // Only machine 10135 is flagged, and passing the edited list to the fragment's
        // showMachineGoods brings up the maintenance view.
        for (MachineGoodsBean m : machines) m.inMaintenance = m.machineId == 10135; // the nearest one reported under maintenance
        ((HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_container)).showMachineGoods(machines);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_device_maintenance).getVisibility());

        // The near-recommend button opens the map for a result, like the location label does.
        click(main.findViewById(R.id.bt_near_recommend));
        Intent toMap = shadowOf(main).getNextStartedActivityForResult().intent;
        MapActivity map = Robolectric.buildActivity(MapActivity.class, toMap).setup().get();
        waitUntil(() -> text(map, R.id.vicinity).equals("当前定位附近有2个取餐点"));
        // Row 1 is the second machine, whose address is the 27号 one asserted below.
        click(row(map.findViewById(R.id.rv_machine), 1).findViewById(R.id.rl_item));
        click(row(map.findViewById(R.id.rv_machine), 1).findViewById(R.id.look));
        shadowOf(main).receiveResult(toMap, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("海淀区中关村大街27号", text(main, R.id.address));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_main).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_device_maintenance).getVisibility());
    }

    @Test
    public void homeRefreshesAfterItsViewIsMadeAgain() {
        MainActivity main = home(new Intent());
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // Detaching and then attaching the same fragment destroys and rebuilds its view. The test
        // then checks that the rebuilt view still loads and refreshes.
        main.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(home).commitNow(); // the same fragment, a new view
        waitUntil(() -> text(main, R.id.address).length() > 0);
        // The list moves down while the refresh runs; after a second of looper time and the
        // refresh's answer, it is back at zero.
        pullDown(main.findViewById(R.id.easyRefreshLayout));
        View list = main.findViewById(R.id.sv_container);
        assertTrue(list.getTranslationY() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> list.getTranslationY() == 0); // refreshed
    }

    @Test
    public void scanAfterTheCameraIsAllowedInSettingsOpensTheScannerOnce() {
        logInBySms();
        // The controller is kept so the activity can be paused and resumed later, as when
        // returning from the settings screen.
        ActivityController<MainActivity> shown = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = shown.get();
        waitUntil(() -> text(main, R.id.address).length() > 0);
        click(main.findViewById(R.id.scan));
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // Robolectric records the permission request as a started activity, so it is cleared
        // before the next assertion reads the queue.
        shadowOf(main).clearNextStartedActivities(); // the permission dialog
        // A denial leads to the app details settings screen, where the user can allow the camera.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA); // allowed there
        // The resume notices that the camera is now granted and opens the scanner.
        shown.pause().resume();
        assertEquals(ScanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A second resume must not open the scanner again, so the app has to drop its pending scan
        // after the first one.
        shown.pause().resume(); // back from the scanner
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void productDetailFillsCartAndSettlesAfterLogin() {
        MainActivity main = home(new Intent());
        RecyclerView goods = main.findViewById(R.id.rv_goods);
        add(goods, 2);
        // Tapping row 0's image opens the detail screen for product 0.
        click(row(goods, 0).findViewById(R.id.iv));
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("宫保鸡丁饭", text(detail, R.id.details_title));
        ViewGroup stepper = detail.findViewById(R.id.scv);
        // Two taps on the detail screen's add button give three units: two of product 0 plus the
        // one of product 2 added on the home tab, because the cart is shared.
        tap(stepper.getChildAt(2));
        tap(stepper.getChildAt(2));
        assertEquals("3", text(detail, R.id.shopCartNum));
        click(detail.findViewById(R.id.image));
        assertEquals(2, ((RecyclerView) popup().findViewById(R.id.rv_pop)).getAdapter().getItemCount());
        // The popup's add button works on the detail screen too, taking the cart to four units.
        tap(row(popup().findViewById(R.id.rv_pop), 0).findViewById(R.id.item_add));
        assertEquals("4", text(detail, R.id.shopCartNum));

        // Settling without a login starts the login screen instead of the confirm screen.
        click(detail.findViewById(R.id.howMoneyToDelivery));
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        logInBySms();
        click(detail.findViewById(R.id.howMoneyToDelivery));
        Intent toConfirm = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), toConfirm.getComponent().getClassName());
        // The confirm intent carries the cart as a serializable list with one element per unit.
        assertEquals(4, ((List<?>) toConfirm.getSerializableExtra("car")).size());
        // Closing the detail screen leaves the home tab showing the same four units.
        click(detail.findViewById(R.id.close));
        assertEquals("4", text(main, R.id.shopCartNum));
    }

    @Test
    public void orderConfirmSendsTimePayTypeAndCouponAndCreatesOrder() {
        logInBySms();
        OrderConfirmActivity confirm = confirmScreen();
        // The user has no pay password yet, so confirming first asks in a dialog and then opens
        // the screen that sets it.
        click(confirm.findViewById(R.id.tv_confirm_pay));
        clickDialog("确定");
        Intent toPassword = shadowOf(confirm).getNextStartedActivityForResult().intent;
        assertEquals(TieUpCurrencyActivity.class.getName(), toPassword.getComponent().getClassName());

        click(confirm.findViewById(R.id.rl_take_meal_time));
        // Row 1 of the meal time popup is a later time than the default.
        View time = row(popup().findViewById(R.id.rv_time), 1);
        click(time);
        // The picked row's label is the text view that contains 天, and the confirm screen must
        // show that same text.
        String picked = ((TextView) withText(time, "天")).getText().toString();
        assertEquals(picked, text(confirm, R.id.tv_end_time));
        setPayPassword("135790");
        // RESULT_OK from the password screen makes the confirm screen load its pay info again. The
        // picked time must survive that reload.
        shadowOf(confirm).receiveResult(toPassword, Activity.RESULT_OK, null); // refreshes the pay info
        // A balance of zero makes the recharge hint appear once the new pay info has been shown.
        waitUntil(() -> "请充值".equals(text(confirm, R.id.tv_recharge)));
        assertEquals(picked, text(confirm, R.id.tv_end_time));
        payBy(confirm, R.id.rl_ali_pay);
        assertEquals("支付宝支付", text(confirm, R.id.tv_my_type));
        click(confirm.findViewById(R.id.rl_coupons));
        Intent toCoupons = shadowOf(confirm).getNextStartedActivityForResult().intent;
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class, toCoupons).setup().get();
        RecyclerView list = coupons.findViewById(R.id.rv_coupon);
        waitUntil(() -> list.getAdapter() != null);
        // The first usable coupon is worth ¥5 here, which the assertions below show: 36 − 5 = 31.
        click(row(list, 0));
        shadowOf(confirm).receiveResult(toCoupons, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertEquals("31", text(confirm, R.id.tv_confirm_money));

        OrderListBean order = confirmOrder(confirm);
        // With Alipay chosen, the created order has pay type 3.
        assertEquals(3, order.payType);
        assertEquals(31.0, order.actualAmount, 0.001);
        assertEquals(5.0, order.discountAmount, 0.001);
        // Creating the order empties the static cart.
        assertTrue(HomeGoodsAdapter.carProducts.isEmpty());
    }

    @Test
    public void payFromBalanceNeedsTheRightPayPassword() {
        logInBySms();
        setPayPassword("135790");
        recharge(5000);
        APayActivity pay = payScreen(0);
        // A wrong six-digit password answers with a toast and closes the keypad.
        enter(pay, "000000");
        waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Confirming again reopens the keypad for a second attempt.
        click(pay.findViewById(R.id.bt_confirm_pay));
        enter(pay, "135790");
        waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        Recorder user = new Recorder();
        new APayPresenter(user.view(APayView.class)).getUser();
        // ¥50 recharged (5000 fen) minus the ¥36 order leaves ¥14.
        assertEquals(14.0, ((UserBean) user.await("getUserSuccess")).usableBalance, 0.001);
        // The paid order now appears in the list tab with status 3.
        assertTrue(orders(3).contains(id(pay)));
    }

    @Test
    public void alipayAndWechatAnswerUnpaidAndCancelCancelsTheOrder() {
        logInBySms();
        APayActivity pay = payScreen(R.id.rl_ali_pay);
        // Alipay cannot complete under Robolectric, so the paying screen reports the order as
        // unpaid.
        waitUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        // The countdown reads under three minutes as soon as the screen has opened.
        assertTrue(text(pay, R.id.tv_remaining).startsWith("剩余时间  2:"));
        click(pay.findViewById(R.id.rl_we_chat));
        click(pay.findViewById(R.id.bt_confirm_pay));
        waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        // The WeChat request is started as an activity, which the test builds as WeChat's
        // pay-entry callback. That callback reports the payment as cancelled.
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(pay).getNextStartedActivity()).setup();
        waitUntil(() -> "您取消了支付".equals(ShadowToast.getTextOfLatestToast()));
        // An order that is still unpaid stays in the list tab with status 1.
        assertTrue(orders(1).contains(id(pay)));

        // The back icon asks in a dialog whether to cancel, and 确定 cancels the order and finishes
        // the screen.
        click(pay.findViewById(R.id.on_iv));
        clickDialog("确定");
        waitUntil(pay::isFinishing);
        // A cancelled order is listed under status 7.
        assertTrue(orders(7).contains(id(pay)));
    }

    @Test
    public void balanceTappedWhileAlipayIsAskedLeavesTheAnswerToAlipay() {
        logInBySms();
        setPayPassword("135790");
        recharge(5000);
        APayActivity pay = payScreen(R.id.rl_ali_pay);
        // The balance text has loaded, so balance is a real choice, and the first Alipay attempt
        // has failed.
        waitUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()) && text(pay, R.id.tv_balance).contains("元"));
        // Without a reset, the earlier toast would satisfy the wait below at once.
        ShadowToast.reset();
        click(pay.findViewById(R.id.bt_confirm_pay));
        // Switching to balance while the Alipay request is in flight must not redirect its answer.
        click(pay.findViewById(R.id.rl_balance)); // before the server answers
        waitUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        // No order detail screen was started, so the answer was handled as an Alipay failure and
        // not as a balance payment.
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void cartRefusesPastStockAndPastTwentyItems() {
        MainActivity main = home(new Intent());
        RecyclerView goods = main.findViewById(R.id.rv_goods);
        add(goods, 1);
        click(main.findViewById(R.id.image));
        View more = row(popup().findViewById(R.id.rv_pop), 0).findViewById(R.id.item_add);
        while (!"商品不足".equals(ShadowToast.getTextOfLatestToast())) tap(more);
        // The popup's add button has been tapped until refused, so the cart size equals the
        // product's stock.
        int stock = HomeGoodsAdapter.carProducts.size();
        assertEquals(stock, HomeGoodsAdapter.carProducts.get(0).useableQuantity);
        ShadowToast.reset();
        // The grid's add button refuses past stock too.
        add(goods, 1);
        assertEquals("商品不足", ShadowToast.getTextOfLatestToast());
        // Starting at stock, this adds 25 − stock units of product 2, enough to pass the limit of
        // 20 whatever the stock.
        for (int i = stock; i < 25; i++) add(goods, 2);
        assertEquals("啊，购物车装不下啦", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(main.findViewById(R.id.image));
        tap(row(popup().findViewById(R.id.rv_pop), 1).findViewById(R.id.item_add));
        assertEquals("啊，购物车装不下啦", ShadowToast.getTextOfLatestToast());
        // The cart stays at exactly 20 units once the limit is reached.
        assertEquals(20, HomeGoodsAdapter.carProducts.size());
    }

    @Test
    public void productOrderedOutShowsSoldOut() {
        logInBySms();
        Intent atSecondMachine = new Intent().putExtra("machineId", 10136L);
        MainActivity main = home(atSecondMachine);
        RecyclerView goods = main.findViewById(R.id.rv_goods);
        // All non-digits are stripped from the surplus label, so the stock is read from the
        // machine itself.
        int stock = Integer.parseInt(((TextView) row(goods, 1).findViewById(R.id.surplus)).getText().toString().replaceAll("\\D", ""));
        for (int i = 0; i < stock; i++) add(goods, 1);
        click(main.findViewById(R.id.howMoneyToDelivery));
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitUntil(() -> text(confirm, R.id.tv_coupons_available).endsWith("可用"));
        payBy(confirm, R.id.rl_ali_pay);
        OrderListBean order = confirmOrder(confirm);

        // A fresh home tab for the same machine shows the product as sold out, with its stepper
        // hidden.
        View soldOut = row(home(atSecondMachine).findViewById(R.id.rv_goods), 1);
        assertEquals(View.VISIBLE, soldOut.findViewById(R.id.sell_out).getVisibility());
        assertEquals(View.GONE, soldOut.findViewById(R.id.scv).getVisibility());
        Recorder cancel = new Recorder();
        // The order is cancelled through the presenter, with its id in a JSON body and the machine
        // id, and the success callback is awaited.
        new APayPresenter(cancel.view(APayView.class)).cancelUserOrder("{\"userOrderId\":\"" + order.userOrderId + "\"}", "10136");
        cancel.await("cancelSuccess");
    }

    @Test
    public void balanceShortOfTheOrderLeadsToRecharge() {
        logInBySms();
        setPayPassword("135790");
        OrderConfirmActivity confirm = confirmScreen();
        // With a pay password but no recharge, the balance falls short of ¥36.
        assertEquals("请充值", text(confirm, R.id.tv_recharge));
        click(confirm.findViewById(R.id.tv_confirm_pay));
        // Confirming then offers a recharge instead of creating the order.
        clickDialog("确定");
        assertEquals(RechargeActivity.class.getName(), shadowOf(confirm).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void familyPayWithACouponShowsWhatTheOrderChargesAlsoAfterARefresh() {
        logInBySms();
        Recorder r = new Recorder();
        // An empty argument is passed and the first coupon returned is used; it takes ¥5 off, as
        // the totals below show.
        new CouponPresenter(r.view(CouponView.class)).getUseableUserCoupons("");
        CouponBean coupon = ((List<CouponBean>) r.await("showCoupons")).get(0);
        // The master recharges 1999 fen, and with no daily limit all ¥19.99 goes toward the order.
        familyPay(1999, null);
        // The coupon is passed in the intent instead of being picked on the coupon screen.
        OrderConfirmActivity confirm = confirmScreen(toConfirm(0, 0).putExtra("couponBean", coupon));
        assertEquals("11.01", text(confirm, R.id.tv_confirm_money)); // 36 - 5 - 19.99
        click(confirm.findViewById(R.id.tv_confirm_pay));
        clickDialog("确定");
        Intent toPassword = shadowOf(confirm).getNextStartedActivityForResult().intent;
        setPayPassword("135790");
        // This reload of the pay info must keep both the coupon and the family pay in the total.
        shadowOf(confirm).receiveResult(toPassword, Activity.RESULT_OK, null);
        waitUntil(() -> "请充值".equals(text(confirm, R.id.tv_recharge)));
        assertEquals("11.01", text(confirm, R.id.tv_confirm_money));
        payBy(confirm, R.id.rl_ali_pay);
        OrderListBean order = confirmOrder(confirm);
        assertEquals(11.01, order.actualAmount, 0.001);
        assertEquals(19.99, order.familyPayAmount, 0.001);
    }

    @Test
    public void familyPayStopsAtTheDailyLimitLeft() {
        logInBySms();
        // A 5000-fen balance is capped by a daily limit of ¥40.
        familyPay(5000, "40");
        OrderConfirmActivity confirm = confirmScreen(toConfirm(0, 0, 1));
        assertEquals("18", text(confirm, R.id.tv_confirm_money)); // 58 - 40
        payBy(confirm, R.id.rl_ali_pay);
        assertEquals(40.0, confirmOrder(confirm).familyPayAmount, 0.001);
    }

    @Test
    public void familyPayChosenOverCompanyPayStaysAfterTheCouponScreen() {
        logInBySms();
        OrderConfirmActivity confirm = confirmScreen();
        // Pay info is set directly with both family pay (¥10) and company pay (¥20) available,
        // which the server would not produce for this user.
        confirm.showUserPayInfo(JsonUtils.GsonToBean("{\"isFamilyPay\":true,\"isCompanyPay\":true,\"userCouponSize\":1,"
                + "\"familyPay\":{\"usableBalance\":10},\"companyPay\":{\"balance\":20}}", UserPayInfoBean.class));
        assertEquals("16", text(confirm, R.id.tv_confirm_money)); // company pay comes on last
        ((SwitchButton) confirm.findViewById(R.id.sb_ios_family)).setChecked(true);
        // With family pay switched on, the total is 36 − 10 = 26, so the app applies only one of
        // the two payment sources at a time.
        assertEquals("26", text(confirm, R.id.tv_confirm_money));
        click(confirm.findViewById(R.id.rl_coupons));
        // Coming back from the coupon screen without a choice must keep family pay and not fall
        // back to company pay.
        shadowOf(confirm).receiveResult(shadowOf(confirm).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("26", text(confirm, R.id.tv_confirm_money));
    }

    @Test
    public void confirmScreenBearsAFailedPayInfoAndOnlySomeMealTimes() {
        logInBySms();
        Intent toConfirm = toConfirm(0, 0);
        // A token the server rejects makes the pay info request fail.
        SpfsUtils.write(app, "TOKEN", "ended"); // the pay info answers 请先登录
        OrderConfirmActivity failed = Robolectric.buildActivity(OrderConfirmActivity.class, toConfirm).setup().get();
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // With no pay info loaded, the coupon screen can still open and return cancelled. The
        // total stays at the plain ¥36.
        click(failed.findViewById(R.id.rl_coupons));
        shadowOf(failed).receiveResult(shadowOf(failed).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("36", text(failed, R.id.tv_confirm_money));

        logInBySms();
        Recorder r = new Recorder();
        // Only breakfast time is set, and the result is passed to a callback view created by the
        // same recorder.
        new UsePresenter(r.view(UseView.class)).perfectUser("{\"breakFast\":\"07:30\"}", r.view(UsePresenter.PerfectUserCallBack.class));
        r.await("perfectSuccess");
        // With a breakfast time set, the default meal time falls on today.
        assertTrue(text(confirmScreen(), R.id.tv_end_time).startsWith("今天"));
    }

    /** Makes the logged-in user the family-pay account of a new master, who recharges the fen and sets the daily limit in yuan (none when null). */
    private void familyPay(int masterFen, String dailyLimit) {
        // The son's phone and token are read before the next login replaces them in the
        // preferences.
        String son = SpfsUtils.readString(app, "phoneNum"), token = SpfsUtils.readString(app, "TOKEN");
        Recorder r = new Recorder();
        new APayPresenter(r.view(APayView.class)).getUser();
        long sonId = ((UserBean) r.await("getUserSuccess")).userId;
        // Logs in as a second user, who becomes the master and pays for the son.
        logInBySms();
        setPayPassword("246810");
        // Binding is authenticated with the master's own new pay password.
        new AuthenticatePayPasswordPresenter(r.view(AuthenticatePayPasswordView.class)).bindUser(son, "246810");
        r.await("bindUserSuccess");
        recharge(masterFen);
        if (dailyLimit != null) {
            // The limit is set for the son's user id, and the last argument is passed as "1".
            new FamiliarityPresenter(r.view(FamiliarityPayView.class)).setFamilyLimit("" + sonId, dailyLimit, "1");
            r.await("setFamilyLimitSuccess");
        }
        // Restores the son's saved session, so later screens act for the son.
        logIn(son, token);
    }

    private MainActivity home(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // A non-empty address is the sign that the machine and its goods have loaded.
        waitUntil(() -> text(main, R.id.address).length() > 0);
        return main;
    }

    /** Two rice dishes of the nearest machine, settled from the home tab (¥36). */
    private OrderConfirmActivity confirmScreen() {
        return confirmScreen(toConfirm(0, 0));
    }

    /** The confirm screen, once its pay info has come. */
    private OrderConfirmActivity confirmScreen(Intent toConfirm) {
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, toConfirm).setup().get();
        // The coupons label fills in only after the pay info answer, so the tests see final
        // totals.
        waitUntil(() -> text(confirm, R.id.tv_coupons_available).length() > 0);
        return confirm;
    }

    /** What settling the products at these positions of the nearest machine's list starts from the home tab. */
    private Intent toConfirm(int... positions) {
        // Builds a fresh home tab on each call, so the cart holds only these positions. A repeated
        // position adds one more unit of that product.
        MainActivity main = home(new Intent());
        RecyclerView goods = main.findViewById(R.id.rv_goods);
        for (int position : positions) add(goods, position);
        click(main.findViewById(R.id.howMoneyToDelivery));
        return shadowOf(main).getNextStartedActivity();
    }

    private OrderListBean confirmOrder(OrderConfirmActivity confirm) {
        // Older started activities are dropped so that the peek below returns the one started by
        // this confirmation.
        shadowOf(confirm).clearNextStartedActivities();
        click(confirm.findViewById(R.id.tv_confirm_pay));
        waitUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        // Peeks and does not take the intent, so payScreen can still read it from the queue.
        return (OrderListBean) shadowOf(confirm).peekNextStartedActivity().getSerializableExtra("orderListBean");
    }

    /** The paying screen of a new order, paid by balance (0) or by the pay type row clicked on the confirm screen. */
    private APayActivity payScreen(int payTypeRow) {
        OrderConfirmActivity confirm = confirmScreen();
        // Zero means the row is left alone, so the screen keeps its default pay type, which is
        // balance.
        if (payTypeRow != 0) payBy(confirm, payTypeRow);
        confirmOrder(confirm);
        // Takes the intent that confirmOrder left in the queue.
        Intent toPay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(APayActivity.class.getName(), toPay.getComponent().getClassName());
        return Robolectric.buildActivity(APayActivity.class, toPay).setup().get();
    }

    private void payBy(OrderConfirmActivity confirm, int row) {
        // The pay type row opens a popup, and the given row id is then clicked inside it.
        click(confirm.findViewById(R.id.ll_pay_type));
        click(popup().findViewById(row));
    }

    private static void enter(APayActivity pay, String password) {
        // The keypad is a dialog fragment found by its tag, and its digits are found by their
        // text.
        View keypad = ((DialogFragment) pay.getSupportFragmentManager().findFragmentByTag("PasswordKeypad")).getView();
        for (char digit : password.toCharArray()) tap(withText(keypad, "" + digit));
        // Gives the keypad's delayed work a second of looper time to submit the password.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String id(APayActivity pay) {
        // The order id is returned as text, so it can be looked up in the space-separated list
        // built by orders.
        return "" + ((OrderListBean) pay.getIntent().getSerializableExtra("orderListBean")).userOrderId;
    }

    /** Ids of the user's orders in one tab of the order list. */
    private static String orders(int status) {
        Recorder list = new Recorder();
        new OrderCurrencyPresenter(list.view(OrderCurrencyView.class)).getUserOrders(status, 1);
        StringBuilder ids = new StringBuilder();
        // Each id is followed by a space.
        for (Object o : (List<?>) list.await("showOrderList")) ids.append(((OrderListBean) o).userOrderId).append(' ');
        return ids.toString();
    }

    private void add(RecyclerView goods, int position) {
        // Child 2 of the stepper is the add button.
        tap(((ViewGroup) row(goods, position).findViewById(R.id.scv)).getChildAt(2));
    }

    private View popup() {
        // The app's latest popup window, such as the cart, the pay types or the meal times.
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    private static void clickDialog(String action) {
        // Finds the button by its text anywhere in the latest dialog's window.
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), action));
    }

    private static View row(RecyclerView list, int position) {
        // Idles first so pending layout and binding have run and the row's holder exists.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks as a user would, waiting out the app's double-tap filter (2 s a view id, on the wall clock). */
    private static void click(View view) {
        // An id never clicked counts as clicked at time 0, so the first click goes ahead at once.
        long last = clicked.getOrDefault(view.getId(), 0L);
        // 2100 ms leaves 100 ms of margin over the two seconds.
        waitUntil(() -> System.currentTimeMillis() > last + 2100);
        // The time is recorded after the wait and before the tap, so it matches the click the app
        // sees.
        clicked.put(view.getId(), System.currentTimeMillis());
        tap(view);
    }

    /** A click on a view whose listener has no double-tap filter. */
    private static void tap(View view) {
        // performClick returns false when the view has no click listener, so the assertion fails
        // when a tap would do nothing.
        assertTrue(view.performClick());
        // Idling runs the work the click posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        // The id must belong to a TextView or one of its subclasses.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The first text view under root whose text contains the given text. */
    private static View withText(View root, String text) {
        // Matches on contains, not equals, so a label that holds the text inside a longer string
        // is found.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return root;
        // Searches depth first, in child order, so the first match in layout order wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Null when nothing under root matches, which the tests use to wait for text to appear.
        return null;
    }
}
