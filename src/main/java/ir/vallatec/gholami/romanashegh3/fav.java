/*
 * Lists the rows whose fav column is 1 as cards, opens one on tap, and plays slide animations when
 * the screen appears and when it closes. After onCreate, WaitForLayout polls until the layout has
 * a size, and then afterFirstLayout raises globals, activity_create and activity_resume. The
 * resume sub calls _thread_run, which builds the toolbar and the RecyclerView, and then
 * _load_roman fills _itemlist: rows whose red column is 1 go to the end, and every seventh row
 * becomes an ad slot. A tap either requests the novel's parts from the server, which
 * _retrofitdl_onnext stores, or starts showroman after removing every view. The flags _firsttime2,
 * _isshare and _cod._alllistremoveview then decide whether the next resume rebuilds the screen.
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
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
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

public class fav extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that was created or resumed and has not paused since. onPause sets it to null,
	 * and WaitForLayout, afterFirstLayout and ResumeMessage compare against it so that a stale
	 * instance does nothing. Every static sub below reaches its views through this field.
	 */
	public static fav mostCurrent;
	/**
	 * Set to false by each onCreate and to true once WaitForLayout has seen a nonzero width, which
	 * also stops any further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised with it;
	 * afterFirstLayout then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide; the first onCreate creates it and later instances reuse it. All events and
	 * hooks of this activity are raised through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * that instance if it is still alive, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;

	public static Class<?> getObject() {
		return fav.class;
	}
	/**
	 * Null until the first key event, then a cached answer to whether the activity_keypress or
	 * activity_keyup sub exists, so the lookup runs once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
    /**
     * Reuses processBA, or creates it on the first run, and installs an empty BALayout as the
     * content view. Real setup waits until the layout has a size, because every view below is
     * placed by percentages of the screen.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.vallatec.gholami.romanashegh3", "ir.vallatec.gholami.romanashegh3.fav");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// Only a creation after the first one reaches here. An older instance that paused
			// without finishing is closed, so that one instance of this screen remains.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (fav).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The shared activity BA stays unset from here until afterFirstLayout stores a weak
        // reference to the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
        // The layout poll is scheduled here, 5 ms later, only when the starter helper returns
        // true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms on the main handler while the layout width is 0. Once there is a
	 * size, it writes the measured height and width into the layout params, marks the layout as
	 * done and runs afterFirstLayout once. It quits when a layout was already handled or when no
	 * instance is current.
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
	 * Creates the activity-level BA and the activity wrapper, then runs process globals, _globals
	 * and activity_create, then activity_resume. The order matters: _globals creates the wrapper
	 * objects that _activity_create then initializes.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.vallatec.gholami.romanashegh3", "ir.vallatec.gholami.romanashegh3.fav");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the CREATE event passes both BA objects and this instance along before the
        // wrapper is reinitialized for the shell. SHELL is raised only on the first creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.vallatec.gholami.romanashegh3.fav", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals of main run before this activity's own globals. A failed reflective call
        // there surfaces as a RuntimeException.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (fav) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start work that pauses or replaces this instance, so resume is
		// raised only if this is still the current instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (fav) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection on API 11 and above so that onCreateOptionsMenu runs again and sees
        // the items added through addMenuItem during activity_create. Failures are only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
	/**
	 * Items are only collected here; onCreateOptionsMenu turns them into real menu entries. The
	 * list is created on the first add.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button when a home-click sub exists. A hook that returns true
	 * takes over the menu. Otherwise each collected item is added with its icon and a click
	 * listener. It returns false when nothing was collected, so no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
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
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Items flagged addToBar are asked, by reflection, to show in the action
				        // bar; a failure is only printed.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
                    e.printStackTrace();
                }
			}
			// Clicks raise "<event name>_click" with the lower-cased event name, and the item
			// title is passed as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        return true;
	}   
 /**
  * When the selected item's id equals this fixed id, the home-click event is raised and the
  * selection is consumed; any other item gets the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * The hook runs first, and true is returned in every case, so the menu is shown.
 */
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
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
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a sub for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * The hook may consume the key first. When an activity_keypress sub exists, Back on API 18 and
     * above is consumed at once and handled on a later handler turn. Other keys are handled now
     * and consumed only if the sub says so. Everything else gets the default handling.
     */
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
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
    /**
     * runDirectly treats a null or true result from the sub as consumed. A false result on Back
     * finishes the activity, and a false result on any other key is returned so that onKeyDown
     * falls back to the default. Here _activity_keypress returns true for Back, so Back closes
     * through _finish_act rather than finish().
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);   
		    if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
        }
        
    }
		/**
		 * Same pattern as onKeyDown but for key release: hook first, then the cached
		 * activity_keyup sub, where a null or true result consumes the key.
		 */
		@Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one, so getIntent returns the newest.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing before afterFirstLayout has run or for a stale instance. Otherwise it dismisses
     * message boxes, raises activity_pause with whether the activity is finishing, and clears
     * mostCurrent. When the activity is not finishing it remembers this instance, so that a later
     * onCreate can finish it.
     */
    @Override 
	 public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (fav) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
		mostCurrent = null;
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
    /**
     * The first resume after onCreate finds activityBA null and leaves activity_resume to
     * afterFirstLayout. Later resumes post a ResumeMessage, so the event runs after this callback
     * returns.
     */
    @Override 
	 public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
 }
    /**
     * Holds the activity weakly. It raises activity_resume only if that activity is still current
     * when the message runs, so a pause in between cancels it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (fav) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The result goes to the BA first and then to the hook, which receives only the request
		// code and the result code.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission.
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls main's initializeProcessGlobals by reflection on the class named after the package.
     * Any failure, including a missing class or method, is rethrown unchecked.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public PanelWrapper _toolbarbg = null;
public PanelWrapper _paneltop = null;
public Amir_RecyclerView _lv = null;
/**
 * One home._item per list position: ViewType 0 is a novel card and ViewType 1 an ad slot. The
 * adapter callbacks index into it directly.
 */
public List _itemlist = null;
/**
 * Set by the first Back press. Later presses are consumed and do nothing until _globals clears it.
 */
public static boolean _clickback = false;
public Hitex_CardView _panelbg = null;
public List _clicked = null;
/**
 * False until a resume has built the screen; after that, a resume that gets past the share check
 * clears and rebuilds the list.
 */
public static boolean _firsttime2 = false;
/**
 * Set after sharing. The next resume that reaches the check clears it and returns without
 * rebuilding.
 */
public static boolean _isshare = false;
public static int _height = 0;
/**
 * Read by _retrofitdlimage_onsucess, which uses the numeric index it receives to pick the image
 * view.
 */
public List _imageviewlist = null;
/**
 * Loaded once from assets in _activity_create and drawn over the icon of each card.
 */
public CanvasWrapper.BitmapWrapper _radusbitmap = null;
/**
 * Indexes in _itemlist of the ad slots. _load_roman and _redchack_click rebuild it, and _ad_loaded
 * reads it.
 */
