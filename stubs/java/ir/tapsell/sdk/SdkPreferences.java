// Stand-in for the Tapsell SDK: the SDK's settings. Only the app key is kept (in memory), as
// nothing reads the others back.
package ir.tapsell.sdk;

import android.content.Context;

import ir.tapsell.sdk.models.responses.SdkSettingsResponse;

public class SdkPreferences {
    private static final SdkPreferences instance = new SdkPreferences();
    private String appKey;

    public static SdkPreferences getInstance() {
        return instance;
    }

    public void init(Context context) {
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setDebugMode(boolean debugMode) {
    }

    public void setUserId(String userId) {
    }

    public void saveSettings(SdkSettingsResponse settings) {
    }

    public void markSettingsUpdated() {
    }

    public void saveData(String data) {
    }

    public void setCachingEnabled(boolean enabled) {
    }

    public boolean isReady() {
        return appKey != null;
    }
}
