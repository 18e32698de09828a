// Stand-in for play-services-games.
package c.d.a.c.h;

import android.app.Activity;

import app.games.parcel.AbstractActivityClient;
import app.games.parcel.ListenerHolder;

/** LeaderboardsClient */
public class g_2 extends AbstractActivityClient {
    public g_2(Activity activity, ListenerHolder.Options options) {
        super(activity, options);
    }
}
