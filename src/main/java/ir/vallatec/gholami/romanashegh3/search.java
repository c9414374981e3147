/*
 * Runs the search screen: a text box whose search action queries the local SQLite novel list by
 * name, optionally limited to one category, and shows the matches as cards in a recycler list with
 * an ad slot on every seventh row. The Android lifecycle methods forward to the B4A runtime, which
 * calls the underscore-prefixed subs by event name; activity_create calls _thread_run to build and
 * animate the views, and _ime_handleaction fills _itemlist, which the lv_ adapter callbacks read
 * by position. Tapping a card either requests its chapters from the server, which
 * _retrofitdl_onnext stores, or opens the showroman screen after a slide-out animation. The static
 * flags _firsttime2 and _isshare and the cod field _alllistremoveview tell _activity_resume
 * whether to replay the slide-in animation.
 */
package ir.vallatec.gholami.romanashegh3;

import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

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
 * One instance is current at a time. mostCurrent points at it from onCreate or onResume until
 * onPause. The BA objects and flags are static because the B4A subs below are static and reach the
 * views only through mostCurrent.
 */
public class search extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static sub dereferences it, so
	 * those subs rely on it being non-null. WaitForLayout, ResumeMessage and afterFirstLayout
	 * compare against it to drop work that belongs to an instance that has been replaced.
	 */
	public static search mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a non-zero layout width. Each onCreate resets it, so a
	 * new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its FirstTime argument and cleared after the first create in
	 * this process, so later instances get False.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in onCreate and reused by later instances. Events, hooks and
	 * resumable subs all run through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak handle to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is still alive and is not the new one; onDestroy clears the handle.
     */
    public static WeakReference<Activity> previousOne;
	/**
	 * Category filter for the search, where 0 means all categories. _globals does not reset it, so
	 * it keeps any value it had before this screen opened; _finish_act sets it back to 0 on the
	 * way out.
	 */
	public static int _catagoryid = 0;
	/**
	 * Set by the first back press, so more presses during the exit animation do not start
	 * _finish_act again. _globals resets it for each new instance.
	 */
	public static boolean _clickback = false;
	/**
	 * Every _ime_handleaction call flips it, and the query runs only on calls that find it False.
	 */
	public static boolean _issearchclick = false;
	/**
	 * Lets _activity_resume skip the slide-in on the first resume after create, because
	 * _thread_run already animates the views at that point.
	 */
	public static boolean _firsttime2 = false;
	/**
	 * Set by _share_text and checked by _activity_resume, which clears it and ends without
	 * animating. It is also cleared before showroman is started.
	 */
	public static boolean _isshare = false;
	public Common __c = null;
	public anywheresoftware.b4a.objects.PanelWrapper _toolbarbg = null;
	public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
	public anywheresoftware.b4a.objects.PanelWrapper _subtoolbarbg = null;
	/**
	 * Rows behind the recycler list, one home._item per row in display order. The lv_ callbacks
	 * index it by adapter position, so each change to it is followed by a notify call on the
	 * adapter.
	 */
	public anywheresoftware.b4a.objects.collections.List _itemlist = null;
	public com.aghajari.rv.Amir_RecyclerView _lv = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _edsearch = null;
	public ir.cardview.Hitex_CardView _panelbg = null;
	public anywheresoftware.b4a.objects.collections.List _clicked = null;
	public anywheresoftware.b4a.objects.collections.List _imageviewlist = null;
	/**
	 * Loaded from Imageradiusbg.png in the assets during activity_create, then set on the overlay
	 * image of each card holder.
	 */
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _radusbitmap = null;
	/**
	 * Indexes in _itemlist of the rows whose ViewType is 1 (ad slots). _ad_loaded resizes exactly
	 * these rows, which is why _redchack_click rebuilds the list after it moves a row.
	 */
	public anywheresoftware.b4a.objects.collections.List _listposation = null;
	/**
	 * None of these module fields is assigned in this file; the code below reaches members of cod,
	 * home, showroman and remote through them.
	 */
	public ir.vallatec.gholami.romanashegh3.main _main = null;
	public ir.vallatec.gholami.romanashegh3.home _home = null;
	public ir.vallatec.gholami.romanashegh3.alllist _alllist = null;
	public ir.vallatec.gholami.romanashegh3.fav _fav = null;
	public ir.vallatec.gholami.romanashegh3.showroman _showroman = null;
	public ir.vallatec.gholami.romanashegh3.showadsact _showadsact = null;
	public ir.vallatec.gholami.romanashegh3.starter _starter = null;
	public ir.vallatec.gholami.romanashegh3.cod _cod = null;
	public ir.vallatec.gholami.romanashegh3.remote _remote = null;
	public ir.vallatec.gholami.romanashegh3.firebasemessaging _firebasemessaging = null;

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// mostCurrent is set before anything else, so the layout callback and the static subs find this
// instance.
mostCurrent = this;
 
		// For the first instance in the process, this builds the process-wide BA, loads this
		// class's event subs into it and records the display density for dip and percent
		// conversions. Later instances skip this and instead finish any earlier instance that is
		// still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.vallatec.gholami.romanashegh3", "ir.vallatec.gholami.romanashegh3.search");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (search).");
				p.finish();
			}
		}
        // The BA stays marked paused until afterFirstLayout has run activity_create and raised
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // The old activity BA is dropped here; afterFirstLayout builds a new one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // WaitForLayout is posted 5 ms later only when the starter helper returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once per instance, after the layout has a size. The activity BA and wrapper must exist
	 * before globals runs, and globals must create the view wrappers before activity_create
	 * initializes them.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.vallatec.gholami.romanashegh3", "ir.vallatec.gholami.romanashegh3.search");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids for wrappers restart at 0 for each new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.vallatec.gholami.romanashegh3.search", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (search) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create was running, this one is
		// neither unpaused nor resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (search) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection so the menu is rebuilt from any items
        // added during activity_create. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * The items collected here become real menu entries in onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Any reflection failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes the place of the default menu building. With no collected
        // items the method returns false, and the platform then shows no menu.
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
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with BA.cul, so a click raises the sub <eventname>_click
			// in lower case.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(final android.view.MenuItem item) {
    // This item id raises activity_actionbarhomeclick and is consumed; every other id goes to the
    // platform's handling.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click through raiseEventFromUI, with the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return search.class;
	}
	/**
	 * Cached results of subExists, so each lookup runs at most once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On API 18 and above, back is reported as consumed at once and HandleKeyDelayed raises
		// activity_keypress on a later message. Other keys raise the event synchronously and reach
		// the default handling only when the sub returns False.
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
	/**
	 * Carries a key code so activity_keypress can be raised either from a posted message or
	 * directly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null result or True consumes the key. False on back finishes the activity here.
		 * _activity_keypress returns True for back, so in this screen finishing is left to
		 * _finish_act.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Same rule as onKeyDown: a null or True result from activity_keyup consumes the key.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res.booleanValue())
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one, so later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Skipped before afterFirstLayout has built _activity, and for an instance that is no
        // longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (search) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops WaitForLayout and ResumeMessage from touching this instance.
        // An instance that paused without finishing is kept weakly, so the next onCreate can
        // finish it.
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
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting runs activity_resume on a later message. ResumeMessage drops it if another
        	// instance has become current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly. When run, it does nothing unless that instance is still
     * mostCurrent; otherwise it unpauses the BA and raises activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (search) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to the BA first. The hooks then get only the two codes, without the
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Runs _globals through the event system. afterFirstLayout calls it after the activity BA
	 * exists.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	@Override
	public void onRequestPermissionsResult(int requestCode,
		String[] permissions, int[] grantResults) {
		// grantResults is read at the same index as permissions, and each pair goes out as
		// [permission, granted].
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			// Each permission raises its own event.
			if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}
    /**
     * Calls main.initializeProcessGlobals by reflection, building the class name from the package
     * name. Any failure, including a missing class or method, is rethrown as a RuntimeException.
     */
    public static void initializeProcessGlobals() {
    	try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}
    /**
     * Polls every 5 ms until the current instance's layout has a non-zero width. It then pins the
     * layout params to the measured size and runs afterFirstLayout once. It stops if the layout
     * step has already happened or no instance is current.
     */
    static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured pixel size is copied into the layout params, so later layout passes
			// keep this exact size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
