package app.game;

import android.util.Log;

import com.branovex.practico.GameLauncherActivity;

public class GameLauncherInterstitialListener extends com.facebook.ads.a_2 {

    public final GameLauncherActivity activity;

    public GameLauncherInterstitialListener(GameLauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(com.facebook.ads.b_2 ad) {
        if (activity.interstitialAd.f) {
            activity.interstitialAd.e.e();
            activity.interstitialAd.g = true;
            activity.interstitialAd.f = false;
        } else if (activity.interstitialAd.h != null) {
            activity.interstitialAd.h.d(activity.interstitialAd, com.facebook.ads.f_2.d);
        }
    }

    @Override
    public void d(com.facebook.ads.b_2 adError, com.facebook.ads.f_2 adError1) {
        Log.d("Fb Interstitial Error: ", adError1.b);
    }

}
