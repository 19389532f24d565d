/*
 * Shows a grid of offer-wall entries and opens the matching third-party rewards SDK when a row is
 * tapped. onCreate sets up each SDK, and onStart, onResume, onPause, onStop and onDestroy pass the
 * lifecycle on to the SDKs that need it. Reward callbacks from several SDKs record points through
 * App, add them to Adxmi's PointsManager, or both, then refresh the menu title or the points text
 * view. Fields set during setup or by callbacks, such as tjPlacement, fyberOfferWallIntent and
 * mSupersonicInstance, are read later by the grid's click handler, so the walls only open once
 * those fields are filled.
 */
package com.apps.cashgator.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.adscendmedia.sdk.ui.OffersActivity;
import com.apps.cashgator.PrefManager;
import com.apps.cashgator.R;
import com.apps.cashgator.app.App;
import com.apps.cashgator.config.AdsConfig;
import com.apps.cashgator.config.Config;
import com.apps.cashgator.config.OfferWallsConfig;
import com.apps.cashgator.config.SecurityConfig;
import com.apps.cashgator.interfaces.UpdatePointsView;
import com.apps.cashgator.util.BannerAds;
import com.expletus.rubicko.RubickoWall;
import com.fyber.Fyber;
import com.fyber.ads.AdFormat;
import com.fyber.requesters.OfferWallRequester;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.messaging.FirebaseMessaging;
import com.kiwiwall.sdk.KiwiOWClient;
import com.offertoro.sdk.OTOfferWallSettings;
import com.offertoro.sdk.sdk.OffersInit;
import com.playerize.superrewards.SuperRewards;
import com.supersonic.adapters.supersonicads.SupersonicConfig;
import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.model.Placement;
import com.supersonic.mediationsdk.sdk.OfferwallListener;
import com.supersonic.mediationsdk.sdk.RewardedVideoListener;
import com.supersonic.mediationsdk.sdk.Supersonic;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;
import com.supersonicads.sdk.agent.SupersonicAdsAdvertiserAgent;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;
import com.tapjoy.TapjoyLog;
import com.trialpay.android.Trialpay;
import com.trialpay.android.TrialpayEvent;
import com.wannads.sdk.WannadsSdk;
import com.white.mobi.sdk.IRewardsListener;
import com.white.mobi.sdk.WMManager;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Properties;
import java.util.UUID;

import ly.persona.sdk.PersonaSdk;

import net.adxmi.android.AdManager;
import net.adxmi.android.os.EarnPointsOrderList;
import net.adxmi.android.os.OffersBrowserConfig;
import net.adxmi.android.os.OffersManager;
import net.adxmi.android.os.PointsChangeNotify;
import net.adxmi.android.os.PointsEarnNotify;
import net.adxmi.android.os.PointsManager;
import net.adxmi.android.video.VideoAdManager;
import net.adxmi.android.video.VideoAdRequestListener;
import net.adxmi.android.video.VideoRewardsListener;

public class MainActivity extends AppCompatActivity implements PointsChangeNotify, PointsEarnNotify, VideoRewardsListener, RewardedVideoListener, OfferwallListener, UpdatePointsView {

    /**
     * Log tag used by most Log and TapjoyLog calls in this class.
     */
    private final String TAG = MainActivity.class.getSimpleName();

