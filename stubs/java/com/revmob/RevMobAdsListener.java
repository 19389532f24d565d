// Stand-in for the RevMob SDK, not served here: the listener that the network calls back.
package com.revmob;

public abstract class RevMobAdsListener {
    public void onRevMobSessionStarted() {
    }

    public void onRevMobSessionNotStarted(String message) {
    }

    public void onRevMobAdReceived() {
    }

    public void onRevMobAdNotReceived(String message) {
    }

    public void onRevMobAdDismissed() {
    }

    public void onRevMobAdClicked() {
    }

    public void onRevMobAdDisplayed() {
    }

    public void onRevMobVideoLoaded() {
    }

    public void onRevMobVideoNotCompletelyLoaded() {
    }

    public void onRevMobVideoStarted() {
    }

    public void onRevMobVideoFinished() {
    }

    public void onRevMobRewardedVideoLoaded() {
    }

    public void onRevMobRewardedVideoNotCompletelyLoaded() {
    }

    public void onRevMobRewardedVideoStarted() {
    }

    public void onRevMobRewardedVideoFinished() {
    }

    public void onRevMobRewardedVideoCompleted() {
    }
}
