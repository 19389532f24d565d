/*
 * Runs the home screen of a points-reward app: it wires the earning and menu tiles to other
 * screens, shows a daily-reward countdown, credits daily and offer-wall rewards, and rotates an
 * auto-advancing banner slider. onCreate builds everything in a fixed order. findViews comes first
 * because it creates the PrefManager and binds the views that the showcase tour, the reward
 * listener and the countdown runnable use later. The point total lives in App, and every credit
 * path ends in updatePointsView, which copies App's total into pointsTextView. Two background
 * loops run until onDestroy stops them: a Handler runnable once a second for the countdown and a
 * Timer every three seconds for the slider.
 */
package com.apps.cashgator.activities;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.apps.cashgator.PrefManager;
import com.apps.cashgator.R;
import com.apps.cashgator.app.App;
import com.apps.cashgator.config.AdsConfig;
import com.apps.cashgator.config.Config;
import com.apps.cashgator.config.FirstLaunchConfig;
import com.apps.cashgator.config.HomeConfig;
import com.apps.cashgator.config.MenuConfig;
import com.apps.cashgator.config.OfferWallsConfig;
import com.apps.cashgator.config.SecurityConfig;
import com.apps.cashgator.intros.IntroDefault;
import com.apps.cashgator.intros.IntroNormal;
import com.apps.cashgator.slider.Adapter;
import com.apps.cashgator.slider.Model;
import com.apps.cashgator.util.BannerAds;
import com.apps.cashgator.webviews.FaqActivity;
import com.apps.cashgator.webviews.PrivacyPolicy;
import com.apps.cashgator.webviews.TermsOfService;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.trialpay.android.Trialpay;
import com.trialpay.android.TrialpayEvent;

import es.dmoral.toasty.Toasty;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import ly.persona.sdk.PersonaSdk;

import net.adxmi.android.os.PointsManager;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * One onClick method handles the home tiles and the rows of both bottom sheets, dispatching on
 * view id, so list, grid and home variants of the same action share one open* method.
 */
public class HomeActivity extends Activity implements View.OnClickListener {

    FloatingActionsMenu fab;
    FrameLayout clickafuera;
    private LinearLayout earnCoinsLinearLayout;
    private RelativeLayout offersLayout, videosLayout, wheelLayout, referLayout, redeemLayout, contactLayout, shareLayout, exitLayout;
    private RelativeLayout dailyReward1, dailyReward2, dailyReward3, dailyReward4;
    LottieAnimationView day_1, day_2, day_3, day_4;
    private ImageView refreshImageView;
    public TextView pointsTextView;
    /**
     * Name of the SharedPreferences file, opened with MODE_PRIVATE, that holds the generated
     * "user_id" written by findViews and the "date" written when a daily reward is collected.
     */
    public static final String PREFS_NAME = "MyApp_Settings";
    private TextView timerTextView;
    /**
     * Holds whichever bottom sheet was built first; both create methods check it for null, so at
     * most one sheet exists per activity instance.
     */
    BottomSheetDialog bottomSheetDialog;
    Activity activity;
    private RelativeLayout BottomListMenuLayout, BottomGridMenuLayout;
    RelativeLayout contactGridLayout, shareGridLayout, exitGridLayout, faqGridLayout, termsGridLayout, privacyGridLayout, quickGridLayout, tutorialGridLayout;
    private LinearLayout contactListLayout, shareListLayout, exitListLayout, faqListLayout, termsListLayout, privacyListLayout, quickListLayout, tutorialListLayout;
    RelativeLayout admobBanner;
    InterstitialAd admobInterstitial;

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult to
     * recognise the phone-state answer.
     */
    private static final int REQUEST_READ_PHONE_STATE = 1;

    private Handler handlerTimer;
    /**
     * Countdown loop on the main thread: each tick asks App for the countdown text, raises the
     * check-in flag when the reward is ready, shows the text and re-posts itself, so it runs until
     * onDestroy clears the handler.
     */
    Runnable runnableTimer = new Runnable() {
        @Override
        public void run() {
            String result = App.getInstance().updateTimer();
            // This is an exact string comparison, so the check-in flag is set only when
            // updateTimer returns this text character for character.
            if (result.equals("Collect Daily Reward Now!")) {
                prefManager.setCheckin(true);
            }
            timerTextView.setText(result);
            // Re-posting with a 1000 ms delay is what keeps the loop going; removing this line
            // would update the countdown only once.
            handlerTimer.postDelayed(runnableTimer, 1000);
        }
    };


    //------------- Banner Slider -----------------

