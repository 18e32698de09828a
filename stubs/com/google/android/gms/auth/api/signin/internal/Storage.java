// Stand-in for play-services-auth (Google sign-in).
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.Map;
import java.util.WeakHashMap;

/** Sign-in storage of the app: the signed-in account b and the options c_4 it was signed in with. */
public final class Storage {
    private static final Map<Context, Storage> STORAGE = new WeakHashMap<>();

    public GoogleSignInAccount b;
    public GoogleSignInOptions c_4;

    private Storage() {
    }

    public static Storage getInstance(Context context) {
        Context app = context.getApplicationContext();
        synchronized (STORAGE) {
            Storage storage = STORAGE.get(app);
            if (storage == null) {
                storage = new Storage();
                STORAGE.put(app, storage);
            }
            return storage;
        }
    }

    public synchronized void save(GoogleSignInAccount account, GoogleSignInOptions options) {
        this.b = account;
        this.c_4 = options;
    }
}
