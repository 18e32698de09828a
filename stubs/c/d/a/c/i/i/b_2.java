// Stand-in for play-services-games.
package c.d.a.c.i.i;

import app.common.remote.RemoteOperation;

/** Runs a games remote operation against the games client. */
public class b_2 implements com.google.android.gms.common.api.internal.RemoteCall<Object, com.google.android.gms.tasks.TaskCompletionSource> {
    private final RemoteOperation operation;

    public b_2(RemoteOperation operation) {
        this.operation = operation;
    }

    @Override
    public void accept(Object client, com.google.android.gms.tasks.TaskCompletionSource taskSource) {
        operation.execute(client, taskSource);
    }
}