public List _listposation = null;
public ir.vallatec.gholami.romanashegh3.main _main = null;
public ir.vallatec.gholami.romanashegh3.home _home = null;
public ir.vallatec.gholami.romanashegh3.alllist _alllist = null;
public ir.vallatec.gholami.romanashegh3.search _search = null;
public ir.vallatec.gholami.romanashegh3.showroman _showroman = null;
public ir.vallatec.gholami.romanashegh3.showadsact _showadsact = null;
public ir.vallatec.gholami.romanashegh3.starter _starter = null;
public ir.vallatec.gholami.romanashegh3.cod _cod = null;
public ir.vallatec.gholami.romanashegh3.remote _remote = null;
public ir.vallatec.gholami.romanashegh3.firebasemessaging _firebasemessaging = null;
/**
 * Initializes the wrappers that _globals created. _alllistremoveview is set to true so that the
 * first resume passes its first check and goes on to build the screen.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._imageviewlist.Initialize();
mostCurrent._radusbitmap.Initialize(File.getDirAssets(),"Imageradiusbg.png");
mostCurrent._itemlist.Initialize();
mostCurrent._listposation.Initialize();
mostCurrent._clicked.Initialize();
_firsttime2 = Common.False;
_isshare = Common.False;
mostCurrent._cod._alllistremoveview = Common.True;
return "";
}
/**
 * Back is always consumed here. The first press starts _finish_act, and later presses do nothing
 * because _clickback stays set. Other keys return false and get the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) {
if (_clickback==Common.False) {
_clickback = Common.True;
_finish_act();
 };
if (true) return Common.True;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static void  _activity_resume() throws Exception{
// Runs as a resumable sub, so its Sleep does not block the caller.
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * A state machine: each case sets the next state, "break" loops to that state, and "return" either
 * ends the sub or, after a Sleep, suspends it until resume is called again. parent is always
 * passed null; every member read through it is static, so Java resolves the access on the class
 * and no NullPointerException occurs.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(fav parent) {
this.parent = parent;
}
fav parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// When _alllistremoveview is false, resume stops here and the screen is left as it is. When it is
// true, the flag is consumed and the share and first-time checks follow. _activity_create and the
// item click are the places in this file that set it.
if (parent.mostCurrent._cod._alllistremoveview==Common.True) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent.mostCurrent._cod._alllistremoveview = Common.False;
 if (true) break;

case 5:
this.state = 6;
return;

case 6:
this.state = 9;
// Returning from the share sheet leaves the list untouched.
if (parent._isshare==Common.True) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
parent._isshare = Common.False;
return;

case 9:
this.state = 12;
if (parent._firsttime2==Common.False) { 
this.state = 11;
}if (true) break;

case 11:
// first resume: build the screen once
this.state = 12;
parent._firsttime2 = Common.True;
_thread_run();
return;

case 12:
this.state = -1;
// Later resumes rebuild the list from scratch: _itemlist is cleared and _thread_run starts again.
// _thread_run returns at its first Sleep and fills the list only after 500 ms, plus 50 ms for each
// ViewGroup slid into the toolbar, plus 450 ms. With one such ViewGroup that is 500 + 50 + 450 =
// 1000 ms, so the 2000 ms wait lets the rows exist before the list scrolls back.
Common.LogImpl("610027027","-----",0);
parent.mostCurrent._itemlist.Clear();
_thread_run();
Common.Sleep(mostCurrent.activityBA,this,2000);
this.state = 13;
return;

case 13:
this.state = -1;
// Restores the first visible position that _lv_onscrollstatechanged saved in _cod.
parent.mostCurrent._lv.ScrollToPosition(parent.mostCurrent._cod._alllistposationscrol);
 if (true) break;

            }
        }
    }
}
/**
 * Gives every recorded ad slot a height of 10% of the screen height and refreshes that row. For
 * example, _listposation = [5] changes only item 5. An empty list does nothing, because the limit
 * is -1.
 */
public static String  _ad_loaded() throws Exception{
final int limit = mostCurrent._listposation.getSize()-1;
for (int i = 0; i <= limit; i++) {
((home._item) mostCurrent._itemlist.Get((int) (BA.ObjectToNumber(mostCurrent._listposation.Get(i))))).Height = Common.PerYToCurrent(10f,mostCurrent.activityBA);
mostCurrent._lv.getAdapter2().NotifyDataItemChanged((int) (BA.ObjectToNumber(mostCurrent._listposation.Get(i))));
 }
return "";
}
public static String  _dlimage(Object _image,ImageView _view) throws Exception{
Common.LogImpl("610289156","Isnull",0);
// _image is not used. Every card shows the same asset icon, loaded at the view's current size and
// circle-cropped.
mostCurrent._cod._glide(mostCurrent.activityBA).With(mostCurrent.activityBA).Load3(Common.LoadBitmapSample(File.getDirAssets(),"icon.png",_view.getWidth(),_view.getHeight())).Apply(mostCurrent._cod._glide(mostCurrent.activityBA).getRequestOptions().CircleCrop()).Into((ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (android.widget.ImageView)(_view.getObject())));
return "";
}
public static void  _finish_act() throws Exception{
// Starts the exit animation as a resumable sub; this call returns at the sub's first Sleep.
ResumableSub_Finish_Act rsub = new ResumableSub_Finish_Act(null);
rsub.resume(processBA, null);
}
/**
 * The list card slides down by a full screen height over 501 ms. After 200 ms, each ViewGroup in
 * the toolbar slides right by a full screen width over 700 ms, each one 50 ms after the previous.
 * A final 700 ms wait lets the last slide end before the activity finishes.
 */
public static class ResumableSub_Finish_Act extends BA.ResumableSub {
public ResumableSub_Finish_Act(fav parent) {
this.parent = parent;
}
fav parent;
BA.IterableList _views;
int _viewindex;
int _viewcount;
ObjectAnimator _noa3 = null;
ConcreteViewWrapper _v = null;
JavaObject _jo = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// slide the list down, then the toolbar views out to the side
this.state = 1;
_noa3 = new ObjectAnimator();
_noa3.InitializeFloat(parent.mostCurrent.activityBA,parent.mostCurrent._panelbg.getObject(),"translationY",0f,Common.PerYToCurrent(100f,mostCurrent.activityBA),"Noa3");
_noa3.setDuration(501L);
_noa3.Start();
Common.Sleep(mostCurrent.activityBA,this,200);
this.state = 9;
return;

case 9:
this.state = 1;
if (true) break;

case 1:
this.state = 8;
_v = new ConcreteViewWrapper();
// GetAllViewsRecursive also returns nested views; only ViewGroups are made visible and animated,
// in case 4.
_views = parent.mostCurrent._paneltop.GetAllViewsRecursive();
_viewindex = 0;
_viewcount = _views.getSize();
this.state = 10;
if (true) break;

case 10:
this.state = 8;
if (_viewindex < _viewcount) {
this.state = 3;
_v.setObject((View)(_views.Get(_viewindex)));}
if (true) break;

case 11:
this.state = 10;
_viewindex++;
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
if (_v.getObjectOrNull() instanceof ViewGroup) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_v.setVisible(Common.True);
_noa3 = new ObjectAnimator();
_noa3.InitializeFloat(parent.mostCurrent.activityBA,_v.getObject(),"translationX",0f,Common.PerXToCurrent(100f,mostCurrent.activityBA),"Noa3");
_noa3.setDuration(700L);
_noa3.Start();
Common.Sleep(mostCurrent.activityBA,this,50);
this.state = 12;
return;

case 12:
this.state = 7;
if (true) break;

case 7:
this.state = 11;
if (true) break;

case 8:
this.state = -1;
// 700 ms matches the duration of the last toolbar slide.
Common.Sleep(mostCurrent.activityBA,this,700);
this.state = 13;
return;

case 13:
this.state = -1;
parent.mostCurrent._activity.Finish();
_jo = new JavaObject();
// Passing 0 for both animations right after Finish suppresses the system exit transition, since
// the slides have already played.
_jo.InitializeContext(processBA).RunMethod("overridePendingTransition",new Object[]{0,0});
if (true) break;

            }
        }
    }
}
/**
 * Runs in afterFirstLayout for each new instance, before _activity_create. It makes fresh wrappers
 * and resets the static flags, so a recreated screen starts with _clickback, _firsttime2 and
 * _isshare false.
 */
