/*
 * Wraps the shared VunglePub instance for a VideosActivity. initVungle initialises it with the app
 * id and registers one listener, and onResume and onPause forward the lifecycle to it. When an ad
 * ends with a successful view, the listener credits one point to App and PointsManager and
 * refreshes the activity's points view; an unsuccessful view pays nothing. onDestroy and
 * removeListener detach the same listener.
 */
package com.apps.cashgator.adsnetworks;

import android.app.Activity;
import android.util.Log;

import com.apps.cashgator.activities.VideosActivity;
import com.apps.cashgator.app.App;
import com.apps.cashgator.config.Config;
import com.apps.cashgator.config.VideosConfig;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

import net.adxmi.android.os.PointsManager;

public class VungleModel {

    Activity activity;
    public VungleModel(Activity activity) {
        this.activity = activity;
    }

    /**
     * getInstance returns a shared instance, so the listener registered here remains attached to
     * it until one of the remove methods runs.
     */
    final VunglePub vunglePub = VunglePub.getInstance();

    public void initVungle(){

        vunglePub.init(activity, VideosConfig.VUNGLE_APP_ID);
        vunglePub.setEventListeners(vungleDefaultListener);
    }

    private final EventListener vungleDefaultListener = new EventListener() {
        @Deprecated
        @Override
        public void onVideoView(boolean isCompletedView, int watchedMillis,
                                int videoDurationMillis) {

            Log.d("msg", "isCompletedView : " + isCompletedView + " watchedMillis : " + watchedMillis + " videoDurationMillis : " + videoDurationMillis);
        }

        @Override
        public void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked) {
            Log.d("msg", "wasSuccessfulView : " + wasSuccessfulView + " wasCallToActionClicked : " + wasCallToActionClicked);

            // Skipped or unsuccessful views end here, with no reward and no view refresh.
            if (!wasSuccessfulView) {
                return;
            }

            // One point per successful view, recorded under the Vungle video type and added to the
            // adxmi balance.
            App.getInstance().updateRewardsPoints(1, Config.TYPE_VIDEO_VUNGLE);
            PointsManager.getInstance(activity).awardPoints(1);

            // This cast requires the activity given to the constructor to be a VideosActivity.
            VideosActivity videosActivity = (VideosActivity)activity;
            videosActivity.updatePointsView();
        }

        @Override    public void onAdStart() {
            Log.d("msg", "onAdStart");
        }

        @Override    public void onAdUnavailable(String reason) {
            Log.d("msg", "onAdUnavailable : " + reason);
        }


        @Override    public void onAdPlayableChanged(boolean isAdPlayable) {
            Log.d("msg", "This is a default eventlistener.");

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    };

    public void onResume(){
        vunglePub.onResume();
    }

    public void onPause(){
        vunglePub.onPause();
    }

    public void onDestroy(){
        vunglePub.removeEventListeners(vungleDefaultListener);
    }

    /**
     * Plays whatever ad the SDK has ready; any reward arrives later through onAdEnd.
     */
    public void PlayAd(){
        vunglePub.playAd();
    }

    public void removeListener(){
        vunglePub.removeEventListeners(vungleDefaultListener);
    }


}
