// Stand-in for play-services-games.
package c.d.a.c.h.n;

import android.content.Context;

import app.games.parcel.internal.GamesClient;

/** GamesClientImpl */
public class u extends GamesClient {
    public u(Context context) {
        super(context);
    }
}
