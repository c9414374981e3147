// Stand-in for the Tapsell SDK: holds the app key given at initialisation. Device info is not
// collected, so there is none to load, update or hand out.
package ir.tapsell.sdk.data;

import android.content.Context;

public class SdkStore {
    private static final SdkStore instance = new SdkStore();
    private String appKey = "";

    public static void init(Context context, String appId) {
        instance.appKey = appId;
    }

    public static SdkStore getInstance() {
        return instance;
    }

    public String getAppKey() {
        return appKey;
    }

    public void loadInfo() {
    }

    public void updateInfo() {
    }

    public String getDeviceInfo() {
        return null;
    }
}
