package ir.lorlaren.material.x;

import androidx.appcompat.app.ActionBar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Wraps the activity's support ActionBar, as Hitex_Toolbar.getActionBar returns it.
 */
@BA.ShortName("Hitex_ActionBar")
public class Hitex_ActionBar extends AbsObjectWrapper<ActionBar> {

    /**
     * Holds the given ActionBar; the wrapper keeps no state of its own.
     */
    public Hitex_ActionBar(ActionBar actionBar) {
        setObject(actionBar);
    }
}
