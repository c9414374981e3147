/*
 * Loads a Tapsell native video ad for a zone and places it in a B4A container view. Initialize
 * records the container and creates a loader builder with the default video template. The setters
 * adjust that builder, so they must run after Initialize and before loadAd for their options to
 * take effect. When the request is filled, the ad gets a completion listener and is added to the
 * stored container. Every outcome is reported as a B4A event named from the lower-cased prefix and
 * raised only if a matching sub exists.
 */
package ir.tapsell.sdk.b4a;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

import ir.tapsell.sdk.nativeads.TapsellNativeVideoAd;
import ir.tapsell.sdk.nativeads.TapsellNativeVideoAdCompletionListener;
import ir.tapsell.sdk.nativeads.TapsellNativeVideoAdLoadListener;
import ir.tapsell.sdk.nativeads.TapsellNativeVideoAdLoader;

@BA.ShortName("JK_Tapsell_NativeVideo")
@BA.ActivityObject
public class TapsellNativeVideo {

    /**
     * The BA given to this instance's Initialize; this instance's events are raised through it.
     */
    private BA mBa;
    private int layoutContent = R.layout.tapsell_content_video_ad_template;
    private TapsellNativeVideoAdLoader.Builder nativeVideoAdLoader;
    private String mEventName;
    /**
     * Parent view that a loaded ad is attached to in onRequestFilled.
     */
    private ViewGroup AdContainer;

    public void Initialize(BA ba, String EventName, ViewGroup adContainer) {
        mBa = ba;
        mEventName = EventName.toLowerCase();
        AdContainer = adContainer;
        nativeVideoAdLoader = new TapsellNativeVideoAdLoader.Builder()
                .setContentViewTemplate(layoutContent);
    }

    /**
     * Needs Initialize first, since it writes to the builder created there; the field keeps the
     * chosen layout as well.
     */
    public void setContentViewTemplate(int ResourceLayout) {
        layoutContent = ResourceLayout;
        nativeVideoAdLoader.setContentViewTemplate(layoutContent);
    }

    /**
     * Like the other option setters, this only changes the builder and affects ads loaded
     * afterwards.
     */
    public void setAutoStartVideoOnScreenEnabled(boolean enabled) {
        nativeVideoAdLoader.setAutoStartVideoOnScreenEnabled(enabled);
    }

    public void setFullscreenBtnEnabled(boolean enabled) {
        nativeVideoAdLoader.setFullscreenBtnEnabled(enabled);
    }

    public void setMuteVideoBtnEnabled(boolean enabled) {
        nativeVideoAdLoader.setMuteVideoBtnEnabled(enabled);
    }

    public void setMuteVideo(boolean enabled) {
        nativeVideoAdLoader.setMuteVideo(enabled);
    }


    public void loadAd(String zoneId) {
        nativeVideoAdLoader.loadAd(mBa.activity, zoneId, new TapsellNativeVideoAdLoadListener() {
            @Override
            public void onRequestFilled(TapsellNativeVideoAd tapsellNativeVideoAd) {
                // B4A is told about the fill first; the completion listener is then set and the ad
                // is added to the container.
                if (mBa.subExists(mEventName + "_onrequestfilled")) {
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onrequestfilled", false, null);
                }

                tapsellNativeVideoAd.setCompletionListener(new TapsellNativeVideoAdCompletionListener() {
                    @Override
                    public void onAdShowFinished(String adId) {
                        if (mBa.subExists(mEventName + "_onadshowfinished")) {
                            mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onadshowfinished", false, null);
                        }
                    }
                });

                // The ad appears on screen only through this call, inside the stored container.
                tapsellNativeVideoAd.addToParentView(AdContainer);
            }

            @Override
            public void onNoNetwork() {
                if (mBa.subExists(mEventName + "_onnonetwork")) {
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onnonetwork", false, null);
                }
            }

            @Override
            public void onNoAdAvailable() {
                if (mBa.subExists(mEventName + "_onnoadavailable")) {
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onnoadavailable", false, null);
                }
            }

            @Override
            public void onError(String error) {
                // The error text is the single argument of the B4A error event.
                if (mBa.subExists(mEventName + "_onerror")) {
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onerror", false, new Object[]{error});
                }
            }

        });
    }

}
