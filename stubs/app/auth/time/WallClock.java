// Stand-in for play-services-basement DefaultClock.
package app.auth.time;

public class WallClock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
