/*
 * Drives the account screens end to end under Robolectric, against the server that the tests talk
 * to, with StubServer giving the SMS codes it sent. The jobs covered are splash and guide, main
 * tabs, registration, password, SMS and third-party login, password reset, profile edits and
 * photos, phone change, logout and pay password. The helpers at the top act as a user would: they
 * tap views, type, read toasts and follow started activities. Results are checked through the
 * app's own presenters asking the server. Steps that wait on the network use waitUntil, while
 * local UI work is flushed with idle.
 */
package com.cytaren.consumer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.graphics.ColorUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.cytaren.consumer.db.GreenDaoUtils;
import com.cytaren.consumer.entity.UserBean;
import com.cytaren.consumer.presenter.LoginPresenter;
import com.cytaren.consumer.presenter.UsePresenter;
import com.cytaren.consumer.ui.activity.AccountInfoActivity;
import com.cytaren.consumer.ui.activity.ChangeUseNameActivity;
import com.cytaren.consumer.ui.activity.ChangeUsePhoneActivity;
import com.cytaren.consumer.ui.activity.LoginActivity;
import com.cytaren.consumer.ui.activity.LoginPasswordActivity;
import com.cytaren.consumer.ui.activity.MainActivity;
import com.cytaren.consumer.ui.activity.PaySetPassword2Activity;
import com.cytaren.consumer.ui.activity.PaySetPasswordActivity;
import com.cytaren.consumer.ui.activity.RegisterActivity;
import com.cytaren.consumer.ui.activity.RegisterPasswordActivity;
import com.cytaren.consumer.ui.activity.TieUpCurrencyActivity;
import com.cytaren.consumer.ui.activity.UseActivity;
import com.cytaren.consumer.ui.activity.WelcomeActivity;
import com.cytaren.consumer.ui.activity.WelcomeGuideActivity;
import com.cytaren.consumer.ui.fragment.AccountPasswordLoginFragment;
import com.cytaren.consumer.ui.fragment.FindFragment;
import com.cytaren.consumer.ui.fragment.HomeFragment;
import com.cytaren.consumer.ui.fragment.MyFragment;
import com.cytaren.consumer.ui.fragment.OrderFragment;
import com.cytaren.consumer.ui.fragment.QuickLoginFragment;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.SpfsUtils;
import com.cytaren.consumer.view.LoginView;
import com.cytaren.consumer.view.UseView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import stub.server.StubServer;

