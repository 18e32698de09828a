/*
 * Remote call holding a leaderboard id and a long score; when accepted, it calls notifyEvent on
 * the client's service with null in the first and last positions.
 */
package app.games.parcel;

import app.games.parcel.internal.GamesClient;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Remote operation that sends a score for a leaderboard to the games service as an event.
 */
public final class SubmitScoreCall implements RemoteCall {

    public final String leaderboardId;

    public final long score;

    public SubmitScoreCall(String leaderboardId, long score) {
        this.leaderboardId = leaderboardId;
        this.score = score;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        GamesClient client = (GamesClient) obj;
        TaskCompletionSource taskSource = (TaskCompletionSource) obj2;
        // A null client leads to throw null, a NullPointerException.
        if (client != null) {
            try {
                // A SecurityException from this call is caught and ignored, so accept returns
                // normally.
                client.getService().notifyEvent(null, leaderboardId, score, null);
            } catch (SecurityException e) {
            }
        } else {
            throw null;
        }
    }
}
