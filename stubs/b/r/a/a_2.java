// Stand-in for androidx.localbroadcastmanager.content.LocalBroadcastManager under its obfuscated name b.r.a.a_2: hands every call on to the one bus of the real name.
package b.r.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class a_2 {

    private final LocalBroadcastManager bus;

    private a_2(LocalBroadcastManager bus) {
        this.bus = bus;
    }

    /** getInstance */
    public static a_2 a(Context context) {
        return new a_2(LocalBroadcastManager.getInstance(context));
    }

    /** registerReceiver */
    public void b(BroadcastReceiver receiver, IntentFilter filter) {
        bus.registerReceiver(receiver, filter);
    }

    /** sendBroadcast */
    public boolean c(Intent intent) {
        return bus.sendBroadcast(intent);
    }

    /** unregisterReceiver */
    public void d(BroadcastReceiver receiver) {
        bus.unregisterReceiver(receiver);
    }
}
