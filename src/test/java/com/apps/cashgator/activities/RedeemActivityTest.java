/*
 * Runs RedeemActivity against a local RedeemServer on the port taken from Config.host, and checks
 * what a PayPal payout sends and spends. A paid redemption posts the user's input and device
 * details and is deducted only once the success dialog is confirmed. A short balance, a server
 * refusal or no network leaves points and the server's list unchanged. Each test gets a new server
 * from setUp, stopped in tearDown.
 */
package com.apps.cashgator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Build;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.apps.cashgator.R;
import com.apps.cashgator.app.App;
import com.apps.cashgator.config.Config;

import net.adxmi.android.os.PointsManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.Map;

import redeemserver.RedeemServer;

@RunWith(RobolectricTestRunner.class)
public class RedeemActivityTest {

    private RedeemServer server;
    private App app;

    @Before
    public void setUp() throws Exception {
        // getPort() gives -1 if Config.host names no explicit port.
        server = new RedeemServer(URI.create(Config.host).getPort(), null);
        app = (App) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Credits App and the ledger alike, so checks on either balance start from the same number.
     */
    private void earn(int points) {
        app.updateRewardsPoints(points, Config.TYPE_SPIN);
        PointsManager.getInstance(app).awardPoints(points);
    }

    // Taps the payout row (0 is "PayPal 5 $USD", 5000 points) and sends what the user typed
    private RedeemActivity activity;

    private Dialog redeemPayPal5(String userInput) {
        // Kept in the field so a test can read the home screen's points after the dialogs close.
        activity = Robolectric.buildActivity(RedeemActivity.class).setup().get();
        GridView list = activity.findViewById(R.id.listView);
        list.getAdapter().getView(0, null, list).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        // Null skips typing and OK, so the caller gets whichever dialog the tap opened, such as
        // the refusal for too few points.
        if (userInput != null) {
            ((EditText) form.findViewById(R.id.edtEmail)).setText(userInput);
            form.findViewById(R.id.btnOK).performClick();
        }
        return form;
    }

    /**
     * Polls up to 200 times, 25 ms apart (about 5 s), running queued main-thread work between
     * checks so replies posted back to the UI thread are handled; a condition that never holds
     * ends quietly and the next assertions fail.
     */
    private static void waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    @Test
    public void redemptionIsRecordedByTheServerAndItsPointsSpent() throws Exception {
        earn(6000);
        redeemPayPal5("me@example.com");
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.imgIcon_2) != null);

        assertEquals(1, server.redemptions.size());
        Map<String, String> redemption = server.redemptions.get(0);
        assertEquals(app.getUsername(), redemption.get("username"));
        assertEquals("me@example.com", redemption.get("user_input"));
        assertEquals(Build.MODEL, redemption.get("deviceName"));
        assertEquals(Build.MANUFACTURER, redemption.get("deviceMan"));
        assertEquals("PayPal", redemption.get("gift_name"));
        assertEquals("5 $USD", redemption.get("amount"));
        assertEquals("5000", redemption.get("points"));
        // Two digits, two digits and four digits joined by hyphens; only the shape is checked.
        assertTrue(redemption.get("Current_Date").matches("\\d\\d-\\d\\d-\\d{4}"));

        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("Great!!", ((TextView) success.findViewById(R.id.tvTitle)).getText().toString());
        // Points leave only when OK is tapped on the success dialog: 6000 - 5000 = 1000, in the
        // ledger, in App and on screen.
        success.findViewById(R.id.btnOK).performClick();
        assertEquals(1000, PointsManager.getInstance(app).queryPoints());
        assertEquals(1000, app.getPoints());
        assertEquals("1000", ((TextView) activity.findViewById(R.id.textView_points_activity_home)).getText().toString());
    }

    @Test
    public void tooFewPointsCannotCashOut() {
        // One point below the 5000 this payout costs.
        earn(4999);
        Dialog dialog = redeemPayPal5(null);
        assertEquals("Can't cash out!", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(0, server.redemptions.size());
        assertEquals(4999, app.getPoints());
    }

    @Test
    public void refusalsAndNetworkErrorsAreShownAndSpendNothing() throws Exception {
        earn(6000);
        // The empty input comes back refused with the text "missing user_input"; the reply is
        // asynchronous, hence waitFor.
        redeemPayPal5("");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("missing user_input", ShadowToast.getTextOfLatestToast());

        // The error toast is checked at once, without waiting, so with no active network the app
        // must refuse before sending anything.
        shadowOf((ConnectivityManager) app.getSystemService(App.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        redeemPayPal5("me@example.com");
        assertEquals(app.getString(R.string.msg_network_error), ShadowToast.getTextOfLatestToast());

        assertEquals(0, server.redemptions.size());
        // 6000 still stands after both failures.
        assertEquals(6000, PointsManager.getInstance(app).queryPoints());
    }
}
