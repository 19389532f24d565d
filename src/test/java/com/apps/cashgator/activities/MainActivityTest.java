/*
 * Drives MainActivity under Robolectric and checks three things: the grid lists every offer wall
 * from OfferWallsConfig with its title and description, a tapped row opens its wall only when that
 * network is ready, and credits from each network add up in App, the Adxmi ledger and the menu.
 * Each test builds its own activity with setup(). That call runs create, start and resume, so
 * whatever the activity wires up in those steps is in place before callbacks fire. Log entries and
 * toasts captured by Robolectric serve as the evidence that a wall opened or was refused.
 */
package com.apps.cashgator.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.apps.cashgator.R;
import com.apps.cashgator.app.App;
import com.apps.cashgator.config.OfferWallsConfig;
import com.supersonic.mediationsdk.model.Placement;
import com.supersonic.mediationsdk.sdk.Supersonic;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;
import com.trialpay.android.Trialpay;

import net.adxmi.android.os.PointsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final App app = (App) RuntimeEnvironment.getApplication();

    @Test
    public void listsEveryOfferWallAndOpensTheOneTapped() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView list = activity.findViewById(R.id.listView);
        ListAdapter adapter = list.getAdapter();
        // The loop below reads offers_titles and offers_descriptions at every index under this
        // count, so both arrays must hold at least 13 entries.
        assertEquals(13, adapter.getCount());
        View ironSource = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            // With a null convertView the adapter inflates a fresh, detached row; performClick on
            // it reaches only a listener set on the row itself, never the GridView's item-click
            // listener.
            View row = adapter.getView(i, null, list);
            assertEquals(OfferWallsConfig.offers_titles[i], ((TextView) row.findViewById(R.id.textView)).getText().toString());
            assertEquals(activity.getString(OfferWallsConfig.offers_descriptions[i]),
                    ((TextView) row.findViewById(R.id.textView2)).getText().toString());
            // If no title is exactly "IronSource", ironSource stays null and the first
            // performClick below throws NullPointerException.
            if (OfferWallsConfig.offers_titles[i].equals("IronSource")) {
                ironSource = row;
            }
        }

        Supersonic supersonic = SupersonicFactory.getInstance();
        // Unavailable first: the tap must answer with a toast and write nothing under the
        // IronSource tag; once available, one tap adds exactly one entry.
        supersonic.offerwallAvailable = false;
        ironSource.performClick();
        assertEquals("Loading....Try after Sometime !", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("IronSource").isEmpty());

        supersonic.offerwallAvailable = true;
        ironSource.performClick();
        assertEquals(1, ShadowLog.getLogsForTag("IronSource").size());
    }

    @Test
    public void creditedRewardsReachTheBalance() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PointsManager ledger = PointsManager.getInstance(app);

        // Trialpay's static listener must already be set when setup() returns, or this throws
        // NullPointerException; 30 assumes the test starts from 0 points.
        Trialpay.rewardsListener.onReward("points", 30);
        assertEquals(30, app.getPoints());
        assertEquals("Points :30", activity.mainMenu.findItem(R.id.points).getTitle().toString());

        // 40 credits with a reported total of 40 are all new, so 30 + 40 = 70.
        SupersonicFactory.getInstance().offerwallListener.onOfferwallAdCredited(40, 40, true);
        assertEquals(70, app.getPoints());
        // IronSource reports its running total: only what is new is paid
        SupersonicFactory.getInstance().offerwallListener.onOfferwallAdCredited(5, 45, true);
        // 70 + 5 = 75, as the reported total rose from 40 to 45.
        assertEquals(75, app.getPoints());

        SupersonicFactory.getInstance().rewardedVideoListener.onRewardedVideoAdRewarded(new Placement("points", 10));
        assertEquals(85, app.getPoints());

        // the Adxmi wall credits the ledger itself
        ledger.awardPoints(25);
        assertEquals(110, app.getPoints());
        // The ledger holds 110 and not just the 25 it was given, so every earlier credit was
        // written into it as well as into App.
        assertEquals(110, ledger.queryPoints());
        assertEquals("Points :110", activity.mainMenu.findItem(R.id.points).getTitle().toString());
    }

    @Test
    public void adxmiWallOpensOnlyOnceThePhoneStatePermissionIsGranted() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] permissions = {Manifest.permission.READ_PHONE_STATE};
        // setup() alone must already have asked for READ_PHONE_STATE, before any row is tapped.
        assertArrayEquals(permissions, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        GridView list = activity.findViewById(R.id.listView);
        View adxmi = list.getAdapter().getView(Arrays.asList(OfferWallsConfig.offers_titles).indexOf("Adxmi"), null, list);
        adxmi.performClick();
        assertTrue(ShadowLog.getLogsForTag("Adxmi").isEmpty());

        activity.onRequestPermissionsResult(1, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Not get the permission,so you cannot get your mission", ShadowToast.getTextOfLatestToast());

        // Calling onRequestPermissionsResult does not grant anything in Robolectric, so the shadow
        // application grants it too and later permission checks agree with the result.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        activity.onRequestPermissionsResult(1, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("The Permission has granted,you can get your mission now", ShadowToast.getTextOfLatestToast());
        // The same detached row is tapped again and now logs once under the Adxmi tag.
        adxmi.performClick();
        assertEquals(1, ShadowLog.getLogsForTag("Adxmi").size());
    }
}
