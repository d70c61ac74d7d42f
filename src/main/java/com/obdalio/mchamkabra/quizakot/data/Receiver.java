/*
 * Posts a plain text notification when a broadcast arrives, using the standard title and text
 * layout. Tapping it opens SplashActivity in a new, cleared task and removes the notification. On
 * Android 8 and up it creates the channel first.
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

public class Receiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        new RemoteViews(context.getPackageName(), R.layout.notification_collapsed);
        new RemoteViews(context.getPackageName(), R.layout.notification_expanded);

        Intent clickIntent = new Intent(context, SplashActivity.class);
        clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_ONE_SHOT lets this pending intent fire only once; request code 0 matches the other
        // receivers.
        PendingIntent clickPendingIntent = PendingIntent.getActivity(context, 0, clickIntent, PendingIntent.FLAG_ONE_SHOT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "notification_channel");
        notificationBuilder.mNotification.icon = R.drawable.icdnd;
        // Fields are set directly rather than through setters; priority 0 is the default level.
        notificationBuilder.mPriority = 0;
        notificationBuilder.setContentTitle("Win up to 25,000 Diamonds!💎");
        notificationBuilder.setContentText("Play Now");
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.mContentIntent = clickPendingIntent;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Shares its channel id with AlarmReceiver but sets the name "Game", so whichever
            // receiver ran last decides the channel's shown name.
            NotificationChannel notificationChannel = new NotificationChannel("notification_channel", "Game", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationChannel.setDescription("My Game notification");
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(notificationChannel);
        }

        // Id 1 is also used by AlarmReceiver and ReceiverB, so this replaces their notification if
        // one is showing.
        NotificationManagerCompat.from(context).notify(1, notificationBuilder.build());
    }
}
