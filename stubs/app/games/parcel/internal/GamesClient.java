// Stand-in for play-services-games internals.
package app.games.parcel.internal;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.Log;

/**
 * Games client on the device. Its service keeps the best score of each leaderboard in the
 * "games_leaderboards" preferences and answers leaderboard screens with a VIEW_LEADERBOARD_SCORES intent.
 */
public class GamesClient {
    /** The local games service. */
    public static class LocalService implements IGamesService {
        public static final String ACTION_VIEW_LEADERBOARD = "com.google.android.gms.games.VIEW_LEADERBOARD_SCORES";
        public static final String EXTRA_LEADERBOARD_ID = "com.google.android.gms.games.LEADERBOARD_ID";

        private final Context context;

        public LocalService(Context context) {
            this.context = context;
        }

        @Override
        public Intent getIntent(String leaderboardId, int timeSpan, int collection) {
            return new Intent(ACTION_VIEW_LEADERBOARD)
                    .putExtra(EXTRA_LEADERBOARD_ID, leaderboardId)
                    .putExtra("com.google.android.gms.games.LEADERBOARD_TIME_SPAN", timeSpan)
                    .putExtra("com.google.android.gms.games.LEADERBOARD_COLLECTION", collection);
        }

        /**
         * Callbacks and score tag are ignored and the highest score always wins; the Play Games
         * service instead follows each leaderboard's score order and reports through the
         * callbacks.
         */
        @Override
        public void notifyEvent(Object callbacks, String leaderboardId, long score, String scoreTag) {
            SharedPreferences scores = context.getSharedPreferences("games_leaderboards", Context.MODE_PRIVATE);
            synchronized (LocalService.class) {
                if (!scores.contains(leaderboardId) || score > scores.getLong(leaderboardId, 0L)) {
                    scores.edit().putLong(leaderboardId, score).commit();
                }
            }
            Log.i("GamesService", "score " + score + " submitted to " + leaderboardId);
        }
    }

    public final Context context;
    private final IGamesService service;

    public GamesClient(Context context) {
        this.context = context.getApplicationContext();
        this.service = new LocalService(this.context);
    }

    public IGamesService getService() {
        return service;
    }

    public static void handleRemoteException(RemoteException e) {
        Log.w("GamesClientImpl", "service died", e);
    }
}