public static String  _globals() throws Exception{
mostCurrent._toolbarbg = new PanelWrapper();
mostCurrent._paneltop = new PanelWrapper();
mostCurrent._lv = new Amir_RecyclerView();
mostCurrent._itemlist = new List();
_clickback = false;
mostCurrent._panelbg = new Hitex_CardView();
mostCurrent._clicked = new List();
_firsttime2 = false;
_isshare = false;
_height = 0;
mostCurrent._imageviewlist = new List();
mostCurrent._radusbitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._listposation = new List();
return "";
}
/**
 * Appends the favourites to _itemlist without clearing it; the rebuild path in Activity_Resume
 * clears it first. For each row it queries the data table for the number of stored parts and
 * builds a home._item.
 */
public static String  _load_roman() throws Exception{
List _redlist = null;
SQL.CursorWrapper _cur = null;
SQL.CursorWrapper _countcur = null;
home._item _item = null;
_redlist = new List();
_redlist.Initialize();
_redlist.Clear();
_cur = new SQL.CursorWrapper();
_cur.setObject(mostCurrent._home._sql.ExecQuery("SELECT * FROM  '"+mostCurrent._cod._dblistname+"'  WHERE fav=1"));
final int limit = _cur.getRowCount()-1;
for (int i = 0; i <= limit; i++) {
_cur.setPosition(i);
_countcur = new SQL.CursorWrapper();
// The count, read back as a string, goes into writer. The card and the share text show it as the
// number of parts.
_countcur.setObject(mostCurrent._home._sql.ExecQuery("SELECT COUNT(id) as id FROM   '"+mostCurrent._cod._dbdataname+"'  WHERE RomanId='"+BA.NumberToString(_cur.GetInt("id"))+"'"));
_countcur.setPosition(0);
_item = new home._item();
_item.Initialize();
_item.id = _cur.GetInt("id");
_item.Title = _cur.GetString("name");
_item.image = _cur.GetString("image");
_item.writer = _countcur.GetString("id");
_item.vip = _cur.GetString("vip");
// red is read as a string and parsed, so a value that is not numeric throws NumberFormatException.
_item.red = (int) (Double.parseDouble(_cur.GetString("red")));
_item.ViewType = 0;
// 10% of the height plus 2% of the width matches the card's height plus its top margin in
// _lv_oncreateviewholder.
_item.Height = Common.PerYToCurrent(10f,mostCurrent.activityBA)+Common.PerXToCurrent(2f,mostCurrent.activityBA);
// every seventh row is an ad slot
if ((i+1)%7==0) { 
// The ad slot keeps the row's data but gets ViewType 1 and a height of 0 until an ad callback sets
// a height, so that row is shown as an ad slot instead of a card.
_item.ViewType = 1;
_item.Height = 0;
 };
// Rows whose red is 1 are held back and appended after all the others, keeping their relative
// order.
if (_item.red==1) { 
_redlist.Add(_item);
 }else {
mostCurrent._itemlist.Add(_item);
 };
_countcur.Close();
 }
mostCurrent._itemlist.AddAll(_redlist);
// The ad slots are recorded at their positions in _itemlist, after the read rows moved to the end,
// in place of those of an earlier load.
mostCurrent._listposation.Clear();
// Example: with eight rows where only i = 2 has red 1, _itemlist holds rows 0, 1, 3, 4, 5, 6, 7,
// 2. Row 6 is the ad slot and sits at index 5, so _listposation becomes [5].
for (int p = 0; p < mostCurrent._itemlist.getSize(); p++) {
if (((home._item) mostCurrent._itemlist.Get(p)).ViewType==1) mostCurrent._listposation.Add(p);
}
// The adapter must already exist; _thread_run calls DefaultAdapter before it calls _load_roman.
mostCurrent._lv.getAdapter2().NotifyDataSetChanged();
_cur.Close();
return "";
}
public static int  _lv_getitemcount() throws Exception{
if (true) return mostCurrent._itemlist.getSize();
return 0;
}
public static int  _lv_getitemviewtype(int _position) throws Exception{
// The view type returned here decides which layout _lv_oncreateviewholder builds for the position.
home._item _item = (home._item)(mostCurrent._itemlist.Get(_position));
if (true) return _item.ViewType;
return 0;
}
/**
 * Child indexes 0 to 5 of the card's panel must match the order of AddView in
 * _lv_oncreateviewholder: colour strip, icon, text, share, red toggle, download. The overlay at
 * index 6 is not touched here.
 */
public static String  _lv_onbindviewholder(PanelWrapper _holder,int _position) throws Exception{
home._item _item = null;
Hitex_CardView _cd = null;
PanelWrapper _pne = null;
ImageView _iconcard = null;
Label _share = null;
Label _redchack = null;
Label _desc = null;
CSBuilder _des = null;
List _lst = null;
Label _download = null;
home._item _nitem = null;
SQL.CursorWrapper _cur = null;
_item = (home._item)(mostCurrent._itemlist.Get(_position));
if (_item.ViewType==0) { 
_cd = new Hitex_CardView();
_cd.setObject((CustomCardView)(_holder.GetView(0).getObject()));
_cd.setTag(_position);
// The holder height is taken from the card's position and height before this bind resizes the card
// below.
_holder.setHeight(_cd.getTop()+_cd.getHeight()+Common.PerXToCurrent(2f,mostCurrent.activityBA));
_pne = new PanelWrapper();
_pne.setObject((ViewGroup)(_cd.getPanel().GetView(0).getObject()));
_iconcard = new ImageView();
_iconcard.setObject((android.widget.ImageView)(_cd.getPanel().GetView(1).getObject()));
_dlimage(_item.image,_iconcard);
_share = new Label();
_share.setObject((TextView)(_cd.getPanel().GetView(3).getObject()));
// The share label carries its position, which _share_text uses to look up the item.
_share.setTag(_position);
_redchack = new Label();
_redchack.setObject((TextView)(_cd.getPanel().GetView(4).getObject()));
_desc = new Label();
_desc.setObject((TextView)(_cd.getPanel().GetView(2).getObject()));
_des = new CSBuilder();
_des.Initialize();
// red 0 gets a light gradient, a grey toggle and a black title. Any other value gets the
// theme-colour gradient from _cod._setcolors(2), a white toggle and a white title.
if (_item.red==0) { 
mostCurrent._cod._gradient(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_cd.getObject())),-1118482,Colors.Transparent,Common.DipToCurrent(15));
_redchack.setTextColor(-5794668);
mostCurrent._cod._setboarder(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_redchack.getObject())),Colors.White,BA.NumberToString(0),Common.DipToCurrent(255),Common.DipToCurrent(2));
// The second, smaller line shows the part count stored in writer.
_des.Color(Colors.Black).Size(17).Append(BA.ObjectToCharSequence(_item.Title)).Pop().Color(Colors.Gray).Size(13).Append(BA.ObjectToCharSequence("\nدر "+_item.writer+" قسمت")).Pop().PopAll();
 }else {
mostCurrent._cod._gradient(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_cd.getObject())),mostCurrent._cod._setcolors(mostCurrent.activityBA,2),Colors.Transparent,Common.DipToCurrent(15));
_redchack.setTextColor(Colors.White);
mostCurrent._cod._setboarder(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_redchack.getObject())),mostCurrent._cod._setcolors(mostCurrent.activityBA,2),BA.NumberToString(0),Common.DipToCurrent(255),Common.DipToCurrent(2));
_des.Color(Colors.White).Size(17).Append(BA.ObjectToCharSequence(_item.Title)).Pop().Color(-924958).Size(13).Append(BA.ObjectToCharSequence("\nدر "+_item.writer+" قسمت")).Pop().PopAll();
 };
