// Stand-in for the Fyber SDK, not served here: records the callback of the last offer-wall request;
// nothing answers it on its own.
package com.fyber.requesters;

import android.content.Context;

public class OfferWallRequester {
    public static RequestCallback requested;
    private final RequestCallback callback;

    private OfferWallRequester(RequestCallback callback) {
        this.callback = callback;
    }

    public static OfferWallRequester create(RequestCallback callback) {
        return new OfferWallRequester(callback);
    }

    public void request(Context context) {
        requested = callback;
    }
}
