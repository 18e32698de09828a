// Stand-in for play-services-tasks.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/** Holds an OnCompleteListener for a task. */
public final class OnCompleteTaskListener<T> extends TaskListener<T> {
    private final OnCompleteListener<T> listener;

    public OnCompleteTaskListener(Executor executor, OnCompleteListener<T> listener) {
        super(executor);
        this.listener = listener;
    }

    @Override
    protected void onComplete(Task<T> task) {
        listener.onComplete(task);
    }
}
