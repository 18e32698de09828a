// Stand-in for play-services-games.
package com.google.android.gms.internal.games;

import android.os.RemoteException;

/** Runs a remote call against the games client. */
public class GamesClientImplRemoteCall implements com.google.android.gms.common.api.internal.RemoteCall<Object, com.google.android.gms.tasks.TaskCompletionSource> {
    private final com.google.android.gms.common.api.internal.RemoteCall<com.google.android.gms.games.internal.GamesClientImpl, com.google.android.gms.tasks.TaskCompletionSource> call;

    public GamesClientImplRemoteCall(com.google.android.gms.common.api.internal.RemoteCall<com.google.android.gms.games.internal.GamesClientImpl, com.google.android.gms.tasks.TaskCompletionSource> call) {
        this.call = call;
    }

    @Override
    public void accept(Object client, com.google.android.gms.tasks.TaskCompletionSource taskSource) throws RemoteException {
        call.accept((com.google.android.gms.games.internal.GamesClientImpl) client, taskSource);
    }
}
