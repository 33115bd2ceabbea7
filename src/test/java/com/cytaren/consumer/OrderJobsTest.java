/*
 * End-to-end tests of the order screens against a live test server, with each test first creating
 * its user and orders through the same presenters the app uses. The private helpers share one
 * flow: logIn, then order to confirm and optionally pay, then start a screen under Robolectric.
 * The next helper waits for the screen's outgoing intent, and list, text and click read or drive
 * its views. Tests then check the shown text and the status the server reports through status.
 * Most waits poll with waitUntil, because server replies arrive on other threads and only then
 * update the main-thread views.
 */
package com.cytaren.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import com.cytaren.consumer.entity.BannerBean;
import com.cytaren.consumer.entity.OrderDetailBean;
import com.cytaren.consumer.entity.OrderListBean;
import com.cytaren.consumer.entity.ShareBean;
import com.cytaren.consumer.entity.UserOrder;
import com.cytaren.consumer.entity.UserOrderLine;
import com.cytaren.consumer.event.MessageEvent;
import com.cytaren.consumer.presenter.APayPresenter;
import com.cytaren.consumer.presenter.HomePresenter;
import com.cytaren.consumer.presenter.OrderConfirmPresenter;
import com.cytaren.consumer.presenter.OrderDetailPresenter;
import com.cytaren.consumer.presenter.ScanPresenter;
import com.cytaren.consumer.ui.activity.AppraiseActivity;
import com.cytaren.consumer.ui.activity.AppraiseDetailActivity;
import com.cytaren.consumer.ui.activity.AppraiseSuccessActivity;
import com.cytaren.consumer.ui.activity.MainActivity;
import com.cytaren.consumer.ui.activity.OrderDetailActivity;
import com.cytaren.consumer.ui.activity.ScanActivity;
import com.cytaren.consumer.ui.activity.TakeFoodToShareActivity;
import com.cytaren.consumer.ui.activity.TakeMealOrderActivity;
import com.cytaren.consumer.ui.activity.WaitToTakeFoodActivity;
import com.cytaren.consumer.ui.activity.WebActivity;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.utils.StateUtils;
import com.cytaren.consumer.view.APayView;
import com.cytaren.consumer.view.HomeView;
import com.cytaren.consumer.view.OrderConfirmView;
import com.cytaren.consumer.view.OrderDetailView;
import com.cytaren.consumer.view.ScanView;
import com.cytaren.consumer.widget.MyView;
import com.qingmei2.library.view.QRCodeScannerView;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Order list and detail, taking the meal, appraising, the web page and sharing, from the screens a user uses. */
public class OrderJobsTest extends ServerTest {

    /**
     * Robolectric's application object, used to build intents, grant permissions and reach the
     * shadows for toasts, popups and location.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A new user logged in by SMS code as QuickLoginFragment stores it, with pay password 135790 and 100 yuan recharged (paid). */
    private void logIn() {
        // Payment in order and several tests need all three steps, so this order is required: a
        // pay password for balance payment, then enough balance for it.
        logInBySms();
        setPayPassword("135790");
        recharge(10000);
    }

