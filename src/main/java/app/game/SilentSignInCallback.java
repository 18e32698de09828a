/*
 * Handles the result of a silent Google sign-in attempt. On success it passes the signed-in
 * account to the activity. On failure it logs the error and clears the activity's API and
 * achievements clients.
 */
package app.game;

import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class SilentSignInCallback implements OnCompleteListener<GoogleSignInAccount> {

    public final BaseGameActivity activity;

    public SilentSignInCallback(BaseGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<GoogleSignInAccount> task) {
        if (task.isSuccessful()) {
            Log.d(BaseGameActivity.TAG, "signInSilently(): success");
            activity.onSignedIn(task.getResult());
        } else {
            Log.d(BaseGameActivity.TAG, "signInSilently(): failure", task.getException());
            Log.d(BaseGameActivity.TAG, "onDisconnected()");
            // Leaves the activity with neither client after a failed silent attempt.
            activity.apiClient = null;
            activity.achievementsClient = null;
        }
    }

}
