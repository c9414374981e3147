// Stand-in for the Tapsell SDK: the SDK's settings, kept in memory only. Server settings and data
// never arrive in the stand-in, so saving them keeps nothing.
package ir.tapsell.sdk;

import android.content.Context;

import ir.tapsell.sdk.models.responses.SdkSettingsResponse;

public class SdkPreferences {
    private static final SdkPreferences instance = new SdkPreferences();
    private String appKey;
    private boolean debugMode;
    private String userId;

    public static SdkPreferences getInstance() {
        return instance;
    }

    public void init(Context context) {
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
