// Stand-in for play-services-tasks.
package c.d.a.c.m;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** The task implementation. */
public final class b0<T> extends g_2<T> {
    /** Drops the listeners of an activity when it stops. */
    public static class a_2 extends LifecycleCallback {
        public final List<WeakReference<y<?>>> d = new ArrayList<>();

        public a_2(c.d.a.c.d.l.k.k fragment) {
            super(fragment);
            fragment.a("TaskOnStopCallback", this);
        }

        @Override
        public void onStop() {
            synchronized (d) {
                for (WeakReference<y<?>> reference : d) {
                    y<?> listener = reference.get();
                    if (listener != null) {
                        listener.cancel();
                    }
                }
                d.clear();
            }
        }
    }

    public final z<T> b = new z<>();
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

    private g_2<T> add(y<T> listener) {
        b.b(listener);
        o();
        return this;
    }

    @Override
    public g_2<T> b(Executor executor, c_2<T> listener) {
        return add(new q<>(executor, listener));
    }

    @Override
    public g_2<T> c(Executor executor, d_2 listener) {
        return add(y.of(executor, task -> {
            if (task.g() != null) {
                listener.c(task.g());
            }
        }));
    }

    @Override
    public g_2<T> d(Executor executor, e_2<? super T> listener) {
        return add(y.of(executor, task -> {
            if (task.k()) {
                listener.d(task.h());
            }
        }));
    }

    @Override
    public <R> g_2<R> e(Executor executor, c.d.a.c.m.a_2<T, R> continuation) {
        b0<R> next = new b0<>();
        add(y.of(executor, task -> {
            R value;
            try {
                value = continuation.a(task);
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
    public Exception g() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public T h() {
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
    public <X extends Throwable> T i(Class<X> type) throws X {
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
    public boolean k() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }
}