/**
 * The Initialize calls depend on _globals having already created these wrappers. The first
 * _activity_resume then passes its check on _alllistremoveview, and because _firsttime2 is False
 * it only sets _firsttime2 and ends, leaving the opening animation to _thread_run.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._radusbitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Imageradiusbg.png");
mostCurrent._imageviewlist.Initialize();
mostCurrent._clicked.Initialize();
mostCurrent._listposation.Initialize();
_firsttime2 = anywheresoftware.b4a.keywords.Common.False;
_isshare = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._cod._alllistremoveview = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._itemlist.Initialize();
_thread_run();
return "";
}
/**
 * Back is reported as handled on every path, so HandleKeyDelayed never finishes the activity
 * itself. The first press starts the exit animation in _finish_act; later presses do nothing until
 * a new instance resets _clickback. Other keys return False and reach the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (_clickback==anywheresoftware.b4a.keywords.Common.False) { 
_clickback = anywheresoftware.b4a.keywords.Common.True;
_finish_act();
 };
return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * The resumable sub runs synchronously up to its first Sleep, and the BA calls resume again when
 * each Sleep ends.
 */
public static void  _activity_resume() throws Exception{
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the resume animation: state selects the next step, and every Sleep is followed
 * by a return. parent is null; only static fields (mostCurrent, _isshare, _firsttime2) are read
 * through it, and Java resolves those by the declared type, so the null is never dereferenced.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(ir.vallatec.gholami.romanashegh3.search parent) {
this.parent = parent;
}
ir.vallatec.gholami.romanashegh3.search parent;
ConcreteViewWrapper _v = null;
BA.IterableList group19 = null;
int groupLen19,index19;
ObjectAnimator _noa3 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
// The sub continues only when cod._alllistremoveview is True, and it clears that flag. Otherwise
// state 5 logs and returns, which ends the sub without animating.
this.state = 6;
if (parent.mostCurrent._cod._alllistremoveview==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
parent.mostCurrent._cod._alllistremoveview = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("611993092","----",0);
break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.LogImpl("611993094","----",0);
return;

case 6:
// After a share, the flag is cleared and the sub ends without animating.
this.state = 9;
if (parent._isshare==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 8;
}
break;

case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.LogImpl("611993099","----",0);
parent._isshare = anywheresoftware.b4a.keywords.Common.False;
return;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.LogImpl("611993103","----",0);
break;

case 10:
// Trace: create leaves _firsttime2 False, so the first resume sets it True and ends. Coming back
// from showroman, _lv_onitemclick has set _alllistremoveview True and cleared _isshare, so the
// resume reaches state 14 and replays the slide-in.
this.state = 23;
if (parent._firsttime2==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 23;
parent._firsttime2 = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("611993106","----",0);
break;

case 14:
this.state = 15;
anywheresoftware.b4a.keywords.Common.LogImpl("611993108","----",0);
break;

case 15:
// slide every top panel back in from the right
this.state = 22;
_v = new ConcreteViewWrapper();
group19 = parent.mostCurrent._paneltop.GetAllViewsRecursive();
index19 = 0;
groupLen19 = group19.getSize();
this.state = 24;
break;

case 17:
this.state = 18;
break;

case 18:
this.state = 21;
// Only ViewGroup descendants of _paneltop are animated. Each one starts one screen width (100%x)
// to the right and glides to 0 over 501 ms, and the 50 ms Sleep staggers them.
if ((_v.getObjectOrNull() instanceof android.view.ViewGroup)) { 
this.state = 20;
}
break;

case 20:
this.state = 21;
_v.setVisible(anywheresoftware.b4a.keywords.Common.True);
_noa3 = new ObjectAnimator();
_noa3.InitializeFloat(parent.mostCurrent.activityBA,_v.getObject(),"translationX",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),(float) (0),"Noa3");
_noa3.setDuration((long) (501));
_noa3.Start();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (50));
this.state = 26;
return;

case 21:
this.state = 25;
break;

case 22:
this.state = 23;
// After a 500 ms pause, the list is made visible and its container slides up from one screen
// height below to 0 over 501 ms.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 27;
return;

case 23:
this.state = -1;
break;

case 24:
this.state = 22;
if (index19 < groupLen19) {
this.state = 17;
_v.setObject((View)(group19.Get(index19)));
}
break;

case 25:
this.state = 24;
index19++;
break;

case 26:
this.state = 21;
break;

case 27:
this.state = 23;
parent.mostCurrent._lv.setVisible(anywheresoftware.b4a.keywords.Common.True);
_noa3 = new ObjectAnimator();
_noa3.InitializeFloat(parent.mostCurrent.activityBA,(Object)(parent.mostCurrent._panelbg.getObject()),"translationY",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),parent.mostCurrent.activityBA),"Noa3");
_noa3.setDuration((long) (501));
_noa3.Start();
break;

            }
        }
    }
}
/**
 * Gives each recorded ad slot a height of 10%y and refreshes only those rows. With _listposation
 * [6, 13], only rows 6 and 13 change. This reaches the right rows only while _listposation matches
 * the current row order.
 */
public static String  _ad_loaded() throws Exception{
int _i = 0;
// With an empty _listposation the limit is -1, so the loop body never runs.
final int limit = (int) (mostCurrent._listposation.getSize()-1);
for (_i = (int) (0) ; _i <= limit; _i++) {
((home._item)(mostCurrent._itemlist.Get((int) (BA.ObjectToNumber(mostCurrent._listposation.Get(_i)))))).Height = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA);
mostCurrent._lv.getAdapter2().NotifyDataItemChanged((int) (BA.ObjectToNumber(mostCurrent._listposation.Get(_i))));
}
return "";
}
/**
 * Loads icon.png from the assets, sampled to the target view's current width and height, and has
 * Glide circle-crop it into that view.
 */
public static String  _dlimage(Object _image,ImageView _img) throws Exception{
// the item's own image is not loaded; every row shows the bundled icon
mostCurrent._cod._glide(mostCurrent.activityBA).With(mostCurrent.activityBA).Load3(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon.png",_img.getWidth(),_img.getHeight())).Apply(mostCurrent._cod._glide(mostCurrent.activityBA).getRequestOptions().CircleCrop()).Into((ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (android.widget.ImageView)(_img.getObject())));
return "";
}
/**
 * Adds 10%x of right padding to the edit text and places a Font Awesome label over that right end.
 * The label is a square of side height - 2%x, with left = left + width - height + 1%x. With left
 * 10%x and width 80%x, its right edge lands at 89%x, 1%x inside the edit text's right edge at
 * 90%x.
 */
public static String  _edittextseticon(EditTextWrapper _et,Object _text) throws Exception{
int _top = _et.getTop();
int _width = _et.getWidth();
int _left = _et.getLeft();
PanelWrapper _parent = new PanelWrapper();
_parent.setObject((ViewGroup)(_et.getParent()));
_et.setPadding(new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (0)});
Label _icon = new Label();
_icon.Initialize(processBA,"");
_icon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
_icon.setText(BA.ObjectToCharSequence(_text));
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Color index 2 from cod is also the toolbar background color set in _thread_run.
_icon.setTextColor(mostCurrent._cod._setcolors(mostCurrent.activityBA,(int) (2)));
_parent.AddView((View)(_icon.getObject()),(int) (_width+_left-_et.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),(int) (_top+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA)),(int) (_et.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (_et.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._cod._setelevation(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_icon.getObject())),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._cod._fittolabelsize(mostCurrent.activityBA,_icon);
// The glyph ends up 5 units smaller than the size that fits the label.
_icon.setTextSize((float) (_icon.getTextSize()-5));
return "";
}
/**
 * Exit animation, run once per instance from the back key. The list container slides down over 501
 * ms. After 200 ms, each ViewGroup under _paneltop slides right by a screen width over 700 ms, 50
 * ms apart. Then cod._alllistremoveview is set True, and 700 ms later the category is reset and
 * the activity finished.
 */
public static class ResumableSub_Finish_Act extends BA.ResumableSub {
public ResumableSub_Finish_Act(ir.vallatec.gholami.romanashegh3.search parent) {
this.parent = parent;
}
ir.vallatec.gholami.romanashegh3.search parent;
ObjectAnimator _noa3 = null;
ConcreteViewWrapper _v = null;
BA.IterableList group6 = null;
int groupLen6,index6;
JavaObject _jo = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_noa3 = new ObjectAnimator();
_noa3.InitializeFloat(parent.mostCurrent.activityBA,(Object)(parent.mostCurrent._panelbg.getObject()),"translationY",(float) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA),"Noa3");
_noa3.setDuration((long) (501));
_noa3.Start();
// The slide-down is started but not awaited. The panels begin moving after 200 ms, while the
// container is still animating.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (200));
this.state = 9;
return;

case 1:
this.state = 8;
_v = new ConcreteViewWrapper();
group6 = parent.mostCurrent._paneltop.GetAllViewsRecursive();
index6 = 0;
groupLen6 = group6.getSize();
this.state = 10;
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 7;
if ((_v.getObjectOrNull() instanceof android.view.ViewGroup)) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_v.setVisible(anywheresoftware.b4a.keywords.Common.True);
_noa3 = new ObjectAnimator();
_noa3.InitializeFloat(parent.mostCurrent.activityBA,_v.getObject(),"translationX",(float) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),"Noa3");
_noa3.setDuration((long) (700));
_noa3.Start();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (50));
this.state = 12;
return;

