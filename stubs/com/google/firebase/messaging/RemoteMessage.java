// Stand-in for Firebase Cloud Messaging's RemoteMessage: the message's fields as a Bundle.
package com.google.firebase.messaging;

import android.os.Bundle;
import android.util.ArrayMap;

import java.util.Map;

public class RemoteMessage {

    /** The message's fields: "from", the data pairs, and the notification part under "gcm.notification.*". */
    public final Bundle c_4;

    public RemoteMessage(Bundle bundle) {
        this.c_4 = bundle;
    }

    /** Every string field that is not the sender or a google./gcm. field. */
    public Map<String, String> getData() {
        ArrayMap<String, String> data = new ArrayMap<>();
        for (String key : c_4.keySet()) {
            Object value = c_4.get(key);
            if (value instanceof String && !key.equals("from") && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** null for a data-only message. */
    public Notification getNotification() {
        String title = c_4.getString("gcm.notification.title");
        String body = c_4.getString("gcm.notification.body");
        return title == null && body == null ? null : new Notification(title, body);
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