    Properties properties;
    /**
     * Name of the points currency; starts as "credits" and is replaced by whatever
     * diyLoadVideoReward reads.
     */
    String vc_name = "credits";
    /**
     * Reads the private file points.properties and returns its total_amount, also loading vc_name.
     * Any failure (no file, or a non-numeric total such as "abc") falls into the catch, which
     * resets vc_name to "credits" and returns 0.
     */
    int diyLoadVideoReward() {
        properties = new Properties();
        int Total_amount;
        try
        {
            // openFileInput throws FileNotFoundException when the file does not exist yet; the
            // catch below handles it.
            properties.load(MainActivity.this.openFileInput("points.properties"));
            vc_name = properties.getProperty("vc_name","credits");//read Points name
            Total_amount =  Integer.parseInt(properties.getProperty("total_amount","0"));
        }catch (Exception e)
        {
            vc_name = "credits";
            Total_amount = 0;
        }
        return Total_amount;
    }
    /**
     * Preferences file holding the generated "user_id" and the running IronSource offerwall total
     * "tamount".
     */
    public static final String PREFS_NAME = "MyApp_Settings";
    GoogleApiClient client;
    GridView listView;
    private PrefManager prefManager;
    public TextView pointsTextView;
    private TrialpayEvent tpOfferWallEvent;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_READ_PHONE_STATE = 1;
    Activity activity;
    private TJPlacement tjPlacement;
    private TJPlacementListener tjListener;
    private Supersonic mSupersonicInstance;
    /**
     * Null until Fyber's requestCallback reports an available wall, and set back to null when no
     * ad is available or the request fails; the Fyber row only starts it when it is non-null.
     */
    Intent fyberOfferWallIntent = null;
    RubickoWall rubickoWall;
    /**
     * Set in onCreateOptionsMenu, so it stays null until the menu exists; updatePointsData checks
     * for that.
     */
    Menu mainMenu;
    InterstitialAd admobInterstitial;
    RelativeLayout admobBannerTop;
    ImageView imageRefresh;
    ImageButton backButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Kept so the Tapjoy helper can show a toast with this activity as context.
        activity = this;


        admobBannerTop = findViewById(R.id.admobBannerTop);


        FirebaseMessaging.getInstance().subscribeToTopic("news");
        pointsTextView = findViewById(R.id.textView_points_activity_home);

        // Logs the native heap size in KB at start-up, for example 20480 bytes is logged as 20.
        Log.e("tag", "init usedMemory: " + Debug.getNativeHeapAllocatedSize() / 1024);

        fullScreen();
        initView();
        showAdmobBannerTop();
        showInterstitial();

        invalidateOptionsMenu();
        // vpn() may call finish(), but its result is not checked here, so the rest of onCreate
        // still runs; finish only ends the activity after onCreate returns.
        vpn();

        backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        imageRefresh = findViewById(R.id.imageRefresh);
        imageRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh button asks App to sync points, redraws the text view from App's
                // current value and plays the rotate animation on the button.
                App.getInstance().syncPoints();
                updatePointsView();
                Animation rotate = AnimationUtils.loadAnimation(MainActivity.this, R.anim.rotate);
                imageRefresh.startAnimation(rotate);
            }
        });


        /*Adxmi*/
        AdManager.getInstance(this).init(OfferWallsConfig.ADXMI_APP_ID,OfferWallsConfig.ADXMI_APP_SECRET);

        /*initialize Adxmi offer wall and video ads*/
        initOfferWall();
        // Registers this activity as the Adxmi video reward listener and requests a video;
        // destroyVideoAd in onDestroy undoes the registration.
        initVideoAd();

        // Initialise the PrefManager class
        prefManager = new PrefManager(this);

        // isUserId is true only before an id has been stored. A random UUID is saved under
        // "user_id", then the flag is cleared, so the same id is reused on later launches.
        // prefManager must be created first, just above.
        if (prefManager.isUserId()) {
            // User ID
            UUID uuid2 = UUID.randomUUID();
            SharedPreferences settings = MainActivity.this.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("user_id", String.valueOf(uuid2));
            editor.apply();

            // after saving, we change the isFirstTimeUserId to false to avoid
            // executing this code again
            prefManager.setUserId(false);
        }

        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // Falls back to Config.UserId when no "user_id" has been stored; this id, not App's id, is
        // what IronSource receives.
        String userId = settings.getString("user_id", Config.UserId);

        String appKey = OfferWallsConfig.IRONSOURCE_APP_KEY;

        // Both listeners are set before their matching init call, so the init callbacks, such as
        // onRewardedVideoInitSuccess, reach this activity. Client-side callbacks are turned on
        // before initOfferwall so that credits are reported through onOfferwallAdCredited.
        mSupersonicInstance = SupersonicFactory.getInstance();
        SupersonicAdsAdvertiserAgent.getInstance().reportAppStarted(this);

        mSupersonicInstance.setRewardedVideoListener(this);
        mSupersonicInstance.initRewardedVideo(this, appKey, userId);
        mSupersonicInstance.setOfferwallListener(this);
        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);
        mSupersonicInstance.initOfferwall(this,appKey,userId);

        // On Android M and later, asks for READ_PHONE_STATE if it is missing; the Adxmi row checks
        // the permission again before opening its wall.
        checkReadPhoneStatePermission();


        // Built here, connected in onStart and disconnected in onStop.
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();

        /*Persona.ly iniatialization*/
        PersonaSdk.init(getApplicationContext(), OfferWallsConfig.PERSONALY_PLACEMENT_ID, "" + App.getInstance().getId());


        /*Tapjoy iniatialization*/
        Hashtable<String, Object> connectFlags = new Hashtable<String, Object>();
        // Logging flag plus debug mode for Tapjoy. The connect result comes back asynchronously,
        // and only onConnectSuccess creates tjPlacement; until then the Tapjoy row does nothing.
        connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "true");
        Tapjoy.setDebugEnabled(true);
        Tapjoy.connect(this, OfferWallsConfig.TAPJOY_SDK_KEY, connectFlags, new TJConnectListener() {
            @Override
            public void onConnectSuccess() {
                MainActivity.this.onConnectSuccess();
            }

            @Override
            public void onConnectFailure() {
                MainActivity.this.onConnectFail();
            }
        });



        //WhiteMobi

        WMManager.setRewardListener(new IRewardsListener() {

            @Override
            public void onRewarded(int credits) {
                // WhiteMobi rewards only produce a toast here; no points are recorded in this
                // handler.
                Toast.makeText(MainActivity.this, "Got Credits: " + credits, Toast.LENGTH_LONG).show();
            }
        });