case 7:
this.state = 11;
break;

case 8:
// The -1 is overwritten two lines below, so the sub resumes at state 13 when the 700 ms Sleep
// ends.
this.state = -1;
parent.mostCurrent._cod._alllistremoveview = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (700));
this.state = 13;
return;

case 9:
this.state = 1;
break;

case 10:
this.state = 8;
if (index6 < groupLen6) {
this.state = 3;
_v.setObject((View)(group6.Get(index6)));
}
break;

case 11:
this.state = 10;
index6++;
break;

case 12:
this.state = 7;
break;

case 13:
this.state = -1;
// _catagoryid goes back to 0, so the next search screen searches all categories unless the value
// is set again.
search._catagoryid = (int) (0);
parent.mostCurrent._activity.Finish();
_jo = new JavaObject();
// overridePendingTransition(0, 0) on the context removes the platform transition, so only the
// custom slide is seen.
_jo.InitializeContext(processBA).RunMethod("overridePendingTransition",new Object[]{(Object)(0),(Object)(0)});
break;

            }
        }
    }
}
public static void  _finish_act() throws Exception{
ResumableSub_Finish_Act rsub = new ResumableSub_Finish_Act(null);
rsub.resume(processBA, null);
}
/**
 * Runs before activity_create for each new instance and gives it fresh wrappers, so no view of a
 * finished instance is reused. It resets _clickback, _issearchclick, _firsttime2 and _isshare, but
 * not _catagoryid.
 */
