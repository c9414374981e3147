// Stand-in for the Tapsell SDK: loads native video ads. Every load is filled; the player options
// have nothing to act on, as no video plays.
package ir.tapsell.sdk.nativeads;

import android.app.Activity;

import ir.tapsell.sdk.TapsellAdRequestListener;
import ir.tapsell.sdk.ads.AdManager;
import ir.tapsell.sdk.ads.AdRequest;

public class TapsellNativeVideoAdLoader {

    public static class Builder {
        private int contentTemplate;

        public Builder setContentViewTemplate(int layoutId) {
            contentTemplate = layoutId;
            return this;
        }

        public Builder setAutoStartVideoOnScreenEnabled(boolean enabled) { return this; }
        public Builder setFullscreenBtnEnabled(boolean enabled) { return this; }
        public Builder setMuteVideoBtnEnabled(boolean enabled) { return this; }
        public Builder setMuteVideo(boolean mute) { return this; }

        public void loadAd(final Activity activity, String zoneId, final TapsellNativeVideoAdLoadListener listener) {
            final int template = contentTemplate;
            AdRequest request = new AdRequest();
            request.zoneId = zoneId;
            request.listener = new TapsellAdRequestListener() {
                @Override
                public void onAdAvailable(String adId) {
                    listener.onRequestFilled(new TapsellNativeVideoAd(activity, template, adId));
                }

                @Override
                public void onError(String message) {
                    listener.onError(message);
                }
            };
            AdManager.getInstance(activity).requestAd(request);
        }
    }
}
