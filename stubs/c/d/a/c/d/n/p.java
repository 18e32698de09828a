// Stand-in for play-services-base (common internal).
package c.d.a.c.d.n;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** PendingResultUtil */
public final class p {
    /** ResultConverter */
    public interface a_2<R, T> {
        T a(R result);
    }

    /** StatusConverter */
    public interface b_2 {
        ApiException a(Status status);
    }

    public static final b_2 a = ApiException::new;

    private p() {
    }
}
