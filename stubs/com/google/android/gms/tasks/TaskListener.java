// Stand-in for play-services-tasks.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/** A listener waiting for a task, run on its executor; cancel drops it. */
public abstract class TaskListener<T> {
    /** What to do with the finished task. */
    public interface Action<T> {
        void run(Task<T> task);
    }

    private final Executor executor;
    private final Object lock = new Object();
    private boolean cancelled;

    protected TaskListener(Executor executor) {
        this.executor = executor;
    }

    public static <T> TaskListener<T> of(Executor executor, Action<T> action) {
        return new TaskListener<T>(executor) {
            @Override
            protected void onComplete(Task<T> task) {
                action.run(task);
            }
        };
    }

    protected abstract void onComplete(Task<T> task);

    public void a(Task<T> task) {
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