    Adapter adapter;
    /**
     * Slides for the banner pager; the auto-advance code in onCreate treats index 3 as the last
     * page, so it assumes exactly four entries.
     */
    List<Model> models;
    /**
     * One background colour per slider page, indexed by page position in onPageScrolled and filled
     * in onCreate.
     */
    Integer[] colors = null;
    ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    ViewPager viewPager;
    /**
     * Background thread that advances the slider; cancelled in onDestroy so it stops posting to
     * the pager once the screen is gone.
     */
    Timer timer;

    //------------- Banner Slider -----------------

    private PrefManager prefManager;
    private TrialpayEvent tpOfferWallEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Kept as the Context for the Intents started by the open* methods and for the PrefManager
        // created in onClick.
        activity = this;

        // Banner Admob top
        admobBanner = findViewById(R.id.admobBannerTop);

        // Bars that open the bottom sheets; bottomMenu hides each one whose MenuConfig flag is
        // off.
        BottomListMenuLayout = findViewById(R.id.BottomListMenuLayout);
        BottomGridMenuLayout = findViewById(R.id.BottomGridMenuLayout);

        fullScreen();
        // Must run before transparentSequence, which targets the tiles bound here, and before the
        // countdown starts, because runnableTimer uses the prefManager created here.
        findViews();
        transparentSequence();
        showAdmobBanner();
        showInterstitial();
        // The list sheet is built first; when the list menu is enabled, bottomSheetDialog is no
        // longer null, so the grid builder below skips its work. With both flags on, only the list
        // sheet exists.
        createBottomListSheetDialog();
        createBottomGridSheetDialog();
        bottomMenu();
        floatingMenu();
        // Ends the screen when a network interface name looks like a tunnel; see vpn for the test.
        vpn();

        //----------- Banner Slider -------------

        models = new ArrayList<>();
        // Four slides in a fixed order; the colors array below has one entry per slide in the same
        // order.
        models.add(new Model(R.drawable.image_offers, getString(R.string.title_slider_001), getString(R.string.desc_slider_001)));
        models.add(new Model(R.drawable.image_videos, getString(R.string.title_slider_002), getString(R.string.desc_slider_002)));
        models.add(new Model(R.drawable.image_invite, getString(R.string.title_slider_003), getString(R.string.desc_slider_003)));
        models.add(new Model(R.drawable.image_gift, getString(R.string.title_slider_004), getString(R.string.desc_slider_004)));

        adapter = new Adapter(models, this);

        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        viewPager.setPadding(50, 0, 50, 0);

