package com.facebook.ads.p;

import android.view.View;

import com.facebook.ads.AdError;
import com.facebook.ads.q.m.k0;

/**
 * Receives the events reported by an ad adapter.
 */
public interface AdAdapterListener {
    /** Called when the ad has loaded. */
    void a(k0 adAdapter);

    /**
     * Receives the adapter reporting the event. The shown listener passes this to a_5.f().
     */
    void b(k0 adAdapter);

    /**
     * The shown listener only checks that a_5 is not null here.
     */
    void c(k0 adAdapter);

    /**
     * Called when an ad has failed with an error.
     *
     * @param adError Object containing information on what error occurred.
     */
    void d(k0 adAdapter, AdError adError);

    /**
     * Called when a user performs a click on an ad.
     *
     * @param adAdapter the ad that was clicked on
     */
    void e(k0 adAdapter);

    /**
     * Called with the view that has been provided back for this ad.
     *
     * @param adAdapter the ad sending the event
     * @param providedView the view that has been provided back for this ad
     */
    void f(k0 adAdapter, View providedView);
}
