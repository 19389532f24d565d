// Stand-in for the Adscend Media SDK, not served here: its offer-wall screen only logs and closes.
package com.adscendmedia.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class OffersActivity extends Activity {
    public static Intent getIntentForOfferWall(Context context, String pubId, String adWallId, String subId) {
        return new Intent(context, OffersActivity.class)
                .putExtra("pub_id", pubId).putExtra("adwall_id", adWallId).putExtra("sub_id", subId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("AdscendMedia", "would show the offer wall for " + getIntent().getStringExtra("sub_id"));
        finish();
    }
}
