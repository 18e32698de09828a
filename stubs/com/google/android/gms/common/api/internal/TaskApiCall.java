// Stand-in for play-services-base (common API).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A remote call that completes a task. */
public class TaskApiCall<A, R> {
    public static class Builder<A, R> {
        public RemoteCall<A, TaskCompletionSource<R>> a;

        public Builder(Object unused) {
        }

        public TaskApiCall<A, R> build() {
            return new TaskApiCall<>(a);
        }
    }

    public final RemoteCall<A, TaskCompletionSource<R>> call;

    public TaskApiCall(RemoteCall<A, TaskCompletionSource<R>> call) {
        this.call = call;
    }
}
