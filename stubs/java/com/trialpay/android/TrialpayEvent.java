// Stand-in for the TrialPay SDK, not served here: firing the event would show the offer wall; it only logs.
package com.trialpay.android;

import android.util.Log;

public class TrialpayEvent {
    public final String name;

    public TrialpayEvent(String name) {
        this.name = name;
    }

    public void fire() {
        Log.i("TrialPay", "would show the offer wall for " + name);
    }
}
