/*
 * Checks MainActivitykot and Mawkla under Robolectric: the welcome dialog and its legal links,
 * counters and promo read from preferences, where the IronSource banner is placed, the alarms set
 * at start, the daily coin reward, the rating dialog and the exit dialog. Helpers read the
 * scheduled alarms back from ShadowAlarmManager and name each alarm's target receiver by the
 * component of its saved intent. rate() and find() locate the RatingBar inside the rating dialog's
 * view tree. Preferences are seeded with commit() before start(), so the activity can read them
 * when it is created.
 */
package com.obdalio.mchamkabra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.ui.handlers.banner.IronSourceBannerLoader;

import com.obdalio.mchamkabra.quizakot.data.AlarmReceiver;
import com.obdalio.mchamkabra.quizakot.data.Receiver;
import com.obdalio.mchamkabra.quizakot.data.ReceiverB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** Main screen, daily reward, rating, exit and legal links. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTest {

    /**
     * Builds a new instance through the full lifecycle on each call; two calls give two activities
     * sharing the same preferences and alarm manager.
     */
    static MainActivitykot start() {
        return Robolectric.buildActivity(MainActivitykot.class).setup().get();
    }

    /**
     * Returns every alarm scheduled so far in the test, whichever activity set it.
     */
    static List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    static String target(ShadowAlarmManager.ScheduledAlarm alarm) {
        // Assumes the alarm's PendingIntent holds an explicit component; without one,
        // getComponent() returns null and this throws.
        return shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName();
    }

    static List<String> targets() {
        return alarms().stream().map(MainScreenTest::target).collect(Collectors.toList());
    }

    @Test
    public void mainScreenShowsWelcomeCountersPromoAndBannerAndSetsAlarms() throws Exception {
        // commit() writes synchronously, so the values are there when the activity is created.
        prefs().edit().putInt("count", 7).putInt("coin", 1200).putInt("add", 1)
                .putString("title", "Promo").putString("title2", "Body").putString("btnadd", "Go").commit();
        // Read before start(), so each trigger offset is measured from a moment no later than the
        // scheduling.
        long now = System.currentTimeMillis();
        MainActivitykot main = start();

        AlertDialog welcome = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Welcome!", shadowOf(welcome).getTitle().toString());
        press(welcome, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("https://legal.example/privacy-policy", nextStarted().getDataString());
        press(welcome, DialogInterface.BUTTON_POSITIVE);
        assertEquals("https://legal.example/terms-of-use", nextStarted().getDataString());

        // The counters show the stored values with a leading plus sign: 7 becomes "+7".
        assertEquals("+7", main.diamondCounter.getText().toString());
        assertEquals("+1200", main.coinCounter.getText().toString());

        // The promo texts are only checked after one second of main-looper time, so work posted
        // with a delay up to that point has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Promo", ((TextView) main.findViewById(R.id.banner_title)).getText().toString());
        assertEquals("Body", ((TextView) main.findViewById(R.id.banner_context)).getText().toString());
        click(main, R.id.banner_action);
        assertTrue(nextStarted().getDataString().endsWith("/page.html"));

        FrameLayout bannerFrame = main.findViewById(R.id.bannerframe);
        // The banner is the static view on IronSourceBannerLoader, placed as the frame's first
        // child.
        assertEquals(IronSourceBannerLoader.banner, bannerFrame.getChildAt(0));

        assertEquals(2, alarms().size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms()) {
            // Receiver is expected 12 hours out and every other target 24 hours.
            long hours = target(alarm).equals(Receiver.class.getName()) ? 12 : 24;
            // Example: a trigger 43,200,000 ms after now gives 12.0 hours; rounding absorbs the
            // few milliseconds between now and scheduling.
            assertEquals(hours, Math.round((alarm.getTriggerAtMs() - now) / 3_600_000.0));
        }
        assertTrue(targets().contains(Receiver.class.getName()) && targets().contains(ReceiverB.class.getName()));

        // The link handlers accept a null view here.
        main.terma(null);
        assertEquals("https://legal.example/terms-of-use", nextStarted().getDataString());
        main.privacy(null);
        assertEquals("https://legal.example/privacy-policy", nextStarted().getDataString());
    }

    @Test
    public void promoIsHiddenForAddZeroAndWelcomeShowsOnceAndOfflineDialogCloses() {
        // add set to 0 must hide the promo block.
        prefs().edit().putInt("add", 0).commit();
        start();
        Dialog welcome = ShadowDialog.getLatestDialog();
        MainActivitykot main = start();
        // The latest dialog is still the first launch's, so the second start showed no new welcome
        // dialog.
        assertEquals(welcome, ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, main.findViewById(R.id.nativadd).getVisibility());

        offline();
        MainActivitykot offline = start();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet Connection", shadowOf(alert).getTitle().toString());
        // The positive button of the offline alert finishes the activity.
        press(alert, DialogInterface.BUTTON_POSITIVE);
        assertTrue(offline.isFinishing());
    }

    @Test
    public void dailyRewardAddsFiveThousandCoinsOncePerDay() {
        prefs().edit().putInt("coin", 100).commit();
        MainActivitykot main = start();

        main.gif1(null);
        click(ShadowDialog.getLatestDialog(), R.id.btnYes);
        // 100 stored coins plus the 5000 reward gives 5100.
        assertEquals(5100, prefs().getInt("coin", 0));
        // Claiming schedules an alarm for AlarmReceiver.
        assertTrue(targets().contains(AlarmReceiver.class.getName()));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.gif1).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.gif2).getVisibility());

        main.gif1(null);
        click(ShadowDialog.getLatestDialog(), R.id.btnYes);
        // A second claim on the same day leaves the balance at 5100.
        assertEquals(5100, prefs().getInt("coin", 0));

        // Once claimed, gif2's dialog only closes when its button is pressed.
        main.gif2(null);
        Dialog claimed = ShadowDialog.getLatestDialog();
        assertTrue(claimed.isShowing());
        click(claimed, R.id.btnYes);
        assertFalse(claimed.isShowing());

        MainActivitykot later = start();
        // A new instance reads the claimed state back, so gif1 stays hidden after a restart.
        assertEquals(View.INVISIBLE, later.findViewById(R.id.gif1).getVisibility());
        assertEquals(View.VISIBLE, later.findViewById(R.id.gif2).getVisibility());
    }

    /**
     * Sets the stars on the latest AlertDialog's RatingBar and presses its positive button.
     */
    static void rate(int stars) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((RatingBar) find(dialog.getWindow().getDecorView())).setRating(stars);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Depth-first search that returns the first RatingBar found, or null when the tree has none;
     * rate() would then throw on the cast result.
     */
    static View find(View view) {
        if (view instanceof RatingBar)
            return view;
        // The instanceof check in the loop condition makes leaf views skip the loop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i));
            if (found != null)
                return found;
        }
        return null;
    }

    @Test
    public void ratingSendsHighRatingsToTheStoreAndThanksForLowOnes() {
        MainActivitykot main = start();
        main.rate(null);
        // Five stars open the store page for this package.
        rate(5);
        assertTrue(nextStarted().getDataString().endsWith("details?id=com.obdalio.mchamkabra"));
        main.rate(null);
        rate(2);
        // Two stars start no activity and show a thanks toast instead.
        assertNull(nextStarted());
        assertEquals("THANKS FOR RATING", ShadowToast.getTextOfLatestToast());

        Mawkla more = Robolectric.buildActivity(Mawkla.class).setup().get();
        more.rater(null);
        // Three stars from Mawkla's rater also open the store page.
        rate(3);
        assertTrue(nextStarted().getDataString().endsWith("details?id=com.obdalio.mchamkabra"));
    }

    @Test
    public void exitDialogRatesStaysOrExits() {
        MainActivitykot main = start();
        // Back shows an exit dialog instead of finishing at once.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        click(exit, R.id.btnStay);
        assertFalse(exit.isShowing());

        main.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        // Rate opens the rating AlertDialog; the exit dialog reference is kept for the exit click
        // that follows.
        click(exit, R.id.btnRate);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        click(exit, R.id.btnExit);
        // Exiting detaches the shared banner from its parent before the activity finishes.
        assertNull(IronSourceBannerLoader.banner.getParent());
        assertTrue(main.isFinishing());
    }

    /**
     * Throws NullPointerException if the id is not in the dialog's views.
     */
    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }
}
