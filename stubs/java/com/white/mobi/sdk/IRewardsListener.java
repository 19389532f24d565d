// Stand-in for the WhiteMobi SDK, not served here.
package com.white.mobi.sdk;

public interface IRewardsListener {
    void onRewarded(int credits);
}