_desc.setText(BA.ObjectToCharSequence(_des.getObject()));
// The text's measured multiline height is applied first, and then the label's text size is fitted
// to it.
_desc.setHeight(new StringUtils().MeasureMultilineTextHeight(_desc.getObject(),BA.ObjectToCharSequence(_desc.getText())));
mostCurrent._cod._fittolabelsize(mostCurrent.activityBA,_desc);
_cd.setElevation(Common.DipToCurrent(4));
_cd.getPanel().setElevation(Common.DipToCurrent(2));
// The card and its inner panel both end 2% of the screen height below the bottom of the red
// toggle.
_cd.setHeight(_redchack.getTop()+_redchack.getHeight()+Common.PerYToCurrent(2f,mostCurrent.activityBA));
_pne.setHeight(_redchack.getTop()+_redchack.getHeight()+Common.PerYToCurrent(2f,mostCurrent.activityBA));
_lst = new List();
_lst.Initialize();
_lst.AddAll(Common.ArrayToList(new Object[]{_item,_position}));
// The tag holds [item, position], which _redchack_click reads. The position is the one at bind
// time.
_redchack.setTag(_lst.getObject());
mostCurrent._cod._fittolabelsize(mostCurrent.activityBA,_redchack);
_download = new Label();
_download.setObject((TextView)(_cd.getPanel().GetView(5).getObject()));
_nitem = (home._item)(mostCurrent._itemlist.Get(_position));
_cur = new SQL.CursorWrapper();
// Each bind runs this query to decide whether the download label shows; a row count of 0 means
// nothing is stored yet.
_cur.setObject(mostCurrent._home._sql.ExecQuery("SELECT * FROM  '"+mostCurrent._cod._dbdataname+"'  WHERE RomanId = '"+BA.NumberToString(_nitem.id)+"' "));
_cur.setPosition(0);
// the label is shown while the novel's text is not yet stored locally
if (_cur.getRowCount()==0) { 
_download.setVisible(Common.True);
 }else {
_download.setVisible(Common.False);
 };
_cur.Close();
 }else {
// Ad slots take their height from the item, which is 0 until _ad_loaded or
// _tapsell_onrequestfilled sets it.
_holder.setHeight(_item.Height);
 };
return "";
}
/**
 * Builds the empty view for a type; the title text placed here is a placeholder that each bind
 * replaces.
 */
public static String  _lv_oncreateviewholder(PanelWrapper _holder,int _viewtype) throws Exception{
Hitex_CardView _pnloutr = null;
PanelWrapper _p = null;
ImageView _iconcard = null;
Label _desc = null;
CSBuilder _des = null;
Label _share = null;
Label _redchack = null;
Label _download = null;
ImageView _radiusimage = null;
PanelWrapper _panb = null;
if (_viewtype==0) { 
_pnloutr = new Hitex_CardView();
_pnloutr.Initialize(mostCurrent.activityBA,"");
_pnloutr.setElevation(Common.DipToCurrent(2));
_pnloutr.setRadius(Common.DipToCurrent(15));
_pnloutr.getPanel().setElevation(Common.DipToCurrent(3));
// The card sits 5% of the width from the left and 2% of the width from the top, 90% wide and 10%
// of the height tall. The holder then becomes the card's bottom plus 2% of the width.
_holder.AddView(_pnloutr.getObject(),Common.PerXToCurrent(5f,mostCurrent.activityBA),Common.PerXToCurrent(2f,mostCurrent.activityBA),Common.PerXToCurrent(90f,mostCurrent.activityBA),Common.PerYToCurrent(10f,mostCurrent.activityBA));
_p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// The 4%-wide colour strip starts 2.5% of the width before the card's right edge, so it extends
// 1.5% of the width past that edge.
_pnloutr.getPanel().AddView(_p.getObject(),_pnloutr.getWidth()-Common.PerXToCurrent(2.5f,mostCurrent.activityBA),0,Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerYToCurrent(10f,mostCurrent.activityBA));
_p.setColor(mostCurrent._cod._setcolors(mostCurrent.activityBA,2));
_holder.setHeight(_pnloutr.getTop()+_pnloutr.getHeight()+Common.PerXToCurrent(2f,mostCurrent.activityBA));
_iconcard = new ImageView();
_iconcard.Initialize(processBA,"");
_iconcard.setGravity(Gravity.FILL);
_pnloutr.getPanel().AddView(_iconcard.getObject(),Common.PerXToCurrent(72f,mostCurrent.activityBA),Common.PerYToCurrent(1.5f,mostCurrent.activityBA),Common.PerYToCurrent(8f,mostCurrent.activityBA),Common.PerYToCurrent(8f,mostCurrent.activityBA));
mostCurrent._cod._setelevation(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_iconcard.getObject())),0f);
_desc = new Label();
_desc.Initialize(processBA,"");
_desc.setTypeface(mostCurrent._cod._font.getObject());
_desc.setGravity(Gravity.CENTER_VERTICAL+Gravity.RIGHT);
_desc.setTextColor(Colors.Black);
_pnloutr.getPanel().AddView(_desc.getObject(),Common.PerXToCurrent(1f,mostCurrent.activityBA),Common.PerYToCurrent(1.5f,mostCurrent.activityBA),Common.PerXToCurrent(67f,mostCurrent.activityBA),Common.PerYToCurrent(7f,mostCurrent.activityBA));
mostCurrent._cod._fittolabelsize(mostCurrent.activityBA,_desc);
mostCurrent._cod._setelevation(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_desc.getObject())),Common.DipToCurrent(6));
_des = new CSBuilder();
_des.Initialize();
_des.Color(-15462127).Size(17).Append(BA.ObjectToCharSequence("دزد و پلیس")).Pop().Color(-8817805).Append(BA.ObjectToCharSequence("\nنویسنده: نیما کاوه")).Pop().PopAll();
_desc.setText(BA.ObjectToCharSequence(_des.getObject()));
_share = new Label();
// The event names "Share" and "RedChack" route clicks to _share_click and _redchack_click.
_share.Initialize(processBA,"Share");
_share.setTypeface(TypefaceWrapper.getMATERIALICONS());
_share.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59405))));
// Share, toggle and download icons sit in a row near the bottom of the card, each placed 5% of the
// width to the right of the previous one.
_pnloutr.getPanel().AddView(_share.getObject(),Common.PerXToCurrent(4f,mostCurrent.activityBA),_pnloutr.getHeight()-Common.PerXToCurrent(8f,mostCurrent.activityBA),Common.PerXToCurrent(6f,mostCurrent.activityBA),Common.PerXToCurrent(6f,mostCurrent.activityBA));
mostCurrent._cod._fittolabelsize(mostCurrent.activityBA,_share);
_share.setTextColor(Colors.Black);
_redchack = new Label();
_redchack.Initialize(processBA,"RedChack");
_redchack.setTypeface(TypefaceWrapper.getMATERIALICONS());
_redchack.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59500))));
_redchack.setTextColor(-1916391);
_pnloutr.getPanel().AddView(_redchack.getObject(),_share.getLeft()+_share.getWidth()+Common.PerXToCurrent(5f,mostCurrent.activityBA),_pnloutr.getHeight()-Common.PerXToCurrent(8.5f,mostCurrent.activityBA),Common.PerXToCurrent(7f,mostCurrent.activityBA),Common.PerXToCurrent(7f,mostCurrent.activityBA));
mostCurrent._cod._fittolabelsize(mostCurrent.activityBA,_redchack);
mostCurrent._cod._setboarder(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_redchack.getObject())),Colors.White,BA.NumberToString(-1916391),Common.DipToCurrent(255),Common.DipToCurrent(2));
_download = new Label();
_download.Initialize(processBA,"DownloadIcon");
_download.setTypeface(TypefaceWrapper.getMATERIALICONS());
_download.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(58052))));
_download.setTextColor(-1916391);
_pnloutr.getPanel().AddView(_download.getObject(),_redchack.getLeft()+_redchack.getWidth()+Common.PerXToCurrent(5f,mostCurrent.activityBA),_pnloutr.getHeight()-Common.PerXToCurrent(8.5f,mostCurrent.activityBA),Common.PerXToCurrent(7f,mostCurrent.activityBA),Common.PerXToCurrent(7f,mostCurrent.activityBA));
mostCurrent._cod._fittolabelsize(mostCurrent.activityBA,_download);
_radiusimage = new ImageView();
_radiusimage.Initialize(processBA,"");
_radiusimage.setGravity(Gravity.FILL);
// The overlay has the same frame as the icon and is added after it, so it is drawn on top of the
// icon.
_pnloutr.getPanel().AddView(_radiusimage.getObject(),Common.PerXToCurrent(72f,mostCurrent.activityBA),Common.PerYToCurrent(1.5f,mostCurrent.activityBA),Common.PerYToCurrent(8f,mostCurrent.activityBA),Common.PerYToCurrent(8f,mostCurrent.activityBA));
_radiusimage.setBitmap(mostCurrent._radusbitmap.getObject());
 }else {
_panb = new PanelWrapper();
_panb.Initialize(mostCurrent.activityBA,"");
// The ad panel spans the whole holder width when _remote._admob returns true. Otherwise it is
// inset 15% of the width on each side and 2% of the height from the top.
if (mostCurrent._remote._admob(mostCurrent.activityBA)) { 
_holder.AddView(_panb.getObject(),Common.PerXToCurrent(0f,mostCurrent.activityBA),0,_holder.getWidth(),Common.PerYToCurrent(10f,mostCurrent.activityBA));
 }else {
_holder.AddView(_panb.getObject(),Common.PerXToCurrent(15f,mostCurrent.activityBA),Common.PerYToCurrent(2f,mostCurrent.activityBA),_holder.getWidth()-Common.PerXToCurrent(30f,mostCurrent.activityBA),Common.PerYToCurrent(10f,mostCurrent.activityBA));
 };
new admob_banner2()._initialize(mostCurrent.activityBA,_panb,0,"smart","ca-app-pub-0000000000000000/0000000000");
 };
