// Stand-in for the Kiwi Wall SDK, not served here: showing the wall only logs.
package com.kiwiwall.sdk;

import android.app.Activity;
import android.util.Log;

public class KiwiOWClient {
    public static void showOfferWall(Activity activity, String apiKey, String userId) {
        Log.i("KiwiWall", "would show the offer wall for " + userId);
    }
}
