// Stand-in for play-services-games.
package com.google.android.gms.internal.games;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;

/** Runs a games remote call against the games client. */
public class GamesRemoteCall implements RemoteCall<Object, com.google.android.gms.tasks.TaskCompletionSource> {
    private final RemoteCall operation;

    public GamesRemoteCall(RemoteCall operation) {
        this.operation = operation;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object client, com.google.android.gms.tasks.TaskCompletionSource taskSource) throws RemoteException {
        operation.accept(client, taskSource);
    }
}
