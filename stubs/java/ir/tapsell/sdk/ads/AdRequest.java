// Stand-in for the Tapsell SDK: one ad request, filled in by its caller.
package ir.tapsell.sdk.ads;

import ir.tapsell.sdk.TapsellAdRequestListener;
import ir.tapsell.sdk.models.AdRequestType;

public class AdRequest {
    public TapsellAdRequestListener listener;
    public String zoneId;
    public AdRequestType requestType;
    public int cacheType;
    public int sdkPlatform;
}
