// Stand-in for the Tapsell SDK: device info to send; the stand-in has none.
package ir.tapsell.sdk.models.requests;

public class DeviceInfoRequest {

    public boolean shouldSend() {
        return false;
    }

    public String getData() {
        return null;
    }
}
