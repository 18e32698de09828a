/*
 * Handles clicks on the skip button by calling d() on the presenter's video view. It does so only
 * when the button exists, its c() returns true, its skip seconds are not zero, and the video view
 * has not been cleared.
 */
package com.facebook.ads.rewardedvideo;

import android.view.View;

public class SkipClickListener implements View.OnClickListener {
    public final RewardedVideoPresenter presenter;


    public SkipClickListener(RewardedVideoPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onClick(View view) {
        if (presenter.mSkipButton == null) {
            return;
        }

        if (!presenter.mSkipButton.c()) {
            return;
        }

        if (presenter.mSkipButton.getSkipSeconds() == 0) {
            return;
        }

        if (presenter.mVideoView == null) {
            return;
        }

        presenter.mVideoView.d();
    }

}
