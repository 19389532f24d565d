package com.apps.cashgator.intros;

// The same intro, for FirstLaunchConfig.ENABLE_FIRST_LAUNCH_INTRO_DEFAULT
public class IntroDefault extends IntroNormal {
}
