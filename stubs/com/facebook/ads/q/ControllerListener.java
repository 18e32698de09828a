// Stand-in for the Facebook Audience Network SDK: the listener of the DisplayAdController (its name does not appear in the code; it is the type of q.f_2.a_5).
package com.facebook.ads.q;

import android.view.View;

public abstract class ControllerListener {

    /** Ad clicked. */
    public void a() {
    }

    /** Banner view loaded. */
    public void b(View view) {
    }

    /** Ad loaded (the adapter holding it). */
    public void c(Object adapter) {
    }

    /** Ad failed. */
    public void e(com.facebook.ads.q.c0.a_2 error) {
    }

    /** Ad shown (impression). */
    public void f() {
    }
}
