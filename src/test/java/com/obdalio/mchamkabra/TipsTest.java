/*
 * Drives FragmentTips through its ten pages, indices 0 to 9. Back is hidden on the first page, and
 * register shows with Next made invisible on the last. in() and sp() jump to page 0 and switch the
 * image set. Register has to be pressed twice: the first press, after idling, only sets
 * IronSource.ready, and the second opens Ggameo and finishes. After offline(), the positive button
 * of its alert finishes the screen.
 */
package com.obdalio.mchamkabra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ironsource.mediationsdk.IronSource;
import com.obdalio.mchamkabra.quizakot.Ggameo;
import com.obdalio.mchamkabra.tipkot.FragmentTips;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Tips. */
@RunWith(RobolectricTestRunner.class)
public class TipsTest extends AppTest {

    @Test
    public void pagesFlagsAndRegisterLeadToQuiz() throws Exception {
        FragmentTips tips = Robolectric.buildActivity(FragmentTips.class).setup().get();
        View next = tips.findViewById(R.id.btnNext), back = tips.findViewById(R.id.btnBack),
                register = tips.findViewById(R.id.btnGoToRegister);
        ViewGroup tabs = tips.findViewById(R.id.tabPagerIndicator);
        // image() reads the resource id the pager's first child drawable was created from.
        assertEquals(R.drawable.e1, image(tips));
        assertEquals(View.GONE, back.getVisibility());
        assertEquals(View.GONE, register.getVisibility());

        // A tab click jumps straight to that page, and Back shows once past page 0.
        tabs.getChildAt(8).performClick();
        assertEquals(8, tips.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, back.getVisibility());
        next.performClick();
        assertEquals(9, tips.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, register.getVisibility());
        assertEquals(View.INVISIBLE, next.getVisibility());

        // in() returns to page 0 with the d1 images.
        tips.in(null);
        assertEquals(0, tips.viewPager.getCurrentItem());
        assertEquals(R.drawable.d1, image(tips));
        assertEquals(View.GONE, register.getVisibility());
        tips.sp(null);
        assertEquals(R.drawable.p1, image(tips));

        tabs.getChildAt(9).performClick();
        register.performClick();
        idle();
        // The first press after idling only readies the ad and starts nothing.
        assertTrue(IronSource.ready);
        assertNull(nextStartedClass());
        register.performClick();
        idle();
        // The second press opens the quiz and finishes the tips screen.
        assertEquals(Ggameo.class, nextStartedClass());
        assertTrue(tips.isFinishing());
    }

    @Test
    public void offlineDialogClosesTips() {
        offline();
        FragmentTips tips = Robolectric.buildActivity(FragmentTips.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(tips.isFinishing());
    }

    static int image(FragmentTips tips) {
        ViewGroup pager = tips.findViewById(R.id.vpIntro);
        // Reads child 0 of the pager view, which need not be the current page.
        ImageView image = pager.getChildAt(0).findViewById(R.id.ivOnboardingImage);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }
}
