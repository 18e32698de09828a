// Stand-in for play-services-games.
package c.d.a.c.i.i;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;

/** Runs a games remote call against the games client. */
public class b_2 implements RemoteCall<Object, com.google.android.gms.tasks.TaskCompletionSource> {
    private final RemoteCall operation;

    public b_2(RemoteCall operation) {
        this.operation = operation;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object client, com.google.android.gms.tasks.TaskCompletionSource taskSource) throws RemoteException {
        operation.accept(client, taskSource);
    }
}
