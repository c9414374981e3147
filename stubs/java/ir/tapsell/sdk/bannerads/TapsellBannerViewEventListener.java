// Stand-in for the Tapsell SDK: answers of a banner view.
package ir.tapsell.sdk.bannerads;

public interface TapsellBannerViewEventListener {
    void onRequestFilled();

    void onNoNetwork();

    void onNoAdAvailable();

    void onHideBannerView();

    void onError(String message);
}
