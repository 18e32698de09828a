// Stand-in for play-services-tasks.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