    /** One of the product at the machine, confirmed as OrderConfirmActivity sends it and, if asked, paid from the balance. */
    private OrderListBean order(String machineId, String productId, boolean pay) {
        // One Recorder serves both presenters below; await blocks until the named view callback
        // fires and returns the value it was given.
        Recorder r = new Recorder();
        UserOrder head = new UserOrder();
        // Pay type "4" is sent both on the order head and in the payment map, so the two must
        // match.
        head.payType = "4";
        head.discountId = "0";
        UserOrderLine line = new UserOrderLine();
        line.productId = productId;
        line.quantity = "1";
        new OrderConfirmPresenter(r.view(OrderConfirmView.class)).confirmUserOrder(machineId, "北京市",
                JsonUtils.GsonString(head), JsonUtils.GsonString(Collections.singletonList(line)));
        OrderListBean order = (OrderListBean) r.await("confirmOrderSuccess");
        if (pay) {
            HashMap<String, String> map = new HashMap<>();
            map.put("userOrderId", "" + order.userOrderId);
            map.put("payType", "4");
            map.put("payPassword", "135790");
            // The amount goes in hundredths as a rounded whole number, so 12.5 becomes 1250;
            // rounding also turns a float product such as 1228.9999 into 1229 instead of cutting
            // it to 1228.
            map.put("amount", "" + Math.round(order.actualAmount * 100));
            new APayPresenter(r.view(APayView.class)).payUserOrder(JsonUtils.GsonString(map), machineId);
            r.await("balancePaySuccess");
        }
        // The bean comes from the confirm reply, so its fields describe the order before payment
        // and are not refreshed afterwards.
        return order;
    }

