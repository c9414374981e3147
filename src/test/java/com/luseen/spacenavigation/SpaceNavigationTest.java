/*
 * Exercises the bottom bar wrapper inside a minimal B4A host: an activity holds a BALayout, a BA
 * bound to this class receives the bar's events, and taps go through the item labels before the
 * main looper is drained and the recorded events compared.
 */
package com.luseen.spacenavigation;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import ir.vallatec.gholami.romanashegh3.AppHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpaceNavigationTest {
    static final List<String> ev = new ArrayList<>();

    public static void _nav_onitemclick(int i) { ev.add("click " + i); }
    public static void _nav_onitemreselected(int i) { ev.add("again " + i); }
    public static void _nav_oncentrebuttonclick() { ev.add("centre"); }

    /**
     * A label may not carry the click listener itself, so this climbs to the nearest ancestor that
     * does and clicks that.
     */
    private static void tap(View root, String s) {
        View v = AppHost.label(root, s);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    @Test
    public void tapsOnAnItemTwiceAndOnTheCentreButtonRaiseTheirEvents() {
        AppCompatActivity act = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BALayout vg = new BALayout(act);
        act.setContentView(vg);
        BA ba = new BA(act, vg, null, "ir.vallatec.gholami.romanashegh3", SpaceNavigationTest.class.getName());
        // Registers this class's static subs, so events raised under the "Nav" prefix reach the
        // _nav_ methods.
        ba.loadHtSubs(SpaceNavigationTest.class);
        wrapper nav = new wrapper();
        nav.Initialize(ba, "Nav");
        for (String s : new String[] {"Home", "Fav", "Search", "More"}) nav.addSpaceItem(s, new ColorDrawable(Color.WHITE));
        nav.setActiveSpaceItemColor(Color.RED);
        nav.setInActiveSpaceItemColor(Color.GRAY);
        ViewGroup bar = nav.getObject();
        vg.addView(bar, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, 300));
        tap(bar, "Fav");
        // One tap on Fav (index 1) gives it the active colour while Home keeps the inactive one.
        assertEquals(asList(Color.GRAY, Color.RED), asList(AppHost.label(bar, "Home").getCurrentTextColor(), AppHost.label(bar, "Fav").getCurrentTextColor()));
        tap(bar, "Fav");
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        // Runs anything the bar posted to the looper; the second Fav tap then reads "again 1", not
        // another click.
        shadowOf(getMainLooper()).idle();
        assertEquals(asList("click 1", "again 1", "centre"), ev);
    }
}
