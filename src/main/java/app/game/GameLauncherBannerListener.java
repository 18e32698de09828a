package app.game;

import android.util.Log;

import com.branovex.practico.GameLauncherActivity;

public class GameLauncherBannerListener implements com.facebook.ads.g_2 {

    public GameLauncherBannerListener(GameLauncherActivity gameLauncherActivity) {

    }

    @Override
    public void a(com.facebook.ads.b_2 ad) {

    }

    @Override
    public void b(com.facebook.ads.b_2 ad) {

    }

    @Override
    public void c(com.facebook.ads.b_2 ad) {

    }

    @Override
    public void d(com.facebook.ads.b_2 adError, com.facebook.ads.f_2 error) {
        Log.d("Facebook Banner Error: ", error.b);
    }
}
