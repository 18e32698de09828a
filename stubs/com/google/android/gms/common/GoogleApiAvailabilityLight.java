// Stand-in for play-services-basement GoogleApiAvailabilityLight.
package com.google.android.gms.common;

public class GoogleApiAvailabilityLight {
    /** Version of the services library. */
    public static int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;
}
