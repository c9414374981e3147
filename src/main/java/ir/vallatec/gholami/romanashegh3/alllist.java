/*
 * Activity that lists the novels of one category in a recycler view and opens a chosen novel, the
 * search screen or a share sheet from it. The list sits on a rounded card panel below a toolbar.
 * The Android lifecycle methods forward to a B4A BA object, which raises the lower-case subs
 * further down (activity_create, activity_resume, lv_*, *_click, retrofitdl_*) as events. Those
 * subs share state through static fields, through cod and through mostCurrent, the live instance.
 * _globals creates the wrappers and _activity_create initializes the lists; on each resume
 * ResumableSub_Activity_Resume decides whether _thread_run rebuilds the screen and _load_roman
 * refills _itemlist from SQL. Leaving for a novel or for search slides the screen out, starts the
 * next activity with no transition, removes every view and sets cod._alllistremoveview so the next
 * resume rebuilds.
 */
package ir.vallatec.gholami.romanashegh3;

import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import com.aghajari.rv.Amir_RecyclerView;
import com.lantafen.CustomCardView;
import com.github.javiersantos.bottomdialogs.Yekta;
import com.nineoldandroids_b4a.animation.ObjectAnimator;

import ir.aghajari.radius.Radius;
import ir.cardview.Hitex_CardView;
import ir.lorlaren.material.x.ImageView;
import ir.lorlaren.material.x.Label;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so BA can add menu items to it and raise events against it. The static
 * fields below outlive a single instance and keep their values across re-creation within the
 * process.
 */
