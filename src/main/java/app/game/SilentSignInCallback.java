package app.game;

import android.util.Log;

import c.d.a.c.m.c_2;
import c.d.a.c.m.g_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class SilentSignInCallback implements c_2<GoogleSignInAccount> {

    public final BaseGameActivity activity;

    public SilentSignInCallback(BaseGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2<GoogleSignInAccount> task) {
        if (task.k()) {
            Log.d(BaseGameActivity.TAG, "signInSilently(): success");
            activity.onSignedIn(task.h());
        } else {
            Log.d(BaseGameActivity.TAG, "signInSilently(): failure", task.g());
            Log.d(BaseGameActivity.TAG, "onDisconnected()");
            // On failure both the client and the player are cleared, leaving the activity with no
            // signed-in state from an earlier session.
            activity.apiClient = null;
            activity.achievementsClient = null;
        }
    }

}
