// Stand-in for play-services-games.
package c.d.a.c.i.i;

import android.os.RemoteException;

/** Runs a remote call against the games client. */
public class d_2 implements c.d.a.c.d.l.k.o<Object, com.google.android.gms.tasks.TaskCompletionSource> {
    private final c.d.a.c.d.l.k.o<c.d.a.c.h.n.u, com.google.android.gms.tasks.TaskCompletionSource> call;

    public d_2(c.d.a.c.d.l.k.o<c.d.a.c.h.n.u, com.google.android.gms.tasks.TaskCompletionSource> call) {
        this.call = call;
    }

    @Override
    public void a(Object client, com.google.android.gms.tasks.TaskCompletionSource taskSource) throws RemoteException {
        call.a((c.d.a.c.h.n.u) client, taskSource);
    }
}
