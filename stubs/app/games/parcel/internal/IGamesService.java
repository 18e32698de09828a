// Stand-in for play-services-games internals.
package app.games.parcel.internal;

import android.content.Intent;
import android.os.RemoteException;

/** The games service: leaderboard screens and score submission. */
public interface IGamesService {
    Intent getIntent(String leaderboardId, int timeSpan, int collection) throws RemoteException;

    void notifyEvent(Object callbacks, String leaderboardId, long score, String scoreTag);
}
