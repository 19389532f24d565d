// Stand-in for the AppLovin SDK, not served here: counts preloads, records the load listener and the listeners handed
// to show(); adReady stays false until a test sets it; show() only logs.
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinIncentivizedInterstitial {
    public static AppLovinIncentivizedInterstitial created;
    public boolean adReady;
    public int preloads;
    public AppLovinAdLoadListener loadListener;
    public AppLovinAdRewardListener rewardListener;
    public AppLovinAdVideoPlaybackListener playbackListener;
    public AppLovinAdDisplayListener displayListener;
    public AppLovinAdClickListener clickListener;

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return created = new AppLovinIncentivizedInterstitial();
    }

    /**
     * Nothing is fetched and the kept listener is never called, whereas AppLovin loads an ad
     * asynchronously and reports through that listener.
     */
    public void preload(AppLovinAdLoadListener listener) {
        preloads++;
        loadListener = listener;
    }

    public boolean isAdReadyToDisplay() {
        return adReady;
    }

    public void show(Activity activity, AppLovinAdRewardListener reward, AppLovinAdVideoPlaybackListener playback,
                     AppLovinAdDisplayListener display, AppLovinAdClickListener click) {
        rewardListener = reward;
        playbackListener = playback;
        displayListener = display;
        clickListener = click;
        Log.i("AppLovin", "would show a rewarded video");
    }
}
