// Stand-in for play-services-tasks.
package c.d.a.c.m;

import java.util.concurrent.Executor;

/** Task: a result that completes later, with listeners run on executors. */
public abstract class g_2<T> {
    /** Thrown by h() when the task failed; the cause is the task's exception. */
    public static class RuntimeExecutionException extends RuntimeException {
        public RuntimeExecutionException(Throwable cause) {
            super(cause);
        }
    }

    /** addOnCompleteListener */
    public abstract g_2<T> b(Executor executor, c_2<T> listener);

    /** addOnFailureListener */
    public abstract g_2<T> c(Executor executor, d_2 listener);

    /** addOnSuccessListener */
    public abstract g_2<T> d(Executor executor, e_2<? super T> listener);

    /** continueWith */
    public abstract <R> g_2<R> e(Executor executor, a_2<T, R> continuation);

    /** getException */
    public abstract Exception g();

    /** getResult */
    public abstract T h();

    /** getResult, throwing the failure when it is of the given type */
    public abstract <X extends Throwable> T i(Class<X> type) throws X;

    /** isSuccessful */
    public abstract boolean k();
}
