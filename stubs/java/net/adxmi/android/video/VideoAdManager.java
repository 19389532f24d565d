// Stand-in for the Adxmi SDK, not served here: records the rewards listener and the last request's listener.
package net.adxmi.android.video;

import android.content.Context;

public class VideoAdManager {
    private static final VideoAdManager INSTANCE = new VideoAdManager();
    public VideoRewardsListener rewardsListener;
    public VideoAdRequestListener requestListener;

    public static VideoAdManager getInstance(Context context) {
        return INSTANCE;
    }

    public void registerRewards(VideoRewardsListener listener) {
        rewardsListener = listener;
    }

    public void unRegisterRewards(VideoRewardsListener listener) {
        if (rewardsListener == listener) {
            rewardsListener = null;
        }
    }

    public void requestVideoAd(VideoAdRequestListener listener) {
        requestListener = listener;
    }

    public void onDestroy() {
        requestListener = null;
    }
}
