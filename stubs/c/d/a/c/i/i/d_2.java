// Stand-in for play-services-games.
package c.d.a.c.i.i;

import android.os.RemoteException;

/** Runs a remote call against the games client. */
public class d_2 implements com.google.android.gms.common.api.internal.RemoteCall<Object, com.google.android.gms.tasks.TaskCompletionSource> {
    private final com.google.android.gms.common.api.internal.RemoteCall<com.google.android.gms.games.internal.GamesClientImpl, com.google.android.gms.tasks.TaskCompletionSource> call;

    public d_2(com.google.android.gms.common.api.internal.RemoteCall<com.google.android.gms.games.internal.GamesClientImpl, com.google.android.gms.tasks.TaskCompletionSource> call) {
        this.call = call;
    }

    @Override
    public void accept(Object client, com.google.android.gms.tasks.TaskCompletionSource taskSource) throws RemoteException {
        call.accept((com.google.android.gms.games.internal.GamesClientImpl) client, taskSource);
    }
}
