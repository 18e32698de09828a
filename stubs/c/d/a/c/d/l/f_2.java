// Stand-in for play-services-base (common API).
package c.d.a.c.d.l;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;

/** A pending result completed by its owner. */
public class f_2<R extends Result> extends BasePendingResult<R> {
    public final GoogleApiClient client;

    public f_2(GoogleApiClient client) {
        this.client = client;
    }
}
