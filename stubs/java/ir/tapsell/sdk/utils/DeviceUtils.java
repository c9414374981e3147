// Stand-in for the Tapsell SDK: billing is not rebuilt, so no device can use it.
package ir.tapsell.sdk.utils;

import android.content.Context;

public class DeviceUtils {

    public static boolean canUseBilling(Context context) {
        return false;
    }
}
