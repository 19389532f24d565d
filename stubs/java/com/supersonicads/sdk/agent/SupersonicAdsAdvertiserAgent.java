// Stand-in for the Supersonic (IronSource) advertiser agent, not served here: records the app start.
package com.supersonicads.sdk.agent;

import android.content.Context;

public class SupersonicAdsAdvertiserAgent {
    private static final SupersonicAdsAdvertiserAgent INSTANCE = new SupersonicAdsAdvertiserAgent();
    public boolean appStarted;

    public static SupersonicAdsAdvertiserAgent getInstance() {
        return INSTANCE;
    }

    public void reportAppStarted(Context context) {
        appStarted = true;
    }
}
