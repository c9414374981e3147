// Stand-in for the Tapsell SDK: the configuration; only the debug flag is read.
package ir.tapsell.sdk;

public class TapsellConfiguration {
    private boolean debugMode;

    public boolean getDebugMode() {
        return debugMode;
    }
}
