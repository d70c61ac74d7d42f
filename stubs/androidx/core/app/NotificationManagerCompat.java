// Stand-in for the support library's notification manager wrapper.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerCompat {
    final NotificationManager manager;

    NotificationManagerCompat(Context context) {
        manager = context.getSystemService(NotificationManager.class);
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    /** Posts notification under id. */
    public void notify(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