public class alllist extends AppCompatActivity implements B4AActivity {
    /**
     * Set in onCreate and onResume and cleared in onPause. The static subs reach every view and
     * list through it, so they throw if they run while it is null.
     */
    public static alllist mostCurrent;
    /**
     * Stays false until WaitForLayout sees a non-zero width, which stops a second posted run from
     * calling afterFirstLayout again.
     */
    static boolean afterFirstLayout;
    /**
     * True only for the first creation in this process; passed to activity_create and then
     * cleared.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Created once per process in onCreate and kept across instances. Events, hooks and the
     * resumable subs all run against it.
     */
    public static BA processBA;
    /**
     * Bound to this instance's layout and created in afterFirstLayout. Until then it is null,
     * which onResume uses to tell creation apart from a later resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answers of subExists, looked up on the first key event; null means not asked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public PanelWrapper _toolbarbg = null;
    public PanelWrapper _paneltop = null;
    public Amir_RecyclerView _lv = null;
    /**
     * Category whose rows _load_roman selects, with -1 meaning the rows whose vip is non-zero.
     * _searchicon_click copies it to search._catagoryid and _process_globals resets it to 0.
     */
    public static int _catagoryid = 0;
    /**
     * Becomes the toolbar title in ResumableSub_Thread_Run.
     */
    public static String _catagoryname = "";
    /**
     * home._item rows backing the recycler view in display order. Rows with red 0 come first, then
     * rows with red 1, and the rows whose ViewType is 1 are mixed in among them.
     */
    public List _itemlist = null;
    /**
     * Set by the first back press so later presses during the exit animation do not start
     * _finish_act again; only _globals resets it.
     */
    public static boolean _clickback = false;
    public List _clicked = null;
    /**
     * False after activity_create, so the first resume only builds the screen. Once it is true,
     * later resumes clear the list and rebuild it.
     */
    public static boolean _firsttime2 = false;
    /**
     * Set after the share sheet is opened so the next resume clears it and leaves the list
     * untouched.
     */
    public static boolean _isshare = false;
    /**
     * Rounded card holding the recycler view; it slides up on entry and down on every exit.
     */
    public Hitex_CardView _panelbg = null;
    /**
     * Position of the last clicked card. ResumableSub_RetrofitDl_onNext reads it back once the
     * download of that novel has arrived.
     */
    public static int _positionclick = 0;
    public List _imageviewlist = null;
    /**
     * Asset bitmap set on the top image view of each card, over the cover image at the same
     * rectangle.
     */
    public CanvasWrapper.BitmapWrapper _radusbitmap = null;
    /**
     * Positions in _itemlist of the rows with ViewType 1. It is rebuilt after every load or row
     * move so that _ad_loaded resizes the right rows.
     */
    public List _listposation = null;
    public main _main = null;
    public home _home = null;
    public fav _fav = null;
    public search _search = null;
    public showroman _showroman = null;
    public showadsact _showadsact = null;
    public starter _starter = null;
    public cod _cod = null;
    public remote _remote = null;
    public firebasemessaging _firebasemessaging = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in the process builds processBA and loads this class's event subs. A
        // later creation finishes the instance remembered in previousOne, so only one alllist
        // stays alive.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, alllist.class.getPackage().getName(),
                    alllist.class.getName());
            processBA.loadHtSubs(this.getClass());
            // BALayout scales its values by the display density taken here.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (alllist).");
                p.finish();
            }
        }
        // Marked paused until afterFirstLayout clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The shared activity BA is cleared here and set again in afterFirstLayout once the new
        // one exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset for this instance so WaitForLayout runs afterFirstLayout once more.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout check is posted here after 5 ms; wl is
        // also handed to it for the other case.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) {
            BA.handler.postDelayed(wl, 5L);
        }
    }

    /**
     * Polls every 5 ms until the root layout has a width, then writes the measured size into the
     * layout params and runs afterFirstLayout on mostCurrent.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops if the layout was already handled or if the activity was paused in the
            // meantime, which leaves mostCurrent null.
            if (afterFirstLayout || mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // The measured height and width replace whatever size the layout params held before.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Runs once per instance after the first layout pass. It builds the activity BA, raises
     * globals and then activity_create, and after those the first activity_resume.
     */
    private void afterFirstLayout() {
        // A newer instance may have replaced this one while WaitForLayout was polling.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, alllist.class.getPackage().getName(), alllist.class.getName());
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // View ids restart from 0 for the views this activity creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the CREATE event is raised and the activity wrapper is rebuilt for the
        // shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, alllist.class.getName(),
                    processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first so their values exist before this activity's globals and
        // activity_create read them.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (alllist) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have led to another instance; resume is raised only if this one is
        // still current.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (alllist) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so the menu is rebuilt from the
        // menuItems added during activity_create; any failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when an activity_actionbarhomeclick sub
            // exists; reflection failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no items collected, returning false shows no menu.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // Action flag 1 (SHOW_AS_ACTION_IF_ROOM) puts the item in the action bar
                        // when its addToBar is set.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each item raises its event name, in lower case, followed by _click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is turned into activity_actionbarhomeclick; every other item goes to the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes are raised only when a sub for them exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Raises the item's click event from the UI with the item title as sender, and reports every
     * click as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Class handle of this activity, the form StartActivity takes in this file for showroman and
     * search.
     */
    public static Class<?> getObject() {
        return alllist.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Order of handling: a hook may consume the key, then activity_keypress runs if it exists,
        // and only after those the default handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later the back key is consumed at once, and activity_keypress runs
            // later from a posted message, outside the key dispatch.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                    Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys run activity_keypress right away; a false result falls through to
                // super.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs activity_keypress for one key code, either from a posted message using kc or called
     * directly.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result (no value came back from the event) or true counts as handled. A false
            // result on the back key finishes the activity.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same pattern as onKeyDown without the posted back-key path: the hook first, then
        // activity_keyup, whose null or true result consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause handling is skipped when creation never reached afterFirstLayout (_activity null)
        // or when another instance is current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Open message boxes are dismissed before activity_pause is raised.
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (alllist) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // With mostCurrent cleared, a WaitForLayout or ResumeMessage that runs after this point
        // stops at its null check.
        mostCurrent = null;
        // A paused instance that is not finishing is remembered, so the onCreate of a new instance
        // can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forgets the remembered instance once it is destroyed.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            // Resume is raised from a posted message, so it runs after onResume returns and only
            // if this instance is still current at that time.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Holds the activity weakly and raises activity_resume only while that activity is still
     * mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            alllist mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (alllist) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // BA dispatches the result first; the hook gets only the request and result codes, not the
        // data.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the globals event, which runs _globals and gives this instance fresh wrappers.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults is read at the same index as permissions, so the two arrays are taken to be
        // the same length.
        for (int i = 0; i < permissions.length; i++) {
            // One event is raised per permission.
            Object[] o = {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Runs the initializeProcessGlobals method of the main module by reflection, using the app's
     * package name. Any failure, including a missing class or method, is rethrown unchecked and
     * stops the creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Initializes the lists and the frame bitmap each time an instance is created, so every new
     * instance starts with empty lists. It sets cod._alllistremoveview because, without it, the
     * first resume would log and stop before building the screen.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        // Loads the bitmap that _lv_oncreateviewholder puts over each cover; a missing asset
        // throws here.
        mostCurrent._radusbitmap.Initialize(File.getDirAssets(), "Imageradiusbg.png");
        mostCurrent._imageviewlist.Initialize();
        mostCurrent._listposation.Initialize();
        mostCurrent._itemlist.Initialize();
        mostCurrent._clicked.Initialize();
        // Reset so that the first resume takes the build-only path instead of clearing and
        // rebuilding.
        _firsttime2 = false;
        _isshare = false;
        cod._alllistremoveview = true;
        return "";
    }

    /**
     * The back key is always consumed here. The first press starts the exit animation and later
     * presses are ignored while _clickback stays true. Other keys return false, so onKeyDown
     * passes them on to the default handling.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyEvent.KEYCODE_BACK) {
            if (!_clickback) {
                _clickback = true;
                _finish_act();
            }
            return true;
        }
        return false;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    /**
     * Starts the resumable sub that decides whether this resume rebuilds the list.
     */
    public static void _activity_resume() throws Exception {
        ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
        rsub.resume(processBA, null);
    }

    /**
     * Each case is one step. A step that calls Sleep sets the next state and returns, and BA calls
     * resume again after the delay. A break without a Sleep ends the sub, because nothing calls
     * resume again.
     */
    public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
        alllist parent;

        public ResumableSub_Activity_Resume(alllist parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Paths: if cod._alllistremoveview is false, the views are still in place and the sub
            // stops after a log. Otherwise the flag is cleared and the first matching case wins. A
            // pending share only clears _isshare. A first resume sets _firsttime2 and builds. Any
            // later resume clears _itemlist, rebuilds, waits 2 s and scrolls back to
            // cod._alllistposationscrol.
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        Common.LogImpl("68192001", "----", 0);
                        continue;
                    case 1:
                        state = 6;
                        // True after activity_create, or after an exit that removed every view.
                        if (cod._alllistremoveview) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 6;
                        Common.LogImpl("68192003", "----", 0);
                        cod._alllistremoveview = false;
                        continue;
                    case 5:
                        state = 6;
                        Common.LogImpl("68192006", "----", 0);
                        // The break returns without a Sleep, so state 6 never runs and the sub
                        // ends here.
                        break;
                    case 6:
                        state = 9;
                        // Opening the share sheet does not remove the views, so on return the list
                        // and its scroll position stay as they were.
                        if (alllist._isshare) {
                            state = 8;
                        }
                        continue;
                    case 8:
                        state = 9;
                        alllist._isshare = false;
                        break;
                    case 9:
                        state = 12;
                        if (!alllist._firsttime2) {
                            state = 11;
                        }
                        continue;
                    case 11:
                        state = 12;
                        // Marks the screen as built, so later resumes take the clear-and-rebuild
                        // path.
                        alllist._firsttime2 = true;
                        alllist._thread_run();
                        break;
                    case 12:
                        state = -1;
                        Common.LogImpl("68192020", "-----", 0);
                        // Clearing first keeps _load_roman, which only appends, from adding a
                        // second copy of the rows.
                        alllist.mostCurrent._itemlist.Clear();
                        alllist._thread_run();
                        // _thread_run returns at its first Sleep. It loads the rows only after
                        // about 500 ms, plus 50 ms per slid-in view, plus 450 ms, so the scroll
                        // waits 2 s for them.
                        Common.Sleep(alllist.mostCurrent.activityBA, this, 2000);
                        state = 13;
                        break;
                    case 13:
                        state = -1;
                        // The position was saved by _lv_onscrollstatechanged before the screen was
                        // left.
                        alllist.mostCurrent._lv.ScrollToPosition(cod._alllistposationscrol);
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Gives every recorded placeholder row the height in Height and redraws only those rows. On a
     * 1920-pixel-tall screen each one becomes 192 pixels. Whatever row sits at a stored index is
     * resized, so _listposation must match the current _itemlist.
     */
    public static String _ad_loaded() throws Exception {
        int last = mostCurrent._listposation.getSize() - 1;
        for (int _i = 0; _i <= last; _i++) {
            // _listposation holds boxed numbers; ObjectToNumber turns each one back into an index.
            int position = (int) BA.ObjectToNumber(mostCurrent._listposation.Get(_i));
            ((home._item) mostCurrent._itemlist.Get(position)).Height =
                    Common.PerYToCurrent(10.0F, mostCurrent.activityBA);
            // NotifyDataItemChanged rebinds the row, and for placeholders _lv_onbindviewholder
            // sets the panel height from _item.Height.
            mostCurrent._lv.getAdapter2().NotifyDataItemChanged(position);
        }
        return "";
    }

    /**
     * Loads icon.png from the assets, sampled to the image view's current width and height, then
     * circle-crops it and sets it on the view through cod's Glide wrapper.
     */
    public static String _dlimage(Object _image, ImageView _img) throws Exception {
        cod._glide(mostCurrent.activityBA).With(mostCurrent.activityBA)
                .Load3(Common.LoadBitmapSample(File.getDirAssets(), "icon.png", _img.getWidth(), _img.getHeight()))
                .Apply(cod._glide(mostCurrent.activityBA).getRequestOptions().CircleCrop())
                .Into((ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                        (android.widget.ImageView) _img.getObject()));
        return "";
    }

    /**
     * Logs the string it receives.
     */
    public static String _eventname_onlog(String _s) throws Exception {
        Common.LogImpl("67995393", _s, 0);
        return "";
    }

    /**
     * Starts the exit animation. The activity finishes after about 200 ms, plus 50 ms per sliding
     * toolbar view, plus 700 ms.
     */
    public static void _finish_act() throws Exception {
        ResumableSub_Finish_Act rsub = new ResumableSub_Finish_Act(null);
        rsub.resume(processBA, null);
    }

    /**
     * Exit sequence: the card panel slides down, the ViewGroup descendants of _paneltop slide
     * right one after another, and cod._isshowad is cleared. The activity then finishes without a
     * transition.
     */
    public static class ResumableSub_Finish_Act extends BA.ResumableSub {
        BA.IterableList topViews;
        int topCount;
        int topIndex;
        ObjectAnimator _noa3 = null;
        ConcreteViewWrapper _v = null;
        JavaObject _jo = null;
        alllist parent;

        public ResumableSub_Finish_Act(alllist parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        _noa3 = new ObjectAnimator();
                        // translationY from 0 to the full screen height moves the card panel off
                        // the bottom over 501 ms. The sub waits only 200 ms before the toolbar
                        // slide, so the two animations overlap.
                        _noa3.InitializeFloat(alllist.mostCurrent.activityBA, alllist.mostCurrent._panelbg.getObject(),
                                "translationY", 0.0F, Common.PerYToCurrent(100.0F, alllist.mostCurrent.activityBA),
                                "Noa3");
                        _noa3.setDuration(501L);
                        _noa3.Start();
                        Common.Sleep(alllist.mostCurrent.activityBA, this, 200);
                        state = 9;
                        break;
                    case 1:
                        state = 8;
                        _v = new ConcreteViewWrapper();
                        // GetAllViewsRecursive lists every descendant of the top panel. Only the
                        // ViewGroups among them are animated, and their children move with them.
                        topViews = alllist.mostCurrent._paneltop.GetAllViewsRecursive();
                        topIndex = 0;
                        topCount = topViews.getSize();
                        state = 10;
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        state = 7;
                        if (_v.getObjectOrNull() instanceof ViewGroup) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        // Made visible, then slid one screen width to the right over 700 ms.
                        _v.setVisible(true);
                        _noa3 = new ObjectAnimator();
                        _noa3.InitializeFloat(alllist.mostCurrent.activityBA, _v.getObject(), "translationX", 0.0F,
                                Common.PerXToCurrent(100.0F, alllist.mostCurrent.activityBA), "Noa3");
                        _noa3.setDuration(700L);
                        _noa3.Start();
                        // The 50 ms pause between views staggers the slides.
                        Common.Sleep(alllist.mostCurrent.activityBA, this, 50);
                        state = 12;
                        break;
                    case 7:
                        state = 11;
                        continue;
                    case 8:
                        state = -1;
                        cod._isshowad = false;
                        // Waits out the last 700 ms slide before finishing.
                        Common.Sleep(alllist.mostCurrent.activityBA, this, 700);
                        state = 13;
                        break;
                    case 9:
                        state = 1;
                        continue;
                    case 10:
                        state = 8;
                        if (topIndex < topCount) {
                            state = 3;
                            _v.setObject((View) topViews.Get(topIndex));
                        }
                        continue;
                    case 11:
                        state = 10;
                        topIndex++;
                        continue;
                    case 12:
                        state = 7;
                        continue;
                    case 13:
                        state = -1;
                        // overridePendingTransition(0, 0), called through JavaObject on the
                        // context, removes the system close animation after Finish.
                        alllist.mostCurrent._activity.Finish();
                        _jo = new JavaObject();
                        _jo.InitializeContext(alllist.processBA)
                                .RunMethod("overridePendingTransition", new Object[]{0, 0});
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Runs from the globals event in afterFirstLayout and gives this instance new, uninitialized
     * wrappers. The lists are initialized afterwards in _activity_create, so that order must hold.
     */
    public static String _globals() throws Exception {
        mostCurrent._toolbarbg = new PanelWrapper();
        mostCurrent._paneltop = new PanelWrapper();
        mostCurrent._lv = new Amir_RecyclerView();
        mostCurrent._itemlist = new List();
        // Resetting _clickback here lets a new instance accept the back key again.
        _clickback = false;
        mostCurrent._clicked = new List();
        _firsttime2 = false;
        _isshare = false;
        mostCurrent._panelbg = new Hitex_CardView();
        mostCurrent._imageviewlist = new List();
        _positionclick = 0;
        mostCurrent._radusbitmap = new CanvasWrapper.BitmapWrapper();
        mostCurrent._listposation = new List();
        return "";
    }

    /**
     * Fills _itemlist for _catagoryid from the list table named by cod._dblistname, one home._item
     * per row. A second query per row counts that novel's rows in the data table named by
     * cod._dbdataname. Rows whose red column is 1 are held back and appended after the others. The
     * placeholder positions are then recorded and the whole adapter refreshed. Because the method
     * only appends, a reload must clear _itemlist first.
     */
    public static String _load_roman() throws Exception {
        List _redlist = new List();
        _redlist.Initialize();
        _redlist.Clear();
        Common.LogImpl("67340036", BA.NumberToString(_catagoryid), 0);
        SQL.CursorWrapper _cur = new SQL.CursorWrapper();
        // -1 selects the rows with a non-zero vip instead of a CatagoryID.
        if (_catagoryid == -1) {
            _cur.setObject(home._sql.ExecQuery("SELECT * FROM  '" + cod._dblistname + "'  WHERE vip <> 0 "));
        } else {
            _cur.setObject(home._sql.ExecQuery("SELECT * FROM  '" + cod._dblistname + "'  WHERE CatagoryID='"
                    + BA.NumberToString(_catagoryid) + "'"));
        }
        // A row count of 0 gives last = -1, so the loop does not run and only the recording and
        // refresh steps follow.
        int last = _cur.getRowCount() - 1;
        for (int _i = 0; _i <= last; _i++) {
            _cur.setPosition(_i);
            SQL.CursorWrapper _countcur = new SQL.CursorWrapper();
            _countcur.setObject(home._sql.ExecQuery("SELECT COUNT(id) as id FROM   '" + cod._dbdataname
                    + "'  WHERE RomanId='" + BA.NumberToString(_cur.GetInt("id")) + "'"));
            _countcur.setPosition(0);
            home._item _item = new home._item();
            _item.Initialize();
            _item.id = _cur.GetInt("id");
            _item.Title = _cur.GetString("name");
            _item.image = _cur.GetString("image");
            // writer holds the row count as text. The card's second line and the share message
            // show it.
            _item.writer = _countcur.GetString("id");
            _item.vip = _cur.GetString("vip");
            // red is read as text and parsed as a double, so 1 and 1.0 both give 1; an empty or
            // non-numeric value throws.
            _item.red = (int) Double.parseDouble(_cur.GetString("red"));
            _item.ViewType = 0;
            // Starting height is 10% of the screen height plus 2% of its width. On a 1080 × 1920
            // screen that is 192 + 21 = 213 pixels.
            _item.Height = Common.PerYToCurrent(10.0F, mostCurrent.activityBA)
                    + Common.PerXToCurrent(2.0F, mostCurrent.activityBA);
            // every seventh row is an ad placeholder
            if ((_i + 1) % 7 == 0) {
                // The cursor indexes 6, 13, 20 and so on become placeholders of height 0.
                // _ad_loaded later gives them 10% of the screen height.
                _item.ViewType = 1;
                _item.Height = 0;
            }
            // Kept apart so red rows end up after all the other rows, with each group in cursor
            // order.
            if (_item.red == 1) {
                _redlist.Add(_item);
            } else {
                mostCurrent._itemlist.Add(_item);
            }
            _countcur.Close();
        }
        mostCurrent._itemlist.AddAll(_redlist);
        // The placeholders are recorded at their positions in _itemlist, after the marked rows moved,
        // in place of those of an earlier load.
        mostCurrent._listposation.Clear();
        for (int p = 0; p < mostCurrent._itemlist.getSize(); p++) {
            if (((home._item) mostCurrent._itemlist.Get(p)).ViewType == 1)
                mostCurrent._listposation.Add(p);
        }
        // One full refresh after all rows are in, rather than one per row.
        mostCurrent._lv.getAdapter2().NotifyDataSetChanged();
        _cur.Close();
        return "";
    }

    /**
     * Row count for the recycler adapter, so _itemlist must be initialized before the adapter asks
     * for it.
     */
    public static int _lv_getitemcount() throws Exception {
        return mostCurrent._itemlist.getSize();
    }

    /**
     * View type 0 is a novel card and 1 is a placeholder; the adapter passes this value to
     * _lv_oncreateviewholder as _viewtype.
     */
    public static int _lv_getitemviewtype(int _position) throws Exception {
        return ((home._item) mostCurrent._itemlist.Get(_position)).ViewType;
    }

    /**
     * Fills a recycled holder for one row. A card row looks up its child views by index, styles
     * the card by the red flag and sizes the title and the card to the content. It then queries
     * the data table to decide whether the download icon shows. A placeholder row only takes its
     * stored height.
     */
    public static String _lv_onbindviewholder(PanelWrapper _item_view, int _position) throws Exception {
        home._item _item = (home._item) mostCurrent._itemlist.Get(_position);
        if (_item.ViewType == 0) {
            Hitex_CardView cardView = new Hitex_CardView();
            // Child 0 of the holder is the card view that was added first in
            // _lv_oncreateviewholder.
            cardView.setObject((CustomCardView) _item_view.GetView(0).getObject());
            cardView.setTag(_position);
            // Uses the card's height as it stands at this point, before the card is resized
            // further down, plus a gap of 2% of the width.
            _item_view.setHeight(cardView.getTop() + cardView.getHeight()
                    + Common.PerXToCurrent(2.0F, mostCurrent.activityBA));
            PanelWrapper stripPanel = new PanelWrapper();
            // Children of the card panel by index: 0 colour strip, 1 cover image, 2 title, 3 share
            // icon, 4 red toggle, 5 download icon.
            stripPanel.setObject((ViewGroup) cardView.getPanel().GetView(0).getObject());
            ImageView coverImage = new ImageView();
            coverImage.setObject((android.widget.ImageView) cardView.getPanel().GetView(1).getObject());
            _dlimage(_item.image, coverImage);
            Label shareLabel = new Label();
            shareLabel.setObject((TextView) cardView.getPanel().GetView(3).getObject());
            // The share icon's tag is the row position, which _share_text reads to find the item.
            shareLabel.setTag(_position);
            Label redCheckLabel = new Label();
            redCheckLabel.setObject((TextView) cardView.getPanel().GetView(4).getObject());
            Label titleLabel = new Label();
            titleLabel.setObject((TextView) cardView.getPanel().GetView(2).getObject());
            CSBuilder builder = new CSBuilder();
            builder.Initialize();
            // Red 0 and red 1 get different card gradients, toggle colours, borders and text
            // colours. The red 1 branch takes its colour from cod._setcolors with argument 2.
            if (_item.red == 0) {
                cod._gradient(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) cardView.getObject()),
                        -1118482, 0, Common.DipToCurrent(15));
                redCheckLabel.setTextColor(-5794668);
                cod._setboarder(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) redCheckLabel.getObject()),
                        -1, BA.NumberToString(0), Common.DipToCurrent(255), Common.DipToCurrent(2));
                // Two-part text: the title at size 17, then, on a new line at size 13, a phrase
                // built around _item.writer.
                builder.Color(-16777216).Size(17).Append(BA.ObjectToCharSequence(_item.Title)).Pop()
                        .Color(-7829368).Size(13)
                        .Append(BA.ObjectToCharSequence("\n\u062f\u0631 " + _item.writer + " \u0642\u0633\u0645\u062a"))
                        .Pop().PopAll();
            } else {
                cod._gradient(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) cardView.getObject()),
                        cod._setcolors(mostCurrent.activityBA, 2), 0, Common.DipToCurrent(15));
                redCheckLabel.setTextColor(-1);
                cod._setboarder(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) redCheckLabel.getObject()),
                        cod._setcolors(mostCurrent.activityBA, 2), BA.NumberToString(0), Common.DipToCurrent(255),
                        Common.DipToCurrent(2));
                builder.Color(-1).Size(17).Append(BA.ObjectToCharSequence(_item.Title)).Pop().Color(-924958).Size(13)
                        .Append(BA.ObjectToCharSequence("\n\u062f\u0631 " + _item.writer + " \u0642\u0633\u0645\u062a"))
                        .Pop().PopAll();
            }
            titleLabel.setText(BA.ObjectToCharSequence(builder.getObject()));
            // The text is set first, then the label height is measured from the multi-line text,
            // so the label height follows the number of lines before cod._fittolabelsize runs.
            titleLabel.setHeight(new StringUtils()
                    .MeasureMultilineTextHeight(titleLabel.getObject(), BA.ObjectToCharSequence(titleLabel.getText())));
            cod._fittolabelsize(mostCurrent.activityBA, titleLabel);
            cardView.setElevation(Common.DipToCurrent(4));
            cardView.getPanel().setElevation(Common.DipToCurrent(2));
            // The card and the strip both end 2% of the screen height below the toggle's bottom
            // edge.
            cardView.setHeight(redCheckLabel.getTop() + redCheckLabel.getHeight()
                    + Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
            stripPanel.setHeight(redCheckLabel.getTop() + redCheckLabel.getHeight()
                    + Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
            List tagList = new List();
            tagList.Initialize();
            tagList.AddAll(Common.ArrayToList(new Object[]{_item, Integer.valueOf(_position)}));
            // The toggle's tag is the two-item list [item, position] that _redchack_click unpacks.
            // The item is the same object held in _itemlist, so changes made on click show in the
            // list.
            redCheckLabel.setTag(tagList.getObject());
            cod._fittolabelsize(mostCurrent.activityBA, redCheckLabel);
            Label downloadIcon = new Label();
            downloadIcon.setObject((TextView) cardView.getPanel().GetView(5).getObject());
            home._item current = (home._item) mostCurrent._itemlist.Get(_position);
            SQL.CursorWrapper _cur = new SQL.CursorWrapper();
            _cur.setObject(home._sql.ExecQuery("SELECT * FROM  '" + cod._dbdataname + "'  WHERE RomanId = '"
                    + BA.NumberToString(current.id) + "' "));
            _cur.setPosition(0);
            // the download icon shows while the novel's text is not stored locally
            if (_cur.getRowCount() == 0) {
                downloadIcon.setVisible(true);
            } else {
                downloadIcon.setVisible(false);
            }
            _cur.Close();
        } else {
            // A placeholder's Height is 0 until _ad_loaded sets it, so an unfilled ad slot takes
            // no room.
            _item_view.setHeight(_item.Height);
        }
        return "";
    }

    /**
     * This builds the card layout once per view holder. Type 1 (placeholder) gets a panel holding
     * an admob_banner2 ad.
     * The AddView order fixes the child indexes that _lv_onbindviewholder depends on.
     */
    public static String _lv_oncreateviewholder(PanelWrapper _item_view, int _viewtype) throws Exception {
        // Card layout in screen percentages: 5% of the width from the left, 2% of the width down,
        // 90% of the width wide and 10% of the height tall. On 1080 × 1920 that is 54, 21, 972 and
        // 192 pixels.
        if (_viewtype == 0) {
            Hitex_CardView cardView = new Hitex_CardView();
            cardView.Initialize(mostCurrent.activityBA, "");
            cardView.setElevation(Common.DipToCurrent(2));
            cardView.setRadius(Common.DipToCurrent(15));
            cardView.getPanel().setElevation(Common.DipToCurrent(3));
            _item_view.AddView(cardView.getObject(), Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(10.0F, mostCurrent.activityBA));
            PanelWrapper stripPanel = new PanelWrapper();
            stripPanel.Initialize(mostCurrent.activityBA, "");
            // The strip starts 2.5% of the width left of the card's right edge and is 4% of the
            // width wide. On 1080 × 1920 it runs from 945 to 988, past the card's 972-pixel width.
            cardView.getPanel().AddView(stripPanel.getObject(),
                    cardView.getWidth() - Common.PerXToCurrent(2.5F, mostCurrent.activityBA),
                    0, Common.PerXToCurrent(4.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(10.0F, mostCurrent.activityBA));
            stripPanel.setColor(cod._setcolors(mostCurrent.activityBA, 2));
            // Holder height is the card's bottom plus a gap of 2% of the width;
            // _lv_onbindviewholder computes it again on each bind.
            _item_view.setHeight(cardView.getTop() + cardView.getHeight()
                    + Common.PerXToCurrent(2.0F, mostCurrent.activityBA));
            ImageView coverImage = new ImageView();
            coverImage.Initialize(processBA, "");
            coverImage.setGravity(Gravity.FILL);
            // Cover square: its left edge is at 72% of the width, but its width and height both
            // use 8% of the screen height, so it stays square on any aspect ratio.
            cardView.getPanel().AddView(coverImage.getObject(), Common.PerXToCurrent(72.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(1.5F, mostCurrent.activityBA),
                    Common.PerYToCurrent(8.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
            cod._setelevation(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                            (View) coverImage.getObject()), 0.0F);
            Label titleLabel = new Label();
            titleLabel.Initialize(processBA, "");
            titleLabel.setTypeface(cod._font.getObject());
            titleLabel.setGravity(Gravity.CENTER_VERTICAL + Gravity.RIGHT);
            titleLabel.setTextColor(-16777216);
            cardView.getPanel().AddView(titleLabel.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(1.5F, mostCurrent.activityBA),
                    Common.PerXToCurrent(67.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(7.0F, mostCurrent.activityBA));
            cod._fittolabelsize(mostCurrent.activityBA, titleLabel);
            cod._setelevation(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                            (View) titleLabel.getObject()), Common.DipToCurrent(6));
            Label shareLabel = new Label();
            // The event prefix Share sends its clicks to _share_click.
            shareLabel.Initialize(processBA, "Share");
            shareLabel.setTypeface(TypefaceWrapper.getMATERIALICONS());
            shareLabel.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59405))));
            cardView.getPanel().AddView(shareLabel.getObject(), Common.PerXToCurrent(4.0F, mostCurrent.activityBA),
                    cardView.getHeight() - Common.PerXToCurrent(8.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(6.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(6.0F, mostCurrent.activityBA));
            cod._fittolabelsize(mostCurrent.activityBA, shareLabel);
            shareLabel.setTextColor(-16777216);
            Label redCheckLabel = new Label();
            // The event prefix RedChack sends clicks to _redchack_click. Its border and tint set
            // here are replaced on each bind.
            redCheckLabel.Initialize(processBA, "RedChack");
            redCheckLabel.setTypeface(TypefaceWrapper.getMATERIALICONS());
            redCheckLabel.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59500))));
            redCheckLabel.setTextColor(-1916391);
            // Placed right of the share icon with a gap of 5% of the width. Its top sits 8.5% of
            // the width above the card's bottom, against 8% for the share icon.
            cardView.getPanel().AddView(redCheckLabel.getObject(),
                    shareLabel.getLeft() + shareLabel.getWidth() + Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                    cardView.getHeight() - Common.PerXToCurrent(8.5F, mostCurrent.activityBA),
                    Common.PerXToCurrent(7.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(7.0F, mostCurrent.activityBA));
            cod._fittolabelsize(mostCurrent.activityBA, redCheckLabel);
            cod._setboarder(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                            (View) redCheckLabel.getObject()),
                    -1, BA.NumberToString(-1916391), Common.DipToCurrent(255), Common.DipToCurrent(2));
            Label downloadIcon = new Label();
            downloadIcon.Initialize(processBA, "DownloadIcon");
            downloadIcon.setTypeface(TypefaceWrapper.getMATERIALICONS());
            downloadIcon.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58052))));
            downloadIcon.setTextColor(-1916391);
            // Placed right of the toggle with the same gap of 5% of the width.
            cardView.getPanel().AddView(downloadIcon.getObject(),
                    redCheckLabel.getLeft() + redCheckLabel.getWidth()
                            + Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                    cardView.getHeight() - Common.PerXToCurrent(8.5F, mostCurrent.activityBA),
                    Common.PerXToCurrent(7.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(7.0F, mostCurrent.activityBA));
            cod._fittolabelsize(mostCurrent.activityBA, downloadIcon);
            // Added last, at the cover's rectangle, with _radusbitmap as its bitmap. As child 6 it
            // is not among the indexes the bind code reads.
            ImageView frameImage = new ImageView();
            frameImage.Initialize(processBA, "");
            frameImage.setGravity(Gravity.FILL);
            cardView.getPanel().AddView(frameImage.getObject(), Common.PerXToCurrent(72.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(1.5F, mostCurrent.activityBA),
                    Common.PerYToCurrent(8.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
            frameImage.setBitmap(mostCurrent._radusbitmap.getObject());
        } else {
            // Placeholder holder: one panel whose placement depends on remote._admob. When that is
            // true the panel takes the full holder width at the top; otherwise it is inset 15% of
            // the width on each side and 2% of the height down. Its height is 10% of the screen
            // height either way.
            PanelWrapper _panb = new PanelWrapper();
            _panb.Initialize(mostCurrent.activityBA, "");
            if (mostCurrent._remote._admob(mostCurrent.activityBA)) {
                _item_view.AddView(_panb.getObject(), Common.PerXToCurrent(0f, mostCurrent.activityBA), 0,
                        _item_view.getWidth(), Common.PerYToCurrent(10f, mostCurrent.activityBA));
            } else {
                _item_view.AddView(_panb.getObject(), Common.PerXToCurrent(15f, mostCurrent.activityBA),
                        Common.PerYToCurrent(2f, mostCurrent.activityBA),
                        _item_view.getWidth() - Common.PerXToCurrent(30f, mostCurrent.activityBA),
                        Common.PerYToCurrent(10f, mostCurrent.activityBA));
            }
            // One banner per holder, of size type smart, attached to _panb.
            new admob_banner2()._initialize(mostCurrent.activityBA, _panb, 0, "smart", "ca-app-pub-0000000000000000/0000000000");
        }
        return "";
    }

    /**
     * Runs the click handling as a resumable sub so it can sleep through the animations.
     */
    public static void _lv_onitemclick(PanelWrapper _parent, int _position) throws Exception {
        ResumableSub_lv_onItemClick rsub = new ResumableSub_lv_onItemClick(null, _parent, _position);
        rsub.resume(processBA, null);
    }

    /**
     * Click flow: placeholder rows are ignored. Unless cod._offline is set, a novel with no stored
     * text triggers a download or a no-connection dialog, and this sub then stops, leaving the
     * hand-off to ResumableSub_RetrofitDl_onNext. Otherwise it plays the click animation and
     * passes the id and title to showroman. It then slides the screen out, opens showroman and
     * removes every view.
     */
    public static class ResumableSub_lv_onItemClick extends BA.ResumableSub {
        BA.IterableList topViews;
        BA.IterableList activityViews;
        int topCount;
        int activityCount;
        int topIndex;
        int activityIndex;
        home._item _item = null;
        SQL.CursorWrapper _cur = null;
        Yekta _endromandl = null;
        Retrofit _retrofit = null;
        Hitex_CardView _parent2 = null;
        ObjectAnimator _noa3 = null;
        ConcreteViewWrapper _v = null;
        JavaObject _jo = null;
        alllist parent;
        PanelWrapper _parent;
        int _position;

        public ResumableSub_lv_onItemClick(alllist parent, PanelWrapper _parent, int _position) {
            this.parent = parent;
            this._parent = _parent;
            this._position = _position;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        _item = (home._item) alllist.mostCurrent._itemlist.Get(_position);
                        continue;
                    case 1:
                        state = 6;
                        if (_item.ViewType == 1) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        // Ending without a Sleep finishes the sub, so a click on an ad row does
                        // nothing.
                        break;
                    case 6:
                        state = 7;
                        // Saved for ResumableSub_RetrofitDl_onNext, which reopens this row when
                        // the download arrives.
                        alllist._positionclick = _position;
                        continue;
                    case 7:
                        state = 20;
                        if (!cod._offline) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        _cur = new SQL.CursorWrapper();
                        _cur.setObject(home._sql.ExecQuery("SELECT * FROM  '" + cod._dbdataname
                                + "'  WHERE RomanId = '" + BA.NumberToString(_item.id) + "' "));
                        _cur.setPosition(0);
                        continue;
                    case 10:
                        state = 19;
                        // The cursor is closed on both branches before the flow moves on.
                        if (_cur.getRowCount() == 0) {
                            state = 12;
                            _cur.Close();
                            continue;
                        }
                        state = 18;
                        _cur.Close();
                        continue;
                    case 12:
                        state = 13;
                        continue;
                    case 13:
                        state = 16;
                        // With no connection a dialog is shown and the sub ends; with a connection
                        // the download request is posted.
                        if (!cod._check_connection(alllist.mostCurrent.activityBA)) {
                            state = 15;
                        }
                        continue;
                    case 15:
                        state = 16;
                        _endromandl = new Yekta();
                        _endromandl.Initialize(alllist.mostCurrent.activityBA, "");
                        _endromandl.SetTitle(BA.ObjectToCharSequence("\u062f\u0627\u0646\u0644\u0648\u062f"));
                        _endromandl.SetContent(BA.ObjectToCharSequence("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0634\u0645\u0627 \u0642\u0637\u0639 \u0627\u0633\u062a"));
                        _endromandl.SetPositiveText(BA.ObjectToCharSequence("\u0641\u0647\u0645\u06cc\u062f\u0645"));
                        // Not cancelable, so only the positive button closes it.
                        _endromandl.SetCancelable(false);
                        _endromandl.SetFont(cod._font.getObject());
                        _endromandl.SetTitleGravity(Gravity.RIGHT);
                        _endromandl.Show();
                        break;
                    case 16:
                        state = 19;
                        _retrofit = new Retrofit();
                        _retrofit.Initialize2(alllist.processBA, cod._baseulr);
                        // Posts RomanId to Data.php under the base URL in cod._baseulr. The reply
                        // comes back as RetrofitDl_onNext or RetrofitDl_onError.
                        _retrofit.Post("RetrofitDl", "Data.php",
                                Common.createMap(new Object[]{"RomanId", _item.id}).getObject());
                        Common.LogImpl("67864351", "\u062f\u0627\u0646\u0644\u0648\u062f \u0631\u0645\u0627\u0646", 0);
                        // The progress dialog stays until onNext or onError hides it. The break
                        // ends this sub without navigating.
                        cod._progressdialog_show(alllist.mostCurrent.activityBA, "", false);
                        break;
                    case 18:
                        state = 19;
                        // The text is already stored, so the flow goes straight on to the
                        // transition.
                        Common.LogImpl("67864355",
                                "\u0646\u0645\u0627\u06cc\u0634 \u0631\u0645\u0627\u0646 \u0631\u0645\u0627\u0646", 0);
                        continue;
                    case 19:
                        state = 20;
                        continue;
                    case 20:
                        state = 21;
                        alllist.mostCurrent._clicked.Clear();
                        _parent2 = new Hitex_CardView();
                        _parent2.setObject((CustomCardView) _parent.GetView(0).getObject());
                        // Click animation on the card, then a 150 ms pause before the item at the
                        // same position is read again.
                        cod._clickanim(alllist.mostCurrent.activityBA,
                                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) _parent2.getObject()));
                        Common.Sleep(alllist.mostCurrent.activityBA, this, 150);
                        state = 37;
                        break;
                    case 21:
                        state = 24;
                        if (_item.ViewType == 1) {
                            state = 23;
                        }
                        continue;
                    case 23:
                        state = 24;
                        break;
                    case 24:
                        state = 25;
                        // The chosen id and title are handed to showroman through its static
                        // fields before it starts.
                        showroman._id = _item.id;
                        showroman._name = _item.Title;
                        _noa3 = new ObjectAnimator();
                        // Same exit slide as in ResumableSub_Finish_Act: the card panel moves off
                        // the bottom while the toolbar views slide right.
                        _noa3.InitializeFloat(alllist.mostCurrent.activityBA, alllist.mostCurrent._panelbg.getObject(),
                                "translationY", 0.0F, Common.PerYToCurrent(100.0F, alllist.mostCurrent.activityBA),
                                "Noa3");
                        _noa3.setDuration(501L);
                        _noa3.Start();
                        Common.Sleep(alllist.mostCurrent.activityBA, this, 200);
                        state = 38;
                        break;
                    case 25:
                        state = 32;
                        _v = new ConcreteViewWrapper();
                        topViews = alllist.mostCurrent._paneltop.GetAllViewsRecursive();
                        topIndex = 0;
                        topCount = topViews.getSize();
                        state = 39;
                        continue;
                    case 27:
                        state = 28;
                        continue;
                    case 28:
                        state = 31;
                        if (_v.getObjectOrNull() instanceof ViewGroup) {
                            state = 30;
                        }
                        continue;
                    case 30:
                        state = 31;
                        _v.setVisible(true);
                        _noa3 = new ObjectAnimator();
                        _noa3.InitializeFloat(alllist.mostCurrent.activityBA, _v.getObject(), "translationX", 0.0F,
                                Common.PerXToCurrent(100.0F, alllist.mostCurrent.activityBA), "Noa3");
                        _noa3.setDuration(700L);
                        _noa3.Start();
                        Common.Sleep(alllist.mostCurrent.activityBA, this, 50);
                        state = 41;
                        break;
                    case 31:
                        state = 40;
                        continue;
                    case 32:
                        state = 33;
                        // Waits out the last 700 ms slide before starting showroman.
                        Common.Sleep(alllist.mostCurrent.activityBA, this, 700);
                        state = 42;
                        break;
                    case 33:
                        state = 36;
                        _v = new ConcreteViewWrapper();
                        // After showroman starts, every view of this activity is removed and
                        // cod._alllistremoveview is set, so the next resume rebuilds the screen
                        // through _thread_run.
                        activityViews = alllist.mostCurrent._activity.GetAllViewsRecursive();
                        activityIndex = 0;
                        activityCount = activityViews.getSize();
                        state = 43;
                        continue;
                    case 35:
                        state = 44;
                        _v.RemoveView();
                        cod._alllistremoveview = true;
                        continue;
                    case 36:
                        state = -1;
                        continue;
                    case 37:
                        state = 21;
                        // The item is fetched again after the sleep, and the placeholder check is
                        // repeated before it is used.
                        _item = (home._item) alllist.mostCurrent._itemlist.Get(_position);
                        continue;
                    case 38:
                        state = 25;
                        continue;
                    case 39:
                        state = 32;
                        if (topIndex < topCount) {
                            state = 27;
                            _v.setObject((View) topViews.Get(topIndex));
                        }
                        continue;
                    case 40:
                        state = 39;
                        topIndex++;
                        continue;
                    case 41:
                        state = 31;
                        continue;
                    case 42:
                        state = 33;
                        alllist._isshare = false;
                        // _isshare is cleared so that the next resume takes the rebuild path
                        // instead of the return-from-share path.
                        Common.StartActivity(alllist.processBA, showroman.getObject());
                        _jo = new JavaObject();
                        _jo.InitializeContext(alllist.processBA)
                                .RunMethod("overridePendingTransition", new Object[]{0, 0});
                        continue;
                    case 43:
                        state = 36;
                        if (activityIndex < activityCount) {
                            state = 35;
                            _v.setObject((View) activityViews.Get(activityIndex));
                        }
                        continue;
                    case 44:
                        state = 43;
                        activityIndex++;
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Each scroll state change stores the first visible position in cod._alllistposationscrol. The
     * rebuild in ResumableSub_Activity_Resume scrolls back to it.
     */
    public static String _lv_onscrollstatechanged(int _newstate) throws Exception {
        Common.LogImpl("67667713", "lv_onScrollStateChanged", 0);
        Common.LogImpl("67667714", BA.NumberToString(mostCurrent._lv.GetVisibleItemPosition(false, false)), 0);
        cod._alllistposationscrol = mostCurrent._lv.GetVisibleItemPosition(false, false);
        return "";
    }

    public static String _process_globals() throws Exception {
        _catagoryid = 0;
        _catagoryname = "";
        return "";
    }

    /**
     * Toggles the red flag of the clicked card in the list table. A cleared flag moves the row to
     * the top and a set flag moves it to the bottom.
     */
    public static void _redchack_click() throws Exception {
        ResumableSub_RedChack_click rsub = new ResumableSub_RedChack_click(null);
        rsub.resume(processBA, null);
    }

    /**
     * The direction comes from the flag stored in the database, not from the item; the item and
     * the database are then updated to the new value.
     */
    public static class ResumableSub_RedChack_click extends BA.ResumableSub {
        Label _redchack = null;
        List _list = null;
        home._item _item = null;
        int _position = 0;
        SQL.CursorWrapper _cur2 = null;
        alllist parent;

        public ResumableSub_RedChack_click(alllist parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        _redchack = new Label();
                        // The sender is the toggle label whose tag _lv_onbindviewholder set to
                        // [item, position].
                        _redchack.setObject((TextView) Common.Sender(alllist.mostCurrent.activityBA));
                        cod._clickanim(alllist.mostCurrent.activityBA,
                                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) _redchack.getObject()));
                        _list = new List();
                        _list.setObject((java.util.List) _redchack.getTag());
                        _item = (home._item) _list.Get(0);
                        _position = (int) BA.ObjectToNumber(_list.Get(1));
                        _cur2 = new SQL.CursorWrapper();
                        _cur2.setObject(home._sql.ExecQuery("SELECT * FROM   '" + cod._dblistname + "'  WHERE id='"
                                + BA.NumberToString(_item.id) + "'"));
                        _cur2.setPosition(0);
                        continue;
                    case 1:
                        state = 6;
                        // A stored 1 means the row is among the red rows at the end, so clearing
                        // it moves the row to position 0.
                        if (_cur2.GetInt("red") == 1) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 6;
                        _item.red = 0;
                        _item.ViewType = 0;
                        home._sql.ExecNonQuery("UPDATE   '" + cod._dblistname + "'  SET red = 0 WHERE id = '"
                                + BA.NumberToString(_item.id) + "'");
                        _redchack.setTextColor(-5794668);
                        cod._setboarder(alllist.mostCurrent.activityBA,
                                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) _redchack.getObject()),
                                -1, BA.NumberToString(-5794668), Common.DipToCurrent(255), Common.DipToCurrent(2));
                        // Sleep 0 lets queued UI messages run, so the new colour shows before the
                        // list refresh.
                        Common.Sleep(alllist.mostCurrent.activityBA, this, 0);
                        state = 7;
                        break;
                    case 5:
                        state = 6;
                        _item.red = 1;
                        _item.ViewType = 0;
                        home._sql.ExecNonQuery("UPDATE   '" + cod._dblistname + "'  SET red = 1 WHERE id = '"
                                + BA.NumberToString(_item.id) + "'");
                        _redchack.setTextColor(-1916391);
                        cod._setboarder(alllist.mostCurrent.activityBA,
                                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) _redchack.getObject()),
                                -1, BA.NumberToString(-1916391), Common.DipToCurrent(255), Common.DipToCurrent(2));
                        Common.Sleep(alllist.mostCurrent.activityBA, this, 0);
                        state = 10;
                        break;
                    // Every branch ends here: the cursor is closed and the placeholders, moved by
                    // the toggle, are recorded again.
                    case 6:
                        state = -1;
                        // _cur2 stays open through all the sleeps until this step.
                        _cur2.Close();
                        alllist.mostCurrent._listposation.Clear();
                        for (int p = 0; p < alllist.mostCurrent._itemlist.getSize(); p++) {
                            if (((home._item) alllist.mostCurrent._itemlist.Get(p)).ViewType == 1)
                                alllist.mostCurrent._listposation.Add(p);
                        }
                        continue;
                    case 7:
                        state = 6;
                        // Move sequence: full refresh, 500 ms, animated move to the top, 500 ms.
                        // Then _itemlist is changed the same way and refreshed again, so the data
                        // ends up matching the animation.
                        alllist.mostCurrent._lv.getAdapter2().NotifyDataSetChanged();
                        Common.Sleep(alllist.mostCurrent.activityBA, this, 500);
                        state = 8;
                        break;
                    case 8:
                        state = 6;
                        // Example: toggling row 5 animates 5 to 0. Step 9 then removes index 5 and
                        // inserts the item at 0, so rows 0 to 4 shift to 1 to 5.
                        alllist.mostCurrent._lv.getAdapter2().NotifyItemMoved(_position, 0);
                        Common.Sleep(alllist.mostCurrent.activityBA, this, 500);
                        state = 9;
                        break;
                    case 9:
                        state = 6;
                        alllist.mostCurrent._itemlist.RemoveAt(_position);
                        alllist.mostCurrent._itemlist.InsertAt(0, _item);
                        alllist.mostCurrent._lv.getAdapter2().NotifyDataSetChanged();
                        continue;
                    case 10:
                        state = 6;
                        // Same sequence towards the last position. With 20 rows, toggling row 5
                        // animates 5 to 19; the item is then removed and appended, ending at index
                        // 19.
                        alllist.mostCurrent._lv.getAdapter2().NotifyDataSetChanged();
                        Common.Sleep(alllist.mostCurrent.activityBA, this, 500);
                        state = 11;
                        break;
                    case 11:
                        state = 6;
                        alllist.mostCurrent._lv.getAdapter2()
                                .NotifyItemMoved(_position, alllist.mostCurrent._itemlist.getSize() - 1);
                        Common.Sleep(alllist.mostCurrent.activityBA, this, 500);
                        state = 12;
                        break;
                    case 12:
                        state = 6;
                        alllist.mostCurrent._itemlist.RemoveAt(_position);
                        alllist.mostCurrent._itemlist.Add(_item);
                        alllist.mostCurrent._lv.getAdapter2().NotifyDataSetChanged();
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Download failure: logs the message and status, hides the progress dialog shown on click and
     * shows a non-cancelable notice with one button. The activity stays on the list.
     */
    public static String _retrofitdl_onerror(String _msg, int _statuscode) throws Exception {
        Common.LogImpl("67733249", "DlRoman: " + _msg, 0);
        Common.LogImpl("67733250", "DlRoman: " + BA.NumberToString(_statuscode), 0);
        Common.ProgressDialogHide();
        Yekta _endromandl = new Yekta();
        _endromandl.Initialize(mostCurrent.activityBA, "");
        _endromandl.SetTitle(BA.ObjectToCharSequence("\u062f\u0627\u0646\u0644\u0648\u062f"));
        _endromandl.SetContent(BA.ObjectToCharSequence("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f\n\t\u0644\u0637\u0641\u0627 \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u062e\u0627\u0631\u062c \u0634\u062f\u0647 \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f"));
        _endromandl.SetPositiveText(BA.ObjectToCharSequence("\u0641\u0647\u0645\u06cc\u062f\u0645"));
        _endromandl.SetCancelable(false);
        _endromandl.SetFont(cod._font.getObject());
        _endromandl.SetTitleGravity(Gravity.RIGHT);
        _endromandl.Show();
        return "";
    }

    /**
     * Download success handler, run as a resumable sub so it can sleep through the transition.
     */
    public static void _retrofitdl_onnext(Amir_ResponseBody _responsebody) throws Exception {
        ResumableSub_RetrofitDl_onNext rsub = new ResumableSub_RetrofitDl_onNext(null, _responsebody);
        rsub.resume(processBA, null);
    }

    /**
     * Parses the JSON reply: Count gives the expected number of text rows and DataOnline holds
     * them. Each DataOnline row is inserted into the data table. While its index is below Count −
     * 3, the index is also appended to a comma list written into that RomanId's vip column. At
     * index Count − 1 the clicked row is refreshed and the screen hands off to showroman as on a
     * direct click. The loop then goes on over any rows left, and the progress dialog is hidden at
     * the end.
     */
    public static class ResumableSub_RetrofitDl_onNext extends BA.ResumableSub {
        BA.IterableList topViews;
        BA.IterableList activityViews;
        BA.IterableList countEntries;
        int topCount;
        int activityCount;
        int countSize;
        int topIndex;
        int activityIndex;
        int countIndex;
        int dataLimit;
        int dataStep;
        JSONParser _parser = null;
        Map _root = null;
        List _counts = null;
        Map _colcount = null;
        String _count = "";
        String _outarray = "";
        List _dataonline = null;
        int _i = 0;
        Map _coldataonline = null;
        String _romanid = "";
        String _name = "";
        String _matn = "";
        home._item _item = null;
        ObjectAnimator _noa3 = null;
        ConcreteViewWrapper _v = null;
        JavaObject _jo = null;
        alllist parent;
        Amir_ResponseBody _responsebody;

        public ResumableSub_RetrofitDl_onNext(alllist parent, Amir_ResponseBody _responsebody) {
            this.parent = parent;
            this._responsebody = _responsebody;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        Common.LogImpl("67798785", _responsebody.getString(), 0);
                        _parser = new JSONParser();
                        _parser.Initialize(_responsebody.getString());
                        _root = new Map();
                        _root = _parser.NextObject();
                        _counts = new List();
                        // Count must be a list of maps, each with a Count field; any other shape
                        // fails on the cast.
                        _counts.setObject((java.util.List) _root.Get("Count"));
                        continue;
                    case 1:
                        state = 4;
                        _colcount = new Map();
                        countEntries = _counts;
                        countIndex = 0;
                        countSize = countEntries.getSize();
                        state = 32;
                        continue;
                    case 3:
                        state = 33;
                        // Each entry overwrites _count, so the last one wins. An empty Count array
                        // leaves it empty, and the first parseDouble below throws.
                        _count = BA.ObjectToString(_colcount.Get("Count"));
                        Common.LogImpl("67798798", _count, 0);
                        continue;
                    case 4:
                        state = 5;
                        _outarray = "";
                        _dataonline = new List();
                        _dataonline.setObject((java.util.List) _root.Get("DataOnline"));
                        continue;
                    case 5:
                        state = 31;
                        dataStep = 1;
                        // An empty DataOnline gives dataLimit -1, so nothing is stored and the sub
                        // goes straight to hiding the dialog.
                        dataLimit = _dataonline.getSize() - 1;
                        _i = 0;
                        state = 34;
                        continue;
                    case 7:
                        state = 8;
                        _coldataonline = new Map();
                        _coldataonline.setObject((Map.MyMap) _dataonline.Get(_i));
                        _romanid = BA.ObjectToString(_coldataonline.Get("RomanId"));
                        _name = BA.ObjectToString(_coldataonline.Get("Name"));
                        _matn = BA.ObjectToString(_coldataonline.Get("Matn"));
                        // Values are bound as parameters, one insert per DataOnline entry, with
                        // RomanId, Name and Matn taken as text.
                        home._sql.ExecNonQuery2("INSERT INTO '" + cod._dbdataname
                                        + "'(RomanId,Name,Matn) VALUES (? ,? ,? )",
                                Common.ArrayToList(new Object[]{_romanid, _name, _matn}));
                        continue;
                    case 8:
                        state = 11;
                        // Example with Count 10: indexes 0 to 6 pass (below 7), so after index 6
                        // the vip value is ,0,1,2,3,4,5,6. Indexes 7 to 9 leave it unchanged.
                        if (_i < Double.parseDouble(_count) - 3.0) {
                            state = 10;
                        }
                        continue;
                    case 10:
                        state = 11;
                        _outarray = _outarray + "," + BA.NumberToString(_i);
                        // The whole list built so far is written again for this entry's RomanId.
                        home._sql.ExecNonQuery2("UPDATE '" + cod._dblistname + "' SET vip = ? WHERE id = ? ",
                                Common.ArrayToList(new Object[]{_outarray, _romanid}));
                        continue;
                    // The activity is only opened when some row index equals Count - 1. If
                    // DataOnline has fewer rows than Count, the rows are stored, nothing navigates
                    // and the dialog is hidden when the loop ends.
                    case 11:
                        state = 30;
                        if (_i + 1 == Double.parseDouble(_count)) {
                            state = 13;
                        }
                        continue;
                    case 13:
                        state = 14;
                        // Rebinding the clicked card hides its download icon, since the data table
                        // now has rows for it.
                        alllist.mostCurrent._lv.getAdapter2().NotifyDataItemChanged(alllist._positionclick);
                        // On this path the dialog is hidden here, and it is hidden again when the
                        // loop ends.
                        Common.ProgressDialogHide();
                        Common.Sleep(alllist.mostCurrent.activityBA, this, 500);
                        state = 36;
                        break;
                    case 14:
                        state = 17;
                        // A placeholder at that position ends the sub here, before the transition
                        // and before any remaining rows are stored.
                        if (_item.ViewType == 1) {
                            state = 16;
                        }
                        continue;
                    case 16:
                        state = 17;
                        break;
                    case 17:
                        state = 18;
                        // Same hand-off as a direct click: the id and title go to showroman, the
                        // screen slides out, showroman starts and every view is removed.
                        showroman._id = _item.id;
                        showroman._name = _item.Title;
                        _noa3 = new ObjectAnimator();
                        _noa3.InitializeFloat(alllist.mostCurrent.activityBA, alllist.mostCurrent._panelbg.getObject(),
                                "translationY", 0.0F, Common.PerYToCurrent(100.0F, alllist.mostCurrent.activityBA),
                                "Noa3");
                        _noa3.setDuration(501L);
                        _noa3.Start();
                        Common.Sleep(alllist.mostCurrent.activityBA, this, 200);
                        state = 38;
                        break;
                    case 18:
                        state = 25;
                        _v = new ConcreteViewWrapper();
                        topViews = alllist.mostCurrent._paneltop.GetAllViewsRecursive();
                        topIndex = 0;
                        topCount = topViews.getSize();
                        state = 39;
                        continue;
                    case 20:
                        state = 21;
                        continue;
                    case 21:
                        state = 24;
                        if (_v.getObjectOrNull() instanceof ViewGroup) {
                            state = 23;
                        }
                        continue;
                    case 23:
                        state = 24;
                        _v.setVisible(true);
                        _noa3 = new ObjectAnimator();
                        _noa3.InitializeFloat(alllist.mostCurrent.activityBA, _v.getObject(), "translationX", 0.0F,
                                Common.PerXToCurrent(100.0F, alllist.mostCurrent.activityBA), "Noa3");
                        _noa3.setDuration(700L);
                        _noa3.Start();
                        Common.Sleep(alllist.mostCurrent.activityBA, this, 50);
                        state = 41;
                        break;
                    case 24:
                        state = 40;
                        continue;
                    case 25:
                        state = 26;
                        Common.Sleep(alllist.mostCurrent.activityBA, this, 700);
                        state = 42;
                        break;
                    case 26:
                        state = 29;
                        _v = new ConcreteViewWrapper();
                        activityViews = alllist.mostCurrent._activity.GetAllViewsRecursive();
                        activityIndex = 0;
                        activityCount = activityViews.getSize();
                        state = 43;
                        continue;
                    case 28:
                        state = 44;
                        // Set so the next resume rebuilds the screen.
                        _v.RemoveView();
                        cod._alllistremoveview = true;
                        continue;
                    case 29:
                        state = 30;
                        continue;
                    case 30:
                        // After the hand-off, or when the index is not Count − 1, the loop moves
                        // on to the next DataOnline row.
                        state = 35;
                        continue;
                    case 31:
                        state = -1;
                        Common.ProgressDialogHide();
                        continue;
                    case 32:
                        state = 4;
                        if (countIndex < countSize) {
                            state = 3;
                            _colcount.setObject((Map.MyMap) countEntries.Get(countIndex));
                        }
                        continue;
                    case 33:
                        state = 32;
                        countIndex++;
                        continue;
                    case 34:
                        state = 31;
                        if (dataStep > 0 && _i <= dataLimit || dataStep < 0 && _i >= dataLimit) {
                            state = 7;
                        }
                        continue;
                    case 35:
                        state = 34;
                        _i = _i + dataStep;
                        continue;
                    case 36:
                        state = 14;
                        alllist.mostCurrent._clicked.Clear();
                        Common.Sleep(alllist.mostCurrent.activityBA, this, 150);
                        state = 37;
                        break;
                    case 37:
                        state = 14;
                        // The item is read at _positionclick, so rows must not have moved between
                        // the click and the reply.
                        _item = (home._item) alllist.mostCurrent._itemlist.Get(alllist._positionclick);
                        continue;
                    case 38:
                        state = 18;
                        continue;
                    case 39:
                        state = 25;
                        if (topIndex < topCount) {
                            state = 20;
                            _v.setObject((View) topViews.Get(topIndex));
                        }
                        continue;
                    case 40:
                        state = 39;
                        topIndex++;
                        continue;
                    case 41:
                        state = 24;
                        continue;
                    case 42:
                        state = 26;
                        alllist._isshare = false;
                        Common.StartActivity(alllist.processBA, showroman.getObject());
                        _jo = new JavaObject();
                        _jo.InitializeContext(alllist.processBA)
                                .RunMethod("overridePendingTransition", new Object[]{0, 0});
                        continue;
                    case 43:
                        state = 29;
                        if (activityIndex < activityCount) {
                            state = 28;
                            _v.setObject((View) activityViews.Get(activityIndex));
                        }
                        continue;
                    case 44:
                        state = 43;
                        activityIndex++;
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Image download failures are only logged.
     */
    public static String _retrofitdlimage_onerror(String _msg, int _statuscode) throws Exception {
        Common.LogImpl("68519681", "DlImage: " + _msg, 0);
        return "";
    }

    /**
     * _index is parsed as a number into a position in _imageviewlist. A non-numeric value throws.
     */
    public static String _retrofitdlimage_onsucess(String _index, String _path, String _filename, long _size) throws Exception {
        ImageView _img = new ImageView();
        _img.setObject((android.widget.ImageView) mostCurrent._imageviewlist.Get((int) Double.parseDouble(_index)));
        // The downloaded file is loaded sampled to the view's size, circle-cropped and set through
        // cod's Glide wrapper.
        cod._glide(mostCurrent.activityBA).With(mostCurrent.activityBA)
                .Load3(Common.LoadBitmapSample(_path, _filename, _img.getWidth(), _img.getHeight()))
                .Apply(cod._glide(mostCurrent.activityBA).getRequestOptions().CircleCrop())
                .Into((ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                        (android.widget.ImageView) _img.getObject()));
        return "";
    }

    /**
     * Opens the search screen after the same slide-out, then removes every view.
     */
    public static void _searchicon_click() throws Exception {
        ResumableSub_SearchIcon_click rsub = new ResumableSub_SearchIcon_click(null);
        rsub.resume(processBA, null);
    }

    /**
     * Unlike the novel click, this sub sets cod._alllistremoveview before the animations start. It
     * also passes _catagoryid on through search._catagoryid.
     */
    public static class ResumableSub_SearchIcon_click extends BA.ResumableSub {
        BA.IterableList activityViews;
        BA.IterableList topViews;
        int activityCount;
        int topCount;
        int activityIndex;
        int topIndex;
        ObjectAnimator _noa3 = null;
        ConcreteViewWrapper _v = null;
        JavaObject _jo = null;
        alllist parent;

        public ResumableSub_SearchIcon_click(alllist parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        cod._alllistremoveview = true;
                        search._catagoryid = alllist._catagoryid;
                        _noa3 = new ObjectAnimator();
                        _noa3.InitializeFloat(alllist.mostCurrent.activityBA, alllist.mostCurrent._panelbg.getObject(),
                                "translationY", 0.0F, Common.PerYToCurrent(100.0F, alllist.mostCurrent.activityBA),
                                "Noa3");
                        _noa3.setDuration(501L);
                        _noa3.Start();
                        Common.Sleep(alllist.mostCurrent.activityBA, this, 200);
                        state = 13;
                        break;
                    case 1:
                        state = 8;
                        _v = new ConcreteViewWrapper();
                        topViews = alllist.mostCurrent._paneltop.GetAllViewsRecursive();
                        topIndex = 0;
                        topCount = topViews.getSize();
                        state = 14;
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        state = 7;
                        if (_v.getObjectOrNull() instanceof ViewGroup) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        _v.setVisible(true);
                        _noa3 = new ObjectAnimator();
                        _noa3.InitializeFloat(alllist.mostCurrent.activityBA, _v.getObject(), "translationX", 0.0F,
                                Common.PerXToCurrent(100.0F, alllist.mostCurrent.activityBA), "Noa3");
                        _noa3.setDuration(700L);
                        _noa3.Start();
                        Common.Sleep(alllist.mostCurrent.activityBA, this, 50);
                        state = 16;
                        break;
                    case 7:
                        state = 15;
                        continue;
                    case 8:
                        state = 9;
                        Common.Sleep(alllist.mostCurrent.activityBA, this, 700);
                        state = 17;
                        break;
                    case 9:
                        state = 12;
                        _v = new ConcreteViewWrapper();
                        activityViews = alllist.mostCurrent._activity.GetAllViewsRecursive();
                        activityIndex = 0;
                        activityCount = activityViews.getSize();
                        state = 18;
                        continue;
                    case 11:
                        state = 19;
                        // Every view is removed after search starts; the flag set at the start
                        // makes the next resume rebuild.
                        _v.RemoveView();
                        continue;
                    case 12:
                        state = -1;
                        continue;
                    case 13:
                        state = 1;
                        continue;
                    case 14:
                        state = 8;
                        if (topIndex < topCount) {
                            state = 3;
                            _v.setObject((View) topViews.Get(topIndex));
                        }
                        continue;
                    case 15:
                        state = 14;
                        topIndex++;
                        continue;
                    case 16:
                        state = 7;
                        continue;
                    case 17:
                        state = 9;
                        alllist._isshare = false;
                        Common.StartActivity(alllist.processBA, search.getObject());
                        _jo = new JavaObject();
                        _jo.InitializeContext(alllist.processBA)
                                .RunMethod("overridePendingTransition", new Object[]{0, 0});
                        continue;
                    case 18:
                        state = 12;
                        if (activityIndex < activityCount) {
                            state = 11;
                            _v.setObject((View) activityViews.Get(activityIndex));
                        }
                        continue;
                    case 19:
                        state = 18;
                        activityIndex++;
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Click event of the Share label created in _lv_oncreateviewholder.
     */
    public static String _share_click() throws Exception {
        _share_text();
        return "";
    }

    /**
     * Builds the share message for the row whose position is in the clicked label's tag. The
     * message holds the title, the app label, the writer count, a store link built from the
     * package name and the direct link from remote._dirctlink. It is then passed to cod._share.
     */
    public static String _share_text() throws Exception {
        Label _share = new Label();
        _share.setObject((TextView) Common.Sender(mostCurrent.activityBA));
        // The tag was set to the position at bind time; ObjectToNumber turns it back into an
        // index.
        home._item _item = (home._item) mostCurrent._itemlist.Get((int) BA.ObjectToNumber(_share.getTag()));
        String _name = _item.Title;
        String _labelname = B4AApplication.getLabelName();
        String _writer = _item.writer;
        String packageName = Common.SmartStringFormatter("", B4AApplication.getPackageName());
        String text = "\u0631\u0645\u0627\u0646 " + _name + " \u0631\u0627 \u062a\u0648\u06cc " + _labelname
                + " \u0628\u0628\u06cc\u0646\n\u062f\u0631 " + _writer
                + " \u0642\u0633\u0645\u062a\n\u0628\u0632\u0631\u06af\u062a\u0631\u06cc\u0646 \u0648 \u0628\u0627 \u0633\u0627\u0628\u0642\u0647 \u062a\u0631\u06cc\u0646 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0631\u0645\u0627\u0646 \u0627\u06cc\u0631\u0627\u0646 \u0628\u0627 \u0628\u06cc\u0634 \u0627\u0632 \u06f1\u06f5\u06f0\u06f0 \u0631\u0645\u0627\u0646 \u06a9\u0627\u0645\u0644\u0627 \u0631\u0627\u06cc\u06af\u0627\u0646 \u0648 \u067e\u0631\u0637\u0631\u0641\u062f\u0627\u0631 . \u0631\u0645\u0627\u0646 \u0647\u0627\u06cc \u0639\u0627\u0634\u0642\u0627\u0646\u0647 \u060c \u067e\u0644\u06cc\u0633\u06cc \u060c \u0637\u0646\u0632 \u060c \u062a\u0631\u0633\u0646\u0627\u06a9 .\n\u0647\u0645\u06cc\u0646 \u0627\u0644\u0627\u0646 \u0645\u06cc\u062a\u0648\u0646\u06cc\u062f \u0627\u06cc\u0646 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0631\u0648 \u06a9\u0627\u0645\u0644\u0627 \u0631\u0627\u06cc\u06af\u0627\u0646 \u0648 \u0628\u062f\u0648\u0646 \u0647\u06cc\u0686 \u0647\u0632\u06cc\u0646\u0647 \u062b\u0627\u0646\u0648\u06cc\u0647 \u0627\u06cc \u0627\u0632 \u0644\u06cc\u0646\u06a9 \u0647\u0627\u06cc \u0632\u06cc\u0631 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646\u06cc\u062f  :\n\n\u06f1. \u062f\u0627\u0646\u0644\u0648\u062f \u0627\u0632 \u06af\u0648\u06af\u0644 \u067e\u0644\u06cc\nhttps://play.google.com/store/apps/details?id="
                + packageName
                + "\n\n\u06f2. \u062f\u0627\u0646\u0644\u0648\u062f \u0645\u0633\u062a\u0642\u06cc\u0645 \u0627\u0632 \u0644\u06cc\u0646\u06a9 \u0632\u06cc\u0631 \n "
                + Common.SmartStringFormatter("", remote._dirctlink(mostCurrent.activityBA))
                + "\n \n\u06f3. \u062f\u0627\u0646\u0644\u0648\u062f \u0627\u0632 \u06a9\u0627\u0646\u0627\u0644 \u0631\u0633\u0645\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u062f\u0631 \u062a\u0644\u06af\u0631\u0627\u0645\nupdates.example/channel";
        cod._share(mostCurrent.activityBA, text);
        // Makes the next resume keep the list as it is instead of rebuilding.
        _isshare = true;
        return "";
    }

    /**
     * Builds the screen as a resumable sub. It returns to its caller at the first Sleep and
     * finishes later.
     */
    public static void _thread_run() throws Exception {
        ResumableSub_Thread_Run rsub = new ResumableSub_Thread_Run(null);
        rsub.resume(processBA, null);
    }

    /**
     * Steps: add the top panel with a rounded toolbar holding the title, icon and search icon,
     * then hide the ViewGroup descendants of the top panel. After 500 ms they slide in from the
     * right one by one. Next the hidden card panel with the recycler view is added, and after 450
     * ms the rows are loaded and the card panel slides up from the bottom.
     */
    public static class ResumableSub_Thread_Run extends BA.ResumableSub {
        BA.IterableList hiddenViews;
        BA.IterableList shownViews;
        int hiddenCount;
        int shownCount;
        int hiddenIndex;
        int shownIndex;
        Radius _viewmanager = null;
        Label _title = null;
        ImageView _icontop = null;
        Label _searchicon = null;
        ConcreteViewWrapper _v = null;
        ObjectAnimator _noa3 = null;
        alllist parent;

        public ResumableSub_Thread_Run(alllist parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        alllist.mostCurrent._paneltop.Initialize(alllist.mostCurrent.activityBA, "");
                        // Top panel: full width and 8% of the screen height, at the top.
                        alllist.mostCurrent._activity.AddView(alllist.mostCurrent._paneltop.getObject(), 0, 0,
                                Common.PerXToCurrent(100.0F, alllist.mostCurrent.activityBA),
                                Common.PerYToCurrent(8.0F, alllist.mostCurrent.activityBA));
                        alllist.mostCurrent._toolbarbg.Initialize(alllist.mostCurrent.activityBA, "");
                        alllist.mostCurrent._toolbarbg.setElevation(Common.DipToCurrent(4));
                        // The toolbar reaches past the panel: 0.3% of the width to the left, 4% of
                        // the height up, 115% wide and 12% tall. On a 1920-pixel-tall screen it
                        // spans -76 to 154 pixels vertically, inside a 153-pixel panel.
                        alllist.mostCurrent._paneltop.AddView(alllist.mostCurrent._toolbarbg.getObject(),
                                -Common.PerXToCurrent(0.3F, alllist.mostCurrent.activityBA),
                                -Common.PerYToCurrent(4.0F, alllist.mostCurrent.activityBA),
                                Common.PerXToCurrent(115.0F, alllist.mostCurrent.activityBA),
                                Common.PerYToCurrent(12.0F, alllist.mostCurrent.activityBA));
                        _viewmanager = new Radius();
                        // Radius gives the toolbar its 50 dip bottom-left corner, stroke and theme
                        // background; Start applies these settings.
                        _viewmanager.Initialize(alllist.mostCurrent._toolbarbg.getObject(), alllist.processBA);
                        _viewmanager.setBottomLeftRadius(Common.DipToCurrent(50));
                        _viewmanager.setStrokeColor(-4013374);
                        _viewmanager.setStrokeEnabledColor(-4013374);
                        _viewmanager.setBackgroundColor(cod._setcolors(alllist.mostCurrent.activityBA, 2));
                        _viewmanager.Start();
                        _title = new Label();
                        _title.Initialize(alllist.processBA, "Title");
                        _title.setTypeface(cod._font.getObject());
                        // _catagoryname becomes the title text.
                        _title.setText(BA.ObjectToCharSequence(alllist._catagoryname));
                        _title.setTextColor(-1);
                        _title.setGravity(Gravity.RIGHT);
                        alllist.mostCurrent._toolbarbg.AddView(_title.getObject(),
                                Common.PerXToCurrent(30.0F, alllist.mostCurrent.activityBA),
                                Common.PerYToCurrent(5.7F, alllist.mostCurrent.activityBA),
                                Common.PerXToCurrent(58.0F, alllist.mostCurrent.activityBA),
                                Common.PerYToCurrent(4.5F, alllist.mostCurrent.activityBA));
                        cod._fittolabelsize(alllist.mostCurrent.activityBA, _title);
                        _icontop = new ImageView();
                        _icontop.Initialize(alllist.processBA, "IconTop");
                        // The icon sits 2% of the width right of the title. The title spans 30% to
                        // 88%, so the icon starts at 90% and, at 7% wide, ends at 97%.
                        alllist.mostCurrent._toolbarbg.AddView(_icontop.getObject(),
                                _title.getLeft() + _title.getWidth()
                                        + Common.PerXToCurrent(2.0F, alllist.mostCurrent.activityBA),
                                Common.PerYToCurrent(6.2F, alllist.mostCurrent.activityBA),
                                Common.PerXToCurrent(7.0F, alllist.mostCurrent.activityBA),
                                Common.PerXToCurrent(7.0F, alllist.mostCurrent.activityBA));
                        cod._glide(alllist.mostCurrent.activityBA).With(alllist.mostCurrent.activityBA)
                                .Load3(Common.LoadBitmap(File.getDirAssets(), "icon.png"))
                                .Into((ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                                        (android.widget.ImageView) _icontop.getObject()));
                        _searchicon = new Label();
                        // The event prefix SearchIcon sends clicks to _searchicon_click.
                        _searchicon.Initialize(alllist.processBA, "SearchIcon");
                        _searchicon.setTypeface(TypefaceWrapper.getFONTAWESOME());
                        _searchicon.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61442))));
                        _searchicon.setTextColor(-1);
                        _searchicon.setGravity(Gravity.CENTER);
                        alllist.mostCurrent._toolbarbg.AddView(_searchicon.getObject(),
                                Common.PerXToCurrent(6.0F, alllist.mostCurrent.activityBA),
                                Common.PerYToCurrent(6.2F, alllist.mostCurrent.activityBA),
                                Common.PerXToCurrent(6.0F, alllist.mostCurrent.activityBA),
                                Common.PerXToCurrent(6.0F, alllist.mostCurrent.activityBA));
                        cod._fittolabelsize(alllist.mostCurrent.activityBA, _searchicon);
                        continue;
                    case 1:
                        state = 8;
                        _v = new ConcreteViewWrapper();
                        hiddenViews = alllist.mostCurrent._paneltop.GetAllViewsRecursive();
                        hiddenIndex = 0;
                        hiddenCount = hiddenViews.getSize();
                        state = 17;
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        state = 7;
                        // Of the views added above, only the toolbar is a ViewGroup, so it is
                        // hidden and its children are hidden with it.
                        if (_v.getObjectOrNull() instanceof ViewGroup) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        _v.setVisible(false);
                        continue;
                    case 7:
                        state = 18;
                        continue;
                    case 8:
                        state = 9;
                        Common.Sleep(alllist.mostCurrent.activityBA, this, 500);
                        state = 19;
                        break;
                    case 9:
                        state = 16;
                        _v = new ConcreteViewWrapper();
                        shownViews = alllist.mostCurrent._paneltop.GetAllViewsRecursive();
                        shownIndex = 0;
                        shownCount = shownViews.getSize();
                        state = 20;
                        continue;
                    case 11:
                        state = 12;
                        continue;
                    case 12:
                        state = 15;
                        if (_v.getObjectOrNull() instanceof ViewGroup) {
                            state = 14;
                        }
                        continue;
                    case 14:
                        state = 15;
                        _v.setVisible(true);
                        _noa3 = new ObjectAnimator();
                        // Slides from one screen width to the right back to 0 over 501 ms.
                        _noa3.InitializeFloat(alllist.mostCurrent.activityBA, _v.getObject(), "translationX",
                                Common.PerXToCurrent(100.0F, alllist.mostCurrent.activityBA), 0.0F, "Noa3");
                        _noa3.setDuration(501L);
                        _noa3.Start();
                        Common.Sleep(alllist.mostCurrent.activityBA, this, 50);
                        state = 22;
                        break;
                    case 15:
                        state = 21;
                        continue;
                    case 16:
                        state = -1;
                        // Card panel: starts 10% of the height down and is 110% wide and 110%
                        // tall. It stays hidden until the rows are loaded.
                        alllist.mostCurrent._panelbg.Initialize(alllist.mostCurrent.activityBA, "");
                        alllist.mostCurrent._panelbg.setElevation(Common.DipToCurrent(1));
                        alllist.mostCurrent._panelbg.setRadius(Common.DipToCurrent(30));
                        alllist.mostCurrent._activity.AddView(alllist.mostCurrent._panelbg.getObject(), 0,
                                Common.PerYToCurrent(10.0F, alllist.mostCurrent.activityBA),
                                Common.PerXToCurrent(110.0F, alllist.mostCurrent.activityBA),
                                Common.PerYToCurrent(110.0F, alllist.mostCurrent.activityBA));
                        alllist.mostCurrent._panelbg.setVisible(false);
                        // The recycler view is built with event prefix lv, which sends item count,
                        // view type, create, bind, click and scroll events to the _lv_ subs above.
                        alllist.mostCurrent._lv.Initializer(alllist.mostCurrent.activityBA, "lv").ListView().Build();
                        // Placed 2% of the height inside the card panel and 88% of the height
                        // tall.
                        alllist.mostCurrent._panelbg.getPanel().AddView(alllist.mostCurrent._lv.getObject(), 0,
                                Common.PerYToCurrent(2.0F, alllist.mostCurrent.activityBA),
                                Common.PerXToCurrent(100.0F, alllist.mostCurrent.activityBA),
                                Common.PerYToCurrent(88.0F, alllist.mostCurrent.activityBA));
                        // The adapter is set after the view is added, so the _lv_ subs start being
                        // asked for rows only from here.
                        alllist.mostCurrent._lv.DefaultAdapter();
                        Common.Sleep(alllist.mostCurrent.activityBA, this, 450);
                        state = 23;
                        break;
                    case 17:
                        state = 8;
                        if (hiddenIndex < hiddenCount) {
                            state = 3;
                            _v.setObject((View) hiddenViews.Get(hiddenIndex));
                        }
                        continue;
                    case 18:
                        state = 17;
                        hiddenIndex++;
                        continue;
                    case 19:
                        state = 9;
                        continue;
                    case 20:
                        state = 16;
                        if (shownIndex < shownCount) {
                            state = 11;
                            _v.setObject((View) shownViews.Get(shownIndex));
                        }
                        continue;
                    case 21:
                        state = 20;
                        shownIndex++;
                        continue;
                    case 22:
                        state = 15;
                        continue;
                    case 23:
                        state = -1;
                        // _load_roman runs before the panel is shown. The panel then slides from
                        // the bottom, 100% of the height, to 0 over 501 ms.
                        alllist._load_roman();
                        alllist.mostCurrent._panelbg.setVisible(true);
                        _noa3 = new ObjectAnimator();
                        _noa3.InitializeFloat(alllist.mostCurrent.activityBA, alllist.mostCurrent._panelbg.getObject(),
                                "translationY", Common.PerYToCurrent(100.0F, alllist.mostCurrent.activityBA),
                                Common.PerYToCurrent(0.0F, alllist.mostCurrent.activityBA), "Noa3");
                        _noa3.setDuration(501L);
                        _noa3.Start();
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }
}
