/*
 * Listener for the launcher's interstitial ad. Its b callback works on fields of the activity's
 * interstitialAd, and its d callback logs field b of the error.
 */
package app.game;

import android.util.Log;

import com.branovex.practico.GameLauncherActivity;

public class GameLauncherInterstitialListener extends com.facebook.ads.AbstractAdListener {

    public final GameLauncherActivity activity;

    public GameLauncherInterstitialListener(GameLauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(com.facebook.ads.Ad ad) {
        // When f is set, this calls e.e(), sets g and clears f, so this branch runs at most once
        // until f is set again. Otherwise, if h is not null, h.d receives the ad and AdError.d.
        if (activity.interstitialAd.f) {
            activity.interstitialAd.e.e();
            activity.interstitialAd.g = true;
            activity.interstitialAd.f = false;
        } else if (activity.interstitialAd.h != null) {
            activity.interstitialAd.h.d(activity.interstitialAd, com.facebook.ads.AdError.d);
        }
    }

    @Override
    public void d(com.facebook.ads.Ad adError, com.facebook.ads.AdError adError1) {
        Log.d("Fb Interstitial Error: ", adError1.b);
    }

}
