/*
 * Loads the asset named by page() into the layout's WebView during onCreate. PrivacyPolicy and
 * TermsOfService override only page(), reusing this screen.
 */
package com.apps.cashgator.webviews;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.apps.cashgator.R;

// Shows a page that ships in the app's assets
public class FaqActivity extends Activity {

    protected String page() {
        return "faq.html";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ((WebView) findViewById(R.id.webView)).loadUrl("file:///android_asset/" + page());
    }
}
