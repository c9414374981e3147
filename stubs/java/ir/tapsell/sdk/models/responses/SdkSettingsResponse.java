// Stand-in for the Tapsell SDK: settings from the ad server (never received).
package ir.tapsell.sdk.models.responses;

public class SdkSettingsResponse {

    public String getData() {
        return null;
    }

    public boolean isDeviceInfoEnabled() {
        return false;
    }
}
