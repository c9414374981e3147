// Replacement of the B4A runtime: the hook through which an activity could wait for a starter service.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** Nothing has to start first, so this returns true and the activity posts onReady itself. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable onReady, boolean b) {
            return true;
        }
    }
}
