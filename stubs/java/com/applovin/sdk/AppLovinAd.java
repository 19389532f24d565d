// Stand-in for the AppLovin SDK, not served here: an ad.
package com.applovin.sdk;

public interface AppLovinAd {
}
