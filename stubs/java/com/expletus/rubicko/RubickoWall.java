// Stand-in for the Rubicko SDK, not served here: records the user id and keys; launching the wall only logs.
package com.expletus.rubicko;

import android.app.Activity;
import android.util.Log;

public class RubickoWall {
    public String userId;
    public String appKey;
    public String pubKey;

    public void init(String user, String app, String pub) {
        userId = user;
        appKey = app;
        pubKey = pub;
    }

    public void launchRubickoWall(Activity activity) {
        Log.i("Rubicko", "would show the offer wall for " + userId);
    }
}