        // Timer runs its task on its own thread, so each tick posts back to the pager, because the
        // ViewPager has to be changed on the main thread.
        timer = new Timer(); // This will create a new Thread
        timer.schedule(new TimerTask() { // task to be scheduled
            @Override
            public void run() {
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        if (viewPager.getCurrentItem() == 0) {
                            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                        }
                        // Index 3 is the last of the four slides, so the pager wraps from 3 back
                        // to 0; otherwise it steps forward by one, for example 1 to 2 and 2 to 3.
                        if (viewPager.getCurrentItem() == 3) {
                            viewPager.setCurrentItem(0);
                        } else {
                            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                        }
                    }
                });
            }
        }, 3000, 3000);

        // All four entries are the same colour, so the blend in onPageScrolled gives a constant
        // background; different entries would fade between pages.
        colors = new Integer[]{
                getResources().getColor(R.color.white_light),
                getResources().getColor(R.color.white_light),
                getResources().getColor(R.color.white_light),
                getResources().getColor(R.color.white_light)
        };

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Blends from colors[position] to colors[position + 1] by the scroll fraction. For
                // example, at position 1 with offset 0.25 the colour is a quarter of the way from
                // colors[1] to colors[2]. Both bounds keep position + 1 inside the array; on the
                // last page the last colour is used as is.
                if (position < (adapter.getCount() - 1) && position < (colors.length - 1)) {
                    viewPager.setBackgroundColor((Integer) argbEvaluator.evaluate(positionOffset, colors[position], colors[position + 1]));
                } else {
                    viewPager.setBackgroundColor(colors[colors.length - 1]);
                }

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //----------- Banner Slider -------------

        // TrialPay - Initialize
        Trialpay.initApp(HomeActivity.this, OfferWallsConfig.TRIALPAY_APP_ID, String.valueOf(App.getInstance().getId()));

        tpOfferWallEvent = Trialpay.createEvent("RewardEvent");

        Trialpay.setRewardsListener(new Trialpay.RewardsListener() {
            @Override
            public void onRewardAvailable() {
                // Shows pending rewards as soon as the SDK reports them; each reward shown then
                // arrives in onReward.
                Trialpay.showRewards();
            }

            @Override
            public void onReward(String rewardName, int rewardAmount) {
                // Credits the same amount to App under the TrialPay type and to PointsManager, so
                // both point stores grow together, and then refreshes the visible total.
                App.getInstance().updateRewardsPoints(rewardAmount, Config.TYPE_OFFERWALL_TRIALPAY);
                PointsManager.getInstance(HomeActivity.this).awardPoints(rewardAmount);
                updatePointsView();
            }
        });

        // Persona
        PersonaSdk.init(getApplicationContext(), "b", String.valueOf(App.getInstance().getId()));

        // Start handler Timer

        handlerTimer = new Handler();
        // First countdown tick after one second; started last in onCreate so prefManager and
        // timerTextView are already bound.
        handlerTimer.postDelayed(runnableTimer, 1000);
    }


    /**
     * Creates the PrefManager, assigns a user id if one is needed, binds the home tiles to
     * onClick, and hides each tile whose HomeConfig flag is off.
     */
    private void findViews() {
        prefManager = new PrefManager(this);
        // When the flag is set, a random UUID is stored under "user_id" in PREFS_NAME and the flag
        // is cleared, so later launches skip this for as long as PrefManager keeps the cleared
        // value. apply writes the value in the background.
        if (prefManager.isUserId()) {
            String rand = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
            editor.putString("user_id", rand);
            editor.apply();
            prefManager.setUserId(false);
        }

        pointsTextView = findViewById(R.id.textView_points_activity_home);
        timerTextView = findViewById(R.id.tvTimer);
        refreshImageView = findViewById(R.id.imageRefresh);
        earnCoinsLinearLayout = findViewById(R.id.layout_daily);
        offersLayout = findViewById(R.id.offersLayout);
        videosLayout = findViewById(R.id.videosLayout);
        wheelLayout = findViewById(R.id.wheelLayout);
        referLayout = findViewById(R.id.referLayout);
        redeemLayout = findViewById(R.id.redeemLayout);
        contactLayout = findViewById(R.id.contactLayout);
        shareLayout = findViewById(R.id.shareLayout);
        exitLayout = findViewById(R.id.exitLayout);

        refreshImageView.setOnClickListener(this);
        earnCoinsLinearLayout.setOnClickListener(this);
        offersLayout.setOnClickListener(this);
        videosLayout.setOnClickListener(this);
        wheelLayout.setOnClickListener(this);
        referLayout.setOnClickListener(this);
        redeemLayout.setOnClickListener(this);
        contactLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        exitLayout.setOnClickListener(this);

        // transparentSequence checks the same HomeConfig flags, so a tile hidden here also gets no
        // showcase step.
        if (!HomeConfig.ENABLE_OFFERS_BUTTON) {
            offersLayout.setVisibility(View.GONE);
        }

        if (!HomeConfig.ENABLE_VIDEOS_BUTTON) {
            videosLayout.setVisibility(View.GONE);
        }

        if (!HomeConfig.ENABLE_WHEEL_BUTTON) {
            wheelLayout.setVisibility(View.GONE);
        }

        if (!HomeConfig.ENABLE_REFER_BUTTON) {
            referLayout.setVisibility(View.GONE);
        }

        if (!HomeConfig.ENABLE_REDEEM_BUTTON) {
            redeemLayout.setVisibility(View.GONE);
        }

        if (!HomeConfig.ENABLE_CONTACT_BUTTON) {
            contactLayout.setVisibility(View.GONE);
        }

        if (!HomeConfig.ENABLE_SHARE_BUTTON) {
            shareLayout.setVisibility(View.GONE);
        }

        if (!HomeConfig.ENABLE_EXIT_BUTTON) {
            exitLayout.setVisibility(View.GONE);
        }
    }

    private void fullScreen() {
        // Lets content lay out behind the status bar while the bar itself stays visible, with
        // STABLE keeping the insets from jumping when system bars change.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    private void createBottomListSheetDialog() {
        // Builds the list sheet only when its menu flag is on and no sheet exists yet; otherwise
        // it leaves bottomSheetDialog as it is.
        if (MenuConfig.ENABLE_BOTTOM_LIST_MENU) {
            if (bottomSheetDialog == null) {
                // Inflated with no parent because the BottomSheetDialog supplies the container
                // when setContentView is called.
                View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_list, null);

                // init layout Bottom Sheet List
                contactListLayout = view.findViewById(R.id.contactListLayout);
                shareListLayout = view.findViewById(R.id.shareListLayout);
                exitListLayout = view.findViewById(R.id.exitListLayout);
                faqListLayout = view.findViewById(R.id.faqListLayout);
                termsListLayout = view.findViewById(R.id.termsListLayout);
                privacyListLayout = view.findViewById(R.id.privacyListLayout);
                quickListLayout = view.findViewById(R.id.quickListLayout);
                tutorialListLayout = view.findViewById(R.id.tutorialListLayout);

                // init OnClickListener Bottom Sheet List
                contactListLayout.setOnClickListener(this);
                shareListLayout.setOnClickListener(this);
                exitListLayout.setOnClickListener(this);
                faqListLayout.setOnClickListener(this);
                termsListLayout.setOnClickListener(this);
                privacyListLayout.setOnClickListener(this);
                quickListLayout.setOnClickListener(this);
                tutorialListLayout.setOnClickListener(this);

                bottomSheetDialog = new BottomSheetDialog(this);
                bottomSheetDialog.setContentView(view);

                // Rows turned off in MenuConfig are hidden after the sheet is built; their
                // listeners stay attached but cannot be reached.
                if (!MenuConfig.ENABLE_BOTTOM_LIST_MENU_PRIVACY) {
                    privacyListLayout.setVisibility(View.GONE);
                }
                if (!MenuConfig.ENABLE_BOTTOM_LIST_MENU_TERMS) {
                    termsListLayout.setVisibility(View.GONE);
                }
                if (!MenuConfig.ENABLE_BOTTOM_LIST_MENU_FAQ) {
                    faqListLayout.setVisibility(View.GONE);
                }
                if (!MenuConfig.ENABLE_BOTTOM_LIST_MENU_QUICK_VIEW) {
                    quickListLayout.setVisibility(View.GONE);
                }
                if (!MenuConfig.ENABLE_BOTTOM_LIST_MENU_TUTORIAL) {
                    tutorialListLayout.setVisibility(View.GONE);
                }
                if (!MenuConfig.ENABLE_BOTTOM_LIST_MENU_CONTACT) {
                    contactListLayout.setVisibility(View.GONE);
                }
                if (!MenuConfig.ENABLE_BOTTOM_LIST_MENU_SHARE) {
                    shareListLayout.setVisibility(View.GONE);
                }
                if (!MenuConfig.ENABLE_BOTTOM_LIST_MENU_EXIT) {
                    exitListLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    private void createBottomGridSheetDialog() {
        // Same steps as the list builder for the grid layout, but it does nothing when the list
        // sheet was already built, because bottomSheetDialog is then not null.
        if (MenuConfig.ENABLE_BOTTOM_GRID_MENU) {
            if (bottomSheetDialog == null) {
                View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_grid, null);

                // init layout Bottom Sheet Grid
                contactGridLayout = view.findViewById(R.id.contactGridLayout);
                shareGridLayout = view.findViewById(R.id.shareGridLayout);
                exitGridLayout = view.findViewById(R.id.exitGridLayout);
                faqGridLayout = view.findViewById(R.id.faqGridLayout);
                termsGridLayout = view.findViewById(R.id.termsGridLayout);
                privacyGridLayout = view.findViewById(R.id.privacyGridLayout);
                quickGridLayout = view.findViewById(R.id.quickGridLayout);
                tutorialGridLayout = view.findViewById(R.id.tutorialGridLayout);

                // init OnClickListener Bottom Sheet Grid
                contactGridLayout.setOnClickListener(this);
                shareGridLayout.setOnClickListener(this);
                exitGridLayout.setOnClickListener(this);
                faqGridLayout.setOnClickListener(this);
                termsGridLayout.setOnClickListener(this);
                privacyGridLayout.setOnClickListener(this);
                quickGridLayout.setOnClickListener(this);
                tutorialGridLayout.setOnClickListener(this);

                bottomSheetDialog = new BottomSheetDialog(this);
                bottomSheetDialog.setContentView(view);

                if (!MenuConfig.ENABLE_BOTTOM_GRID_MENU_PRIVACY) {
                    privacyGridLayout.setVisibility(View.GONE);
                }
                if (!MenuConfig.ENABLE_BOTTOM_GRID_MENU_TERMS) {
                    termsGridLayout.setVisibility(View.GONE);
                }
                if (!MenuConfig.ENABLE_BOTTOM_GRID_MENU_FAQ) {
                    faqGridLayout.setVisibility(View.GONE);
                }
                if (!MenuConfig.ENABLE_BOTTOM_GRID_MENU_QUICK_VIEW) {
                    quickGridLayout.setVisibility(View.GONE);
                }
                if (!MenuConfig.ENABLE_BOTTOM_GRID_MENU_TUTORIAL) {
                    tutorialGridLayout.setVisibility(View.GONE);
                }
                if (!MenuConfig.ENABLE_BOTTOM_GRID_MENU_CONTACT) {
                    contactGridLayout.setVisibility(View.GONE);
                }
                if (!MenuConfig.ENABLE_BOTTOM_GRID_MENU_SHARE) {
                    shareGridLayout.setVisibility(View.GONE);
                }
                if (!MenuConfig.ENABLE_BOTTOM_GRID_MENU_EXIT) {
                    exitGridLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The public void method(View) signature fits a layout android:onClick handler.
     * bottomSheetDialog stays null when both bottom menu flags are off, so this needs one of them
     * enabled.
     */
    public void showDialog(View v) {
        bottomSheetDialog.show();
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // The total is re-read on every lifecycle step, so points credited on other screens show
        // up as soon as this screen comes back.
        updatePointsView();
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        updatePointsView();
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        updatePointsView();
    }

    @Override
    protected void onStop()
    {
        super.onStop();

        updatePointsView();
    }

    @Override
    protected void onDestroy() {
        // updatePointsView still runs here; pointsTextView stays bound, so it only rewrites text
        // on a view that is going away.
        super.onDestroy();

        updatePointsView();

        // Removing all callbacks stops runnableTimer from re-posting itself; without this it would
        // keep ticking against a destroyed screen.
        handlerTimer.removeCallbacksAndMessages(null);
        handlerTimer = null;

        // Stop the slider thread
        timer.cancel();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageRefresh:
                // Asks App to sync the points and then shows the current total, spinning the
                // refresh icon with the rotate animation as feedback.
                App.getInstance().syncPoints();
                updatePointsView();

                refreshImageView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate));
                break;
            case R.id.layout_daily:

                // A fresh PrefManager replaces the field; the check-in flag it reads is the one
                // runnableTimer sets when the countdown reports the reward is ready.
                prefManager = new PrefManager(activity);
                if (prefManager.isCheckin()) {

                    Calendar c = Calendar.getInstance();

                    // "dd" gives the two-digit day of the month; on the 5th of a month the stored
                    // "date" value is "05".
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("dd");
                    String formattedDate = df.format(c.getTime());

                    SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
                    editor.putString("date", formattedDate);
                    editor.apply();

                    // The flag is cleared before crediting, so a second tap shows "Already
                    // Rewarded" until runnableTimer raises the flag again.
                    prefManager.setCheckin(false);

                    int bonusCoinsAmount = Config.DAILY_REWARD_AMOUNT;

                    // The same amount goes to App under the daily-reward type and to
                    // PointsManager, keeping both stores in step.
                    App.getInstance().updateRewardsPoints(bonusCoinsAmount, Config.TYPE_DAILY_REWARD);
                    PointsManager.getInstance(activity).awardPoints(bonusCoinsAmount);

                    updatePointsView();

                    final Dialog dialog = new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_daily_bonus);
                    // A transparent window background lets the dialog layout's own shape show
                    // instead of the default dialog frame.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    // set dialogs
                    dialog.findViewById(R.id.tvTitle).setVisibility(View.GONE);
                    dialog.findViewById(R.id.tvTitle_2).setVisibility(View.VISIBLE);
                    ((TextView) dialog.findViewById(R.id.tvMessage)).setText(bonusCoinsAmount + " Points Received");
                    dialog.findViewById(R.id.btnOK).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The total is refreshed again on OK, after the credit, before the
                            // dialog closes.
                            updatePointsView();
                            dialog.dismiss();
                        }
                    });
                    // A tap outside does not close the dialog; the OK button closes it.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();

                } else {
                    // Same dialog layout for the not-ready case, with the second icon shown and
                    // fixed title and message texts.
                    final Dialog dialog = new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_daily_bonus);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    // set dialogs
                    dialog.findViewById(R.id.imgIcon).setVisibility(View.GONE);
                    dialog.findViewById(R.id.imgIcon_2).setVisibility(View.VISIBLE);
                    ((TextView) dialog.findViewById(R.id.tvTitle)).setText("Already Rewarded");
                    ((TextView) dialog.findViewById(R.id.tvMessage)).setText("Come back Later");
                    dialog.findViewById(R.id.btnOK).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
                break;
            case R.id.offersLayout:
                openOffers();
                break;
            case R.id.videosLayout:
                openVideos();
                break;
            case R.id.wheelLayout:
                openWheel();
                break;
            case R.id.referLayout:
                openRefer();
                break;
            case R.id.redeemLayout:
                openRedeem();
                break;
            case R.id.contactLayout:
                openContact();
                break;
            case R.id.contactListLayout:
                openContact();
                break;
            case R.id.contactGridLayout:
                openContact();
                break;
            case R.id.shareLayout:
                openShare();
                break;
            case R.id.shareListLayout:
                openShare();
                break;
            case R.id.shareGridLayout:
                openShare();
                break;
            case R.id.exitLayout:
                openExit();
                break;
            case R.id.exitListLayout:
                openExit();
                break;
            case R.id.exitGridLayout:
                openExit();
                break;
            case R.id.faqListLayout:
                openFaq();
                break;
            case R.id.faqGridLayout:
                openFaq();
                break;
            case R.id.termsListLayout:
                openTerms();
                break;
            case R.id.termsGridLayout:
                openTerms();
                break;
            case R.id.privacyListLayout:
                openPrivacy();
                break;
            case R.id.privacyGridLayout:
                openPrivacy();
                break;
            case R.id.quickListLayout:
                openQuickView();
                break;
            case R.id.quickGridLayout:
                openQuickView();
                break;
            case R.id.tutorialListLayout:
                // The two flags are checked on their own. With both on, both intro screens start,
                // IntroDefault last and so on top; with neither on, the row does nothing.
                if (FirstLaunchConfig.ENABLE_FIRST_LAUNCH_INTRO_NORMAL) {
                    openIntroNormal();
                }

                if (FirstLaunchConfig.ENABLE_FIRST_LAUNCH_INTRO_DEFAULT) {
                    openIntroDefaultFinish();
                }
                break;
            case R.id.tutorialGridLayout:
                if (FirstLaunchConfig.ENABLE_FIRST_LAUNCH_INTRO_NORMAL) {
                    openIntroNormal();
                }

                if (FirstLaunchConfig.ENABLE_FIRST_LAUNCH_INTRO_DEFAULT) {
                    openIntroDefaultFinish();
                }
                break;
            default:
                break;
        }
    }

    public void updatePointsView()
    {
        // Concatenating with a String makes setText receive text; passing the int directly would
        // be read as a string resource id.
        pointsTextView.setText(""+ App.getInstance().getPoints());
    }

    private void checkReadPhoneStatePermission() {
        // Runtime permission checks only apply from API 23 (M); below that the permission comes
        // from the manifest at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasGetReadPhoneStatePermission()) {
                requestReadPhoneStatePermission();
            }
        }
    }

    private boolean hasGetReadPhoneStatePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED;
    }

    private void requestReadPhoneStatePermission() {
        Toast.makeText(this, "Only grant the permission, can you start the mission!",
                Toast.LENGTH_SHORT).show();
        // The user's answer comes back in onRequestPermissionsResult under
        // REQUEST_READ_PHONE_STATE.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE},
                REQUEST_READ_PHONE_STATE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_READ_PHONE_STATE:
                try {
                    // An empty grantResults array, as when the request is interrupted, counts as
                    // denied here.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this,
                                "The Permission has granted,you can get your mission now",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this,
                                "Not get the permission,so you cannot get your mission",
                                Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Set by the first back press and cleared 1500 ms later, so only two presses inside that
     * window close the screen.
     */
    public boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
        // Trace: a press at 0 ms sets the flag and shows the warning, a press at 1000 ms finishes,
        // and a press at 2000 ms finds the flag cleared and only warns again.
        if (doubleBackToExitPressedOnce) {
            this.finish();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toasty.warning(this, "Please click BACK again to exit", Toast.LENGTH_SHORT, true).show();

        // A new Handler on the main thread clears the flag after 1500 ms; a late press after that
        // starts the cycle over.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 1500);
    }

    // ShowCaseView
    private static final String SHOWCASE_ID = "1";

    /**
     * Builds a guided tour over the enabled home tiles in a fixed order and ends on the daily
     * tile. Each step waits 400 ms and uses the same dismiss and skip texts and a semi-transparent
     * black mask.
     */
    private void transparentSequence() {
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(400);

        // Because the sequence is created with an id, the library tracks it as shown under that
        // id, and it does not replay on later launches until the id is reset.
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this, SHOWCASE_ID);

        sequence.setOnItemShownListener(new MaterialShowcaseSequence.OnSequenceItemShownListener() {
            @Override
            public void onShow(MaterialShowcaseView itemView, int position) {

            }
        });
        sequence.setConfig(config);

        // Steps are added only for enabled tiles, so the tour never points at a view that
        // findViews set to GONE.
        if (HomeConfig.ENABLE_OFFERS_BUTTON) {
            sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
                    .setTarget(offersLayout)
                    .setDismissText(getResources().getString(R.string.showcase_button_dismiss))
                    .setSkipText(getResources().getString(R.string.showcase_button_skip))
                    .setContentText(getResources().getString(R.string.desc_quick_view_001))
                    .setMaskColour(Color.argb(150, 0, 0, 0))
                    .build());
        }

        if (HomeConfig.ENABLE_VIDEOS_BUTTON) {
            sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
                    .setTarget(videosLayout)
                    .setDismissText(getResources().getString(R.string.showcase_button_dismiss))
                    .setSkipText(getResources().getString(R.string.showcase_button_skip))
                    .setContentText(getResources().getString(R.string.desc_quick_view_002))
                    .setMaskColour(Color.argb(150, 0, 0, 0))
                    .build());
        }

        if (HomeConfig.ENABLE_WHEEL_BUTTON) {
            sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
                    .setTarget(wheelLayout)
                    .setDismissText(getResources().getString(R.string.showcase_button_dismiss))
                    .setSkipText(getResources().getString(R.string.showcase_button_skip))
                    .setContentText(getResources().getString(R.string.desc_quick_view_003))
                    .setMaskColour(Color.argb(150, 0, 0, 0))
                    .build());
        }

        if (HomeConfig.ENABLE_REFER_BUTTON) {
            sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
                    .setTarget(referLayout)
                    .setDismissText(getResources().getString(R.string.showcase_button_dismiss))
                    .setSkipText(getResources().getString(R.string.showcase_button_skip))
                    .setContentText(getResources().getString(R.string.desc_quick_view_004))
                    .setMaskColour(Color.argb(150, 0, 0, 0))
                    .build());
        }

        if (HomeConfig.ENABLE_REDEEM_BUTTON) {
            sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
                    .setTarget(redeemLayout)
                    .setDismissText(getResources().getString(R.string.showcase_button_dismiss))
                    .setSkipText(getResources().getString(R.string.showcase_button_skip))
                    .setContentText(getResources().getString(R.string.desc_quick_view_005))
                    .setMaskColour(Color.argb(150, 0, 0, 0))
                    .build());
        }

        if (HomeConfig.ENABLE_CONTACT_BUTTON) {
            sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
                    .setTarget(contactLayout)
                    .setDismissText(getResources().getString(R.string.showcase_button_dismiss))
                    .setSkipText(getResources().getString(R.string.showcase_button_skip))
                    .setContentText(getResources().getString(R.string.desc_quick_view_006))
                    .setMaskColour(Color.argb(150, 0, 0, 0))
                    .build());
        }

        if (HomeConfig.ENABLE_SHARE_BUTTON) {
            sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
                    .setTarget(shareLayout)
                    .setDismissText(getResources().getString(R.string.showcase_button_dismiss))
                    .setSkipText(getResources().getString(R.string.showcase_button_skip))
                    .setContentText(getResources().getString(R.string.desc_quick_view_007))
                    .setMaskColour(Color.argb(150, 0, 0, 0))
                    .build());
        }

        if (HomeConfig.ENABLE_EXIT_BUTTON) {
            sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
                    .setTarget(exitLayout)
                    .setDismissText(getResources().getString(R.string.showcase_button_dismiss))
                    .setSkipText(getResources().getString(R.string.showcase_button_skip))
                    .setContentText(getResources().getString(R.string.desc_quick_view_008))
                    .setMaskColour(Color.argb(150, 0, 0, 0))
                    .build());
        }

        // The daily tile step is added on every build because that tile has no config flag, and it
        // is highlighted with a rectangle instead of the default shape.
        sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
                .setTarget(earnCoinsLinearLayout)
                .setDismissText(getResources().getString(R.string.showcase_button_dismiss))
                .setSkipText(getResources().getString(R.string.showcase_button_skip))
                .setContentText(getResources().getString(R.string.desc_quick_view_009))
                .withRectangleShape(true)
                .setMaskColour(Color.argb(150, 0, 0, 0))
                .build());

        // Starting the sequence here runs it from onCreate and again from openQuickView after a
        // reset.
        sequence.start();
    }

    // FAB
    public void floatingMenu() {
        // Binds the floating menu and its full-screen touch layer, routes its three buttons to the
        // same actions as the tiles, and hides parts per MenuConfig.
        fab = findViewById(R.id.fab);
        clickafuera = findViewById(R.id.clickafuera);

        clickafuera.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the menu is open, a touch on the layer closes it and is consumed; when it
                // is closed, returning false lets the touch reach the views underneath.
                if (fab.isExpanded()) {
                    fab.collapse();
                    return true;
                } else {
                    return false;
                }
            }
        });

        findViewById(R.id.button_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openContact();
            }
        });

        findViewById(R.id.button_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openShare();
            }
        });

        findViewById(R.id.button_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openExit();
            }
        });

        // Hiding the whole menu happens even if its button flags are on; each button flag only
        // hides that one button.
        if (!MenuConfig.ENABLE_FLOATING_MENU) {
            fab.setVisibility(View.GONE);
        }
        if (!MenuConfig.ENABLE_FLOATING_MENU_CONTACT) {
            findViewById(R.id.button_contact).setVisibility(View.GONE);
        }
        if (!MenuConfig.ENABLE_FLOATING_MENU_SHARE) {
            findViewById(R.id.button_share).setVisibility(View.GONE);
        }
        if (!MenuConfig.ENABLE_FLOATING_MENU_EXIT) {
            findViewById(R.id.button_exit).setVisibility(View.GONE);
        }
    }

    // Admob Banner
    private void showAdmobBanner() {
        // The banner request goes out whatever the flag says; only the container's visibility
        // follows ENABLE_ADMOB_BANNER_MIDDEL_HOME.
        BannerAds.ShowBannerAds(this, admobBanner);

        if (!AdsConfig.ENABLE_ADMOB_BANNER_MIDDEL_HOME) {
            admobBanner.setVisibility(View.GONE);
        }
    }

    // Admob interstitial
    private void showInterstitial() {
        // The interstitial is requested once in onCreate, and the listener shows it as soon as it
        // loads, subject to the check in displayInterstitial.
        admobInterstitial = new InterstitialAd(this);
        admobInterstitial.setAdUnitId(AdsConfig.ADMOB_INTERSTITIAL_ID);

        AdRequest adRequest = new AdRequest.Builder().build();

        admobInterstitial.loadAd(adRequest);
        admobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }

    public void displayInterstitial() {
        if (AdsConfig.ENABLE_ADMOB_INTERSTITIAL_HOME) {
            // Shows the ad only when the home interstitial flag is on and a loaded ad is present;
            // otherwise the loaded ad is not shown.
            if (admobInterstitial.isLoaded()) {
                admobInterstitial.show();
            }
        }
    }

    public void bottomMenu() {
        // Hides the bars that open the sheets, so a disabled menu has no visible entry point even
        // though its sheet was never built.
        if (!MenuConfig.ENABLE_BOTTOM_LIST_MENU) {
            BottomListMenuLayout.setVisibility(View.GONE);
        }

        if (!MenuConfig.ENABLE_BOTTOM_GRID_MENU) {
            BottomGridMenuLayout.setVisibility(View.GONE);
        }
    }

    public void openOffers() {
        // Each launcher of this kind starts another screen over this one, so coming back runs
        // onStart and onResume and refreshes the total.
        startActivity(new Intent(activity, MainActivity.class));
    }

    public void openVideos() {
        startActivity(new Intent(activity, VideosActivity.class));
    }

    public void openWheel() {
        startActivity(new Intent(activity, WheelActivity.class));
    }

    public void openRefer() {
        startActivity(new Intent(activity, ReferActivity.class));
    }

    public void openRedeem() {
        startActivity(new Intent(activity, RedeemActivity.class));
    }

    public void openContact() {
        // Builds a SENDTO intent whose data is the URI parsed from Config.CONTACT_EMAIL and lets
        // the user pick the app through a chooser titled with the contact label.
        Intent intention = new Intent(Intent.ACTION_SENDTO);
        intention.setData(Uri.parse(Config.CONTACT_EMAIL));
        startActivity(Intent.createChooser(intention, getString(R.string.button_contact)));
    }

    public void openShare() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        // Message layout: a newline, the recommendation text, a blank line, then the link followed
        // by a blank line.
        String shareMessage = "\n" + getResources().getString(R.string.msg_let_me_recommend_you_this_application) + "\n\n";
        // The link is the app's store listing unless ENABLE_CUSTOM_SHARE_URL is on, in which case
        // CUSTOM_SHARE_URL is used.
        shareMessage = shareMessage + (!Config.ENABLE_CUSTOM_SHARE_URL ? "https://play.google.com/store/apps/details?id=com.apps.cashgator" + "\n\n" : Config.CUSTOM_SHARE_URL + "\n\n");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.msg_choose_one)));
    }

    public void openExit() {
        // Sends the whole task to the background and then finishes this activity.
        moveTaskToBack(true);
        finish();
    }

    public void openFaq() {
        startActivity(new Intent(activity, FaqActivity.class));
    }

    public void openTerms() {
        startActivity(new Intent(activity, TermsOfService.class));
    }

    public void openPrivacy() {
        startActivity(new Intent(activity, PrivacyPolicy.class));
    }

    public void openQuickView() {
        // Clearing the stored shown state for SHOWCASE_ID lets transparentSequence run its full
        // tour again.
        MaterialShowcaseView.resetSingleUse(this, SHOWCASE_ID);
        transparentSequence();
    }

    public void openIntroNormal() {
        startActivity(new Intent(activity, IntroNormal.class));
    }

    public void openIntroDefaultFinish() {
        startActivity(new Intent(activity, IntroDefault.class));
    }

    public boolean vpn() {
        // Runs only with SecurityConfig.VPN_DETECTION on. Each interface name is tested for "tun",
        // "ppp" or "pptp"; an interface named tun0 that is up matches "tun", shows the toast,
        // sends the task back, finishes and returns true.
        if (SecurityConfig.VPN_DETECTION) {
            String iface = "";
            try {
                for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    // Only the assignment depends on isUp; the name test below runs for every
                    // interface, using the name of the most recent interface that was up.
                    if (networkInterface.isUp())
                        iface = networkInterface.getName();
                    if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                        Toast.makeText(this, getString(R.string.vpn_detected), Toast.LENGTH_LONG).show();
                        moveTaskToBack(true);
                        finish();
                        return true;
                    }
                }
            } catch (SocketException e1) {
                // A SocketException from listing the interfaces is printed and the method falls
                // through to return false, so the screen stays open.
                e1.printStackTrace();
            }
        }
        return false;
    }
}
