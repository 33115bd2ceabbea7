/*
 * Drives user journeys end to end against StubServer. Each test builds real activities with
 * Robolectric, taps their views, and idles the main looper until network answers arrive. It then
 * checks views, toasts, dialogs, started intents or what StubServer recorded. Accounts come from
 * registering fresh phone numbers through presenters. Setup that no screen under test covers, such
 * as pay passwords, recharges, binding and orders, goes through presenters with a Recorder view.
 * Started screens are consumed in order from the application's queue of started activities, so
 * each call to next() must match the next screen the app launched.
 */
package com.cytaren.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.cytaren.consumer.entity.MessageBean;
import com.cytaren.consumer.entity.OrderListBean;
import com.cytaren.consumer.entity.UserOrder;
import com.cytaren.consumer.entity.UserOrderLine;
import com.cytaren.consumer.presenter.APayPresenter;
import com.cytaren.consumer.presenter.AuthenticatePayPasswordPresenter;
import com.cytaren.consumer.presenter.MessagePresenter;
import com.cytaren.consumer.presenter.OrderConfirmPresenter;
import com.cytaren.consumer.ui.activity.*;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.utils.SpfsUtils;
import com.cytaren.consumer.view.APayView;
import com.cytaren.consumer.view.AuthenticatePayPasswordView;
import com.cytaren.consumer.view.MessageView;
import com.cytaren.consumer.view.OrderConfirmView;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import stub.server.StubServer;

/** Family pay, messages, help centre, find tab, settings and the push receiver, from the screens a user opens. */
public class ServiceJobsTest extends ServerTest {

    /**
     * The one Robolectric application that all screens, broadcasts and stored preferences in these
     * tests share.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Registers through the register presenters and keeps the session as RegisterPasswordActivity does. */
    private static String logInNew() {
        // A fresh number on each call, so registration never meets an existing account; of two
        // calls, the later one owns the stored session.
        String phone = newPhone();
        logIn(phone, registerByPresenters(phone, "password1"));
        return phone;
    }

    /** A tap, apart from the last one as a user's taps are (the app drops a second tap on the same id within 1.5 s). */
    private static void tap(View v) throws Exception {
        // Runs posted work first, so a view that the previous tap disabled is enabled again before
        // this tap.
        shadowOf(Looper.getMainLooper()).idle();
        // ClickFilterUtils keeps earlier taps in its private arrayMap; clearing it through
        // reflection makes this tap count as new, however soon it follows the last one.
        Field taps = ClickFilterUtils.class.getDeclaredField("arrayMap");
        taps.setAccessible(true);
        ((Map<?, ?>) taps.get(ClickFilterUtils.getInstance())).clear();
        // performClick answers true only when a click listener took the tap, so a view with no
        // listener fails here instead of passing silently.
        assertTrue(v.performClick());
    }

