package app.common.util.logging;

import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;

/**
 * Logs ad errors with the error appended.
 */
public class AppLog {
    public static void log(IronSourceError error, StringBuilder text) {
        Log.e("AppLog", text.append(error).toString());
    }
}
