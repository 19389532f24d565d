// Stand-in for the Adxmi SDK, not served here: records whether the app is running; showing the wall only logs.
package net.adxmi.android.os;

import android.content.Context;
import android.util.Log;

public class OffersManager {
    private static final OffersManager INSTANCE = new OffersManager();
    public boolean launched;

    public static OffersManager getInstance(Context context) {
        return INSTANCE;
    }

    public void onAppLaunch() {
        launched = true;
    }

    public void onAppExit() {
        launched = false;
    }

    public void showOffersWall() {
        Log.i("Adxmi", "would show the offer wall");
    }
}
