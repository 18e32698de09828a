/*
 * Binder interface for fetching an Account across processes. Stub.asInterface returns null for a
 * null binder, returns the local object when the binder lives in this process, and otherwise wraps
 * the binder in a Proxy that makes the remote call.
 */
package app.auth.signin;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.base.BaseProxy;
import app.ipc.base.BaseStub;
import app.ipc.base.ParcelCodec;

public interface AccountAccessor extends IInterface {
    Account getAccount() throws RemoteException;

    public static abstract class Stub extends BaseStub implements AccountAccessor {

        public static final class Proxy extends BaseProxy implements AccountAccessor {
            public Proxy(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
            }

            @Override
            public final Account getAccount() throws RemoteException {
                // Transaction code 2 is the account request. The reply is decoded and then
                // recycled here, so the caller only ever receives the Account.
                Parcel reply = transact(2, obtainData());
                Account account = ParcelCodec.readParcelable(reply, Account.CREATOR);
                reply.recycle();
                return account;
            }
        }

        protected Stub() {
            super(null);
        }

        public static AccountAccessor asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // This descriptor must be the same string the Proxy passes to its base class, or a
            // same-process object would not be found and would be wrapped in a Proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (queryLocalInterface instanceof AccountAccessor) {
                return (AccountAccessor) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }
    }
}
