/*
 * Robolectric tests for three Material helper views, each built in a fresh activity with a
 * BALayout content view and a BA whose subs come from this class. The first checks the rotation
 * values an RTL Hitex_Toolbar gives the bar, its title, navigation button and search view. The
 * second checks that Hitex_Settings rows are CustomLinearLayouts styled from the label, sub-label
 * and divider templates set before rows are added. The third checks that setting left and top on
 * both Hi_PanelWrapper classes inside a FrameLayout moves the view by those amounts.
 */
package com.ixlevia.x;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

import ir.lorlaren.material.x.Hitex_Settings;
import ir.lorlaren.material.x.Hitex_Toolbar;
import ir.vallatec.gholami.romanashegh3.AppHost;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IxleviaTest {
    AppCompatActivity act;
    BALayout vg;
    BA ba;

    @Before
    public void setUp() {
        act = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        vg = new BALayout(act);
        act.setContentView(vg);
        ba = new BA(act, vg, null, "ir.vallatec.gholami.romanashegh3", IxleviaTest.class.getName());
        ba.loadHtSubs(IxleviaTest.class);
    }

    @Test
    public void rtlToolbarMirrorsTheBarButNotItsTitleNavigationOrSearchText() {
        Hitex_Toolbar tb = new Hitex_Toolbar();
        tb.Initialize(ba, "tb");
        tb.SetTheme(tb.THEME_DARK, Hitex_Toolbar.LAYOUT_DIRECTION_RTL);
        Toolbar t = tb.getObject();
        assertTrue(t instanceof RtlToolbar);
        tb.setNavigationContentDescription("back");
        tb.setNavigationIcon(new ColorDrawable(Color.RED));
        tb.setTitle("Title");
        SearchView sv = new SearchView(t.getContext());
        t.addView(sv);
        TextView title = AppHost.label(t, "Title");
        // Expected in order: the bar and the title at 180, title size 16, the navigation button
        // and the search view at 0, and the search text at 180.
        assertEquals(asList(180f, 180f, 16f, 0f, 0f, 180f), asList(t.getRotationY(), title.getRotationY(), title.getTextSize(),
                AppHost.find(t, v -> "back".equals(String.valueOf(v.getContentDescription()))).get(0).getRotationY(), sv.getRotationY(),
                sv.findViewById(R.id.search_src_text).getRotationY()));
    }

    @Test
    public void settingsRowsAreCustomLinearLayoutsStyledFromItsTemplates() {
        Hitex_Settings set = new Hitex_Settings();
        set.Initialize(ba, "set", set.LAYOUT_DIRECTION_RTL);
        // The templates are styled before AddItem, so the new row picks up these values.
        set.ItemLabel().setTextColor(Color.RED);
        set.ItemSubLabel().setTextSize(11);
        set.getDividerView().setColor(Color.BLUE);
        set.AddSection("General", 50);
        set.AddItem("Font", "Size", null, true, "font", true);
        // The section fills the first slot, so position 1 is the item row, whose own position is
        // 0.
        CustomLinearLayout row = (CustomLinearLayout) set.GetParentByPosition(1);
        assertEquals(0, row.getPosition());
        assertTrue(row.getChildAt(0) instanceof ViewSwitcher);
        assertEquals(Color.RED, ((TextView) row.findViewById(R.id.text)).getCurrentTextColor());
        // Compared as floats with a 0.01 tolerance.
        assertEquals(set.ItemSubLabel().getObject().getTextSize(), ((TextView) row.findViewById(R.id.subtext)).getTextSize(), 0.01);
        assertEquals(Color.BLUE, ((ColorDrawable) row.findViewById(R.id.divider).getBackground()).getColor());
    }

    @Test
    public void hiPanelLeftAndTopAreItsFrameMargins() {
        // A 500x500 frame, so each panel's left and top are set inside a FrameLayout.
        FrameLayout frame = new FrameLayout(act);
        vg.addView(frame, new BALayout.LayoutParams(0, 0, 500, 500));
        // Both wrapper classes run the same checks.
        for (PanelWrapper p : new PanelWrapper[] {new Hi_PanelWrapper(), new com.lantafen.Hi_PanelWrapper()}) {
            p.Initialize(ba, "");
            frame.addView(p.getObject(), new FrameLayout.LayoutParams(100, 100));
            // Idling lets a layout pass run before and after the move.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            p.setLeft(30);
            p.setTop(40);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            // The view's own left and top and the wrapper's values must all be 30 and 40.
            assertEquals(asList(30, 40, 30, 40), asList(p.getObject().getLeft(), p.getObject().getTop(), p.getLeft(), p.getTop()));
        }
    }
}
