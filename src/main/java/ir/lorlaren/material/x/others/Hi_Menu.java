/*
 * Holds an Android Menu inside a B4A object wrapper so B4A code can pass it around.
 */
package ir.lorlaren.material.x.others;

import android.view.Menu;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Wraps a toolbar's Menu.
 */
@BA.ShortName("Hi_Menu")
public class Hi_Menu extends AbsObjectWrapper<Menu> {

    public Hi_Menu(Menu menu) {
        setObject(menu);
    }
}
