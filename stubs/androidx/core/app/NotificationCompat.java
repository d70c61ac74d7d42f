// Stand-in for the support library's notification builder and styles: the builder collects the
// fields and builds an android.app.Notification.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

public class NotificationCompat {
    public static class Builder {
        public int mPriority;
        public PendingIntent mContentIntent;
        public Style mStyle;
        /** Custom content view and custom big content view. */
        public RemoteViews mContentView, mBigContentView;
        /** Holds the small icon (mNotification.icon) of the notification built. */
        public Notification mNotification = new Notification();
        final Context context;
        final String channelId;
        CharSequence title, text;
        boolean autoCancel;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        /**
         * The library's setters each return the builder so calls can be chained; the ones in this
         * stub return nothing.
         */
        public void setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
        }

        public void setContentTitle(CharSequence title) {
            this.title = title;
        }

        public void setContentText(CharSequence text) {
            this.text = text;
        }

        public void setStyle(Style style) {
            mStyle = style;
            style.mBuilder = this;
        }

        public Notification build() {
            // The library's builder falls back on older Android versions, but the
            // Notification.Builder constructor used here takes a channel id, which needs API 26 or
            // later.
            Notification.Builder b = new Notification.Builder(context, channelId)
                    .setSmallIcon(mNotification.icon)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setAutoCancel(autoCancel)
                    .setContentIntent(mContentIntent)
                    .setPriority(mPriority)
                    .setCustomContentView(mContentView)
                    .setCustomBigContentView(mBigContentView);
            if (mStyle instanceof DecoratedCustomViewStyle)
                b.setStyle(new Notification.DecoratedCustomViewStyle());
            return b.build();
        }
    }

    public abstract static class Style {
        /** The builder using this style. */
        public Builder mBuilder;
    }

    public static class DecoratedCustomViewStyle extends Style {
    }
}