    /** The order's status on the server, through the detail screen's presenter. */
    private int status(OrderListBean order) {
        Recorder r = new Recorder();
        // The request body is a hand-built JSON object holding only the order id, and the machine
        // id is sent as a string alongside it.
        new OrderDetailPresenter(r.view(OrderDetailView.class)).getUserOrder("{\"userOrderId\":\"" + order.userOrderId + "\"}", "" + order.machineId);
        return ((OrderDetailBean) r.await("getUserOrderSuccess")).userOrder.status;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives the activity through create, start and resume until visible, so its views
        // are inflated and its first loads have started when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent next(Activity from, Class<?> type) {
        // The intent is only peeked while waiting so it stays queued; the later get then removes
        // it. Only the head of the queue is checked, so an earlier intent to another screen makes
        // this wait on it.
        waitUntil(() -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            return i != null && i.getComponent().getClassName().equals(type.getName());
        });
        return shadowOf(from).getNextStartedActivity();
    }

    private static RecyclerView list(View parent, int id) {
        RecyclerView rv = parent.findViewById(id);
        // Without a measure and layout pass Robolectric lays out no rows, and getChildCount stays
        // 0. With a fixed 480 by 400 box, getChildCount counts only the rows that fit in view, not
        // the adapter's full size.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 400);
        return rv;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Taps a view and lets ButterKnife's one-click-at-a-time guard open again. */
    private static void click(View view) {
        view.performClick();
        // Idling the main looper runs the tasks the click posted, including the one that
        // re-enables clicks, so the next click in a test is not swallowed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A scanner screen opened as HomeFragment opens it, with the camera allowed. */
    private ScanActivity scan(Intent intent) {
        // The permission is granted before the activity starts, so the scanner opens without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        return start(ScanActivity.class, intent);
    }

    @Test
    public void orderTabsListByStatusAndRowOpensDetail() {
        // The test needs one paid order and one unpaid order, so tab 2 should show one row and tab
        // 0 both.
        logIn();
        OrderListBean paid = order("10135", "102", true);
        order("10135", "103", false);
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class).putExtra("index", 2));
        ViewPager pager = main.findViewById(R.id.vpMain);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) pager.getAdapter();
        // Tab 2 is waited on because index 2 opens that page first; the other tabs are read only
        // after its single row appears.
        waitUntil(() -> tabs.getItem(2).getView() != null && list(tabs.getItem(2).getView(), R.id.have_to_buy_lv).getChildCount() == 1);
        View all = tabs.getItem(0).getView(), toPay = tabs.getItem(1).getView(), toTake = tabs.getItem(2).getView();
        assertEquals(2, list(all, R.id.have_to_buy_lv).getChildCount());
        assertEquals("待付款", text(list(toPay, R.id.have_to_buy_lv).getChildAt(0), R.id.item_state));
        // A third order is not shown until the MessageEvent with code 2 is posted, which makes the
        // all-orders tab reload and grow from 2 rows to 3.
        order("10135", "103", false);
        EventBus.getDefault().post(new MessageEvent(2));
        waitUntil(() -> list(all, R.id.have_to_buy_lv).getChildCount() == 3);

        // The only row in the to-take tab is the paid order, so the detail screen opened below
        // must show its id.
        list(toTake, R.id.have_to_buy_lv).getChildAt(0).performClick();
        Intent intent = next(main, OrderDetailActivity.class);
        // The fix is set before the detail screen starts so that it can compute a distance to the
        // machine, which the popup checks as 1.1 km.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9940);
        here.setLongitude(116.3160);
        here.setTime(System.currentTimeMillis());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        OrderDetailActivity detail = start(OrderDetailActivity.class, intent);
        // The pay type text is waited on because it is filled only after the detail reply arrives,
        // and the other fields come with the same reply.
        waitUntil(() -> text(detail.getWindow().getDecorView(), R.id.tv_pay_type).equals("余额支付"));
        View screen = detail.getWindow().getDecorView();
        assertEquals("" + paid.userOrderId, text(screen, R.id.tv_order_number));
        assertEquals("待取餐", text(screen, R.id.tv_order_state));
        assertEquals("取餐", text(screen, R.id.bt_opera));
        String until = text(screen, R.id.tv_term_validity).replace("有效期截至：", "");
        // The validity end parsed from the label must fall within 90 minutes of now, given as
        // 90*60*1000 milliseconds.
        assertTrue(StateUtils.getTime(until) - System.currentTimeMillis() <= 90 * 60 * 1000L);
        assertEquals("番茄牛腩饭", text(list(screen, R.id.rv_order_detail).getChildAt(0), R.id.item_name));
        click(screen.findViewById(R.id.iv_two));
        assertEquals("距您：1.1km", text(shadowOf(app).getLatestPopupWindow().getContentView(), R.id.tv_machineDistance));
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void orderTabsShowTheirListsAgainAfterAnotherTab() {
        logIn();
        order("10135", "102", true);
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class).putExtra("index", 2));
        // Two rounds prove the order list is shown again after leaving for another bottom tab and
        // coming back, not only on the first visit.
        for (int shown = 0; shown < 2; shown++) {
            // The adapter is looked up again each round in case the pager's adapter was replaced
            // while the tab was away.
            FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.vpMain)).getAdapter();
            waitUntil(() -> tabs.getItem(0).getView() != null && list(tabs.getItem(0).getView(), R.id.have_to_buy_lv).getChildCount() == 1);
            click(main.findViewById(R.id.radio_more));
            click(main.findViewById(R.id.radio_wealth));
        }
    }

    @Test
    public void orderTabLoadsTheNextPageAtTheEndOfTheList() {
        logIn();
        Recorder r = new Recorder();
        // Eleven cancelled orders fill the tab at index 4 with one more row than its first page
        // holds: 10 arrive first and the 11th arrives only after scrolling.
        for (int i = 0; i < 11; i++) {
            new APayPresenter(r.view(APayView.class)).cancelUserOrder("{\"userOrderId\":\"" + order("10135", "103", false).userOrderId + "\"}", "10135");
            r.await("cancelSuccess");
        }
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class).putExtra("index", 2));
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.vpMain)).getAdapter();
        // The adapter's item count is used rather than the child count, because the 400-pixel box
        // cannot show all 10 rows.
        waitUntil(() -> tabs.getItem(4).getView() != null && list(tabs.getItem(4).getView(), R.id.have_to_buy_lv).getAdapter().getItemCount() == 10);
        RecyclerView lapsed = list(tabs.getItem(4).getView(), R.id.have_to_buy_lv);
        assertEquals("已逾期", text(lapsed.getChildAt(0), R.id.item_state));
        // Any large offset reaches the end of the list, which is what starts loading the next
        // page.
        lapsed.scrollBy(0, 100_000);
        waitUntil(() -> lapsed.getAdapter().getItemCount() == 11);
    }

    @Test
    public void scannedMachineListsOrdersToTakeThenShareAndWaitUntilDone() throws Exception {
        logIn();
        // Two paid orders at the same machine give the take list two rows; row 1 is the
        // product-102 order, whose name the share intent carries.
        order("10135", "103", true);
        OrderListBean paid = order("10135", "102", true);
        ScanActivity scan = scan(new Intent(app, ScanActivity.class));
        ((QRCodeScannerView) scan.findViewById(R.id.scanner)).decoded("WFB-MACHINE-10135");
        TakeMealOrderActivity list = start(TakeMealOrderActivity.class, next(scan, TakeMealOrderActivity.class));
        View screen = list.getWindow().getDecorView();
        waitUntil(() -> list(screen, R.id.rv_take_meal_order).getChildCount() == 2);
        assertEquals("大厦东门右侧", text(screen, R.id.tv_machine_name));
        list(screen, R.id.rv_take_meal_order).getChildAt(1).findViewById(R.id.item_button).performClick();
        Intent shared = next(list, TakeFoodToShareActivity.class);
        assertEquals("番茄牛腩饭x1", shared.getStringExtra("productName"));
        ShareBean link = JsonUtils.GsonToBean(shared.getStringExtra("data"), ShareBean.class);
        // page fetches the shared link's address, and the page must contain the share description.
        assertTrue(page(link.url).contains(link.description));
        // Taking the order from the list has already moved it to status 4 on the server before the
        // share screen opens.
        assertEquals(4, status(paid));

        TakeFoodToShareActivity share = start(TakeFoodToShareActivity.class, shared);
        click(share.findViewById(R.id.share));
        share(ShadowDialog.getLatestDialog(), "微信好友");
        click(share.findViewById(R.id.tv_look_state));
        WaitToTakeFoodActivity wait = start(WaitToTakeFoodActivity.class, next(share, WaitToTakeFoodActivity.class));
        View waiting = wait.getWindow().getDecorView();
        // The wait screen polls and changes its message, so the test waits first for the
        // in-progress text and then for the finished one.
        waitUntil(() -> text(waiting, R.id.tv_state).equals("正在制作中，请稍微等待下"));
        assertEquals("x1", text(waiting, R.id.tv_table_ware_num));
        waitUntil(() -> text(waiting, R.id.tv_state).equals("请享受您的美食"));
        click(waiting.findViewById(R.id.rl_evaluate));
        assertEquals("" + paid.userOrderId, next(wait, AppraiseActivity.class).getStringExtra("userOrderId"));
    }

    @Test
    public void takeFromDetailAsksForTheMachineCodeFirst() {
        logIn();
        OrderListBean paid = order("10136", "104", true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The controller is kept so the screen can later be paused and resumed, which makes it
        // load the order again.
        ActivityController<OrderDetailActivity> shown = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(app, OrderDetailActivity.class).putExtra("orderListBean", paid)).setup();
        OrderDetailActivity detail = shown.get();
        View screen = detail.getWindow().getDecorView();
        waitUntil(() -> text(screen, R.id.bt_opera).equals("取餐"));
        click(screen.findViewById(R.id.bt_opera));
        ScanActivity scan = scan(next(detail, ScanActivity.class));
        ((QRCodeScannerView) scan.findViewById(R.id.scanner)).decoded("WFB-MACHINE-10136");
        assertEquals("" + paid.userOrderId, next(scan, TakeFoodToShareActivity.class).getStringExtra("userOrderId"));
        assertEquals(4, status(paid));

        // After the take, the resumed screen reloads and shows a take-detail button in place of
        // the take action.
        shown.pause().resume();
        waitUntil(() -> text(screen, R.id.tv_detail_button).equals("取餐详情"));
        click(screen.findViewById(R.id.tv_detail_button));
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        waitUntil(() -> text(pop, R.id.tv_table_ware_num).equals("x1"));
        assertEquals("订单号 " + paid.userOrderId, text(pop, R.id.tv_order_id));
    }

    @Test
    public void takeAtAnotherMachineIsRefused() {
        logIn();
        OrderListBean paid = order("10136", "104", true);
        // The scanner gets the order id as an extra and flag 1; the scanned machine differs from
        // 10136, where the order was placed.
        ScanActivity scan = scan(new Intent(app, ScanActivity.class).addFlags(1).putExtra("userOrderId", "" + paid.userOrderId));
        ((QRCodeScannerView) scan.findViewById(R.id.scanner)).decoded("WFB-MACHINE-10135");
        waitUntil(() -> text(scan.getWindow().getDecorView(), R.id.tv_suppose).equals("该订单不在这台售饭机取餐"));
        // The refusal is shown on the scanner itself, with no screen started and the server status
        // left at 3.
        assertNull(shadowOf(scan).getNextStartedActivity());
        assertEquals(3, status(paid));
    }

    /** The mm:ss count-down view loses a second per tick of its thread, however often it draws, and runs out unseen too. */
    @Test
    public void countDownViewTakesASecondPerTickAndRunsOutUnseen() {
        // The lineNum attribute is required by the view's constructor here, and set to 1.
        MyView count = new MyView(app, Robolectric.buildAttributeSet().addAttribute(R.attr.lineNum, "1").build());
        count.setSeconds(2);
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
        // Three draws leave the count at 2, showing drawing does not consume seconds.
        for (int n = 0; n < 3; n++) count.draw(canvas);
        assertEquals(2, count.seconds);
        // The view is never drawn again, yet the count reaches 0 through its own ticks.
        waitUntil(() -> count.seconds == 0);
    }

    @Test
    public void machineWithNothingToTakeSendsTheUserToBuyThere() {
        logIn();
        ScanActivity scan = scan(new Intent(app, ScanActivity.class));
        ((QRCodeScannerView) scan.findViewById(R.id.scanner)).decoded("WFB-MACHINE-20101");
        TakeMealOrderActivity list = start(TakeMealOrderActivity.class, next(scan, TakeMealOrderActivity.class));
        View screen = list.getWindow().getDecorView();
        // Machine 20101 has no orders for this user, so the empty panel appears with the machine's
        // name as the title.
        waitUntil(() -> screen.findViewById(R.id.rl_no_order).getVisibility() == View.VISIBLE);
        assertEquals("B1美食广场", text(screen, R.id.on_title));
        click(screen.findViewById(R.id.bt_place_order));
        // The buy button hands the machine id to MainActivity as a long extra; 0 would mean it was
        // missing.
        assertEquals(20101L, next(list, MainActivity.class).getLongExtra("machineId", 0));
    }

    @Test
    public void appraisalReachesTheServerAndIsShownBack() throws Exception {
        logIn();
        OrderListBean paid = order("10135", "102", true);
        Recorder r = new Recorder();
        ScanPresenter scanner = new ScanPresenter(r.view(ScanView.class));
        // Scanning the machine's code comes before takeProduct, so both are awaited in order, and
        // the status must then reach 5.
        scanner.scan(0, "WFB-MACHINE-10135");
        r.await("scanSuccess");
        scanner.takeProduct("" + paid.userOrderId, "10135");
        r.await("takeProductSuccess");
        waitUntil(() -> status(paid) == 5);

        AppraiseActivity appraise = start(AppraiseActivity.class, new Intent(app, AppraiseActivity.class).putExtra("userOrderId", "" + paid.userOrderId));
        View screen = appraise.getWindow().getDecorView();
        // The appraise list shows one row for the product and a second row for the place.
        waitUntil(() -> list(screen, R.id.rv_appraise).getChildCount() == 2);
        View product = list(screen, R.id.rv_appraise).getChildAt(0), place = list(screen, R.id.rv_appraise).getChildAt(1);
        ((EditText) product.findViewById(R.id.item_evaluation)).setText("好吃");
        // Leaving with typed text asks first; choosing no keeps both the dialog closed and the
        // screen open.
        appraise.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        click(ask.findViewById(R.id.bt_no));
        assertTrue(!ask.isShowing() && !appraise.isFinishing());
        ((RatingBar) product.findViewById(R.id.item_rating)).setRating(4);
        ((RatingBar) place.findViewById(R.id.item_rating)).setRating(5);
        // The title view acts as the submit control on this screen.
        click(screen.findViewById(R.id.tv_title));

        AppraiseSuccessActivity success = start(AppraiseSuccessActivity.class, next(appraise, AppraiseSuccessActivity.class));
        click(success.findViewById(R.id.bt_see_appraise_content));
        AppraiseDetailActivity shown = start(AppraiseDetailActivity.class, next(success, AppraiseDetailActivity.class));
        View detail = shown.getWindow().getDecorView();
        waitUntil(() -> list(detail, R.id.rv_appraise).getChildCount() == 1);
        View line = list(detail, R.id.rv_appraise).getChildAt(0);
        assertEquals("番茄牛腩饭", text(line, R.id.item_name));
        // The four-star rating is shown as four star characters, and the typed comment shows in
        // the item_time view.
        assertEquals("★★★★", text(line, R.id.item_state));
        assertEquals("好吃", text(line, R.id.item_time));
        // Submitting the appraisal moves the order to status 7.
        assertEquals(7, status(paid));
        Thread.sleep(1500);
        // The success screen's title opens the share sheet, and the share must finish without
        // error.
        click(success.findViewById(R.id.tv_title));
        share(ShadowDialog.getLatestDialog(), "朋友圈");
    }

    @Test
    public void appraisalLeftBeforeItsOrderArrivesCloses() {
        // This user has no pay password or balance and the order stays unpaid, so the screen is
        // driven before any appraisal rows arrive.
        logInBySms();
        AppraiseActivity appraise = start(AppraiseActivity.class,
                new Intent(app, AppraiseActivity.class).putExtra("userOrderId", "" + order("10135", "102", false).userOrderId));
        // Tapping submit with nothing loaded must not block the back press, which then closes the
        // screen without asking.
        click(appraise.findViewById(R.id.tv_title));
        appraise.onBackPressed();
        assertTrue(appraise.isFinishing());
    }

    @Test
    public void bannerPageLoadsItsUrlAndShares() throws Exception {
        Recorder r = new Recorder();
        new HomePresenter(r.view(HomeView.class)).getAppADS();
        @SuppressWarnings("unchecked")
        BannerBean banner = ((List<BannerBean>) r.await("showBanner")).get(0);
        Intent intent = new Intent(app, WebActivity.class).putExtra("url", banner.aDResource).putExtra("title", banner.aDName)
                .putExtra("describe", banner.aDName).putExtra("imageUrl", banner.aDImageUrl);
        WebActivity web = start(WebActivity.class, intent);
        // The WebView must load exactly the banner's address, and that page must mention the
        // banner name.
        assertEquals(banner.aDResource, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(page(banner.aDResource).contains(banner.aDName));
        click(web.findViewById(R.id.sharing));
        share(ShadowDialog.getLatestDialog(), "微博");
    }

    /** Picks the platform in the share sheet; the share completes without the failure toast. */
    private static void share(Dialog sheet, String platform) {
        // The sheet's content root holds one group with exactly 4 platform items, each a TextView
        // whose label is matched against platform.
        ViewGroup items = (ViewGroup) ((ViewGroup) sheet.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(4, items.getChildCount());
        for (int i = 0; i < items.getChildCount(); i++)
            if (((TextView) items.getChildAt(i)).getText().toString().equals(platform)) items.getChildAt(i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!sheet.isShowing());
        // No toast may have appeared, since a failed share would show one.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