    private static Intent next(Class<?> type) {
        // Takes, and so removes, the oldest start recorded on the application; with none recorded
        // the intent is null and the next line throws.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T open(Class<T> type) {
        // Building with the recorded intent hands its extras to the screen; setup() takes it
        // through create, start and resume until it is visible.
        return Robolectric.buildActivity(type, next(type)).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling and idling let the list lay the row out; unlike text(), this throws when the
        // row still has no holder.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of a view in a list row, "" while the row isn't laid out. */
    private static String text(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? "" : ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    private static View withText(View root, String text) {
        // Searches depth-first in child order and answers the first TextView whose text matches,
        // or null; contentEquals also compares against styled text.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private static String toast() {
        // Null when no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void familyPayAddsASubAccountWithThePayPasswordAndRemovesIt() throws Exception {
        // The son registers first, so the master's registration leaves the session as the
        // master's, and the master is the one who opens family pay.
        String son = logInNew();
        String master = logInNew();
        FamiliarityPayActivity family = Robolectric.buildActivity(FamiliarityPayActivity.class).setup().get();
        View empty = family.findViewById(R.id.ll_nullData);
        // The master has no sub-account yet, so the empty state must show before the open-up
        // button is tapped.
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        tap(family.findViewById(R.id.bt_open_up));

        AddSubAccountActivity add = open(AddSubAccountActivity.class);
        ((EditText) add.findViewById(R.id.et_num)).setText(master);
        // The page checks the number as it is typed: the logged-in master's own number is refused
        // with this text, while another registered number enables commit.
        waitUntil(() -> "该账号不能添加为亲密付账户".contentEquals(((TextView) add.findViewById(R.id.name)).getText()));
        ((EditText) add.findViewById(R.id.et_num)).setText(son);
        View commit = add.findViewById(R.id.bt_commit);
        waitUntil(commit::isEnabled);
        tap(commit);

        // The controller is kept so the screen can be paused and resumed after the pay password is
        // set.
        ActivityController<AuthenticatePayPasswordActivity> screen =
                Robolectric.buildActivity(AuthenticatePayPasswordActivity.class, next(AuthenticatePayPasswordActivity.class)).setup();
        AuthenticatePayPasswordActivity auth = screen.get();
        EditText password = auth.findViewById(R.id.et_password);
        TextView setOrForgot = auth.findViewById(R.id.bt_set_pay_pwd);
        // With no pay password yet the field stays disabled, and the same button leads to
        // TieUpCurrencyActivity to set one.
        waitUntil(() -> !password.isEnabled());
        tap(setOrForgot);
        next(TieUpCurrencyActivity.class);
        // The password is set through the presenter instead of that screen; pausing and resuming
        // makes the auth screen check again, after which the field accepts input.
        setPayPassword("246810");
        screen.pause().resume();
        waitUntil(password::isEnabled);
        // Wrong digits turn the button into the forgot-password entry; the right ones bind the
        // son, finish both this screen and the add screen, and show the success toast.
        password.setText("135790");
        waitUntil(() -> "忘记密码".contentEquals(setOrForgot.getText()));
        password.setText("246810");
        waitUntil(auth::isFinishing);
        assertEquals("绑定成功", toast());
        assertTrue(add.isFinishing());

        RecyclerView sons = family.findViewById(R.id.rv_familiarity_pay);
        // The family list refreshes to its one sub-account; removing it asks for confirmation, and
        // confirming closes the dialog and brings back the empty state.
        waitUntil(() -> sons.getVisibility() == View.VISIBLE && sons.getAdapter().getItemCount() == 1);
        tap(row(sons, 0).findViewById(R.id.item_remove));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.bt_position));
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertFalse(confirm.isShowing());
    }

