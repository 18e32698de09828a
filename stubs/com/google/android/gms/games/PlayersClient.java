// Stand-in for play-services-games.
package com.google.android.gms.games;

public interface PlayersClient {
}