public static String  _globals() throws Exception{
mostCurrent._toolbarbg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._subtoolbarbg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._itemlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lv = new com.aghajari.rv.Amir_RecyclerView();
_clickback = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._edsearch = new anywheresoftware.b4a.objects.EditTextWrapper();
_issearchclick = anywheresoftware.b4a.keywords.Common.False;
_firsttime2 = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._panelbg = new ir.cardview.Hitex_CardView();
mostCurrent._clicked = new anywheresoftware.b4a.objects.collections.List();
_firsttime2 = anywheresoftware.b4a.keywords.Common.False;
_isshare = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imageviewlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._radusbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._listposation = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Handles the search action registered on _edsearch in _thread_run. The query runs only on a call
 * that finds _issearchclick False; that call flips the flag, and the next call only flips it back.
 * Either way the result container is shown and slides up from one screen height below.
 */
public static boolean  _ime_handleaction() throws Exception{
int _index = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
ir.vallatec.gholami.romanashegh3.home._item _item = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _countcur = null;
anywheresoftware.b4a.objects.IME _ime1 = null;
ObjectAnimator _noa3 = null;
if (_issearchclick==anywheresoftware.b4a.keywords.Common.False) { 
_issearchclick = anywheresoftware.b4a.keywords.Common.True;
// The ad positions of an earlier search are cleared with the list, so _ad_loaded sees only this one's.
mostCurrent._itemlist.Clear();
mostCurrent._listposation.Clear();
_cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Category 0 searches all rows; otherwise CatagoryID must also match. The typed text is bound as a
// parameter wrapped in %, so typing ab matches any name that contains ab.
if (_catagoryid==0) { 
_cur2.setObject(mostCurrent._home._sql.ExecQuery2("SELECT * FROM  '"+mostCurrent._cod._dblistname+"'  WHERE name LIKE ? ",new String[]{"%"+mostCurrent._edsearch.getText()+"%"}));
 }else {
_cur2.setObject(mostCurrent._home._sql.ExecQuery2("SELECT * FROM  '"+mostCurrent._cod._dblistname+"'  WHERE name LIKE ? AND CatagoryID='"+BA.NumberToString(_catagoryid)+"'",new String[]{"%"+mostCurrent._edsearch.getText()+"%"}));
 };
{
final int step11 = 1;
final int limit11 = (int) (_cur2.getRowCount()-1);
// A cursor with no rows gives a limit of -1, so the list stays empty after the Clear above.
for (_index = (int) (0) ; (step11 > 0 && _index <= limit11) || (step11 < 0 && _index >= limit11); _index = ((int)(0 + _index + step11)) ) {
_cur2.setPosition(_index);
_countcur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Counts the chapter rows stored for this novel. The count goes into writer as text and appears in
// the second line of the card.
_countcur.setObject(mostCurrent._home._sql.ExecQuery("SELECT COUNT(id) as id FROM   '"+mostCurrent._cod._dbdataname+"'  WHERE RomanId='"+BA.NumberToString(_cur2.GetInt("id"))+"'"));
_countcur.setPosition((int) (0));
_item = new ir.vallatec.gholami.romanashegh3.home._item();
_item.Initialize();
_item.id = _cur2.GetInt("id");
_item.Title = _cur2.GetString("name");
_item.image = _cur2.GetString("image");
_item.writer = _countcur.GetString("id");
_countcur.Close();
_item.vip = _cur2.GetString("vip");
// red is read as text, parsed as a double and truncated to an int.
_item.red = (int) (Double.parseDouble(_cur2.GetString("red")));
_item.ViewType = (int) (0);
// For a card row this Height is never read: _lv_onbindviewholder sizes the holder from the card
// instead.
_item.Height = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
// every seventh row is an ad slot; its height is set once an ad is available
if ((_index+1)%7==0) { 
// For a cursor of 15 rows, indexes 6 and 13 become ad slots and _listposation ends as [6, 13]. The
// novel read at those indexes keeps its fields but is drawn as an ad row.
_item.ViewType = (int) (1);
_item.Height = (int) (0);
mostCurrent._listposation.Add((Object)(_index));
 };
mostCurrent._itemlist.Add((Object)(_item));
 }
};
// One full refresh after the loop rebinds every row from the new _itemlist.
mostCurrent._lv.getAdapter2().NotifyDataSetChanged();
_cur2.Close();
_ime1 = new anywheresoftware.b4a.objects.IME();
_ime1.Initialize("ime");
// The keyboard is hidden only on calls that actually searched.
_ime1.HideKeyboard(mostCurrent.activityBA);
 }else {
_issearchclick = anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent._panelbg.setVisible(anywheresoftware.b4a.keywords.Common.True);
_noa3 = new ObjectAnimator();
_noa3.InitializeFloat(mostCurrent.activityBA,(Object)(mostCurrent._panelbg.getObject()),"translationY",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),"Noa3");
_noa3.setDuration((long) (501));
_noa3.Start();
return false;
}
/**
 * Item count for the adapter: the size of _itemlist.
 */
public static int  _lv_getitemcount() throws Exception{
return mostCurrent._itemlist.getSize();
}
/**
 * View type 0 builds a card and 1 builds an ad slot in _lv_oncreateviewholder.
 */
public static int  _lv_getitemviewtype(int _position) throws Exception{
ir.vallatec.gholami.romanashegh3.home._item _item = null;
_item = (ir.vallatec.gholami.romanashegh3.home._item)(mostCurrent._itemlist.Get(_position));
return _item.ViewType;
}
/**
 * Card children are looked up by index: 0 is the side panel, 1 the image, 2 the description, 3 the
 * share label, 4 the read-check label, 5 the download icon. This must match the order of AddView
 * calls in _lv_oncreateviewholder.
 */
public static String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
ir.vallatec.gholami.romanashegh3.home._item _item = null;
ir.cardview.Hitex_CardView _card = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
ir.lorlaren.material.x.ImageView _img = null;
ir.lorlaren.material.x.Label _lblshare = null;
ir.lorlaren.material.x.Label _txtinfo = null;
ir.lorlaren.material.x.Label _txtdesc = null;
CSBuilder _csbuilder1 = null;
anywheresoftware.b4a.objects.collections.List _list = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
ir.vallatec.gholami.romanashegh3.home._item _item2 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
ir.lorlaren.material.x.Label _lbldownload = null;
// Holders are recycled across positions, so the tags below are set again on each bind. The Share
// and RedChack handlers read them to find the row.
_item = (ir.vallatec.gholami.romanashegh3.home._item)(mostCurrent._itemlist.Get(_position));
if (_item.ViewType==0) { 
_card = new ir.cardview.Hitex_CardView();
_card.setObject((CustomCardView)(_holder.GetView((int) (0)).getObject()));
_card.setTag((Object)(_position));
// The holder height comes from the card's bounds at this moment, before the card is resized
// further down.
_holder.setHeight((int) (_card.getTop()+_card.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((ViewGroup)(_card.getPanel().GetView((int) (0)).getObject()));
_img = new ir.lorlaren.material.x.ImageView();
_img.setObject((android.widget.ImageView)(_card.getPanel().GetView((int) (1)).getObject()));
_dlimage((Object)(_item.image),_img);
_lblshare = new ir.lorlaren.material.x.Label();
_lblshare.setObject((TextView)(_card.getPanel().GetView((int) (3)).getObject()));
// _share_text reads this tag back as the row index.
_lblshare.setTag((Object)(_position));
_txtinfo = new ir.lorlaren.material.x.Label();
_txtinfo.setObject((TextView)(_card.getPanel().GetView((int) (4)).getObject()));
_txtdesc = new ir.lorlaren.material.x.Label();
_txtdesc.setObject((TextView)(_card.getPanel().GetView((int) (2)).getObject()));
_csbuilder1 = new CSBuilder();
_csbuilder1.Initialize();
// Unread rows (red 0) get a light gradient and muted text. Read rows use cod color 2 with white
// text and border.
if (_item.red==0) { 
mostCurrent._cod._gradient(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_card.getObject())),(int) (0xffeeeeee),(int) (0x00000000),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
_txtinfo.setTextColor((int) (0xffa79494));
mostCurrent._cod._setboarder(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_txtinfo.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,BA.NumberToString(0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// Title in size 17, then a new line in size 13 built around writer, which _ime_handleaction filled
// with the chapter count.
_csbuilder1.Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Size((int) (17)).Append(BA.ObjectToCharSequence(_item.Title)).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Size((int) (13)).Append(BA.ObjectToCharSequence(("\n"+"در "+_item.writer+" قسمت"))).Pop().PopAll();
 }else {
mostCurrent._cod._gradient(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_card.getObject())),mostCurrent._cod._setcolors(mostCurrent.activityBA,(int) (2)),(int) (0x00000000),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
_txtinfo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cod._setboarder(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_txtinfo.getObject())),mostCurrent._cod._setcolors(mostCurrent.activityBA,(int) (2)),BA.NumberToString(0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_csbuilder1.Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (17)).Append(BA.ObjectToCharSequence(_item.Title)).Pop().Color((int) (0xfff1e2e2)).Size((int) (13)).Append(BA.ObjectToCharSequence(("\n"+"در "+_item.writer+" قسمت"))).Pop().PopAll();
 };
_txtdesc.setText(BA.ObjectToCharSequence(_csbuilder1.getObject()));
_su = new anywheresoftware.b4a.objects.StringUtils();
// The description label is first given its measured multi-line text height, then its font is
// fitted.
_txtdesc.setHeight((int) (_su.MeasureMultilineTextHeight((TextView)(_txtdesc.getObject()),BA.ObjectToCharSequence(_txtdesc.getText()))));
mostCurrent._cod._fittolabelsize(mostCurrent.activityBA,_txtdesc);
_card.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_card.getPanel().setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// The card and its side strip both end 2%y below the read-check label, whose position was fixed
// when the holder was created.
_card.setHeight((int) (_txtinfo.getTop()+_txtinfo.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
_p.setHeight((int) (_txtinfo.getTop()+_txtinfo.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
// The read-check label carries the list [item, position]; _redchack_click unpacks index 0 as the
// item and index 1 as the position.
_list.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_item),(Object)(_position)}));
_txtinfo.setTag((Object)(_list.getObject()));
mostCurrent._cod._fittolabelsize(mostCurrent.activityBA,_txtinfo);
_lbldownload = new ir.lorlaren.material.x.Label();
_lbldownload.setObject((TextView)(_card.getPanel().GetView((int) (5)).getObject()));
_item2 = (ir.vallatec.gholami.romanashegh3.home._item)(mostCurrent._itemlist.Get(_position));
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// This runs one query per bind. If the novel has no stored chapters, the download icon is shown.
// _item2 is the same object as _item, fetched again.
_cur.setObject(mostCurrent._home._sql.ExecQuery("SELECT * FROM  '"+mostCurrent._cod._dbdataname+"'  WHERE RomanId = '"+BA.NumberToString(_item2.id)+"' "));
_cur.setPosition((int) (0));
if (_cur.getRowCount()==0) { 
_lbldownload.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_lbldownload.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_cur.Close();
 }else {
// Ad rows take their height from the item, which is 0 until _ad_loaded or _tapsell_onrequestfilled
// sets it.
_holder.setHeight(_item.Height);
 };
return "";
}
/**
 * Builds one holder per view type. Type 0 gets a rounded card 90%x wide and 10%y tall, inset 5%x
 * from the left and 2%x from the top. Its children are added in a fixed order and read back by
 * index on bind. Text set on the name label here is replaced on every bind; the glyphs and colors
 * of the icon labels stay.
 */
public static String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
ir.cardview.Hitex_CardView _card = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
ir.lorlaren.material.x.ImageView _imgllicon = null;
ir.lorlaren.material.x.Label _txtname = null;
CSBuilder _csbuilder1 = null;
ir.lorlaren.material.x.Label _lblshare = null;
ir.lorlaren.material.x.Label _lblrecolor = null;
ir.lorlaren.material.x.Label _lbldownload = null;
ir.lorlaren.material.x.ImageView _radiusimage = null;
ir.vallatec.gholami.romanashegh3.admob_banner2 _adsbanner = null;
if (_viewtype==0) { 
_card = new ir.cardview.Hitex_CardView();
_card.Initialize(mostCurrent.activityBA,"");
_card.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_card.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
_card.getPanel().setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
// The card's width and height set here are what later getWidth and getHeight calls in this method
// read.
_holder.AddView((android.view.View)(_card.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// The side strip starts 2.5%x before the card's right edge and is 4%x wide. With a 90%x card it
// spans 87.5%x to 91.5%x in card coordinates, reaching 1.5%x past the card edge.
_card.getPanel().AddView((android.view.View)(_p.getObject()),(int) ((_card.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.5),mostCurrent.activityBA))),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_p.setColor(mostCurrent._cod._setcolors(mostCurrent.activityBA,(int) (2)));
_holder.setHeight((int) (_card.getTop()+_card.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
_imgllicon = new ir.lorlaren.material.x.ImageView();
_imgllicon.Initialize(processBA,"");
_imgllicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The image is a square 8%y on each side, so its size follows screen height while its left edge is
// at 72%x.
_card.getPanel().AddView((android.view.View)(_imgllicon.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (72),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._cod._setelevation(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_imgllicon.getObject())),(float) (0));
_txtname = new ir.lorlaren.material.x.Label();
_txtname.Initialize(processBA,"");
_txtname.setTypeface((android.graphics.Typeface)(mostCurrent._cod._font.getObject()));
_txtname.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_txtname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_card.getPanel().AddView((android.view.View)(_txtname.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (67),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._cod._fittolabelsize(mostCurrent.activityBA,_txtname);
mostCurrent._cod._setelevation(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_txtname.getObject())),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
_csbuilder1 = new CSBuilder();
_csbuilder1.Initialize();
// Placeholder styled text; _lv_onbindviewholder replaces it with the row's title and count.
_csbuilder1.Color((int) (0xff141111)).Size((int) (17)).Append(BA.ObjectToCharSequence("دزد و پلیس")).Pop().Color((int) (0xff797373)).Append(BA.ObjectToCharSequence(("\n"+"نویسنده: "+"سارا محمدی"))).Pop().PopAll();
_txtname.setText(BA.ObjectToCharSequence(_csbuilder1.getObject()));
_lblshare = new ir.lorlaren.material.x.Label();
// Event prefix Share sends clicks on this label to _share_click.
_lblshare.Initialize(processBA,"Share");
_lblshare.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_lblshare.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (59405)))));
// The bottom icons sit against the card's initial 10%y height, minus 8%x for this one and 8.5%x
// for the next two. Each icon starts 5%x right of the previous one's right edge.
_card.getPanel().AddView((android.view.View)(_lblshare.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),(int) (_card.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._cod._fittolabelsize(mostCurrent.activityBA,_lblshare);
_lblshare.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblrecolor = new ir.lorlaren.material.x.Label();
// Event prefix RedChack sends clicks to _redchack_click, which reads the [item, position] tag set
// on bind.
_lblrecolor.Initialize(processBA,"RedChack");
_lblrecolor.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_lblrecolor.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (59500)))));
_lblrecolor.setTextColor((int) (0xffe2c219));
_card.getPanel().AddView((android.view.View)(_lblrecolor.getObject()),(int) (_lblshare.getLeft()+_lblshare.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),(int) (_card.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._cod._fittolabelsize(mostCurrent.activityBA,_lblrecolor);
mostCurrent._cod._setboarder(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblrecolor.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,BA.NumberToString(0xffe2c219),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_lbldownload = new ir.lorlaren.material.x.Label();
// Bind shows this label only when the novel has no stored chapters.
_lbldownload.Initialize(processBA,"DownloadIcon");
_lbldownload.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_lbldownload.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (58052)))));
_lbldownload.setTextColor((int) (0xffe2c219));
_card.getPanel().AddView((android.view.View)(_lbldownload.getObject()),(int) (_lblrecolor.getLeft()+_lblrecolor.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),(int) (_card.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._cod._fittolabelsize(mostCurrent.activityBA,_lbldownload);
_radiusimage = new ir.lorlaren.material.x.ImageView();
_radiusimage.Initialize(processBA,"");
_radiusimage.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The overlay image has the same bounds as the image at index 1 and is added after it. It shows
// _radusbitmap.
_card.getPanel().AddView((android.view.View)(_radiusimage.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (72),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_radiusimage.setBitmap((android.graphics.Bitmap)(mostCurrent._radusbitmap.getObject()));
 }else {
// ad row
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// When remote._admob is true, the ad panel spans the full row width from the top. Otherwise it is
// inset 15%x on each side and 2%y down. In both cases it is 10%y tall, while the holder's height
// comes from the item on bind.
if (mostCurrent._remote._admob(mostCurrent.activityBA)) { 
_holder.AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (0),_holder.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 }else {
_holder.AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),(int) (_holder.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 };
_adsbanner = new ir.vallatec.gholami.romanashegh3.admob_banner2();
// A banner of type smart is created into the panel once for each new ad holder.
_adsbanner._initialize(mostCurrent.activityBA,_p,(int) (0),"smart","ca-app-pub-0000000000000000/0000000000");
 };
return "";
}
/**
 * Handles a row click. Ad rows are ignored. When cod._offline is False and the novel has no stored
 * chapters, the click only sends a download request, or warns when there is no connection, and the
 * novel is not opened. Otherwise the screen animates out and showroman is started for the row.
 */
public static void  _lv_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _parent,int _position) throws Exception{
ResumableSub_lv_onItemClick rsub = new ResumableSub_lv_onItemClick(null,_parent,_position);
rsub.resume(processBA, null);
}
/**
 * parent is null here too; mostCurrent and _isshare are static, so reading them through parent
 * works.
 */
public static class ResumableSub_lv_onItemClick extends BA.ResumableSub {
public ResumableSub_lv_onItemClick(ir.vallatec.gholami.romanashegh3.search parent,anywheresoftware.b4a.objects.PanelWrapper _parent,int _position) {
this.parent = parent;
this._parent = _parent;
this._position = _position;
}
ir.vallatec.gholami.romanashegh3.search parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
int _position;
ir.vallatec.gholami.romanashegh3.home._item _item = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
Yekta _endromandl = null;
Retrofit _retrofit = null;
ObjectAnimator _noa3 = null;
ConcreteViewWrapper _v = null;
BA.IterableList group43 = null;
int groupLen43,index43;
JavaObject _jo = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// _clicked is emptied on every click before anything else.
parent.mostCurrent._clicked.Clear();
_item = (ir.vallatec.gholami.romanashegh3.home._item)(parent.mostCurrent._itemlist.Get(_position));
break;

case 1:
this.state = 6;
// Clicks on ad rows end the sub at once.
if (_item.ViewType==1) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
break;

case 7:
this.state = 20;
// With cod._offline True, the stored-chapter check is skipped and the novel opens directly.
if (parent.mostCurrent._cod._offline==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_item = (ir.vallatec.gholami.romanashegh3.home._item)(parent.mostCurrent._itemlist.Get(_position));
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject(parent.mostCurrent._home._sql.ExecQuery("SELECT * FROM  '"+parent.mostCurrent._cod._dbdataname+"'  WHERE RomanId = '"+BA.NumberToString(_item.id)+"' "));
_cur.setPosition((int) (0));
break;

case 10:
this.state = 19;
// No stored chapter rows means a download; any row means the novel can be shown. The cursor is
// closed in this step, after its row count has been read.
if (_cur.getRowCount()==0) { 
this.state = 12;
}else {
this.state = 18;
}
_cur.Close();
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 16;
// Without a connection, a dialog that cannot be cancelled is shown and the sub ends, so nothing is
// requested.
if (parent.mostCurrent._cod._check_connection(parent.mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
_endromandl = new Yekta();
_endromandl.Initialize(parent.mostCurrent.activityBA,"");
_endromandl.SetTitle(BA.ObjectToCharSequence("دانلود"));
_endromandl.SetContent(BA.ObjectToCharSequence("اینترنت شما قطع است"));
_endromandl.SetPositiveText(BA.ObjectToCharSequence("فهمیدم"));
_endromandl.SetCancelable(anywheresoftware.b4a.keywords.Common.False);
_endromandl.SetFont((android.graphics.Typeface)(parent.mostCurrent._cod._font.getObject()));
_endromandl.SetTitleGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_endromandl.Show();
return;

case 16:
// the chapters are not stored yet: request them, RetrofitDl_onNext stores them
this.state = 19;
_retrofit = new Retrofit();
// POST to Data.php under cod._baseulr with a RomanId field. The RetrofitDl prefix routes the
// response to _retrofitdl_onnext or _retrofitdl_onerror, and both hide the progress dialog shown
// below.
_retrofit.Initialize2(processBA,parent.mostCurrent._cod._baseulr);
_retrofit.Post("RetrofitDl","Data.php",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("RomanId"),(Object)(_item.id)}).getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("611730972","دانلود رمان",0);
parent.mostCurrent._cod._progressdialog_show(parent.mostCurrent.activityBA,"",anywheresoftware.b4a.keywords.Common.False);
return;

case 18:
this.state = 19;
anywheresoftware.b4a.keywords.Common.LogImpl("611730976","نمایش رمان رمان",0);
break;

case 19:
this.state = 20;
break;

case 20:
this.state = 21;
_item = (ir.vallatec.gholami.romanashegh3.home._item)(parent.mostCurrent._itemlist.Get(_position));
break;

case 21:
this.state = 24;
if (_item.ViewType==1) { 
this.state = 23;
}
break;

case 23:
this.state = 24;
return;

case 24:
this.state = 25;
// The row's id and title are handed to showroman through its _id and _name fields before the exit
// animation starts.
parent.mostCurrent._showroman._id = _item.id;
parent.mostCurrent._showroman._name = _item.Title;
_noa3 = new ObjectAnimator();
// Same exit sequence as _finish_act: the container slides down over 501 ms, the top ViewGroups
// slide right over 700 ms each, 50 ms apart, and then there is a 700 ms pause.
_noa3.InitializeFloat(parent.mostCurrent.activityBA,(Object)(parent.mostCurrent._panelbg.getObject()),"translationY",(float) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA),"Noa3");
_noa3.setDuration((long) (501));
_noa3.Start();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (200));
this.state = 33;
return;

case 25:
this.state = 32;
_v = new ConcreteViewWrapper();
group43 = parent.mostCurrent._paneltop.GetAllViewsRecursive();
index43 = 0;
groupLen43 = group43.getSize();
this.state = 34;
break;

case 27:
this.state = 28;
break;

case 28:
this.state = 31;
if ((_v.getObjectOrNull() instanceof android.view.ViewGroup)) { 
this.state = 30;
}
break;

case 30:
this.state = 31;
_v.setVisible(anywheresoftware.b4a.keywords.Common.True);
_noa3 = new ObjectAnimator();
_noa3.InitializeFloat(parent.mostCurrent.activityBA,_v.getObject(),"translationX",(float) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),"Noa3");
_noa3.setDuration((long) (700));
_noa3.Start();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (50));
this.state = 36;
return;

