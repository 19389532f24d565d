package com.apps.cashgator.activities;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.apps.cashgator.R;
import com.apps.cashgator.app.App;
import com.apps.cashgator.config.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherShowsThePointsBalance() {
        ((App) RuntimeEnvironment.getApplication()).updateRewardsPoints(120, Config.TYPE_SPIN);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("120", ((TextView) home.findViewById(R.id.textView_points_activity_home)).getText().toString());
    }
}
