package ir.lorlaren.material.x.others;

import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Wraps the MenuItem passed to the toolbar's menuitemclick event.
 */
@BA.ShortName("Hi_MenuItem")
public class Hi_MenuItem extends AbsObjectWrapper<MenuItem> {

    /**
     * Holds the item it is given; no other state is kept here.
     */
    public Hi_MenuItem(MenuItem item) {
        setObject(item);
    }
}
