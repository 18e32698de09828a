// Stand-in for play-services-base (common API).
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

/** Runs against a client and completes a task source. */
public interface RemoteCall<A, B> {
    void accept(A client, B taskSource) throws RemoteException;
}
