/*
 * Requests and shows a Tapsell rewarded video ad for B4A code in two steps. requestAd records the
 * zone id and, once an ad is available, its ad id. showAd then shows that ad in the same activity
 * with default show options. Each listener callback becomes a B4A event named from the lower-cased
 * prefix plus a fixed suffix, raised only if that sub exists. Both listeners use the same
 * "_onerror" event, so one B4A sub handles failures from either step.
 */
package ir.tapsell.sdk.b4a;

import anywheresoftware.b4a.BA;

import ir.tapsell.sdk.Tapsell;
import ir.tapsell.sdk.TapsellAdRequestListener;
import ir.tapsell.sdk.TapsellAdRequestOptions;
import ir.tapsell.sdk.TapsellAdShowListener;
import ir.tapsell.sdk.TapsellShowOptions;

@BA.ShortName("JK_Tapsell_RewardedVideo")
@BA.ActivityObject
public class TapsellRewardedVideo {

    /**
     * The BA given to this instance's Initialize; this instance's events are raised through it.
     */
    private BA mBa;
    private String mEventName;
    /**
     * Set in onAdAvailable and read by showAd along with zoneid; both hold values from the most
     * recent request.
     */
    private String adid;
    private String zoneid;

    public void Initialize(BA ba, String EventName) {
        mBa = ba;
        mEventName = EventName.toLowerCase();
    }

    public void requestAd(String zoneId) {
        zoneid = zoneId;
        // A fresh default TapsellAdRequestOptions is passed on each request.
        Tapsell.requestAd(mBa.activity, zoneid, new TapsellAdRequestOptions(), new TapsellAdRequestListener() {
            @Override
            public void onAdAvailable(String adId) {
                adid = adId;
                if (mBa.subExists(mEventName + "_onresponse"))
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onresponse", false, null);
            }

            @Override
            public void onError(String message) {
                if (mBa.subExists(mEventName + "_onerror"))
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onerror", false, new Object[]{message});
            }
        });
    }

    public void showAd() {
        Tapsell.showAd(mBa.activity, zoneid, adid, new TapsellShowOptions(), new TapsellAdShowListener() {
            @Override
            public void onOpened() {
                if (mBa.subExists(mEventName + "_onopened"))
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onopened", false, null);
            }

            @Override
            public void onClosed() {
                if (mBa.subExists(mEventName + "_onclosed"))
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onclosed", false, null);
            }

            @Override
            public void onRewarded(boolean completed) {
                // completed is passed to B4A as the only argument of the rewarded event.
                if (mBa.subExists(mEventName + "_onrewarded"))
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onrewarded", false, new Object[]{completed});
            }

            @Override
            public void onError(String message) {
                if (mBa.subExists(mEventName + "_onerror"))
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onerror", false, new Object[]{message});
            }
        });
    }

}