    @Test
    public void familyPayLimitIsSetAndTheSubAccountSeesWhatIsLeftAndItsHistory() throws Exception {
        String son = logInNew();
        // The son's token is kept so the test can return to his session after the master's steps.
        String sonToken = SpfsUtils.readString(app(), "TOKEN");
        setPayPassword("246810");
        String master = logInNew();
        setPayPassword("246810");
        Recorder r = new Recorder();
        // Binds the son straight through the presenter with his number and the pay password, which
        // needs no screen.
        new AuthenticatePayPasswordPresenter(r.view(AuthenticatePayPasswordView.class)).bindUser(son, "246810");
        r.await("bindUserSuccess");
        // The master is the logged-in account here, so this recharge goes to the master.
        recharge(5000);

        FamiliarityPayActivity family = Robolectric.buildActivity(FamiliarityPayActivity.class).setup().get();
        RecyclerView sons = family.findViewById(R.id.rv_familiarity_pay);
        waitUntil(() -> sons.getAdapter() != null);
        // Row 0 is the only sub-account; choosing day_40 in the quota popup sets a daily limit
        // that the row then shows as its state.
        tap(row(sons, 0).findViewById(R.id.item_limit));
        PopupWindow quota = shadowOf(app()).getLatestPopupWindow();
        tap(quota.getContentView().findViewById(R.id.day_40));
        waitUntil(() -> "修改成功".equals(toast()));
        waitUntil(() -> "每日40元".equals(text(sons, 0, R.id.item_state)));

        // Switches the stored session back to the son, who gets his own recharge before ordering.
        logIn(son, sonToken);
        recharge(700);
        // Family pay covers the whole order: amount and familyPayAmount are both 2500 and
        // actualAmount is 0. Amounts are in hundredths of the shown unit, so 2500 shows as 25元
        // below.
        UserOrder head = new UserOrder();
        head.amount = "2500";
        head.familyPayAmount = "2500";
        head.actualAmount = "0";
        head.payType = "4";
        UserOrderLine line = new UserOrderLine();
        line.productId = "201";
        line.quantity = "1";
        line.price = "2500";
        new OrderConfirmPresenter(r.view(OrderConfirmView.class)).confirmUserOrder("20101", "上海市",
                JsonUtils.GsonString(head), JsonUtils.GsonString(Collections.singletonList(line)));
        OrderListBean order = (OrderListBean) r.await("confirmOrderSuccess");
        // Pays the order from machine 20101 with payType 4 and the son's pay password; the session
        // is the son's.
        new APayPresenter(r.view(APayView.class)).payUserOrder("{\"userOrderId\":\"" + order.userOrderId
                + "\",\"payType\":\"4\",\"ip\":\"127.0.0.1\",\"payPassword\":\"246810\",\"amount\":\"0\"}", "20101");
        r.await("balancePaySuccess");

        FamiliarityPayActivity mine = Robolectric.buildActivity(FamiliarityPayActivity.class).setup().get();
        TextView left = mine.findViewById(R.id.tv_surplus_money);
        // The son's own family page shows what is left of today's limit: 40 − 25 = 15.
        waitUntil(() -> "15元".contentEquals(left.getText()));
        assertEquals("亲密付按日：40元", ((TextView) mine.findViewById(R.id.tv_limit)).getText().toString());
        assertEquals("0天", ((TextView) mine.findViewById(R.id.tv_day)).getText().toString());
        // The master's 11-digit number shows its first three digits, four stars, then the digits
        // from index 7 on, which hides the digits at indices 3 to 6.
        assertEquals(master.substring(0, 3) + "****" + master.substring(7), ((TextView) mine.findViewById(R.id.tv_other)).getText().toString());
        assertEquals("25元", ((TextView) mine.findViewById(R.id.tv_sum_money)).getText().toString());

        // History lists the one family-paid order, at 25.
        tap(mine.findViewById(R.id.bt_historical));
        HistoricalConsumptionActivity history = open(HistoricalConsumptionActivity.class);
        RecyclerView logs = history.findViewById(R.id.rv_historical);
        waitUntil(() -> logs.getAdapter().getItemCount() == 1);
        assertEquals("25元", text(logs, 0, R.id.item_money));

        // From the son's side, the title opens an unbind dialog, and confirming it leaves the
        // empty state.
        tap(mine.findViewById(R.id.tv_title));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_position));
        waitUntil(() -> mine.findViewById(R.id.ll_nullData).getVisibility() == View.VISIBLE);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void messagesAreMarkedReadListedByPageAndCleared() throws Exception {
        logInNew();
        Recorder r = new Recorder();
        // Each recharge adds a message, so together with the one left at registration the account
        // holds eleven.
        for (int i = 0; i < 10; i++) recharge(1000);
        MsgActivity msg = Robolectric.buildActivity(MsgActivity.class).setup().get();
        RecyclerView list = msg.findViewById(R.id.rv_message);
        // The first page holds ten messages.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // Scrolling to the end loads the next page, which holds only the oldest message, the one
        // sent at registration.
        list.scrollBy(0, 10_000);
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("欢迎加入，新人优惠券已放入您的账户", text(list, 10, R.id.item_name));
        // Fetching page 1 again through the presenter shows that its first message is now marked
        // read, after the screen listed it.
        new MessagePresenter(r.view(MessageView.class)).getMessage(1);
        assertTrue(((List<MessageBean>) r.await("showMessageInfo")).get(0).read);

        // Clearing asks for confirmation; confirming finishes the screen, and a reopened screen
        // shows its empty view with no rows.
        tap(msg.findViewById(R.id.ll));
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        waitUntil(msg::isFinishing);
        MsgActivity again = Robolectric.buildActivity(MsgActivity.class).setup().get();
        waitUntil(() -> again.findViewById(R.id.iv_no).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.rv_message)).getAdapter().getItemCount());
    }

    @Test
    public void helpCentreOpensEachQuestionAndLeavesAMessage() throws Exception {
        // In the order of help-centre rows 0 to 9, each entry being the page that its row opens.
        Class<?>[] pages = {QuestionLoginActivity.class, QuestionPurchaseActivity.class, QuestionPayActivity.class,
                QuestionTakeMealActivity.class, QuestionBalanceActivity.class, QuestionIntegralActivity.class,
                QuestionMembersActivity.class, QuestionCouponActivity.class, QuestionPlatformActivity.class,
                QuestionFamilyActivity.class};
        CenterServiceActivity centre = Robolectric.buildActivity(CenterServiceActivity.class).setup().get();
        RecyclerView rows = centre.findViewById(R.id.rv_center_service);
        // Each row must open its own page, and that page's title must equal the row's text.
        for (int i = 0; i < pages.length; i++) {
            View item = row(rows, i);
            tap(item);
            @SuppressWarnings("unchecked")
            Activity page = open((Class<Activity>) pages[i]);
            assertEquals(((TextView) item.findViewById(R.id.text_center)).getText().toString(),
                    ((TextView) page.findViewById(R.id.on_title)).getText().toString());
        }
        // Row 11 checks the session when it is tapped: while logged out it sends the user to
        // LoginActivity, and after logInNew the same centre screen opens the message page.
        tap(row(rows, 11));
        next(LoginActivity.class);

        String phone = logInNew();
        tap(row(rows, 11));
        LeaveMessageActivity leave = open(LeaveMessageActivity.class);
        EditText text = leave.findViewById(R.id.et_massage);
        text.setText("饭很好吃");
        tap(leave.findViewById(R.id.tv_send));
        // Four characters is under the 20-character floor, so nothing is sent. The 28-character
        // message is sent, closes the page and reaches StubServer under the phone.
        assertEquals("留言少于20字，无法提交!", toast());
        String message = "希望在公司楼下再放一台售饭机，中午排队的人太多了，谢谢。";
        text.setText(message);
        tap(leave.findViewById(R.id.tv_send));
        waitUntil(leave::isFinishing);
        assertEquals(message, StubServer.messageLeft(phone));
    }

    @Test
    public void leaveMessageKeepsTwoHundredCharactersTypedOrPasted() {
        LeaveMessageActivity leave = Robolectric.buildActivity(LeaveMessageActivity.class).setup().get();
        EditText text = leave.findViewById(R.id.et_massage);
        String ten = "饭菜很好吃，谢谢你们";
        // Twenty repeats of ten characters fill the 200-character limit; a character typed at the
        // end is dropped and the cursor stays at 200.
        text.setText(ten.repeat(20));
        text.setSelection(200);
        text.getText().insert(200, "！"); // a 201st character typed at the end
        assertEquals(ten.repeat(20), text.getText().toString());
        assertEquals(200, text.getSelectionStart());
        text.setText(ten.repeat(19));
        text.setSelection(100);
        // 190 characters leave room for 10, so of the 84 pasted at position 100 only the first 10
        // stay, in place, and the cursor moves to 100 + 10 = 110.
        text.getText().insert(100, "希望在公司楼下再放一台售饭机，中午排队的人太多了，谢谢。".repeat(3)); // pasted: 74 too many
        assertEquals(ten.repeat(10) + "希望在公司楼下再放一" + ten.repeat(9), text.getText().toString());
        assertEquals(110, text.getSelectionStart());
        // The counter shows the kept length against the limit.
        assertEquals("200/200", ((TextView) leave.findViewById(R.id.number_of_words)).getText().toString());
    }

    @Test
    public void findTabListsDiscoveriesAndCommunitySavesAndSharesTheQrCode() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches to the find tab; idling lets its fragment show and start loading.
        main.radioManageMoney.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView found = main.findViewById(R.id.have_to_buy_lv);
        waitUntil(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        // The one discovery's image opens WebActivity; the page served at its url must contain its
        // title.
        tap(row(found, 0).findViewById(R.id.item_image));
        Intent web = next(WebActivity.class);
        assertTrue(page(web.getStringExtra("url")).contains(web.getStringExtra("title")));
        tap(main.findViewById(R.id.community));

        CommunityActivity community = open(CommunityActivity.class);
        View qr = community.findViewById(R.id.qr);
        // A long press on the QR code offers save and send. Saving must leave exactly one
        // non-empty file under Zhx/chat on external storage, so that folder is expected to start
        // empty.
        qr.performLongClick();
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        tap(popup.findViewById(R.id.tv_save));
        assertEquals("保存成功", toast());
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Zhx/chat").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);

        qr.performLongClick();
        // Send opens a share sheet; picking a target must close the sheet, and the latest toast
        // must read the same as after the save.
        tap(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_send));
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(withText(sheet.getWindow().getDecorView(), "微博"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
        assertEquals("保存成功", toast());
    }

    @Test
    public void settingsShowAndClearTheCacheRateTheAppAndShowTheVersion() throws Exception {
        // 2048 bytes in the cache folder show as 2KB (2048 / 1024); clearing must empty the folder
        // and show 0B.
        try (FileOutputStream out = new FileOutputStream(new File(app().getCacheDir(), "img"))) {
            out.write(new byte[2048]);
        }
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView cache = settings.findViewById(R.id.tv_cache);
        assertEquals("2KB", cache.getText().toString());
        tap(settings.findViewById(R.id.ll_clean_cache));
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("0B", cache.getText().toString());
        assertEquals(0, app().getCacheDir().list().length);

        RecyclerView rows = settings.findViewById(R.id.rv_setting);
        // Row 0 rates the app through a market view intent with this package's id, and row 1 opens
        // the about screen with its version.
        tap(row(rows, 0));
        Intent market = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.cytaren.consumer", market.getDataString());
        tap(row(rows, 1));
        AboutCytaRenActivity about = open(AboutCytaRenActivity.class);
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.versionName)).getText().toString());

        // The agreement screen is built directly and must carry its title.
        UserAgreementActivity agreement = Robolectric.buildActivity(UserAgreementActivity.class).setup().get();
        assertEquals("服务协议", ((TextView) agreement.findViewById(R.id.on_title)).getText().toString());
    }

    @Test
    public void pushReceiverLogsAndACouponNotificationOpensTheCouponList() throws Exception {
        // Logs in first, so the coupon list that a notification opens has the account's coupons to
        // show.
        logInNew();
        // Each broadcast is addressed to the app's own package, with the package name as category
        // and the push service's action and extras.
        Intent registration = new Intent("cn.jpush.android.intent.REGISTRATION").setPackage(app().getPackageName())
                .addCategory("com.cytaren.consumer").putExtra("cn.jpush.android.REGISTRATION_ID", "reg-1");
        app().sendBroadcast(registration);
        app().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").setPackage(app().getPackageName())
                .addCategory("com.cytaren.consumer").putExtra("cn.jpush.android.NOTIFICATION_ID", 7));
        app().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app().getPackageName())
                .addCategory("com.cytaren.consumer").putExtra("cn.jpush.android.EXTRA", "{}")); // no type: opens nothing
        app().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app().getPackageName())
                .addCategory("com.cytaren.consumer").putExtra("cn.jpush.android.EXTRA", "{\"type\":\"1\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        // The receiver's log lines must end with the registration id and with the notification id.
        assertTrue(ShadowLog.getLogsForTag("MyReceiver").stream().anyMatch(l -> l.msg.endsWith("reg-1")));
        assertTrue(ShadowLog.getLogsForTag("MyReceiver").stream().anyMatch(l -> l.msg.endsWith(": 7")));

        // Only the notification with type 1 may start a screen, so the first recorded start must
        // be the coupon list.
        CouponActivity coupons = open(CouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.rv_coupon);
        waitUntil(() -> list.getAdapter() != null);
        // The first coupon's rules entry must be visible, and tapping it opens
        // CouponDetailActivity.
        View rules = row(list, 0).findViewById(0);
        assertEquals(View.VISIBLE, rules.getVisibility());
        tap(rules);
        open(CouponDetailActivity.class);
    }
}
