// Stand-in for play-services-tasks.
package c.d.a.c.m;

import java.util.concurrent.Executor;

/** A listener waiting for a task, run on its executor; cancel drops it. */
public abstract class y<T> {
    /** What to do with the finished task. */
    public interface Action<T> {
        void run(g_2<T> task);
    }

    private final Executor executor;
    private final Object lock = new Object();
    private boolean cancelled;

    protected y(Executor executor) {
        this.executor = executor;
    }

    public static <T> y<T> of(Executor executor, Action<T> action) {
        return new y<T>(executor) {
            @Override
            protected void onComplete(g_2<T> task) {
                action.run(task);
            }
        };
    }

    protected abstract void onComplete(g_2<T> task);

    public void a(g_2<T> task) {
        executor.execute(() -> {
            synchronized (lock) {
                if (cancelled) {
                    return;
                }
            }
            onComplete(task);
        });
    }

    public void cancel() {
        synchronized (lock) {
            cancelled = true;
        }
    }
}
