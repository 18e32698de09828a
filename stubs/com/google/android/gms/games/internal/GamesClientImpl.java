// Stand-in for play-services-games.
package com.google.android.gms.games.internal;

import android.content.Context;

import app.games.parcel.internal.GamesClient;

public class GamesClientImpl extends GamesClient {
    public GamesClientImpl(Context context) {
        super(context);
    }
}
