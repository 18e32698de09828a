// Stand-in for play-services-tasks.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    private final TaskImpl<T> task = new TaskImpl<>();

    /** The task this source completes. */
    public TaskImpl<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        task.setResult(result);
    }

    public void setException(Exception e) {
        task.setException(e);
    }
}
