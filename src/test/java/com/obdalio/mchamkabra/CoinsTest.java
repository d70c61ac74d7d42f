/*
 * Drives each screen through Robolectric with coin and diamond totals preset in shared
 * preferences. It then checks the stored totals, the dialog text, the activity that was started
 * and the ad state. Delayed work is reached with run, which advances the main looper clock, while
 * idle runs only what is already due.
 */
package com.obdalio.mchamkabra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import app.ui.handlers.DimtoInterstitialListener;
import app.ui.handlers.InterstitialAdListener;
import app.ui.handlers.PassipokotInterstitialListener;

import com.ironsource.mediationsdk.IronSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Paid unlocks, coins to diamonds, converter hub, elite pass, web page and YouTube link. */
@RunWith(RobolectricTestRunner.class)
public class CoinsTest extends AppTest {

    /**
     * Advances the main looper clock by ms and runs every task that falls due in that span.
     */
    static void run(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void coins(int count, int coin) {
        // Key "count" holds diamonds and "coin" holds coins, as the hub's +50 and +2565 counters
        // below show.
        prefs().edit().putInt("count", count).putInt("coin", coin).apply();
    }

    /** Opens an unlock dialog, taps its button; nothing opens before 800 ms. */
    static Dialog buy(Runnable open) {
        open.run();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.button1).performClick();
        idle();
        // idle has already run the immediate tasks, so a screen started without delay would be
        // recorded here.
        assertNull(nextStarted());
        run(800);
        assertFalse(dialog.isShowing());
        return dialog;
    }

