package app.common.util.logging;

import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;

/**
 * Builds log texts and logs ad errors with the error appended.
 */
public class AppLog {
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static void log(IronSourceError error, StringBuilder text) {
        Log.e("AppLog", text.append(error).toString());
    }
}
