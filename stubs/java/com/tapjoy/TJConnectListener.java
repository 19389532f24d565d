// Stand-in for the Tapjoy SDK, not served here.
package com.tapjoy;

public interface TJConnectListener {
    void onConnectSuccess();

    void onConnectFailure();
}