case 31:
this.state = 35;
break;

case 32:
// The -1 is overwritten after the Sleep call, so the sub resumes at state 37.
this.state = -1;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (700));
this.state = 37;
return;

case 33:
this.state = 25;
break;

case 34:
this.state = 32;
if (index43 < groupLen43) {
this.state = 27;
_v.setObject((View)(group43.Get(index43)));
}
break;

case 35:
this.state = 34;
index43++;
break;

case 36:
this.state = 31;
break;

case 37:
this.state = -1;
// _isshare is cleared so the next resume is not treated as a return from sharing. Setting
// _alllistremoveview True afterwards makes that resume replay the slide-in.
parent._isshare = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._showroman.getObject()));
_jo = new JavaObject();
_jo.InitializeContext(processBA).RunMethod("overridePendingTransition",new Object[]{(Object)(0),(Object)(0)});
parent.mostCurrent._cod._alllistremoveview = anywheresoftware.b4a.keywords.Common.True;
break;

            }
        }
    }
}
/**
 * On every scroll state change, stores the value of GetVisibleItemPosition(False, False) in
 * cod._alllistposationscrol; the two log calls only trace it.
 */
public static String  _lv_onscrollstatechanged(int _newstate) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("611599873","lv_onScrollStateChanged",0);
anywheresoftware.b4a.keywords.Common.LogImpl("611599874",BA.NumberToString(mostCurrent._lv.GetVisibleItemPosition(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False)),0);
mostCurrent._cod._alllistposationscrol = mostCurrent._lv.GetVisibleItemPosition(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _process_globals() throws Exception{
_catagoryid = (int) (0);
return "";
}
/**
 * Toggles the read mark of the tapped card. The branch follows the database row's red value, not
 * the item's. A value of 1 is cleared and the row moves to the top; any other value is set to 1
 * and the row moves to the end.
 */
public static void  _redchack_click() throws Exception{
ResumableSub_RedChack_click rsub = new ResumableSub_RedChack_click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_RedChack_click extends BA.ResumableSub {
public ResumableSub_RedChack_click(ir.vallatec.gholami.romanashegh3.search parent) {
this.parent = parent;
}
ir.vallatec.gholami.romanashegh3.search parent;
ir.lorlaren.material.x.Label _redchack = null;
anywheresoftware.b4a.objects.collections.List _list = null;
ir.vallatec.gholami.romanashegh3.home._item _item = null;
int _position = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_redchack = new ir.lorlaren.material.x.Label();
// The sender is the read-check label, whose tag was set to [item, position] on bind.
_redchack.setObject((TextView)(anywheresoftware.b4a.keywords.Common.Sender(parent.mostCurrent.activityBA)));
parent.mostCurrent._cod._clickanim(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_redchack.getObject())));
_list = new anywheresoftware.b4a.objects.collections.List();
_list.setObject((java.util.List)(_redchack.getTag()));
_item = (ir.vallatec.gholami.romanashegh3.home._item)(_list.Get((int) (0)));
_position = (int) (BA.ObjectToNumber(_list.Get((int) (1))));
_cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur2.setObject(parent.mostCurrent._home._sql.ExecQuery("SELECT * FROM   '"+parent.mostCurrent._cod._dblistname+"'  WHERE id='"+BA.NumberToString(_item.id)+"'"));
_cur2.setPosition((int) (0));
break;

case 1:
this.state = 6;
// The red value is read from the list table row whose id matches the item.
if (_cur2.GetInt("red")==1) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
// unmark: move the row to the top
this.state = 6;
_item.red = (int) (0);
_item.ViewType = (int) (0);
parent.mostCurrent._home._sql.ExecNonQuery("UPDATE   '"+parent.mostCurrent._cod._dblistname+"'  SET red = 0 WHERE id = '"+BA.NumberToString(_item.id)+"'");
_redchack.setTextColor((int) (0xffa79494));
parent.mostCurrent._cod._setboarder(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_redchack.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,BA.NumberToString(0xffa79494),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// Sleep(0) returns to the message loop once before the list is refreshed.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 7;
return;

// Every branch ends here: the cursor is closed and the ad rows, moved by the toggle, recorded again.
case 6:
this.state = -1;
_cur2.Close();
parent.mostCurrent._listposation.Clear();
// Example with ad slots at 6 and 13. Marking row 3 read removes it and appends it, shifting later
// rows down, so the slots move to 5 and 12. Unmarking row 9 instead inserts it at 0, shifting rows
// 0 to 8 up, so the slot at 6 becomes 7 and 13 stays. This scan picks up the new positions.
for (int p = 0; p < parent.mostCurrent._itemlist.getSize(); p++)
if (((home._item) parent.mostCurrent._itemlist.Get(p)).ViewType==1) parent.mostCurrent._listposation.Add((Object)(p));
break;

case 7:
this.state = 6;
parent.mostCurrent._lv.getAdapter2().NotifyDataSetChanged();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 8;
return;

case 8:
this.state = 6;
// The adapter is told about the move while _itemlist still has the old order. The list itself is
// reordered and fully refreshed 500 ms later.
parent.mostCurrent._lv.getAdapter2().NotifyItemMoved(_position,(int) (0));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 9;
return;

case 9:
this.state = 6;
parent.mostCurrent._itemlist.RemoveAt(_position);
parent.mostCurrent._itemlist.InsertAt((int) (0),(Object)(_item));
parent.mostCurrent._lv.getAdapter2().NotifyDataSetChanged();
break;

case 5:
// mark as read: move the row to the end
this.state = 6;
_item.red = (int) (1);
_item.ViewType = (int) (0);
parent.mostCurrent._home._sql.ExecNonQuery("UPDATE   '"+parent.mostCurrent._cod._dblistname+"'  SET red = 1 WHERE id = '"+BA.NumberToString(_item.id)+"'");
_redchack.setTextColor((int) (0xffe2c219));
parent.mostCurrent._cod._setboarder(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_redchack.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,BA.NumberToString(0xffe2c219),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 10;
return;

case 10:
this.state = 6;
parent.mostCurrent._lv.getAdapter2().NotifyDataSetChanged();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 11;
return;

case 11:
this.state = 6;
// The move target is the last index, size - 1, matching the Add at the end of the list in state
// 12.
parent.mostCurrent._lv.getAdapter2().NotifyItemMoved(_position,(int) (parent.mostCurrent._itemlist.getSize()-1));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 12;
return;

case 12:
this.state = 6;
parent.mostCurrent._itemlist.RemoveAt(_position);
parent.mostCurrent._itemlist.Add((Object)(_item));
parent.mostCurrent._lv.getAdapter2().NotifyDataSetChanged();
break;

            }
        }
    }
}
/**
 * Stores a downloaded novel. The JSON root must hold a Count array whose entries each have a Count
 * value, and a DataOnline array of chapters with RomanId, Name and Matn. Each chapter is inserted
 * into the data table with bound parameters.
 */
