// Stand-in for the Adxmi SDK, not served here.
package net.adxmi.android.video;

public interface VideoRewardsListener {
    void onVideoRewards(int rewards);
}
