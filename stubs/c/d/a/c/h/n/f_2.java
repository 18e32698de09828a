// Stand-in for play-services-games.
package c.d.a.c.h.n;

import com.google.android.gms.common.internal.PendingResultUtil;
import c.d.a.c.d.n.z;

/** Completes a task from a pending result: the converted result on success, else an ApiException. */
public class f_2 extends z {

    public f_2(com.google.android.gms.common.api.PendingResult pending, com.google.android.gms.tasks.TaskCompletionSource source, PendingResultUtil.ResultConverter converter) {
        super(pending, source, converter, PendingResultUtil.a);
    }
}
