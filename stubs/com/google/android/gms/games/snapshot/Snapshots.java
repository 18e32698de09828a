// Stand-in for play-services-games.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.api.Result;

public interface Snapshots {
    interface CommitSnapshotResult extends Result {
        SnapshotMetadata getSnapshotMetadata();
    }
}
