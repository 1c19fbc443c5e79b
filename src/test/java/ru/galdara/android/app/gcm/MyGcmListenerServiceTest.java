/*
 * Sends GCM push intents to MyGcmListenerService and reads back the notifications it posts. push
 * builds a RECEIVE intent with a message and optional JSON data, then runs the service's start
 * command. shown looks up a notification by id in the shadow NotificationManager. The tests expect
 * a product push under the hash of its server id, with a tap intent to MainActivity carrying
 * action push and that id. A push without data is expected under REQUEST_CODE_PUSH.
 */
package ru.galdara.android.app.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.ui.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyGcmListenerServiceTest {

    @Test
    public void productPushShowsANotificationThatOpensTheMainScreen() {
        push("New pizza deal", "{\"Product\":{\"serverId\":101}}");

        // The id is Long.hashCode of the server id. For 101 the high 32 bits are zero, so 101 ^ 0
        // gives 101.
        Notification notification = shown(Long.valueOf(101).hashCode());
        assertEquals("New pizza deal", shadowOf(notification).getContentText().toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("push", tap.getAction());
        assertEquals(101L, tap.getLongExtra("serverId", 0));
    }

    @Test
    public void pushesAboutTwoProductsEachOpenTheirOwnAndAPushWithoutDataStillShows() {
        push("New pizza deal", "{\"Product\":{\"serverId\":101}}");
        push("Coffee of the day", "{\"Product\":{\"serverId\":124}}");
        push("Weekend sale", null);

        // The ids 101 and 124 differ, so the two product notifications do not replace each other,
        // and each tap carries its own serverId.
        assertEquals(101L, tapOf(shown(Long.valueOf(101).hashCode())).getLongExtra("serverId", 0));
        assertEquals(124L, tapOf(shown(Long.valueOf(124).hashCode())).getLongExtra("serverId", 0));
        Notification plain = shown(MyGcmListenerService.REQUEST_CODE_PUSH);
        assertEquals("Weekend sale", shadowOf(plain).getContentText().toString());
        assertEquals(MainActivity.class.getName(), tapOf(plain).getComponent().getClassName());
    }

    private static void push(String message, String data) {
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "/topics/global")
                .putExtra("type", "product")
                .putExtra("message", message)
                .putExtra("data", data);
        // The tests read the notifications right after this returns, without polling the looper.
        Robolectric.buildService(MyGcmListenerService.class, push).create().startCommand(0, 1);
    }

    private static Notification shown(int id) {
        NotificationManager manager = (NotificationManager) SmartCityApp.getApp()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(id);
    }

    private static Intent tapOf(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }
}
