/*
 * After the circular reveal ends, fades the splash logo in over 600 ms with a fast-out-slow-in
 * curve. The logo becomes visible as the fade starts, matching the fallback path in
 * SplashLayoutListener.
 */
package app.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.branovex.practico.SplashActivity;

import app.ui.misc.animation.AnimationBuilder;
import app.ui.misc.animation.AnimationStartListener;
import app.ui.misc.animation.Animations;

public class SplashRevealEndListener extends AnimatorListenerAdapter {

    public final SplashActivity splash;

    public SplashRevealEndListener(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        AnimationBuilder builder = Animations.animate(splash.logoImage);
        builder.fadeIn();
        builder.animator.duration = 600L;
        builder.animator.interpolator = new FastOutSlowInInterpolator();
        builder.animator.startListener = new AnimationStartListener() {
                    @Override
                    public void onStart() {
                        splash.logoImage.setVisibility(View.VISIBLE);
                    }
                };
        builder.start();


    }


}
