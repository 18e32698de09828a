/*
 * Robolectric tests of the first-run splash and the Firebase push service. The splash test clicks
 * the terms and privacy images and checks the "which url" extra they start with. It then taps the
 * point where the next button sits and expects the "is_previously_launched" preference, a
 * GameLauncherActivity start and a finishing splash. The push tests feed intents straight to
 * MyFirebaseMessagingService through receive() and inspect the NotificationManager shadow. A
 * notification's tap intent is also replayed into a SettingsActivity to reach the share chooser.
 */
package com.branovex.practico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.branovex.practico.application.AppController;
import com.branovex.practico.firebase.MyFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPendingIntent;

/** The first-run splash and push messages. */
@RunWith(RobolectricTestRunner.class)
public class SplashAndPushTest {

    @Test
    public void splashNextRemembersTheLaunchAndOpensHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds of main-looper time let the splash's delayed work run before the first
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        splash.findViewById(R.id.img_tos).performClick();
        assertEquals("load tos", shadowOf(splash).getNextStartedActivity().getStringExtra("which url"));
        splash.findViewById(R.id.img_privacy).performClick();
        assertEquals("load privacy", shadowOf(splash).getNextStartedActivity().getStringExtra("which url"));

        // A touch on the word over the next button reaches the button.
        View next = splash.findViewById(R.id.img_next);
        // The centre is computed in window coordinates and sent through the decor view, so
        // hit-testing decides which view gets the touch. For example, a button at (100, 1500)
        // measuring 200x80 is touched at (200, 1540).
        int[] at = new int[2];
        next.getLocationInWindow(at);
        float x = at[0] + next.getWidth() / 2f, y = at[1] + next.getHeight() / 2f;
        View window = splash.getWindow().getDecorView();
        // A full DOWN then UP pair is needed here because the touch goes through normal dispatch,
        // not straight to one view.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppController.from(splash).preferences.get("is_previously_launched", Boolean.class));
        assertEquals(GameLauncherActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash is only checked for finishing after the looper moves another two seconds
        // ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
    }

    /**
     * Starts the service once with an ACTION_MESSAGE intent whose extras are the message (flags 0,
     * start id 1). Returns the first notification the app has posted, or null when there is none.
     */
    private static Notification receive(Bundle message) {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(MyFirebaseMessagingService.class,
                new Intent(FirebaseMessagingService.ACTION_MESSAGE).putExtras(message)).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications().isEmpty() ? null : shadowOf(manager).getAllNotifications().get(0);
    }

    @Test
    public void messagePostsANotificationThatOpensSettingsToShareTheApp() {
        Bundle message = new Bundle();
        // Keys starting with "gcm.notification." are where Firebase's RemoteMessage reads the
        // notification title and body. "shareApp" is a plain data key.
        message.putString("from", "sender");
        message.putString("gcm.notification.title", "New levels");
        message.putString("gcm.notification.body", "Tell your friends");
        message.putString("shareApp", "yes");
        Notification notification = receive(message);

        assertNotNull(notification);
        assertEquals("COMMON_CHANNEL", notification.getChannelId());
        assertEquals("New levels", shadowOf(notification).getContentTitle().toString());
        assertEquals("Tell your friends", shadowOf(notification).getContentText().toString());
        ShadowPendingIntent tap = shadowOf(notification.contentIntent);
        assertTrue(tap.isActivityIntent());
        // The pending intent holds a stack: the first intent is GameLauncherActivity and the last
        // is SettingsActivity, which carries the message's data in "intentData".
        Intent[] intents = tap.getSavedIntents();
        Intent settings = intents[intents.length - 1];
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("yes", settings.getBundleExtra("intentData").getString("shareApp"));
        assertEquals(GameLauncherActivity.class.getName(), intents[0].getComponent().getClassName());

        // The saved intent is fed into a real SettingsActivity, which shows that the tap ends in
        // the share chooser.
        Intent share = shadowOf(Robolectric.buildActivity(SettingsActivity.class, settings).setup().get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
    }

    @Test
    public void dataOnlyMessagePostsNothingAndANewTokenReachesTheService() {
        Bundle message = new Bundle();
        message.putString("openInPlayStore", "yes");
        // There are no "gcm.notification." keys, so no notification is posted.
        assertNull(receive(message));

        Robolectric.buildService(MyFirebaseMessagingService.class,
                new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-1")).create().startCommand(0, 1);
        assertTrue(ShadowLog.getLogsForTag("Firebase").stream().anyMatch(log -> log.msg.equals("Refreshed token: token-1")));
    }
}
