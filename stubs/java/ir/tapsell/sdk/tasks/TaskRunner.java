// Stand-in for the Tapsell SDK: runs the SDK's tasks. The stand-in's tasks do no I/O, so
// "background" tasks are queued on the main looper as well; they still run after the caller returns.
package ir.tapsell.sdk.tasks;

import android.os.Handler;
import android.os.Looper;

public class TaskRunner {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runInBackground(Runnable task) {
        mainHandler.post(task);
    }

    public static void runOnMainThread(Runnable task) {
        mainHandler.post(task);
    }
}
