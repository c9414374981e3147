// Stand-in for the Tapsell SDK: an event for the ad server (never sent, so its values are not kept).
package ir.tapsell.sdk.models.requests;

public class EventRequest {

    public void setDeviceInfo(String deviceInfo) {
    }

    public void setData(String data) {
    }
}
