// Stand-in for the Tapsell SDK: the debug-log switch.
package ir.tapsell.sdk.log;

public class LogConfig {
    static boolean debugEnabled;

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }
}
