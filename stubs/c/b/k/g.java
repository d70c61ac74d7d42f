// Stand-in for the support library's activity base class.
package c.b.k;

import android.app.Activity;

/** Base class of every screen. */
public class g extends Activity {
}
