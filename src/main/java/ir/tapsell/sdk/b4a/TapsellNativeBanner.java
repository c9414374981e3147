/*
 * Wraps the Tapsell native banner manager for B4A code. Initialize builds a banner builder bound
 * to a parent container with two layout templates. requestAd fetches ad ids for a zone, and showAd
 * inflates a template and binds the first fetched id into it, so a successful requestAd must come
 * before showAd. Results and failures reach B4A as events named from the lower-cased prefix.
 */
package ir.tapsell.sdk.b4a;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

import ir.tapsell.sdk.AdRequestCallback;
import ir.tapsell.sdk.nativeads.TapsellNativeBannerManager;

@BA.ShortName("JK_Tapsell_NativeBanner")
@BA.ActivityObject
public class TapsellNativeBanner {

    /**
     * The BA given to this instance's Initialize; this instance's events are raised through it.
     */
    private BA mBa;
    /**
     * Default templates, used unless the setters replace them; each setter also pushes its new
     * value into the builder.
     */
    private int layoutContent = R.layout.tapsell_content_banner_ad_template;
    private int layoutInstallation = R.layout.tapsell_app_installation_banner_ad_template;
    private TapsellNativeBannerManager.Builder nativeBannerViewManager;
    private String mEventName;
    private String[] adId;
    private String zoneid;

    /**
     * Must run before the setters or showAd, because they all use the builder created here.
     */
    public void Initialize(BA ba, String EventName, ViewGroup adContainer) {
        mBa = ba;
        // The prefix is lower-cased before suffixes are appended, so "Banner" gives
        // "banner_onerror" and "banner_onresponse".
        mEventName = EventName.toLowerCase();
        nativeBannerViewManager = new TapsellNativeBannerManager.Builder()
                .setParentView(adContainer)
                .setContentViewTemplate(layoutContent)
                .setAppInstallationViewTemplate(layoutInstallation);
    }

    public void setContentViewTemplate(int ResourceLayout) {
        layoutContent = ResourceLayout;
        nativeBannerViewManager.setContentViewTemplate(layoutContent);
    }

    public void setAppInstallationViewTemplate(int ResourceLayout) {
        layoutInstallation = ResourceLayout;
        nativeBannerViewManager.setAppInstallationViewTemplate(layoutInstallation);
    }

    public void requestAd(String zoneId) {
        zoneid = zoneId;
        TapsellNativeBannerManager.getAd(mBa.activity, zoneId, new AdRequestCallback() {
            @Override
            public void onFailed(String message) {
                // Raised only when the B4A module defines a matching sub; otherwise the callback
                // is silently dropped.
                if (mBa.subExists(mEventName + "_onerror")) {
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onerror", false, new Object[]{message});
                }
            }

            @Override
            public void onResponse(String[] adIds) {
                // Kept for showAd, which binds only the first id in this array together with the
                // stored zone id.
                adId = adIds;
                if (mBa.subExists(mEventName + "_onresponse")) {
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onresponse", false, null);
                }
            }
        });
    }

    public void showAd() {
        TapsellNativeBannerManager.bindAd(mBa.activity, nativeBannerViewManager.inflateTemplate(mBa.activity), zoneid, adId[0]);
    }

}
