// Replacement of the B4A runtime: wrapper of an activity's root layout (the BALayout held in ba.vg).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {

    public ActivityWrapper(BA ba, String eventName) {
        reinitializeForShell(ba, eventName);
    }

    public void reinitializeForShell(BA ba, String eventName) {
        setObject(ba.vg);
        innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
    }

    public void Finish() {
        ba.activity.finish();
    }
}
