/*
 * Callback with a single onComplete hook taking no arguments.
 */
package com.apps.cashgator.adsnetworks;

public interface AdListener {

    void onComplete();
}
