/*
 * Remote call that asks the games service for a leaderboard intent built from the stored
 * leaderboard id, time span and collection, then completes the supplied task with that intent.
 */
package app.games.parcel;

import android.content.Intent;
import android.os.RemoteException;

import app.games.parcel.internal.GamesClient;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LeaderboardIntentCall implements RemoteCall {

    public final String leaderboardId;

    public final int timeSpan;

    public final int collection;

    public LeaderboardIntentCall(String leaderboardId, int timeSpan, int collection) {
        this.leaderboardId = leaderboardId;
        this.timeSpan = timeSpan;
        this.collection = collection;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        GamesClient client = (GamesClient) obj;
        TaskCompletionSource taskSource = (TaskCompletionSource) obj2;
        Intent intent = null;
        // A null client reaches throw null, which raises NullPointerException.
        if (client != null) {
            try {
                intent = client.getService().getIntent(leaderboardId, timeSpan, collection);
            } catch (RemoteException e) {
                // If this handler returns, the task still completes, with a null intent.
                GamesClient.handleRemoteException(e);
            }
            taskSource.setResult(intent);
            return;
        }
        throw null;
    }
}
