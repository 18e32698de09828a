// Stand-in for play-services-base (common internal).
package c.d.a.c.d.n;

import com.google.android.gms.common.api.Status;

/** Completes a task from a pending result: the converted result on success, else the converted status. */
public class z implements c.d.a.c.d.l.e_2.a_2 {
    private final c.d.a.c.d.l.e_2 pending;
    private final com.google.android.gms.tasks.TaskCompletionSource source;
    private final p.a_2 converter;
    private final p.b_2 statusConverter;

    public z(c.d.a.c.d.l.e_2 pending, com.google.android.gms.tasks.TaskCompletionSource source, p.a_2 converter, p.b_2 statusConverter) {
        this.pending = pending;
        this.source = source;
        this.converter = converter;
        this.statusConverter = statusConverter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void a(Status status) {
        if (status.N0()) {
            source.getTask().setResult(converter.a(pending.awaitResult()));
        } else {
            source.getTask().setException(statusConverter.a(status));
        }
    }
}
