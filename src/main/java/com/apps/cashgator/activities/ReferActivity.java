/*
 * Shows the user's id from App as an invite code. shareInvite, bound to a view click, sends a
 * plain-text invite through the system chooser. App returns Config.UserId until another id is
 * saved.
 */
package com.apps.cashgator.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.apps.cashgator.R;
import com.apps.cashgator.app.App;

public class ReferActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer);
        ((TextView) findViewById(R.id.tvCode)).setText(App.getInstance().getId());
    }

    public void shareInvite(View view) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // The invite is the msg_invite string with the id filled in, followed on a new line by the
        // app's store listing.
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.msg_invite, App.getInstance().getId())
                + "\nhttps://play.google.com/store/apps/details?id=com.apps.cashgator");
        startActivity(Intent.createChooser(shareIntent, getString(R.string.msg_choose_one)));
    }
}
