// Stand-in for Firebase instance-id's FirebaseInstanceId: keeps the latest messaging token of this process.
package com.google.firebase.iid;

public class FirebaseInstanceId {

    /** A token older than a week needs a refresh. */
    private static final long REFRESH_AFTER_MILLIS = 7L * 24 * 60 * 60 * 1000;

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    /** The app this instance belongs to. */
    public final Object b = new Object();

    private Store.Token stored;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** Checks that the app is set up. */
    public static void d(Object app) {
        if (app == null) {
            throw new IllegalStateException("FirebaseApp is not initialized");
        }
    }

    public synchronized void store(String token) {
        stored = token == null ? null : new Store.Token(token, System.currentTimeMillis());
    }

    /** The stored token. */
    public synchronized Store.Token j() {
        return stored;
    }

    /** Whether the stored token needs a refresh. */
    public boolean u(Store.Token token) {
        return token == null || System.currentTimeMillis() - token.timestamp > REFRESH_AFTER_MILLIS;
    }

    /** Starts a token sync: there is no server here, so the stored token stays. */
    public void r() {
    }
}
