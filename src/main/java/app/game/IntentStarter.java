/*
 * When a Play Games task yields an Intent, launches it for a result with request code 5001, which
 * the activity's result handler must match.
 */
package app.game;

import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;

public class IntentStarter implements OnSuccessListener<Intent> {

    public final BaseGameActivity activity;

    public IntentStarter(BaseGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Intent intent) {
        activity.startActivityForResult(intent, 5001);
    }
}