return "";
}
public static void  _lv_onitemclick(PanelWrapper _holder,int _position) throws Exception{
ResumableSub_lv_onItemClick rsub = new ResumableSub_lv_onItemClick(null,_holder,_position);
rsub.resume(processBA, null);
}
/**
 * Ad rows are ignored. Unless _cod._offline is set, the data table is checked for the novel's
 * parts. With nothing stored and no connection, a dialog is shown; with a connection, a request is
 * posted. Otherwise the screen animates out, showroman starts, and every view of this activity is
 * removed.
 */
public static class ResumableSub_lv_onItemClick extends BA.ResumableSub {
public ResumableSub_lv_onItemClick(fav parent,PanelWrapper _holder,int _position) {
this.parent = parent;
this._holder = _holder;
this._position = _position;
}
fav parent;
PanelWrapper _holder;
int _position;
BA.IterableList _topviews;
int _topindex;
int _topcount;
BA.IterableList _allviews;
int _allindex;
int _allcount;
home._item _item = null;
SQL.CursorWrapper _cur = null;
Yekta _endromandl = null;
Retrofit _retrofit = null;
ObjectAnimator _noa3 = null;
ConcreteViewWrapper _v = null;
JavaObject _jo = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// _clicked is emptied on every tap, including taps on ad rows.
parent.mostCurrent._clicked.Clear();
_item = (home._item)(parent.mostCurrent._itemlist.Get(_position));
if (true) break;

case 1:
this.state = 6;
if (_item.ViewType==1) { 
this.state = 3;
}if (true) break;

case 3:
// ad rows are not clickable
this.state = 6;
return;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 20;
// When offline, the stored-text check is skipped and the novel opens directly.
if (parent.mostCurrent._cod._offline==Common.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_item = (home._item)(parent.mostCurrent._itemlist.Get(_position));
_cur = new SQL.CursorWrapper();
_cur.setObject(parent.mostCurrent._home._sql.ExecQuery("SELECT * FROM  '"+parent.mostCurrent._cod._dbdataname+"'  WHERE RomanId = '"+BA.NumberToString(_item.id)+"' "));
_cur.setPosition(0);
if (true) break;

case 10:
this.state = 19;
if (_cur.getRowCount()==0) { 
this.state = 12;
}else {
this.state = 18;
}
// The cursor is closed as soon as its row count has chosen the branch.
_cur.Close();
if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 16;
if (parent.mostCurrent._cod._check_connection(mostCurrent.activityBA)==Common.False) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_endromandl = new Yekta();
_endromandl.Initialize(parent.mostCurrent.activityBA,"");
_endromandl.SetTitle(BA.ObjectToCharSequence("دانلود"));
_endromandl.SetContent(BA.ObjectToCharSequence("اینترنت شما قطع است"));
_endromandl.SetPositiveText(BA.ObjectToCharSequence("فهمیدم"));
_endromandl.SetCancelable(Common.False);
_endromandl.SetFont(parent.mostCurrent._cod._font.getObject());
_endromandl.SetTitleGravity(Gravity.RIGHT);
_endromandl.Show();
return;

case 16:
// the novel's text is not stored yet: request it from the server
this.state = 19;
_retrofit = new Retrofit();
_retrofit.Initialize2(processBA,parent.mostCurrent._cod._baseulr);
// The request body is a map holding RomanId. The answer arrives in _retrofitdl_onnext or
// _retrofitdl_onerror through the "RetrofitDl" event prefix.
_retrofit.Post("RetrofitDl","Data.php",Common.createMap(new Object[]{"RomanId",_item.id}).getObject());
Common.LogImpl("69764892","دانلود رمان",0);
mostCurrent._cod._progressdialog_show(mostCurrent.activityBA,"",Common.False);
// No Sleep was registered, so this sub ends here and this tap does not open the novel.
return;

case 18:
this.state = 19;
Common.LogImpl("69764896","نمایش رمان رمان",0);
if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
this.state = 21;
_item = (home._item)(parent.mostCurrent._itemlist.Get(_position));
if (true) break;

case 21:
this.state = 24;
if (_item.ViewType==1) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
return;

case 24:
this.state = 25;
// The id and name are written into showroman's fields before it is started.
parent.mostCurrent._showroman._id = _item.id;
parent.mostCurrent._showroman._name = _item.Title;
_noa3 = new ObjectAnimator();
_noa3.InitializeFloat(parent.mostCurrent.activityBA,parent.mostCurrent._panelbg.getObject(),"translationY",0f,Common.PerYToCurrent(100f,mostCurrent.activityBA),"Noa3");
_noa3.setDuration((long) (500+1));
_noa3.Start();
Common.Sleep(mostCurrent.activityBA,this,200);
this.state = 37;
return;

case 37:
this.state = 25;
if (true) break;

case 25:
this.state = 32;
_v = new ConcreteViewWrapper();
_topviews = parent.mostCurrent._paneltop.GetAllViewsRecursive();
_topindex = 0;
_topcount = _topviews.getSize();
this.state = 38;
if (true) break;

case 38:
this.state = 32;
if (_topindex < _topcount) {
this.state = 27;
_v.setObject((View)(_topviews.Get(_topindex)));}
if (true) break;

case 39:
this.state = 38;
_topindex++;
if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 31;
if (_v.getObjectOrNull() instanceof ViewGroup) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
_v.setVisible(Common.True);
_noa3 = new ObjectAnimator();
_noa3.InitializeFloat(parent.mostCurrent.activityBA,_v.getObject(),"translationX",0f,Common.PerXToCurrent(100f,mostCurrent.activityBA),"Noa3");
_noa3.setDuration((long) (400+300));
_noa3.Start();
Common.Sleep(mostCurrent.activityBA,this,50);
this.state = 40;
return;

case 40:
this.state = 31;
if (true) break;

case 31:
this.state = 39;
if (true) break;

case 32:
this.state = 33;
// 700 ms matches the duration of each toolbar slide.
Common.Sleep(mostCurrent.activityBA,this,400+300);
this.state = 41;
return;

case 41:
this.state = 33;
// Cleared so that the next resume is not taken for a return from sharing.
parent._isshare = Common.False;
Common.StartActivity(processBA,parent.mostCurrent._showroman.getObject());
_jo = new JavaObject();
_jo.InitializeContext(processBA).RunMethod("overridePendingTransition",new Object[]{0,0});
if (true) break;

case 33:
this.state = 36;
_v = new ConcreteViewWrapper();
// After showroman starts, every view of this activity is removed and _alllistremoveview is set.
// The next resume therefore runs the rebuild in Activity_Resume instead of showing an empty
// screen.
_allviews = parent.mostCurrent._activity.GetAllViewsRecursive();
_allindex = 0;
_allcount = _allviews.getSize();
this.state = 42;
if (true) break;

case 42:
this.state = 36;
if (_allindex < _allcount) {
this.state = 35;
_v.setObject((View)(_allviews.Get(_allindex)));}
if (true) break;

case 43:
this.state = 42;
_allindex++;
if (true) break;

case 35:
this.state = 43;
_v.RemoveView();
parent.mostCurrent._cod._alllistremoveview = Common.True;
parent._height = 0;
if (true) break;

case 36:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static String  _lv_onscrollstatechanged(int _scrollstate) throws Exception{
Common.LogImpl("69633793","lv_onScrollStateChanged",0);
Common.LogImpl("69633794",BA.NumberToString(mostCurrent._lv.GetVisibleItemPosition(Common.False,Common.False)),0);
// Saves the first visible position so that a rebuild can scroll back to it.
mostCurrent._cod._alllistposationscrol = mostCurrent._lv.GetVisibleItemPosition(Common.False,Common.False);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static void  _redchack_click() throws Exception{
ResumableSub_RedChack_click rsub = new ResumableSub_RedChack_click(null);
rsub.resume(processBA, null);
}
/**
 * The current red value is read from the database, not from the item, and toggled in both. A row
 * set to 0 moves to the top, and a row set to 1 moves to the bottom. Sleep(0) lets the new toggle
 * colour draw before the list refresh. The move is first animated with NotifyItemMoved, then made
 * in _itemlist 500 ms later, followed by a full refresh.
 */
public static class ResumableSub_RedChack_click extends BA.ResumableSub {
public ResumableSub_RedChack_click(fav parent) {
this.parent = parent;
}
fav parent;
Label _redchack = null;
List _list = null;
home._item _item = null;
int _position = 0;
SQL.CursorWrapper _cur2 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_redchack = new Label();
_redchack.setObject((TextView)(Common.Sender(mostCurrent.activityBA)));
mostCurrent._cod._clickanim(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_redchack.getObject())));
_list = new List();
_list.setObject((java.util.List)(_redchack.getTag()));
_item = (home._item)(_list.Get(0));
_position = (int) (BA.ObjectToNumber(_list.Get(1)));
_cur2 = new SQL.CursorWrapper();
_cur2.setObject(parent.mostCurrent._home._sql.ExecQuery("SELECT * FROM   '"+parent.mostCurrent._cod._dblistname+"'  WHERE id='"+BA.NumberToString(_item.id)+"'"));
_cur2.setPosition(0);
if (true) break;

case 1:
this.state = 6;
if (_cur2.GetInt("red")==1) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_item.red = 0;
_item.ViewType = 0;
parent.mostCurrent._home._sql.ExecNonQuery("UPDATE   '"+parent.mostCurrent._cod._dblistname+"'  SET red = 0 WHERE id = '"+BA.NumberToString(_item.id)+"'");
_redchack.setTextColor(-5794668);
parent.mostCurrent._cod._setboarder(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_redchack.getObject())),Colors.White,BA.NumberToString(-5794668),Common.DipToCurrent(255),Common.DipToCurrent(2));
Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 7;
return;

