/*
 * Base for clients of a bound service that carry an account and a scope set taken from
 * ClientSettings. The constructor forwards to BaseClient with the ConnectionManager for the
 * context, the platform availability instance and the listener adapters, then fixes the scope set
 * once. getRequiredScopes, getScopes and getAccount only read what it stored.
 */
package app.auth.signin;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import app.auth.api.Api;
import app.auth.api.ClientCallbacks;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public abstract class ServiceClient<T extends IInterface> extends BaseClient<T> implements Api.Client {
    public final ClientSettings clientSettings;
    public final Account account;
    public final Set<Scope> scopeSet;

    @Deprecated
    public ServiceClient(Context context, Looper looper, int serviceId, ClientSettings settings, ClientCallbacks.ConnectionListener connectionListener, ClientCallbacks.FailureListener failureListener) {
        // settings is dereferenced for its client name before any field is set, so a null settings
        // fails here with a NullPointerException.
        super(context, looper, ConnectionManager.getInstance(context), GoogleApiAvailability.instance, serviceId, new ConnectionListenerAdapter(com.facebook.ads.q.b0.b.j.F(connectionListener)), new FailureListenerAdapter(com.facebook.ads.q.b0.b.j.F(failureListener)), settings.clientName);
        this.clientSettings = settings;
        this.account = settings.account;
        // Subclasses may override expandImpliedScopes, but any returned scope outside
        // settings.scopes throws below; for example, configured {A} expanded to {A, B} fails on B.
        Set<Scope> expandImpliedScopes = expandImpliedScopes(settings.scopes);
        // Every expanded scope must already be one of the configured scopes.
        for (Scope scope : expandImpliedScopes) {
            if (!settings.scopes.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        this.scopeSet = expandImpliedScopes;
    }

    @Override
    public Set<Scope> getRequiredScopes() {
        // Clients that do not need sign-in report no required scopes, even when scopes were
        // configured.
        return requiresSignIn() ? this.scopeSet : Collections.emptySet();
    }

    @Override
    public int getMinApkVersion() {
        return GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    }

    public Set<Scope> expandImpliedScopes(Set<Scope> set) {
        return set;
    }

    @Override
    public final Set<Scope> getScopes() {
        return this.scopeSet;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }
}
