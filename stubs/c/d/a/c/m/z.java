// Stand-in for play-services-tasks.
package c.d.a.c.m;

import java.util.ArrayDeque;
import java.util.Queue;

/** Listeners of one task, each run once when the task completes. */
public final class z<T> {
    private final Queue<y<T>> queue = new ArrayDeque<>();

    public void b(y<T> listener) {
        synchronized (queue) {
            queue.add(listener);
        }
    }

    /** Runs and removes every queued listener. */
    public void a(g_2<T> task) {
        while (true) {
            y<T> listener;
            synchronized (queue) {
                listener = queue.poll();
            }
            if (listener == null) {
                return;
            }
            listener.a(task);
        }
    }
}
