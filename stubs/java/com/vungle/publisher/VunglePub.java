// Stand-in for the Vungle SDK, not served here: records the app id and the listeners;
// playAd() only logs.
package com.vungle.publisher;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VunglePub {
    private static final VunglePub INSTANCE = new VunglePub();
    public String appId;
    public final List<EventListener> listeners = new ArrayList<>();

    public static VunglePub getInstance() {
        return INSTANCE;
    }

    /**
     * Only stores the id; unlike the real SDK, it fetches no ads, so no listener is ever called.
     */
    public void init(Context context, String appId) {
        this.appId = appId;
    }

    public void setEventListeners(EventListener... eventListeners) {
        listeners.clear();
        listeners.addAll(Arrays.asList(eventListeners));
    }

    public void removeEventListeners(EventListener... eventListeners) {
        listeners.removeAll(Arrays.asList(eventListeners));
    }

    /**
     * This and onPause do nothing here, whereas the real SDK uses them to follow the activity
     * lifecycle.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void playAd() {
        Log.i("Vungle", "would play an ad");
    }
}
