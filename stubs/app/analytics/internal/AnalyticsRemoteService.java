// Stand-in for play-services-measurement internals (Firebase Analytics SDK).
package app.analytics.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface AnalyticsRemoteService extends IInterface {
    String getAppInstanceId(AppMetadataParcel metadata) throws RemoteException;
}
