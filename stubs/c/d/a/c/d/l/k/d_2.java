// Stand-in for play-services-base (common API).
package c.d.a.c.d.l.k;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;

/** ApiMethodImpl: a call that the API client runs to produce its result. */
public abstract class d_2<R extends Result> extends BasePendingResult<R> {
    public final c.d.a.c.d.l.c_2 client;

    protected d_2(c.d.a.c.d.l.c_2 client) {
        this.client = client;
    }

    /** Does the work of the call. */
    public abstract R run();
}
