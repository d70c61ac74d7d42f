/*
 * Walks FragmentSliderkot through onboarding. On first launch, Next or the tab indicator moves
 * through three pages, and the register button appears only on the last one. Register shows a
 * progress dialog, and only after queued work runs does it open MainActivitykot and finish. Once
 * FirstTimeInstall is "Yes" in the PREFERENCE file, the slider forwards straight to main.
 */
package com.obdalio.mchamkabra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.obdalio.mchamkabra.Fragment.FragmentSliderkot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Onboarding. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest extends AppTest {

    @Test
    public void firstLaunchPagesThroughAndRegisterLeadsToMainOnceTheAdCloses() throws Exception {
        FragmentSliderkot slider = Robolectric.buildActivity(FragmentSliderkot.class).setup().get();
        // On a first launch the slider stays open instead of forwarding.
        assertNull(nextStartedClass());
        TextView title = slider.viewPager.findViewById(R.id.tvOnboardingTitle);
        assertEquals(slider.getString(R.string.title_onboarding), title.getText().toString());
        assertEquals(View.GONE, slider.registerButton.getVisibility());

        click(slider, R.id.btnNext);
        click(slider, R.id.btnNext);
        // Two Next presses from page 0 reach index 2, the last page.
        assertEquals(2, slider.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, slider.registerButton.getVisibility());
        // Next becomes INVISIBLE, keeping its space in the layout, while register appears.
        assertEquals(View.INVISIBLE, slider.nextButton.getVisibility());

        slider.tabLayout.getChildAt(0).performClick();
        assertEquals(0, slider.viewPager.getCurrentItem());
        assertEquals(View.GONE, slider.registerButton.getVisibility());
        // Returns to the last page so the register button is visible again.
        slider.tabLayout.getChildAt(2).performClick();

        click(slider, R.id.btnGoToRegister);
        assertTrue(slider.progressDialog.isShowing());
        assertNull(nextStartedClass());
        // Until queued work runs, the progress dialog stays up and main is not started.
        idle();
        assertFalse(slider.progressDialog.isShowing());
        assertEquals(MainActivitykot.class, nextStartedClass());
        assertTrue(slider.isFinishing());
    }

    @Test
    public void laterLaunchGoesStraightToMain() throws Exception {
        // The flag lives in its own file named PREFERENCE; mode 0 is MODE_PRIVATE.
        app().getSharedPreferences("PREFERENCE", 0).edit().putString("FirstTimeInstall", "Yes").commit();
        FragmentSliderkot slider = Robolectric.buildActivity(FragmentSliderkot.class).setup().get();
        assertEquals(MainActivitykot.class, nextStartedClass());
        assertTrue(slider.isFinishing());
    }
}
