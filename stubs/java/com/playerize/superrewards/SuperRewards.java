// Stand-in for the SuperRewards SDK, not served here: showing the offers only logs.
package com.playerize.superrewards;

import android.app.Activity;
import android.content.res.Resources;
import android.util.Log;

public class SuperRewards {
    public final String packageName;

    public SuperRewards(Resources resources, String packageName) {
        this.packageName = packageName;
    }

    public void showOffers(Activity activity, String appHash, String userId) {
        Log.i("SuperRewards", "would show the offers for " + userId);
    }
}