public static String  _retrofitdl_onnext(Amir_ResponseBody _body) throws Exception{
JSONParser _json = null;
Map _root = null;
List _counts = null;
Map _colcount = null;
String _count = "";
List _dataonline = null;
int _i = 0;
Map _coldataonline = null;
String _name = "";
String _romanid = "";
String _matn = "";
String _vipstm = "";
double _cont = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("611665409",_body.getString(),0);
_json = new JSONParser();
_json.Initialize(_body.getString());
_root = new Map();
_root = _json.NextObject();
_counts = new List();
// A root without Count makes this cast null, and the getSize call below then fails.
_counts.setObject((java.util.List)(_root.Get((Object)("Count"))));
_colcount = new Map();
_count = "";
{
// Only the last entry's "Count" survives this loop. If the array is empty, _count stays "" and
// Double.parseDouble below throws on the first chapter.
final int limit8 = _counts.getSize();
for (_i = (int) (0) ; _i < limit8; _i++) {
_colcount.setObject((Map.MyMap)(_counts.Get(_i)));
_count = BA.ObjectToString(_colcount.Get((Object)("Count")));
anywheresoftware.b4a.keywords.Common.LogImpl("611665422",_count,0);
 }
};
_dataonline = new List();
_dataonline.setObject((java.util.List)(_root.Get((Object)("DataOnline"))));
_coldataonline = new Map();
_name = "";
_romanid = "";
_matn = "";
_vipstm = "";
{
final int step18 = 1;
final int limit18 = (int) (_dataonline.getSize()-1);
for (_i = (int) (0) ; (step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18); _i = ((int)(0 + _i + step18)) ) {
_coldataonline.setObject((Map.MyMap)(_dataonline.Get(_i)));
_romanid = BA.ObjectToString(_coldataonline.Get((Object)("RomanId")));
_name = BA.ObjectToString(_coldataonline.Get((Object)("Name")));
_matn = BA.ObjectToString(_coldataonline.Get((Object)("Matn")));
mostCurrent._home._sql.ExecNonQuery2("INSERT INTO '"+mostCurrent._cod._dbdataname+"'(RomanId,Name,Matn) VALUES (? ,? ,? )",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_romanid),(Object)(_name),(Object)(_matn)}));
// all but the last three chapters are recorded in the vip column
if (_i<((double)(Double.parseDouble(_count))-3)) { 
// With Count 10, indexes 0 to 6 pass i < 7, so vip grows to ,0,1,2,3,4,5,6 and is written again
// after each one; indexes 7 to 9 leave it as it is. The value starts with a comma because _vipstm
// begins empty. The list row is matched by the RomanId of the current chapter.
_vipstm = _vipstm+","+BA.NumberToString(_i);
mostCurrent._home._sql.ExecNonQuery2("UPDATE '"+mostCurrent._cod._dblistname+"' SET vip = ? WHERE id = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_vipstm),(Object)(_romanid)}));
 };
// The dialog is hidden when i + 1 equals Count, and after the loop when DataOnline holds fewer
// entries than Count.
_cont = (double)(Double.parseDouble(_count));
// With Count 10, the dialog is hidden when i is 9.
if (_i+1==_cont) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 }
};
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * The chapter download failed: the progress dialog is hidden and the user is told.
 */
