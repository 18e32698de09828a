// Stand-in for com.google.android.material.snackbar.Snackbar: only its bar view type SnackbarLayout, a FrameLayout.
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class Snackbar {

    private Snackbar() {
    }

    public static class SnackbarLayout extends FrameLayout {

        public SnackbarLayout(Context context) {
            super(context);
        }

        public SnackbarLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
