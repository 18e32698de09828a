package app.auth.signin;

import android.util.SparseIntArray;

import app.auth.Availability;

public class ApiKeyHolder {
    /**
     * Starts empty; entries are int keys mapped to int values.
     */
    public final SparseIntArray counts = new SparseIntArray();
    public Availability availability;

    public ApiKeyHolder(Availability availability) {
        com.facebook.ads.q.b0.b.j.F(availability);
        this.availability = availability;
    }
}