public static String  _retrofitdl_onerror(String _msg,int _statuscode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("611665450","DlRoman: "+_msg+" "+BA.NumberToString(_statuscode),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
Yekta _endromandl = new Yekta();
_endromandl.Initialize(mostCurrent.activityBA,"");
_endromandl.SetTitle(BA.ObjectToCharSequence("دانلود"));
_endromandl.SetContent(BA.ObjectToCharSequence("ارتباط با سرور برقرار نشد\n\tلطفا از برنامه خارج شده دوباره امتحان کنید"));
_endromandl.SetPositiveText(BA.ObjectToCharSequence("فهمیدم"));
_endromandl.SetCancelable(anywheresoftware.b4a.keywords.Common.False);
_endromandl.SetFont((android.graphics.Typeface)(mostCurrent._cod._font.getObject()));
_endromandl.SetTitleGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_endromandl.Show();
return "";
}
public static String  _retrofitdlimage_onerror(String _error,int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("612320769",_error,0);
return "";
}
/**
 * Finds the target image view by the request's index, which arrives as text and is parsed through
 * Double. Glide then center-crops the downloaded file into that view, decoded at the view's
 * current size.
 */
public static String  _retrofitdlimage_onsucess(String _index,String _folder,String _filename,long _filesize) throws Exception{
ir.lorlaren.material.x.ImageView _imgicon = null;
anywheresoftware.b4a.keywords.Common.LogImpl("612386305",_folder,0);
anywheresoftware.b4a.keywords.Common.LogImpl("612386306",_filename,0);
_imgicon = new ir.lorlaren.material.x.ImageView();
_imgicon.setObject((android.widget.ImageView)(mostCurrent._imageviewlist.Get((int)(Double.parseDouble(_index)))));
mostCurrent._cod._glide(mostCurrent.activityBA).With(mostCurrent.activityBA).Load3(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_folder,_filename,_imgicon.getWidth(),_imgicon.getHeight())).Apply(mostCurrent._cod._glide(mostCurrent.activityBA).getRequestOptions().CenterCrop()).Into((ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (android.widget.ImageView)(_imgicon.getObject())));
return "";
}
/**
 * Calls setImeOptions on the given EditText through JavaObject. _thread_run passes
 * IME_ACTION_SEARCH, so the keyboard's action key raises the ime HandleAction event.
 */
public static String  _setkeyboardimeoption(Object _edit,int _flag) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo.setObject(_edit);
_jo.RunMethod("setImeOptions",new Object[]{(Object)(_flag)});
return "";
}
public static String  _share_click() throws Exception{
_share_text();
return "";
}
/**
 * Builds the share message for the tapped card from the row's title and writer value, the app's
 * label and package name, and the text from remote._dirctlink, then passes it to cod._share.
 */
public static String  _share_text() throws Exception{
ir.lorlaren.material.x.Label _share = null;
ir.vallatec.gholami.romanashegh3.home._item _item = null;
String _romanname = "";
String _labelname = "";
String _packagename = "";
String _writer = "";
String _sharestm = "";
_share = new ir.lorlaren.material.x.Label();
_share.setObject((TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag holds the position set at bind time and is converted back into an index into _itemlist.
_item = (ir.vallatec.gholami.romanashegh3.home._item)(mostCurrent._itemlist.Get((int) (BA.ObjectToNumber(_share.getTag()))));
_romanname = _item.Title;
_labelname = anywheresoftware.b4a.keywords.Common.Application.getLabelName();
_writer = _item.writer;
_packagename = anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName()));
_sharestm = ("رمان "+_romanname+" را توی "+_labelname+" ببین"+"\n"+"در "+_writer+" قسمت"+"\n"+"بزرگترین و با سابقه ترین نرم افزار رمان ایران با بیش از ۱۵۰۰ رمان کاملا رایگان و پرطرفدار . رمان های عاشقانه ، پلیسی ، طنز ، ترسناک ."+"\n"+"همین الان میتونید این نرم افزار رو کاملا رایگان و بدون هیچ هزینه ثانویه ای از لینک های زیر دانلود کنید  :"+"\n"+"\n"+"۱. دانلود از گوگل پلی"+"\n"+"https://play.google.com/store/apps/details?id="+_packagename+"\n"+"\n"+"۲. دانلود مستقیم از لینک زیر"+" "+"\n"+" "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._remote._dirctlink(mostCurrent.activityBA)))+"\n"+" "+"\n"+"۳. دانلود از کانال رسمی برنامه در تلگرام"+"\n"+"updates.example/channel");
mostCurrent._cod._share(mostCurrent.activityBA,_sharestm);
// _activity_resume checks this flag and skips the slide-in while it is set.
_isshare = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * These Tapsell handlers only log.
 */
public static String  _tapsell_onerror(String _errormessage) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("611141121","onError "+_errormessage,0);
return "";
}
public static String  _tapsell_onhidebannerview() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("611206657","onHideBannerView",0);
return "";
}
public static String  _tapsell_onnoadavailable() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("611272193","onNoAdAvailable",0);
return "";
}
public static String  _tapsell_onnonetwork() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("611403265","onNoNetwork",0);
return "";
}
/**
 * Gives every ad-slot row (ViewType 1) the height from cod._adsh and refreshes the whole list. It
 * scans _itemlist directly, while _ad_loaded sets 10%y only on the rows recorded in _listposation.
 */
public static String  _tapsell_onrequestfilled() throws Exception{
ir.vallatec.gholami.romanashegh3.home._item _item = null;
int _i = 0;
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._itemlist.getSize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_item = (ir.vallatec.gholami.romanashegh3.home._item)(mostCurrent._itemlist.Get(_i));
if (_item.ViewType==1) { 
_item.Height = mostCurrent._cod._adsh(mostCurrent.activityBA);
 };
 }
};
// The refresh is skipped while _thread_run has not yet built the list.
if (mostCurrent._lv.IsInitialized()) { 
mostCurrent._lv.getAdapter2().NotifyDataSetChanged();
 };
return "";
}
/**
 * Starts the build sub. Its views exist only after the first steps, and the list gets its adapter
 * about a second later.
 */
public static void  _thread_run() throws Exception{
ResumableSub_Thread_Run rsub = new ResumableSub_Thread_Run(null);
rsub.resume(processBA, null);
}
/**
 * Builds the screen in stages with Sleeps between them. Stage one lays out the top panels, stage
 * two hides their ViewGroups and slides them in, and stage three adds the hidden result container
 * with the recycler list and attaches its adapter. parent is null, and only the static mostCurrent
 * is read through it.
 */
