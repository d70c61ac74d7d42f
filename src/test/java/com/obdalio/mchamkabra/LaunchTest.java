/*
 * Drives SplashActivity and AdLoadTask under Robolectric through three launch outcomes. With a
 * reachable config URL, the splash stores the fetched settings in preferences and hands over to
 * FragmentSliderkot. With a server that never answers, it still hands over within ten seconds and
 * writes defaults. After offline(), it stops at a dialog whose button closes the app. The config
 * endpoint comes from the system property mchamkabra.config.url, and the tests that redirect it
 * put the saved value back so later tests see the original address.
 */
package com.obdalio.mchamkabra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;

import app.ui.handlers.ads.model.AdLoadTask;

import com.obdalio.mchamkabra.Fragment.FragmentSliderkot;
import com.obdalio.mchamkabra.iron_kokot.mApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.time.Instant;
import java.util.Timer;
import java.util.TimerTask;

/** Launch, app start and the remote config task. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTest {

    @Test
    public void onlineLaunchStoresConfigAndOpensSlider() throws Exception {
        // Fails early if the running application is not mApplication, before any launch assertion
        // depends on it.
        assertTrue(RuntimeEnvironment.getApplication() instanceof mApplication);
        // setup() runs create, start and resume before returning, and no idle step follows, so the
        // stored config and the started slider must already be in place here.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The -1 and null defaults make a missing key fail instead of matching a real value.
        SharedPreferences prefs = prefs();
        assertEquals(1, prefs.getInt("cpp", -1));
        assertEquals(1, prefs.getInt("add", -1));
        assertEquals("Diamond Tips", prefs.getString("title", null));
        assertEquals("Open", prefs.getString("btnadd", null));
        assertEquals(1, prefs.getInt("gifbtn", -1));
        assertEquals("Open your gift", prefs.getString("gifbtntxt", null));
        assertEquals(1, prefs.getInt("ytbteleg", -1));
        // Only the path of the stored page address is fixed; the host part is not checked.
        assertTrue(prefs.getString("ytb", "").endsWith("/page.html"));
        assertEquals(FragmentSliderkot.class, nextStartedClass());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void stalledConfigServerEndsTheWaitWithDefaults() throws Exception {
        // Saved so the finally block can put the original address back for the other tests that
        // read the same property.
        String url = System.getProperty("mchamkabra.config.url");
        // Port 0 asks the system for any free port; nothing ever accepts on this socket, and
        // try-with-resources closes it if the timer has not.
        try (ServerSocket stalled = new ServerSocket(0)) {
            System.setProperty("mchamkabra.config.url", "http://localhost:" + stalled.getLocalPort() + "/config.json");
            // Connections wait in the backlog unanswered; closing it after 15 s ends a wait that has no bound.
            new Timer(true).schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        // An IOException on close is ignored because the outcome is already
                        // decided by then.
                        stalled.close();
                    } catch (IOException ignored) {
                    }
                }
            }, 15000);
            Instant start = Instant.now();
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The 10 s bound sits below the 15 s timer, so the splash must give up on its own and
            // not be freed by the socket closing; getSeconds truncates, so 9.9 s passes.
            assertTrue(Duration.between(start, Instant.now()).getSeconds() < 10);
            // 0 rather than the -1 default shows a value was written even though no config
            // arrived.
            assertEquals(0, prefs().getInt("cpp", -1));
            assertEquals(FragmentSliderkot.class, nextStartedClass());
            assertTrue(splash.isFinishing());
        } finally {
            System.setProperty("mchamkabra.config.url", url);
        }
    }

    @Test
    public void offlineLaunchShowsDialogWhoseButtonClosesTheApp() throws Exception {
        offline();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not finishing proves the offline dialog blocks the move to the slider.
        assertFalse(splash.isFinishing());

        dialog.findViewById(R.id.button1).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        // No started activity means the button ends the app instead of continuing the launch.
        assertNull(nextStartedClass());
    }

    @Test
    public void configTaskFillsItsFieldsOrKeepsDefaultsWhenTheFetchFails() throws Exception {
        AdLoadTask task = new AdLoadTask();
        // get() blocks until the background work ends, so the fields can be read straight after.
        task.execute().get();
        assertTrue(task.CPP_ENABLED && task.ADD_ENABLED && task.appStatus);
        assertEquals("Diamond Tips", task.ADD_TITLE);
        assertTrue(task.url.startsWith("http://localhost:") && task.url.endsWith("/page.html"));
        assertTrue(task.navigationImage1.endsWith("/nav1.png"));

        String url = System.getProperty("mchamkabra.config.url");
        // Only the file name changes, so the same host is asked for missing.json and the fetch is
        // expected to fail.
        System.setProperty("mchamkabra.config.url", url.replace("config.json", "missing.json"));
        AdLoadTask failed = new AdLoadTask();
        failed.execute().get();
        // Restored before the assertions, so a failing assertion cannot leave later tests pointed
        // at the missing file.
        System.setProperty("mchamkabra.config.url", url);
        // The flags stay at false and the strings at null when the fetch fails.
        assertFalse(failed.ADD_ENABLED || failed.CPP_ENABLED);
        assertNull(failed.url);
        assertNull(failed.ADD_TITLE);
    }
}
