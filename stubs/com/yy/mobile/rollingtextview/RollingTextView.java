// Stand-in for the rolling counter view: a TextView that shows its text without rolling.
package com.yy.mobile.rollingtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import a.h.a.a.i.a_2;

public class RollingTextView extends TextView {
    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a char order to roll through; no rolling here. */
    public void addCharOrder(CharSequence order) {
    }

    public void setAnimationDuration(long duration) {
    }

    public void setCharStrategy(a_2 strategy) {
    }
}
