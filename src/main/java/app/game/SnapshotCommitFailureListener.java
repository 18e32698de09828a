/*
 * Logs a fixed error under BaseGameActivity's tag when a snapshot commit fails, without the
 * exception.
 */
package app.game;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public class SnapshotCommitFailureListener implements OnFailureListener {

    @Override
    public void onFailure(Exception e) {
        Log.e(BaseGameActivity.TAG, "Failed to commit Snapshot.");
    }

}
