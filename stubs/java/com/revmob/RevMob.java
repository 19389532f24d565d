// Stand-in for the RevMob SDK, not served here: records the session listener, app id and the ads
// created; the loaded flags stay false until a test sets them; showing only logs.
package com.revmob;

import android.app.Activity;
import android.util.Log;

import com.revmob.ads.interstitial.RevMobFullscreen;

public class RevMob {
    public static RevMob session;
    public final RevMobAdsListener sessionListener;
    public final String appId;
    public RevMobFullscreen fullscreen;
    public RevMobFullscreen video;
    public RevMobFullscreen rewardedVideo;
    public boolean videoLoaded;
    public boolean rewardedVideoLoaded;

    private RevMob(RevMobAdsListener listener, String appId) {
        this.sessionListener = listener;
        this.appId = appId;
    }

    /**
     * Only records the session and never calls the listener, whereas the real SDK reports the
     * start to onRevMobSessionStarted or onRevMobSessionNotStarted.
     */
    public static RevMob startWithListener(Activity activity, RevMobAdsListener listener, String appId) {
        session = new RevMob(listener, appId);
        return session;
    }

    /**
     * Creating an ad loads nothing here, so onRevMobAdReceived and the video-loaded callbacks
     * never fire, unlike the real SDK.
     */
    public RevMobFullscreen createFullscreen(Activity activity, RevMobAdsListener listener) {
        return fullscreen = new RevMobFullscreen(listener);
    }

    public RevMobFullscreen createVideo(Activity activity, RevMobAdsListener listener) {
        return video = new RevMobFullscreen(listener);
    }

    public RevMobFullscreen createRewardedVideo(Activity activity, RevMobAdsListener listener) {
        return rewardedVideo = new RevMobFullscreen(listener);
    }

    public void showFullscreen(Activity activity) {
        Log.i("RevMob", "would show a fullscreen ad");
    }

    public boolean isVideoLoaded() {
        return videoLoaded;
    }

    public boolean isRewardedVideoLoaded() {
        return rewardedVideoLoaded;
    }

    public void printEnvironmentInformation(Activity activity) {
        Log.i("RevMob", "app id " + appId);
    }
}
