// Stand-in for play-services-games.
package c.d.a.c.h.n;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** Completes a task from a pending result: the converted result on success, else an ApiException. */
public class f_2 implements c.d.a.c.d.l.e_2.a_2 {
    private final c.d.a.c.d.l.e_2 pending;
    private final c.d.a.c.m.h source;
    private final c.d.a.c.d.n.p.a_2 converter;

    public f_2(c.d.a.c.d.l.e_2 pending, c.d.a.c.m.h source, c.d.a.c.d.n.p.a_2 converter) {
        this.pending = pending;
        this.source = source;
        this.converter = converter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void a(Status status) {
        if (status.N0()) {
            source.a.setResult(converter.a(pending.awaitResult()));
        } else {
            source.a.setException(new ApiException(status));
        }
    }
}
