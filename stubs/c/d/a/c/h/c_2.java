// Stand-in for play-services-games.
package c.d.a.c.h;

import android.app.Activity;

import app.games.parcel.AbstractActivityClient;
import app.games.parcel.ListenerHolder;

/** GamesClient */
public class c_2 extends AbstractActivityClient {
    public c_2(Activity activity, ListenerHolder.Options options) {
        super(activity, options);
    }
}
