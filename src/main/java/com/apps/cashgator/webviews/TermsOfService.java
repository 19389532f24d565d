/*
 * Same screen as FaqActivity, with terms.html as its page.
 */
package com.apps.cashgator.webviews;

public class TermsOfService extends FaqActivity {

    @Override
    protected String page() {
        return "terms.html";
    }
}
