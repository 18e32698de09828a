// Stand-in for play-services-games.
package com.google.android.gms.games;

import android.app.Activity;

import app.games.parcel.AbstractActivityClient;
import app.games.parcel.ListenerHolder;

public class LeaderboardsClient extends AbstractActivityClient {
    public LeaderboardsClient(Activity activity, ListenerHolder.Options options) {
        super(activity, options);
    }
}
