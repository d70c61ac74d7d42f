/*
 * Keeps the slider's shared currentPage in step with the tab the user picks and refreshes the
 * navigation buttons. Unselect and reselect events are ignored.
 */
package app.slider.ui;

import com.obdalio.mchamkabra.Fragment.FragmentSliderkot;
import com.google.android.material.tabs.TabLayout;

public class SlideTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final FragmentSliderkot slider;

    public SlideTabSelectedListener(FragmentSliderkot slider) {
        this.slider = slider;
    }

    // Syncs the current page with the chosen tab and refreshes the navigation.
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        slider.currentPage = tab.getPosition();
        // Tab positions start at 0. The check skips the refresh when the tab has no position,
        // which TabLayout reports as -1.
        if (slider.currentPage >= 0)
            slider.updateNavButtons();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
