// Stand-in for the Tapsell SDK: the configuration; nothing sets it, so debug mode is off.
package ir.tapsell.sdk;

public class TapsellConfiguration {

    public boolean getDebugMode() {
        return false;
    }
}
