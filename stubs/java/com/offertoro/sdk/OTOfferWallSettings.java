// Stand-in for the OfferToro SDK, not served here: records the app id, secret and user id.
package com.offertoro.sdk;

public class OTOfferWallSettings {
    private static final OTOfferWallSettings INSTANCE = new OTOfferWallSettings();
    public String appId;
    public String secretKey;
    public String userId;

    public static OTOfferWallSettings getInstance() {
        return INSTANCE;
    }

    public void configInit(String id, String secret, String user) {
        appId = id;
        secretKey = secret;
        userId = user;
    }
}
