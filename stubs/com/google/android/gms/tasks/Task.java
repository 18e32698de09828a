// Stand-in for play-services-tasks.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/** A result that completes later, with listeners run on executors. */
public abstract class Task<T> {
    public abstract Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener);

    public abstract Task<T> addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener);

    public abstract <R> Task<R> continueWith(Executor executor, Continuation<T, R> continuation);

    public abstract Exception getException();

    public abstract T getResult();

    /** getResult, throwing the failure when it is of the given type */
    public abstract <X extends Throwable> T getResult(Class<X> type) throws X;

    public abstract boolean isSuccessful();
}
