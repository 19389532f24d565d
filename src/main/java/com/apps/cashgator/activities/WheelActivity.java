/*
 * Runs a prize-wheel screen. When App reports that a spin is available, the SpinWheel is enabled;
 * otherwise a button offers an AppLovin rewarded video whose verified reward enables the wheel.
 * When the wheel stops, SpinWheel calls back with the final angle, and getReward maps it to one of
 * twelve 30-degree segments and a point value. getReward credits those points through both App and
 * the adxmi PointsManager, marks the spin as used and shows a result dialog. A VPN check runs
 * first in onCreate and finishes the screen if a matching network interface is up.
 */
package com.apps.cashgator.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.apps.cashgator.R;
import com.apps.cashgator.SpinWheel;
import com.apps.cashgator.app.App;
import com.apps.cashgator.config.Config;
import com.apps.cashgator.config.SecurityConfig;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.adxmi.android.os.PointsManager;

public class WheelActivity extends Activity {

    public static final String PREFS_NAME = "MyApp_Settings";
    SpinWheel spinWheel;
    private TextView tvAlert;
    private TextView textTitle;
    private TextView textDescription;
    Button videoButton;

    /**
     * A single rewarded-ad object is reused for every showing; it is preloaded in onCreate and
     * again each time an ad is hidden, so the video button can be used repeatedly.
     */
    private AppLovinIncentivizedInterstitial applovinRewarded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wheel);

        // Lets the window draw behind the system bars, and the transparent background below lets
        // the layout supply all visible background.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The boolean result is ignored here; when a VPN is found, vpn() has already called
        // finish(), and the rest of onCreate still runs.
        vpn();

        AppLovinSdk.initializeSdk(this);
        applovinRewarded = AppLovinIncentivizedInterstitial.create(WheelActivity.this);
        applovinRewarded.preload(null);
        applovinRewarded.preload(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {

            }
            @Override
            public void failedToReceiveAd(int i) {

            }
        });

        textTitle = findViewById(R.id.textTitle);
        tvAlert = findViewById(R.id.tvAlert);
        textDescription = findViewById(R.id.textDescription);
        // An alpha of 40 out of 255 leaves the description's background mostly see-through.
        textDescription.getBackground().setAlpha(40);

        videoButton = findViewById(R.id.videoButton);
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the ad only if one is already loaded; otherwise the tap does nothing.
                showApplovinRewarded();
            }
        });

        // Initiate SpinWheel View
        spinWheel = findViewById(R.id.wheel);
        // The starting state comes from App; later, a verified ad reward unlocks the wheel and a
        // finished spin locks it again through getReward.
        if (App.getInstance().isSpinAvailable()) {
            spinWheel.setEnabled(true);
            hideAlert();
        }else{
            spinWheel.setEnabled(false);
            showAlert();
        }

        // The callback receives the angle at which the wheel came to rest, and getReward turns it
        // into points.
        spinWheel.setRewardListener(new SpinWheel.RewardListener() {
            @Override
            public void onReward(float degree) {
                getReward(degree);
            }
        }, this);
    }

    /**
     * Ready state: the alert stays on screen with new text, and the video button is removed from
     * the layout.
     */
    private void hideAlert() {
        tvAlert.setText("You can spin now!");
        videoButton.setVisibility(View.GONE);
    }

    /**
     * Locked state: the alert and the video button are both made visible so the user can earn a
     * spin.
     */
    private void showAlert() {
        tvAlert.setText("Watch a video and get one chance to spin the wheel");
        tvAlert.setVisibility(View.VISIBLE);
        videoButton.setVisibility(View.VISIBLE);
    }


    private void showApplovinRewarded() {

        // If no ad has finished loading, the method returns without any feedback to the user.
        if (applovinRewarded.isAdReadyToDisplay()) {

            AppLovinAdRewardListener rewardListener = new AppLovinAdRewardListener() {
                @Override
                public void userDeclinedToViewAd(AppLovinAd appLovinAd) {

                }

                @Override
                public void userRewardVerified(AppLovinAd appLovinAd, Map map) {
                    // Only a verified reward unlocks the wheel; a decline, a quota or rejection
                    // response, or a failed validation leaves it disabled.
                    spinWheel.setEnabled(true);
                    hideAlert();
                }

                @Override
                public void userOverQuota(AppLovinAd appLovinAd, Map map) {

                }

                @Override
                public void userRewardRejected(AppLovinAd appLovinAd, Map map) {

                }

                @Override
                public void validationRequestFailed(AppLovinAd appLovinAd, int i) {

                }
            };
            AppLovinAdVideoPlaybackListener videoPlaybackListener = new AppLovinAdVideoPlaybackListener() {
                @Override
                public void videoPlaybackBegan(AppLovinAd appLovinAd) {

                }

                @Override
                public void videoPlaybackEnded(AppLovinAd appLovinAd, double v, boolean b) {

                }
            };
            AppLovinAdDisplayListener displayListener = new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd appLovinAd) {

                }

                @Override
                public void adHidden(AppLovinAd appLovinAd) {
                    // Starts loading the next ad as soon as this one closes, so the button can
                    // work again after the next spin.
                    applovinRewarded.preload(null);
                }
            };

            AppLovinAdClickListener clickListener = new AppLovinAdClickListener() {
                @Override
                public void adClicked(AppLovinAd appLovinAd) {

                }
            };

            applovinRewarded.show(WheelActivity.this, rewardListener, videoPlaybackListener,displayListener, clickListener);
        }
    }

    /**
     * Converts the stop angle to a segment index, then a point value, credits it, locks the wheel,
     * and shows a dialog reporting the amount.
     */
    private void getReward(float degree) {

        // 360/12 is integer division giving 30, so each segment spans 30 degrees; for example 275
        // / 30 ≈ 9.17 floors to 9, which pays 100 points, and 15 degrees floors to 0, which pays
        // 25.
        int position = (int) Math.floor(degree / (360/12));

        int points = 0;

        // A position outside 0 to 11, as from an angle of 360 or more or a negative one, matches
        // no case and leaves points at 0.
        switch (position){
            case 0:
            case 6:
                points = 25;
                break;
            case 1:
            case 3:
            case 5:
            case 8:
            case 10:
                points = 5;
                break;
            case 2:
            case 4:
            case 7:
            case 11:
                points = 15;
                break;
            case 9:
                points = 100;
                break;
        }

        // Points are both recorded in App under the spin type and added to the adxmi balance;
        // spinCompleted and showAlert then return the screen to the locked state.
        App.getInstance().updateRewardsPoints(points, Config.TYPE_SPIN);
        PointsManager.getInstance(this).awardPoints(points);
        App.getInstance().spinCompleted();
        showAlert();

        final Dialog dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_daily_bonus);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));

        // Reuses the daily-bonus dialog layout, hiding its usual titles and showing the alternate
        // title view instead.
        dialog.findViewById(R.id.title).setVisibility(View.GONE);
        dialog.findViewById(R.id.title_2).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.tvTitle).setVisibility(View.GONE);


        TextView tvMessage = dialog.findViewById(R.id.tvMessage);
        tvMessage.setText(points + " Points Received");

        View btnOK = dialog.findViewById(R.id.btnOK);
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Pressing OK only dismisses the dialog and keeps this screen open, while cancelling it,
        // which here means the back key because outside touches are disabled below, also finishes
        // the activity.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                finish();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    @Override
    public void onBackPressed() {
        // Don't allow back presses when the wheel is rotating.
        if (spinWheel != null && spinWheel.isRotating()) return;
        super.onBackPressed();
    }


    /**
     *
     * @return boolean depending on is any type of VPN is running or not
     *
     * This method checks if VPN Detection is turned "on" and is there any VPN running or not
     */
    public boolean vpn() {

        // With detection switched off, the method returns false without inspecting any interface.
        if (SecurityConfig.VPN_DETECTION) {
            try {
                List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
                for (NetworkInterface intf : interfaces) {
                    // Interfaces that are down keep an empty name, which contains none of the
                    // substrings checked below, so they are skipped.
                    String name = "";
                    if (intf.isUp()) {
                        name = intf.getName();
                    }

                    // This is a substring match, so names such as tun0 or ppp0 count as a VPN.
                    if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
                        //vpn detected
                        Toast.makeText(this, getString(R.string.vpn_detected), Toast.LENGTH_LONG).show();
                        // Sends the whole task to the background and closes this screen before
                        // reporting true.
                        moveTaskToBack(true);
                        finish();
                        return true;
                    }
                }
            } catch (SocketException ex) {
                // A failure while listing interfaces is only logged, and the method then reports
                // that no VPN was found.
                ex.printStackTrace();
            }
            return false;
        }
        return false;
    }
}
