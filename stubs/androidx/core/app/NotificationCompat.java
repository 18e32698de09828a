// Stand-in for androidx.core.app.NotificationCompat: its Builder builds a framework Notification.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class NotificationCompat {

    public static class Builder {

        private final Context context;
        private final String channelId;
        private int smallIcon;
        private long[] vibrate;
        private PendingIntent contentIntent;
        private CharSequence title;
        private CharSequence text;
        private boolean autoCancel;
        private int lightColor;
        private int lightOnMs;
        private int lightOffMs;
        private Uri sound;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        public Builder setSmallIcon(int icon) {
            smallIcon = icon;
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }

        public Builder setVibrate(long[] pattern) {
            vibrate = pattern;
            return this;
        }

        public Builder setLights(int argb, int onMs, int offMs) {
            lightColor = argb;
            lightOnMs = onMs;
            lightOffMs = offMs;
            return this;
        }

        public Builder setSound(Uri sound) {
            this.sound = sound;
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            contentIntent = intent;
            return this;
        }

        @SuppressWarnings("deprecation")
        public Notification build() {
            // This framework constructor exists only from API 26, while the library's builder
            // picks the right framework calls for older API levels too.
            Notification notification = new Notification.Builder(context, channelId)
                    .setSmallIcon(smallIcon)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setAutoCancel(autoCancel)
                    .setContentIntent(contentIntent)
                    .setSound(sound)
                    .setLights(lightColor, lightOnMs, lightOffMs)
                    .build();
            notification.vibrate = vibrate;
            return notification;
        }
    }
}
