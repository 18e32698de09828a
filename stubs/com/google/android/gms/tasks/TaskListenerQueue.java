// Stand-in for play-services-tasks.
package com.google.android.gms.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

/** Listeners of one task, each run once when the task completes. */
public final class TaskListenerQueue<T> {
    private final Queue<TaskListener<T>> queue = new ArrayDeque<>();

    public void b(TaskListener<T> listener) {
        synchronized (queue) {
            queue.add(listener);
        }
    }

    /** Runs and removes every queued listener. */
    public void a(Task<T> task) {
        while (true) {
            TaskListener<T> listener;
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
