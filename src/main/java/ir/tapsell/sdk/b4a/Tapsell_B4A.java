/*
 * Initializes the Tapsell SDK with the given app key, using the calling B4A activity.
 */
package ir.tapsell.sdk.b4a;

import anywheresoftware.b4a.BA;

import ir.tapsell.sdk.Tapsell;

@BA.Author("Sam Example")
@BA.ShortName("JK_Tapsell")
@BA.Version(4.42f)
@BA.ActivityObject
public class Tapsell_B4A {

    public void Initialize(BA ba, String appKey) {
        Tapsell.initialize(ba.activity, appKey);
    }

}
