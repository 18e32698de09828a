// Stand-in for androidx.localbroadcastmanager.content.LocalBroadcastManager: one in-process bus per
// application; sendBroadcast delivers asynchronously on the main looper, like the library.
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocalBroadcastManager {

    private static LocalBroadcastManager instance;

    private final Context appContext;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BroadcastReceiver> receivers = new ArrayList<>();
    private final List<IntentFilter> filters = new ArrayList<>();

    private LocalBroadcastManager(Context context) {
        appContext = context;
    }

    public static LocalBroadcastManager getInstance(Context context) {
        synchronized (LocalBroadcastManager.class) {
            // A new application (as each Robolectric test has) gets a new bus.
            if (instance == null || instance.appContext != context.getApplicationContext()) {
                instance = new LocalBroadcastManager(context.getApplicationContext());
            }
            return instance;
        }
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.add(receiver);
        filters.add(filter);
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        for (int i = receivers.size() - 1; i >= 0; i--) {
            if (receivers.get(i) == receiver) {
                receivers.remove(i);
                filters.remove(i);
            }
        }
    }

    /** Returns whether any receiver matched; those still registered at delivery time get the intent. */
    public synchronized boolean sendBroadcast(final Intent intent) {
        final List<BroadcastReceiver> matched = new ArrayList<>();
        for (int i = 0; i < receivers.size(); i++) {
            if (filters.get(i).match(appContext.getContentResolver(), intent, false, "LocalBroadcastManager") >= 0) {
                matched.add(receivers.get(i));
            }
        }
        if (matched.isEmpty()) return false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (BroadcastReceiver receiver : matched) {
                    boolean registered;
                    synchronized (LocalBroadcastManager.this) {
                        // A receiver that was unregistered and then registered again before this
                        // runs still gets the intent here; the library marks the old registration
                        // dead and skips it.
                        registered = receivers.contains(receiver);
                    }
                    if (registered) receiver.onReceive(appContext, intent);
                }
            }
        });
        return true;
    }
}
