// Stand-in for the Tapsell SDK: the kind of an ad request.
package ir.tapsell.sdk.models;

public enum AdRequestType {
    DIRECT_AD
}
