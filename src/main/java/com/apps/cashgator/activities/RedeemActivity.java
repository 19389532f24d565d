/*
 * Shows a grid of payout options and lets the user trade the points balance held by App for one of
 * them. onCreate builds the grid from the RedeemConfig arrays, starts the ads and runs the VPN
 * check. Tapping a row matches its title to a payout and calls Redeem, which checks the balance
 * and asks for the user's details. Confirming calls insert, then insertToDatabase, which queues a
 * form POST to Redeem_URL. On a response, PointsManager is told to spend the cost and a success
 * dialog appears. The balance text is re-read from App in each lifecycle callback and after each
 * sync.
 */
package com.apps.cashgator.activities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.apps.cashgator.R;
import com.apps.cashgator.app.App;
import com.apps.cashgator.config.AdsConfig;
import com.apps.cashgator.config.Config;
import com.apps.cashgator.config.RedeemConfig;
import com.apps.cashgator.config.SecurityConfig;
import com.apps.cashgator.util.BannerAds;
import com.apps.cashgator.util.CustomRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import es.dmoral.toasty.Toasty;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.adxmi.android.os.PointsManager;

import org.json.JSONObject;

/**
 * View references are looked up in onCreate, but mainMenu is only assigned once
 * onCreateOptionsMenu runs, and updateView depends on it.
 */
public class RedeemActivity extends AppCompatActivity {
    GridView listView;
    RelativeLayout admobBannerTop;
    ImageButton backButton;
    ImageView imageRefresh;
    Menu mainMenu;
    /**
     * Built once from Config.host when the class loads; insertToDatabase posts every redemption
     * here.
     */
    public static String Redeem_URL = Config.host + "rec_redeem.php";

    /**
     * Holds the balance as a bare number; updatePointsView writes it from onStart, onResume,
     * onPause and onStop, so it must be looked up in onCreate before any of those run.
     */
    public TextView pointsTextView;
    InterstitialAd admobInterstitial;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or they would return null.
        setContentView(R.layout.activity_redeem);
        admobBannerTop = findViewById(R.id.admobBannerTop);
        pointsTextView = findViewById(R.id.textView_points_activity_home);
        fullScreen();
        initView();
        showAdmobBannerTop();
        showInterstitial();

        // The return value is ignored here; on a detected VPN the activity finishes itself, yet
        // the rest of onCreate still runs and wires the buttons.
        vpn();

        backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });

        imageRefresh = findViewById(R.id.imageRefresh);
        imageRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks App to sync and then redraws at once, so the text shows whatever
                // App.getPoints() holds right after syncPoints returns.
                App.getInstance().syncPoints();
                updatePointsView();
                imageRefresh.startAnimation(AnimationUtils.loadAnimation(RedeemActivity.this, R.anim.rotate));
            }
        });
    }

    /**
     * The three RedeemConfig arrays are parallel: index i of titles, images and descriptions
     * describe the same row. The titles array sets the row count, so the other two must be at
     * least as long.
     */
    private void initView() {
        listView = findViewById(R.id.listView);

        CustomAdapter adapter = new CustomAdapter(RedeemActivity.this, RedeemConfig.payout_titles, RedeemConfig.payout_images, RedeemConfig.payout_descriptions);
        listView.setAdapter(adapter);
    }


    /**
     * points is the cost, gift_name and amount are passed through to the server, and hint becomes
     * the dialog heading. With a balance of 500 and a cost of 1000, the else branch shows the
     * "need more points" dialog instead of the input form.
     */
    public void Redeem(final String gift_name, final int points, final String amount, String hint) {
        if (App.getInstance().getPoints() >= points) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_redeem);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ((TextView) dialog.findViewById(R.id.tvTitle)).setText(hint);

            dialog.findViewById(R.id.btnOK).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The balance is checked again on OK because it may change while the dialog is
                    // open, for example through a sync.
                    if (App.getInstance().getPoints() >= points) {
                        // The text is passed on as typed, and an empty field is sent as an empty
                        // string.
                        String user_input = ((EditText) dialog.findViewById(R.id.edtEmail)).getText().toString();
                        insert(user_input, gift_name, amount, points);
                        // Dismissed as soon as the request is queued; the outcome appears later as
                        // the success dialog or an error toast.
                        dialog.dismiss();

                    } else {
                        Toasty.error(RedeemActivity.this, getResources().getString(R.string.msg_no_enough_points_to_cash_out), Toast.LENGTH_SHORT, true).show();
                    }
                }
            });

            dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Only the dialog's own buttons can close it.
            dialog.setCanceledOnTouchOutside(false);

            dialog.show();
        } else {

            // Reuses the success layout, hiding the first icon and showing the second to mark a
            // refusal.
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_redeem_success);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.findViewById(R.id.imgIcon).setVisibility(View.GONE);
            dialog.findViewById(R.id.imgIcon_2).setVisibility(View.VISIBLE);
            ((TextView) dialog.findViewById(R.id.title)).setText("Redeem points");
            ((TextView) dialog.findViewById(R.id.tvTitle)).setText("Can't cash out!");
            ((TextView) dialog.findViewById(R.id.tvMessage)).setText("You need more points");

            dialog.findViewById(R.id.btnOK).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }


    /**
     * Collects the device model and manufacturer plus today's date as day-month-four-digit-year
     * with dashes, using the default locale. The cost is also turned into decimal text, so 1000
     * becomes "1000".
     */
    public void insert(final String user_input, final String gift_name, final String amount, final int points) {
        final String deviceName = Build.MODEL;
        final String deviceMan = Build.MANUFACTURER;
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat mdformat = new SimpleDateFormat("dd-MM-yyyy");
        final String Current_Date = mdformat.format(cal.getTime());
        final String pointsTxt = points + "";
        insertToDatabase(user_input, deviceName, deviceMan, gift_name, amount, points, pointsTxt, Current_Date);
    }


    private void insertToDatabase(final String user_input, final String deviceName, final String deviceMan, final String gift_name,
                                  final String amount, final int points, final String pointsTxt, final String current_date) {
        // When App reports no connection, nothing is queued, no points are spent and only a
        // network-error toast appears.
        if (App.getInstance().isConnected()) {

            // A POST whose form fields come from the getParams override below; the JSON listener
            // handles success and the error listener handles failures.
            CustomRequest jsonObjReq = new CustomRequest(Request.Method.POST,
                    Redeem_URL, null, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    // Runs for any JSON response without reading its contents: the cost is passed
                    // to spendPoints, then the balance is synced and redrawn.
                    PointsManager.getInstance(RedeemActivity.this).spendPoints(points);
                    final Dialog dialog = new Dialog(RedeemActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_redeem_success);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    dialog.findViewById(R.id.imgIcon).setVisibility(View.VISIBLE);
                    dialog.findViewById(R.id.imgIcon_2).setVisibility(View.GONE);
                    ((TextView) dialog.findViewById(R.id.title)).setText("Redeem points");
                    ((TextView) dialog.findViewById(R.id.tvTitle)).setText("Great!!");
                    ((TextView) dialog.findViewById(R.id.tvMessage)).setText(points + " points successfully cashed out for " + amount);

                    App.getInstance().syncPoints();
                    updatePointsView();
                    dialog.findViewById(R.id.btnOK).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Syncs again on OK and refreshes the menu title through updateView,
                            // which reads mainMenu.
                            App.getInstance().syncPoints();
                            updateView();
                            dialog.dismiss();
                        }
                    });
                    dialog.setCanceledOnTouchOutside(false);

                    dialog.show();
                }

            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError e) {
                    // Shows Volley's error message as a long toast and logs the same message under
                    // the tag "Profile".
                    Toast.makeText(getApplicationContext(),
                            e.getMessage(), Toast.LENGTH_LONG).show();
                    Log.e("Profile", "Malformed JSON: \"" + e.getMessage() + "\"");
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    // Eight form fields: the App username, the typed input, the device fields, the
                    // gift, amount, cost as text, and the formatted date.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("username", App.getInstance().getUsername());
                    params.put("user_input", user_input);
                    params.put("deviceName", deviceName);
                    params.put("deviceMan", deviceMan);
                    params.put("gift_name", gift_name);
                    params.put("amount", amount);
                    params.put("points", pointsTxt);
                    params.put("Current_Date", current_date);
                    return params;
                }

            };
            App.getInstance().addToRequestQueue(jsonObjReq);
        } else {
            Toast.makeText(getApplicationContext(),
                    R.string.msg_network_error, Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Rebuilds the title from the current balance each time the menu is prepared, so it stays
        // current without a listener.
        menu.findItem(R.id.points).setTitle("Points :" + App.getInstance().getPoints());

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_redeem, menu);
        // Kept so updateView can retitle the points item outside the menu callbacks.
        mainMenu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The points item only displays the balance; its click is consumed with no action.
            case R.id.points:

                return true;
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Must not run before onCreateOptionsMenu has assigned mainMenu.
     */
    private void updateView() {
        mainMenu.findItem(R.id.points).setTitle("Points :" + App.getInstance().getPoints());
    }


    /**
     * An inner class, so its row click handler can call Redeem on the enclosing activity.
     */
    class CustomAdapter extends ArrayAdapter<String> {

        Context context;
        String[] description;
        int[] image;
        String[] rTitle;


        /**
         * The titles go to super as the item list, so the row count equals the number of titles.
         */
        public CustomAdapter(Context c, String[] title, int[] img, String[] des) {
            super(c, R.layout.items_offers, title);
            this.context = c;
            this.image = img;
            this.rTitle = title;
            this.description = des;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
            // Each call inflates a new row instead of reusing convertView, so the views and
            // listener found below belong to that row alone.
            View singleItem = layoutInflater.inflate(R.layout.items_offers, parent, false);

            ImageView myimage = singleItem.findViewById(R.id.imageView);
            TextView mytitle = singleItem.findViewById(R.id.textView);
            TextView mydesc = singleItem.findViewById(R.id.textView2);

            myimage.setImageResource(image[position]);
            mytitle.setText(rTitle[position]);

            // Picks the payout by exact comparison of the shown title with fixed strings, spacing
            // included. "PayPal 10 $USD" leads to a call with PAYPAL_DIALOG_10_POINTS as the cost.
            // A title that matches none does nothing. The literals all differ, so at most one
            // branch runs.
            singleItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mytitle.getText().equals("PayPal 5 $USD")) {
                        Redeem(RedeemConfig.PAYPAL_DIALOG_TITLE, RedeemConfig.PAYPAL_DIALOG_5_POINTS, RedeemConfig.PAYPAL_DIALOG_5_AMOUNT, "Enter your Email :");
                    }
                    if (mytitle.getText().equals("PayPal 10 $USD")) {
                        Redeem(RedeemConfig.PAYPAL_DIALOG_TITLE, RedeemConfig.PAYPAL_DIALOG_10_POINTS, RedeemConfig.PAYPAL_DIALOG_10_AMOUNT, "Enter your Email :");
                    }

                    if (mytitle.getText().equals("Pubg Mobile 325 UC")) {
                        Redeem(RedeemConfig.PUBG_DIALOG_TITLE, RedeemConfig.PUBG_DIALOG_325_POINTS, RedeemConfig.PUBG_DIALOG_325_AMOUNT, "Enter your ID :");
                    }
                    if (mytitle.getText().equals("Pubg Mobile 660 UC")) {
                        Redeem(RedeemConfig.PUBG_DIALOG_TITLE, RedeemConfig.PUBG_DIALOG_660_POINTS, RedeemConfig.PUBG_DIALOG_660_AMOUNT, "Enter your ID :");
                    }

                    if (mytitle.getText().equals("google 5 $USD")) {
                        Redeem(RedeemConfig.GOOGLE_PLAY_DIALOG_TITLE, RedeemConfig.GOOGLE_PLAY_DIALOG_5_POINTS, RedeemConfig.GOOGLE_PLAY_DIALOG_5_AMOUNT, "Enter your Email :");
                    }
                    if (mytitle.getText().equals("google  10 $USD")) {
                        Redeem(RedeemConfig.GOOGLE_PLAY_DIALOG_TITLE, RedeemConfig.GOOGLE_PLAY_DIALOG_10_POINTS, RedeemConfig.GOOGLE_PLAY_DIALOG_10_AMOUNT, "Enter your Email :");
                    }
                    if (mytitle.getText().equals("Vodafone  75 LE")) {
                        Redeem(RedeemConfig.VODAFONE_DIALOG_TITLE, RedeemConfig.VODAFONE_DIALOG_75_POINTS, RedeemConfig.VODAFONE_DIALOG_75_AMOUNT, "Enter your Mobile No :");
                    }
                    if (mytitle.getText().equals("Vodafone  150 LE")) {
                        Redeem(RedeemConfig.VODAFONE_DIALOG_TITLE, RedeemConfig.VODAFONE_DIALOG_150_POINTS, RedeemConfig.VODAFONE_DIALOG_150_AMOUNT, "Enter your Mobile NO :");
                    }


                }
            });


            // The description comes from the same index as the title and image.
            mydesc.setText(description[position]);
            return singleItem;
        }
    }


    @Override
    protected void onStart() {
        super.onStart();

        // Each callback from here to onStop redraws the balance from App.
        updatePointsView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        updatePointsView();
    }

    @Override
    protected void onPause() {
        super.onPause();

        updatePointsView();

    }

    @Override
    protected void onStop() {
        super.onStop();

        updatePointsView();
    }


    /**
     * Writes App.getPoints() as decimal text; it makes no network call, so it only shows the value
     * App already holds.
     */
    public void updatePointsView() {
        pointsTextView.setText(App.getInstance().getPoints() + "");
    }

    private void fullScreen() {

        // set fullscreen
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

    }

    private void showAdmobBannerTop() {
        // The banner is always requested; the config flag only decides afterwards whether its
        // container is hidden.
        BannerAds.ShowBannerAds(this, admobBannerTop);
        if (!AdsConfig.ENABLE_ADMOB_BANNER_TOP_REDEEM)
            admobBannerTop.setVisibility(View.GONE);
    }


    private void showInterstitial() {
        // A new interstitial is created and loaded on each onCreate, and the listener tries to
        // show it as soon as it loads.
        admobInterstitial = new InterstitialAd(this);
        admobInterstitial.setAdUnitId(AdsConfig.ADMOB_INTERSTITIAL_ID);
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        admobInterstitial.loadAd(interstitialRequest);
        admobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }

    public void displayInterstitial() {
        // Needs both the redeem-screen config flag and a finished load; otherwise nothing is
        // shown.
        if (AdsConfig.ENABLE_ADMOB_INTERSTITIAL_REDEEM && admobInterstitial.isLoaded()) {
            admobInterstitial.show();
        }
    }
    public boolean vpn() {// Security Check Vpn Connected
        // Returns false at once when detection is off. Otherwise it walks each network interface;
        // a down interface keeps an empty name and can never match. An up interface named "tun0"
        // contains "tun", so the user gets a toast, the task moves to the back, the activity
        // finishes and true is returned. A SocketException while listing interfaces is printed,
        // and the method returns false.
        if (SecurityConfig.VPN_DETECTION) {
            try {
                for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    String inetAddress = "";
                    if (networkInterface.isUp()) {
                        inetAddress = networkInterface.getName();
                    }
                    if (inetAddress.contains("tun") || inetAddress.contains("ppp") || inetAddress.contains("pptp")) {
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

}
