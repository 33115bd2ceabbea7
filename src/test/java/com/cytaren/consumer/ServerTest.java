package com.cytaren.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.cytaren.consumer.entity.OrderListBean;
import com.cytaren.consumer.entity.UserOrder;
import com.cytaren.consumer.entity.UserOrderLine;
import com.cytaren.consumer.presenter.LoginPresenter;
import com.cytaren.consumer.presenter.OrderConfirmPresenter;
import com.cytaren.consumer.presenter.PaySetPassword2Presenter;
import com.cytaren.consumer.presenter.RechargePresenter;
import com.cytaren.consumer.presenter.RegisterPasswordPresenter;
import com.cytaren.consumer.presenter.RegisterPresenter;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.utils.SpfsUtils;
import com.cytaren.consumer.view.LoginView;
import com.cytaren.consumer.view.OrderConfirmView;
import com.cytaren.consumer.view.PaySetPassword2View;
import com.cytaren.consumer.view.RechargeView;
import com.cytaren.consumer.view.RegisterPasswordView;
import com.cytaren.consumer.view.RegisterView;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.Collections;
import java.nio.channels.FileChannel;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stub.server.StubServer;

/** Base of tests that talk to the stand-in server: it runs once per JVM on the app's base-url port. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    /**
     * Key of the JVM-wide marker that this process holds the port lock; the port number is
     * appended to it to name the lock file.
     */
    private static final String PORT_LOCK = "cytaren-stub-port.lock.";
    /**
     * Added to the clock in newPhone so that two calls within the same microsecond still give
     * different numbers.
     */
    private static long seq;

    @Before
    public void startServer() throws Exception {
        // System properties are one object for the whole JVM, unlike the statics of a class that
        // may be loaded more than once. Locking on them makes the check and the take happen
        // together.
        synchronized (System.getProperties()) {
            // Only the first test in this JVM takes the file lock; later tests find the marker and
            // go straight on.
            if (System.getProperties().get(PORT_LOCK) == null) {
                // test runs of several checkouts on one machine take the port in turn
                FileChannel channel = FileChannel.open(Paths.get(System.getProperty("java.io.tmpdir"), PORT_LOCK + StubServer.PORT),
                        StandardOpenOption.CREATE, StandardOpenOption.WRITE);
                // lock() blocks while another process holds this file. The FileLock is kept in the
                // properties and is never released here, so the port stays this JVM's until it
                // exits.
                System.getProperties().put(PORT_LOCK, channel.lock());
            }
        }
        // Runs before every test, and only once the port lock is held.
        StubServer.start(StubServer.PORT);
    }

    /** Runs what a last tap left on the main looper: ButterKnife re-enables clicks from there. */
    @After
    public void drainMainLooper() {
        // idle() runs only tasks already due; delayed ones stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper (where network answers are delivered) until the condition holds, or fails after ~10 s. */
    protected static void waitUntil(BooleanSupplier condition) {
        // The wall-clock deadline is 10 000 ms from entry.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // The deadline is checked only after the condition fails, so a condition that is
            // already true passes even late.
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for an answer");
            // Answers posted to the main looper run here; the sleep then gives background threads
            // time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than being lost.
                throw new AssertionError(e);
            }
        }
    }

    /** The text a page address answers. */
    protected static String page(String address) throws IOException {
        // The "\A" delimiter makes next() return the whole stream as one token, read as UTF-8.
        return new Scanner(new URL(address).openStream(), "UTF-8").useDelimiter("\\A").next();
    }

    /** Gives the device a GPS fix, taken now, at the given place. */
    protected static void fix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        // Only the GPS provider's last known location is set.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Pulls a refresh layout down from its top far enough to refresh. */
    protected static void pullDown(View refresh) {
        // All four events carry the same time. The pull runs from y=10 to 1500, 1490 px in two
        // moves, and is released where it ends.
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 200, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 1500, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 1500, 0));
    }

    /** A phone number that no account has yet. */
    protected static String newPhone() {
        // Microseconds plus seq, taken mod 10^8 and zero-padded to 8 digits. For example,
        // 123456789012 µs gives 56789012 and so "13756789012", always 11 digits.
        return "137" + String.format("%08d", (System.nanoTime() / 1000 + seq++) % 100_000_000);
    }

    /** Registers the phone through the register presenters, as RegisterActivity and RegisterPasswordActivity do; answers the token. */
    protected static String registerByPresenters(String phone, String password) {
        // One Recorder serves both presenters. await consumes its entry, so each await waits for a
        // call made after the previous one.
        Recorder r = new Recorder();
        RegisterPresenter presenter = new RegisterPresenter(r.view(RegisterView.class));
        presenter.sendMessage(phone, new TextView(RuntimeEnvironment.getApplication()));
        // hideLoading marks that the send answered; the server has the code only after that.
        r.await("hideLoading");
        String code = StubServer.smsCode(phone);
        presenter.checkMessage(phone, code);
        // The first argument of checkMessageSuccess is the phone.
        assertEquals(phone, r.await("checkMessageSuccess"));
        new RegisterPasswordPresenter(r.view(RegisterPasswordView.class)).register(phone, code, password);
        // The first argument of registerSuccess is the token.
        return (String) r.await("registerSuccess");
    }

    /** Logs a new phone in by SMS code through LoginPresenter and keeps the session, as QuickLoginFragment does; answers the phone. */
    protected static String logInBySms() {
        String phone = newPhone();
        Recorder r = new Recorder();
        LoginPresenter login = new LoginPresenter(r.view(LoginView.class));
        login.sendMessage(phone, new TextView(RuntimeEnvironment.getApplication()));
        r.await("hideLoading");
        login.messageLogin(phone, StubServer.smsCode(phone));
        logIn(phone, (String) r.await("loginSuccess"));
        return phone;
    }

    /** Keeps a session as the login and register screens store it. */
    protected static void logIn(String phone, String token) {
        // These keys and values are the whole session other tests rely on; later logIn calls
        // overwrite them.
        SpfsUtils.write(RuntimeEnvironment.getApplication(), "IS_LOGIN", true);
        SpfsUtils.write(RuntimeEnvironment.getApplication(), "TOKEN", token);
        SpfsUtils.write(RuntimeEnvironment.getApplication(), "phoneNum", phone);
    }

    /** Sets the pay password as PaySetPassword2Activity sends it. */
    protected static void setPayPassword(String password) {
        Recorder r = new Recorder();
        // The JSON is built by concatenation, so the password must hold no quote or backslash.
        new PaySetPassword2Presenter(r.view(PaySetPassword2View.class)).setPayPassword("{\"payPassword\":\"" + password + "\"}");
        r.await("setPayPasswordSuccess");
    }

    /** Recharges by Alipay and has the provider confirm it, as its notice would. */
    protected static void recharge(int fen) {
        Recorder r = new Recorder();
        // The amount goes as a string of fen.
        new RechargePresenter(r.view(RechargeView.class)).recharge(3, "" + fen);
        // Keeps the out_trade_no value up to the next "&"; "a=1&out_trade_no=R42&b=2" gives "R42".
        // Without that key the whole answer is passed on unchanged.
        StubServer.confirmPaid(((String) r.await("rechargeSuccess")).replaceAll(".*out_trade_no=([^&]*).*", "$1"));
    }

    /** Confirms an order of one product of a machine (with a coupon when couponId is not 0), as OrderConfirmActivity sends it. */
    protected static OrderListBean confirmOrder(Recorder r, String machineId, String productId, int quantity, int price, long couponId) {
        UserOrder head = new UserOrder();
        // The line total is quantity × price as an int, for example 2 × 1250 gives "2500";
        // actualAmount equals it, so no discount is taken off here.
        head.amount = "" + quantity * price;
        head.actualAmount = head.amount;
        head.payType = "4";
        // couponId 0 is sent as "0".
        head.discountId = "" + couponId;
        UserOrderLine line = new UserOrderLine();
        line.productId = productId;
        line.quantity = "" + quantity;
        line.price = "" + price;
        new OrderConfirmPresenter(r.view(OrderConfirmView.class)).confirmUserOrder(machineId, "北京市",
                JsonUtils.GsonString(head), JsonUtils.GsonString(Collections.singletonList(line)));
        return (OrderListBean) r.await("confirmOrderSuccess");
    }

    /** A view of the given interface that records the last arguments of each method its presenter calls. */
    protected static final class Recorder {
        /**
         * Concurrent because the proxy may be called off the test thread. Keys are method names
         * only, so overloads share an entry and a later call replaces earlier arguments.
         */
        private final Map<String, Object[]> calls = new ConcurrentHashMap<>();

        public <V> V view(Class<V> type) {
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
                // A no-argument call arrives as null; storing an empty array still records that it
                // happened.
                calls.put(method.getName(), args == null ? new Object[0] : args);
                // null suits void methods only; a view method returning a primitive would throw
                // NullPointerException from the proxy.
                return null;
            }));
        }

        /** Waits for the method to be called and answers its first argument (null when it has none). */
        public Object await(String method) {
            waitUntil(() -> calls.containsKey(method));
            // Removing the entry makes the next await of the same method wait for a new call.
            Object[] args = calls.remove(method);
            return args.length == 0 ? null : args[0];
        }

        /**
         * Unlike await, this neither waits nor consumes.
         */
        public boolean called(String method) {
            return calls.containsKey(method);
        }
    }
}
