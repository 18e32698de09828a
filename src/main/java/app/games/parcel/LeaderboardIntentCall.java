package app.games.parcel;

import android.content.Intent;
import android.os.RemoteException;

import app.common.remote.RemoteOperation;
import app.games.parcel.internal.GamesClient;
import app.tasks.TaskSource;

/**
 * Remote operation that asks the games service for an Intent and completes the task with it.
 */
public final class LeaderboardIntentCall implements RemoteOperation {

    public final String leaderboardId;

    public final int timeSpan;

    public final int collection;

    public LeaderboardIntentCall(String leaderboardId, int timeSpan, int collection) {
        this.leaderboardId = leaderboardId;
        this.timeSpan = timeSpan;
        this.collection = collection;
    }

    @Override
    public final void execute(Object obj, Object obj2) {
        GamesClient client = (GamesClient) obj;
        TaskSource taskSource = (TaskSource) obj2;
        Intent intent = null;
        // A null client reaches the throw null below, which raises NullPointerException.
        if (client != null) {
            try {
                intent = client.getService().getIntent(leaderboardId, timeSpan, collection);
            } catch (RemoteException e) {
                // Unless handleRemoteException throws, intent stays null and the task completes
                // with null.
                GamesClient.handleRemoteException(e);
            }
            taskSource.task.setResult(intent);
            return;
        }
        throw null;
    }
}