/** The account jobs, from the screen a user starts at, against the stand-in server. */
public class AccountJobsTest extends ServerTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs every task queued on the paused main looper, so work the UI posted is done before the
     * next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's tap. ClickFilterUtils drops a tap on the same id within 1.5 s of real time, which a test outpaces. */
    private static void tap(View view) throws Exception {
        // Clearing started activities and toasts first means that later checks see only what this
        // tap caused.
        shadowOf(app()).clearNextStartedActivities();
        ShadowToast.reset();
        // Empties ClickFilterUtils's private arrayMap by reflection, so repeated quick taps on the
        // same view are not dropped; this depends on that field's name.
        Field taps = ClickFilterUtils.class.getDeclaredField("arrayMap");
        taps.setAccessible(true);
        ((Map<?, ?>) taps.get(ClickFilterUtils.getInstance())).clear();
        // performClick runs the listener at once, and idle then flushes anything it posted.
        view.performClick();
        idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Types a space where the cursor is, as a soft keyboard does (spannable composing text); answers the field's text. */
    private static String softSpace(EditText field) {
        // setComposingText through an InputConnection is the keyboard's way in, with a new cursor
        // position just after the space. Callers expect the text back unchanged, which means the
        // field refused the space.
        field.onCreateInputConnection(new EditorInfo()).setComposingText(" ", 1);
        return field.getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static <A extends Activity> A start(Class<A> type, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the screen is laid out
        // before idle flushes its posted work.
        A a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return a;
    }

    /** Starts the screen that a started, with the intent a sent. */
    private static <A extends Activity> A next(Activity from, Class<A> type) {
        // getNextStartedActivity removes the intent it returns, so each started screen is followed
        // once, and a wrong class fails here rather than later.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    private static void awaitStart(Activity from, Class<?> type) {
        // peek leaves the intent queued, so next can still take it after this wait.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        assertEquals(type.getName(), shadowOf(from).peekNextStartedActivity().getComponent().getClassName());
    }

    private static void awaitToast(String text) {
        // Waits for the latest toast to be text; tap resets toasts, so only a toast shown since
        // the last tap can match.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Asks for a code with the send button and waits for the countdown it starts. */
    private static String sendCode(View button, String phone) throws Exception {
        tap(button);
        // Reads the code from StubServer only once the button shows its countdown text, so the
        // screen has handled the send first.
        waitUntil(() -> ((TextView) button).getText().toString().endsWith("秒后可重新发送"));
        return StubServer.smsCode(phone);
    }

    private static View tab(FragmentActivity a, Class<? extends Fragment> type) {
        // Returns the view of the first attached fragment of that type, or fails with the type's
        // simple name when none is attached.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static boolean loggedIn() {
        // The IS_LOGIN preference is the test's measure of being logged in.
        return SpfsUtils.readBoolean(app(), "IS_LOGIN");
    }

    /** Logs in with an SMS code on the login screen's second tab (a new phone becomes a new user). */
    private static void smsLogin(String phone) throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());
        View quick = tab(login, QuickLoginFragment.class);
        ((EditText) quick.findViewById(R.id.et_phone)).setText(phone);
        String code = sendCode(quick.findViewById(R.id.tv_get_code), phone);
        ((EditText) quick.findViewById(R.id.et_code)).setText(code);
        tap(quick.findViewById(R.id.send));
        // Waits on the stored flag rather than on a started screen, since callers need only the
        // session.
        waitUntil(AccountJobsTest::loggedIn);
    }

    /** Registers on the register screens that the login screen opens; ends logged in. */
    private static void register(String phone, String password) throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());
        tap(login.findViewById(R.id.register));
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.et_phone_num, phone);
        String code = sendCode(register.findViewById(R.id.tv_get_code), phone);
        // Appends one character at a time, so a text watcher on the field sees each keystroke as
        // with typing, not one single setText.
        for (char c : code.toCharArray()) ((EditText) register.findViewById(R.id.et_code)).append("" + c);
        tap(register.findViewById(R.id.tv_next_step));
        // awaitStart waits for the server's answer before next takes the started screen.
        awaitStart(register, RegisterPasswordActivity.class);
        RegisterPasswordActivity second = next(register, RegisterPasswordActivity.class);
        type(second, R.id.et_password, password);
        tap(second.findViewById(R.id.tv_commit));
        awaitStart(second, MainActivity.class);
        assertTrue(loggedIn());
    }

    /** Whether the server takes this password for phone, asked as the password login asks. */
    private static boolean serverTakes(String phone, String password) {
        Recorder r = new Recorder();
        // Calls LoginPresenter directly with a recorded LoginView, without any screen. hideLoading
        // marks the end of the request, and the answer is yes only if loginSuccess was called by
        // then.
        new LoginPresenter(r.view(LoginView.class)).passwordLogin(phone, password);
        r.await("hideLoading");
        return r.called("loginSuccess");
    }

    /** The logged-in user as the server has it. */
    private static UserBean serverUser() {
        Recorder r = new Recorder();
        new UsePresenter(r.view(UseView.class)).getUser();
        // The value r.await hands back is the argument given to showUser, cast to UserBean.
        return (UserBean) r.await("showUser");
    }

    /** Verifies the stored phone by SMS on the "tie up" screen the profile opens. */
    private static TieUpCurrencyActivity tieUp(TieUpCurrencyActivity tie) throws Exception {
        // The code goes to the phone in the phoneNum preference, the number this screen verifies.
        String code = sendCode(tie.findViewById(R.id.btn_code), SpfsUtils.readString(app(), "phoneNum"));
        type(tie, R.id.et_code, code);
        View next = tie.findViewById(R.id.commit);
        // Before going on, checks that the phone label is readable on white and that the commit
        // text is readable on the button's own GradientDrawable colour.
        assertTrue(readable(tie.findViewById(R.id.phone), Color.WHITE) && readable(next, ((GradientDrawable) next.getBackground()).getColor().getDefaultColor()));
        tap(next);
        // The screen finishes once the code is accepted; the caller then follows the screen it
        // started.
        waitUntil(tie::isFinishing);
        return tie;
    }

    /** Text at least 4.5 times as light or dark as its opaque background (WCAG AA). */
    private static boolean readable(View text, int background) {
        // calculateContrast gives a ratio from 1 to 21 and throws if the background is not opaque.
        // Black on white gives 21 and passes; #999999 on white gives about 2.8 and fails.
        return ColorUtils.calculateContrast(((TextView) text).getCurrentTextColor(), background) >= 4.5;
    }

    @Test
    public void splashAsksPermissionsThenShowsTheGuideOnFirstOpenOnly() throws Exception {
        ActivityController<WelcomeActivity> splash = Robolectric.buildActivity(WelcomeActivity.class).setup();
        ShadowActivity.PermissionsRequest asked = shadowOf(splash.get()).getLastRequestedPermission();
        String[] permissions = asked.requestedPermissions;
        shadowOf(splash.get()).clearNextStartedActivities();
        // Denying the first of the requested permissions must open this app's page in the system
        // settings.
        splash.get().onRequestPermissionsResult(asked.requestCode, permissions, new int[]{PackageManager.PERMISSION_DENIED, 0, 0});
        Intent settings = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:" + app().getPackageName()), settings.getData());

        shadowOf(app()).grantPermissions(permissions);
        splash.pause().resume();
        // Nothing has started at 1400 ms and the guide has by 1500 ms, which pins the splash delay
        // between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        WelcomeGuideActivity guide = next(splash.get(), WelcomeGuideActivity.class);
        tap(guide.findViewById(R.id.tv_enter));
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // On a second open the guide no longer appears, and the splash goes straight to
        // MainActivity.
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainTabsSwitchAndTheOrdersTabAsksForLogin() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof HomeFragment);
        tap(main.findViewById(R.id.radio_manage_money));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof FindFragment);
        tap(main.findViewById(R.id.radio_more));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof MyFragment);
        // The orders tab while logged out opens login and leaves the home button checked.
        tap(main.findViewById(R.id.radio_wealth));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.id.radio_home_page, ((android.widget.RadioGroup) main.findViewById(R.id.rg)).getCheckedRadioButtonId());

        // With IS_LOGIN set, an index extra of 2 opens straight onto the orders tab.
        SpfsUtils.write(app(), "IS_LOGIN", true);
        MainActivity orders = start(MainActivity.class, new Intent(app(), MainActivity.class).putExtra("index", 2));
        assertTrue(orders.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof OrderFragment);

        // Two back presses in a row: the first only shows the hint toast, and the second finishes
        // both MainActivity screens and kills the process.
        orders.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(orders.isFinishing());
        orders.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(orders.isFinishing() && main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void registerRefusesAKnownPhoneThenRegistersAndLogsIn() throws Exception {
        String phone = newPhone();
        register(phone, "password1");
        // Registration stores the phone locally, the server has the user, and the new password
        // logs in.
        assertEquals(phone, SpfsUtils.readString(app(), "phoneNum"));
        assertEquals(phone, serverUser().loginNo);
        assertTrue(serverTakes(phone, "password1"));

        // Asking for a code for an already registered phone shows the known-phone toast.
        RegisterActivity again = start(RegisterActivity.class, new Intent());
        type(again, R.id.et_phone_num, phone);
        tap(again.findViewById(R.id.tv_get_code));
        awaitToast("该手机号已注册");
    }

    @Test
    public void passwordLoginStoresTheSessionAndAWrongPasswordShowsTheServersMessage() throws Exception {
        String phone = newPhone();
        register(phone, "password1");
        // Clearing the preferences logs out locally while the account stays on the server.
        SpfsUtils.clear(app());

        LoginActivity login = start(LoginActivity.class, new Intent());
        View tab = tab(login, AccountPasswordLoginFragment.class);
        ((EditText) tab.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) tab.findViewById(R.id.et_password)).setText("short");
        tap(tab.findViewById(R.id.bt_send));
        // The screen itself refuses "short", so its toast is there right after the tap. The
        // server's answer to a wrong password needs awaitToast.
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        ((EditText) tab.findViewById(R.id.et_password)).setText("password2");
        tap(tab.findViewById(R.id.bt_send));
        awaitToast("账号或密码错误");
        assertFalse(loggedIn());
        ((EditText) tab.findViewById(R.id.et_password)).setText("password1");
        tap(tab.findViewById(R.id.bt_send));
        awaitStart(login, MainActivity.class);
        assertTrue(loggedIn());
        assertEquals(phone, SpfsUtils.readString(app(), "phoneNum"));
        assertEquals(phone, serverUser().loginNo);

        LoginActivity qq = start(LoginActivity.class, new Intent());
        tap(tab(qq, AccountPasswordLoginFragment.class).findViewById(R.id.iv_qq));
        awaitStart(qq, AccountInfoActivity.class);
        // The QQ icon opens AccountInfoActivity with type 2, where the WeChat icon in the next
        // test gives 1.
        assertEquals(2, shadowOf(qq).getNextStartedActivity().getIntExtra("type", 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text metrics, so the login screen lays out as on a device
    public void anUnboundSignInBindsAPhoneAndThenSignsInDirectly() throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());
        // Both third-party buttons must be fully on screen, not clipped, and carry a label, which
        // needs real text metrics.
        for (int id : new int[]{R.id.iv_wechat, R.id.iv_qq}) {
            TextView button = tab(login, AccountPasswordLoginFragment.class).findViewById(id);
            Rect seen = new Rect();
            assertTrue(button.getGlobalVisibleRect(seen) && seen.height() == button.getHeight() && button.length() > 0);
        }
        tap(tab(login, AccountPasswordLoginFragment.class).findViewById(R.id.iv_wechat));
        awaitStart(login, AccountInfoActivity.class);
        AccountInfoActivity info = next(login, AccountInfoActivity.class);
        assertEquals(1, info.getIntent().getIntExtra("type", 0));
        // The uid extra carries the third-party id on to the bind screen.
        assertEquals("weixin-uid", info.getIntent().getStringExtra("uid"));
        String phone = newPhone();
        type(info, R.id.et_phone_num, phone);
        type(info, R.id.et_code, sendCode(info.findViewById(R.id.bt_get_code), phone));
        tap(info.findViewById(R.id.bt_save));
        awaitStart(info, MainActivity.class);
        assertTrue(loggedIn());
        assertEquals(phone, serverUser().loginNo);

        SpfsUtils.clear(app());
        LoginActivity again = start(LoginActivity.class, new Intent());
        // With the preferences cleared, the same WeChat sign-in now goes straight to MainActivity,
        // since that uid is bound to the phone.
        tap(tab(again, AccountPasswordLoginFragment.class).findViewById(R.id.iv_wechat));
        awaitStart(again, MainActivity.class);
        assertTrue(loggedIn());
        assertEquals(phone, serverUser().loginNo);
        // phoneNum may be stored after MainActivity starts, so the test waits for it.
        waitUntil(() -> phone.equals(SpfsUtils.readString(app(), "phoneNum")));
        TextView masked = start(TieUpCurrencyActivity.class, new Intent()).findViewById(R.id.phone);
        // The middle four digits, indexes 3 to 6, show as ****, and the first three and last four
        // stay.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), masked.getText().toString());
    }

    @Test
    public void smsLoginSendsACodeCountsDownAndLogsIn() throws Exception {
        String phone = newPhone();
        LoginActivity login = start(LoginActivity.class, new Intent());
        View quick = tab(login, QuickLoginFragment.class);
        ((EditText) quick.findViewById(R.id.et_phone)).setText(phone);
        TextView getCode = quick.findViewById(R.id.tv_get_code);
        String code = sendCode(getCode, phone);
        // Sixty seconds of looper time end the countdown, and the button offers a new code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取验证码", getCode.getText().toString());
        ((EditText) quick.findViewById(R.id.et_code)).setText("0000".equals(code) ? "1111" : "0000");
        tap(quick.findViewById(R.id.send));
        awaitToast("验证码错误");
        ((EditText) quick.findViewById(R.id.et_code)).setText(code);
        tap(quick.findViewById(R.id.send));
        awaitStart(login, MainActivity.class);
        assertTrue(loggedIn());
        assertEquals(phone, serverUser().loginNo);
    }

    @Test
    public void aForgottenOrChangedLoginPasswordReplacesTheOldOne() throws Exception {
        String phone = newPhone();
        register(phone, "password1");
        SpfsUtils.clear(app());
        LoginActivity login = start(LoginActivity.class, new Intent());
        tap(tab(login, AccountPasswordLoginFragment.class).findViewById(R.id.tv_forget_password));
        ChangeUsePhoneActivity find = next(login, ChangeUsePhoneActivity.class);
        type(find, R.id.et_phone_num, phone);
        type(find, R.id.et_code, sendCode(find.findViewById(R.id.btn_code), phone));
        tap(find.findViewById(R.id.tv_commit));
        awaitStart(find, LoginPasswordActivity.class);
        // The reset uses the same LoginPasswordActivity as the later change. It is reached once
        // from the forgot link and once from the profile after an SMS check.
        setPassword(next(find, LoginPasswordActivity.class), "password2");
        assertTrue(serverTakes(phone, "password2"));
        assertFalse(serverTakes(phone, "password1"));

        smsLogin(phone);
        UseActivity use = start(UseActivity.class, new Intent());
        tap(use.findViewById(R.id.use_login_password));
        // Goes from the profile's login-password row to the SMS tie-up screen and then to the
        // password screen it starts.
        setPassword(next(tieUp(next(use, TieUpCurrencyActivity.class)), LoginPasswordActivity.class), "password3");
        assertTrue(serverTakes(phone, "password3"));
        assertFalse(serverTakes(phone, "password2"));
    }

    private static void setPassword(LoginPasswordActivity screen, String password) throws Exception {
        // The commit button stays disabled while the field is empty and while it holds seven
        // characters, so eight is the fewest it takes.
        assertFalse(screen.findViewById(R.id.tv_commit).isEnabled());
        type(screen, R.id.et_password, "1234567"); // password login refuses fewer than 8
        assertFalse(screen.findViewById(R.id.tv_commit).isEnabled());
        type(screen, R.id.et_password, password);
        // A space typed through the keyboard must be refused, which leaves the password as typed.
        assertEquals(password, softSpace(screen.findViewById(R.id.et_password)));
        tap(screen.findViewById(R.id.tv_commit));
        awaitToast("设置成功");
        // By the time of the success toast the screen has already been told to finish.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void profileEditsReachTheServerAndShowAgainOnReturn() throws Exception {
        smsLogin(newPhone());
        // With no cached user, the first tap on the name row happens with no name known, so its
        // extra is the empty string.
        GreenDaoUtils.getUserDao().deleteAll(); // no cached user: the name row is tapped before the server answers
        ActivityController<UseActivity> screen = Robolectric.buildActivity(UseActivity.class).create().start().postCreate(null).resume();
        UseActivity use = screen.get();
        tap(use.findViewById(R.id.use_name));
        assertEquals("", shadowOf(use).getNextStartedActivity().getStringExtra("userName"));
        screen.visible();
        // The screen becomes visible only after that tap, and the test then waits for the server's
        // user to fill the gender row with its prompt.
        waitUntil(() -> text(use.findViewById(R.id.use_gender), R.id.value).equals("请选择"));

        tap(use.findViewById(R.id.use_name));
        Intent asked = shadowOf(use).getNextStartedActivity();
        ChangeUseNameActivity name = start(ChangeUseNameActivity.class, asked);
        type(name, R.id.et_name, "小明");
        ((EditText) name.findViewById(R.id.et_name)).setSelection(1);
        // The cursor sits after the first character, so an accepted space would land inside the
        // name; the text must stay unchanged.
        assertEquals("小明", softSpace(name.findViewById(R.id.et_name)));
        tap(name.findViewById(R.id.confirm_tv));
        waitUntil(name::isFinishing);
        // The name screen's result code is handed back to the profile by hand.
        shadowOf(use).receiveResult(asked, shadowOf(name).getResultCode(), null);
        waitUntil(() -> text(use.findViewById(R.id.use_name), R.id.value).equals("小明"));

        tap(use.findViewById(R.id.use_gender));
        tap(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.boy));
        tap(use.findViewById(R.id.use_birthday));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        tap(use.findViewById(R.id.use_meal_time));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        // The birthday and meal dialogs are confirmed with their defaults, today and 07:00, 11:00
        // and 16:30, as checked on return.
        waitUntil(() -> text(use.findViewById(R.id.use_meal_time), R.id.value).startsWith("早餐 07:00"));

        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(use.findViewById(R.id.use_photo));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_save));
        // The picked picture is this file of a few bytes in the cache dir; the upload is checked
        // only by the portrait URL.
        File picture = new File(app().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(use).receiveResult(shadowOf(use).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitUntil(() -> serverUser().portrait != null);
        // Picking the same file again must still give a new portrait URL.
        String first = serverUser().portrait;
        tap(use.findViewById(R.id.use_photo));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_save));
        shadowOf(use).receiveResult(shadowOf(use).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitUntil(() -> !first.equals(serverUser().portrait));

        // A fresh profile screen loads again from the server and must show all the edits.
        UseActivity back = start(UseActivity.class, new Intent());
        waitUntil(() -> text(back.findViewById(R.id.use_name), R.id.value).equals("小明"));
        assertEquals("男", text(back.findViewById(R.id.use_gender), R.id.value));
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), text(back.findViewById(R.id.use_birthday), R.id.value));
        assertEquals("早餐 07:00   午餐 11:00   晚餐 16:30", text(back.findViewById(R.id.use_meal_time), R.id.value));
    }

    /** Turns the NumberPicker wheels under v, left to right, to values[at], values[at + 1], ...; returns the next index. */
    private static int turn(View v, int at, int... values) {
        // Depth-first, so wheels are set in layout order. turn(root, 0, 1990, 4, 20) sets three
        // wheels and returns 3, and the month value 4 shows as 05 on return.
        if (v instanceof NumberPicker) ((NumberPicker) v).setValue(values[at++]);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) at = turn(((ViewGroup) v).getChildAt(i), at, values);
        return at;
    }

    @Test
    public void aBirthdayAndMealTimesChosenInTheDialogsReachTheServer() throws Exception {
        smsLogin(newPhone());
        UseActivity use = start(UseActivity.class, new Intent());
        waitUntil(() -> text(use.findViewById(R.id.use_birthday), R.id.value).equals("请选择"));
        tap(use.findViewById(R.id.use_birthday));
        turn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), 0, 1990, 4, 20);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        tap(use.findViewById(R.id.use_meal_time));
        View meals = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The meal dialog's content must span the full width of the profile window.
        assertEquals(use.getWindow().getDecorView().getWidth(), ((View) meals.findViewById(R.id.iv_cancel).getParent()).getWidth());
        // Wheel values 2, 3 and 4 come back as 08:00, 12:30 and 18:30.
        turn(meals, 0, 2, 3, 4);
        tap(meals.findViewById(R.id.tv_finish));
        // Waits on the server's dinner time, the last field set, before reopening the screen.
        waitUntil(() -> "18:30".equals(serverUser().dinner));

        UseActivity back = start(UseActivity.class, new Intent());
        waitUntil(() -> text(back.findViewById(R.id.use_birthday), R.id.value).equals("1990-05-20"));
        assertEquals("早餐 08:00   午餐 12:30   晚餐 18:30", text(back.findViewById(R.id.use_meal_time), R.id.value));
    }

    @Test
    public void aPhotoTakenWithTheCameraReachesTheServer() throws Exception {
        smsLogin(newPhone());
        UseActivity use = start(UseActivity.class, new Intent());
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(use.findViewById(R.id.use_photo));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_send));
        // The camera is started for a result with EXTRA_OUTPUT. The test writes the photo bytes to
        // that Uri as a camera would, then returns OK with no data.
        Intent camera = shadowOf(use).getNextStartedActivityForResult().intent;
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 4, 5, 6, (byte) 0xFF, (byte) 0xD9};
        try (OutputStream out = app().getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(photo);
        }
        shadowOf(use).receiveResult(camera, Activity.RESULT_OK, null);
        waitUntil(() -> serverUser().portrait != null);
        // Downloads the portrait and compares it byte for byte with what was written.
        try (InputStream in = new URL(serverUser().portrait).openStream()) {
            assertArrayEquals(photo, in.readAllBytes());
        }
    }

    @Test
    public void aNewPhoneIsVerifiedAndATakenOneIsRefused() throws Exception {
        String taken = newPhone();
        // Two users: taken exists only to be refused, and old logs in last, so it holds the
        // session.
        smsLogin(taken);
        String old = newPhone();
        smsLogin(old);
        UseActivity use = start(UseActivity.class, new Intent());
        tap(use.findViewById(R.id.use_phone_num));
        ChangeUsePhoneActivity change = next(tieUp(next(use, TieUpCurrencyActivity.class)), ChangeUsePhoneActivity.class);
        type(change, R.id.et_phone_num, taken);
        type(change, R.id.et_code, sendCode(change.findViewById(R.id.btn_code), taken));
        tap(change.findViewById(R.id.tv_commit));
        awaitToast("该手机号已被使用");
        // A refused change leaves the stored phone as it was.
        assertEquals(old, SpfsUtils.readString(app(), "phoneNum"));

        String fresh = newPhone();
        // Sixty seconds of looper time end the send-code countdown so the button can ask again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        type(change, R.id.et_phone_num, fresh);
        type(change, R.id.et_code, sendCode(change.findViewById(R.id.btn_code), fresh));
        tap(change.findViewById(R.id.tv_commit));
        waitUntil(change::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(fresh, SpfsUtils.readString(app(), "phoneNum"));
        assertEquals(fresh, serverUser().loginNo);
    }

    @Test
    public void logoutClearsTheLoginAndTheGuideStaysAway() throws Exception {
        smsLogin(newPhone());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        tap(main.get().findViewById(R.id.radio_more));
        View unread = main.get().findViewById(R.id.con_center);
        // con_center shows once this new user has an unread message.
        waitUntil(() -> unread.getVisibility() == View.VISIBLE); // the welcome message
        UseActivity use = start(UseActivity.class, new Intent());
        tap(use.findViewById(R.id.tv_out));
        // The dialog's confirm button is found by its text, 确定.
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertFalse(loggedIn());
        assertEquals("", SpfsUtils.readString(app(), "TOKEN"));
        Intent toLogin = shadowOf(use).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertEquals("退出账号", toLogin.getStringExtra("logon"));
        assertTrue(use.isFinishing());
        // After logout, resuming main hides the unread badge.
        main.pause().resume();
        assertEquals(View.GONE, unread.getVisibility());

        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Even after logout, the splash goes straight to MainActivity rather than to the guide.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPayPasswordIsSetOnlyFromTwoMatchingUnsequencedEntries() throws Exception {
        smsLogin(newPhone());
        UseActivity use = start(UseActivity.class, new Intent());
        tap(use.findViewById(R.id.use_pay_password));
        PaySetPasswordActivity first = next(tieUp(next(use, TieUpCurrencyActivity.class)), PaySetPasswordActivity.class);
        digits(first, "111111");
        // 111111 is refused with the sequence toast, while 135790 passes and opens the second
        // screen.
        assertEquals("不能设置重复连续的密码", ShadowToast.getTextOfLatestToast());
        digits(first, "135790");
        PaySetPassword2Activity second = next(first, PaySetPassword2Activity.class);
        digits(second, "135791");
        // A mismatching second entry is refused, and nothing reaches the server.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(serverUser().isSetPayPassword);
        ((EditText) ((ViewGroup) second.findViewById(R.id.ppe_pwd)).getChildAt(1)).setText("135790"); // starts the request
        assertFalse(second.isFinishing()); // the screen stays until the answer
        awaitToast("修改成功");
        assertTrue(second.isFinishing());
        assertTrue(serverUser().isSetPayPassword);
    }

    /**
     * Enters a whole PIN at once into the PayPwdEditText's EditText, then flushes the main looper
     * so the listener's work runs.
     */
    private static void digits(Activity screen, String digits) {
        ((EditText) ((ViewGroup) screen.findViewById(R.id.ppe_pwd)).getChildAt(1)).setText(digits);
        idle();
    }

    /**
     * Depth-first search for the first TextView whose text equals text, or null if none does.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
