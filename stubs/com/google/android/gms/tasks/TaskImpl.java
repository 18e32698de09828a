// Stand-in for play-services-tasks.
package com.google.android.gms.tasks;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** The task that a TaskCompletionSource completes. */
public final class TaskImpl<T> extends Task<T> {
    /** Drops the listeners of an activity when it stops. */
    public static class TaskOnStopCallback extends LifecycleCallback {
        /**
         * No add method in this stub puts anything into this list, because the stub has no add
         * overloads that take an Activity. In the library those overloads register their listeners
         * here, so the listeners are cancelled when the activity stops.
         */
        public final List<WeakReference<TaskListener<?>>> d = new ArrayList<>();

        public TaskOnStopCallback(com.google.android.gms.common.api.internal.LifecycleFragment fragment) {
            super(fragment);
            fragment.addCallback("TaskOnStopCallback", this);
        }

        @Override
        public void onStop() {
            synchronized (d) {
                for (WeakReference<TaskListener<?>> reference : d) {
                    TaskListener<?> listener = reference.get();
                    if (listener != null) {
                        listener.cancel();
                    }
                }
                d.clear();
            }
        }
    }

    public final TaskListenerQueue<T> b = new TaskListenerQueue<>();
    private final Object lock = new Object();
    private boolean complete;
    private T result;
    private Exception exception;

    public void setResult(T value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        b.a(this);
    }

    /**
     * This stub accepts a null exception, which leaves the task counted as successful with a null
     * result. The library's setException rejects null with a NullPointerException.
     */
    public void setException(Exception e) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = e;
        }
        b.a(this);
    }

    /** Runs the queued listeners if the task is complete. */
    public void o() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        b.a(this);
    }

    private Task<T> add(TaskListener<T> listener) {
        b.b(listener);
        o();
        return this;
    }

    @Override
    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        return add(new OnCompleteTaskListener<>(executor, listener));
    }

    @Override
    public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return add(TaskListener.of(executor, task -> {
            if (task.getException() != null) {
                listener.onFailure(task.getException());
            }
        }));
    }

    @Override
    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        return add(TaskListener.of(executor, task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
            }
        }));
    }

    @Override
    public <R> Task<R> continueWith(Executor executor, Continuation<T, R> continuation) {
        TaskImpl<R> next = new TaskImpl<>();
        add(TaskListener.of(executor, task -> {
            R value;
            try {
                value = continuation.then(task);
            } catch (RuntimeExecutionException e) {
                next.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                return;
            } catch (Exception e) {
                next.setException(e);
                return;
            }
            next.setResult(value);
        }));
        return next;
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public T getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public <X extends Throwable> T getResult(Class<X> type) throws X {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (type.isInstance(exception)) {
                throw type.cast(exception);
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }
}
