/*
 * Implements b_2.a_2 and only keeps the controller that is passed in.
 */
package com.facebook.ads.q.g0.f;

public class c_2 implements com.facebook.ads.q.d0.c.b_2.a_2 {
    public final com.facebook.ads.internal.view.d.b_2 a;

    public c_2(com.facebook.ads.internal.view.d.b_2 controller) {
        a = controller;
    }
}
