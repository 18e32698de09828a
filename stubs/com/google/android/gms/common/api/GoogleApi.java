// Stand-in for play-services-base (common API).
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** c runs a task call against the remote client. */
public class GoogleApi {
    private final GoogleApiClient client;

    public GoogleApi(Context context) {
        this.client = new GoogleApiClient(context);
    }

    public GoogleApiClient asGoogleApiClient() {
        return client;
    }

    /** The client that remote calls run against. */
    protected Object remoteClient() {
        return null;
    }

    /** doRead (0) / doWrite (1) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <A, R> Task<R> c(int kind, TaskApiCall<A, R> call) {
        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        try {
            ((RemoteCall) call.call).accept(remoteClient(), source);
        } catch (RemoteException e) {
            source.setException(e);
        }
        return source.getTask();
    }
}