case 7:
this.state = 6;
parent.mostCurrent._lv.getAdapter2().NotifyDataSetChanged();
Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 8;
return;

case 8:
this.state = 6;
parent.mostCurrent._lv.getAdapter2().NotifyItemMoved(_position,0);
Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 9;
return;

case 9:
this.state = 6;
// Example: for the item at position 4, RemoveAt(4) shifts positions 0 to 3 down by nothing and
// InsertAt(0) then shifts them up by one, so the item ends at 0.
parent.mostCurrent._itemlist.RemoveAt(_position);
parent.mostCurrent._itemlist.InsertAt(0,_item);
parent.mostCurrent._lv.getAdapter2().NotifyDataSetChanged();
if (true) break;

case 5:
this.state = 6;
_item.red = 1;
_item.ViewType = 0;
parent.mostCurrent._home._sql.ExecNonQuery("UPDATE   '"+parent.mostCurrent._cod._dblistname+"'  SET red = 1 WHERE id = '"+BA.NumberToString(_item.id)+"'");
_redchack.setTextColor(-1916391);
parent.mostCurrent._cod._setboarder(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_redchack.getObject())),Colors.White,BA.NumberToString(-1916391),Common.DipToCurrent(255),Common.DipToCurrent(2));
Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 10;
return;

case 10:
this.state = 6;
parent.mostCurrent._lv.getAdapter2().NotifyDataSetChanged();
Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 11;
return;

case 11:
this.state = 6;
parent.mostCurrent._lv.getAdapter2().NotifyItemMoved(_position,parent.mostCurrent._itemlist.getSize()-1);
Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 12;
return;

case 12:
this.state = 6;
// Example: with eight items, toggling position 2 to red 1 moves it to index 7, and the items that
// were at positions 3 to 7 move up one place, so an ad slot at 5 moves to 4.
parent.mostCurrent._itemlist.RemoveAt(_position);
parent.mostCurrent._itemlist.Add(_item);
parent.mostCurrent._lv.getAdapter2().NotifyDataSetChanged();
if (true) break;

case 6:
this.state = -1;
// Every branch reaches this state, so the cursor is always closed and the ad slots, moved by the
// toggle, are recorded again.
_cur2.Close();
parent.mostCurrent._listposation.Clear();
for (int p = 0; p < parent.mostCurrent._itemlist.getSize(); p++)
if (((home._item) parent.mostCurrent._itemlist.Get(p)).ViewType==1) parent.mostCurrent._listposation.Add(p);
if (true) break;

            }
        }
    }
}
/**
 * The JSON root holds "Count", a list of maps each with a Count value, and "DataOnline", the
 * parts. Each part is inserted into the data table with bound parameters. The vip marking and
 * progress-dialog handling below depend on the count.
 */
