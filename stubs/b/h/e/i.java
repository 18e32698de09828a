// Stand-in for androidx.core NotificationCompat.Builder (obfuscated b.h.e.i): builds a framework Notification.
package b.h.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class i {

    private final Context context;
    private final String channelId;
    /** Fields set directly on the notification (icon, vibrate). */
    public final Notification u = new Notification();
    /** The content intent. */
    public PendingIntent f;
    private CharSequence title;
    private CharSequence text;
    private boolean autoCancel;
    private int lightColor;
    private int lightOnMs;
    private int lightOffMs;
    private Uri sound;

    public i(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** setContentTitle. */
    public i e(CharSequence title) {
        this.title = title;
        return this;
    }

    /** setContentText. */
    public i d(CharSequence text) {
        this.text = text;
        return this;
    }

    /** setAutoCancel. */
    public i c(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    /** setLights. */
    public i g(int argb, int onMs, int offMs) {
        lightColor = argb;
        lightOnMs = onMs;
        lightOffMs = offMs;
        return this;
    }

    /** setSound. */
    public i h(Uri sound) {
        this.sound = sound;
        return this;
    }

    /** build(). */
    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification notification = new Notification.Builder(context, channelId)
                .setSmallIcon(u.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(autoCancel)
                .setContentIntent(f)
                .setSound(sound)
                .setLights(lightColor, lightOnMs, lightOffMs)
                .build();
        notification.vibrate = u.vibrate;
        return notification;
    }
}
