// Stand-in for play-services-games.
package c.d.a.c.i.i;

import android.os.RemoteException;

/** Runs a remote call against the games client. */
public class d_2 implements c.d.a.c.d.l.k.o<Object, com.google.android.gms.tasks.TaskCompletionSource> {
    private final c.d.a.c.d.l.k.o<com.google.android.gms.games.internal.GamesClientImpl, com.google.android.gms.tasks.TaskCompletionSource> call;

    public d_2(c.d.a.c.d.l.k.o<com.google.android.gms.games.internal.GamesClientImpl, com.google.android.gms.tasks.TaskCompletionSource> call) {
        this.call = call;
    }

    @Override
    public void a(Object client, com.google.android.gms.tasks.TaskCompletionSource taskSource) throws RemoteException {
        call.a((com.google.android.gms.games.internal.GamesClientImpl) client, taskSource);
    }
}
