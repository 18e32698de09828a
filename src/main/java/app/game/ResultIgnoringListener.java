package app.game;

import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success listener for the snapshot commit. The returned metadata is discarded.
 */
public class ResultIgnoringListener implements OnSuccessListener<SnapshotMetadata> {

    @Override
    public void onSuccess(SnapshotMetadata metadata) {
        // The result of the commit is not used.
    }

}
