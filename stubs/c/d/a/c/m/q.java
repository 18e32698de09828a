// Stand-in for play-services-tasks.
package c.d.a.c.m;

import java.util.concurrent.Executor;

/** Holds an OnCompleteListener for a task. */
public final class q<T> extends y<T> {
    private final c_2<T> listener;

    public q(Executor executor, c_2<T> listener) {
        super(executor);
        this.listener = listener;
    }

    @Override
    protected void onComplete(g_2<T> task) {
        listener.a(task);
    }
}
