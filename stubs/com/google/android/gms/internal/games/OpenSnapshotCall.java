// Stand-in for play-services-games.
package com.google.android.gms.internal.games;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.Contents;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Opens a snapshot: the file of that name in the app's files folder, created empty when
 * createIfNotFound is set. Its contents are a read-write descriptor on the file.
 */
public class OpenSnapshotCall extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl<OpenSnapshotCall.OpenResult> {
    /** Status of a snapshot that does not exist. */
    public static final int STATUS_SNAPSHOT_NOT_FOUND = 4000;
    /** Status of a snapshot that could not be opened. */
    public static final int STATUS_SNAPSHOT_COMMIT_FAILED = 4002;

    /** A snapshot kept as a file. */
    public static class LocalSnapshot implements com.google.android.gms.games.snapshot.Snapshot {
        public final File file;
        public final com.google.android.gms.games.snapshot.SnapshotContentsEntity contents;

        public LocalSnapshot(File file, ParcelFileDescriptor descriptor) {
            this.file = file;
            this.contents = new com.google.android.gms.games.snapshot.SnapshotContentsEntity(new Contents(descriptor));
        }

        @Override
        public com.google.android.gms.games.snapshot.SnapshotContents getSnapshotContents() {
            return contents;
        }

        @Override
        public com.google.android.gms.games.snapshot.SnapshotMetadata getMetadata() {
            return new Metadata(file.getName(), file.lastModified());
        }
    }

    /** What is known about a snapshot file. */
    public static class Metadata implements com.google.android.gms.games.snapshot.SnapshotMetadata {
        public final String uniqueName;
        public final long lastModified;

        public Metadata(String uniqueName, long lastModified) {
            this.uniqueName = uniqueName;
            this.lastModified = lastModified;
        }
    }

    /** The opened snapshot, or a failed status. */
    public static class OpenResult implements Result {
        public final Status status;
        public final LocalSnapshot snapshot;

        public OpenResult(Status status, LocalSnapshot snapshot) {
            this.status = status;
            this.snapshot = snapshot;
        }

        @Override
        public Status getStatus() {
            return status;
        }
    }

    public final String name;
    public final boolean createIfNotFound;
    public final int conflictPolicy;

    public OpenSnapshotCall(com.google.android.gms.common.api.GoogleApiClient client, String name, boolean createIfNotFound, int conflictPolicy) {
        super(client);
        this.name = name;
        this.createIfNotFound = createIfNotFound;
        this.conflictPolicy = conflictPolicy;
    }

    @Override
    public OpenResult run() {
        File file = new File(client.context.getFilesDir(), name);
        if (!file.exists() && !createIfNotFound) {
            return new OpenResult(new Status(STATUS_SNAPSHOT_NOT_FOUND), null);
        }
        try {
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file,
                    ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE);
            return new OpenResult(Status.RESULT_SUCCESS, new LocalSnapshot(file, descriptor));
        } catch (FileNotFoundException e) {
            return new OpenResult(new Status(STATUS_SNAPSHOT_COMMIT_FAILED), null);
        }
    }
}
