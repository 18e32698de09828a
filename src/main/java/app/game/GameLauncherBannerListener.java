/*
 * Listener for the launcher's banner ad. Its constructor ignores the activity, and its only action
 * is logging field b of the error when d is called; a, b and c do nothing.
 */
package app.game;

import android.util.Log;

import com.branovex.practico.GameLauncherActivity;

public class GameLauncherBannerListener implements com.facebook.ads.AdListener {

    public GameLauncherBannerListener(GameLauncherActivity gameLauncherActivity) {

    }

    @Override
    public void a(com.facebook.ads.Ad ad) {

    }

    @Override
    public void b(com.facebook.ads.Ad ad) {

    }

    @Override
    public void c(com.facebook.ads.Ad ad) {

    }

    @Override
    public void d(com.facebook.ads.Ad adError, com.facebook.ads.AdError error) {
        Log.d("Facebook Banner Error: ", error.b);
    }
}
