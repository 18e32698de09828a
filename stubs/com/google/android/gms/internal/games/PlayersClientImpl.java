// Stand-in for play-services-games.
package com.google.android.gms.internal.games;

import android.app.Activity;

import app.games.parcel.AbstractActivityClient;
import app.games.parcel.ListenerHolder;
import com.google.android.gms.games.PlayerEntity;

public class PlayersClientImpl extends AbstractActivityClient implements com.google.android.gms.games.PlayersClient {
    public PlayersClientImpl(Activity activity, ListenerHolder.Options options) {
        super(activity, options);
    }

    /** Loads the current player: the local player "Player". */
    @SuppressWarnings("unchecked")
    public static void d(com.google.android.gms.games.internal.GamesClientImpl client, com.google.android.gms.tasks.TaskCompletionSource taskSource) {
        // This stub always completes with one fixed local player, while Play Games gives the
        // signed-in player.
        taskSource.setResult(new PlayerEntity("local_player", "Player", null, null, 0L, 0, 0L, null, null, null,
                null, null, false, false, null, null, null, null, null, null, -1L, null, null));
    }
}
