// Stand-in for the Wannads SDK, not served here: records the key and user id; showOffers() only logs.
package com.wannads.sdk;

import android.content.Context;
import android.util.Log;

public class WannadsSdk {
    private static final WannadsSdk INSTANCE = new WannadsSdk();
    public String apiKey;
    public String userId;

    public static WannadsSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String key, String user) {
        apiKey = key;
        userId = user;
    }

    public void showOffers() {
        Log.i("Wannads", "would show the offers for " + userId);
    }
}
