package com.apps.cashgator.config;

public class FirstLaunchConfig {
    // The tutorial opens one of the two intros
    public static final boolean ENABLE_FIRST_LAUNCH_INTRO_NORMAL = true;
    public static final boolean ENABLE_FIRST_LAUNCH_INTRO_DEFAULT = false;
}
