/*
 * Handles a native ad for LevelsActivity. b hides the progress view, shows the ad in a
 * NativeAdDialogFragment and then installs the levels pager. d hides the progress view and
 * installs the same pager without the dialog. c dismisses any dialog that is showing, and a does
 * nothing. As a result, the level pages appear on either path.
 */
package app.game;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.facebook.ads.NativeAd;
import com.branovex.practico.LevelsActivity;
import com.branovex.practico.R;

import app.dialog.NativeAdDialogFragment;

public class AdLoadListener implements com.facebook.ads.AdListener {

    public final LevelsActivity activity;
    public final NativeAd nativeAd;

    public AdLoadListener(LevelsActivity activity, NativeAd nativeAd) {
        this.activity = activity;
        this.nativeAd = nativeAd;
    }

    @Override
    public void b(com.facebook.ads.Ad ad) {
        activity.findViewById(R.id.progressView).setVisibility(View.GONE);
        // The dialog is only shown while the activity window has focus; otherwise the pager is
        // still set up below.
        if (activity.hasWindowFocus()) {
            Bundle bundle = new Bundle();
            NativeAdDialogFragment dialog = new NativeAdDialogFragment();
            // The ad is passed through the field rather than the Bundle, because a NativeAd object
            // can't be put in the empty arguments.
            dialog.nativeAd = nativeAd;
            dialog.setArguments(bundle);
            dialog.show(activity.getSupportFragmentManager(), "ad_dialog");
        }

        // The adapter is rebuilt and then attached to the viewPager before the indicator is bound,
        // since the indicator reads the pager's adapter.
        activity.levelsAdapter = activity.new LevelsPagerAdapter(activity.getSupportFragmentManager());
        activity.viewPager.setAdapter(activity.levelsAdapter);
        activity.circleIndicator.setViewPager(activity.viewPager);
    }

    @Override
    public void a(com.facebook.ads.Ad ad) {

    }

    @Override
    public void c(com.facebook.ads.Ad ad) {
        // The dialog is looked up by the same "ad_dialog" tag that b uses. A missing dialog, or
        // one that is already being removed, is left alone.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ad_dialog");
        if (dialog != null && !dialog.isRemoving()) {
            dialog.dismiss();
        }
    }

    @Override
    public void d(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
        activity.findViewById(R.id.progressView).setVisibility(View.GONE);

        // This repeats b's pager setup, so a failed ad still leaves the levels usable.
        activity.levelsAdapter = activity.new LevelsPagerAdapter(activity.getSupportFragmentManager());
        activity.viewPager.setAdapter(activity.levelsAdapter);
        activity.circleIndicator.setViewPager(activity.viewPager);

    }
}
