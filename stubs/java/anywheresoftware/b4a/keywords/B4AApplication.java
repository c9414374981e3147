// Replacement of the B4A runtime: information about the app, also Common.Application.
package anywheresoftware.b4a.keywords;

import android.content.Context;

import anywheresoftware.b4a.BA;

public class B4AApplication {
    public static String getLabelName() {
        Context c = BA.applicationContext;
        return c.getPackageManager().getApplicationLabel(c.getApplicationInfo()).toString();
    }

    public static String getPackageName() {
        return BA.applicationContext.getPackageName();
    }
}
