// Stand-in for the OfferToro SDK, not served here: records that it was created; showing the wall only logs.
package com.offertoro.sdk.sdk;

import android.app.Activity;
import android.util.Log;

public class OffersInit {
    private static final OffersInit INSTANCE = new OffersInit();
    public boolean created;

    public static OffersInit getInstance() {
        return INSTANCE;
    }

    public void create(Activity activity) {
        created = true;
    }

    public void showOfferWall(Activity activity) {
        Log.i("OfferToro", "would show the offer wall");
    }
}
