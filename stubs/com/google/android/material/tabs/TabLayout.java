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
    public final ArrayList<d_2> H = new ArrayList<>();
    static final int SELECTED = 0xFF333333, UNSELECTED = 0xFFBBBBBB;
    final ArrayList<g> tabs = new ArrayList<>();
    ViewPager pager;
    g selected;

    /** Tab selection events. */
    public interface d_2 {
        /** Selected. */
        void b(g tab);

        /** Unselected. */
        void a(g tab);

        /** Reselected. */
        void c(g tab);
    }

    /** A tab; d is its position. */
    public static class g {
        public int d;
        View view;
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
        int n = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        for (int i = 0; i < n; i++) {
            g tab = new g();
            tab.d = i;
            tabs.add(tab);
            tab.view = new View(getContext());
            tab.view.setBackgroundColor(UNSELECTED);
            tab.view.setOnClickListener(v -> select(tab));
            LayoutParams params = new LayoutParams(20, 20);
            params.setMargins(4, 4, 4, 4);
            addView(tab.view, params);
        }
        pager.onPage = i -> {
            if (selected == null || selected.d != i)
                select(tabs.get(i));
        };
        if (n > 0)
            select(tabs.get(pager.getCurrentItem()));
    }

    public void addOnTabSelectedListener(d_2 listener) {
        if (!H.contains(listener))
            H.add(listener);
    }

    /** Moves the pager to tab and tells the listeners. */
    void select(g tab) {
        g old = selected;
        if (old == tab) {
            for (d_2 l : H)
                l.c(tab);
            return;
        }
        selected = tab;
        if (old != null)
            old.view.setBackgroundColor(UNSELECTED);
        tab.view.setBackgroundColor(SELECTED);
        pager.setCurrentItem(tab.d);
        if (old != null)
            for (d_2 l : H)
                l.a(old);
        for (d_2 l : H)
            l.b(tab);
    }
}
