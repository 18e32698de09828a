// Stand-in for play-services-base (common API).
package c.d.a.c.d.l;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/** PendingResult */
public abstract class e_2 {
    /** StatusListener */
    public interface a_2 {
        void a(Status status);
    }

    /** addStatusListener: runs at once when the result is already there. */
    public abstract void c(a_2 listener);

    /** The result, once ready. */
    public abstract Result awaitResult();
}
