// Stand-in for the support library's pager adapter.
package c.u.a;

import android.view.View;
import android.view.ViewGroup;

/** Supplies the pages of a ViewPager. */
public abstract class a_2 {
    /** Number of pages. */
    public abstract int b();

    /** Creates the page at position in container and returns its key. */
    public abstract Object c(ViewGroup container, int position);

    /** Removes the page with the given key from container. */
    public abstract void a(ViewGroup container, int position, Object object);

    /** Whether view is the page of the given key. */
    public abstract boolean d(View view, Object object);
}
