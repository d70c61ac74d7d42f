// Stand-in for the support library's activity base class.
package androidx.appcompat.app;

import android.app.Activity;

/** Base class of every screen. */
public class AppCompatActivity extends Activity {
}
