/*
 * Splash activity that wires Android lifecycle callbacks into events on a shared BA runtime, then
 * runs a startup sequence. The sequence writes default settings files, picks the table names
 * stored in cod, lays out an icon and a label, and probes dbr.db with a query on Catagorysonline.
 * If the query succeeds, every view fades in, the probe repeats, the views fade out and home is
 * started. If it fails, db.7z and image.7z are copied from assets and extracted, and arc_7zResult
 * either retries the copy or goes on to home. Startup runs in a fixed order: onCreate, then
 * WaitForLayout, then afterFirstLayout, which runs process globals, then globals, then
 * activity_create, then activity_resume.
 */
package ir.vallatec.gholami.romanashegh3;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.flm.archiver7z.Archiver7z;

import com.github.javiersantos.bottomdialogs.Yekta;
import com.nineoldandroids_b4a.animation.ObjectAnimator;

import ir.lorlaren.material.x.ImageView;
import ir.lorlaren.material.x.Label;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	/**
	 * Instance that is live right now; set in onCreate and onResume, cleared in onPause, and
	 * checked by deferred runnables so they do nothing for a stale instance.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width; reset in each onCreate so a new instance
	 * waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has run, and passed to that sub as its
	 * firstTime argument.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process-wide globals of every module are created only
     * once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, created by the first onCreate and kept across activity instances;
	 * event dispatch and hooks go through it.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime bound to this activity's layout, created in afterFirstLayout; it stays
     * null until then, which onResume uses to tell creation from a real resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Paused instance that did not finish; the next onCreate finishes it so only one main stays
     * alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Timer that redraws the loading text once a second while the archives are being extracted; it
     * is created in _process_globals and initialized in Activity_Create.
     */
    public static Timer _timer = null;
    /**
     * Set by the first activity_resume; any later resume finishes the activity.
     */
    public static boolean _firsttime2 = false;
    /**
     * Holds zero to two dots that _timer_tick appends to the loading message.
     */
    public static String _loadinttext = "";

    public Common __c = null;
	public Archiver7z _arc = null;
	public Label _text = null;
	public home _home = null;
	public alllist _alllist = null;
	public fav _fav = null;
	public search _search = null;
	public showroman _showroman = null;
	public showadsact _showadsact = null;
	public starter _starter = null;
	public cod _cod = null;
	public remote _remote = null;
	public firebasemessaging _firebasemessaging = null;

	 /**
	  * Cached results of subExists for the key subs, so each lookup runs once per instance.
	  */
	 private Boolean onKeySubExist = null;
	 private Boolean onKeyUpSubExist = null;
/**
 * On the first call in a process this creates processBA and sets the device scale. On later calls
 * it finishes a paused earlier instance. The window feature is requested before setContentView
 * because Android does not accept it once content has been added. The first layout pass is then
 * waited for through WaitForLayout. When startFromActivity returns true, that wait is scheduled
 * here 5 ms later; wl is also passed in to the helper.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "ir.vallatec.gholami.romanashegh3", "ir.vallatec.gholami.romanashegh3.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		// Clears the old activity reference so nothing reaches a BA bound to a previous instance
		// before afterFirstLayout sets a new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then pins its layout params to the measured
	 * size and runs afterFirstLayout once. It stops without doing anything if the layout was
	 * already handled or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds activityBA and the activity wrapper, and resets the view id counter. It then runs the
	 * process globals and the globals before raising activity_create, so that _timer and _text
	 * exist when the startup sub uses them. mostCurrent is checked again after activity_create
	 * because the instance can stop being current while that sub runs. activity_resume is raised
	 * here because onResume ran before activityBA existed and skipped it.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.vallatec.gholami.romanashegh3", "ir.vallatec.gholami.romanashegh3.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.vallatec.gholami.romanashegh3.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection and only on API 11 or later, so the
        // menu is rebuilt with any items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items added at run time; the list is created on first use, and
	 * onCreateOptionsMenu turns it into real menu entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null) {
            menuItems = new java.util.ArrayList<B4AMenuItem>();
        }
        menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when an activity_actionbarhomeclick sub exists. A hook
	 * that returns true takes over the menu entirely. Otherwise each collected item becomes a menu
	 * entry with an optional icon, and a click raises its lower-cased event name plus _click. It
	 * returns false when no items were ever added, so no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
		try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					// The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which places the item in the
					// action bar when space allows.
					android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}	
 /**
  * 16908332 is the value of android.R.id.home, so a tap on the action bar home button raises
  * activity_actionbarhomeclick and is consumed.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
 @Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Forwards focus changes only when a matching sub exists, so no event is raised for nothing.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds one lower-cased event name per menu item and raises eventName_click from the UI
	 * thread, passing the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * A hook that returns true consumes the key first. When an activity_keypress sub exists, the
     * back key on API 18 or later is consumed at once and handled in a posted runnable, while
     * other keys go straight to the sub. Keys the sub does not consume fall through to the default
     * handling.
     */
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for back
		 * finishes the activity itself, and false for any other key leaves it to Android.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * Same as onKeyDown, but activity_keyup is always called directly, and a false result leaves
	 * the key to the default handling.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent is called first so later getIntent calls return the new intent rather than the
		// one that started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing when creation never reached afterFirstLayout (_activity is null) or when
     * another instance is current. Otherwise it dismisses open message boxes, raises
     * activity_pause with whether the activity is finishing, and clears mostCurrent. An instance
     * that is not finishing is kept in previousOne so that the next onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * The resume event is posted rather than raised here, so it runs after the current message.
     * ResumeMessage skips it when another instance has become current by then.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		/**
		 * Returns when this activity is no longer the current one; otherwise it unpauses processBA
		 * and raises activity_resume on the current wrapper.
		 */
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Results go to processBA first, so any callback registered there runs before the
	 * onactivityresult hook.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and gives this instance a new archiver, a new
	 * label and reset counters.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * permissions and grantResults are read with the same index, so both arrays must have the same
     * length.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // Each permission is reported with a boolean. One activity_permissionresult event is
            // raised per permission.
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Ors together mostCurrent for main and the six other listed activities. Because mostCurrent is
 * cleared in onPause, the result is true only while at least one of them is between resume and
 * pause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (home.mostCurrent != null);
