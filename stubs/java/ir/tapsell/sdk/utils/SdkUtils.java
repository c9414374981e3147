// Stand-in for the Tapsell SDK: helpers. No settings are ever cached, so there are none to apply.
package ir.tapsell.sdk.utils;

import android.content.pm.PackageManager;

import ir.tapsell.sdk.models.responses.SdkSettingsResponse;

public class SdkUtils {

    public static void applySettings() {
    }

    public static SdkSettingsResponse getCachedSettings() {
        return null;
    }

    public static boolean isClassAvailable(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isSdkCrash(String stackTrace) {
        return stackTrace.contains("ir.tapsell.sdk");
    }
}
