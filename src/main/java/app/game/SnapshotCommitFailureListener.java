package app.game;

import android.util.Log;

/**
 * Commit failures are only logged. The exception itself is not written to the log.
 */
public class SnapshotCommitFailureListener implements c.d.a.c.m.d_2 {

    @Override
    public void c(Exception e) {
        Log.e(BaseGameActivity.TAG, "Failed to commit Snapshot.");
    }

}
