// Stand-in for the support library's notification manager wrapper.
package c.h.j;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class k {
    final NotificationManager manager;

    public k(Context context) {
        manager = context.getSystemService(NotificationManager.class);
    }

    /** Posts notification under id. */
    public void a(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
