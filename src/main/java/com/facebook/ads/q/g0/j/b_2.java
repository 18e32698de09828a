/*
 * A ContentObserver that calls g() on the player controller for each change it receives; changes
 * made through this observer itself are not delivered.
 */
package com.facebook.ads.q.g0.j;

import android.database.ContentObserver;
import android.os.Handler;

public class b_2 extends ContentObserver {
    public final com.facebook.ads.internal.view.e.d_2 a;

    public b_2(Handler handler, com.facebook.ads.internal.view.e.d_2 playerController) {
        super(handler);
        a = playerController;
    }

    @Override
    public boolean deliverSelfNotifications() {
        return false;
    }

    @Override
    public void onChange(boolean selfChange) {
        a.g();
    }
}
