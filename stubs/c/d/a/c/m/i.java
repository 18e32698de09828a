// Stand-in for play-services-tasks.
package c.d.a.c.m;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class i {
    /** Runs on the main thread, always posted. */
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

    private i() {
    }
}
