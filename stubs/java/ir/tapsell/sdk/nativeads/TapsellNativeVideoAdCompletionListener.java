// Stand-in for the Tapsell SDK: told when a native video has been watched.
package ir.tapsell.sdk.nativeads;

public interface TapsellNativeVideoAdCompletionListener {
    void onAdShowFinished(String adId);
}
