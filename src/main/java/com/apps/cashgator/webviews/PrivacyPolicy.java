/*
 * Same screen as FaqActivity, with privacy.html as its page.
 */
package com.apps.cashgator.webviews;

public class PrivacyPolicy extends FaqActivity {

    @Override
    protected String page() {
        return "privacy.html";
    }
}
