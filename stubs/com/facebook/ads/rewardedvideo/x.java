// Stand-in for the Facebook Audience Network SDK: the rewarded video toolbar's listener (obfuscated com.facebook.ads.rewardedvideo.x).
package com.facebook.ads.rewardedvideo;

public class x {

    public final RewardedVideoPresenter presenter;

    public x(RewardedVideoPresenter presenter) {
        this.presenter = presenter;
    }
}
