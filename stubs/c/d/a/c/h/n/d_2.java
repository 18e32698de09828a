// Stand-in for play-services-games.
package c.d.a.c.h.n;

import app.auth.signin.LogTag;

/** GamesLog */
public final class d_2 {
    public static final LogTag a = new LogTag("Games");

    private d_2() {
    }

    /** The log tag for a games component. */
    public static String c(String tag) {
        return "PlayGamesServices[" + tag + "]";
    }
}
