// Stand-in for play-services-games.
package c.d.a.c.i.i;

import app.common.remote.RemoteOperation;

/** Runs a games remote operation against the games client. */
public class b_2 implements c.d.a.c.d.l.k.o<Object, c.d.a.c.m.h> {
    private final RemoteOperation operation;

    public b_2(RemoteOperation operation) {
        this.operation = operation;
    }

    @Override
    public void a(Object client, c.d.a.c.m.h taskSource) {
        operation.execute(client, taskSource);
    }
}
