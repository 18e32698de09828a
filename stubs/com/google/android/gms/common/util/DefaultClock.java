// Stand-in for play-services-basement DefaultClock.
package com.google.android.gms.common.util;

public class DefaultClock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
