package app.game.popup;

import android.view.View;
import android.view.WindowManager;

import app.ui.misc.animation.AnimationListener;

/**
 * Runs when a popup has slid in: after a short pause it slides the popup back up by the offset it
 * came from and then removes it from the window manager.
 */
public class DismissAnimationListener implements AnimationListener {

    public static final long SHOW_DURATION = 800L;
    public static final long SLIDE_OUT_DURATION = 500L;

    public final View popup;
    public final int offset;
    public final WindowManager windowManager;

    public DismissAnimationListener(View popup, int offset, WindowManager windowManager) {
        this.popup = popup;
        this.offset = offset;
        this.windowManager = windowManager;
    }

    @Override
    public void onStop() {
        popup.animate()
                .translationY(-offset)
                .setStartDelay(SHOW_DURATION)
                .setDuration(SLIDE_OUT_DURATION)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // The popup may have gone with its activity's window already.
                        if (popup.isAttachedToWindow()) {
                            windowManager.removeView(popup);
                        }
                    }
                });
    }
}
