// Stand-in for the Adxmi SDK, not served here.
package net.adxmi.android.video;

public interface VideoAdRequestListener {
    void onRequestSucceed();

    void onRequestFail(int errorCode);
}
