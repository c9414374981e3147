// Stand-in for the Tapsell SDK: no startup work (nothing to prefetch or upload).
package ir.tapsell.sdk.tasks;

import android.content.Context;

public class StartupTasks {

    public static void start(Context context) {
    }
}
