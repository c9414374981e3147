// Stand-in for the Tapsell SDK: answers of a direct ad request.
package ir.tapsell.sdk;

public interface TapsellAdRequestListener {
    void onAdAvailable(String adId);

    void onError(String message);
}
