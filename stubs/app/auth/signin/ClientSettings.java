// Stand-in for play-services-base client internals.
package app.auth.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public class ClientSettings {
    public final String clientName;
    public final Account account;
    public final Set<Scope> scopes;

    public ClientSettings(String clientName, Account account, Set<Scope> scopes) {
        this.clientName = clientName;
        this.account = account;
        this.scopes = scopes;
    }
}
