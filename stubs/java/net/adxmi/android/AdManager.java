// Stand-in for the Adxmi SDK, not served here: records the app id and secret.
package net.adxmi.android;

import android.content.Context;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    public String appId;
    public String appSecret;

    public static AdManager getInstance(Context context) {
        return INSTANCE;
    }

    public void init(String id, String secret) {
        appId = id;
        appSecret = secret;
    }
}
