// Stand-in for play-services-base client internals.
package app.auth.signin;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;
import android.util.Log;

public final class AccountLookup {
    private AccountLookup() {
    }

    public static Account getAccount(AccountAccessor accessor) {
        if (accessor == null) {
            return null;
        }
        long token = Binder.clearCallingIdentity();
        try {
            return accessor.getAccount();
        } catch (RemoteException e) {
            Log.w("AccountAccessor", "Remote account accessor probably died");
            return null;
        } finally {
            Binder.restoreCallingIdentity(token);
        }
    }
}
