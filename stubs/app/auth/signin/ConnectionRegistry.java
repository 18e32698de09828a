// Stand-in for play-services-base client internals.
package app.auth.signin;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;

public class ConnectionRegistry extends ConnectionManager {
    /** Binds services through the context. */
    public static class ConnectionTracker {
        public boolean bind(Context context, Intent intent, ServiceConnection connection, int flags) {
            return context.bindService(intent, connection, flags);
        }
    }

    public final ConnectionTracker serviceBinder = new ConnectionTracker();
    public final Context context;
    public final Handler handler;
    public final long timeoutMillis = 5000L;
    public final Object lock = new Object();

    public ConnectionRegistry(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }
}
