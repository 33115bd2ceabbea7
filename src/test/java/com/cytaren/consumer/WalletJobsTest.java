/*
 * Runs wallet and rewards jobs the way a user does. Each test signs up a new phone, opens
 * MainActivity on its my tab through myTab, then moves from screen to screen: it taps views and
 * uses next to open the activity each screen starts. tap spaces out repeated taps on one view id,
 * list and size lay out RecyclerViews so row can reach their rows, and runUntil lets the main
 * looper's clock run for animations and delays. The controller kept in main is paused and resumed
 * when the my tab must load its figures again, and the after-test hook sets both payment answers
 * back to unpaid.
 */
package com.cytaren.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.alipay.sdk.app.PayTask;
import com.cytaren.consumer.db.GreenDaoUtils;
import com.cytaren.consumer.dialog.LotteryFailureDialog;
import com.cytaren.consumer.entity.CouponBean;
import com.cytaren.consumer.entity.MachineGoodsBean;
import com.cytaren.consumer.entity.OrderListBean;
import com.cytaren.consumer.presenter.APayPresenter;
import com.cytaren.consumer.presenter.LotteryAreaPresenter;
import com.cytaren.consumer.ui.activity.CouponActivity;
import com.cytaren.consumer.ui.activity.CouponDetailActivity;
import com.cytaren.consumer.ui.activity.ExchangeCouponActivity;
import com.cytaren.consumer.ui.activity.IntegralActivity;
import com.cytaren.consumer.ui.activity.IntegralMallActivity;
import com.cytaren.consumer.ui.activity.LotteryAreaActivity;
import com.cytaren.consumer.ui.activity.LunchMoneyActivity;
import com.cytaren.consumer.ui.activity.MainActivity;
import com.cytaren.consumer.ui.activity.MyMembersActivity;
import com.cytaren.consumer.ui.activity.OrderConfirmActivity;
import com.cytaren.consumer.ui.activity.PayForSuccessActivity;
import com.cytaren.consumer.ui.activity.PointsAndMembersActivity;
import com.cytaren.consumer.ui.activity.RechargeActivity;
import com.cytaren.consumer.ui.activity.RecordOfExchangeActivity;
import com.cytaren.consumer.ui.activity.SignActivity;
import com.cytaren.consumer.ui.adapter.CouponAdapter;
import com.cytaren.consumer.view.APayView;
import com.cytaren.consumer.view.LotteryAreaView;
import com.cytaren.consumer.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stub.server.StubServer;

/** Wallet and rewards jobs, from the screens a user taps through, against the stand-in server. */
public class WalletJobsTest extends ServerTest {
    /**
     * Time in milliseconds of the last tap, per view id. The map is static and keyed only by id,
     * so views with the same id on different screens, or in different tests of one run, share one
     * entry and can make tap wait.
     */
    private static final Map<Integer, Long> lastTap = new HashMap<>();
    /**
     * Set by signUp. Later used to find this user's trade on the StubServer and the user's
     * greenDAO row, which is keyed by the phone as a long.
     */
    private String phone;

    /**
     * Resets both payment answers after each test, so the paid WeChat answer set in
     * rechargeUnpaidThenPaidGrowsTheBalance does not carry into the next test.
     */
    @After
    public void unpaid() {
        PayTask.answerPaid(false);
        WXAPIFactory.answerPaid(false);
    }

    /** Registers a new phone through the register presenters and stores the login as RegisterPasswordActivity does. */
    private void signUp() {
        phone = newPhone();
        logIn(phone, registerByPresenters(phone, "password1"));
    }

    /** A new user who bought 25-yuan meals from the balance, which earns a point per yuan. */
    private void signUpAndBuy(int meals) {
        signUp();
        setPayPassword("246810");
        recharge(5000);
        Recorder r = new Recorder();
        // Two meals cost 2 × 2500 = 5000 hundredths, the whole 50-yuan recharge, and give the 50
        // points that pointsLogMallExchangeAndRecords reads. One meal costs 2500 and gives 25
        // points.
        OrderListBean order = confirmOrder(r, "20101", "201", meals, 2500, 0);
        // The body is written by hand, with the amount as a whole number of hundredths ("5000" for
        // two meals), payType "4" and the pay password set above.
        new APayPresenter(r.view(APayView.class)).payUserOrder("{\"userOrderId\":\"" + order.userOrderId
                + "\",\"payType\":\"4\",\"ip\":\"127.0.0.1\",\"payPassword\":\"246810\",\"amount\":\"" + meals * 2500 + "\"}", "" + order.machineId);
        r.await("balancePaySuccess");
    }

