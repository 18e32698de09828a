// Stand-in for play-services-games GoogleApi base of the games clients.
package app.client;

import android.app.Activity;

import app.games.parcel.ListenerHolder;

/** A games API bound to an activity; its remote calls run against a local games client. */
public abstract class ClientBase extends com.google.android.gms.common.api.GoogleApi {
    public final Activity activity;
    public final ListenerHolder.Options options;
    private com.google.android.gms.games.internal.GamesClientImpl gamesClient;

    public ClientBase(Activity activity, ListenerHolder.Options options) {
        super(activity);
        this.activity = activity;
        this.options = options;
    }

    @Override
    protected synchronized Object remoteClient() {
        if (gamesClient == null) {
            gamesClient = new com.google.android.gms.games.internal.GamesClientImpl(activity);
        }
        return gamesClient;
    }
}
