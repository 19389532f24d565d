/*
 * Wraps the RevMob SDK for a VideosActivity. initRevMob starts a session; its success callback
 * loads a rewarded video, and its failure callback calls initRevMob again. The load and show
 * methods dereference the revmob field, so initRevMob must have run first. Fullscreen, plain video
 * and rewarded video each keep their own RevMobFullscreen field. Only the rewarded one pays out:
 * on completion it credits one point to App and PointsManager, requests the next video and
 * refreshes the activity's points view.
 */
package com.apps.cashgator.adsnetworks;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.apps.cashgator.activities.VideosActivity;
import com.apps.cashgator.app.App;
import com.apps.cashgator.config.Config;
import com.apps.cashgator.config.VideosConfig;
import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;
import com.revmob.ads.interstitial.RevMobFullscreen;

import net.adxmi.android.os.PointsManager;

public class RevMobModel {

    /**
     * Context for every SDK call; it is also cast to VideosActivity when a reward is paid, so it
     * must be one.
     */
    Activity activity;
    public RevMobModel(Activity activity) {
        this.activity = activity;
    }

    RevMob revmob;
    RevMobFullscreen revMobFullscreen;
    RevMobFullscreen revMobFullscreenVideo;
    RevMobFullscreen revMobFullscreenRewardedVideo;

    public void initRevMob() {
        revmob = RevMob.startWithListener(activity, new RevMobAdsListener() {
            @Override
            public void onRevMobSessionStarted() {
                Log.d("msg", "RevMob session is started, showing fullscreen...");
                // A rewarded video is requested only once the session is up, because
                // createRewardedVideo needs the revmob object returned here.
                loadRewardedVideo();
            }
            @Override
            public void onRevMobSessionNotStarted(String message) {
                Log.d("msg", "RevMob session failed to start : "+message);
                // Retries immediately, with no attempt limit or delay, so a session that never
                // starts keeps retrying.
                initRevMob();
            }
        }, VideosConfig.REVMOB_APP_ID);
    }
    /**
     * Set only by the fullscreen ad's received callback and never reset, so after the first
     * successful load showLoadedFullscreen always attempts to show.
     */
    boolean fullscreenLoaded = false;

    public void loadFullscreen() {
        revMobFullscreen = revmob.createFullscreen(activity, new RevMobAdsListener() {
            @Override
            public void onRevMobAdReceived() {
                fullscreenLoaded = true;
                Log.d("msg", "Fullscreen loaded.");
            }
            @Override
            public void onRevMobAdNotReceived(String message) {
                Log.d("msg", "Fullscreen not received.");
                printEnvironmentInformation();
            }
            @Override
            public void onRevMobAdDismissed() {
                Log.d("msg", "Fullscreen dismissed.");
            }
            @Override
            public void onRevMobAdClicked() {
                Log.d("msg", "Fullscreen clicked.");
            }
            @Override
            public void onRevMobAdDisplayed() {
                Log.d("msg", "Fullscreen displayed.");
            }
        });
    }

    public void showLoadedFullscreen() {
        if(fullscreenLoaded) {
            revMobFullscreen.show();
        } else {
            Log.d("msg", "Ad not loaded yet.");
        }
    }

    /**
     * Asks the SDK to show a fullscreen ad directly, without the fullscreenLoaded check that
     * showLoadedFullscreen uses.
     */
    public void showRevMob() {
        revmob.showFullscreen(activity);
    }


    public void loadVideo() {
        revMobFullscreenVideo = revmob.createVideo(activity, new RevMobAdsListener() {
            @Override
            public void onRevMobAdNotReceived(String message) {
                Log.d("msg", "Video not received. : "+message);
                printEnvironmentInformation();
            }
            @Override
            public void onRevMobAdDismissed() {
                Log.d("msg", "Video dismissed.");
            }
            @Override
            public void onRevMobAdClicked() {
                Log.d("msg", "Video clicked.");
            }
            @Override
            public void onRevMobVideoLoaded() {
                Log.d("msg", "Video loaded.");
            }
            @Override
            public void onRevMobVideoNotCompletelyLoaded() {
                Log.d("msg", "Video has not been completely loaded.");
            }
            @Override
            public void onRevMobVideoStarted() {
                Log.d("msg", "Video started.");
            }
            @Override
            public void onRevMobVideoFinished() {
                Log.d("msg", "Video finished playing");
            }
        });
    }
    public void showVideo() {
        // Checks the SDK's video state rather than the revMobFullscreenVideo field, so loadVideo
        // must have been called for there to be an object to show.
        if (revmob.isVideoLoaded()) {
            revMobFullscreenVideo.showVideo();
        } else {
            Log.d("msg", "revMob not loaded");
        }
    }

    public void loadRewardedVideo() {
        revMobFullscreenRewardedVideo = revmob.createRewardedVideo(activity, new RevMobAdsListener() {
            @Override
            public void onRevMobAdNotReceived(String message) {
                Log.d("msg", "RevMob ad not received. : "+message);
                // A failed load is retried on the same ad object using the object's own
                // loadRewardedVideo, not this class's method, so no new listener is created.
                revMobFullscreenRewardedVideo.loadRewardedVideo(VideosConfig.REVMOB_APP_ID);
            }
            @Override
            public void onRevMobRewardedVideoLoaded() {
                Log.d("msg", "RevMob Rewarded Video loaded.");
            }
            @Override
            public void onRevMobRewardedVideoNotCompletelyLoaded() {
                Log.d("msg", "RevMob Rewarded Video not completely loaded.");
            }
            @Override
            public void onRevMobRewardedVideoStarted() {
                Log.d("msg", "RevMob Rewarded Video started playing.");
            }
            @Override
            public void onRevMobRewardedVideoFinished() {
                Log.d("msg", "RevMob Rewarded Video finished playing.");
            }
            @Override
            public void onRevMobRewardedVideoCompleted() {

                // The next rewarded video is requested before the reward is credited, so it can be
                // loading while the user returns to the screen.
                revMobFullscreenRewardedVideo.loadRewardedVideo(VideosConfig.REVMOB_APP_ID);
                Log.d("msg", "RevMob Rewarded Video completed. You earned a coin!");

                // Each completed rewarded video is worth exactly one point, recorded under the
                // RevMob video type and added to the adxmi balance.
                App.getInstance().updateRewardsPoints(1, Config.TYPE_VIDEO_REVMOB);
                PointsManager.getInstance(activity).awardPoints(1);

                VideosActivity videosActivity = (VideosActivity)activity;
                videosActivity.updatePointsView();
            }
        });
    }

    public void showRewardedVideo() {
        // The field is null until loadRewardedVideo has run; in that case the user is asked to
        // retry and a load is started in the else branch.
        if (revMobFullscreenRewardedVideo != null) {
            if (revmob.isRewardedVideoLoaded()) {
                revMobFullscreenRewardedVideo.showRewardedVideo();
            } else {
                // The toast is posted through runOnUiThread, so this method can be called from a
                // thread other than the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, "Wait a second and try again.", Toast.LENGTH_LONG).show();
                    }
                });
            }
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, "Wait a second and try again.", Toast.LENGTH_LONG).show();
                }
            });
            loadRewardedVideo();
        }
    }

    /**
     * Does nothing until initRevMob has assigned revmob, so it can be called from any ad-failure
     * callback.
     */
    public void printEnvironmentInformation() {
        //print the revmob sdk environment information
        if(revmob != null) {
            revmob.printEnvironmentInformation(activity);
        }
    }


}
