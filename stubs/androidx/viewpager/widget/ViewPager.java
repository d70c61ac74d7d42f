// Stand-in for the androidx ViewPager: shows the adapter's current page, no swiping.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.function.IntConsumer;
public class ViewPager extends FrameLayout {
    PagerAdapter adapter;
    int current;
    Object page;
    /** Told the new position on a page change (set by TabLayout.setupWithViewPager). */
    public IntConsumer onPage;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows page 0 of the new adapter. */
    public void setAdapter(PagerAdapter adapter) {
        if (page != null)
            this.adapter.destroyItem(this, current, page);
        this.adapter = adapter;
        current = 0;
        page = adapter != null && adapter.getCount() > 0 ? adapter.instantiateItem(this, 0) : null;
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    /** Swaps in the page at item; out-of-range and current items are ignored. */
    public void setCurrentItem(int item) {
        if (adapter == null || item == current || item < 0 || item >= adapter.getCount())
            return;
        if (page != null)
            adapter.destroyItem(this, current, page);
        current = item;
        page = adapter.instantiateItem(this, item);
        if (onPage != null)
            onPage.accept(item);
    }
}
