// Stand-in for play-services-base GoogleApiAvailability.
package com.google.android.gms.common;

public class GoogleApiAvailability extends GoogleApiAvailabilityLight {
    public static final GoogleApiAvailability instance = new GoogleApiAvailability();
}
