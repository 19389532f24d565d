/*
 * Spins SpinWheel with a synthetic tap and lets Robolectric's main looper run 5 s so the spin
 * finishes. The expected prize comes from reading the wheel's private rotation and mapping it onto
 * SEGMENTS. The second test covers the daily limit: after one spin, a new WheelActivity still
 * shows the video button and ignores taps until an AppLovin video is rewarded, and closing that
 * video must preload another.
 */
package com.apps.cashgator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.apps.cashgator.R;
import com.apps.cashgator.SpinWheel;
import com.apps.cashgator.app.App;

import net.adxmi.android.os.PointsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WheelActivityTest {

    // The labels the wheel shows, from the pointer anticlockwise, 30 degrees each
    private static final int[] SEGMENTS = {25, 5, 15, 5, 15, 5, 25, 15, 5, 100, 5, 15};

    private final App app = (App) RuntimeEnvironment.getApplication();

    /**
     * Sent straight to dispatchTouchEvent, so the tap reaches the view's own touch handling.
     */
    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    // The segment drawn under the pointer (at 270 degrees) once the wheel has turned clockwise by its rotation
    private static int segmentUnderPointer(SpinWheel wheel) throws Exception {
        // Read by name through reflection; renaming the field makes this throw
        // NoSuchFieldException.
        Field field = SpinWheel.class.getDeclaredField("rotation");
        field.setAccessible(true);
        float rotation = field.getFloat(wheel);
        for (int i = 0; i < SEGMENTS.length; i++) {
            float start = 270 - (i + 1) * 30 + rotation;
            // Adding 360 before the second % turns negative remainders into 0..359. With rotation
            // 10, segment 0 starts at 250 and 270 - 250 = 20 < 30, so 25. With rotation 0, segment
            // 11 starts at -90 and 360 wraps to 0, so 15.
            if (((270 - start) % 360 + 360) % 360 < 30) {
                return SEGMENTS[i];
            }
        }
        // Reached only when no window matches, as for a NaN rotation.
        throw new AssertionError();
    }

    @Test
    public void aSpinPaysTheSegmentUnderThePointer() throws Exception {
        WheelActivity activity = Robolectric.buildActivity(WheelActivity.class).setup().get();
        SpinWheel wheel = activity.findViewById(R.id.wheel);
        touch(wheel);
        assertTrue(wheel.isRotating());
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        // Five seconds of main-looper time is the allowance for the spin to settle and pay.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        int points = segmentUnderPointer(wheel);
        assertEquals(points, app.getPoints());
        assertEquals(points, PointsManager.getInstance(app).queryPoints());
        assertEquals(points + " Points Received",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString());
    }

    @Test
    public void aSecondSpinTheSameDayNeedsAVideo() {
        WheelActivity first = Robolectric.buildActivity(WheelActivity.class).setup().get();
        touch(first.findViewById(R.id.wheel));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, first.findViewById(R.id.videoButton).getVisibility());

        // A fresh activity still shows the button, so the used spin is remembered beyond the first
        // activity.
        WheelActivity activity = Robolectric.buildActivity(WheelActivity.class).setup().get();
        SpinWheel wheel = activity.findViewById(R.id.wheel);
        View videoButton = activity.findViewById(R.id.videoButton);
        assertEquals(View.VISIBLE, videoButton.getVisibility());
        touch(wheel);
        assertFalse(wheel.isRotating());

        AppLovinIncentivizedInterstitial video = AppLovinIncentivizedInterstitial.created;
        videoButton.performClick();
        // Not ready yet: the tap must not show the ad, so no display listener was handed over.
        assertEquals(null, video.displayListener);
        video.adReady = true;
        videoButton.performClick();
        // A verified reward unlocks the spin and hides the button.
        video.rewardListener.userRewardVerified(null, null);
        assertEquals(View.GONE, videoButton.getVisibility());
        // The shown ad is spent; closing it must ask for the next one, or the button stays dead
        int preloads = video.preloads;
        // Set false so the preload count alone shows the reload, and the next spin must work with
        // no ad ready.
        video.adReady = false;
        video.displayListener.adHidden(null);
        assertEquals(preloads + 1, video.preloads);
        touch(wheel);
        assertTrue(wheel.isRotating());
    }
}
