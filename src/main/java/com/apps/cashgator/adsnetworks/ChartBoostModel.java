package com.apps.cashgator.adsnetworks;

import android.app.Activity;
import android.util.Log;

import com.apps.cashgator.activities.VideosActivity;
import com.apps.cashgator.app.App;
import com.apps.cashgator.config.Config;
import com.apps.cashgator.config.VideosConfig;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

import net.adxmi.android.os.PointsManager;

public class ChartBoostModel {

    public ChartBoostModel(Activity activity) {
        this.activity = activity;
        Chartboost.startWithAppId(activity, VideosConfig.CHARTBOOST_APP_ID, VideosConfig.CHARTBOOST_APP_SIGNATURE);
        Chartboost.onCreate(activity);
        Chartboost.setDelegate(chartboostDelegate);
    }

    // Rewarded video state flags, set by the delegate callbacks
    public static boolean isCached = false;
    public static boolean isClosed = false;
    public static boolean isDismissed = false;
    public static boolean isCompleted = false;

    public boolean isCBVideoCached() {
        return isCached;
    }
    public boolean isIsDismissed() {
        return isDismissed;
    }
    public boolean isIsClosed() {
        return isClosed;
    }

    public boolean isIsCompleted() {
        return isCompleted;
    }

    Activity activity;

    Chartboost chartboost;
    public ChartboostDelegate chartboostDelegate = new ChartboostDelegate(){


        // Called to determine if an interstitial should be requested
        @Override public boolean shouldRequestInterstitial(String location) {

            return true;
        }

        // Called to determine if a rewarded video should be shown
        @Override public boolean shouldDisplayRewardedVideo(String location) {
            Log.d("msg", "Should display rewarded video at "+location+"?");
            return true;
        }

        // Called when a rewarded video has successfully been cached
        @Override public void didCacheRewardedVideo(String location) {
            Log.d("msg", "Did cache rewarded video "+location);
            isCached = true;
        }

        // On error during ad call
        @Override public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {
            Log.d("msg", "Rewarded Video failed to load at " + location + " with error: " + error.name());
            Chartboost.cacheRewardedVideo("Default");

        }

        // Called when the user leaves the rewarded video
        @Override public void didDismissRewardedVideo(String location) {
            Log.d("msg", "Rewarded video dismissed at "+location);
            isDismissed = true;


            Chartboost.cacheRewardedVideo("Default");
        }

        // Called when the rewarded video view is closed
        @Override public void didCloseRewardedVideo(String location) {
            Log.d("msg", "Rewarded video closed at "+location);
            isClosed = true;
        }

        // Called when the rewarded video is clicked
        @Override public void didClickRewardedVideo(String location) {
            Log.d("msg", "Rewarded video clicked at "+location);
        }

        // Called when the rewarded video has been viewed completely and user is eligible for reward
        @Override public void didCompleteRewardedVideo(String location, int reward) {
            Log.d("msg", "Rewarded video completed at "+location+"for reward: " + reward);

            isCompleted = true;

            App.getInstance().updateRewardsPoints(reward, Config.TYPE_VIDEO_CHARTBOOST);
            PointsManager.getInstance(activity).awardPoints(reward);

            VideosActivity videosActivity = (VideosActivity)activity;
            videosActivity.updatePointsView();
            Chartboost.cacheRewardedVideo("Default");
        }

        // Called when the rewarded video has been displayed
        @Override public void didDisplayRewardedVideo(String location) {
            Log.d("msg", "Rewarded video displayed at " + location);

        }

        @Override public void willDisplayVideo(String location) {
            Log.d("msg", "Will display rewarded video at "+location);
        }

        // Called when the SDK has finished initializing and is ready to display ads
        @Override
        public void didInitialize() {
            Log.d("msg", "Chartboost SDK is initialized and ready!");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Chartboost.setDelegate(chartboostDelegate);
                    Chartboost.cacheRewardedVideo("Default");
                    Log.d("msg", "Has CB : " + Chartboost.hasRewardedVideo("Default"));

                }
            });
        }
        @Override public void didDisplayInterstitial(String location) {}

        // Called when the user has clicked the interstitial
        @Override public void didClickInterstitial(String location) {}
        // Called when user leaves the interstitial view
        @Override public void didCloseInterstitial(String location) {}

        @Override public void didCacheInterstitial(String location) {}

        // Called to determine if an interstitial should be shown
        @Override public boolean shouldDisplayInterstitial(String location) { return true;}

        // Called when an interstitial has failed to load
        @Override public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {}
        // Called when the interstitial is dismissed
        @Override public void didDismissInterstitial(String location) {}
    };

    public void showRewardedVideo() {
        Chartboost.showRewardedVideo("Default");
    }

    public void onCreate(Activity activity) {
        Chartboost.onCreate(activity);
    }

    public void onResume(Activity activity) {
        Chartboost.onResume(activity);
    }

    public void onPause(Activity activity) {
        Chartboost.onPause(activity);
    }

    public void onDestroy(Activity activity) {
        Chartboost.onDestroy(activity);
    }

    public void onStart(Activity activity) {
        Chartboost.onStart(activity);
    }

    public void onStop(Activity activity) {
        Chartboost.onStop(activity);
    }

    public boolean onbackpressed(Activity activity) {
        return Chartboost.onBackPressed();
    }
}
