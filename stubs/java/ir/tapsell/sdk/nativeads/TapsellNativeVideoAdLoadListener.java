// Stand-in for the Tapsell SDK: answers of a native video request.
package ir.tapsell.sdk.nativeads;

public interface TapsellNativeVideoAdLoadListener {
    void onRequestFilled(TapsellNativeVideoAd ad);

    void onNoNetwork();

    void onNoAdAvailable();

    void onError(String message);
}
