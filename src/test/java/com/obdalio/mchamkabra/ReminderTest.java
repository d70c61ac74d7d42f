/*
 * Calls each reminder receiver's onReceive directly with an empty intent and checks the one
 * notification it posts. Each check covers the shared channel and small icon, the title and text,
 * and the tap intent that opens SplashActivity. Custom collapsed and expanded views are expected
 * only from AlarmReceiver, whose collapsed view is then inflated and read.
 */
package com.obdalio.mchamkabra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.widget.TextView;

import com.obdalio.mchamkabra.quizakot.data.AlarmReceiver;
import com.obdalio.mchamkabra.quizakot.data.Receiver;
import com.obdalio.mchamkabra.quizakot.data.ReceiverB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Reminders. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest extends AppTest {

    @Test
    public void eachReceiverPostsItsNotificationOpeningSplash() {
        NotificationManager nm = app().getSystemService(NotificationManager.class);
        BroadcastReceiver[] receivers = {new Receiver(), new ReceiverB(), new AlarmReceiver()};
        // Paired by index: receiver i has title 2i and text 2i+1, so AlarmReceiver's pair is null
        // and its content sits in custom views.
        String[] texts = {"Win up to 25,000 Diamonds!💎", "Play Now", "DON'T FORGET TO EXCHANGE YOUR COINS",
                "TO DIAMONDS TODAY💎", null, null};
        for (int i = 0; i < 3; i++) {
            // Cleared each round so the list holds only the current receiver's notification.
            nm.cancelAll();
            receivers[i].onReceive(app(), new Intent());
            List<Notification> all = shadowOf(nm).getAllNotifications();
            assertEquals(1, all.size());
            Notification n = all.get(0);
            assertEquals("notification_channel", n.getChannelId());
            // The channel must exist after posting, not only be named on the notification.
            assertNotNull(nm.getNotificationChannel("notification_channel"));
            assertEquals(R.drawable.icdnd, n.getSmallIcon().getResId());
            assertEquals(texts[2 * i], n.extras.getCharSequence(Notification.EXTRA_TITLE));
            assertEquals(texts[2 * i + 1], n.extras.getCharSequence(Notification.EXTRA_TEXT));
            // Only the third receiver, AlarmReceiver, sets both custom views.
            assertEquals(i == 2, n.contentView != null && n.bigContentView != null);
            assertEquals(SplashActivity.class.getName(),
                    shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        }
        // After the loop, the only remaining notification is the one AlarmReceiver posted.
        Notification alarm = shadowOf(nm).getAllNotifications().get(0);
        // apply() with a null parent inflates the RemoteViews so the collapsed text can be read.
        TextView collapsed = alarm.contentView.apply(app(), null).findViewById(R.id.text_view_collapsed_1);
        assertEquals("Claim your Diamond!", collapsed.getText().toString());
    }
}
