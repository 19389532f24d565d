// Stand-in for the Supersonic (IronSource) SDK, not served here: the one Supersonic instance.
package com.supersonic.mediationsdk.sdk;

public class SupersonicFactory {
    private static final Supersonic INSTANCE = new Supersonic();

    public static Supersonic getInstance() {
        return INSTANCE;
    }
}
