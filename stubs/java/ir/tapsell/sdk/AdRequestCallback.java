// Stand-in for the Tapsell SDK: answers of a native banner request.
package ir.tapsell.sdk;

public interface AdRequestCallback {
    void onFailed(String message);

    void onResponse(String[] adIds);
}
