// Stand-in for the RevMob SDK, not served here: an ad that keeps its listener; showing only logs.
package com.revmob.ads.interstitial;

import android.util.Log;

import com.revmob.RevMobAdsListener;

public class RevMobFullscreen {
    public final RevMobAdsListener listener;
    public String rewardedVideoAppId;

    public RevMobFullscreen(RevMobAdsListener listener) {
        this.listener = listener;
    }

    public void show() {
        Log.i("RevMob", "would show a fullscreen ad");
    }

    public void showVideo() {
        Log.i("RevMob", "would show a video");
    }

    public void loadRewardedVideo(String appId) {
        rewardedVideoAppId = appId;
    }

    public void showRewardedVideo() {
        Log.i("RevMob", "would show a rewarded video");
    }
}
