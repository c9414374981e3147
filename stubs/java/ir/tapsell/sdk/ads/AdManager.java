// Stand-in for the Tapsell SDK: hands out ads without any network. Every request is filled: a new
// ad id is stored under its zone and answered through the request's listener on the main thread.
package ir.tapsell.sdk.ads;

import android.content.Context;

import java.util.HashMap;

import ir.tapsell.sdk.TapsellAd;
import ir.tapsell.sdk.tasks.TaskRunner;

public class AdManager {
    private static final AdManager instance = new AdManager();
    private final HashMap<String, TapsellAd> ads = new HashMap<>();
    private int lastId;

    public static AdManager getInstance(Context context) {
        return instance;
    }

    public void requestAd(final AdRequest request) {
        final String adId = "ad" + (++lastId);
        ads.put(request.zoneId + "/" + adId, new TapsellAd(adId));
        TaskRunner.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                request.listener.onAdAvailable(adId);
            }
        });
    }

    public TapsellAd getAd(String zoneId, String adId) {
        return ads.get(zoneId + "/" + adId);
    }
}
