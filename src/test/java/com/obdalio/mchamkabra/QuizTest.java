/*
 * Drives the quiz Ggameo, ResultActivity and Hazgift. The quiz shows an intro dialog, refuses a
 * submit with no answer and runs 16 questions. The first ten are answered right for at least 150
 * coins each and the rest wrong for none. By the fourth submit IronSource.ready is cleared, and
 * the result screen receives a score of 10. The result screen maps the score to stars and text and
 * shows the gift button from the gifbtn and gifbtntxt preferences. The gift screen fills the promo
 * after a second or finishes from its offline dialog.
 */
package com.obdalio.mchamkabra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ironsource.mediationsdk.IronSource;
import com.obdalio.mchamkabra.quizakot.Ggameo;
import com.obdalio.mchamkabra.quizakot.ResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Quiz, result and gift screens. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest extends AppTest {

    @Test
    public void fullQuizPaysRightAnswersAndOpensResultWithScore() throws Exception {
        Ggameo quiz = Robolectric.buildActivity(Ggameo.class).setup().get();
        Dialog intro = ShadowDialog.getLatestDialog();
        assertTrue(intro.isShowing());
        intro.findViewById(R.id.button1).performClick();
        assertFalse(intro.isShowing());
        // Closing the intro leaves the static IronSource.ready flag set.
        assertTrue(IronSource.ready);

        click(quiz, R.id.button1);
        // Submitting with nothing selected only shows a toast and does not advance.
        assertEquals("Please Select the Answer ", ShadowToast.getTextOfLatestToast());
        int coins = prefs().getInt("coin", 0);
        for (int i = 0; i < 16; i++) {
            RadioButton pick = null;
            for (int id : new int[] {R.id.radio0, R.id.radio1, R.id.radio2}) {
                RadioButton b = quiz.findViewById(id);
                // < binds tighter than ==, so for i under 10 this keeps the button matching the
                // answer and later keeps a non-matching one, the last found in loop order; if none
                // qualifies, pick stays null and the click throws.
                if (b.getText().toString().equals(quiz.currentQuestion.answer) == i < 10)
                    pick = b;
            }
            pick.performClick();
            click(quiz, R.id.button1);
            int now = prefs().getInt("coin", 0);
            // A right answer must add at least 150 coins; a wrong one leaves the balance
            // unchanged.
            assertTrue(i < 10 ? now - coins >= 150 : now == coins);
            coins = now;
            // After the fourth submit the ready flag has been cleared.
            if (i == 3)
                assertFalse(IronSource.ready);
        }
        Intent result = nextStarted();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        // The score extra equals the ten right answers.
        assertEquals(10, result.getIntExtra("score", -1));
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void resultShowsStarsAndGiftButtonOpensGift() throws Exception {
        // add 0 keeps the promo off, while gifbtn 1 shows the gift button with the stored text.
        prefs().edit().putInt("add", 0).putInt("gifbtn", 1).putString("gifbtntxt", "Gift!").commit();
        ResultActivity result = result(10);
        // A score of 10 maps to 4 stars; a score of 2 later maps to 1.
        assertEquals(4f, ((RatingBar) result.findViewById(R.id.ratingBar1)).getRating(), 0);
        assertEquals("Hmmmm.. maybe you have been playing a lot of free fire", text(result, R.id.textResult));
        View gift = result.findViewById(R.id.ButtonView1);
        assertEquals(View.VISIBLE, gift.getVisibility());
        assertEquals("Gift!", text(result, R.id.ButtonView1));
        gift.performClick();
        assertEquals(Hazgift.class, nextStartedClass());
        assertTrue(result.isFinishing());

        // gifbtn 0 must hide the button, leaving it INVISIBLE.
        prefs().edit().putInt("gifbtn", 0).commit();
        result = result(2);
        assertEquals(1f, ((RatingBar) result.findViewById(R.id.ratingBar1)).getRating(), 0);
        assertEquals(View.INVISIBLE, result.findViewById(R.id.ButtonView1).getVisibility());
        result.playagain(null);
        assertEquals(Ggameo.class, nextStartedClass());
    }

    @Test
    public void giftShowsPromoOrOfflineDialog() {
        prefs().edit().putInt("add", 1).putString("title", "T").putString("title2", "B").putString("btnadd", "Go").commit();
        Hazgift gift = Robolectric.buildActivity(Hazgift.class).setup().get();
        assertTrue(gift.loadingDialog.isShowing());
        // The loading dialog lasts until the promo texts are set within one second of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("T", text(gift, R.id.banner_title));
        assertEquals("B", text(gift, R.id.banner_context));
        assertEquals("Go", text(gift, R.id.banner_action));
        assertFalse(gift.loadingDialog.isShowing());

        offline();
        gift = Robolectric.buildActivity(Hazgift.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work queued by the positive button, after which the gift screen is finishing.
        idle();
        assertTrue(gift.isFinishing());
    }

    static ResultActivity result(int score) {
        Intent intent = new Intent(app(), ResultActivity.class).putExtra("score", score);
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
