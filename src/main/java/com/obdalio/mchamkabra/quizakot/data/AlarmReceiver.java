package com.obdalio.mchamkabra.quizakot.data;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import c.h.j.f_2;
import c.h.j.g;
import c.h.j.h;
import c.h.j.k;

import com.obdalio.mchamkabra.R;
import com.obdalio.mchamkabra.SplashActivity;

/**
 * Posts a notification built from custom collapsed and expanded layouts. Tapping it opens
 * SplashActivity in a fresh task, clearing whatever task was there.
 */
public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        RemoteViews collapsedView = new RemoteViews(context.getPackageName(), R.layout.notification_collapsed);
        RemoteViews expandedView = new RemoteViews(context.getPackageName(), R.layout.notification_expanded);

        Intent clickIntent = new Intent(context, SplashActivity.class);
        clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent clickPendingIntent = PendingIntent.getActivity(context, 0, clickIntent, 1073741824);

        // Only the collapsed view gets text; the expanded view shows its layout unchanged.
        collapsedView.setTextViewText(R.id.text_view_collapsed_1, "Claim your Diamond!");

        f_2 notificationBuilder = new f_2(context, "notification_channel");
        notificationBuilder.N.icon = R.drawable.icdnd;
        notificationBuilder.m = 0;
        notificationBuilder.c(true);
        notificationBuilder.g = clickPendingIntent;
        h decoratedStyle = new g();
        if (notificationBuilder.q != decoratedStyle) {
            notificationBuilder.q = decoratedStyle;
            if (decoratedStyle.a != notificationBuilder) {
                decoratedStyle.a = notificationBuilder;
                notificationBuilder.f(decoratedStyle);
            }
        }
        notificationBuilder.I = collapsedView;
        notificationBuilder.J = expandedView;

        // Channels exist only from API 26, where a notification must name one. Re-creating an
        // existing channel id adds no second channel but updates its name and description.
        // Receiver and ReceiverB register the same id as "Game", so whichever receiver ran last
        // sets the name users see.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel("notification_channel", "My Notification", 4);
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(1);
            notificationChannel.setDescription("My notification description");
            ((NotificationManager) context.getSystemService("notification")).createNotificationChannel(notificationChannel);
        }

        // All three receivers pass id 1 here.
        new k(context).a(1, notificationBuilder.a());
    }
}