    /** Taps a view the way a user does, past the app's 1.5 s repeat-tap filter. */
    private static void tap(View view) {
        // Runs what is queued on the main looper first, so list updates and screen changes from
        // the last step are in place before the click.
        shadowOf(Looper.getMainLooper()).idle();
        Long last = lastTap.get(view.getId());
        // Waits until 1600 ms after the last tap on this id, 100 ms past the filter. A tap 500 ms
        // after the last one sleeps 1100 ms.
        if (last != null) pause(last + 1600 - System.currentTimeMillis());
        // performClick returns true only when the view has a click listener, so a view that would
        // ignore the tap fails here.
        assertTrue(view.performClick());
        // Recorded after the click, so time spent handling the click counts toward the next wait.
        lastTap.put(view.getId(), System.currentTimeMillis());
    }

    private static void pause(long millis) {
        try {
            // Math.max turns a wait that is already past into 0, since Thread.sleep refuses a
            // negative time.
            Thread.sleep(Math.max(0, millis));
        } catch (InterruptedException e) {
            // An interrupt fails the test rather than letting it tap early.
            throw new AssertionError(e);
        }
    }

    /** Idles the main looper, letting its clock run on, until the condition holds (animations and delays). */
    private static void runUntil(BooleanSupplier condition) {
        waitUntil(() -> {
            // Each poll advances the main looper's clock by 200 ms and runs what falls due, so
            // posted delays and animations move on between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    /**
     * Controller of the MainActivity built by the last myTab call. Tests pause and resume it so
     * the my tab loads again.
     */
    private ActivityController<MainActivity> main;

    /** The app from its main screen with the my tab chosen, once the user has loaded. */
    private MainActivity myTab() {
        // setup takes the activity through create, start and resume.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        activity.findViewById(R.id.radio_more).performClick();
        // The null check covers the time before the my tab's views exist. A visible user_name_icon
        // is taken as the sign that the user has loaded.
        waitUntil(() -> activity.findViewById(R.id.user_name_icon) != null
                && activity.findViewById(R.id.user_name_icon).getVisibility() == View.VISIBLE);
        return activity;
    }

    /** Opens the screen the activity started last, with the intent it sent. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // peek leaves the intent queued, and getNextStartedActivity below removes it. A second
        // next on the same screen therefore gets the activity started after the first, as when the
        // WeChat result and then the success screen are read from the recharge screen.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The new screen is built from the very intent that was sent, so its extras reach it as
        // they would in the app.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        // Waits for the item count to equal count exactly, so a paged list can be awaited page by
        // page.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // RecyclerView creates view holders only once it is laid out, so row finds them only after
        // this 1080 × 1920 layout.
        return size(list, 1920);
    }

    private static RecyclerView size(RecyclerView list, int height) {
        // Exact specs make the list exactly 1080 wide and height tall, whatever its layout
        // parameters say.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Only positions inside the laid-out area have a holder. Any other position gives null
        // here, and the test fails with a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void rechargeUnpaidThenPaidGrowsTheBalance() {
        signUp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity my = myTab();
        // Row 0 of the five my-tab rows opens the recharge screen.
        tap(row(list(my, R.id.rv_my, 5), 0));
        RechargeActivity recharge = next(my, RechargeActivity.class);
        tap(recharge.findViewById(R.id.fifty));
        tap(recharge.findViewById(R.id.to_pay));
        // With the payment answered unpaid, paying ends with the unfinished toast and no screen is
        // started.
        waitUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(recharge).peekNextStartedActivity());

        // From here WeChat answers paid, so paying with it opens its result screen and then the
        // success screen.
        WXAPIFactory.answerPaid(true);
        tap(recharge.findViewById(R.id.we_chat));
        tap(recharge.findViewById(R.id.to_pay));
        next(recharge, WXPayEntryActivity.class);
        PayForSuccessActivity success = next(recharge, PayForSuccessActivity.class);
        assertEquals("50", text(success, R.id.money));
        // The balance shown stays 0 until the StubServer confirms the open trade. Resuming the
        // main screen then reloads it as 50.
        assertEquals("0", text(my, R.id.tv_0));
        StubServer.confirmPaid(StubServer.openTrade(phone));
        main.pause().resume();
        waitUntil(() -> "50".equals(text(my, R.id.tv_0)));
    }

    @Test
    public void balanceLogPagesByMonthAndRefreshes() {
        signUp();
        // Eleven recharges of 100 × i hundredths add up to 100 × 66 = 6600, shown as 66 yuan.
        for (int i = 1; i <= 11; i++) recharge(100 * i);
        MainActivity my = myTab();
        tap(my.findViewById(R.id.balance_view));
        LunchMoneyActivity log = next(my, LunchMoneyActivity.class);
        assertEquals("66", text(log, R.id.tv_money));
        // The first page shows 11 items: the month header at row 0 and ten entries, newest first.
        // Row 1 is therefore the 1100 recharge, shown as 11.
        RecyclerView rows = list(log, R.id.rv_lunch_money, 11);
        String month = new java.text.SimpleDateFormat("yyyy年MM月").format(new java.util.Date());
        assertEquals(month, ((TextView) row(rows, 0).findViewById(R.id.item_head)).getText().toString());
        assertEquals("11", ((TextView) row(rows, 1).findViewById(R.id.item_money)).getText().toString());
        // Shrunk to 200 px and scrolled far past its end, the list reaches its last row and loads
        // more, adding the eleventh entry for 12 items.
        size(rows, 200).scrollBy(0, 100000);
        list(log, R.id.rv_lunch_money, 12);

        // Pulling down reloads the list, and the count drops back to the first page's 11.
        pullDown(log.findViewById(R.id.es_lunch_money));
        runUntil(() -> rows.getAdapter().getItemCount() == 11);
    }

    @Test
    public void couponsListDetailUseAndPick() {
        signUp();
        MainActivity my = myTab();
        tap(my.findViewById(R.id.coupons_view));
        CouponActivity coupons = next(my, CouponActivity.class);
        RecyclerView rows = list(coupons, R.id.rv_coupon, 2);
        assertTrue(coupons.findViewById(R.id.ll_use_coupon).getVisibility() == View.GONE && coupons.findViewById(R.id.tv_no_use).getVisibility() == View.GONE);
        assertEquals("新人5元券", ((TextView) row(rows, 0).findViewById(R.id.tv_series)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The detail screen's address and its 452m distance are asserted with this location in
        // place.
        fix(39.9750, 116.3160);
        tap(row(rows, 0).findViewById(0));
        CouponDetailActivity detail = next(coupons, CouponDetailActivity.class);
        waitUntil(() -> text(detail, R.id.name).length() > 0);
        assertEquals("海淀区中关村大街27号 452m", text(detail, R.id.tv_locate) + " " + text(detail, R.id.tv_distance));
        tap(detail.findViewById(R.id.tv_use));
        // OrderConfirmActivity is not set up here. The test only checks the intent's extras: the
        // cart with product 101 and the chosen coupon.
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), order.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<MachineGoodsBean.ProductBean> car = (List<MachineGoodsBean.ProductBean>) order.getSerializableExtra("car");
        assertEquals(101, car.get(0).productGlobalId);
        CouponBean coupon = (CouponBean) order.getSerializableExtra("couponBean");
        assertEquals("新人5元券", coupon.couponName);

        // Opened as a picker with city, amount, product list and couponId extras. Tapping a row
        // then finishes with result code 1 and the tapped coupon.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class)
                .putExtra("city", "北京市").putExtra("amount", "3600").putExtra("productGlobalIdList", "[101]")
                .putExtra("couponId", 0L).setFlags(1);
        CouponActivity picker = Robolectric.buildActivity(CouponActivity.class, pick).setup().get();
        tap(row(list(picker, R.id.rv_coupon, 2), 0));
        assertEquals(1, shadowOf(picker).getResultCode());
        assertEquals(coupon.couponId, ((CouponBean) shadowOf(picker).getResultIntent().getSerializableExtra("couponBean")).couponId);

        Recorder r = new Recorder();
        // Four items at 300 each make 1200 hundredths, and the picked coupon's id is passed along
        // with the order.
        OrderListBean used = confirmOrder(r, "10135", "103", 4, 300, coupon.couponId);
        CouponActivity after = Robolectric.buildActivity(CouponActivity.class, new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class)).setup().get();
        waitUntil(() -> after.findViewById(R.id.no).getVisibility() == View.VISIBLE);
        // The order is cancelled with machine id 10135, the one it was confirmed at.
        new APayPresenter(r.view(APayView.class)).cancelUserOrder("{\"userOrderId\":\"" + used.userOrderId + "\"}", "10135");
        r.await("cancelSuccess");
    }

    @Test
    public void couponRowRecycledForALaterCouponHidesTheExpiryLabel() {
        CouponBean today = new CouponBean(), later = new CouponBean();
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        today.startTime = today.endTime = later.startTime = day.format(new java.util.Date());
        // later ends ten days on (10 × 86,400,000 ms), while today starts and ends now.
        later.endTime = day.format(new java.util.Date(System.currentTimeMillis() + 10 * 86_400_000L));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CouponAdapter adapter = new CouponAdapter(java.util.Arrays.asList(today, later), activity, 0, 0);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new android.widget.FrameLayout(activity), 0);
        // One holder is reused for both coupons, as a RecyclerView does when it recycles a row.
        // Rebinding it to later must hide the label that binding today showed.
        adapter.bindViewHolder(holder, 0);
        View label = holder.itemView.findViewById(R.id.tv_today_date);
        assertEquals(View.VISIBLE, label.getVisibility());
        adapter.bindViewHolder(holder, 1);
        assertEquals(View.GONE, label.getVisibility());
    }

    @Test
    public void pointsLogMallExchangeAndRecords() {
        signUpAndBuy(2);
        MainActivity my = myTab();
        tap(my.findViewById(R.id.integral_view));
        IntegralActivity points = next(my, IntegralActivity.class);
        // Two 25-yuan meals gave 50 points.
        assertEquals("50", text(points, R.id.tv_integral));
        assertEquals("消费送积分", ((TextView) row(list(points, R.id.rv_integral, 1), 0).findViewById(R.id.item_name)).getText().toString());

        // Row 1 of the my-tab list opens the points mall.
        tap(row(list(my, R.id.rv_my, 5), 1));
        IntegralMallActivity mall = next(my, IntegralMallActivity.class);
        RecyclerView goods = list(mall, R.id.rv_integral_goods, 3);
        // Row 0 of the goods grid is the header with the user's points. This column, the parent of
        // tv_desc, belongs to the first goods row.
        View column = (View) row(goods, 1).findViewById(R.id.tv_desc).getParent();
        column.requestLayout(); // measured afresh, as wide as the two-column grid makes a cell on the 320dp-wide screen
        row(goods, 1).measure(View.MeasureSpec.makeMeasureSpec(160, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue(column.getMeasuredWidth() > 100);
        TextView head = row(goods, 0).findViewById(R.id.tv_my_integral);
        assertEquals("我的积分50", head.getText().toString());
        // Exchanging goods row 1 costs 30 points and takes 50 down to 20. The header already held,
        // the greenDAO cache and, after a resume, the my tab all show the new figure.
        tap(row(goods, 1).findViewById(R.id.iv_exchange));
        ExchangeCouponActivity exchange = next(mall, ExchangeCouponActivity.class);
        tap(exchange.findViewById(R.id.bt_back_my_account));
        waitUntil(() -> exchange.findViewById(R.id.rl_exchange_success).getVisibility() == View.VISIBLE);
        assertEquals("我的积分20", head.getText().toString());
        assertEquals(20, GreenDaoUtils.getUserDao().load(Long.parseLong(phone)).integral);
        main.pause().resume();
        waitUntil(() -> "20".equals(text(my, R.id.tv_01)));

        // The header's record link opens the exchange records, which hold this one exchange.
        tap(row(goods, 0).findViewById(R.id.tv_exchange));
        RecordOfExchangeActivity records = next(mall, RecordOfExchangeActivity.class);
        RecyclerView rows = list(records, R.id.rv_exchange_record, 1);
        assertEquals("兑换3元优惠券", ((TextView) row(rows, 0).findViewById(R.id.item_name)).getText().toString());

        // A second exchange of the same item needs 30 points but only 20 remain, so it fails with
        // the not-enough toast.
        tap(row(goods, 1).findViewById(R.id.iv_exchange));
        ExchangeCouponActivity refused = next(mall, ExchangeCouponActivity.class);
        tap(refused.findViewById(R.id.bt_back_my_account));
        waitUntil(() -> refused.findViewById(R.id.rl_exchange_failure).getVisibility() == View.VISIBLE);
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lotteryDrawsSpendsPointsAndRefusesWhenUsedUp() {
        // One meal gives 25 points. The lottery screen starts at 3 draws, and each draw costs 5
        // points, as the rule text says.
        signUpAndBuy(1);
        MainActivity my = myTab();
        tap(row(list(my, R.id.rv_my, 5), 1));
        IntegralMallActivity mall = next(my, IntegralMallActivity.class);
        tap(row(list(mall, R.id.rv_integral_goods, 3), 0).findViewById(R.id.iv_go));
        LotteryAreaActivity lottery = next(mall, LotteryAreaActivity.class);
        waitUntil(() -> "3".equals(text(lottery, R.id.tv_time)));
        assertEquals("25", text(lottery, R.id.tv_integral));

        tap(lottery.findViewById(R.id.iv_start));
        // runUntil lets the draw's animation run until the prize dialog shows.
        runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog prize = ShadowDialog.getLatestDialog();
        String num = ((TextView) prize.findViewById(R.id.tv_lottery_num)).getText().toString();
        boolean points = "积分".equals(((TextView) prize.findViewById(R.id.tv_lottery_tail)).getText().toString());
        // After one draw the points are 25 − 5 = 20, plus the shown number when the prize is
        // points. A 10-point prize would give 30.
        long integral = 20 + (points ? Long.parseLong(num) : 0);
        assertEquals("" + integral, text(lottery, R.id.tv_integral));
        assertEquals("2", text(lottery, R.id.tv_time));
        assertEquals(integral, GreenDaoUtils.getUserDao().load(Long.parseLong(phone)).integral);
        prize.findViewById(R.id.bt_see).performClick();
        Intent see = shadowOf(lottery).getNextStartedActivity();
        // See opens the points log for a points prize and the coupon list otherwise.
        assertEquals((points ? IntegralActivity.class : CouponActivity.class).getName(), see.getComponent().getClassName());
        prize.dismiss();

        // Two draws by another presenter use up the day's last two, so the screen's next draw is
        // refused with the failure dialog.
        Recorder other = new Recorder();
        LotteryAreaPresenter elsewhere = new LotteryAreaPresenter(other.view(LotteryAreaView.class));
        elsewhere.extractPrize();
        other.await("lotterySuccess");
        elsewhere.extractPrize();
        other.await("lotterySuccess");
        tap(lottery.findViewById(R.id.iv_start));
        // The latest dialog must differ from the dismissed prize dialog, so the wait ends on the
        // new one.
        runUntil(() -> ShadowDialog.getLatestDialog() != prize && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof LotteryFailureDialog);
        assertEquals("今天的抽奖次数已用完", ShadowToast.getTextOfLatestToast());

        tap(lottery.findViewById(R.id.bt_lottery_rule));
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_ac_rule)).getText().toString().contains("每次抽奖将消耗5个积分"));
    }

    @Test
    public void signInOnceADay() {
        signUp();
        MainActivity my = myTab();
        tap(my.findViewById(R.id.sign_in));
        SignActivity sign = next(my, SignActivity.class);
        waitUntil(() -> text(sign, R.id.sign_in).length() > 0);
        assertEquals("累计共签到天数：1天", text(sign, R.id.sign_in));
        assertEquals("已连续签到1天", text(sign, R.id.continuous));
        ImageView icon = my.findViewById(R.id.sign_in);
        assertEquals(R.mipmap.my_notsignin, shadowOf(icon.getDrawable()).getCreatedFromResId());
        main.pause().resume();
        // After the main screen resumes, the my tab shows 5 points, up from 0, once the sign-in is
        // done.
        waitUntil(() -> "5".equals(text(my, R.id.tv_01)));
        assertEquals(R.mipmap.my_notsignin, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // A second sign-in on the same day only toasts and starts no screen.
        tap(my.findViewById(R.id.sign_in));
        waitUntil(() -> "今天已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(my).peekNextStartedActivity());
    }

    @Test
    public void membershipLevelFromTheCachedUser() {
        signUp();
        MainActivity my = myTab();
        tap(my.findViewById(R.id.members));
        MyMembersActivity members = next(my, MyMembersActivity.class);
        // A new user has 0 growth and needs 100 more for the next level, and level1 is the level
        // shown.
        assertEquals("成长值：0", text(members, R.id.tv_growth_value));
        assertEquals("距离小露吃性还需100成长值", text(members, R.id.distance));
        assertEquals(View.VISIBLE, members.findViewById(R.id.level1).getVisibility());
        tap(members.findViewById(R.id.ascension));
        PointsAndMembersActivity rules = next(members, PointsAndMembersActivity.class);
        assertEquals("会员", text(rules, R.id.on_title));
        assertEquals("去完善", text(rules, R.id.tv_perfect));
    }
}
