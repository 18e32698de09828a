// Stand-in for play-services-games.
package com.google.android.gms.games;

import android.app.Activity;

import app.games.parcel.AbstractActivityClient;
import app.games.parcel.ListenerHolder;

public class GamesClient extends AbstractActivityClient {
    public GamesClient(Activity activity, ListenerHolder.Options options) {
        super(activity, options);
    }
}
