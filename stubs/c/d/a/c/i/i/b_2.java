// Stand-in for play-services-games.
package c.d.a.c.i.i;

import app.common.remote.RemoteOperation;

/** Runs a games remote operation against the games client. */
public class b_2 implements c.d.a.c.d.l.k.o<Object, com.google.android.gms.tasks.TaskCompletionSource> {
    private final RemoteOperation operation;

    public b_2(RemoteOperation operation) {
        this.operation = operation;
    }

    @Override
    public void a(Object client, com.google.android.gms.tasks.TaskCompletionSource taskSource) {
        operation.execute(client, taskSource);
    }
}
