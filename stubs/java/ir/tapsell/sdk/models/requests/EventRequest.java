// Stand-in for the Tapsell SDK: an event for the ad server (never sent).
package ir.tapsell.sdk.models.requests;

public class EventRequest {
    private String deviceInfo;
    private String data;

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setData(String data) {
        this.data = data;
    }
}
