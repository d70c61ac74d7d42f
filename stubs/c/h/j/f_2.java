// Stand-in for the support library's notification builder: collects the fields and builds an android.app.Notification.
package c.h.j;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

public class f_2 {
    /** Priority. */
    public int m;
    /** Content intent. */
    public PendingIntent g;
    /** Style. */
    public h q;
    /** Custom content view and custom big content view. */
    public RemoteViews I, J;
    /** Holds the small icon (N.icon) of the notification built. */
    public Notification N = new Notification();
    final Context context;
    final String channelId;
    CharSequence title, text;
    boolean autoCancel;

    public f_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Auto-cancel on tap. */
    public void c(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    /** Title. */
    public void e(CharSequence title) {
        this.title = title;
    }

    /** Text. */
    public void d(CharSequence text) {
        this.text = text;
    }

    /** Sets the style. */
    public void f(h style) {
        q = style;
        style.a = this;
    }

    /** Builds the notification. */
    public Notification a() {
        Notification.Builder b = new Notification.Builder(context, channelId)
                .setSmallIcon(N.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(autoCancel)
                .setContentIntent(g)
                .setPriority(m)
                .setCustomContentView(I)
                .setCustomBigContentView(J);
        if (q instanceof g)
            b.setStyle(new Notification.DecoratedCustomViewStyle());
        return b.build();
    }
}
