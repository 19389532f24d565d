/*
 * Robolectric tests that drive HomeActivity through clicks. They check the points balance, the
 * daily reward dialog and timer, the screens and choosers its entries start, the quick-view tour,
 * double-back exit and AdMob placement. Each test starts from a fresh App with empty preferences,
 * so balances begin at 0. Helpers tap an entry wherever it lives, follow the next started intent
 * into a built activity, and unwrap the intent a chooser offers.
 */
package com.apps.cashgator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.apps.cashgator.R;
import com.apps.cashgator.app.App;
import com.apps.cashgator.config.AdsConfig;
import com.apps.cashgator.config.Config;
import com.apps.cashgator.intros.IntroNormal;
import com.apps.cashgator.webviews.FaqActivity;
import com.apps.cashgator.webviews.PrivacyPolicy;
import com.apps.cashgator.webviews.TermsOfService;
import com.google.android.gms.ads.AdView;

import net.adxmi.android.os.PointsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * The application instance of this test, the same one HomeActivity reads through
     * App.getInstance.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String dialogText(int id) {
        // Reads the most recently shown dialog; throws if none has been shown.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void launcherShowsThePointsBalance() {
        // Stored before the activity is built, so the screen already shows 120 once set up.
        app.updateRewardsPoints(120, Config.TYPE_SPIN);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("120", text(home, R.id.textView_points_activity_home));
    }

    @Test
    public void dailyRewardIsPaidOnceADay() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // "Collect Daily Reward Now!" is App.updateTimer's text while no stored day matches today.
        assertEquals("Collect Daily Reward Now!", text(home, R.id.tvTimer));

        home.findViewById(R.id.layout_daily).performClick();
        // One tap pays 50 into both App's balance and the PointsManager ledger, and a dialog says
        // so.
        assertEquals(Config.DAILY_REWARD_AMOUNT + " Points Received", dialogText(R.id.tvMessage));
        assertEquals(Config.DAILY_REWARD_AMOUNT, app.getPoints());
        assertEquals(Config.DAILY_REWARD_AMOUNT, PointsManager.getInstance(app).queryPoints());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Once the reward is collected, the timer shows the countdown to midnight in HH:MM:SS
        // form.
        assertTrue(text(home, R.id.tvTimer).matches("\\d\\d:\\d\\d:\\d\\d"));

        home.findViewById(R.id.layout_daily).performClick();
        // A second tap on the same day shows the refusal dialog and pays nothing.
        assertEquals("Already Rewarded", dialogText(R.id.tvTitle));
        assertEquals(Config.DAILY_REWARD_AMOUNT, app.getPoints());

        // the next day
        app.getSharedPreferences(HomeActivity.PREFS_NAME, 0).edit().putString("date", "00").commit();
        // "00" is no day of the month, so the stored day differs from today just as after
        // midnight, and the next tap pays again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        home.findViewById(R.id.layout_daily).performClick();
        assertEquals(2 * Config.DAILY_REWARD_AMOUNT, app.getPoints());
        assertEquals("" + 2 * Config.DAILY_REWARD_AMOUNT, text(home, R.id.textView_points_activity_home));
    }

    @Test
    public void refreshShowsTheLedgersBalance() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The points are awarded only in the ledger; refresh copies the ledger's total, so the
        // shown 0 becomes 70.
        PointsManager.getInstance(app).awardPoints(70);
        home.findViewById(R.id.imageRefresh).performClick();
        assertEquals("70", text(home, R.id.textView_points_activity_home));
    }

    @Test
    public void homeButtonStartsItsScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.wheelLayout).performClick();
        // getNextStartedActivity returns the oldest intent not yet read and removes it.
        assertEquals(WheelActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    // Taps a home, floating-menu or bottom-sheet entry
    private static void tap(HomeActivity home, int entry) {
        // The bottom sheet is opened on every tap. The entry is clicked in the sheet if the sheet
        // has it, otherwise on the home screen, so home and floating-menu taps happen with the
        // sheet open.
        home.findViewById(R.id.BottomListMenuLayout).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        (sheet.findViewById(entry) != null ? sheet.findViewById(entry) : home.findViewById(entry)).performClick();
    }

    // Opens the screen that a home or bottom-sheet entry starts
    private <T extends Activity> T open(HomeActivity home, int entry, Class<T> screen) {
        tap(home, entry);
        // Asserts that the entry started the expected class, then builds that screen from the very
        // intent, extras included.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void referFaqTermsPrivacyAndTutorialScreensShowTheirContent() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        ReferActivity refer = open(home, R.id.referLayout, ReferActivity.class);
        assertEquals(app.getId(), text(refer, R.id.tvCode));

        // Parallel arrays: page i is opened by entry i and must load asset i.
        Class<?>[] pages = {FaqActivity.class, TermsOfService.class, PrivacyPolicy.class};
        int[] entries = {R.id.faqListLayout, R.id.termsListLayout, R.id.privacyListLayout};
        String[] assets = {"faq.html", "terms.html", "privacy.html"};
        for (int i = 0; i < pages.length; i++) {
            Activity page = open(home, entries[i], pages[i].asSubclass(Activity.class));
            WebView webView = page.findViewById(R.id.webView);
            assertEquals("file:///android_asset/" + assets[i], shadowOf(webView).getLastLoadedUrl());
            // open() throws if the asset is missing, and available() > 0 rejects an empty file.
            assertTrue(page.getAssets().open(assets[i]).available() > 0);
        }

        IntroNormal intro = open(home, R.id.tutorialListLayout, IntroNormal.class);
        // Four slides, as IntroNormal builds them.
        assertEquals(4, ((ViewPager) intro.findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    // The intent that the chooser, started by an entry, offers
    private static Intent chosen(HomeActivity home, int entry) {
        tap(home, entry);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // Contact and share go through the system chooser; the real intent is its EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void contactShareAndExitFromTheButtonsTheFloatingMenuAndTheBottomSheet() {
        // Rows are home buttons, floating menu and bottom sheet; columns are contact, share and
        // exit.
        int[][] entries = {
                {R.id.contactLayout, R.id.shareLayout, R.id.exitLayout},
                {R.id.button_contact, R.id.button_share, R.id.button_exit},
                {R.id.contactListLayout, R.id.shareListLayout, R.id.exitListLayout}};
        for (int[] entry : entries) {
            // A fresh activity per row, because the exit tap finishes the previous one.
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            Intent contact = chosen(home, entry[0]);
            assertEquals(Intent.ACTION_SENDTO, contact.getAction());
            // The contact intent carries Config.CONTACT_EMAIL as its data.
            assertEquals(Config.CONTACT_EMAIL, contact.getDataString());
            Intent share = chosen(home, entry[1]);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.apps.cashgator"));
            tap(home, entry[2]);
            assertTrue(home.isFinishing());
        }
    }

    // The tour item on the screen once its delay has passed, or null
    private static View tour(Activity activity) {
        // Waits one second of looper time first, because tour items appear after a delay; only
        // direct children of the decor view are searched.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof MaterialShowcaseView) {
                return decor.getChildAt(i);
            }
        }
        return null;
    }

    private static View withText(View view, int text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches views whose text contains the string, ignoring case, and returns the first in
        // traversal order.
        view.findViewsWithText(found, view.getResources().getString(text), View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void quickViewTourShowsOnFirstStartAndAgainFromTheMenu() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNotNull(withText(tour(home), R.string.desc_quick_view_001));
        // Dismissing item 001 brings item 002; the loop dismisses the rest until no item appears.
        withText(tour(home), R.string.showcase_button_dismiss).performClick();
        assertNotNull(withText(tour(home), R.string.desc_quick_view_002));
        for (View item = tour(home); item != null; item = tour(home)) {
            withText(item, R.string.showcase_button_dismiss).performClick();
        }
        // A second HomeActivity shows no tour, so completion outlives the activity.
        assertNull(tour(Robolectric.buildActivity(HomeActivity.class).setup().get()));

        // The quick-view menu entry replays the tour from item 001, and skip ends it at once.
        tap(home, R.id.quickListLayout);
        assertNotNull(withText(tour(home), R.string.desc_quick_view_001));
        withText(tour(home), R.string.showcase_button_skip).performClick();
        assertNull(tour(home));
    }

    @Test
    public void secondBackWithinOneAndAHalfSecondsExits() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The first press only warns. After 1500 ms the window has lapsed, so the second press
        // counts as a new first press. The third press, 1000 ms later, falls inside its window and
        // exits.
        home.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        home.onBackPressed();
        assertFalse(home.isFinishing());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void admobBannerIsPlacedAndTheInterstitialShownOnceLoaded() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The banner is the first child of admobBannerTop and carries the configured unit id.
        AdView banner = (AdView) ((ViewGroup) home.findViewById(R.id.admobBannerTop)).getChildAt(0);
        assertEquals(AdsConfig.ADMOB_BANNER_ID, banner.adUnitId);

        // Marks the interstitial as loaded and fires its load callback by hand; the last AdMob log
        // line then records the show with the configured id.
        home.admobInterstitial.loaded = true;
        home.admobInterstitial.listener.onAdLoaded();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AdMob");
        assertEquals("would show interstitial " + AdsConfig.ADMOB_INTERSTITIAL_ID, logs.get(logs.size() - 1).msg);
    }
}
