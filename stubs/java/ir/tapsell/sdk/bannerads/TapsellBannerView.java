// Stand-in for the Tapsell SDK: a banner that shows a blank light grey area. It requests its ad on
// creation and reports the answer (filled) through the listener.
package ir.tapsell.sdk.bannerads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import ir.tapsell.sdk.TapsellAdRequestListener;
import ir.tapsell.sdk.ads.AdManager;
import ir.tapsell.sdk.ads.AdRequest;

public class TapsellBannerView extends FrameLayout {
    private final TapsellBannerViewEventListener listener;

    public TapsellBannerView(Context context, TapsellBannerType type, String zoneId, final TapsellBannerViewEventListener listener) {
        super(context);
        this.listener = listener;
        setBackgroundColor(0xFFEEEEEE);
        AdRequest request = new AdRequest();
        request.zoneId = zoneId;
        request.listener = new TapsellAdRequestListener() {
            @Override
            public void onAdAvailable(String adId) {
                listener.onRequestFilled();
            }

            @Override
            public void onError(String message) {
                listener.onError(message);
            }
        };
        AdManager.getInstance(context).requestAd(request);
    }

    public void hideBannerView() {
        setVisibility(View.GONE);
        listener.onHideBannerView();
    }

    public void showBannerView() {
        setVisibility(View.VISIBLE);
    }
}
