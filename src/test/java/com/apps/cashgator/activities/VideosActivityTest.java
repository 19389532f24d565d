/*
 * Checks that each video network's completion callback pays points into App, the Adxmi ledger and
 * the home counter at once, all three agreeing after every step.
 */
package com.apps.cashgator.activities;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.apps.cashgator.R;
import com.apps.cashgator.app.App;
import com.chartboost.sdk.Chartboost;
import com.revmob.RevMob;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

import net.adxmi.android.os.PointsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideosActivityTest {

    private final App app = (App) RuntimeEnvironment.getApplication();

    private void assertPoints(VideosActivity activity, int points) {
        assertEquals(points, app.getPoints());
        assertEquals(points, PointsManager.getInstance(app).queryPoints());
        assertEquals("" + points, ((TextView) activity.findViewById(R.id.textView_points_activity_home)).getText().toString());
    }

    @Test
    public void completedVideosPayTheirPoints() {
        VideosActivity activity = Robolectric.buildActivity(VideosActivity.class).setup().get();
        assertPoints(activity, 0);

        // Chartboost pays the amount it reports: 0 + 20.
        Chartboost.delegate.didCompleteRewardedVideo("Default", 20);
        assertPoints(activity, 20);

        RevMob.session.sessionListener.onRevMobSessionStarted();
        RevMob.session.rewardedVideo.listener.onRevMobRewardedVideoCompleted();
        // RevMob's completion carries no amount and adds 1, making 21.
        assertPoints(activity, 21);

        // The first listener registered with VunglePub is taken as the app's.
        EventListener vungle = VunglePub.getInstance().listeners.get(0);
        // onAdEnd with false as its first argument pays nothing; with true it adds 1, making 22.
        vungle.onAdEnd(false, false);
        assertPoints(activity, 21);
        vungle.onAdEnd(true, false);
        assertPoints(activity, 22);
    }
}
