// Stand-in for the Supersonic (IronSource) SDK, not served here: records the listeners, app key and
// user id; offerwallAvailable stays false until a test sets it; showOfferwall() only logs.
package com.supersonic.mediationsdk.sdk;

import android.app.Activity;
import android.util.Log;

public class Supersonic {
    public RewardedVideoListener rewardedVideoListener;
    public OfferwallListener offerwallListener;
    public String appKey;
    public String userId;
    public boolean offerwallAvailable;

    public void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public void setOfferwallListener(OfferwallListener listener) {
        offerwallListener = listener;
    }

    public void initRewardedVideo(Activity activity, String key, String id) {
        appKey = key;
        userId = id;
    }

    public void initOfferwall(Activity activity, String key, String id) {
        appKey = key;
        userId = id;
    }

    public boolean isOfferwallAvailable() {
        return offerwallAvailable;
    }

    public void showOfferwall() {
        Log.i("IronSource", "would show the offer wall for " + userId);
    }
}
