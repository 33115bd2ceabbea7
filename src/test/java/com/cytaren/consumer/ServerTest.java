package com.cytaren.consumer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.URL;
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
    private static final String PORT_LOCK = "cytaren-stub-port.lock.";

    @Before
    public void startServer() throws Exception {
        synchronized (System.getProperties()) {
            if (System.getProperties().get(PORT_LOCK) == null) {
                // test runs of several checkouts on one machine take the port in turn
                FileChannel channel = FileChannel.open(Paths.get(System.getProperty("java.io.tmpdir"), PORT_LOCK + StubServer.PORT),
                        StandardOpenOption.CREATE, StandardOpenOption.WRITE);
                System.getProperties().put(PORT_LOCK, channel.lock());
            }
        }
        StubServer.start(StubServer.PORT);
    }

    /** Runs what a last tap left on the main looper: ButterKnife re-enables clicks from there. */
    @After
    public void drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper (where network answers are delivered) until the condition holds, or fails after ~10 s. */
    protected static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for an answer");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text a page address answers. */
    protected static String page(String address) throws IOException {
        return new Scanner(new URL(address).openStream(), "UTF-8").useDelimiter("\\A").next();
    }

    /** Gives the device a GPS fix, taken now, at the given place. */
    protected static void fix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** A view of the given interface that records the last arguments of each method its presenter calls. */
    protected static final class Recorder {
        private final Map<String, Object[]> calls = new ConcurrentHashMap<>();

        public <V> V view(Class<V> type) {
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
                calls.put(method.getName(), args == null ? new Object[0] : args);
                return null;
            }));
        }

        /** Waits for the method to be called and answers its first argument (null when it has none). */
        public Object await(String method) {
            waitUntil(() -> calls.containsKey(method));
            Object[] args = calls.remove(method);
            return args.length == 0 ? null : args[0];
        }

        public boolean called(String method) {
            return calls.containsKey(method);
        }
    }
}
