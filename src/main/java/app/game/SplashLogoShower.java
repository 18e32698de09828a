/*
 * Makes the splash logo visible as its fade starts, so the fade is seen; used by the pre-API 21
 * path.
 */
package app.game;

import android.view.View;

import com.branovex.practico.SplashActivity;

import app.ui.misc.animation.AnimationStartListener;

public class SplashLogoShower implements AnimationStartListener {

    public final SplashActivity splash;

    public SplashLogoShower(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public void onStart() {
        splash.logoImage.setVisibility(View.VISIBLE);
    }
}