public static class ResumableSub_Thread_Run extends BA.ResumableSub {
public ResumableSub_Thread_Run(ir.vallatec.gholami.romanashegh3.search parent) {
this.parent = parent;
}
ir.vallatec.gholami.romanashegh3.search parent;
Radius _viewmanager = null;
ir.lorlaren.material.x.Label _title = null;
ir.lorlaren.material.x.ImageView _icontop = null;
anywheresoftware.b4a.objects.IME _ime = null;
ConcreteViewWrapper _v = null;
BA.IterableList group52 = null;
int groupLen52,index52;
ObjectAnimator _noa3 = null;
BA.IterableList group58 = null;
int groupLen58,index58;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.mostCurrent._paneltop.Initialize(parent.mostCurrent.activityBA,"");
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._paneltop.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18),parent.mostCurrent.activityBA));
parent.mostCurrent._toolbarbg.Initialize(parent.mostCurrent.activityBA,"");
parent.mostCurrent._toolbarbg.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// The toolbar is placed at (-0.3%x, -4%y) and sized 115%x by 12%y, so it overhangs the left, top
// and right edges. Only the part from 0 to 8%y shows, including its rounded bottom-left corner.
parent.mostCurrent._paneltop.AddView((android.view.View)(parent.mostCurrent._toolbarbg.getObject()),(int) (0-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.3),parent.mostCurrent.activityBA)),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),parent.mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (115),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),parent.mostCurrent.activityBA));
_viewmanager = new Radius();
// Radius draws the rounded bottom-left corner, the stroke and the theme background (cod color 2)
// on the toolbar.
_viewmanager.Initialize(parent.mostCurrent._toolbarbg.getObject(),processBA);
_viewmanager.setBottomLeftRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_viewmanager.setStrokeColor((int) (0xffc2c2c2));
_viewmanager.setStrokeEnabledColor((int) (0xffc2c2c2));
_viewmanager.setBackgroundColor(parent.mostCurrent._cod._setcolors(parent.mostCurrent.activityBA,(int) (2)));
_viewmanager.Start();
_title = new ir.lorlaren.material.x.Label();
_title.Initialize(processBA,"Title");
_title.setTypeface((android.graphics.Typeface)(parent.mostCurrent._cod._font.getObject()));
_title.setText(BA.ObjectToCharSequence("جستجو"));
_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
parent.mostCurrent._toolbarbg.AddView((android.view.View)(_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.7),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (58),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.5),parent.mostCurrent.activityBA));
parent.mostCurrent._cod._fittolabelsize(parent.mostCurrent.activityBA,_title);
_icontop = new ir.lorlaren.material.x.ImageView();
_icontop.Initialize(processBA,"IconTop");
parent.mostCurrent._toolbarbg.AddView((android.view.View)(_icontop.getObject()),(int) (_title.getLeft()+_title.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),parent.mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6.2),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),parent.mostCurrent.activityBA));
parent.mostCurrent._cod._glide(parent.mostCurrent.activityBA).With(parent.mostCurrent.activityBA).Load3(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon.png")).Into((ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (android.widget.ImageView)(_icontop.getObject())));
parent.mostCurrent._subtoolbarbg.Initialize(parent.mostCurrent.activityBA,"");
parent.mostCurrent._subtoolbarbg.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
// The sub-toolbar starts 2%y above the toolbar's bottom: -4%y + 12%y - 2%y = 6%y. Its elevation of
// 3 is below the toolbar's 4.
parent.mostCurrent._paneltop.AddView((android.view.View)(parent.mostCurrent._subtoolbarbg.getObject()),(int) (0),(int) (parent.mostCurrent._toolbarbg.getTop()+parent.mostCurrent._toolbarbg.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),parent.mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (115),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),parent.mostCurrent.activityBA));
_viewmanager = new Radius();
_viewmanager.Initialize(parent.mostCurrent._subtoolbarbg.getObject(),processBA);
_viewmanager.setBottomLeftRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_viewmanager.setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_viewmanager.setStrokeColor((int) (0xffc2c2c2));
_viewmanager.setStrokeEnabledColor((int) (0xffc2c2c2));
_viewmanager.Start();
parent.mostCurrent._edsearch.Initialize(parent.mostCurrent.activityBA,"EdSearch");
parent.mostCurrent._edsearch.setTypeface((android.graphics.Typeface)(parent.mostCurrent._cod._font.getObject()));
parent.mostCurrent._edsearch.setHint("جستجو");
parent.mostCurrent._edsearch.setHintColor((int) (0xff302727));
parent.mostCurrent._edsearch.setTextColor((int) (0xff302727));
parent.mostCurrent._edsearch.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._edsearch.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),parent.mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),parent.mostCurrent.activityBA),(int) (0)});
parent.mostCurrent._edsearch.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
// The search box sits 10%x from the left and 4.5%y down inside the sub-toolbar, and is 80%x wide
// and 6%y tall.
parent.mostCurrent._subtoolbarbg.AddView((android.view.View)(parent.mostCurrent._edsearch.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.5),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),parent.mostCurrent.activityBA));
parent.mostCurrent._cod._gradient(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._edsearch.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0xff707070),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (19)));
// Adds the Font Awesome glyph label at the right end of the search box through _edittextseticon.
_edittextseticon(parent.mostCurrent._edsearch,(Object)(anywheresoftware.b4a.keywords.Common.Chr((int) (61442))));
_setkeyboardimeoption((Object)(parent.mostCurrent._edsearch.getObject()),android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
_ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("ime");
// The ime object sends the search key on _edsearch to _ime_handleaction.
_ime.AddHandleActionEvent((android.widget.EditText)(parent.mostCurrent._edsearch.getObject()),parent.mostCurrent.activityBA);
// Heights follow the search box, whose bottom is 4.5%y + 6%y = 10.5%y. _subtoolbarbg becomes 14%y
// tall and ends at 20%y inside _paneltop, and _paneltop becomes 21.5%y tall. _panelbg is placed at
// 20%y later.
parent.mostCurrent._subtoolbarbg.setHeight((int) (parent.mostCurrent._edsearch.getTop()+parent.mostCurrent._edsearch.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.5),parent.mostCurrent.activityBA)));
parent.mostCurrent._paneltop.setHeight((int) (parent.mostCurrent._edsearch.getTop()+parent.mostCurrent._edsearch.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),parent.mostCurrent.activityBA)));
break;

case 1:
// hide the top panels, then slide them in one by one
this.state = 8;
_v = new ConcreteViewWrapper();
group52 = parent.mostCurrent._paneltop.GetAllViewsRecursive();
index52 = 0;
groupLen52 = group52.getSize();
this.state = 17;
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 7;
// Only ViewGroup descendants are hidden here and animated later; other views follow their parent's
// visibility and movement.
if ((_v.getObjectOrNull() instanceof android.view.ViewGroup)) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_v.setVisible(anywheresoftware.b4a.keywords.Common.False);
break;

case 7:
this.state = 18;
break;

case 8:
this.state = 9;
// A 500 ms pause separates hiding from the staggered slide-in.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 19;
return;

case 9:
this.state = 16;
_v = new ConcreteViewWrapper();
group58 = parent.mostCurrent._paneltop.GetAllViewsRecursive();
index58 = 0;
groupLen58 = group58.getSize();
this.state = 20;
break;

case 11:
this.state = 12;
break;

case 12:
this.state = 15;
if ((_v.getObjectOrNull() instanceof android.view.ViewGroup)) { 
this.state = 14;
}
break;

case 14:
this.state = 15;
_v.setVisible(anywheresoftware.b4a.keywords.Common.True);
_noa3 = new ObjectAnimator();
// Each ViewGroup starts one screen width to the right and moves to 0 over 501 ms, and the next one
// starts 50 ms later.
_noa3.InitializeFloat(parent.mostCurrent.activityBA,_v.getObject(),"translationX",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),(float) (0),"Noa3");
_noa3.setDuration((long) (501));
_noa3.Start();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (50));
this.state = 22;
return;

case 15:
this.state = 21;
break;

case 16:
this.state = -1;
// The result container is built hidden at 20%y, 110%x wide and a full screen height tall;
// _ime_handleaction shows it. The list inside it is 100%x by 88%y, placed 2%y from its top.
parent.mostCurrent._panelbg.Initialize(parent.mostCurrent.activityBA,"");
parent.mostCurrent._panelbg.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
parent.mostCurrent._panelbg.setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._panelbg.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (110),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA));
parent.mostCurrent._panelbg.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The recycler view is built with its ListView layout and event prefix lv, which the lv_ subs
// above handle.
parent.mostCurrent._lv.Initializer(parent.mostCurrent.activityBA,"lv").ListView().Build();
parent.mostCurrent._panelbg.getPanel().AddView((android.view.View)(parent.mostCurrent._lv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (88),parent.mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (450));
this.state = 23;
return;

case 17:
this.state = 8;
if (index52 < groupLen52) {
this.state = 3;
_v.setObject((View)(group52.Get(index52)));
}
break;

case 18:
this.state = 17;
index52++;
break;

case 19:
this.state = 9;
break;

case 20:
this.state = 16;
if (index58 < groupLen58) {
this.state = 11;
_v.setObject((View)(group58.Get(index58)));
}
break;

case 21:
this.state = 20;
index58++;
break;

case 22:
this.state = 15;
break;

case 23:
this.state = -1;
// DefaultAdapter is set 450 ms after the list is added. The final 500 ms Sleep only delays the end
// of the sub.
parent.mostCurrent._lv.DefaultAdapter();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 24;
return;

case 24:
this.state = -1;
break;

            }
        }
    }
}
}
