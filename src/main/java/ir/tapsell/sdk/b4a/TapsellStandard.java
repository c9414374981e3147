/*
 * Exposes a Tapsell standard banner view as a B4A view object. Initialize creates the banner view
 * for a zone and size and stores it as the wrapped object, so HideBannerView and ShowBannerView
 * work only after Initialize. The banner's listener turns each callback into a B4A event named
 * from the lower-cased prefix, raised only when that sub exists. The error event carries the error
 * text as its sole argument. BannerType returns a helper whose methods give the four banner sizes
 * to pass into Initialize.
 */
package ir.tapsell.sdk.b4a;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import ir.tapsell.sdk.bannerads.TapsellBannerType;
import ir.tapsell.sdk.bannerads.TapsellBannerView;
import ir.tapsell.sdk.bannerads.TapsellBannerViewEventListener;

@BA.Author("Sam Example")
@BA.ShortName("JK_Tapsell_Standard")
@BA.ActivityObject
public class TapsellStandard extends ViewWrapper<TapsellBannerView> {

    /**
     * The BA given to this instance's Initialize; this instance's events are raised through it.
     */
    private BA mBa;
    private String mEventName;

    public void Initialize(BA ba, String EventName, String zoneId, TapsellBannerType tapsellBannerType) {

        mBa = ba;

        mEventName = EventName.toLowerCase();

        // setObject makes the new banner the view that the ViewWrapper base exposes to B4A; the
        // listener is supplied here, so events route through this instance's mBa and prefix.
        setObject(new TapsellBannerView(mBa.context, tapsellBannerType, zoneId, new TapsellBannerViewEventListener() {
            @Override
            public void onRequestFilled() {
                if (mBa.subExists(mEventName + "_onrequestfilled"))
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onrequestfilled", false, null);
            }

            @Override
            public void onNoNetwork() {
                if (mBa.subExists(mEventName + "_onnonetwork"))
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onnonetwork", false, null);
            }

            @Override
            public void onNoAdAvailable() {
                if (mBa.subExists(mEventName + "_onnoadavailable"))
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onnoadavailable", false, null);
            }

            @Override
            public void onHideBannerView() {
                if (mBa.subExists(mEventName + "_onhidebannerview"))
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onhidebannerview", false, null);
            }

            @Override
            public void onError(String error) {
                if (mBa.subExists(mEventName + "_onerror"))
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onerror", false, new Object[]{error});
            }
        }));
    }

    /**
     * Returns a new helper on each call; it holds no state, so B4A code can call, for example, its
     * BANNER_320x50 method to pick a size.
     */
    public BannerTypes BannerType() {
        return new BannerTypes();
    }

    public class BannerTypes {

        public TapsellBannerType BANNER_320x50() {
            return TapsellBannerType.BANNER_320x50;
        }

        public TapsellBannerType BANNER_320x100() {
            return TapsellBannerType.BANNER_320x100;
        }

        public TapsellBannerType BANNER_250x250() {
            return TapsellBannerType.BANNER_250x250;
        }

        public TapsellBannerType BANNER_300x250() {
            return TapsellBannerType.BANNER_300x250;
        }
    }

    /**
     * Both visibility methods call through to the banner view set in Initialize via getObject.
     */
    public void HideBannerView() {
        getObject().hideBannerView();
    }

    public void ShowBannerView() {
        getObject().showBannerView();
    }
}
