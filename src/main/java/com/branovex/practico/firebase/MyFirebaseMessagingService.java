/*
 * Handles Firebase Cloud Messaging events. On a new token it logs a token value and calls
 * sendRegistrationToServer, and on each message carrying a notification payload it posts a local
 * notification. The tap action depends on the data payload: a Play Store page for the
 * openInPlayStore key, or SettingsActivity with the data copied into a Bundle for shareApp. Any
 * other payload opens GameLauncherActivity. Data-only messages are logged and dropped.
 */
package com.branovex.practico.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.Store;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.branovex.practico.GameLauncherActivity;
import com.branovex.practico.R;
import com.branovex.practico.SettingsActivity;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Incremented before each notify, so ids start at 1 and each notification gets its own id
     * within this service instance instead of replacing the previous one.
     */
    public int notificationId=0;

    @Override
    public void onNewToken(String token) {
        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
        FirebaseInstanceId.d(instanceId.b);
        Store.Token storedToken = instanceId.j();
        if (instanceId.u(storedToken)) {
            instanceId.r();
        }
        Log.d("Firebase", "Refreshed token: " + Store.Token.b(storedToken));
        sendRegistrationToServer();
    }

    public final void sendRegistrationToServer() {
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("Firebase", "From: " + remoteMessage.c_4.getString("from"));
        Log.d("Firebase", "Message data payload: " + remoteMessage.getData());
        if (remoteMessage.getNotification() != null) {
            Log.d("Firebase", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        } else {
            // Nothing to show.
            return;
        }

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // This channel id must match the channel created just before notify below.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "COMMON_CHANNEL");

        mBuilder.setSmallIcon(R.drawable.ic_notification);

        mBuilder.setContentTitle(remoteMessage.getNotification().getTitle());
        mBuilder.setContentText(remoteMessage.getNotification().getBody());

        mBuilder.setAutoCancel(true);


         // The pattern alternates wait and vibrate times in milliseconds: wait 500, vibrate 500,
         // pause 500, vibrate 500, pause 500, giving two pulses.
         mBuilder.setVibrate(new long[]{500,500,500,500,500});
         // An opaque blue light given as ARGB, with on and off times of 1 ms each.
         mBuilder.setLights(0xFF0000FF,1,1);

        mBuilder.setSound(soundUri);


        // Default target when the data payload has neither routing key.
        Intent resultIntent = new Intent(this, GameLauncherActivity.class);

// Create the TaskStackBuilder and add the intent, which inflates the back stack
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);


        if (remoteMessage.getData().size() > 0) {

            // openInPlayStore is checked first, so a payload with both keys opens the store.
            if (remoteMessage.getData().containsKey("openInPlayStore")) {

                try
                {
                    // The market URI names this app's own package, so the store opens on this
                    // app's page.
                    resultIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName()));

                    resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                catch (ActivityNotFoundException e)
                {
                    e.printStackTrace();
                }

            } else if (remoteMessage.getData().containsKey("shareApp")) {

                resultIntent = new Intent(this, SettingsActivity.class);


                ArrayMap<String, String> data = (ArrayMap<String, String>) remoteMessage.getData();

                // Convert map to bundle
                Bundle bundle = new Bundle();
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    bundle.putString(entry.getKey(), entry.getValue());
                }
                resultIntent.putExtra("intentData", bundle);

                // Builds the back stack from the parent declared for SettingsActivity in the
                // manifest, so Back from it leads there.
                stackBuilder.addParentStack(SettingsActivity.class);
            }
        }


        // The result intent goes on top of any parent stack added above. In the default and store
        // cases it is the only intent.
        stackBuilder.addNextIntent(resultIntent);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent. Tapping an older notification uses the latest message's intent. Android 12
        // and later require the mutability flag.
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );
        mBuilder.setContentIntent(resultPendingIntent);
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Android 8 and later drop notifications of a channel that was never created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(new NotificationChannel("COMMON_CHANNEL",
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        mNotificationManager.notify(++notificationId, mBuilder.build());


    }
}