public static String  _retrofitdl_onnext(Amir_ResponseBody _responsebody) throws Exception{
JSONParser _parser = null;
Map _root = null;
List _counts = null;
Map _colcount = null;
String _count = "";
List _dataonline = null;
Map _coldataonline = null;
String _outarray = "";
String _romanid = "";
String _name = "";
String _matn = "";
Common.LogImpl("69699329",_responsebody.getString(),0);
_parser = new JSONParser();
_parser.Initialize(_responsebody.getString());
_root = new Map();
_root = _parser.NextObject();
_counts = new List();
_counts.setObject((java.util.List)(_root.Get("Count")));
_colcount = new Map();
final int count = _counts.getSize();
for (int ii = 0; ii < count; ii++) {
_colcount.setObject((Map.MyMap)(_counts.Get(ii)));
// Only the Count of the last entry remains in _count.
_count = BA.ObjectToString(_colcount.Get("Count"));
Common.LogImpl("69699342",_count,0);
 }
_dataonline = new List();
_dataonline.setObject((java.util.List)(_root.Get("DataOnline")));
final int limit = _dataonline.getSize()-1;
for (int i = 0; i <= limit; i++) {
_coldataonline = new Map();
_coldataonline.setObject((Map.MyMap)(_dataonline.Get(i)));
_romanid = BA.ObjectToString(_coldataonline.Get("RomanId"));
_name = BA.ObjectToString(_coldataonline.Get("Name"));
_matn = BA.ObjectToString(_coldataonline.Get("Matn"));
mostCurrent._home._sql.ExecNonQuery2("INSERT INTO '"+mostCurrent._cod._dbdataname+"'(RomanId,Name,Matn) VALUES (? ,? ,? )",Common.ArrayToList(new Object[]{_romanid,_name,_matn}));
// all parts except the last three are marked as vip
if (i<Double.parseDouble(_count)-3.0) { 
// _outarray keeps growing across iterations and always starts with a comma. After i = 2 it reads
// ",0,1,2". Each UPDATE rewrites the vip column with the whole prefix so far, so the last
// qualifying row leaves the full list in place.
_outarray = _outarray+","+BA.NumberToString(i);
mostCurrent._home._sql.ExecNonQuery2("UPDATE '"+mostCurrent._cod._dblistname+"' SET vip = ? WHERE id = ? ",Common.ArrayToList(new Object[]{_outarray,_romanid}));
 };
// The progress dialog is hidden when the row index reaches Count - 1, and after the loop when
// DataOnline has fewer rows than Count or _count is not a whole number.
if (i+1==Double.parseDouble(_count)) { 
Common.ProgressDialogHide();
 };
 }
Common.ProgressDialogHide();
return "";
}
/**
 * The download failed: the progress dialog is hidden and the user is told.
 */
public static String  _retrofitdl_onerror(String _msg,int _statuscode) throws Exception{
Common.LogImpl("69699360","DlRoman: "+_msg+" "+BA.NumberToString(_statuscode),0);
Common.ProgressDialogHide();
Yekta _endromandl = new Yekta();
_endromandl.Initialize(mostCurrent.activityBA,"");
_endromandl.SetTitle(BA.ObjectToCharSequence("دانلود"));
_endromandl.SetContent(BA.ObjectToCharSequence("ارتباط با سرور برقرار نشد\n\tلطفا از برنامه خارج شده دوباره امتحان کنید"));
_endromandl.SetPositiveText(BA.ObjectToCharSequence("فهمیدم"));
_endromandl.SetCancelable(Common.False);
_endromandl.SetFont(mostCurrent._cod._font.getObject());
_endromandl.SetTitleGravity(Gravity.RIGHT);
_endromandl.Show();
return "";
}
/**
 * Only logs the failure; nothing on screen changes.
 */
public static String  _retrofitdlimage_onerror(String _error,int _statusresponse) throws Exception{
Common.LogImpl("610354689",_error,0);
return "";
}
/**
 * _index arrives as a numeric string, is parsed and truncated to an int, and picks the image view
 * in _imageviewlist. The file is sampled to that view's size and centre-cropped.
 */
public static String  _retrofitdlimage_onsucess(String _index,String _path,String _filename,long _size) throws Exception{
ImageView _imageview = null;
Common.LogImpl("610420225",_path,0);
Common.LogImpl("610420226",_filename,0);
_imageview = new ImageView();
_imageview.setObject((android.widget.ImageView)(mostCurrent._imageviewlist.Get((int)(Double.parseDouble(_index)))));
mostCurrent._cod._glide(mostCurrent.activityBA).With(mostCurrent.activityBA).Load3(Common.LoadBitmapSample(_path,_filename,_imageview.getWidth(),_imageview.getHeight())).Apply(mostCurrent._cod._glide(mostCurrent.activityBA).getRequestOptions().CenterCrop()).Into((ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (android.widget.ImageView)(_imageview.getObject())));
return "";
}
public static String  _share_click() throws Exception{
_share_text();
return "";
}
/**
 * The sender's tag gives the list position of the item. The message carries the title, the part
 * count, the app label, a store link built from the package name and the link returned by
 * _remote._dirctlink. _isshare is set so that returning from the share sheet does not rebuild the
 * list.
 */
public static String  _share_text() throws Exception{
Label _share = null;
home._item _item = null;
String _text = "";
_share = new Label();
_share.setObject((TextView)(Common.Sender(mostCurrent.activityBA)));
_item = (home._item)(mostCurrent._itemlist.Get((int) (BA.ObjectToNumber(_share.getTag()))));
_text = ("رمان "+_item.Title+" را توی "+B4AApplication.getLabelName()+" ببین\n"+"در "+_item.writer+" قسمت\n"+"بزرگترین و با سابقه ترین نرم افزار رمان ایران با بیش از ۱۵۰۰ رمان کاملا رایگان و پرطرفدار . رمان های عاشقانه ، پلیسی ، طنز ، ترسناک .\n"+"همین الان میتونید این نرم افزار رو کاملا رایگان و بدون هیچ هزینه ثانویه ای از لینک های زیر دانلود کنید  :\n"+"\n"+"۱. دانلود از گوگل پلی\n"+"https://play.google.com/store/apps/details?id="+Common.SmartStringFormatter("",B4AApplication.getPackageName())+"\n"+"\n"+"۲. دانلود مستقیم از لینک زیر \n "+Common.SmartStringFormatter("",mostCurrent._remote._dirctlink(mostCurrent.activityBA))+"\n"+" \n"+"۳. دانلود از کانال رسمی برنامه در تلگرام\nT.me/example_channel");
mostCurrent._cod._share(mostCurrent.activityBA,_text);
_isshare = Common.True;
return "";
}
/**
 * This callback and the three after it only log; _tapsell_onrequestfilled is the one that changes
 * the list.
 */
public static String  _tapsell_onerror(String _error) throws Exception{
Common.LogImpl("69175041","onError "+_error,0);
return "";
}
public static String  _tapsell_onhidebannerview() throws Exception{
Common.LogImpl("69240577","onHideBannerView",0);
return "";
}
public static String  _tapsell_onnoadavailable() throws Exception{
Common.LogImpl("69306113","onNoAdAvailable",0);
return "";
}
public static String  _tapsell_onnonetwork() throws Exception{
Common.LogImpl("69437185","onNoNetwork",0);
return "";
}
/**
 * Every ad slot gets the height from _cod._adsh. The refresh is skipped while the RecyclerView has
 * not been initialized yet, because _thread_run creates it only after several waits.
 */
public static String  _tapsell_onrequestfilled() throws Exception{
home._item _item = null;
final int limit = mostCurrent._itemlist.getSize()-1;
for (int i = 0; i <= limit; i++) {
_item = (home._item)(mostCurrent._itemlist.Get(i));
if (_item.ViewType==1) { 
_item.Height = mostCurrent._cod._adsh(mostCurrent.activityBA);
 };
 }
if (mostCurrent._lv.IsInitialized()) { 
mostCurrent._lv.getAdapter2().NotifyDataSetChanged();
 };
return "";
}
public static void  _thread_run() throws Exception{
// Starts the build as a resumable sub; this call returns at the sub's first Sleep (500 ms).
ResumableSub_Thread_Run rsub = new ResumableSub_Thread_Run(null);
rsub.resume(processBA, null);
}
/**
 * Builds the toolbar, hides its ViewGroups and slides them in one by one. It then builds the
 * hidden list card, attaches the adapter, loads the rows and slides the card up. DefaultAdapter
 * must run before _load_roman, which notifies the adapter.
 */
