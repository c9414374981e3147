// Stand-in for the Tapsell SDK: ad request options; the defaults are all there is.
package ir.tapsell.sdk;

public class TapsellAdRequestOptions {

    public int getCacheType() {
        return 0;
    }

    public int getSdkPlatform() {
        return 0;
    }
}