//TrialPay

        Trialpay.initApp(this, OfferWallsConfig.TRIALPAY_APP_ID, "" + App.getInstance().getId());

// Following code will generate event for request offers.
        tpOfferWallEvent = Trialpay.createEvent("RewardEvent");

        // When TrialPay has a reward ready, it is asked to show it. Each reward is recorded in App
        // under the TrialPay type, the same amount is awarded to Adxmi's PointsManager, and the
        // menu title is refreshed.
        Trialpay.setRewardsListener(new Trialpay.RewardsListener() {
            @Override
            public void onRewardAvailable() {
                Trialpay.showRewards();
            }

            @Override
            public void onReward(String key, int rewardsValue) {
                App.getInstance().updateRewardsPoints(rewardsValue, Config.TYPE_OFFERWALL_TRIALPAY);
                PointsManager.getInstance(MainActivity.this).awardPoints(rewardsValue);
                updatePointsData();
            }
        });

        // Launch trialpay offerwall with user activity.
            int val = getIntent().getIntExtra("value",0);
            // A caller can pass the extra "value" = -1 to open the TrialPay wall straight away;
            // when the extra is missing it defaults to 0 and nothing happens.
            if(val == -1){
                tpOfferWallEvent.fire();
            }


        // OfferToro is configured with App's id as the user, and then its offers instance is
        // created for this activity.
        OTOfferWallSettings.getInstance()
                .configInit(OfferWallsConfig.OFFERTORO_APP_ID,OfferWallsConfig.OFFERTORO_SECRET_KEY, ""+App.getInstance().getId());
        OffersInit.getInstance().create(this);

        WannadsSdk.getInstance().init(getApplicationContext(), OfferWallsConfig.WANNADS_API_KEY, "" + App.getInstance().getId());

        rubickoWall = new RubickoWall();
        // Rubicko is initialised with App's id; rubickoWall is kept so the grid row can launch it.
        rubickoWall.init("" + App.getInstance().getId(), OfferWallsConfig.RUBICKO_APP_KEY, OfferWallsConfig.RUBICKO_PUB_KEY);
    }


    /**
     * Called after Tapjoy connects. It sets App's id as the Tapjoy user, builds a listener that
     * requests new content after each failure and each dismissal, creates the "RewardPlacement"
     * placement and preloads its content.
     */
    public void onConnectSuccess() {
        Log.d("msg", "Tapjoy SDK connected");
        Tapjoy.setUserID("" + App.getInstance().getId());

        tjListener = new TJPlacementListener() {
            @Override
            public void onRequestSuccess(TJPlacement placement) {
                Log.d("msg", "onRequestSuccess for placement " + placement.getName());
            }

            @Override
            public void onRequestFailure(TJPlacement placement, TJError error) {
                Log.d("msg", "Offerwall error: " + error.message);
                // Issues a new request right away after each failure.
                tapjoyRequestContent();
            }

            @Override
            public void onContentReady(TJPlacement placement) {
                TapjoyLog.i(TAG, "onContentReady for placement " + placement.getName());
            }

            @Override
            public void onContentShow(TJPlacement placement) {
                TapjoyLog.i(TAG, "onContentShow for placement " + placement.getName());
            }

            @Override
            public void onContentDismiss(TJPlacement placement) {
                TapjoyLog.i(TAG, "onContentDismiss for placement " + placement.getName());
                // Preloads the next piece of content once the shown one is dismissed, so the next
                // tap can show it at once.
                tapjoyRequestContent();
            }

            @Override
            public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {
            }

            @Override
            public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {
                TapjoyLog.i("msg", "onRewardRequest for placement " + placement.getName());
            }
        };

        tjPlacement = new TJPlacement(this, "RewardPlacement", tjListener);
        tapjoyRequestContent();

    }

    public void onConnectFail() {
        Log.e(TAG, "Tapjoy connect call failed");
    }

    /**
     * Does nothing until Tapjoy is connected and the placement exists.
     */
    private void tapjoyRequestContent() {
        if (Tapjoy.isConnected()) {
            if (tjPlacement != null) {
                tjPlacement.requestContent();

            }
        }
    }

    /**
     * Shows the placement if content is already loaded. Otherwise it requests content and tells
     * the user to wait, so a second tap after loading shows the wall.
     */
    private void tapjoyShowContent() {
        if (Tapjoy.isConnected()) {
            if (tjPlacement != null) {
                if (tjPlacement.isContentReady()) {
                    tjPlacement.showContent();
                } else {
                    tjPlacement.requestContent();
                    Toast.makeText(activity, "Please wait for a while it will take some moments", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu reference is kept so updatePointsData can rewrite the points item later.
        getMenuInflater().inflate(R.menu.menu_redeem, menu);
        mainMenu = menu;
        return true;
    }

    /**
     * Writes App's points into the menu item titled by R.id.points; for example, 250 points
     * becomes "Points :250". It does nothing before the menu is created.
     */
    public void updatePointsData() {
        if (mainMenu != null) {
            mainMenu.findItem(R.id.points).setTitle("Points :" + App.getInstance().getPoints());
        }

    }

    private void checkReadPhoneStatePermission() {
        // Runtime permission checks only apply from Android M; on earlier versions the permission
        // is granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasGetReadPhoneStatePermission()) {
                requestReadPhoneStatePermission();
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    private boolean hasGetReadPhoneStatePermission() {
        int checkSelfPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE);
        return (checkSelfPermission == PackageManager.PERMISSION_GRANTED);

    }

    private void requestReadPhoneStatePermission() {
        // The outcome of this request arrives in onRequestPermissionsResult with request code 1.
        Toast.makeText(this, "Only grant the permission, can you start the mission!", Toast.LENGTH_SHORT).show();
        ActivityCompat.requestPermissions(this,
                new String[]{android.Manifest.permission.READ_PHONE_STATE},
                REQUEST_READ_PHONE_STATE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ_PHONE_STATE) {
            try {

                // grantResults can be empty when the request is cancelled, hence the length check.
                // Either branch only shows a toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "The Permission has granted,you can get your mission now", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Not get the permission,so you cannot get your mission", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Starts the Adxmi offers session and registers this activity for balance-change and
     * points-earned notifications; destroyOfferWall in onDestroy undoes each step.
     */
    private void initOfferWall() {
        // register points notifications
        OffersManager.getInstance(this).onAppLaunch();
        PointsManager.getInstance(this).registerNotify(this);
        PointsManager.getInstance(this).registerPointsEarnNotify(this);
    }

    private void initVideoAd() {
        VideoAdManager.getInstance(this).registerRewards(this);
        // The outcome of the video request is only logged.
        VideoAdManager.getInstance(this).requestVideoAd(new VideoAdRequestListener() {
            @Override
            public void onRequestSucceed() {
                Log.e("adxmi", "video request succeed");
            }
            @Override
            public void onRequestFail(int i) {
                Log.e("adxmi", "video request fail");
            }
        });
    }

    /**
     * Tapjoy is told the activity stopped. The App Indexing view started in onStart is ended with
     * an identical Action, and then the client is disconnected.
     */
    @Override
    protected void onStop() {

        // notify Tapjoy that this activity stopped
        Tapjoy.onActivityStop(this);

        super.onStop();
        Action viewAction = Action.newAction(Action.TYPE_VIEW, "Main Page", Uri.parse("http://host/path"), Uri.parse("android-app://com.apps.cashgator/http/host/path"));
        AppIndex.AppIndexApi.end(client, viewAction);

        client.disconnect();


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Always call the superclass so it can save the view hierarchy state

    }


    @Override
    protected void onDestroy() {
        // Removes the Adxmi listeners and the video manager, and clears both IronSource listeners,
        // so the SDK singletons no longer call into this finished activity.
        super.onDestroy();
        // unregister notify when exit the app
        destroyOfferWall();
        destroyVideoAd();
        mSupersonicInstance.setRewardedVideoListener(null);
        mSupersonicInstance.setOfferwallListener(null);
    }

    private void destroyOfferWall() {
        PointsManager.getInstance(this).unRegisterNotify(this);
        PointsManager.getInstance(this).unRegisterPointsEarnNotify(this);
        OffersManager.getInstance(this).onAppExit();
    }

    private void destroyVideoAd() {
        VideoAdManager.getInstance(this).unRegisterRewards(this);
        VideoAdManager.getInstance(this).onDestroy();
    }

    /**
     * The three config arrays are used in parallel by position. The row count comes from the
     * titles, so the image and description arrays must be at least as long, or getView throws
     * ArrayIndexOutOfBoundsException.
     */
    private void initView() {
        listView = findViewById(R.id.listView);
        CustomAdapter adapter = new CustomAdapter(this, OfferWallsConfig.offers_titles, OfferWallsConfig.offers_images, OfferWallsConfig.offers_descriptions);
        listView.setAdapter(adapter);

    }


    @Override
    public void onStart() {
        super.onStart();

        FirebaseMessaging.getInstance().subscribeToTopic("news");

        // notify Tapjoy that this activity started
        Tapjoy.onActivityStart(this);

        // Connects the App Indexing client and starts the "Main Page" view that onStop ends.
        client.connect();
        Action viewAction = Action.newAction(Action.TYPE_VIEW, "Main Page", Uri.parse("http://host/path"),
                Uri.parse("android-app://com.apps.cashgator/http/host/path"));
        AppIndex.AppIndexApi.start(client, viewAction);
    }

    @Override
    protected void onResume() {
        // On each resume, the points text is refreshed, WhiteMobi is resumed, and Fyber is started
        // with App's id and token. A new offer-wall request is made, and its result reaches
        // requestCallback.
        super.onResume();

        pointsTextView.setText("" + App.getInstance().getPoints());
        FirebaseMessaging.getInstance().subscribeToTopic("news");


        WMManager.onResume(this);

        // start Fyber and request the offer wall
        Fyber.with(OfferWallsConfig.FYBER_APP_ID, this)
                .withUserId("" + App.getInstance().getId())
                .withSecurityToken(OfferWallsConfig.FYBER_SECURITY_TOKEN)
                .start();

        OfferWallRequester.create(requestCallback).request(this);
    }

    /**
     * Receives the Fyber offer-wall result and keeps only a usable intent in fyberOfferWallIntent.
     */
    RequestCallback requestCallback = new RequestCallback() {
        @Override
        public void onAdAvailable(Intent intent) {
            fyberOfferWallIntent = intent;
            Log.d(TAG, "Offers are available");

        }

        @Override
        public void onAdNotAvailable(AdFormat adFormat) {
            fyberOfferWallIntent = null;
            Log.d(TAG, "No ad available");
        }

        @Override
        public void onRequestError(RequestError requestError) {
            fyberOfferWallIntent = null;
            Log.d(TAG, "Something went wrong with the request: " + requestError.getDescription());
        }
    };

    /**
     * Updates the points text view, whereas updatePointsData updates the menu title.
     */
    public void updatePointsView() {
        pointsTextView.setText("" + App.getInstance().getPoints());

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with WMManager.onResume in onResume.
        WMManager.onPause();
    }


    @Override
    public void onUpdatePointsView(String status) {
        // Refreshes only the menu title, not the points text view.
        updatePointsData();
    }

    @Override
    public void onPointBalanceChange(int points) {
        // Adxmi reports its total balance, and only a rise over App's points is recorded. With
        // points 120 and App at 100, 20 is recorded; with points 90, nothing is recorded. The menu
        // is refreshed in both cases.
        int increPoints = points - App.getInstance().getPoints();
        if (increPoints > 0)
            App.getInstance().updateRewardsPoints(increPoints, Config.TYPE_OFFERWALL_ADXMI);
        updatePointsData();
    }

    @Override
    public void onPointEarn(Context context, EarnPointsOrderList pointsOrderList) {
        // Only logs each earned order's message.
        for (int i = 0; i < pointsOrderList.size(); i++) {
            Log.i("Adxmi", pointsOrderList.get(i).getMessage());
        }
    }

    /**
     * Builds one row per offer wall from the parallel arrays; the row's title decides which SDK a
     * tap opens.
     */
    class CustomAdapter extends ArrayAdapter<String> {
        Context context;
        int image[];
        String title[];
        int description[];


        public CustomAdapter(Context context, String rTitle[], int rImgs[], int rDescription[]) {
            super(context, R.layout.items_offers, rTitle);
            this.context = context;
            this.image = rImgs;
            this.title = rTitle;
            this.description = rDescription;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call; convertView is not reused.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = inflater.inflate(R.layout.items_offers, parent, false);
            final ImageView img = row.findViewById(R.id.imageView);
            final TextView myTitle = row.findViewById(R.id.textView);
            TextView myDescription = row.findViewById(R.id.textView2);

            img.setImageResource(image[position]);
            myTitle.setText(title[position]);

            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Taps are dispatched by exact title text. The checks are separate ifs, but
                    // each title matches at most one, and a title that matches none does nothing.
                    if (myTitle.getText().equals("Fyber")) {

                        // Only opens once the request made in onResume has returned an available
                        // wall.
                        if (fyberOfferWallIntent != null) {
                            startActivity(fyberOfferWallIntent);                        }
                    }

                    // For TRIALPAY
                    if (myTitle.getText().equals("TrialPay")) {
                        // Launch offerwall.
                        tpOfferWallEvent.fire();
                    }

                    // For TAPJOY
                    if (myTitle.getText().equals("Tapjoy")) {
                        // Launch offerwall.
                        tapjoyShowContent();
                    }
                    //For Persona.ly
                    if (myTitle.getText().equals("Persona.ly")) {
                        PersonaSdk.showOffers();
                    }

                    if (myTitle.getText().equals("IronSource")) {

                        // Shows the IronSource wall only when it is loaded; otherwise the user is
                        // asked to try again later.
                        if (mSupersonicInstance.isOfferwallAvailable()) {
                            mSupersonicInstance.showOfferwall();
                        } else {
                            Toast.makeText(MainActivity.this, "Loading....Try after Sometime !", Toast.LENGTH_SHORT).show();
                        }

                    }

                    if (myTitle.getText().equals("Adxmi")) {
                        // The Adxmi wall is only opened with READ_PHONE_STATE granted; otherwise
                        // the permission is requested again.
                        if (hasGetReadPhoneStatePermission()) {
                            OffersManager.getInstance(MainActivity.this).showOffersWall();
                        } else {
                            requestReadPhoneStatePermission();
                        }

                    }

                    if (myTitle.getText().equals("SuperRewards")){
                        // A new SuperRewards instance is created on each tap, using the app's
                        // resources and package name.
                        SuperRewards sr = new SuperRewards(getResources(), "com.apps.cashgator");
                        sr.showOffers(MainActivity.this, OfferWallsConfig.SUPERREWARDS_APP_HASH, ""+App.getInstance().getId());
                    }

                    if (myTitle.getText().equals("WhiteMobi")) {
                        WMManager.showOfferWall(OfferWallsConfig.WHITEMOBI_APP_KEY, "" + App.getInstance().getId());

                    }

                    if (myTitle.getText().equals("Adscend Media")) {
                        // Builds the Adscend wall intent with the publisher id, the wall id and
                        // App's id as the user.
                        Intent intent = OffersActivity.getIntentForOfferWall(MainActivity.this,
                                OfferWallsConfig.ADSCENDMEDIA_PUB_ID,
                                OfferWallsConfig.ADSCENDMEDIA_AD_WALL_ID,"" + App.getInstance().getId());
                        startActivity(intent);
                    }

                    if (myTitle.getText().equals("OfferToro")) {
                        OffersInit.getInstance().showOfferWall(MainActivity.this);
                    }

                    if (myTitle.getText().equals("Rubicko")) {
                        rubickoWall.launchRubickoWall(MainActivity.this);
                    }
                    if (myTitle.getText().equals("Wannads")) {
                        WannadsSdk.getInstance().showOffers();
                    }

                    if (myTitle.getText().equals("Kiwi Wall")) {
                        KiwiOWClient.showOfferWall(MainActivity.this, OfferWallsConfig.KIWIWALL_API_KEY, "" + App.getInstance().getId());
                    }


                }

            });

            // description holds ints, so setText(int) loads them as string resource ids.
            myDescription.setText(description[position]);


            return row;
        }
    }


    @Override
    public void onVideoRewards(int rewards) {
        // Adxmi video rewards are only logged; no points are added here.
        Log.d("msg", "OnVIdeoRewards : " + rewards);
    }

    @Override
    public void onRewardedVideoInitSuccess() {
        Log.d(TAG, "onRewardedVideoInitSuccess");
    }


    @Override
    public void onRewardedVideoInitFail(SupersonicError supersonicError) {
        Log.d(TAG, "onRewardedVideoInitFail " + supersonicError);
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.d(TAG, "onRewardedVideoAdOpened");
        Toast.makeText(this, "Watch till the End to get Points", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Log.d(TAG, "onRewardedVideoAdClosed");
    }

    @Override
    public void onVideoAvailabilityChanged(boolean available) {
        Log.d(TAG, "onVideoAvailabilityChanged " + available);
    }

    @Override
    public void onVideoStart() {
        Log.d(TAG, "onVideoStart");
    }

    @Override
    public void onVideoEnd() {
        Log.d(TAG, "onVideoEnd");
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // The IronSource video reward amount goes only to Adxmi's PointsManager; App is not
        // updated directly here.
        Log.d(TAG, "onRewardedVideoAdRewarded " + placement);
        String reward_name = placement.getRewardName();
        int reward_amount = placement.getRewardAmount();

        Toast.makeText(this, reward_amount + " " + reward_name + " Received !", Toast.LENGTH_LONG).show();
        PointsManager.getInstance(this).awardPoints(reward_amount);
    }

    @Override
    public void onRewardedVideoShowFail(SupersonicError supersonicError) {
        Log.d(TAG, "onRewardedVideoShowFail " + supersonicError);
    }

    @Override
    public void onOfferwallInitSuccess() {
        Log.d(TAG, "onOfferwallInitSuccess");
    }

    @Override
    public void onOfferwallInitFail(SupersonicError supersonicError) {
        Log.d(TAG, "onOfferwallInitFail " + supersonicError);
    }

    @Override
    public void onOfferwallOpened() {
        Log.d(TAG, "onOfferwallOpened");
    }

    @Override
    public void onOfferwallShowFail(SupersonicError supersonicError) {
        Log.d(TAG, "onOfferwallShowFail " + supersonicError);
    }

    @Override
    public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {

        // Stores the last total credits seen in "tamount" and awards only the increase. For
        // example, with 50 stored and totalCredits 80, diffPoints is 30, 80 is stored and 30
        // points are awarded. When totalCredits is equal to or below the stored value, nothing
        // happens.
        SharedPreferences s = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        int tamount = s.getInt("tamount", 0);

        if (totalCredits != tamount) {

            if (totalCredits > tamount) {


                int diffPoints = (totalCredits - tamount);
                SharedPreferences.Editor editor = s.edit();
                editor.putInt("tamount", (tamount + diffPoints));
                // commit writes synchronously, so the new total is saved before the points are
                // awarded.
                editor.commit();

                Toast.makeText(this, diffPoints + "Points Received !", Toast.LENGTH_LONG).show();
                PointsManager.getInstance(this).awardPoints(diffPoints);

            }
        }

        return false;
    }

    @Override
    public void onGetOfferwallCreditsFail(SupersonicError supersonicError) {
        Log.d(TAG, "onGetOfferwallCreditsFail " + supersonicError);
    }

    @Override
    public void onOfferwallClosed() {
        Log.d(TAG, "onOfferwallClosed");
        Toast.makeText(this, "OfferWall Closed !", Toast.LENGTH_SHORT).show();
    }

    private void setOfferBrowserConfig() {
        // Sets the Adxmi offers browser title text and its black title background, and shows the
        // points layout.
        OffersBrowserConfig.setBrowserTitleText("Earn points");
        OffersBrowserConfig.setBrowserTitleBackgroundColor(Color.BLACK);
        OffersBrowserConfig.setPointsLayoutVisibility(true);
    }


    /**
     * Runs only when VPN_DETECTION is on. Interfaces that are down keep the empty name, which
     * matches nothing. An up interface whose name contains "tun", "ppp" or "pptp" (for example
     * "tun0") triggers a toast, sends the task to the background, finishes the activity and
     * returns true. A SocketException is printed, and the method returns false.
     */
    public boolean vpn() {
        if(SecurityConfig.VPN_DETECTION) {
            try {
                java.util.Enumeration<NetworkInterface> niEnum = NetworkInterface.getNetworkInterfaces();
                for (NetworkInterface ni : Collections.list(niEnum)) {
                    String name = "";
                    if (ni.isUp()) {
                        name = ni.getName();
                    }

                    if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
                        Toast.makeText(this, getString(R.string.vpn_detected), Toast.LENGTH_LONG).show();
                        moveTaskToBack(true);
                        finish();
                        return true;
                    }
                }
            } catch (SocketException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    private void fullScreen() {
        // Lets the layout extend under the system bars while keeping its insets stable; the bars
        // themselves stay visible.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    private void completeFullScreen() {
        // let the window extend beyond the screen bounds
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    private void showAdmobBannerTop() {
        // The banner is loaded into the container first, and the container is hidden afterwards
        // when the top banner is disabled in AdsConfig.
        BannerAds.ShowBannerAds(this, admobBannerTop);
        if (!AdsConfig.ENABLE_ADMOB_BANNER_TOP_OFFERS) {
            admobBannerTop.setVisibility(View.GONE);
        }
    }

    private void showInterstitial() {
        // A new interstitial is created and loaded on each call; its listener shows the ad as soon
        // as it finishes loading.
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
        // Shows the ad only when interstitials are enabled in AdsConfig and the ad has loaded.
        if (AdsConfig.ENABLE_ADMOB_INTERSTITIAL_OFFERS) {
            if (admobInterstitial.isLoaded()) {
                admobInterstitial.show();
            }
        }
    }

}
