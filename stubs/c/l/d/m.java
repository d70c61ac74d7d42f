// Stand-in for the support library's fragment base class.
package c.l.d;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Fragment base: subclasses override the create and view hooks. */
public class m {
    /** Called when the fragment is created. */
    public void R(Bundle savedInstanceState) {
    }

    /** Returns the fragment's view; none by default. */
    public View U(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
}
