/*
 * Tests several widget wrappers in a bare B4A host that setUp rebuilds for each test: an AppCompat
 * activity holding a BALayout, and a BA whose event lookup is bound to this class's static subs.
 * Each handler appends a line to ev, so a test drives a widget, lets the main looper run through
 * idle, and compares the whole ordered list. The toolbar helper serves both the toolbar test and
 * the search view test, whose view is built against a toolbar.
 */
package ir.lorlaren.material.x;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

import de.amberhome.viewpager.AHViewPager;

import ir.lorlaren.material.x.others.Hi_MenuItem;
import ir.lorlaren.material.x.others.Hi_Tab;
import ir.vallatec.gholami.romanashegh3.AppHost;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialXTest {
    /**
     * Static because the event subs are static; setUp clears it before each test so one test's
     * events do not leak into the next.
     */
    static final List<String> ev = new ArrayList<>();
    AppCompatActivity act;
    BALayout vg;
    BA ba;

    public static void _tb_navigationonclick() { ev.add("nav"); }
    public static void _tb_menuitemclick(Hi_MenuItem m) { ev.add("menu " + m.getObject().getTitle()); }
    public static void _tabs_tabselected(Hi_Tab t) { ev.add("tab " + t.getObject().getPosition()); }
    public static void _set_checkedchange(int pos, boolean on) { ev.add("checked " + pos + " " + on); }
    /**
     * The action view arrives wrapped; when its wrapper holds no view the line shows null,
     * otherwise the view's tag.
     */
    public static void _set_click(int pos, boolean checked, Object tag, ConcreteViewWrapper v) {
        ev.add(pos + " " + checked + " " + tag + " " + (v.getObjectOrNull() == null ? null : v.getTag()));
    }
    public static void _snack_actionclick() { ev.add("undo"); }
    public static void _sv_querychanged(String q) { ev.add("changed " + q); }
    public static void _sv_querysubmitted(String q) { ev.add("submitted " + q); }

    @Before
    public void setUp() {
        ev.clear();
        act = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        vg = new BALayout(act);
        act.setContentView(vg);
        ba = new BA(act, vg, null, "ir.vallatec.gholami.romanashegh3", MaterialXTest.class.getName());
        ba.loadHtSubs(MaterialXTest.class);
    }

    private static ConcreteViewWrapper wrap(View v) {
        return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), v);
    }

    private static void idle() {
        // Advances the main looper's clock by 100 ms and runs whatever falls due in that time,
        // delayed posts included.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private Hitex_Toolbar toolbar() {
        Hitex_Toolbar tb = new Hitex_Toolbar();
        tb.Initialize(ba, "Tb");
        tb.SetTheme(tb.THEME_LIGHT, Hitex_Toolbar.LAYOUT_DIRECTION_LTR);
        vg.addView(tb.getObject(), new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, 150));
        // Becomes the support action bar only once it is in the layout; the toolbar test later
        // reads the title back through getActionBar.
        tb.SetSupportActionBar();
        idle();
        return tb;
    }

    @Test
    public void toolbarIsTheActionBarWithLightPopupsAndRaisesNavigationAndMenuEvents() {
        Hitex_Toolbar tb = toolbar();
        // The light theme passed to SetTheme shows up as the AppCompat light overlay used for
        // popups.
        assertEquals(androidx.appcompat.R.style.ThemeOverlay_AppCompat_Light, tb.getObject().getPopupTheme());
        tb.setTitle("Romans");
        assertEquals("Romans", tb.getActionBar().getObject().getTitle());
        tb.setNavigationContentDescription("back");
        tb.setNavigationIcon(new ColorDrawable(Color.RED));
        Menu menu = tb.getMenu().getObject();
        menu.add(0, 7, 0, "Share");
        // Runs the menu item with id 7 as if it were chosen, which raises menuitemclick with that
        // item.
        menu.performIdentifierAction(7, 0);
        // The navigation button is found by the content description set above and clicked.
        AppHost.find(tb.getObject(), v -> "back".equals(String.valueOf(v.getContentDescription()))).get(0).performClick();
        idle();
        assertEquals(asList("menu Share", "nav"), ev);
    }

    @Test
    public void searchViewRaisesQueryChangedAndSubmitted() {
        Hitex_Toolbar tb = toolbar();
        Hitex_SearchView sv = new Hitex_SearchView();
        // Initialize takes the toolbar, and the search view is then added to it by hand before any
        // query is set.
        sv.Initialize(ba, "Sv", tb);
        tb.getObject().addView(sv.getObject());
        sv.setQuery("love");
        // setQuery raises querychanged and Submit raises querysubmitted, both carrying the same
        // text.
        sv.Submit();
        idle();
        assertEquals(asList("changed love", "submitted love"), ev);
    }

    @Test
    public void tabLayoutFollowsItsViewPagerAndRaisesTabSelected() {
        ViewPager vp = new ViewPager(act);
        vp.setAdapter(new PagerAdapter() {
            public int getCount() { return 3; }
            public CharSequence getPageTitle(int p) { return "P" + p; }
            public Object instantiateItem(ViewGroup c, int p) { View v = new View(act); c.addView(v); return v; }
            public void destroyItem(ViewGroup c, int p, Object o) { c.removeView((View) o); }
            public boolean isViewFromObject(View v, Object o) { return v == o; }
        });
        vg.addView(vp, new BALayout.LayoutParams(0, 150, ViewGroup.LayoutParams.MATCH_PARENT, 500));
        AHViewPager ah = new AHViewPager();
        ah.setObject(vp);
        Hitex_TabLayout tabs = new Hitex_TabLayout();
        tabs.Initialize(ba, "Tabs");
        vg.addView(tabs.getObject(), new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, 150));
        // Linking raises tabselected for tab 0, which is why "tab 0" heads the expected list.
        tabs.SetupWithAhViewPager(ah);
        assertEquals("P2", tabs.GetTabAt(2).getObject().getText());
        tabs.GetTabAt(2).getObject().select();
        // Selecting a tab moves the pager, and setting the pager's item below selects tab 1 in
        // turn.
        assertEquals(2, vp.getCurrentItem());
        vp.setCurrentItem(1);
        assertEquals(asList("tab 0", "tab 2", "tab 1"), ev);
    }

    @Test
    public void settingsRowsRaiseClickWithPositionCheckedTagAndActionView() {
        Hitex_Settings set = new Hitex_Settings();
        set.Initialize(ba, "Set", set.LAYOUT_DIRECTION_LTR);
        vg.addView(set.getObject(), new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Rows 0 to 4 are a plain item, a switch item, an item with a custom action view tagged
        // "pick", and two custom views.
        set.AddItem("Font", "Size of the text", null, true, "font", true);
        set.AddItemWithSwitch("Night", null, null, false, false, "night", true);
        LabelWrapper pick = new LabelWrapper();
        pick.Initialize(ba, "");
        pick.setTag("pick");
        set.AddCustomActionItem("Colour", null, null, wrap(pick.getObject()), false, "colour", true);
        LabelWrapper custom = new LabelWrapper();
        custom.Initialize(ba, "");
        set.AddCustomItem(wrap(custom.getObject()), "custom");
        Hitex_LinearLayout box = new Hitex_LinearLayout();
        box.Initialize(ba, "");
        set.AddCustomItem(wrap(box.getObject()), "box");
        // Only the switch row is checkable; asking for position 5, past the five rows, still
        // answers false.
        assertEquals(asList(false, true, false, false, false), asList(set.IsCheckable(0), set.IsCheckable(1),
                set.IsCheckable(2), set.IsCheckable(3), set.IsCheckable(5)));
        // Disabling row 3 disables the custom label placed there; the row is enabled again before
        // the rows are clicked.
        set.SetItemEnable(3, false);
        assertFalse(custom.getObject().isEnabled());
        ViewGroup rows = set.getObject();
        assertEquals("Size of the text", ((TextView) rows.getChildAt(0).findViewById(R.id.subtext)).getText().toString());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.subtext).getVisibility());
        // Clicking the switch itself raises checkedchange for row 1 first, and the switch stays on
        // for the later row click.
        rows.getChildAt(1).findViewById(R.id.switchcompat).performClick();
        set.SetItemEnable(3, true);
        for (int i = 0; i < 5; i++) rows.getChildAt(i).performClick();
        idle();
        // Each click line holds the position, the checked state, the row tag and the action view's
        // tag; for the two custom rows that view reports the row's own tag.
        assertEquals(asList("checked 1 true", "0 false font null", "1 true night null", "2 false colour pick",
                "3 false custom custom", "4 false box box"), ev);
    }

    @Test
    public void snackbarShowsItsTextAndRaisesActionClick() {
        Hitex_Snackbar sb = new Hitex_Snackbar();
        // Initialize, SetAction and Show chain on the same snackbar, and its action's events use
        // the "Snack" prefix.
        sb.Initialize(wrap(vg), "Saved", sb.LENGTH_INDEFINITE).SetAction(ba, "Snack", "Undo").Show();
        idle();
        assertTrue(sb.getIsShown());
        LabelWrapper extra = new LabelWrapper();
        extra.Initialize(ba, "");
        sb.setView(wrap(extra.getObject()));
        assertEquals("Saved", sb.getLabel().getText());
        sb.getActionViewButton().getObject().performClick();
        idle();
        assertEquals(asList("undo"), ev);
    }

    @Test
    public void linearLayoutStacksLabelAndImageViewAtTheirMargins() {
        Hitex_LinearLayout ll = new Hitex_LinearLayout();
        ll.Initialize(ba, "ll");
        ll.setOrientation(ll.VERTICAL);
        vg.addView(ll.getObject(), new BALayout.LayoutParams(0, 0, 400, 400));
        Label lbl = new Label();
        lbl.Initialize(ba, "");
        ImageView img = new ImageView();
        img.Initialize(ba, "");
        // Sizes are 100 by 50 and 60 by 60; the margins are set afterwards, and the looper run
        // lets layout apply them.
        ll.AddView2(wrap(lbl.getObject()), 100, 50);
        ll.AddView2(wrap(img.getObject()), 60, 60);
        lbl.setMargins(new int[] {10, 20, 0, 5});
        img.setMargins(new int[] {30, 0, 0, 0});
        idle();
        // The image sits under the label: 20 top margin plus 50 height plus 5 bottom margin gives
        // 75, while each left equals its own left margin, 10 and 30.
        assertEquals(asList(10, 20, 30, 75), asList(lbl.getObject().getLeft(), lbl.getObject().getTop(),
                img.getObject().getLeft(), img.getObject().getTop()));
    }

    @Test
    public void materialXColoursTheStatusBarWithDarkIcons() {
        // Passing true as the last argument sets the light status bar flag on the content view,
        // which means dark icons.
        new Hitex_MaterialX().SetStatusBarColor(ba, 0xFF336699, true);
        assertEquals(0xFF336699, act.getWindow().getStatusBarColor());
        assertTrue((act.findViewById(android.R.id.content).getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
    }
}
