// Stand-in for play-services-base (common API).
package c.d.a.c.d.l;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

/** GoogleApi: g is its API client; c runs a task call against the remote client. */
public class b_2 {
    public final c_2 g;

    public b_2(Context context) {
        this.g = new c_2(context);
    }

    /** The client that remote calls run against. */
    protected Object remoteClient() {
        return null;
    }

    /** doRead (0) / doWrite (1) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <A, R> com.google.android.gms.tasks.Task<R> c(int kind, c.d.a.c.d.l.k.q<A, R> call) {
        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        try {
            ((c.d.a.c.d.l.k.o) call.call).a(remoteClient(), source);
        } catch (RemoteException e) {
            source.getTask().setException(e);
        }
        return source.getTask();
    }
}
