// Stand-in for play-services-base (common API).
package c.d.a.c.d.l.k;

import com.google.android.gms.common.api.Result;

/** OptionalPendingResult over another pending result. */
public class n<R extends Result> extends c.d.a.c.d.l.e_2 {
    private final c.d.a.c.d.l.e_2 inner;

    public n(c.d.a.c.d.l.e_2 inner) {
        this.inner = inner;
    }

    @Override
    public void c(a_2 listener) {
        inner.c(listener);
    }

    @Override
    public Result awaitResult() {
        return inner.awaitResult();
    }
}
