package app.ui.handlers.logging;

import android.util.Log;

/**
 * Writes the app's debug messages to the Android log.
 */
public class DebugLog {
    public static void log(String message) {
        Log.d("DebugLog", message);
    }
}
