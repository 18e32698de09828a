// Stand-in for play-services-drive Contents.
package com.google.android.gms.drive;

import android.os.ParcelFileDescriptor;

/** File contents: c is the descriptor on the file. */
public class Contents {
    public final ParcelFileDescriptor c;

    public Contents(ParcelFileDescriptor descriptor) {
        this.c = descriptor;
    }
}
