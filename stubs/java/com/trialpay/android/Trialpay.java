// Stand-in for the TrialPay SDK, not served here: records the app id, user id and rewards listener;
// showRewards() only logs.
package com.trialpay.android;

import android.app.Activity;
import android.util.Log;

public class Trialpay {
    public static String appId;
    public static String userId;
    public static RewardsListener rewardsListener;

    public interface RewardsListener {
        void onRewardAvailable();

        void onReward(String rewardName, int rewardAmount);
    }

    public static void initApp(Activity activity, String id, String sid) {
        appId = id;
        userId = sid;
    }

    public static TrialpayEvent createEvent(String name) {
        return new TrialpayEvent(name);
    }

    public static void setRewardsListener(RewardsListener listener) {
        rewardsListener = listener;
    }

    public static void showRewards() {
        Log.i("TrialPay", "would show the rewards");
    }
}
