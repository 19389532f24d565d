// Stand-in for the Tapjoy SDK, not served here: a placement that keeps its name and listener and
// counts content requests; contentReady stays false until a test sets it; showContent() only logs.
package com.tapjoy;

import android.content.Context;
import android.util.Log;

public class TJPlacement {
    public static TJPlacement created;
    public final String name;
    public final TJPlacementListener listener;
    public int contentRequests;
    public boolean contentReady;

    public TJPlacement(Context context, String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
        created = this;
    }

    public String getName() {
        return name;
    }

    public void requestContent() {
        contentRequests++;
    }

    public boolean isContentReady() {
        return contentReady;
    }

    public void showContent() {
        Log.i("Tapjoy", "would show the offer wall of " + name);
    }
}
