// Stand-in for the WhiteMobi SDK, not served here: records the rewards listener; showing the wall only logs.
package com.white.mobi.sdk;

import android.app.Activity;
import android.util.Log;

public class WMManager {
    public static IRewardsListener rewardListener;
    public static boolean resumed;

    public static void setRewardListener(IRewardsListener listener) {
        rewardListener = listener;
    }

    public static void onResume(Activity activity) {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static void showOfferWall(String appKey, String userId) {
        Log.i("WhiteMobi", "would show the offer wall for " + userId);
    }
}
