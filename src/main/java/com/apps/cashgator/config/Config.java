package com.apps.cashgator.config;

public class Config {

    // Until HomeActivity saves a random one, the user id
    public static final String UserId = "00000000-0000-0000-0000-000000000000";

    // The redeem server (README: the stand-in listens on this machine)
    public static final String host = "http://localhost:8765/";

    public static final int DAILY_REWARD_AMOUNT = 50;

    public static final String CONTACT_EMAIL = "mailto:support@example.com";

    public static final boolean ENABLE_CUSTOM_SHARE_URL = false;
    public static final String CUSTOM_SHARE_URL = "https://example.com/cashgator";

    // Reward types
    public static final String TYPE_DAILY_REWARD = "daily_reward";
    public static final String TYPE_SPIN = "spin";
    public static final String TYPE_OFFERWALL_TRIALPAY = "offerwall_trialpay";
    public static final String TYPE_OFFERWALL_ADXMI = "offerwall_adxmi";
    public static final String TYPE_VIDEO_CHARTBOOST = "video_chartboost";
    public static final String TYPE_VIDEO_REVMOB = "video_revmob";
    public static final String TYPE_VIDEO_VUNGLE = "video_vungle";
}
