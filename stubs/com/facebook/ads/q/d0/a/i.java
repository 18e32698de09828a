// Stand-in for the Facebook Audience Network SDK: the keyguard check (obfuscated com.facebook.ads.q.d0.a.i).
package com.facebook.ads.q.d0.a;

import android.app.KeyguardManager;
import android.content.Context;

public class i {

    /** Whether the keyguard restricts input now. */
    public static boolean a(Context context) {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguard != null && keyguard.isKeyguardLocked();
    }
}
