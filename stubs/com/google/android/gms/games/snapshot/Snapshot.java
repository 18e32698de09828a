// Stand-in for play-services-games.
package com.google.android.gms.games.snapshot;

public interface Snapshot {
    SnapshotContents getSnapshotContents();

    SnapshotMetadata getMetadata();
}
