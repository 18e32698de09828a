// Stand-in for play-services-games.
package com.google.android.gms.internal.games;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Status;

import java.io.IOException;

/** Commits a snapshot: what was written to its file stays, and its contents are closed. */
public class CommitSnapshotCall extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl<CommitSnapshotCall.CommitResult> {
    /** The committed snapshot's metadata. */
    public static class CommitResult implements com.google.android.gms.games.snapshot.Snapshots.CommitSnapshotResult {
        public final Status status;
        public final com.google.android.gms.games.snapshot.SnapshotMetadata metadata;

        public CommitResult(Status status, com.google.android.gms.games.snapshot.SnapshotMetadata metadata) {
            this.status = status;
            this.metadata = metadata;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        @Override
        public com.google.android.gms.games.snapshot.SnapshotMetadata getSnapshotMetadata() {
            return metadata;
        }
    }

    public final com.google.android.gms.games.snapshot.Snapshot snapshot;
    public final com.google.android.gms.games.snapshot.SnapshotMetadataChange change;

    public CommitSnapshotCall(com.google.android.gms.common.api.GoogleApiClient client, com.google.android.gms.games.snapshot.Snapshot snapshot, com.google.android.gms.games.snapshot.SnapshotMetadataChange change) {
        super(client);
        this.snapshot = snapshot;
        this.change = change;
    }

    @Override
    public CommitResult run() {
        com.google.android.gms.games.snapshot.SnapshotContentsEntity contents = (com.google.android.gms.games.snapshot.SnapshotContentsEntity) snapshot.getSnapshotContents();
        synchronized (com.google.android.gms.games.snapshot.SnapshotContentsEntity.d) {
            if (contents.isClosed()) {
                return new CommitResult(new Status(OpenSnapshotCall.STATUS_SNAPSHOT_COMMIT_FAILED), null);
            }
            ParcelFileDescriptor descriptor = contents.c_4.c;
            contents.c_4 = null;
            try {
                descriptor.getFileDescriptor().sync();
                descriptor.close();
            } catch (IOException e) {
                return new CommitResult(new Status(OpenSnapshotCall.STATUS_SNAPSHOT_COMMIT_FAILED), null);
            }
        }
        return new CommitResult(Status.RESULT_SUCCESS, snapshot.getMetadata());
    }
}
