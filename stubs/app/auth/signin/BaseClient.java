// Stand-in for play-services-base client internals.
package app.auth.signin;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public abstract class BaseClient<T extends IInterface> {
    public final Context context;
    public final Looper looper;
    public final ConnectionManager connectionManager;
    public final GoogleApiAvailabilityLight availability;
    public final int serviceId;
    public final ConnectionListenerAdapter connectionListener;
    public final FailureListenerAdapter failureListener;
    public final String clientName;

    public BaseClient(Context context, Looper looper, ConnectionManager connectionManager, GoogleApiAvailabilityLight availability, int serviceId,
                      ConnectionListenerAdapter connectionListener, FailureListenerAdapter failureListener, String clientName) {
        this.context = context;
        this.looper = looper;
        this.connectionManager = connectionManager;
        this.availability = availability;
        this.serviceId = serviceId;
        this.connectionListener = connectionListener;
        this.failureListener = failureListener;
        this.clientName = clientName;
    }

    public boolean requiresSignIn() {
        return false;
    }

    public Set<Scope> getScopes() {
        return Collections.emptySet();
    }

    public Account getAccount() {
        return null;
    }
}
