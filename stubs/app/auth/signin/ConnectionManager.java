// Stand-in for play-services-base client internals.
package app.auth.signin;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public abstract class ConnectionManager {
    /** What to bind: a service action in a package, with bind flags. */
    public static class BindConfig {
        public final String action;
        public final String packageName;
        public final int bindFlags;

        public BindConfig(String action, String packageName, int bindFlags) {
            this.action = action;
            this.packageName = packageName;
            this.bindFlags = bindFlags;
        }

        public Intent toIntent(Context context) {
            return new Intent(action).setPackage(packageName);
        }
    }

    private static ConnectionRegistry instance;

    public static synchronized ConnectionManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConnectionRegistry(context.getApplicationContext(), new Handler(Looper.getMainLooper()));
        }
        return instance;
    }
}
