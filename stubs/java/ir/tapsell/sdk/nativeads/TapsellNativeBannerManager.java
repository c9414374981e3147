// Stand-in for the Tapsell SDK: native banners. getAd always answers with one ad id; the Builder
// inflates the content template into the parent view and bindAd puts the ad on it.
package ir.tapsell.sdk.nativeads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.tapsell.sdk.AdRequestCallback;
import ir.tapsell.sdk.TapsellAdRequestListener;
import ir.tapsell.sdk.ads.AdManager;
import ir.tapsell.sdk.ads.AdRequest;

public class TapsellNativeBannerManager {

    public static void getAd(Activity activity, String zoneId, final AdRequestCallback callback) {
        AdRequest request = new AdRequest();
        request.zoneId = zoneId;
        request.listener = new TapsellAdRequestListener() {
            @Override
            public void onAdAvailable(String adId) {
                callback.onResponse(new String[]{adId});
            }

            @Override
            public void onError(String message) {
                callback.onFailed(message);
            }
        };
        AdManager.getInstance(activity).requestAd(request);
    }

    /** The stand-in ad has no title or picture, so binding only tags the template with its id. */
    public static void bindAd(Activity activity, View adView, String zoneId, String adId) {
        adView.setTag(adId);
    }

    public static class Builder {
        private ViewGroup parent;
        private int contentTemplate;

        public Builder setParentView(ViewGroup parent) {
            this.parent = parent;
            return this;
        }

        public Builder setContentViewTemplate(int layoutId) {
            contentTemplate = layoutId;
            return this;
        }

        /** Only content ads are handed out, so the app-installation template is never used. */
        public Builder setAppInstallationViewTemplate(int layoutId) {
            return this;
        }

        public View inflateTemplate(Activity activity) {
            View adView = LayoutInflater.from(activity).inflate(contentTemplate, parent, false);
            parent.addView(adView);
            return adView;
        }
    }
}
