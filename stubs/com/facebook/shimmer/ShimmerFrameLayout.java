// Stand-in for the shimmer loading frame: tracks the shimmer's state, draws no effect.
package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
    /** Whether the shimmer runs and shows; the children are not affected. */
    public boolean running = true, shown = true;

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops the shimmer. */
    public void stopShimmer() {
        running = false;
    }

    /** Hides the shimmer. */
    public void hideShimmer() {
        shown = false;
    }
}
