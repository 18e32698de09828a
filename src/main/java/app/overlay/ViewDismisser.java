package app.overlay;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import app.callbacks.StateListener;
import app.ui.misc.animation.AnimationListener;

/**
 * Ends an overlay window's animation: takes the view off the window manager, then tells the
 * listener, so the game goes on once the overlay is gone.
 */
public class ViewDismisser implements AnimationListener {
    public final Activity activity;
    public final WindowManager windowManager;
    public final View view;
    public final StateListener listener;

    public ViewDismisser(Activity activity, WindowManager windowManager, View view, StateListener listener) {
        this.activity = activity;
        this.windowManager = windowManager;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onStop() {
        if (windowManager != null && view.isAttachedToWindow()) {
            windowManager.removeView(view);
        }
        // A finishing or destroyed activity starts no new level.
        if (listener != null && !activity.isFinishing() && !activity.isDestroyed()) {
            listener.onStart();
        }
    }
}
