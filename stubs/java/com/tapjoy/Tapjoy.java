// Stand-in for the Tapjoy SDK, not served here: records the key, flags, listener and user id;
// connected stays false until a test sets it.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;

import java.util.Hashtable;

public class Tapjoy {
    public static String sdkKey;
    public static Hashtable<String, Object> connectFlags;
    public static TJConnectListener connectListener;
    public static boolean connected;
    public static boolean debugEnabled;
    public static String userId;

    public static void connect(Context context, String key, Hashtable<String, Object> flags, TJConnectListener listener) {
        sdkKey = key;
        connectFlags = flags;
        connectListener = listener;
    }

    public static boolean isConnected() {
        return connected;
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void setUserID(String id) {
        userId = id;
    }

    public static void onActivityStart(Activity activity) {
    }

    public static void onActivityStop(Activity activity) {
    }
}
