package app.game.core.overlay;

import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.branovex.practico.customViews.FontTextView;

import app.callbacks.StateListener;
import app.game.core.animation.builder.AnimationListener;

/**
 * Ends a message overlay: when its animation ends, removes the overlay window and starts the
 * listener.
 */
public class OverlayDismissListener implements AnimationListener {

    public final FontTextView messageView;
    public final RelativeLayout overlay;
    public final WindowManager windowManager;
    public final StateListener listener;

    public OverlayDismissListener(FontTextView messageView, RelativeLayout overlay, WindowManager windowManager, StateListener listener) {
        this.messageView = messageView;
        this.overlay = overlay;
        this.windowManager = windowManager;
        this.listener = listener;
    }

    @Override
    public void onEnd() {
        // The window may already be gone with its activity.
        if (overlay.isAttachedToWindow()) {
            windowManager.removeView(overlay);
        }
        listener.onStart();
    }
}
