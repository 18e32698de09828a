// Stand-in for play-services-base (common API).
package c.d.a.c.d.l.k;

import android.os.RemoteException;

/** RemoteCall: runs against a client and completes a task source. */
public interface o<A, B> {
    void a(A client, B taskSource) throws RemoteException;
}
