// Stand-in for the Tapsell SDK: collects no device info; its request never needs sending.
package ir.tapsell.sdk.data;

import android.content.Context;

import ir.tapsell.sdk.models.requests.DeviceInfoRequest;

public class DeviceInfoCollector {
    private static final DeviceInfoCollector instance = new DeviceInfoCollector();

    public static DeviceInfoCollector getInstance(Context context) {
        return instance;
    }

    public DeviceInfoRequest collect() {
        return new DeviceInfoRequest();
    }
}
