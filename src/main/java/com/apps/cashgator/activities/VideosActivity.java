/*
 * Offers three rewarded-video buttons, each calling one ad network model built in onCreate, and
 * shows the points balance that App stores. Each lifecycle callback goes to the Chartboost model,
 * and resume, pause and destroy also go to the Vungle model. The balance is re-read in onResume,
 * so it is current whenever the screen returns to the foreground.
 */
package com.apps.cashgator.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.apps.cashgator.R;
import com.apps.cashgator.adsnetworks.ChartBoostModel;
import com.apps.cashgator.adsnetworks.RevMobModel;
import com.apps.cashgator.adsnetworks.VungleModel;
import com.apps.cashgator.app.App;

public class VideosActivity extends Activity {

    ChartBoostModel chartBoostModel;
    RevMobModel revMobModel;
    VungleModel vungleModel;
    TextView pointsTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos);
        pointsTextView = findViewById(R.id.textView_points_activity_home);

        // RevMob and Vungle get an explicit init call right after construction; Chartboost is only
        // constructed here.
        chartBoostModel = new ChartBoostModel(this);
        revMobModel = new RevMobModel(this);
        revMobModel.initRevMob();
        vungleModel = new VungleModel(this);
        vungleModel.initVungle();
    }

    public void updatePointsView() {
        // Read from preferences on every call.
        pointsTextView.setText("" + App.getInstance().getPoints());
    }

    public void showChartboostVideo(View view) {
        chartBoostModel.showRewardedVideo();
    }

    public void showRevMobVideo(View view) {
        revMobModel.showRewardedVideo();
    }

    public void showVungleVideo(View view) {
        vungleModel.PlayAd();
    }

    public void goBack(View view) {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        chartBoostModel.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        chartBoostModel.onResume(this);
        vungleModel.onResume();
        updatePointsView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        chartBoostModel.onPause(this);
        vungleModel.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        chartBoostModel.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        chartBoostModel.onDestroy(this);
        vungleModel.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Chartboost sees the back press first; the activity closes only when its model returns
        // false.
        if (!chartBoostModel.onbackpressed(this)) {
            super.onBackPressed();
        }
    }
}
