// Replacement of the B4A runtime's AdMob banner wrapper. Google's ad service is not rebuilt: the banner
// is an empty FrameLayout, and LoadAd reports "<event>_receivead" (posted to the UI thread).
package anywheresoftware.b4a.admobwrapper;

import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

@BA.ShortName("AdView")
public class AdViewWrapper extends ViewWrapper<FrameLayout> {
    public static final String SIZE_BANNER = "BANNER";
    public static final String SIZE_SMART_BANNER = "SMART_BANNER";
    public static final String SIZE_IAB_MRECT = "IAB_MRECT";

    public void Initialize2(BA ba, String eventName, String adUnitId, String size) {
        // Unlike the AdMob wrapper, adUnitId and size are ignored.
        setObject(new FrameLayout(ba.context));
        innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
    }

    public void LoadAd() {
        ba.raiseEventFromUI(getObject(), eventName + "_receivead");
    }
}
