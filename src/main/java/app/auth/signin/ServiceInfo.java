/*
 * Binder interface exposing a result holder and an integer version, and either call can throw
 * RemoteException.
 */
package app.auth.signin;

import android.os.IInterface;
import android.os.RemoteException;

import app.remote.RemoteObject;

public interface ServiceInfo extends IInterface {
    RemoteObject getResultHolder() throws RemoteException;

    int getVersion() throws RemoteException;
}
