/*
 * Checks app start from the launcher intent: the first open goes from WelcomeActivity through the
 * guide to MainActivity, and a second open goes straight to MainActivity. A GPS fix and
 * TestGeocoder resolve the same coordinates, so the home tab fills its address. The home tab's
 * first-run overlay steps are tapped away, then the window is drawn in native graphics mode and
 * saved as a PNG. The path comes from the shot system property.
 */
package com.cytaren.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import com.cytaren.consumer.ui.activity.MainActivity;
import com.cytaren.consumer.ui.activity.WelcomeActivity;
import com.cytaren.consumer.ui.activity.WelcomeGuideActivity;
import com.cytaren.consumer.ui.fragment.HomeFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the launcher opens WelcomeActivity; the first open goes through the guide to the home
 * tab (saved as a screenshot, -Dshot=...), a later open straight to MainActivity.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = TestGeocoder.class)
public class StartTest extends ServerTest {

    /**
     * The shared Robolectric application; its shadow records the screens each activity starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstOpenGoesThroughTheGuideToHomeLaterOpenGoesHome() throws Exception {
        // Granting these up front lets location and storage run without permission prompts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The geocoder place and the GPS fix share coordinates, so the location found resolves to
        // this address.
        TestGeocoder.place("中关村大街1号", "北京市", 39.9835, 116.3165);
        fix(39.9835, 116.3165);

        Intent guideIntent = open();
        assertEquals(WelcomeGuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        WelcomeGuideActivity guide = Robolectric.buildActivity(WelcomeGuideActivity.class, guideIntent).setup().get();
        guide.findViewById(R.id.tv_enter).performClick();
        Intent mainIntent = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        TextView address = main.findViewById(R.id.address);
        // The address appears only after the location lookup answers, so the test waits for any
        // text.
        waitUntil(() -> address.length() > 0);
        assertTrue(((RadioButton) main.findViewById(R.id.radio_home_page)).isChecked());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof HomeFragment);
        // the home tab's first-run overlay, laid over the window's content: four steps, each removed by a tap
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // The decor's first child is the window content, and each further child is an overlay
        // step. Tapping the topmost one and idling removes it, until only the content is left.
        while (decor.getChildCount() > 1) {
            decor.getChildAt(decor.getChildCount() - 1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        screenshot(decor);

        // The second open answers MainActivity directly, after the first run has been through the
        // guide.
        assertEquals(MainActivity.class.getName(), open().getComponent().getClassName());
    }

    /** Opens the launcher activity and idles through the splash; answers the screen it starts. */
    private Intent open() {
        // Using the launcher intent checks that the manifest makes WelcomeActivity the entry
        // point.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        // Advances the looper clock by 1.5 s so the splash's delayed start runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return shadowOf(welcome).getNextStartedActivity();
    }

    private static void screenshot(View root) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // The bitmap takes the size the idle pass laid out; native graphics mode makes drawing
        // produce real pixels.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File(System.getProperty("shot", "target/start.png"));
        // Taking the absolute file first means even a bare file name has a parent folder to
        // create.
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // compress answers false when encoding fails, so a failed write fails the test.
            assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, fos));
        }
    }
}
