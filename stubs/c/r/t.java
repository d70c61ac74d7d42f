// Stand-in for a library hook called at start-up and before paid screens; it does nothing here.
package c.r;

import android.app.Activity;
import android.content.Context;

public class t {
    public static void E(Context context) {
    }

    public static void X(Activity activity) {
    }
}