    static String result(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tv_myresult)).getText().toString();
    }

    @Test
    public void nicknameUnlockPaysAndOpensDecorator() throws Exception {
        // With 10 diamonds the unlock takes nothing and opens nothing.
        coins(10, 2500);
        MainActivitykot main = Robolectric.buildActivity(MainActivitykot.class).setup().get();
        buy(() -> main.namegene(null));
        assertEquals(2500, prefs().getInt("coin", 0));
        assertNull(nextStartedClass());

        coins(50, 2500);
        buy(() -> main.namegene(null));
        // With 50 diamonds, 2000 of the 2500 coins are taken and the diamonds stay at 50.
        assertEquals(500, prefs().getInt("coin", 0));
        assertEquals(50, prefs().getInt("count", 0));
        assertEquals(Extranamekot.class, nextStartedClass());

        Extranamekot extra = Robolectric.buildActivity(Extranamekot.class).setup().get();
        // Picking index 1 and idling lets the spinner listener run before the text is set.
        extra.firstSpinner.setSelection(1);
        idle();
        String first = extra.firstSpinner.getSelectedItem().toString();
        String second = extra.secondSpinner.getSelectedItem().toString();
        TextView name = extra.findViewById(R.id.tvName);
        extra.nameInput.setText("Bob");
        assertEquals(first + "Bob" + second, name.getText().toString());
        extra.nameInput.setText("");
        // Clearing the input brings back the placeholder, so the label reads first + "name" +
        // second.
        assertEquals(first + "name" + second, name.getText().toString());
    }

    @Test
    public void coinUnlockPaysAndOpensConverter() throws Exception {
        coins(0, 99);
        MainActivitykot main = Robolectric.buildActivity(MainActivitykot.class).setup().get();
        buy(() -> main.xxtod(null));
        // At 99 coins nothing is taken; at 100 the unlock costs 65, leaving 35.
        assertEquals(99, prefs().getInt("coin", 0));
        assertNull(nextStartedClass());

        coins(0, 100);
        buy(() -> main.xxtod(null));
        assertEquals(35, prefs().getInt("coin", 0));
        assertEquals(DimtoCcoin.class, nextStartedClass());
    }

    @Test
    public void coinsToDiamondsQuotesConvertsAndShowsEverySecondAd() {
        coins(3, 334);
        DimtoCcoin screen = Robolectric.buildActivity(DimtoCcoin.class).setup().get();
        click(screen, R.id.btnCalculate);
        // 334 coins is one short of the 335 minimum, so only a toast appears and no dialog.
        assertEquals("Not enough coins,At least 335 COINS to exchange!", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        boolean[] ready = new boolean[3];
        for (int i = 0; i < 3; i++) {
            coins(3, 1100);
            click(screen, R.id.btnCalculate);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // 1100 coins quote 2 diamonds; after confirming, diamonds go from 3 to 5 and all 1100
            // coins are gone.
            assertEquals("This much Coin will convert to : 2 Diamond", result(dialog));
            dialog.findViewById(R.id.button1).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(5, prefs().getInt("count", 0));
            assertEquals(0, prefs().getInt("coin", 1));
            // Readiness is sampled right after each confirm, before idle runs the posted work.
            ready[i] = IronSource.isInterstitialReady();
            idle();
        }
        assertTrue(IronSource.listener instanceof DimtoInterstitialListener);
        assertTrue(ready[0] && ready[1]);
        // The ad is ready after the first two conversions but not after the third.
        assertFalse(ready[2]);
    }

    @Test
    public void converterHubUnlocksScreensAndClosesOffline() throws Exception {
        coins(50, 2565);
        Counerdnro hub = Robolectric.buildActivity(Counerdnro.class).setup().get();
        assertEquals("+50", hub.diamondCounter.getText().toString());
        assertEquals("+2565", hub.coinCounter.getText().toString());
        run(600);

        buy(() -> hub.dtox(null));
        // 2565 - 65 = 2500 after the converter unlock, then the elite pass takes the remaining
        // 2500, leaving 0.
        assertEquals(2500, prefs().getInt("coin", 0));
        assertEquals(DimtoCcoin.class, nextStartedClass());
        buy(() -> hub.elito(null));
        assertEquals(0, prefs().getInt("coin", 1));
        assertEquals(EliteoPassipokot.class, nextStartedClass());

        offline();
        // Built after offline(), so its connectivity check fails and an exit alert is shown; the
        // alert's positive button finishes the hub.
        Counerdnro off = Robolectric.buildActivity(Counerdnro.class).setup().get();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(off.isFinishing());
    }

    @Test
    public void elitePassQuotesAndShowsRemoteButtons() throws Exception {
        prefs().edit().putInt("cpp", 1).apply();
        EliteoPassipokot pass = Robolectric.buildActivity(EliteoPassipokot.class).setup().get();
        click(pass, R.id.btnCalculate);
        // An empty field and a lone "." are both rejected with the same toast and no dialog.
        assertEquals(pass.getString(R.string.number_tag_required), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        pass.numberInput.setText(".");
        ShadowToast.reset();
        click(pass, R.id.btnCalculate);
        assertEquals(pass.getString(R.string.number_tag_required), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        pass.numberInput.setText("3");
        click(pass, R.id.btnCalculate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An input of 3 gives a quote containing 1500.0, that is 3 × 500.
        assertTrue(result(dialog).contains("1500.0"));
        dialog.findViewById(R.id.button1).performClick();
        // Confirming the quote requests an interstitial and sets the pass's listener.
        assertTrue(IronSource.isInterstitialReady());
        assertTrue(IronSource.listener instanceof PassipokotInterstitialListener);

        run(500);
        // With cpp set to 1, the first remote button, tapped after 500 ms, opens the web page and
        // finishes the pass.
        click(pass, R.id.ButtonView1);
        assertEquals(Sitopago.class, nextStartedClass());
        assertTrue(pass.isFinishing());

        prefs().edit().putInt("cpp", 0).apply();
        EliteoPassipokot hidden = Robolectric.buildActivity(EliteoPassipokot.class).setup().get();
        run(500);
        // With cpp set to 0, both remote buttons are invisible after 500 ms.
        assertEquals(View.INVISIBLE, hidden.findViewById(R.id.ButtonView1).getVisibility());
        assertEquals(View.INVISIBLE, hidden.findViewById(R.id.ButtonView2).getVisibility());
    }

    @Test
    public void webPageLoadsUrlAndWelcomesAfterFiveSeconds() {
        // A page destroyed right after start-up must not show its welcome alert, even after 105 s.
        Robolectric.buildActivity(Sitopago.class).setup().pause().stop().destroy();
        run(105000);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        Sitopago page = Robolectric.buildActivity(Sitopago.class).setup().get();
        WebView web = page.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/page.html"));
        // At 4900 ms there is no alert; the next 100 ms reaches 5000 and the welcome alert
        // appears.
        run(4900);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        run(100);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Welcome! Read the page and come back for more coins.", shadowOf(alert).getMessage().toString());
        // The neutral button closes the alert and leaves the progress dialog up, while an
        // interstitial is requested with the page's listener.
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertFalse(alert.isShowing());
        assertTrue(page.progressDialog.isShowing());
        assertTrue(IronSource.isInterstitialReady());
        assertTrue(IronSource.listener instanceof InterstitialAdListener);
    }

    @Test
    public void ytbOpensStoredLinkInYouTubeElseAnyViewer() {
        String link = "https://video.example/watch?v=1";
        prefs().edit().putString("ytb", link).apply();
        Mawkla more = Robolectric.buildActivity(Mawkla.class).setup().get();
        more.ytbbn(null);
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
        // The first intent is pinned to the named app package.
        assertEquals("com.google.android.youtube", intent.getPackage());

        // From here, unresolved intents count as unstartable, and only a plain VIEW intent for the
        // link resolves, to the added viewer; the intent then recorded carries no package.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "viewer";
        viewer.activityInfo.name = "viewer.View";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), viewer);
        more.ytbbn(null);
        intent = nextStarted();
        assertEquals(link, intent.getDataString());
        assertNull(intent.getPackage());
    }
}
