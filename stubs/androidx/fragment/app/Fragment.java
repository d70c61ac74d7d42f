// Stand-in for the support library's fragment base class.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Fragment base: subclasses override the create and view hooks. */
public class Fragment {
    /** Called when the fragment is created. */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** Returns the fragment's view; none by default. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
}
