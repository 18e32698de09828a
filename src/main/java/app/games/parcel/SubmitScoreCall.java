package app.games.parcel;

import app.common.remote.RemoteOperation;
import app.games.parcel.internal.GamesClient;
import app.tasks.TaskSource;

/**
 * Remote operation that sends a score for a leaderboard to the games service as an event.
 */
public final class SubmitScoreCall implements RemoteOperation {

    public final String leaderboardId;

    public final long score;

    public SubmitScoreCall(String leaderboardId, long score) {
        this.leaderboardId = leaderboardId;
        this.score = score;
    }

    @Override
    public final void execute(Object obj, Object obj2) {
        GamesClient client = (GamesClient) obj;
        TaskSource taskSource = (TaskSource) obj2;
        if (client != null) {
            // A SecurityException from the remote call is caught and dropped, and nothing is
            // reported.
            try {
                client.getService().notifyEvent(null, leaderboardId, score, null);
            } catch (SecurityException e) {
            }
        } else {
            // Reached only with a null client, and raises NullPointerException.
            throw null;
        }
    }
}
