// Stand-in for the Tapsell SDK: answers of showing an ad.
package ir.tapsell.sdk;

public interface TapsellAdShowListener {
    void onOpened();

    void onClosed();

    void onRewarded(boolean completed);

    void onError(String message);
}
