// Stand-in for the Chartboost SDK, not served here: records the app id, signature, delegate and the
// locations cached; hasRewardedVideo answers from a field that only a test sets; showing only logs.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
    public static String appId;
    public static String appSignature;
    public static ChartboostDelegate delegate;
    public static final Set<String> cached = new HashSet<>();
    public static boolean hasRewardedVideo;
    public static boolean backPressedConsumed;

    public static void startWithAppId(Activity activity, String id, String signature) {
        appId = id;
        appSignature = signature;
    }

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    public static void cacheRewardedVideo(String location) {
        cached.add(location);
    }

    public static boolean hasRewardedVideo(String location) {
        return hasRewardedVideo;
    }

    public static void showRewardedVideo(String location) {
        Log.i("Chartboost", "would show rewarded video at " + location);
    }

    public static boolean onBackPressed() {
        return backPressedConsumed;
    }

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }
}
