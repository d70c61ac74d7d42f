// Stand-in for the support library's pager adapter.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

/** Supplies the pages of a ViewPager. */
public abstract class PagerAdapter {
    /** Number of pages. */
    public abstract int getCount();

    /** Creates the page at position in container and returns its key. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /** Removes the page with the given key from container. */
    public abstract void destroyItem(ViewGroup container, int position, Object object);

    /** Whether view is the page of the given key. */
    public abstract boolean isViewFromObject(View view, Object object);
}
