// Stand-in for play-services-games.
package com.google.android.gms.games.internal;

import app.auth.signin.LogTag;

public final class GamesLog {
    public static final LogTag a = new LogTag("Games");

    private GamesLog() {
    }

    /** The log tag for a games component. */
    public static String c(String tag) {
        return "PlayGamesServices[" + tag + "]";
    }
}
