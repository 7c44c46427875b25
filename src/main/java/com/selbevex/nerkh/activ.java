/*
 * Routes the Android lifecycle into the BA event runtime. onCreate sets up the process-wide BA
 * once, shows an empty BALayout and polls until it has a size; afterFirstLayout then creates the
 * activity BA and raises globals, activity_create and activity_resume in that order. Later
 * lifecycle, menu, key and permission callbacks go to processBA as hooks or named events. The
 * static mostCurrent marks the instance allowed to raise events: pause clears it, resume sets it,
 * and a stale instance returns early. _activity_resume opens what the notification tag names, then
 * finishes.
 */
package com.selbevex.nerkh;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class activ extends androidx.appcompat.app.AppCompatActivity implements B4AActivity{
	
    /**
     * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the static subs
     * reach the intent, the activity wrapper and the other modules through it, so they assume it
     * is not null.
     */
    public static activ mostCurrent;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive, so one instance stays.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
/**
 * Filled from elsewhere and read by _activity_resume to build the intent for the notification's
 * tag; _process_globals resets every one to empty.
 */
public static String _kelid = "";
public static String _markat = "";
public static String _packagename = "";
public static String _link = "";
public static String _name_activity = "";
public static String _number = "";
public static String _payam = "";
public static String _number_phone = "";
public static String _level = "";
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * isFirst stays true until the first activity_create in this process has been raised;
	 * afterFirstLayout stops WaitForLayout from running the setup twice for one onCreate.
	 */
	static boolean isFirst = true;
    static boolean afterFirstLayout;
    /**
     * Cached subExists results, looked up on the first key event of this instance.
     */
    private Boolean onKeyDownSubExist = null;
	private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public main _main = null;
    public starter _starter = null;
    public lod_nerkh _lod_nerkh = null;
    public charts _charts = null;
    public arshiv _arshiv = null;
    public chart _chart = null;
    public lod_nerkh_gold _lod_nerkh_gold = null;
    public policy _policy = null;
    public car _car = null;
    public car_chart _car_chart = null;
    public coding _coding = null;
    public coin _coin = null;
    public firebasemessaging _firebasemessaging = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// processBA is static and outlives recreation, so it is built and its subs loaded only
		// once; a recreated activity instead finishes the older instance kept in previousOne, when
		// that instance still exists and is not this one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.selbevex.nerkh", "com.selbevex.nerkh.activ");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (activ).");
				previous.finish();
			}
		}
		// The process stays marked paused until afterFirstLayout raises activity_resume, and the
		// shared activityBA stays cleared until that method sets it again.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// wl is handed to the starter helper as well; it is posted here, 5 ms later, only when the
		// helper returns true.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	
	 static class WaitForLayout implements Runnable {
		 @Override
		 public void run() {
		// Re-posts itself every 5 ms until the layout has a non-zero width, then pins the layout
		// params to the measured size; the flag stops a second run and the null check covers an
		// instance paused in the meantime.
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
    private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; only the
        // current one goes on.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.selbevex.nerkh", "com.selbevex.nerkh.activ");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.selbevex.nerkh.activ", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before the activity's globals, and both before activity_create, so
        // that sub sees its variables initialised; any failure in the reflected call propagates
        // out of here.
        initializeProcessGlobals();		
        initializeGlobals();
        BA.LogInfo("** Activity (activ) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent may have changed during activity_create; the resume step runs only if this
		// instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activ) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection so the options menu is rebuilt from items added during
        // activity_create; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items are only collected here; onCreateOptionsMenu turns them into real menu entries.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a handler sub exists; onOptionsItemSelected
            // then raises that event for the home item id.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
		// A hook returning true takes over the menu entirely; with no collected items, false shows
		// no menu.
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
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so a tap raises the lower-case name plus
			// _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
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
    public static Class<?> getObject() {
		return activ.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key; otherwise activity_keypress, when it exists,
        // decides.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyDownSubExist == null)
            onKeyDownSubExist = processBA.subExists("activity_keypress");
        if (onKeyDownSubExist) {
        	// From API 18 the Back key is consumed at once and activity_keypress is raised later
        	// from the handler, where its result can still finish the activity; other keys are
        	// raised at once and decide the return value.
        	if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
        			android.os.Build.VERSION.SDK_INT >= 18) {
        		HandleKeyDelayed hk = new HandleKeyDelayed();
        		hk.kc = keyCode;
        		BA.handler.post(hk);
        		return true;
        	}
        	else
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
        }
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {

		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result or true consumes the key; false on Back finishes the activity, and
			// false on any other key falls back to the default handling.
			if (res == null || res == true)
				return true;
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
        if (onKeyUpSubExist) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // As with key down, a null result or true consumes the key.
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
    @Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return the new intent, whose Notification_Tag extra
		// _activity_resume reads.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, and an instance that is no longer
        // current must not raise events for the one that replaced it.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (activ) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (activ) Pause event (activity is not paused). **");
        if (activ.mostCurrent != null)
            processBA.raiseEvent2(activ.mostCurrent._activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
		
            // Runs even when dontPause is set: an instance paused without finishing is remembered
            // so the next onCreate can finish it.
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
        	// Resume is posted, not raised here; ResumeMessage drops it if mostCurrent is cleared
        	// or another instance is current by the time it runs.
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
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (activ) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    	 
     }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// processBA gets the full result first; the hook receives only the two codes, not the data
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission, in the order given; a
        // result of 0 is passed as true and any other value as false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
public static void initializeProcessGlobals() {
             try {
                // Looks up initializeProcessGlobals on the class named package plus .main; any
                // failure, including a missing class, is rethrown unchecked.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
public static String  _activity_create(boolean _firsttime) throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * The tag of the tapped push names what to open: "link" the browser, "market" the store page,
 * "activity" a screen by name, "phone" the dialer, "sms" a message to number with the text payamk.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// A tag matching none of the five cases starts nothing, and the activity still finishes; tag
// "phone" with _number_phone 123 opens the dialer on tel:123.
switch (BA.switchObjectToInt(BA.ObjectToString(mostCurrent.getIntent().getStringExtra("Notification_Tag")),"link","market","activity","phone","sms")) {
case 0:
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser(_link));
 break;
case 1:
mostCurrent._coding._getopenapp2(mostCurrent.activityBA,_markat,_packagename);
 break;
case 2:
// The screen class is the package name plus the lower-cased _name_activity; Class.forName throws
// if no such class exists, and the exception leaves this sub.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,Class.forName(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"."+_name_activity.toLowerCase(BA.cul)));
 break;
case 3:
_in.Initialize("android.intent.action.DIAL","tel:"+_number_phone);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_in.getObject());
 break;
case 4:
_in.Initialize("android.intent.action.SENDTO","smsto:"+_number);
_in.PutExtra("sms_body",_payam);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_in.getObject());
 break;
}
;
// Runs after any case, or after none matching, so the activity closes once the tag is handled.
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
_kelid = "";
_markat = "";
_packagename = "";
_link = "";
_name_activity = "";
_number = "";
_payam = "";
_number_phone = "";
_level = "";
return "";
}
}
