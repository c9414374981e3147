// Stand-in for the Tapsell SDK: there is no ad server, so every call fails at once through its
// callback (no network) and crash reports go nowhere.
package ir.tapsell.sdk.network.api;

import android.content.Context;

import java.io.IOException;

import ir.tapsell.sdk.models.requests.DeviceInfoRequest;
import ir.tapsell.sdk.models.requests.EventRequest;
import ir.tapsell.sdk.models.responses.ErrorResponse;
import ir.tapsell.sdk.models.responses.SdkSettingsResponse;
import ir.tapsell.sdk.network.ApiCallback;

public class ApiClient {

    public static void fetchConfig(String appKey, ApiCallback<SdkSettingsResponse, ErrorResponse> callback) {
        callback.onFailure(null, new IOException("No ad server."));
    }

    public static void sendDeviceInfo(DeviceInfoRequest request, ApiCallback<Void, ErrorResponse> callback) {
        callback.onFailure(null, new IOException("No ad server."));
    }

    public static void sendEvent(EventRequest request, ApiCallback<Void, ErrorResponse> callback) {
        callback.onFailure(null, new IOException("No ad server."));
    }

    public static void sendCrashReport(Context context, Throwable t) {
    }
}
