// Stand-in for the Tapsell SDK: a native video ad. It has no video: adding it to a parent inflates
// the blank content template there, and as nothing plays, the completion listener is never told.
package ir.tapsell.sdk.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TapsellNativeVideoAd {
    private final Context context;
    private final int contentTemplate;
    private final String adId;

    TapsellNativeVideoAd(Context context, int contentTemplate, String adId) {
        this.context = context;
        this.contentTemplate = contentTemplate;
        this.adId = adId;
    }

    public void setCompletionListener(TapsellNativeVideoAdCompletionListener listener) {
    }

    public void addToParentView(ViewGroup parent) {
        View adView = LayoutInflater.from(context).inflate(contentTemplate, parent, false);
        adView.setTag(adId);
        parent.addView(adView);
    }
}
