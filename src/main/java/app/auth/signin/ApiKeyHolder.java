package app.auth.signin;

import android.util.SparseIntArray;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * Pairs a stored availability checker with an int-to-int map that starts empty and is never
 * written by this class.
 */
public class ApiKeyHolder {
    public final SparseIntArray counts = new SparseIntArray();
    public GoogleApiAvailabilityLight availability;

    public ApiKeyHolder(GoogleApiAvailabilityLight availability) {
        com.facebook.ads.q.b0.b.j.F(availability);
        this.availability = availability;
    }
}
