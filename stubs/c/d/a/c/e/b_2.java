// Stand-in for play-services-drive Drive.
package c.d.a.c.e;

import com.google.android.gms.common.api.Scope;

public final class b_2 {
    /** SCOPE_APPFOLDER */
    public static final Scope e = new Scope("https://www.googleapis.com/auth/drive.appdata");

    private b_2() {
    }
}
