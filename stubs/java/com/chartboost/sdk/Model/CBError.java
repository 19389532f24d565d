// Stand-in for the Chartboost SDK, not served here: its impression errors.
package com.chartboost.sdk.Model;

public class CBError {
    public enum CBImpressionError {
        INTERNAL, NO_AD_FOUND, NETWORK_FAILURE
    }
}
