package ir.lorlaren.material.x.others;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.google.android.material.tabs.TabLayout;

/**
 * Wraps one TabLayout.Tab; Hitex_TabLayout hands these out and takes them back.
 */
@BA.ShortName("Hi_Tab")
public class Hi_Tab extends AbsObjectWrapper<TabLayout.Tab> {

    /**
     * Holds the tab it is given; the wrapper keeps nothing else.
     */
    public Hi_Tab(TabLayout.Tab tab) {
        setObject(tab);
    }
}
