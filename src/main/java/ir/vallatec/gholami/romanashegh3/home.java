/*
 * Runs the start screen of this B4A app. It shows a toolbar with the app name above a panel of
 * rounded rows: one per category in the current category table of dbr.db, then fixed rows for the
 * vip list, favourites, search and the offline/online switch. onCreate waits for the first layout;
 * afterFirstLayout then creates the BA objects, loads globals and raises activity_create and
 * activity_resume into the static handlers. A tap on a row reaches _row_click, which reads the
 * row's tag to open a screen or flip the mode kept in cod and in the SwithApp file.
 */
package ir.vallatec.gholami.romanashegh3;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import ir.lorlaren.material.x.Label;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class home extends AppCompatActivity implements B4AActivity {
    /**
     * Static so the static handlers can reach the live instance; onCreate and onResume set it and
     * onPause clears it.
     */
    public static home mostCurrent;
    static boolean afterFirstLayout;
    static boolean isFirst = true;
    BALayout layout;
    /**
     * Created by the first onCreate of the process and reused by every later instance.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Set in onPause unless the activity is finishing, so the next onCreate can finish an older
     * instance that is still alive.
     */
    public static WeakReference<Activity> previousOne;
    public Common __c = null;
    public static SQL _sql = null;
    public PanelWrapper _toolbar = null;
    public PanelWrapper _rows = null;

    /** The row type of the list screens (a B4A Type). */
    public static class _item {
        public int id;
        public String Title;
        public String image;
        public String writer;
        public String vip;
        public int red;
        public int ViewType;
        public int Height;

        /**
         * Resets every field to zero or an empty string.
         */
        public void Initialize() {
            id = 0;
            Title = "";
            image = "";
            writer = "";
            vip = "";
            red = 0;
            ViewType = 0;
            Height = 0;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in the process builds processBA; later ones finish a previous
        // live instance other than this one.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, home.class.getPackage().getName(),
                    home.class.getName());
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (home).");
                p.finish();
            }
        }
        // The activity counts as paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout wait is started here after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) {
            BA.handler.postDelayed(wl, 5L);
        }
    }

    /** Polls every 5 ms until the layout has a nonzero width, then continues creation once. */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // afterFirstLayout stops a second continuation; a null mostCurrent means the activity
            // paused in the meantime.
            if (afterFirstLayout || mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Fixes the measured size into the layout params, so later layouts keep these pixel
            // sizes.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // Skips the work for an instance that is no longer the current one.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, home.class.getPackage().getName(), home.class.getName());
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Process globals come first, through main's static method, then this activity's globals,
        // so _activity_create finds _sql and both panels ready.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (home) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // isFirst is true only for the first create in the process, where it is passed as the
        // first-time flag of activity_create.
        isFirst = false;
        // mostCurrent may have changed while activity_create ran, so resume is raised only if this
        // is still the current instance.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (home) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    public static Class<?> getObject() {
        return home.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before the back handling.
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
        // _activity is null when the activity pauses before its first layout, so no pause event is
        // raised then.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (home) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so that posted resume tasks and WaitForLayout see this instance is no longer
        // active.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so a later onCreate has no destroyed instance to finish.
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
            final WeakReference<Activity> activity = new WeakReference<Activity>(this);
            BA.handler.post(new Runnable() {
                @Override
                public void run() {
                    // Runs later, so it checks that this activity is still current and has not
                    // paused or been replaced.
                    home mc = mostCurrent;
                    if (mc == null || mc != activity.get())
                        return;
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (home) Resume **");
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
            // Looks main up by name in the app's package, so that class must keep the name main;
            // any failure becomes an unchecked exception.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        // The database must be open before _listrows queries it.
        _opensql();
        mostCurrent._toolbar.Initialize(mostCurrent.activityBA, "");
        mostCurrent._toolbar.setColor(cod._setcolors(mostCurrent.activityBA, 2));
        mostCurrent._toolbar.setElevation(Common.DipToCurrent(4));
        // The toolbar takes the full width and the top 8% of the height; the rows panel starts at
        // 9%, leaving a 1% gap, and takes the other 91%.
        mostCurrent._activity.AddView((View) mostCurrent._toolbar.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
        Label _title = new Label();
        _title.Initialize(processBA, "");
        _title.setTypeface(cod._font.getObject());
        _title.setText(BA.ObjectToCharSequence(B4AApplication.getLabelName()));
        _title.setTextColor(-1);
        _title.setGravity(Gravity.CENTER_VERTICAL + Gravity.RIGHT);
        _title.setTextSize(20);
        mostCurrent._toolbar.AddView((View) _title.getObject(), Common.PerXToCurrent(5.0F, mostCurrent.activityBA), 0,
                Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
        mostCurrent._rows.Initialize(mostCurrent.activityBA, "");
        mostCurrent._activity.AddView((View) mostCurrent._rows.getObject(), 0,
                Common.PerYToCurrent(9.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(91.0F, mostCurrent.activityBA));
        _listrows();
        return "";
    }

    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyEvent.KEYCODE_BACK) {
            // Back finishes the screen, and returning true marks the key as handled.
            mostCurrent._activity.Finish();
            return true;
        }
        return false;
    }

    /** Adds one card row; the tag [id, text] tells _row_click what the row opens. */
    public static int _addrow(int _id, String _text, int _top) throws Exception {
        Label _row = new Label();
        // The event name "Row" sends taps on this row to _row_click.
        _row.Initialize(processBA, "Row");
        _row.setTypeface(cod._font.getObject());
        _row.setText(BA.ObjectToCharSequence(_text));
        _row.setTextColor(-16777216);
        _row.setGravity(Gravity.CENTER_VERTICAL + Gravity.RIGHT);
        _row.setTextSize(18);
        _row.setPadding(new int[]{0, 0, Common.PerXToCurrent(5.0F, mostCurrent.activityBA), 0});
        _row.setTag(Common.ArrayToList(new Object[]{_id, _text}).getObject());
        // Each row starts 1.5%y below the previous bottom, and the new bottom is returned. With a
        // 1000 px height, the first row spans 15 to 95 px and the second starts at 110.
        _top = _top + Common.PerYToCurrent(1.5F, mostCurrent.activityBA);
        mostCurrent._rows.AddView((View) _row.getObject(), Common.PerXToCurrent(5.0F, mostCurrent.activityBA), _top,
                Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
        // The card fades from the first colour to 0, which is fully transparent, towards the
        // bottom-right corner.
        cod._gradient(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) _row.getObject()),
                -1118482, 0, Common.DipToCurrent(15));
        return _top + Common.PerYToCurrent(8.0F, mostCurrent.activityBA);
    }

    public static String _globals() throws Exception {
        // Fresh wrappers that _activity_create initialises.
        mostCurrent._toolbar = new PanelWrapper();
        mostCurrent._rows = new PanelWrapper();
        return "";
    }

    /**
     * One row per category of the current category table, then the vip list (-1, which alllist
     * reads as vip <> 0), favourites (-2), search over all categories (-3) and the mode switch (-4).
     */
    public static String _listrows() throws Exception {
        // Clearing first lets a mode switch rebuild the list without leaving old rows.
        mostCurrent._rows.getObject().removeAllViews();
        int _top = 0;
        SQL.CursorWrapper _cur = new SQL.CursorWrapper();
        // The table name comes from cod, so the rows follow the mode set by _setmode.
        _cur.setObject(_sql.ExecQuery("SELECT * FROM  '" + cod._dbcatagoryname + "'  ORDER BY id"));
        // With no categories, last is -1 and the loop is skipped, leaving only the fixed rows.
        int last = _cur.getRowCount() - 1;
        for (int _i = 0; _i <= last; _i++) {
            _cur.setPosition(_i);
            _top = _addrow(_cur.GetInt("id"), _cur.GetString("name"), _top);
        }
        _cur.Close();
        _top = _addrow(-1, "\u0631\u0645\u0627\u0646\u200c\u0647\u0627\u06cc \u0648\u06cc\u0698\u0647", _top);
        _top = _addrow(-2, "\u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f\u06cc\u200c\u0647\u0627", _top);
        _top = _addrow(-3, "\u062c\u0633\u062a\u062c\u0648 \u062f\u0631 \u0647\u0645\u0647 \u0631\u0645\u0627\u0646\u200c\u0647\u0627", _top);
        // The switch row's return value is dropped because nothing follows it.
        if (cod._offline) {
            _addrow(-4, "\u062d\u0627\u0644\u062a \u0628\u0631\u0646\u0627\u0645\u0647: \u0622\u0641\u0644\u0627\u06cc\u0646", _top);
        } else {
            _addrow(-4, "\u062d\u0627\u0644\u062a \u0628\u0631\u0646\u0627\u0645\u0647: \u0622\u0646\u0644\u0627\u06cc\u0646", _top);
        }
        return "";
    }

    /**
     * Opens dbr.db once per process. _process_globals opens it when main has already installed it,
     * so a list screen restored after process death finds it; on the first run _activity_create does.
     */
    public static String _opensql() throws Exception {
        // Opening only when not yet initialised keeps a second call from opening the file again.
        if (!_sql.IsInitialized()) {
            _sql.Initialize(File.getDirInternal(), "dbr.db", true);
        }
        return "";
    }

    public static String _process_globals() throws Exception {
        _sql = new SQL();
        if (File.Exists(File.getDirInternal(), "dbr.db")) {
            _opensql();
        }
        return "";
    }

    public static String _row_click() throws Exception {
        Label _row = new Label();
        // The sender is the tapped row's TextView, whose tag is the [id, text] list from _addrow.
        _row.setObject((TextView) Common.Sender(mostCurrent.activityBA));
        List _tag = new List();
        _tag.setObject((java.util.List) _row.getTag());
        int _id = (int) BA.ObjectToNumber(_tag.Get(0));
        // Any id not matched below, including -1 and every category id, goes to alllist with the
        // row text as its name.
        if (_id == -2) {
            Common.StartActivity(processBA, fav.getObject());
        } else if (_id == -3) {
            search._catagoryid = 0;
            Common.StartActivity(processBA, search.getObject());
        } else if (_id == -4) {
            // The choice is kept in SwithApp, which main reads at the next start.
            boolean _off = !cod._offline;
            // Stores 1 for offline and 0 for online under the key Ofline.
            File.WriteMap(File.getDirInternal(), "SwithApp", Common.createMap(new Object[]{"Ofline", _off ? 1 : 0}));
            // The mode changes in memory at once, and _listrows then reloads the rows from the
            // other table.
            _setmode(_off);
            _listrows();
        } else {
            alllist._catagoryid = _id;
            // Passed through static fields of alllist before that screen starts.
            alllist._catagoryname = BA.ObjectToString(_tag.Get(1));
            Common.StartActivity(processBA, alllist.getObject());
        }
        return "";
    }

    /** Picks the tables exactly as main does for SwithApp's Ofline (1 = offline). */
    public static String _setmode(boolean _off) throws Exception {
        cod._offline = _off;
        if (_off) {
            cod._dblistname = "List";
            cod._dbcatagoryname = "Catagorys";
            cod._dbdataname = "Data";
        } else {
            cod._dblistname = "ListOnline";
            cod._dbcatagoryname = "CatagorysOnline";
            cod._dbdataname = "DataOnline";
        }
        return "";
    }
}
