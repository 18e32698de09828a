/*
 * Plays the splash entrance once the root layout has been measured. From API 21 it circularly
 * reveals the root from the activity's centre point, and when the reveal ends
 * SplashRevealEndListener fades the logo in. Older versions show the root at once and fade the
 * logo directly.
 */
package app.game;

import android.animation.Animator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.branovex.practico.SplashActivity;

import app.ui.misc.animation.AnimationBuilder;
import app.ui.misc.animation.Animations;

public class SplashLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SplashActivity splash;

    public SplashLayoutListener(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public void onGlobalLayout() {
        final int cx = splash.centerX;
        final int cy = splash.centerY;

        // Circular reveal exists only from API 21, hence the fade-only fallback.
        if (Build.VERSION.SDK_INT >= 21) {
            // Grows from radius 0 to 1.1 times the longer side, e.g. 1080 by 1920 gives 2112 px,
            // over 1200 ms.
            Animator animator = ViewAnimationUtils.createCircularReveal(
                    splash.rootLayout,
                    cx,
                    cy,
                    0,
                    (float) (Math.max(splash.rootLayout.getWidth(), splash.rootLayout.getHeight()) * 1.1)
            );
            animator.setDuration(1200);

            animator.setInterpolator(new LinearInterpolator());

            animator.addListener(new SplashRevealEndListener(splash));

            // The root is made visible just before starting, so the reveal clips a visible view
            // instead of popping it in.
            splash.rootLayout.setVisibility(View.VISIBLE);
            animator.start();
        } else {
            splash.rootLayout.setVisibility(View.VISIBLE);

            AnimationBuilder builder = Animations.animate(splash.logoImage);
            builder.fadeIn();
            builder.animator.duration = 600L;
            builder.animator.interpolator = new FastOutSlowInInterpolator();
            builder.animator.startListener = new SplashLogoShower(splash);
            builder.start();
        }
        // Removed after the first call, so later layout passes do not restart the entrance.
        splash.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