vis = vis | (alllist.mostCurrent != null);
vis = vis | (fav.mostCurrent != null);
vis = vis | (search.mostCurrent != null);
vis = vis | (showroman.mostCurrent != null);
vis = vis | (showadsact.mostCurrent != null);
return vis;}
/**
 * Runs the startup sequence as a resumable sub. The first call runs until its first Sleep or
 * WaitFor, and the rest runs when that sub is resumed.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
// Each case is one step of the sub; returning suspends it until it is resumed.
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
/**
 * parent is passed as null here; every step reaches the activity through the static mostCurrent
 * instead.
 */
public ResumableSub_Activity_Create(main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
main parent;
boolean _firsttime;
Map _map = null;
ImageView _image = null;
SQL _sql = null;
SQL.CursorWrapper _cur = null;
ConcreteViewWrapper _v = null;
ObjectAnimator _noa3 = null;
JavaObject _jo = null;
boolean _success = false;
/**
 * Loop state for the two passes over all views. It lives in fields because a suspended sub has no
 * stack to keep it.
 */
BA.IterableList group1;
int index1;
int groupLen1;
BA.IterableList group6;
int index6;
int groupLen6;

/**
 * Each loop turn runs the case for the current state and then moves to the state it set. A break
 * goes on to the next case, and a return suspends until Sleep or WaitFor calls resume again with
 * its result. An exception jumps to catchState when that is non-zero and is rethrown when it is
 * zero.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                // State -1 marks the sub as finished; any late resume returns at once.
                case -1:
                    return;

                case 0:
                    this.state = 1;
                    Common.LogImpl("6131074", BA.ObjectToString(remote._admob(mostCurrent.activityBA)), 0);
                    // The timer is initialized here but only enabled when the database probe
                    // fails; until then no ticks arrive.
                    _timer.Initialize(processBA, "Timer", 1000L);
                    break;

                // If AutoApdate is missing, state 3 writes it with Status true; either way the
                // flow goes on to state 4.
                case 1:
                    this.state = 4;
                    if (!File.Exists(File.getDirInternal(), "AutoApdate")) {
                        this.state = 3;
                    }
                    break;

                case 3:
                    this.state = 4;
                    File.WriteMap(File.getDirInternal(), "AutoApdate", Common.createMap(new Object[]{"Status", true}));
                    break;

                // The same check-and-write step as states 1 and 3, done for the Font file: missing
                // means state 6 writes Mikhak-Bold.ttf with black text.
                case 4:
                    this.state = 7;
                    if (!File.Exists(File.getDirInternal(), "Font")) {
                        this.state = 6;
                    }
                    break;

                case 6:
                    this.state = 7;
                    File.WriteMap(File.getDirInternal(), "Font", Common.createMap(new Object[]{"font", "Mikhak-Bold.ttf", "color", Colors.Black}));
                    break;

                // SwithApp decides which tables cod uses. If the file is missing (state 9), it is
                // created with Ofline 1 and the offline names are set. If it exists (states 11 to
                // 16), its Ofline value picks between offline names (List, Catagorys, Data) and
                // online names (ListOnline, CatagorysOnline, DataOnline).
                case 7:
                    this.state = 18;
                    if (!File.Exists(File.getDirInternal(), "SwithApp")) {
                        this.state = 9;
                    } else {
                        this.state = 11;
                    }
                    break;

                case 9:
                    this.state = 18;
                    File.WriteMap(File.getDirInternal(), "SwithApp", Common.createMap(new Object[]{"Ofline", 1}));
                    cod._offline = true;
                    cod._dblistname = "List";
                    cod._dbcatagoryname = "Catagorys";
                    cod._dbdataname = "Data";
                    break;

                case 11:
                    this.state = 12;
                    _map = new Map();
                    _map = File.ReadMap(File.getDirInternal(), "SwithApp");
                    break;

                case 12:
                    this.state = 17;
                    // Only the exact string 1 picks the offline names; any other value picks the
                    // online ones, and a missing Ofline key makes Get return null, so this call
                    // throws.
                    if (_map.Get("Ofline").equals("1")) {
                        this.state = 14;
                    } else {
                        this.state = 16;
                    }
                    break;

                case 14:
                    this.state = 17;
                    cod._offline = true;
                    cod._dblistname = "List";
                    cod._dbcatagoryname = "Catagorys";
                    cod._dbdataname = "Data";
                    break;

                case 16:
                    this.state = 17;
                    cod._offline = false;
                    cod._dblistname = "ListOnline";
                    cod._dbcatagoryname = "CatagorysOnline";
                    cod._dbdataname = "DataOnline";
                    break;

                case 17:
                    this.state = 18;
                    break;

                // Creates the icon view and the label, both hidden or off screen until the
                // fade-in, with the label styled in cod's font.
                case 18:
                    this.state = 19;
                    _image = new ImageView();
                    _image.Initialize(processBA, "");
                    // The icon is a square 60% of the width, placed 20% from the left and ending
                    // 10% of the width below the vertical middle. For example, on a 1080 x 1920
                    // screen: left 216, top 960 - 540 = 420, size 648.
                    mostCurrent._activity.AddView((View) (_image.getObject()), Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.PerYToCurrent(50.0F, mostCurrent.activityBA) - Common.PerXToCurrent(50.0F, mostCurrent.activityBA), Common.PerXToCurrent(60.0F, mostCurrent.activityBA), Common.PerXToCurrent(60.0F, mostCurrent.activityBA));
                    _image.setVisible(false);
                    // The bitmap is loaded sampled down to the icon's size and drawn into it
                    // through cod's image loader.
                    cod._glide(mostCurrent.activityBA).With(mostCurrent.activityBA).Load3(Common.LoadBitmapSample(File.getDirAssets(), "icon.png", _image.getWidth(), _image.getHeight())).Into((ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (android.widget.ImageView) _image.getObject()));
                    mostCurrent._text.Initialize(processBA, "");
                    mostCurrent._text.setGravity(Gravity.CENTER);
                    mostCurrent._text.setTypeface(cod._font.getObject());
                    break;

                // States 21 to 25 form a try block, and state 27 is its catch. The query on
                // Catagorysonline serves as a check. If it throws, the database is treated as not
                // installed yet.
                case 19:
                    // A state of 28 is set first only as the exit of the try block; it is
                    // overwritten by 21 straight away, and 28 is reached after state 25 or the
                    // catch in state 27.
                    this.state = 28;
                    this.catchState = 27;
                    this.state = 21;
                    break;

                case 21:
                    this.state = 22;
                    this.catchState = 27;
                    _sql = new SQL();
                    break;

                case 22:
                    this.state = 25;
                    if (!_sql.IsInitialized()) {
                        this.state = 24;
                    }
                    break;

                case 24:
                    this.state = 25;
                    _sql.Initialize(File.getDirInternal(), "dbr.db", true);
                    break;

                case 25:
                    this.state = 28;
                    _cur = new SQL.CursorWrapper();
                    // The query just has to succeed; the cursor and connection are closed at once.
                    _cur.setObject(_sql.ExecQuery("SELECT * FROM Catagorysonline  "));
                    _cur.Close();
                    _sql.Close();
                    // Success means the tables already exist, so the label shows the app name with
                    // a second line.
                    mostCurrent._text.setText(BA.ObjectToCharSequence(B4AApplication.getLabelName() + "\nRomantic Novels"));
                    break;

                // catchState is cleared first so that an error inside the catch is rethrown and
                // does not loop back here. Enabling the timer starts the loading text that
                // _timer_tick redraws.
                case 27:
                    this.state = 28;
                    this.catchState = 0;
                    mostCurrent._text.setText(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0686\u0646\u062f \u062f\u0642\u06cc\u0642\u0647 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u0646 \u062a\u0627 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u06a9\u0627\u0645\u0644 \u06a9\u067e\u06cc \u0634\u0648\u062f ..."));
                    _timer.setEnabled(true);
                    break;

                // The label is placed 10% from the left and 2% of the height below the icon, 80%
                // wide and 9% high. In the 1080 x 1920 example: top = 420 + 648 + 38.4, about
                // 1106. It is then sized by cod and hidden for the fade-in.
                case 28:
                    this.state = 29;
                    this.catchState = 0;
                    mostCurrent._text.setTextColor(Colors.Black);
                    mostCurrent._activity.AddView((View) (mostCurrent._text.getObject()), Common.PerXToCurrent(10.0F, mostCurrent.activityBA), _image.getTop() + _image.getHeight() + Common.PerYToCurrent(2.0F, mostCurrent.activityBA), Common.PerXToCurrent(80.0F, mostCurrent.activityBA), Common.PerYToCurrent(9.0F, mostCurrent.activityBA));
                    cod._fittolabelsize(mostCurrent.activityBA, mostCurrent._text);
                    mostCurrent._text.setVisible(false);
                    break;

                // States 47, 31 and 48 walk every view in the activity, making each visible and
                // fading it in from alpha 0 to 1 over 700 ms. Each animation starts without
                // waiting, so all views fade together.
                case 29:
                    this.state = 32;
                    _v = new ConcreteViewWrapper();
                    group1 = mostCurrent._activity.GetAllViewsRecursive();
                    index1 = 0;
                    groupLen1 = group1.getSize();
                    this.state = 47;
                    break;

                case 31:
                    this.state = 48;
                    _v.setVisible(true);
                    _noa3 = new ObjectAnimator();
                    _noa3.InitializeFloat(mostCurrent.activityBA, _v.getObject(), "alpha", 0.0F, 1.0F, "Noa3");
                    _noa3.setDuration(700L);
                    _noa3.Start();
                    break;

                // Sleep(0) gives the message queue one turn so the fade-ins start before the probe
                // below runs again; resume then continues at state 49 and then 33.
                case 32:
                    this.state = 33;
                    Common.Sleep(mostCurrent.activityBA, this, 0);
                    this.state = 49;
                    return;

                // Second try block, running from state 35 to 39 with its catch in state 45; the
                // same probe decides between going to home and unpacking the archives.
                case 33:
                    this.state = 46;
                    this.catchState = 45;
                    this.state = 35;
                    break;

                case 35:
                    this.state = 36;
                    this.catchState = 45;
                    _sql = new SQL();
                    break;

                case 36:
                    this.state = 39;
                    if (!_sql.IsInitialized()) {
                        this.state = 38;
                    }
                    break;

                case 38:
                    this.state = 39;
                    _sql.Initialize(File.getDirInternal(), "dbr.db", true);
                    break;

                // After a successful probe the splash stays for 2000 ms (state 50) before the
                // views fade out.
                case 39:
                    this.state = 40;
                    _cur = new SQL.CursorWrapper();
                    _cur.setObject(_sql.ExecQuery("SELECT * FROM Catagorysonline  "));
                    _cur.Close();
                    _sql.Close();
                    Common.Sleep(mostCurrent.activityBA, this, 2000);
                    this.state = 50;
                    return;

                // States 51, 42 and 52 fade every view from alpha 1 to 0 over 700 ms, and the loop
                // ends in state 43.
                case 40:
                    this.state = 43;
                    _v = new ConcreteViewWrapper();
                    group6 = mostCurrent._activity.GetAllViewsRecursive();
                    index6 = 0;
                    groupLen6 = group6.getSize();
                    this.state = 51;
                    break;

                case 42:
                    this.state = 52;
                    _noa3 = new ObjectAnimator();
                    _noa3.InitializeFloat(mostCurrent.activityBA, _v.getObject(), "alpha", 1.0F, 0.0F, "Noa3");
                    _noa3.setDuration(700L);
                    _noa3.Start();
                    break;

                // overridePendingTransition(0, 0) turns off the switch animation, so home appears
                // straight after the fade.
                case 43:
                    this.state = 46;
                    Common.StartActivity(processBA, home.getObject());
                    _jo = new JavaObject();
                    _jo.InitializeContext(processBA).RunMethod("overridePendingTransition", new Object[]{0, 0});
                    break;

                // On a failed probe, db.7z is copied from assets into the internal folder, and the
                // sub waits for the complete event of that copy, continuing at state 53.
                case 45:
                    this.state = 46;
                    this.catchState = 0;
                    // The copy's result arrives as result[0] when resume is called again.
                    Common.WaitFor("complete", processBA, this, File.CopyAsync(processBA, File.getDirAssets(), "db.7z", File.getDirInternal(), "db.7z"));
                    this.state = 53;
                    return;

                case 46:
                    this.state = -1;
                    this.catchState = 0;
                    break;

                case 47:
                    this.state = 32;
                    if (index1 < groupLen1) {
                        this.state = 31;
                        _v.setObject((View) group1.Get(index1));
                    }
                    break;

                case 48:
                    this.state = 47;
                    index1++;
                    break;

                case 49:
                    this.state = 33;
                    break;

                case 50:
                    this.state = 40;
                    break;

                case 51:
                    this.state = 43;
                    if (index6 < groupLen6) {
                        this.state = 42;
                        _v.setObject((View) group6.Get(index6));
                    }
                    break;

                case 52:
                    this.state = 51;
                    index6++;
                    break;

                // Logs whether the db.7z copy succeeded, without checking the value, and then
                // copies image.7z the same way, continuing at state 54.
                case 53:
                    this.state = 46;
                    _success = (Boolean) result[0];
                    Common.LogImpl("6131203", "Success: " + BA.ObjectToString(_success), 0);
                    Common.WaitFor("complete", processBA, this, File.CopyAsync(processBA, File.getDirAssets(), "image.7z", File.getDirInternal(), "image.7z"));
                    this.state = 54;
                    return;

                case 54:
                    this.state = 46;
                    _success = (Boolean) result[0];
                    Common.LogImpl("6131206", "SuccessIamge: " + BA.ObjectToString(_success), 0);
                    // Both extractions are started without waiting. Their results arrive in
                    // arc_7zResult, which continues the startup, and arcimage_7zResult, which
                    // only logs. db.7z is extracted into the internal folder and image.7z into
                    // DownLoads under the default external folder.
                    mostCurrent._arc.ExtractFrom7z(processBA, File.getDirInternal() + "/db.7z", File.getDirInternal(), "arc");
                    mostCurrent._arc.ExtractFrom7z(processBA, File.getDirInternal() + "/image.7z", File.getDirDefaultExternal() + "/DownLoads", "arcimage");
                    break;
            }
        } catch (Exception e) {
            // With catchState 0 there is no try block open, so the error is passed to the caller;
            // otherwise the sub goes on at the catch state with the error kept as the last
            // exception.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Has an empty body; the subs that wait on complete read the copy result from result[0]
 * themselves.
 */
public static void  _complete(boolean _success) throws Exception{
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * The first resume of an instance only sets the flag, and any later one finishes main. For
 * example, launch gives resume 1, which sets the flag. home is then started over main, and coming
 * back to main gives resume 2, which finishes it. _globals resets the flag for each new instance.
 */
public static String  _activity_resume() throws Exception{
if (_firsttime2==false) { 
_firsttime2 = true;
 }else {
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Receives extraction progress for the arc archiver; the body only returns.
 */
public static String  _arc_7zprogression(byte _event,Archiver7z.SevenZInfo _info) throws Exception{
return "";
}
/**
 * Handles the result of the db.7z extraction. A non-zero result ends in an error dialog. Otherwise
 * it probes the database; on success it waits, stops the timer and starts home, and on failure it
 * copies db.7z again and restarts the extraction, which raises this handler once more.
 */
public static void  _arc_7zresult(byte _result,String _errormsg) throws Exception{
ResumableSub_arc_7zResult rsub = new ResumableSub_arc_7zResult(null,_result,_errormsg);
rsub.resume(processBA, null);
}
public static class ResumableSub_arc_7zResult extends BA.ResumableSub {
public ResumableSub_arc_7zResult(main parent,byte _result,String _errormsg) {
this.parent = parent;
this._result = _result;
this._errormsg = _errormsg;
}
main parent;
byte _result;
String _errormsg;
/**
 * Dialog shown when extraction fails; its event name errorprocess7z ties its button to
 * _errorprocess7z_onpositiveclick.
 */
Yekta _errorprocess7z = null;
SQL _sql = null;
SQL.CursorWrapper _cur = null;
ConcreteViewWrapper _v = null;
ObjectAnimator _noa3 = null;
JavaObject _jo = null;
boolean _success = false;
BA.IterableList group1;
int index1;
int groupLen1;
BA.IterableList group6;
int index6;
int groupLen6;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
                    return;

                case 0:
                    this.state = 1;
                    Common.LogImpl("6458753", BA.NumberToString(_result), 0);
                    Common.LogImpl("6458755", _errormsg, 0);
                    break;

                case 1:
                    this.state = 4;
                    // a non-zero result means the extraction failed
                    if (_result != 0) {
                        this.state = 3;
                    }
                    break;

                // The dialog cannot be cancelled, so its positive button is the only way on, and
                // that button finishes the activity. The sub returns without a Sleep or WaitFor,
                // so nothing resumes it and the rest of the steps do not run.
                case 3:
                    this.state = 4;
                    _errorprocess7z = new Yekta();
                    _errorprocess7z.Initialize(mostCurrent.activityBA, "errorprocess7z");
                    _errorprocess7z.SetTitle(BA.ObjectToCharSequence("\u062e\u0637\u0627 !"));
                    _errorprocess7z.SetContent(BA.ObjectToCharSequence("  \u062d\u0627\u0641\u0638\u0647 \u06a9\u0627\u0641\u06cc \u0628\u0631\u0627\u06cc \u0646\u0635\u0628 \u0627\u0648\u0644\u06cc\u0647 \u062f\u0631 \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f\n\t\t\u0644\u0637\u0641\u0627 \u062a\u0639\u062f\u0627\u062f\u06cc \u0627\u0632 \u0645\u0648\u0627\u0631\u062f \u0627\u0636\u0627\u0641\u06cc \u0631\u0627 \u062d\u0630\u0641 \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0627\u062c\u0631\u0627 \u0646\u0645\u0627\u06cc\u06cc\u062f\n\t\t\u0628\u0631\u0627\u06cc \u0627\u062c\u0631\u0627\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0646\u06cc\u0627\u0632 \u0628\u0647 1 \u06af\u06cc\u06af\u0627\u0628\u0627\u06cc\u062a \u0641\u0636\u0627\u06cc \u062e\u0627\u0644\u06cc \u062f\u0627\u0631\u06cc\u062f"));
                    _errorprocess7z.SetPositiveText(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f"));
                    _errorprocess7z.SetCancelable(false);
                    _errorprocess7z.SetFont(cod._font.getObject());
                    _errorprocess7z.SetTitleGravity(Gravity.RIGHT);
                    _errorprocess7z.Show();
                    return;

                // The try block runs from state 6 to state 10, with its catch in state 16; the
                // probe on Catagorysonline decides whether the extracted tables can be used.
                case 4:
                    this.state = 17;
                    this.catchState = 16;
                    this.state = 6;
                    break;

                case 6:
                    this.state = 7;
                    this.catchState = 16;
                    _sql = new SQL();
                    break;

                case 7:
                    this.state = 10;
                    if (!_sql.IsInitialized()) {
                        this.state = 9;
                    }
                    break;

                case 9:
                    this.state = 10;
                    _sql.Initialize(File.getDirInternal(), "dbr.db", true);
                    break;

                // A successful probe is followed by a 2000 ms pause; resume goes to state 22 and
                // then 11.
                case 10:
                    this.state = 11;
                    _cur = new SQL.CursorWrapper();
                    _cur.setObject(_sql.ExecQuery("SELECT * FROM Catagorysonline  "));
                    _cur.Close();
                    _sql.Close();
                    Common.Sleep(mostCurrent.activityBA, this, 2000);
                    this.state = 22;
                    return;

                case 22:
                    this.state = 11;
                    break;

                // States 23, 13 and 24 fade every view out over 700 ms before state 14 moves on.
                case 11:
                    this.state = 14;
                    _v = new ConcreteViewWrapper();
                    group1 = mostCurrent._activity.GetAllViewsRecursive();
                    index1 = 0;
                    groupLen1 = group1.getSize();
                    this.state = 23;
                    break;

                case 13:
                    this.state = 24;
                    _noa3 = new ObjectAnimator();
                    _noa3.InitializeFloat(mostCurrent.activityBA, _v.getObject(), "alpha", 1.0F, 0.0F, "Noa3");
                    _noa3.setDuration(700L);
                    _noa3.Start();
                    break;

                case 14:
                    this.state = 17;
                    _timer.setEnabled(false);
                    Common.StartActivity(processBA, home.getObject());
                    _jo = new JavaObject();
                    _jo.InitializeContext(processBA).RunMethod("overridePendingTransition", new Object[]{0, 0});
                    // Returning here ends the sub once home has been started. The fade-out and the
                    // deletion of db.7z in states 17 to 21 are not reached from this path.
                    return;

                // The catch copies db.7z from assets once more; the sub continues at state 25 when
                // complete arrives.
                case 16:
                    this.state = 17;
                    this.catchState = 0;
                    Common.WaitFor("complete", processBA, this, File.CopyAsync(processBA, File.getDirAssets(), "db.7z", File.getDirInternal(), "db.7z"));
                    this.state = 25;
                    return;

                case 25:
                    this.state = 17;
                    _success = (Boolean) result[0];
                    Common.LogImpl("6458802", "Success: " + BA.ObjectToString(_success), 0);
                    // A new Archiver7z replaces the one in mostCurrent before extracting again;
                    // its result comes back to this handler under the arc event name.
                    mostCurrent._arc = new Archiver7z();
                    mostCurrent._arc.ExtractFrom7z(processBA, File.getDirInternal() + "/db.7z", File.getDirInternal(), "arc");
                    return;

                // Steps 17 to 21 are reached only if a state jumps here directly: they wait 2000
                // ms, fade all views, stop the timer, delete db.7z and start home.
                case 17:
                    this.state = 18;
                    this.catchState = 0;
                    Common.Sleep(mostCurrent.activityBA, this, 2000);
                    this.state = 26;
                    return;

                case 26:
                    this.state = 18;
                    break;

                case 18:
                    this.state = 21;
                    _v = new ConcreteViewWrapper();
                    group6 = mostCurrent._activity.GetAllViewsRecursive();
                    index6 = 0;
                    groupLen6 = group6.getSize();
                    this.state = 27;
                    break;

                case 20:
                    this.state = 28;
                    _noa3 = new ObjectAnimator();
                    _noa3.InitializeFloat(mostCurrent.activityBA, _v.getObject(), "alpha", 1.0F, 0.0F, "Noa3");
                    _noa3.setDuration(700L);
                    _noa3.Start();
                    break;

                case 21:
                    this.state = -1;
                    _timer.setEnabled(false);
                    File.Delete(File.getDirInternal(), "db.7z");
                    Common.StartActivity(processBA, home.getObject());
                    _jo = new JavaObject();
                    _jo.InitializeContext(processBA).RunMethod("overridePendingTransition", new Object[]{0, 0});
                    break;

                case 23:
                    this.state = 14;
                    if (index1 < groupLen1) {
                        this.state = 13;
                        _v.setObject((View) group1.Get(index1));
                    }
                    break;

                case 24:
                    this.state = 23;
                    index1++;
                    break;

                case 27:
                    this.state = 21;
                    if (index6 < groupLen6) {
                        this.state = 20;
                        _v.setObject((View) group6.Get(index6));
                    }
                    break;

                case 28:
                    this.state = 27;
                    index6++;
                    break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Logs the result code of the image.7z extraction; neither success nor failure changes the startup
 * flow.
 */
public static String  _arcimage_7zresult(byte _result,String _errormsg) throws Exception{
Common.LogImpl("6327682",BA.NumberToString(_result),0);
return "";
}
/**
 * Positive button of the extraction error dialog; finishing the activity is the only way out of
 * that dialog.
 */
public static String  _errorprocess7z_onpositiveclick() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs for each new activity instance through the globals event and gives it a fresh archiver and
 * label. It also clears the dot counter and the resume flag, so the first activity_resume of the
 * new instance does not finish it.
 */
public static String  _globals() throws Exception{
mostCurrent._arc = new Archiver7z();
mostCurrent._text = new Label();
_loadinttext = "";
_firsttime2 = false;
return "";
}
/**
 * Handles a finished 7z process reported with a state string and a name. It follows the same path
 * as arc_7zResult: EXIT_OK is the only success value, and any other state shows the error dialog.
 */
public static void  _p7z_processfinished(String _state,String _name) throws Exception{
ResumableSub_p7z_ProcessFinished rsub = new ResumableSub_p7z_ProcessFinished(null,_state,_name);
rsub.resume(processBA, null);
}
public static class ResumableSub_p7z_ProcessFinished extends BA.ResumableSub {
public ResumableSub_p7z_ProcessFinished(main parent,String _state,String _name) {
this.parent = parent;
this._state = _state;
this._name = _name;
}
main parent;
String _state;
String _name;
Yekta _errorprocess7z = null;
SQL _sql = null;
SQL.CursorWrapper _cur = null;
ConcreteViewWrapper _v = null;
ObjectAnimator _noa3 = null;
JavaObject _jo = null;
boolean _success = false;
BA.IterableList group2;
int index2;
int groupLen2;
BA.IterableList group19;
int index19;
int groupLen19;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
                    return;

                // Logs the reported state before it is checked.
                case 0:
                    this.state = 1;
                    Common.LogImpl("6262146", "7z State: " + _state, 0);
                    break;

                case 1:
                    this.state = 4;
                    // A string compare: any state other than exactly EXIT_OK, including a
                    // different case, counts as a failure.
                    if (!_state.equals("EXIT_OK")) {
                        this.state = 3;
                    }
                    break;

                case 3:
                    this.state = 4;
                    _errorprocess7z = new Yekta();
                    _errorprocess7z.Initialize(mostCurrent.activityBA, "errorprocess7z");
                    _errorprocess7z.SetTitle(BA.ObjectToCharSequence("\u062e\u0637\u0627 !"));
                    _errorprocess7z.SetContent(BA.ObjectToCharSequence("  \u062d\u0627\u0641\u0638\u0647 \u06a9\u0627\u0641\u06cc \u0628\u0631\u0627\u06cc \u0646\u0635\u0628 \u0627\u0648\u0644\u06cc\u0647 \u062f\u0631 \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f\n\t\t\u0644\u0637\u0641\u0627 \u062a\u0639\u062f\u0627\u062f\u06cc \u0627\u0632 \u0645\u0648\u0627\u0631\u062f \u0627\u0636\u0627\u0641\u06cc \u0631\u0627 \u062d\u0630\u0641 \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0627\u062c\u0631\u0627 \u0646\u0645\u0627\u06cc\u06cc\u062f\n\t\t\u0628\u0631\u0627\u06cc \u0627\u062c\u0631\u0627\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0646\u06cc\u0627\u0632 \u0628\u0647 1 \u06af\u06cc\u06af\u0627\u0628\u0627\u06cc\u062a \u0641\u0636\u0627\u06cc \u062e\u0627\u0644\u06cc \u062f\u0627\u0631\u06cc\u062f"));
                    _errorprocess7z.SetPositiveText(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f"));
                    _errorprocess7z.SetCancelable(false);
                    _errorprocess7z.SetFont(cod._font.getObject());
                    _errorprocess7z.SetTitleGravity(Gravity.RIGHT);
                    _errorprocess7z.Show();
                    return;

                // The probe below has the same try and catch layout as in arc_7zResult, with the
                // catch in state 16.
                case 4:
                    this.state = 17;
                    this.catchState = 16;
                    this.state = 6;
                    break;

                case 6:
                    this.state = 7;
                    this.catchState = 16;
                    _sql = new SQL();
                    break;

                case 7:
                    this.state = 10;
                    if (!_sql.IsInitialized()) {
                        this.state = 9;
                    }
                    break;

                case 9:
                    this.state = 10;
                    _sql.Initialize(File.getDirInternal(), "dbr.db", true);
                    break;

                case 10:
                    this.state = 11;
                    _cur = new SQL.CursorWrapper();
                    _cur.setObject(_sql.ExecQuery("SELECT * FROM Catagorysonline  "));
                    _cur.Close();
                    _sql.Close();
                    Common.Sleep(mostCurrent.activityBA, this, 2000);
                    this.state = 22;
                    return;

                case 22:
                    this.state = 11;
                    break;

                case 11:
                    this.state = 14;
                    _v = new ConcreteViewWrapper();
                    group2 = mostCurrent._activity.GetAllViewsRecursive();
                    index2 = 0;
                    groupLen2 = group2.getSize();
                    this.state = 23;
                    break;

                case 13:
                    this.state = 24;
                    _noa3 = new ObjectAnimator();
                    _noa3.InitializeFloat(mostCurrent.activityBA, _v.getObject(), "alpha", 1.0F, 0.0F, "Noa3");
                    _noa3.setDuration(700L);
                    _noa3.Start();
                    break;

                // Success stops the loading-text timer and opens home with no transition, then
                // returns without going through states 17 to 21.
                case 14:
                    this.state = 17;
                    _timer.setEnabled(false);
                    Common.StartActivity(processBA, home.getObject());
                    _jo = new JavaObject();
                    _jo.InitializeContext(processBA).RunMethod("overridePendingTransition", new Object[]{0, 0});
                    return;

                // A failed probe copies db.7z from assets again and continues at state 25 once
                // complete arrives.
                case 16:
                    this.state = 17;
                    this.catchState = 0;
                    Common.WaitFor("complete", processBA, this, File.CopyAsync(processBA, File.getDirAssets(), "db.7z", File.getDirInternal(), "db.7z"));
                    this.state = 25;
                    return;

                case 25:
                    this.state = 17;
                    _success = (Boolean) result[0];
                    Common.LogImpl("6262191", "Success: " + BA.ObjectToString(_success), 0);
                    // Unlike arc_7zResult, this step reuses the archiver already in mostCurrent,
                    // so mostCurrent must still be set when it runs.
                    mostCurrent._arc.ExtractFrom7z(processBA, File.getDirInternal() + "/db.7z", File.getDirInternal(), "arc");
                    return;

                case 17:
                    this.state = 18;
                    this.catchState = 0;
                    Common.Sleep(mostCurrent.activityBA, this, 2000);
                    this.state = 26;
                    return;

                case 26:
                    this.state = 18;
                    break;

                case 18:
                    this.state = 21;
                    _v = new ConcreteViewWrapper();
                    group19 = mostCurrent._activity.GetAllViewsRecursive();
                    index19 = 0;
                    groupLen19 = group19.getSize();
                    this.state = 27;
                    break;

                case 20:
                    this.state = 28;
                    _noa3 = new ObjectAnimator();
                    _noa3.InitializeFloat(mostCurrent.activityBA, _v.getObject(), "alpha", 1.0F, 0.0F, "Noa3");
                    _noa3.setDuration(700L);
                    _noa3.Start();
                    break;

                // Reached only through states 17 to 28; stops the timer, deletes the db.7z copy
                // from internal storage and starts home.
                case 21:
                    this.state = -1;
                    _timer.setEnabled(false);
                    File.Delete(File.getDirInternal(), "db.7z");
                    Common.StartActivity(processBA, home.getObject());
                    _jo = new JavaObject();
                    _jo.InitializeContext(processBA).RunMethod("overridePendingTransition", new Object[]{0, 0});
                    break;

                case 24:
                    this.state = 23;
                    index2++;
                    break;

                case 23:
                    this.state = 14;
                    if (index2 < groupLen2) {
                        this.state = 13;
                        _v.setObject((View) group2.Get(index2));
                    }
                    break;

                case 27:
                    this.state = 21;
                    if (index19 < groupLen19) {
                        this.state = 20;
                        _v.setObject((View) group19.Get(index19));
                    }
                    break;

                case 28:
                    this.state = 27;
                    index19++;
                    break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Runs main's process globals and then those of every other listed module in a fixed order. The
 * flag is set before the calls, so a call that throws is not run again later. A checked exception
 * is wrapped in a RuntimeException, which ends creation.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        _process_globals();
home._process_globals();
alllist._process_globals();
fav._process_globals();
search._process_globals();
showroman._process_globals();
showadsact._process_globals();
starter._process_globals();
cod._process_globals();
remote._process_globals();
firebasemessaging._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Creates _timer, so it must run before Activity_Create calls Initialize on it; afterFirstLayout
 * keeps that order.
 */
public static String  _process_globals() throws Exception{
_timer = new Timer();
return "";
}
/**
 * Adds one dot per tick and shows the loading message with those dots. Once three dots have been
 * shown, the counter goes back to empty. For example, ticks 1 to 3 show one, two and three dots,
 * and tick 4 shows one dot again.
 */
public static String  _timer_tick() throws Exception{
_loadinttext = _loadinttext+".";
mostCurrent._text.setText(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0686\u0646\u062f \u062f\u0642\u06cc\u0642\u0647 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u0646 \u062a\u0627 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u06a9\u0627\u0645\u0644 \u06a9\u067e\u06cc \u0634\u0648\u062f "+_loadinttext));
// The reset comes after setText, so three dots are still shown before the counter empties.
if (_loadinttext.length()==3) { 
_loadinttext = "";
 };
return "";
}
}
