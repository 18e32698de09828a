// Stand-in for play-services-auth (Google sign-in).
package com.google.android.gms.auth.api.signin.internal;

/** A sign-in options extension, keyed by type. */
public class GoogleSignInOptionsExtensionParcelable {
    public final int type;

    public GoogleSignInOptionsExtensionParcelable(int type) {
        this.type = type;
    }
}
