// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: a plain Service that hands the app a new token
// (action com.google.firebase.messaging.NEW_TOKEN, extra "token") through g(String) and each message
// (action com.google.firebase.MESSAGING_EVENT, its fields as extras) through e(RemoteMessage).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import c.d.b.o.p;

import com.google.firebase.iid.FirebaseInstanceId;

public abstract class FirebaseMessagingService extends Service {

    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String ACTION_MESSAGE = "com.google.firebase.MESSAGING_EVENT";

    /** onNewToken. */
    public void g(String token) {
    }

    /** onMessageReceived. */
    public void e(p remoteMessage) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
            String token = intent.getStringExtra("token");
            FirebaseInstanceId.g().store(token);
            g(token);
        } else if (intent != null && ACTION_MESSAGE.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            e(new p(extras != null ? extras : new Bundle()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
