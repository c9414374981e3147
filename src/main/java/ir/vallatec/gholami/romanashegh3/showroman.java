/*
 * Shows one entry's text as a scrolling list of labels under a toolbar that holds the entry's
 * title and a favourite toggle. onCreate builds the process-wide processBA once, finishes an older
 * paused copy and polls through WaitForLayout until the layout has a size. afterFirstLayout then
 * builds the per-activity BA, runs main's process globals and this screen's globals, and raises
 * activity_create and activity_resume, which reach the underscore-prefixed static subs loaded by
 * loadHtSubs. Those subs work through the static mostCurrent, which is set while the screen is
 * resumed and cleared in onPause. The text comes from the cod._dbdataname table rows for _id, and
 * the favourite flag from the cod._dblistname row with that id.
 */
package ir.vallatec.gholami.romanashegh3;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import ir.lorlaren.material.x.Label;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The reader. The list screens set _id and _name before starting it; they rebuild themselves on
 * return (cod._alllistremoveview), so this screen leaves those flags alone.
 */
public class showroman extends AppCompatActivity implements B4AActivity {
    /**
     * The instance the static subs act on; onCreate and onResume set it and onPause clears it, so
     * the subs need a resumed screen.
     */
    public static showroman mostCurrent;
    /**
     * Set once the layout has been measured; onCreate resets it so the wait runs again for each
     * new instance.
     */
    static boolean afterFirstLayout;
    /**
     * True only for the first activity_create in the process, where it is passed as _firsttime.
     */
    static boolean isFirst = true;
    BALayout layout;
    /**
     * Shared by every instance and created only when null, so it outlives any one activity.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Holds an instance that paused without finishing, so the next onCreate can finish it;
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    public Common __c = null;
    /**
     * The entry whose rows and favourite flag are read; _isfav caches the flag from the last
     * _showfav.
     */
    public static int _id = 0;
    public static String _name = "";
    public static boolean _isfav = false;
    /**
     * A new, uninitialized Label is made per instance in _globals; _activity_create initializes
     * it.
     */
    public Label _favicon = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in the process builds processBA and loads this class's subs, so event
        // names such as "activity_create" reach _activity_create.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, showroman.class.getPackage().getName(),
                    showroman.class.getName());
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (showroman).");
                p.finish();
            }
        }
        // Stays paused until afterFirstLayout marks it resumed.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The activity BA does not exist until the first layout, so no stale one is left in use.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to startFromActivity, and the 5 ms poll is posted here only when it returns
        // true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) {
            BA.handler.postDelayed(wl, 5L);
        }
    }

    /** Polls every 5 ms until the layout has a nonzero width, then continues creation once. */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops when layout is already done or the screen has paused, so a stale poll ends
            // here.
            if (afterFirstLayout || mostCurrent == null)
                return;
            // A zero width means no layout pass yet; the check repeats every 5 ms until one has
            // run.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Pins the layout params to the measured pixel size before activity_create places
            // views by percentages.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // Another instance may have become current during the wait.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, showroman.class.getPackage().getName(), showroman.class.getName());
        // A weak reference, so processBA does not keep this activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Globals must run before activity_create, which initializes _favicon; without _globals
        // that field is null.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (showroman) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If the screen paused or was replaced during create, the first resume is skipped.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (showroman) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    public static Class<?> getObject() {
        return showroman.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook may consume the key before back handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        // As in the list screens, back is handled on a later message, so finish runs outside the
        // key dispatch.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            BA.handler.post(new Runnable() {
                @Override
                public void run() {
                    processBA.raiseEvent2(_activity, false, "activity_keypress", false, KeyEvent.KEYCODE_BACK);
                }
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is null when pausing before the first layout finished, so no pause event is
        // raised.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        // isFinishing is true when the screen is closing for good, and is passed on as the
        // UserClosed value.
        BA.LogInfo("** Activity (showroman) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so pending runnables and static subs see no current screen.
        mostCurrent = null;
        // Kept only when not finishing, so a new onCreate can finish this one.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null until the first layout; afterFirstLayout raises that first resume.
        if (activityBA != null) {
            // The posted runnable checks that this instance is still current, since it may pause
            // before the post runs.
            final WeakReference<Activity> activity = new WeakReference<Activity>(this);
            BA.handler.post(new Runnable() {
                @Override
                public void run() {
                    showroman mc = mostCurrent;
                    if (mc == null || mc != activity.get())
                        return;
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (showroman) Resume **");
                    processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
                }
            });
        }
        processBA.runHook("onresume", this, null);
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls main.initializeProcessGlobals by reflection; any failure becomes a
            // RuntimeException during creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Lays out a toolbar at 8% of the height and the scroll view in the remaining 92% below it.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        PanelWrapper _toolbar = new PanelWrapper();
        _toolbar.Initialize(mostCurrent.activityBA, "");
        _toolbar.setColor(cod._setcolors(mostCurrent.activityBA, 2));
        _toolbar.setElevation(Common.DipToCurrent(4));
        mostCurrent._activity.AddView((View) _toolbar.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
        Label _title = new Label();
        _title.Initialize(processBA, "");
        _title.setTypeface(cod._font.getObject());
        _title.setText(BA.ObjectToCharSequence(_name));
        // -1 is the ARGB int for opaque white.
        _title.setTextColor(-1);
        _title.setGravity(Gravity.CENTER_VERTICAL + Gravity.RIGHT);
        _toolbar.AddView((View) _title.getObject(), Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(1.5F, mostCurrent.activityBA),
                Common.PerXToCurrent(80.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
        cod._fittolabelsize(mostCurrent.activityBA, _title);
        // The event name "FavIcon" routes taps to _favicon_click.
        mostCurrent._favicon.Initialize(processBA, "FavIcon");
        mostCurrent._favicon.setTypeface(TypefaceWrapper.getMATERIALICONS());
        mostCurrent._favicon.setTextColor(-1);
        mostCurrent._favicon.setGravity(Gravity.CENTER);
        mostCurrent._favicon.setTextSize(26);
        _toolbar.AddView((View) mostCurrent._favicon.getObject(), Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(1.5F, mostCurrent.activityBA),
                Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
        // Must follow the icon's Initialize and needs _id already set.
        _showfav();
        // The reader's font (an asset file) and text colour come from the Font map main writes.
        Map _fontmap = File.ReadMap(File.getDirInternal(), "Font");
        // The map's "font" value is an asset path and its "color" value an int colour.
        Typeface _typeface = Typeface.createFromAsset(mostCurrent.getAssets(), BA.ObjectToString(_fontmap.Get("font")));
        int _color = (int) BA.ObjectToNumber(_fontmap.Get("color"));
        ScrollView _scroll = new ScrollView(mostCurrent);
        LinearLayout _parts = new LinearLayout(mostCurrent);
        _parts.setOrientation(LinearLayout.VERTICAL);
        _scroll.addView(_parts);
        mostCurrent._activity.AddView(_scroll, 0, Common.PerYToCurrent(8.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(92.0F, mostCurrent.activityBA));
        SQL.CursorWrapper _cur = new SQL.CursorWrapper();
        // _id is bound as a parameter; ORDER BY id keeps the parts in stored order, and each row
        // gives a name label at size 20 then a text label at size 17, so three rows make six
        // labels.
        _cur.setObject(home._sql.ExecQuery2("SELECT Name, Matn FROM  '" + cod._dbdataname
                + "'  WHERE RomanId = ? ORDER BY id", new String[]{BA.NumberToString(_id)}));
        // With no rows, last is -1, the loop is skipped and the scroll stays empty.
        int last = _cur.getRowCount() - 1;
        for (int _i = 0; _i <= last; _i++) {
            _cur.setPosition(_i);
            _addtext(_parts, _cur.GetString("Name"), _typeface, _color, 20);
            _addtext(_parts, _cur.GetString("Matn"), _typeface, _color, 17);
        }
        _cur.Close();
        return "";
    }

    public static boolean _activity_keypress(int _keycode) throws Exception {
        // Back finishes the screen; any other key returns false.
        if (_keycode == KeyEvent.KEYCODE_BACK) {
            mostCurrent._activity.Finish();
            return true;
        }
        return false;
    }

    /**
     * Each label fills the list's width and wraps its height, with right-aligned text and padding
     * built from 4% of the width and 8 dip.
     */
    public static String _addtext(LinearLayout _parts, String _text, Typeface _typeface, int _color, float _size)
            throws Exception {
        Label _label = new Label();
        _label.Initialize(processBA, "");
        _label.setTypeface(_typeface);
        _label.setTextColor(_color);
        _label.setTextSize(_size);
        _label.setGravity(Gravity.RIGHT);
        _label.setPadding(new int[]{Common.PerXToCurrent(4.0F, mostCurrent.activityBA), Common.DipToCurrent(8),
                Common.PerXToCurrent(4.0F, mostCurrent.activityBA), Common.DipToCurrent(8)});
        _label.setText(BA.ObjectToCharSequence(_text));
        _parts.addView((View) _label.getObject(), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return "";
    }

    /** The only writer of the fav flag that the fav screen lists (fav = 1). */
    public static String _favicon_click() throws Exception {
        // Writes the opposite of the cached _isfav (1 when clear, 0 when set), so the cache must
        // match the database from the last _showfav.
        home._sql.ExecNonQuery2("UPDATE  '" + cod._dblistname + "'  SET fav = ? WHERE id = ?",
                Common.ArrayToList(new Object[]{_isfav ? 0 : 1, _id}));
        // Rereads the row, so the icon and _isfav follow the stored value.
        _showfav();
        return "";
    }

    public static String _globals() throws Exception {
        mostCurrent._favicon = new Label();
        return "";
    }

    /**
     * Resets the shared fields when the process globals are set up.
     */
    public static String _process_globals() throws Exception {
        _id = 0;
        _name = "";
        _isfav = false;
        return "";
    }

    /** Reads fav for _id and shows a full heart (set) or an outlined one (clear). */
    public static String _showfav() throws Exception {
        SQL.CursorWrapper _cur = new SQL.CursorWrapper();
        _cur.setObject(home._sql.ExecQuery2("SELECT fav FROM  '" + cod._dblistname + "'  WHERE id = ?",
                new String[]{BA.NumberToString(_id)}));
        // Reads the first row only; a fav value of 1 counts as set and any other value as clear.
        _cur.setPosition(0);
        _isfav = _cur.GetInt("fav") == 1;
        _cur.Close();
        // Chr turns the code point into the icon font's glyph.
        mostCurrent._favicon.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(_isfav ? 59517 : 59518))));
        return "";
    }
}
