// Stand-in for Firebase Cloud Messaging's RemoteMessage (obfuscated c.d.b.o.p): the message's fields as a Bundle.
package c.d.b.o;

import android.os.Bundle;
import android.util.ArrayMap;

import java.util.Map;

public class p {

    /** The message's fields: "from", the data pairs, and the notification part under "gcm.notification.*". */
    public final Bundle c_4;

    public p(Bundle bundle) {
        this.c_4 = bundle;
    }

    /** getData(): every string field that is not the sender or a google./gcm. field. */
    public Map<String, String> N0() {
        ArrayMap<String, String> data = new ArrayMap<>();
        for (String key : c_4.keySet()) {
            Object value = c_4.get(key);
            if (value instanceof String && !key.equals("from") && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** getNotification(): null for a data-only message. */
    public a O0() {
        String title = c_4.getString("gcm.notification.title");
        String body = c_4.getString("gcm.notification.body");
        return title == null && body == null ? null : new a(title, body);
    }

    /** RemoteMessage.Notification: a is the title, b the body. */
    public static class a {
        public final String a;
        public final String b;

        a(String title, String body) {
            this.a = title;
            this.b = body;
        }
    }
}
