/*
 * Moves the slider forward one page per click. It first reads the page from the ViewPager, so the
 * shared currentPage field matches what is on screen.
 */
package app.slider.ui;

import android.view.View;

import com.obdalio.mchamkabra.Fragment.FragmentSliderkot;

public class NextSlideClickListener implements View.OnClickListener {
    public final FragmentSliderkot slider;

    public NextSlideClickListener(FragmentSliderkot slider) {
        this.slider = slider;
    }

    @Override
    public void onClick(View v) {
        slider.currentPage = slider.viewPager.getCurrentItem();
        // The last reachable page is index 3. For example, from page 2 a click moves to 3 and
        // refreshes the buttons, while at page 3 a click does nothing.
        if (slider.currentPage < 3) {
            slider.currentPage++;
            slider.viewPager.setCurrentItem(slider.currentPage);
            slider.updateNavButtons();
        }
    }
}
