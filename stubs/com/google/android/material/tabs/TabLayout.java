// Stand-in for the material TabLayout: one clickable tab per pager page, kept in step with the pager.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {
    /** Tab selection listeners. */
    public final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    static final int SELECTED = 0xFF333333, UNSELECTED = 0xFFBBBBBB;
    final ArrayList<Tab> tabs = new ArrayList<>();
    ViewPager pager;
    Tab selected;

    /** Tab selection events. */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** A tab at a page's position. */
    public static class Tab {
        int position;
        View view;

        public int getPosition() {
            return position;
        }
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Rebuilds the tabs from the pager's pages and selects the pager's current one. */
    public void setupWithViewPager(ViewPager viewPager) {
        pager = viewPager;
        removeAllViews();
        tabs.clear();
        selected = null;
        // The tabs are built once here. The library's TabLayout repopulates its tabs when the
        // pager's adapter changes, so a later setAdapter call leaves these tabs stale.
        int n = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        for (int i = 0; i < n; i++) {
            Tab tab = new Tab();
            tab.position = i;
            tabs.add(tab);
            tab.view = new View(getContext());
            tab.view.setBackgroundColor(UNSELECTED);
            tab.view.setOnClickListener(v -> select(tab));
            // Each tab is a 20x20 square whose colour marks selection and which has no text. The
            // library's tabs show the adapter's page titles.
            LayoutParams params = new LayoutParams(20, 20);
            params.setMargins(4, 4, 4, 4);
            addView(tab.view, params);
        }
        pager.onPage = i -> {
            if (selected == null || selected.position != i)
                select(tabs.get(i));
        };
        if (n > 0)
            select(tabs.get(pager.getCurrentItem()));
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!selectedListeners.contains(listener))
            selectedListeners.add(listener);
    }

    /** Moves the pager to tab and tells the listeners. */
    void select(Tab tab) {
        Tab old = selected;
        if (old == tab) {
            for (OnTabSelectedListener l : selectedListeners)
                l.onTabReselected(tab);
            return;
        }
        selected = tab;
        if (old != null)
            old.view.setBackgroundColor(UNSELECTED);
        tab.view.setBackgroundColor(SELECTED);
        pager.setCurrentItem(tab.position);
        if (old != null)
            for (OnTabSelectedListener l : selectedListeners)
                l.onTabUnselected(old);
        for (OnTabSelectedListener l : selectedListeners)
            l.onTabSelected(tab);
    }
}
