// Stand-in for play-services-base (common API).
package c.d.a.c.d.l;

import android.content.Context;

import com.google.android.gms.common.api.Result;

/** GoogleApiClient of the device: calls run at once, in process. */
public class c_2 {
    public final Context context;

    public c_2(Context context) {
        this.context = context.getApplicationContext();
    }

    /** enqueue */
    public <R extends Result, T extends c.d.a.c.d.l.k.d_2<R>> T a(T call) {
        return b(call);
    }

    /** execute */
    public <R extends Result, T extends c.d.a.c.d.l.k.d_2<R>> T b(T call) {
        call.a(call.run());
        return call;
    }
}
