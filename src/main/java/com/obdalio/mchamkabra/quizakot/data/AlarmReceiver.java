/*
 * Posts a notification built from two custom layouts, a collapsed one and an expanded one, each
 * time a broadcast reaches this receiver. A tap opens SplashActivity in a fresh task and dismisses
 * the notification. On Android 8 and up the channel is created before the notify call, since a
 * notification on a missing channel is not shown there.
 */
package com.obdalio.mchamkabra.quizakot.data;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.obdalio.mchamkabra.R;
import com.obdalio.mchamkabra.SplashActivity;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        RemoteViews collapsedView = new RemoteViews(context.getPackageName(), R.layout.notification_collapsed);
        RemoteViews expandedView = new RemoteViews(context.getPackageName(), R.layout.notification_expanded);

        Intent clickIntent = new Intent(context, SplashActivity.class);
        clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_ONE_SHOT lets this pending intent be sent only once.
        PendingIntent clickPendingIntent = PendingIntent.getActivity(context, 0, clickIntent, PendingIntent.FLAG_ONE_SHOT);

        // Only the collapsed view gets text here; the expanded view shows its layout as inflated.
        collapsedView.setTextViewText(R.id.text_view_collapsed_1, "Claim your Diamond!");

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "notification_channel");
        // Fields are written directly rather than through setters; priority 0 is the default
        // level.
        notificationBuilder.mNotification.icon = R.drawable.icdnd;
        notificationBuilder.mPriority = 0;
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.mContentIntent = clickPendingIntent;
        // Style and builder are linked both ways so that build() wraps the custom views in the
        // system's decorated frame.
        NotificationCompat.Style decoratedStyle = new NotificationCompat.DecoratedCustomViewStyle();
        if (notificationBuilder.mStyle != decoratedStyle) {
            notificationBuilder.mStyle = decoratedStyle;
            if (decoratedStyle.mBuilder != notificationBuilder) {
                decoratedStyle.mBuilder = notificationBuilder;
                notificationBuilder.setStyle(decoratedStyle);
            }
        }
        notificationBuilder.mContentView = collapsedView;
        notificationBuilder.mBigContentView = expandedView;

        // Receiver and ReceiverB use the same channel id. Creating an existing channel again
        // changes only its name and description, so the importance from the first call stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("notification_channel", "My Notification", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationChannel.setDescription("My notification description");
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(notificationChannel);
        }

        // All three receivers notify with id 1, so the latest one replaces any notification
        // already posted by the others.
        NotificationManagerCompat.from(context).notify(1, notificationBuilder.build());
    }
}