public static class ResumableSub_Thread_Run extends BA.ResumableSub {
public ResumableSub_Thread_Run(fav parent) {
this.parent = parent;
}
fav parent;
BA.IterableList _hideviews;
int _hideindex;
int _hidecount;
BA.IterableList _showviews;
int _showindex;
int _showcount;
Radius _viewmanager = null;
Label _title = null;
ImageView _icontop = null;
ConcreteViewWrapper _v = null;
ObjectAnimator _noa3 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.mostCurrent._paneltop.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._activity.AddView(parent.mostCurrent._paneltop.getObject(),0,0,Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerYToCurrent(8f,mostCurrent.activityBA));
parent.mostCurrent._toolbarbg.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._toolbarbg.setElevation(Common.DipToCurrent(4));
// The background is 115% of the width and 12% of the height, placed 4% of the height above the
// toolbar, so its bottom lines up with the toolbar's 8% bottom. It gets a 50 dip bottom-left
// corner.
parent.mostCurrent._paneltop.AddView(parent.mostCurrent._toolbarbg.getObject(),-Common.PerXToCurrent(0.3f,mostCurrent.activityBA),-Common.PerYToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(115f,mostCurrent.activityBA),Common.PerYToCurrent(12f,mostCurrent.activityBA));
_viewmanager = new Radius();
_viewmanager.Initialize(parent.mostCurrent._toolbarbg.getObject(),processBA);
_viewmanager.setBottomLeftRadius(Common.DipToCurrent(50));
_viewmanager.setStrokeColor(0xffc2c2c2);
_viewmanager.setStrokeEnabledColor(0xffc2c2c2);
_viewmanager.setBackgroundColor(parent.mostCurrent._cod._setcolors(mostCurrent.activityBA,2));
_viewmanager.Start();
_title = new Label();
_title.Initialize(processBA,"Title");
_title.setTypeface(parent.mostCurrent._cod._font.getObject());
_title.setText(BA.ObjectToCharSequence("علاقه مندی ها"));
_title.setTextColor(Colors.White);
_title.setGravity(Gravity.RIGHT);
parent.mostCurrent._toolbarbg.AddView(_title.getObject(),Common.PerXToCurrent(30f,mostCurrent.activityBA),Common.PerYToCurrent(5.7f,mostCurrent.activityBA),Common.PerXToCurrent(58f,mostCurrent.activityBA),Common.PerYToCurrent(4.5f,mostCurrent.activityBA));
parent.mostCurrent._cod._fittolabelsize(mostCurrent.activityBA,_title);
_icontop = new ImageView();
_icontop.Initialize(processBA,"IconTop");
// The icon sits 2% of the width right of the title's right edge.
parent.mostCurrent._toolbarbg.AddView(_icontop.getObject(),_title.getLeft()+_title.getWidth()+Common.PerXToCurrent(2f,mostCurrent.activityBA),Common.PerYToCurrent(6.2f,mostCurrent.activityBA),Common.PerXToCurrent(7f,mostCurrent.activityBA),Common.PerXToCurrent(7f,mostCurrent.activityBA));
parent.mostCurrent._cod._glide(mostCurrent.activityBA).With(mostCurrent.activityBA).Load3(Common.LoadBitmap(File.getDirAssets(),"icon.png")).Into((ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (android.widget.ImageView)(_icontop.getObject())));
if (true) break;

case 1:
// hide the toolbar views first, then slide them in one by one
this.state = 8;
_v = new ConcreteViewWrapper();
_hideviews = parent.mostCurrent._paneltop.GetAllViewsRecursive();
_hideindex = 0;
_hidecount = _hideviews.getSize();
this.state = 17;
if (true) break;

case 17:
this.state = 8;
if (_hideindex < _hidecount) {
this.state = 3;
_v.setObject((View)(_hideviews.Get(_hideindex)));}
if (true) break;

case 18:
this.state = 17;
_hideindex++;
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
if (_v.getObjectOrNull() instanceof ViewGroup) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_v.setVisible(Common.False);
if (true) break;

case 7:
this.state = 18;
if (true) break;

case 8:
this.state = 9;
Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 19;
return;

case 19:
this.state = 9;
if (true) break;

case 9:
this.state = 16;
_v = new ConcreteViewWrapper();
_showviews = parent.mostCurrent._paneltop.GetAllViewsRecursive();
_showindex = 0;
_showcount = _showviews.getSize();
this.state = 20;
if (true) break;

case 20:
this.state = 16;
if (_showindex < _showcount) {
this.state = 11;
_v.setObject((View)(_showviews.Get(_showindex)));}
if (true) break;

case 21:
this.state = 20;
_showindex++;
if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = 15;
if (_v.getObjectOrNull() instanceof ViewGroup) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
_v.setVisible(Common.True);
_noa3 = new ObjectAnimator();
// Each ViewGroup slides from a full screen width to 0 over 501 ms, and the next one starts 50 ms
// later.
_noa3.InitializeFloat(parent.mostCurrent.activityBA,_v.getObject(),"translationX",Common.PerXToCurrent(100f,mostCurrent.activityBA),0f,"Noa3");
_noa3.setDuration((long) (500+1));
_noa3.Start();
Common.Sleep(mostCurrent.activityBA,this,50);
this.state = 22;
return;

case 22:
this.state = 15;
if (true) break;

case 15:
this.state = 21;
if (true) break;

case 16:
this.state = -1;
parent.mostCurrent._panelbg.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._panelbg.setElevation(Common.DipToCurrent(1));
parent.mostCurrent._panelbg.setRadius(Common.DipToCurrent(30));
// The card starts at 10% of the screen height and is 110% wide and 110% tall. It stays hidden
// while the RecyclerView is placed inside it at 2% from the top, 100% wide and 88% tall.
parent.mostCurrent._activity.AddView(parent.mostCurrent._panelbg.getObject(),0,Common.PerYToCurrent(10f,mostCurrent.activityBA),Common.PerXToCurrent(110f,mostCurrent.activityBA),Common.PerYToCurrent(110f,mostCurrent.activityBA));
parent.mostCurrent._panelbg.setVisible(Common.False);
parent.mostCurrent._lv.Initializer(mostCurrent.activityBA,"lv").ListView().Build();
parent.mostCurrent._panelbg.getPanel().AddView(parent.mostCurrent._lv.getObject(),0,Common.PerYToCurrent(2f,mostCurrent.activityBA),Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerYToCurrent(88f,mostCurrent.activityBA));
parent.mostCurrent._panelbg.setVisible(Common.False);
Common.Sleep(mostCurrent.activityBA,this,450);
this.state = 23;
return;

case 23:
this.state = -1;
parent.mostCurrent._lv.DefaultAdapter();
_load_roman();
Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 24;
return;

case 24:
this.state = -1;
parent.mostCurrent._panelbg.setVisible(Common.True);
_noa3 = new ObjectAnimator();
// Once visible, the card slides up from a full screen height to 0 over 501 ms.
_noa3.InitializeFloat(parent.mostCurrent.activityBA,parent.mostCurrent._panelbg.getObject(),"translationY",Common.PerYToCurrent(100f,mostCurrent.activityBA),Common.PerYToCurrent(0f,mostCurrent.activityBA),"Noa3");
_noa3.setDuration((long) (500+1));
_noa3.Start();
if (true) break;

            }
        }
    }
}
}
