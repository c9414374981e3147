// Stand-in for the Tapsell SDK: the static facade; every call is handed on to PlatformController.
package ir.tapsell.sdk;

import android.content.Context;

public class Tapsell {

    public static void initialize(Context context, String appKey) {
        PlatformController.initializeSdk(context, appKey, null);
    }

    public static void requestAd(Context context, String zoneId, TapsellAdRequestOptions options, TapsellAdRequestListener listener) {
        PlatformController.requestAd(context, zoneId, options, listener);
    }

    public static void showAd(Context context, String zoneId, String adId, TapsellShowOptions options, TapsellAdShowListener listener) {
        PlatformController.showAd(context, zoneId, adId, options, listener);
    }
}
