/*
 * Shows a scrolling list of coin prices for today inside an Android activity that forwards its
 * lifecycle to a B4A runtime object. The prices come from a JSON file fetched over the network or
 * cached in internal storage. onCreate waits for the first layout pass; afterFirstLayout then
 * builds the per-activity runtime, runs the globals and raises activity_create, whose handler
 * opens the database, reads the language strings, draws the header and starts the download or the
 * cache read. Download callbacks copy the file under a date-based name and hand it to
 * _lod_data_name, which parses it into _prices and builds one row per entry of _list_data. Static
 * mostCurrent is the instance every static handler reads, so it must point at the live activity
 * before any handler runs.
 */
package com.selbevex.nerkh;

import sylavio.retrofit.Retrofit;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;

import ir.anamsoftware.persiandateultimate.ManamPDUltimate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

public class coin extends AppCompatActivity implements B4AActivity{
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to a paused instance that is not finishing, set in onPause. The next onCreate
     * finishes that instance, so only one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the runtime marked active and
     * leaves mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Set once WaitForLayout has seen a non-zero layout width. It is reset in each onCreate so the
     * next instance waits again.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create has been raised in this process, and passed to that
     * event as its first-time flag.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime shared by all instances. Only the first onCreate of the process creates
	 * it; later instances reuse it, so it outlives any single activity.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to this layout. It stays null until afterFirstLayout, and
	 * onResume uses that null to tell first creation from a later resume.
	 */
	BA activityBA;
	ActivityWrapper _activity;
    /**
     * Items registered through addMenuItem, created on first add. Null means onCreateOptionsMenu
     * adds nothing and reports no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * When true, the next activity_resume reloads _list_data from list_sekeh.txt in internal
	 * storage and then clears the flag. The back key also clears it.
	 */
	public static boolean _chk_firsttime_nerhk = false;
	/**
	 * Suffix put after the price in the shared text. It is chosen per language in _activity_create
	 * and reset to empty by _globals.
	 */
	public static String _toman = "";
	/**
	 * The live instance, read by every static handler below. onPause nulls it unless dontPause is
	 * set, and onCreate and onResume set it again.
	 */
	public static coin mostCurrent;
    /**
     * Cached results of the subExists lookups, done on the first key event only; null means not
     * yet checked.
     */
    private java.lang.Boolean onKeySubExist = null;
    private java.lang.Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public MaterialDialogBuilderWrapper _builder = null;
    public MaterialDialogWrapper _dialog_lod = null;
    public LabelWrapper _label_time = null;
    /**
     * Entries naming the items to show, one row each, read from an assets file chosen by language
     * in _desain.
     */
    public List _list_data = null;
    public ManamPDUltimate _mpd = null;
    /**
     * Prices object from the downloaded JSON, keyed by item. Each value is itself a map holding
     * current, changePrice and changePercent.
     */
    public Map _prices = null;
    public Retrofit _retrofit = null;
    /**
     * Banner helper, set up with this activity in _lod_tabligh.
     */
    public tabighat _cod_tabligh = null;
    public preferenceactivity.PreferenceManager _pr = null;
    /**
     * Rows of the Lang table for the chosen language, moved to the first row. The dialog and label
     * texts are read from its columns.
     */
    public SQL.CursorWrapper _cursor_language = null;
    public PanelWrapper _pan_list = null;
    public ScrollViewWrapper _scrollview_main = null;
    public main _main = null;
    public starter _starter = null;
    public lod_nerkh _lod_nerkh = null;
    public charts _charts = null;
    public arshiv _arshiv = null;
    public chart _chart = null;
    public lod_nerkh_gold _lod_nerkh_gold = null;
    public policy _policy = null;
    public car _car = null;
    public activ _activ = null;
    public car_chart _car_chart = null;
    public coding _coding = null;
    public firebasemessaging _firebasemessaging = null;

		/**
		 * Sets up the runtime and an empty layout, then leaves all content to afterFirstLayout,
		 * because view sizes are unknown until the first layout pass. The starter helper decides
		 * whether WaitForLayout is posted from here; when it returns false the wait is not posted
		 * by this method.
		 */
		@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Only the first creation in the process builds processBA, loads the event subs by
        // reflection and records the display density; later instances reuse all of it.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.selbevex.nerkh", "com.selbevex.nerkh.coin");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// Finishes an older paused copy of this screen, but never this instance itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (coin).");
				p.finish();
			}
		}
        // The runtime stays marked paused until afterFirstLayout clears the flag just before
        // raising activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the link to any earlier activity runtime; afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset here so that the WaitForLayout posted below does its work for this instance
		// instead of returning at once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then copies the measured size into the layout
	 * params and calls afterFirstLayout once. It returns early when layout was already handled or
	 * no instance is current, and either early return ends the polling.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			// A width of zero means no layout pass has happened yet, so it checks again in 5 ms.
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
     * Builds the per-activity runtime, then runs process globals, globals, activity_create and
     * activity_resume in that order. It returns early if another instance became current while
     * waiting, and checks again after activity_create in case that handler replaced the instance.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.selbevex.nerkh", "com.selbevex.nerkh.coin");
        // Held weakly so the shared runtime does not keep this activity alive after it has gone.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this activity creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode it raises SHELL only on first creation and CREATE every time, then rebinds
        // the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.selbevex.nerkh.coin", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (coin) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is read before it is cleared, so only the first create in the process receives
        // true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (coin) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so onCreateOptionsMenu runs again and
        // picks up items added during activity_create. Failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
try {
                    Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
	/**
	 * Only collects the item; onCreateOptionsMenu turns the list into menu entries the next time
	 * the menu is built.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button by reflection, but only when a home-click sub exists. A
	 * hook may then take over the menu; otherwise each collected item is added with its icon,
	 * optional bar placement and a click listener. Returns false when no items were collected.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(        this.getClass().getMethod("getActionBar").invoke(this), true);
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
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The listener gets the item's event name lowercased with the runtime's locale, so an
			// event name of Refresh raises refresh_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 /**
  * Only the single fixed item id checked here is handled: it raises activity_actionbarhomeclick
  * and consumes the selection. Every other id goes to the superclass.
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
/**
 * Runs the hook on every preparation and always returns true, so the menu is shown.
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
    /**
     * Raises activity_windowfocuschanged with the new focus state only when that sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Per-item listener that passes the item title as the event sender and always consumes the
	 * click.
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
    /**
     * Returns this class, for callers that need it to reach the activity's static members.
     */
    public static Class<?> getObject() {
		return coin.class;
	}
	/**
	 * Returns true to consume the key, or null to let onKeyDown fall back to the superclass. A
	 * hook may consume the key first; otherwise activity_keypress handles it if that sub exists.
	 */
	private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and up the back key is consumed at once and handled on a later pass of the
			// message loop, so the event sub does not run inside key dispatch.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the sub at once; when it reports false, the key goes on to the
				// superclass.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return null;
	}
	/**
	 * Raises activity_keypress and decides the key's fate. A true or null result consumes the key,
	 * false on the back key finishes the activity, and false on any other key leaves it
	 * unconsumed.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Null counts as handled, so a sub that returns nothing still consumes the key.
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
    /**
     * A null result from the handler means unhandled, for example any key when activity_keypress
     * does not exist.
     */
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        Boolean res = onKeyDownHandler(keyCode, event);
        if (res != null)
            return res;
		else
			return super.onKeyDown(keyCode, event);
	}
	/**
	 * Same flow as onKeyDown but without the delayed back-key path: the hook first, then
	 * activity_keyup if it exists, where a true or null result consumes the key.
	 */
	@Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null) 
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so later getIntent calls return it, then runs the hook.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Does nothing if creation never finished or another instance is current. Otherwise it closes
     * message boxes and raises activity_pause with the finishing flag. Unless dontPause is set, it
     * also marks the runtime paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
		if (!dontPause)
            BA.LogInfo("** Activity (coin) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (coin) Pause event (activity is not paused). **");
		if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused copy that is not finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a later onCreate has no older instance to finish.
		previousOne = null;
		// The language cursor of this instance is released with it.
		if (_cursor_language != null && _cursor_language.IsInitialized())
			_cursor_language.Close();
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * During first creation activityBA is still null and afterFirstLayout raises resume itself.
     * Later resumes post a ResumeMessage, so activity_resume runs after this method has returned.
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
    /**
     * Holds weakly the instance it was created for and does nothing if that instance is no longer
     * current, so a resume meant for a replaced or paused copy is dropped.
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
            BA.LogInfo("** Activity (coin) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The runtime receives the result before the hook runs; the hook gets only the request and
        // result codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	    }
	/**
	 * Raises the globals sub, which gives each per-activity field of this screen a fresh object in
	 * _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult per permission, with a granted flag that is true when the
 * matching grant result is 0. Each event goes through the runtime's different-thread path.
 */
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}
/**
 * Runs main.initializeProcessGlobals by reflection, finding the class through the package name.
 * Any failure is rethrown unchecked and stops creation.
 */
public static void  initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Chooses fonts and the currency suffix from the Language preference, opens the database and loads
 * the language rows. It then builds the screen, shows a banner if allowed, starts loading prices
 * and sets layout direction. Any language other than fa gets the second font pair and the Toman
 * suffix.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if ((mostCurrent._pr.GetString("Language")).equals("fa")) { 
_toman = " تومان ";
starter._font_iranbold = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("iranm.ttf")));
starter._font_iran = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("iran.ttf")));
 }else {
starter._font_iranbold = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("abm.ttf")));
starter._font_iran = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("ab.ttf")));
_toman = " Toman ";
 };
// If opening data.db in internal storage fails, the asset copy is put in place only when that file
// is missing, and then opening is tried once more.
try {
if (mostCurrent._main._sql_data.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sql_data.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db");
 };
if (mostCurrent._main._sql_data.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sql_data.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db",anywheresoftware.b4a.keywords.Common.False);
 };
 };
try {
// The language preference is bound as a query parameter and selects the rows whose tyep column
// equals it.
mostCurrent._cursor_language = (SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql_data.ExecQuery2("SELECT * FROM Lang where tyep=?",new String[]{mostCurrent._pr.GetString("Language")})));
 } 
       catch (Exception e32) {
			// If that query fails, the rows for fa are loaded instead.
			processBA.setLastException(e32);
mostCurrent._cursor_language = (SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql_data.ExecQuery("SELECT * FROM Lang where tyep='fa'")));
 };
// Moves to the first row so the column reads in the dialogs and labels have a current row.
mostCurrent._cursor_language.setPosition((int) (0));
_desain();
// The banner code runs only when the karid preference is exactly no.
if ((mostCurrent._pr.GetString("karid")).equals("no")) { 
_lod_tabligh();
 };
_chk_file_name();
_forsertlsupported();
return "";
}
/**
 * On back it sets main._show_full, clears the reload flag and finishes. Returning false means
 * HandleKeyDelayed also calls finish for back, and any other key is left unconsumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._main._show_full = anywheresoftware.b4a.keywords.Common.True;
_chk_firsttime_nerhk = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Resume reloads the list from internal storage only after the flag was set. A failed read is
 * tried once more, and a second failure propagates out of the sub.
 */
public static String  _activity_resume() throws Exception{
if (_chk_firsttime_nerhk==anywheresoftware.b4a.keywords.Common.True) { 
try {
mostCurrent._list_data = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"list_sekeh.txt");
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
mostCurrent._list_data = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"list_sekeh.txt");
 };
_chk_firsttime_nerhk = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Online, it shows the loading dialog and downloads today's file under the tag nerkh_emroz, whose
 * outcome arrives in _nerkh_emroz_onsucess or _nerkh_emroz_onerror. Offline, it shows today's
 * cached file if present, or else the network message. The file name is t, then coding._name of
 * the Persian short date, then .txt, built the same way everywhere in this class.
 */
public static String  _chk_file_name() throws Exception{
if (mostCurrent._coding._isconnectedtointernet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_dialog_lood();
mostCurrent._retrofit.Download("nerkh_emroz",mostCurrent._main._path_url+"owner/arz/save/t"+mostCurrent._coding._name(mostCurrent.activityBA,mostCurrent._mpd.getPersianShortDate())+".txt");
 }else {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"t"+mostCurrent._coding._name(mostCurrent.activityBA,mostCurrent._mpd.getPersianShortDate())+".txt")==anywheresoftware.b4a.keywords.Common.True) { 
_lod_data_name();
// On the offline path the time label is set from the titr column, replacing the time text that
// _lod_data_name just wrote.
mostCurrent._label_time.setText(BA.ObjectToCharSequence(mostCurrent._coding._tb(mostCurrent.activityBA,mostCurrent._cursor_language.GetString("titr"),(int) (7))));
 }else {
_masg_net();
 }
 };
return "";
}
/**
 * Builds the fixed parts of the screen: header panel, back button, title and date labels, list
 * panel with its scroll view, and the time row. Language fa or en picks the strings and the list
 * file; any other value matches neither case and leaves the strings empty.
 */
public static String  _desain() throws Exception{
// The HTTP client is set up here, before the first Download call in _chk_file_name. Streaming
// download options follow.
mostCurrent._retrofit.Initialize2(processBA,"http://rates.example");
mostCurrent._retrofit.SetDownloadOptions().Streaming(anywheresoftware.b4a.keywords.Common.True).Build();
String _titr = "";
String _date = "";
String _newdate = "";
try {
// For en the Gregorian date is the main date and there is no second line. For fa the Persian long
// date is the main date and the Gregorian date sits below it.
switch (anywheresoftware.b4a.BA.switchObjectToInt(mostCurrent._pr.GetString("Language"),"fa","en")) {
case 0: {
_titr = "امروز،";
_date = mostCurrent._mpd.getPersianLongDate();
_newdate = BA.NumberToString(mostCurrent._mpd.getGregorianDay())+" "+mostCurrent._mpd.getGregorianMonthNameLatin()+" "+BA.NumberToString(mostCurrent._mpd.getGregorianYear());
mostCurrent._list_data = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"list_sekeh.txt");
 break; }
case 1: {
_titr = "Today،";
_date = BA.NumberToString(mostCurrent._mpd.getGregorianDay())+" "+mostCurrent._mpd.getGregorianMonthNameLatin()+" "+BA.NumberToString(mostCurrent._mpd.getGregorianYear());
mostCurrent._list_data = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"list_sekeh_la.txt");
 break; }
}
;
 } 
       catch (Exception e24) {
			// A read failure falls back to the fa list file.
			processBA.setLastException(e24);
mostCurrent._list_data = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"list_sekeh.txt");
 };
// The header spans the full width and is 45%x tall. The list panel added later at 35%x overlaps
// its lower part.
anywheresoftware.b4a.objects.PanelWrapper _panelxxxxx = new anywheresoftware.b4a.objects.PanelWrapper();
_panelxxxxx.Initialize(mostCurrent.activityBA,"");
anywheresoftware.b4a.objects.drawable.GradientDrawable _gradient = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{-15789499,-15790309});
_panelxxxxx.setBackground((android.graphics.drawable.Drawable)(_gradient.getObject()));
mostCurrent._activity.AddView((android.view.View)(_panelxxxxx.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA));
// For fa the back button sits at the right edge: its left is 100%x minus 56dip, so its 30dip width
// ends 26dip from the edge. Otherwise it sits 16dip from the left, with a matching arrow image.
// Its event prefix ImageView_back sends clicks to _imageview_back_click.
if ((mostCurrent._pr.GetString("Language")).equals("fa")) { 
anywheresoftware.b4a.objects.PanelWrapper _panelback = new anywheresoftware.b4a.objects.PanelWrapper();
_panelback.Initialize(mostCurrent.activityBA,"ImageView_back");
anywheresoftware.b4a.objects.drawable.ColorDrawable _backdrawable = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_backdrawable.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (99),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),-1761607681);
_panelback.setBackground((android.graphics.drawable.Drawable)(_backdrawable.getObject()));
mostCurrent._activity.AddView((android.view.View)(_panelback.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
anywheresoftware.b4a.objects.ImageViewWrapper _logo_back = new anywheresoftware.b4a.objects.ImageViewWrapper();
_logo_back.Initialize(mostCurrent.activityBA,"");
_panelback.AddView((android.view.View)(_logo_back.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)));
_logo_back.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"arow.png").getObject()));
_logo_back.setGravity(anywheresoftware.b4a.keywords.constants.Gravity.FILL);
 }else {
anywheresoftware.b4a.objects.PanelWrapper _panelback = new anywheresoftware.b4a.objects.PanelWrapper();
_panelback.Initialize(mostCurrent.activityBA,"ImageView_back");
anywheresoftware.b4a.objects.drawable.ColorDrawable _backdrawable = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_backdrawable.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (99),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),-1761607681);
_panelback.setBackground((android.graphics.drawable.Drawable)(_backdrawable.getObject()));
mostCurrent._activity.AddView((android.view.View)(_panelback.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
anywheresoftware.b4a.objects.ImageViewWrapper _logo_back = new anywheresoftware.b4a.objects.ImageViewWrapper();
_logo_back.Initialize(mostCurrent.activityBA,"");
_panelback.AddView((android.view.View)(_logo_back.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)));
_logo_back.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"arow_left.png").getObject()));
_logo_back.setGravity(anywheresoftware.b4a.keywords.constants.Gravity.FILL);
 };
anywheresoftware.b4a.objects.LabelWrapper _label_title = new anywheresoftware.b4a.objects.LabelWrapper();
_label_title.Initialize(mostCurrent.activityBA,"");
_panelxxxxx.AddView((android.view.View)(_label_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
_label_title.setTextColor((int) (-3289642));
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_label_title.getObject()))),(float) (14));
_label_title.setTypeface((android.graphics.Typeface)(starter._font_iranbold.getObject()));
_label_title.setGravity(anywheresoftware.b4a.keywords.constants.Gravity.CENTER);
_label_title.setText(BA.ObjectToCharSequence(_titr));
anywheresoftware.b4a.objects.LabelWrapper _label_dayes = new anywheresoftware.b4a.objects.LabelWrapper();
_label_dayes.Initialize(mostCurrent.activityBA,"");
_panelxxxxx.AddView((android.view.View)(_label_dayes.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
_label_dayes.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.White);
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_label_dayes.getObject()))),(float) (20));
_label_dayes.setTypeface((android.graphics.Typeface)(starter._font_iranbold.getObject()));
_label_dayes.setGravity(anywheresoftware.b4a.keywords.constants.Gravity.CENTER);
_label_dayes.setText(BA.ObjectToCharSequence(_date));
anywheresoftware.b4a.objects.LabelWrapper _label_dayes2 = new anywheresoftware.b4a.objects.LabelWrapper();
_label_dayes2.Initialize(mostCurrent.activityBA,"");
_panelxxxxx.AddView((android.view.View)(_label_dayes2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_label_dayes2.setTextColor((int) (-3289642));
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_label_dayes2.getObject()))),(float) (14));
_label_dayes2.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("ab.ttf")));
_label_dayes2.setGravity(anywheresoftware.b4a.keywords.constants.Gravity.CENTER);
_label_dayes2.setText(BA.ObjectToCharSequence(_newdate));
// The list panel starts at 35%x and runs to the bottom, its height being 100%y minus 35%x.
mostCurrent._pan_list.Initialize(mostCurrent.activityBA,"");
anywheresoftware.b4a.objects.drawable.GradientDrawable _listgradient = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_listgradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{-14211018,-14211018});
_listgradient.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
mostCurrent._pan_list.setBackground((android.graphics.drawable.Drawable)(_listgradient.getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pan_list.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA));
// The scroll view starts 12%x into the list panel and takes the height the list panel was given
// when it was added.
mostCurrent._scrollview_main.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._pan_list.AddView((android.view.View)(mostCurrent._scrollview_main.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._pan_list.getHeight());
mostCurrent._coding._getdisablescroolbar(mostCurrent.activityBA,mostCurrent._scrollview_main);
// Rounded card behind the time row, 90%x wide and inset 5%x. Its radius is 15dip.
anywheresoftware.b4a.objects.drawable.ColorDrawable _ipanel = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_ipanel.Initialize((int) (-13484439),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
anywheresoftware.b4a.objects.PanelWrapper _pan_internal = new anywheresoftware.b4a.objects.PanelWrapper();
_pan_internal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pan_list.AddView((android.view.View)(_pan_internal.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
_pan_internal.setBackground((android.graphics.drawable.Drawable)(_ipanel.getObject()));
// Only en puts the clock icon on the left with left-aligned time text; every other language
// mirrors the row to the right.
if ((mostCurrent._pr.GetString("Language")).equals("en")) { 
anywheresoftware.b4a.objects.ImageViewWrapper _time = new anywheresoftware.b4a.objects.ImageViewWrapper();
_time.Initialize(mostCurrent.activityBA,"");
_pan_internal.AddView((android.view.View)(_time.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA));
_time.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"time.png").getObject()));
_time.setGravity(anywheresoftware.b4a.keywords.constants.Gravity.FILL);
mostCurrent._label_time.Initialize(mostCurrent.activityBA,"");
_pan_internal.AddView((android.view.View)(mostCurrent._label_time.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._label_time.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.White);
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label_time.getObject()))),(float) (14));
mostCurrent._label_time.setTypeface((android.graphics.Typeface)(starter._font_iranbold.getObject()));
mostCurrent._label_time.setGravity(anywheresoftware.b4a.keywords.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.constants.Gravity.LEFT));
 }else {
anywheresoftware.b4a.objects.ImageViewWrapper _time = new anywheresoftware.b4a.objects.ImageViewWrapper();
_time.Initialize(mostCurrent.activityBA,"");
_pan_internal.AddView((android.view.View)(_time.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (83),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA));
_time.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"time.png").getObject()));
_time.setGravity(anywheresoftware.b4a.keywords.constants.Gravity.FILL);
mostCurrent._label_time.Initialize(mostCurrent.activityBA,"");
_pan_internal.AddView((android.view.View)(mostCurrent._label_time.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._label_time.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.White);
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label_time.getObject()))),(float) (14));
mostCurrent._label_time.setTypeface((android.graphics.Typeface)(starter._font_iranbold.getObject()));
mostCurrent._label_time.setGravity(anywheresoftware.b4a.keywords.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.constants.Gravity.RIGHT));
 };
return "";
}
/**
 * Builds and shows a progress dialog with text from the lod column. The Dialog_lood prefix sends
 * its show event to _dialog_lood_onshow, which keeps the dialog so it can be dismissed later. The
 * shared _builder is initialized again on each call.
 */
public static String  _dialog_lood() throws Exception{
mostCurrent._builder.Initialize(mostCurrent.activityBA,"Dialog_lood");
mostCurrent._builder.BackgroundColor(-14211018);
mostCurrent._builder.Typeface((android.graphics.Typeface)(starter._font_iran.getObject()),(android.graphics.Typeface)(starter._font_iranbold.getObject()));
mostCurrent._builder.Title((CharSequence)(mostCurrent._coding._tb(mostCurrent.activityBA,mostCurrent._cursor_language.GetString("lod"),(int) (1))));
mostCurrent._builder.TitleColor(anywheresoftware.b4a.keywords.constants.Colors.White);
mostCurrent._builder.BackgroundColor(-14211018);
mostCurrent._builder.ContentColor(anywheresoftware.b4a.keywords.constants.Colors.White);
mostCurrent._builder.Content((CharSequence)(mostCurrent._coding._tb(mostCurrent.activityBA,mostCurrent._cursor_language.GetString("lod"),(int) (3))));
mostCurrent._builder.Progress(anywheresoftware.b4a.keywords.Common.True,(int) (0));
mostCurrent._builder.ProgressIndeterminateStyle(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._builder.Show();
return "";
}
/**
 * Saves the shown dialog so the download callbacks can dismiss it.
 */
public static String  _dialog_lood_onshow(de.amberhome.materialdialogs.MaterialDialogWrapper _d) throws Exception{
mostCurrent._dialog_lod = _d;
return "";
}
/**
 * Shows a dialog builder. For fa on a device whose default locale is not right to left, content,
 * buttons, title and items are first aligned to the end; other languages and right-to-left locales
 * show the dialog unchanged.
 */
public static String  _dialogs_rtl(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _bd) throws Exception{
if ((mostCurrent._pr.GetString("Language")).equals("fa")) { 
anywheresoftware.b4j.object.JavaObject _jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
if ((_jo.RunMethod("isRTL",(Object[])(anywheresoftware.b4a.keywords.Common.Null))).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
_bd.Show();
 }else {
_bd.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_END).TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ButtonStackedGravity(MaterialDialogBuilderWrapper.GRAVITY_END).Show();
 };
 }else {
_bd.Show();
 };
return "";
}
/**
 * Second download source, under the tag nerkh_roz, started after the first source fails.
 */
public static String  _downlod2() throws Exception{
_dialog_lood();
mostCurrent._retrofit.Download("nerkh_roz",mostCurrent._main._path_url2+"owner/arz/arz2.txt");
return "";
}
/**
 * On SDK above 16, sets right-to-left layout direction on the window's decor view. It does this
 * for every language, not only fa.
 */
public static String  _forsertlsupported() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = new anywheresoftware.b4j.object.JavaObject();
anywheresoftware.b4j.object.JavaObject _version = new anywheresoftware.b4j.object.JavaObject();
_version.InitializeStatic("android.view.View");
if (BA.ObjectToNumber(_jo.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>16) { 
_jo.InitializeContext(processBA).RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getDecorView",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setLayoutDirection",new Object[]{_version.GetField("LAYOUT_DIRECTION_RTL")});
 };
return "";
}
/**
 * Gives each per-activity field of this screen a fresh wrapper and resets _toman, so each new
 * activity starts with empty views and maps.
 */
public static String  _globals() throws Exception{
mostCurrent._builder = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
mostCurrent._dialog_lod = new de.amberhome.materialdialogs.MaterialDialogWrapper();
mostCurrent._label_time = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._list_data = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._mpd = new ir.anamsoftware.persiandateultimate.ManamPDUltimate();
mostCurrent._prices = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._retrofit = new sylavio.retrofit.Retrofit();
mostCurrent._cod_tabligh = new com.selbevex.nerkh.tabighat();
mostCurrent._pr = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
mostCurrent._cursor_language = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_toman = "";
mostCurrent._pan_list = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollview_main = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
/**
 * Click handler of the back button panel; closes this screen.
 */
public static String  _imageview_back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Sets the time label to a quarter-hour slot, then parses today's cached JSON, keeps data.prices
 * in _prices and builds the rows in the layout for the current language. Errors are logged in red
 * instead of being propagated.
 */
public static String  _lod_data_name() throws Exception{
try {
String _name = "";
// Slots by minute: below 15 gives :01, 15 to 29 gives :15, 30 to 44 gives :30, and 45 to 59 gives
// :45. For minute 37 the first chain sets :01, then the 30-to-45 check replaces it with :30.
if (anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())<15) { 
_name = ":01";
 }else 
{
if (anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())>=15 && anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())<30) { 
_name = ":15";
 }else {
_name = ":01";
 }};
if (anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())>=30 && anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())<45) { 
_name = ":30";
 };
if (anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())>=45 && anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())<=59) { 
_name = ":45";
 };
// The label below uses only GetHour, so at 9:50 it shows the lod text, then 9, then :45.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("HH:mm");
mostCurrent._label_time.setText(BA.ObjectToCharSequence(mostCurrent._coding._tb(mostCurrent.activityBA,mostCurrent._cursor_language.GetString("lod"),(int) (9))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+_name));
anywheresoftware.b4a.objects.collections.JSONParser _json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"t"+mostCurrent._coding._name(mostCurrent.activityBA,mostCurrent._mpd.getPersianShortDate())+".txt"));
// Expects a JSON object whose data member holds a prices object; any other shape throws and ends
// in the catch below.
Map _cargo = _json.NextObject();
Map _mapcargo = (Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_cargo.Get("data"))));
mostCurrent._prices = (Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_mapcargo.Get("prices"))));
if ((mostCurrent._pr.GetString("Language")).equals("fa")) { 
_sc_name();
 }else {
_sc_name2();
 };
 } 
       catch (Exception e79) {
			processBA.setLastException(e79);
anywheresoftware.b4a.keywords.Common.LogImpl("036372518","359:"+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.constants.Colors.Red);
 };
return "";
}
/**
 * Sets up the banner helper with this activity and shows a banner only when online.
 */
public static String  _lod_tabligh() throws Exception{
mostCurrent._cod_tabligh._initialize(mostCurrent.activityBA,mostCurrent._activity);
if (mostCurrent._coding._isconnectedtointernet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._cod_tabligh._show_baner2();
 };
return "";
}
/**
 * Builds the no-connection dialog from the dialog column of the language rows and shows it through
 * _dialogs_rtl. A new builder replaces _builder, so the loading dialog's builder is not reused
 * here.
 */
public static String  _masg_net() throws Exception{
mostCurrent._builder = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
mostCurrent._builder.Initialize(mostCurrent.activityBA,"Dialog_msg");
mostCurrent._builder.Theme(MaterialDialogBuilderWrapper.THEME_DARK);
mostCurrent._builder.BackgroundColor(-14211018);
mostCurrent._builder.TitleColor(anywheresoftware.b4a.keywords.constants.Colors.White);
mostCurrent._builder.ContentColor((int) (-1250068));
mostCurrent._builder.Content((CharSequence)(mostCurrent._coding._tb(mostCurrent.activityBA,mostCurrent._cursor_language.GetString("dialog"),(int) (7))));
mostCurrent._builder.PositiveText((CharSequence)(mostCurrent._coding._tb(mostCurrent.activityBA,mostCurrent._cursor_language.GetString("dialog"),(int) (1))));
mostCurrent._builder.Typeface((android.graphics.Typeface)(starter._font_iranbold.getObject()),(android.graphics.Typeface)(starter._font_iran.getObject()));
mostCurrent._builder.Title((CharSequence)(mostCurrent._coding._tb(mostCurrent.activityBA,mostCurrent._cursor_language.GetString("dialog"),(int) (6))));
mostCurrent._builder.PositiveColor(anywheresoftware.b4a.keywords.constants.Colors.White);
mostCurrent._builder.TitleColor((int) (0xfff2f2f2));
_dialogs_rtl(mostCurrent._builder);
return "";
}
/**
 * The first source failed: it logs the tag, closes the loading dialog and tries the second source.
 */
public static String  _nerkh_emroz_onerror(String _tag,int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("036110337",_tag,0);
mostCurrent._dialog_lod.Dismiss();
_downlod2();
return "";
}
/**
 * Copies the downloaded file to today's cached name and then shows it. If the dismiss or the copy
 * throws, the copy is tried once more, but the dismiss is not repeated.
 */
public static String  _nerkh_emroz_onsucess(String _tag,String _filedir,String _filename,long _filesize) throws Exception{
try {
mostCurrent._dialog_lod.Dismiss();
anywheresoftware.b4a.keywords.Common.File.Copy(_filedir,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"t"+mostCurrent._coding._name(mostCurrent.activityBA,mostCurrent._mpd.getPersianShortDate())+".txt");
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.File.Copy(_filedir,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"t"+mostCurrent._coding._name(mostCurrent.activityBA,mostCurrent._mpd.getPersianShortDate())+".txt");
 };
_lod_data_name();
return "";
}
/**
 * The second source failed too: it uses today's cached file if one exists, otherwise it shows an
 * error dialog with fixed text through _dialogs_rtl.
 */
public static String  _nerkh_roz_onerror(String _tag,int _errorcode) throws Exception{
mostCurrent._dialog_lod.Dismiss();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"t"+mostCurrent._coding._name(mostCurrent.activityBA,mostCurrent._mpd.getPersianShortDate())+".txt")) { 
_lod_data_name();
 }else {
mostCurrent._builder = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
mostCurrent._builder.Initialize(mostCurrent.activityBA,"Dialog_msg");
mostCurrent._builder.Theme(MaterialDialogBuilderWrapper.THEME_DARK);
mostCurrent._builder.ContentColor((int) (-1250068));
mostCurrent._builder.BackgroundColor(-14211018);
mostCurrent._builder.TitleColor(anywheresoftware.b4a.keywords.constants.Colors.White);
mostCurrent._builder.Content(BA.ObjectToCharSequence("\u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f!"));
mostCurrent._builder.PositiveText(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f"));
mostCurrent._builder.Typeface((android.graphics.Typeface)(starter._font_iranbold.getObject()),(android.graphics.Typeface)(starter._font_iran.getObject()));
mostCurrent._builder.Title(BA.ObjectToCharSequence("\u062e\u0637\u0627"));
mostCurrent._builder.PositiveColor(anywheresoftware.b4a.keywords.constants.Colors.White);
mostCurrent._builder.TitleColor((int) (0xfff2f2f2));
_dialogs_rtl(mostCurrent._builder);
 };
return "";
}
/**
 * Same steps as _nerkh_emroz_onsucess, for the second source's tag.
 */
public static String  _nerkh_roz_onsucess(String _tag,String _filedir,String _filename,long _filesize) throws Exception{
try {
mostCurrent._dialog_lod.Dismiss();
anywheresoftware.b4a.keywords.Common.File.Copy(_filedir,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"t"+mostCurrent._coding._name(mostCurrent.activityBA,mostCurrent._mpd.getPersianShortDate())+".txt");
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.File.Copy(_filedir,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"t"+mostCurrent._coding._name(mostCurrent.activityBA,mostCurrent._mpd.getPersianShortDate())+".txt");
 };
_lod_data_name();
return "";
}
/**
 * Click on a price row: it plays the scale animation on the row and opens a share chooser with the
 * row's tag as plain text. The chooser title depends on the language.
 */
public static String  _pan_name_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mypnel = new anywheresoftware.b4a.objects.PanelWrapper();
_mypnel.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._coding._animscale(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mypnel.getObject()))));
anywheresoftware.b4a.objects.IntentWrapper _i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(anywheresoftware.b4a.objects.IntentWrapper.ACTION_SEND,"");
_i.SetType("text/plain");
_i.PutExtra("android.intent.extra.TEXT",_mypnel.getTag());
if ((mostCurrent._pr.GetString("Language")).equals("fa")) { 
_i.WrapAsIntentChooser("\u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u06af\u0630\u0627\u0631\u064a\u062f");
 }else {
_i.WrapAsIntentChooser("Share it");
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
/**
 * Process-level reset; clears the reload flag.
 */
public static String  _process_globals() throws Exception{
_chk_firsttime_nerhk = false;
return "";
}
/**
 * Row builder for fa: one card per _list_data entry, with the coin image on the right, then name,
 * price and change. Rows start at 12%x and step by 21%x while each is 18%x tall, leaving 3%x gaps;
 * with three entries the top ends at 75%x and the panel height becomes 135%x.
 */
public static String  _sc_name() throws Exception{
int _top2 = 0;
_top2 = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA);
anywheresoftware.b4a.objects.drawable.ColorDrawable _ipanel2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_ipanel2.Initialize2(anywheresoftware.b4a.keywords.constants.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),0x50FFFFFF);
int _sss = 0;
{
final int step29 = 1;
final int limit29 = (int) (mostCurrent._list_data.getSize()-1);
_sss = (int) (0) ;
for (;_sss <= limit29 ;_sss = _sss + step29 ) {
Map _prices2 = (Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._prices.Get((Object)(mostCurrent._coding._tb(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_data.Get(_sss)),(int) (2)))))));
anywheresoftware.b4a.objects.PanelWrapper _pan_name = new anywheresoftware.b4a.objects.PanelWrapper();
_pan_name.Initialize(mostCurrent.activityBA,"pan_name");
mostCurrent._scrollview_main.getPanel().AddView((android.view.View)(_pan_name.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA));
_pan_name.setBackground((android.graphics.drawable.Drawable)(_ipanel2.getObject()));
anywheresoftware.b4a.objects.ImageViewWrapper _im = new anywheresoftware.b4a.objects.ImageViewWrapper();
_im.Initialize(mostCurrent.activityBA,"");
_pan_name.AddView((android.view.View)(_im.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
_im.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"coin.png").getObject()));
_im.setGravity(anywheresoftware.b4a.keywords.constants.Gravity.FILL);
anywheresoftware.b4a.objects.LabelWrapper _label_name = new anywheresoftware.b4a.objects.LabelWrapper();
_label_name.Initialize(mostCurrent.activityBA,"");
_pan_name.AddView((android.view.View)(_label_name.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
_label_name.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.White);
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_label_name.getObject()))),(float) (14));
_label_name.setTypeface((android.graphics.Typeface)(starter._font_iranbold.getObject()));
_label_name.setGravity(anywheresoftware.b4a.keywords.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.constants.Gravity.RIGHT));
_label_name.setText(BA.ObjectToCharSequence(mostCurrent._coding._tb(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_data.Get(_sss)),(int) (1))));
anywheresoftware.b4a.objects.LabelWrapper _label_value = new anywheresoftware.b4a.objects.LabelWrapper();
_label_value.Initialize(mostCurrent.activityBA,"");
_pan_name.AddView((android.view.View)(_label_value.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
_label_value.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.White);
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_label_value.getObject()))),(float) (14));
_label_value.setTypeface((android.graphics.Typeface)(starter._font_iranbold.getObject()));
_label_value.setGravity(anywheresoftware.b4a.keywords.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.BOTTOM,anywheresoftware.b4a.keywords.constants.Gravity.LEFT));
// The price is divided by ten and rounded before formatting, so a current value of 123457 shows as
// 12,346.
_label_value.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_prices2.Get((Object)("current")))/(double)10),(int) (0),(int) (3))));
anywheresoftware.b4a.objects.LabelWrapper _label_change = new anywheresoftware.b4a.objects.LabelWrapper();
_label_change.Initialize(mostCurrent.activityBA,"");
_pan_name.AddView((android.view.View)(_label_change.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_label_change.getObject()))),(float) (12));
_label_change.setTypeface((android.graphics.Typeface)(starter._font_iranbold.getObject()));
_label_change.setGravity(anywheresoftware.b4a.keywords.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.TOP,anywheresoftware.b4a.keywords.constants.Gravity.LEFT));
// A negative changePrice picks the down marker and its color; zero and positive values pick the up
// marker. Both branches show absolute values, so the sign is carried only by marker and color:
// -500 with -1.2 shows as (1.2%) 50.
if (BA.ObjectToNumber(_prices2.Get((Object)("changePrice")))<0) { 
_label_change.setTextColor((int) (-499873));
_label_change.setText(BA.ObjectToCharSequence("▼"+"  "+"("+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Abs(BA.ObjectToNumber(_prices2.Get((Object)("changePercent")))))+"%"+") "+anywheresoftware.b4a.keywords.Common.NumberFormat(anywheresoftware.b4a.keywords.Common.Abs(BA.ObjectToNumber(_prices2.Get((Object)("changePrice")))/(double)10),(int) (0),(int) (3))));
 }else {
_label_change.setTextColor((int) (-10294334));
_label_change.setText(BA.ObjectToCharSequence("▲"+"  "+"("+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Abs(BA.ObjectToNumber(_prices2.Get((Object)("changePercent")))))+"%"+") "+anywheresoftware.b4a.keywords.Common.NumberFormat(anywheresoftware.b4a.keywords.Common.Abs(BA.ObjectToNumber(_prices2.Get((Object)("changePrice")))/(double)10),(int) (0),(int) (3))));
 };
// Share text: name, price and currency suffix, the Persian long date, blank lines, then
// coding._link. _pan_name_click reads it back.
_pan_name.setTag((Object)(_label_name.getText()+"  "+_label_value.getText()+_toman+"\n"+mostCurrent._mpd.getPersianLongDate()+"\n"+"\n"+"\n"+"\n"+"\n"+"\n"+"\n"+mostCurrent._coding._link(mostCurrent.activityBA)));
_top2 = (int) (_top2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA));
 }
};
// Leaves 60%x of extra height below the last row.
mostCurrent._scrollview_main.getPanel().setHeight((int) (_top2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)));
return "";
}
/**
 * Mirror of _sc_name for languages other than fa: image on the left, left-aligned name, price on
 * the right, markers after the numbers, and the Gregorian date in the share text.
 */
public static String  _sc_name2() throws Exception{
int _top2 = 0;
_top2 = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA);
anywheresoftware.b4a.objects.drawable.ColorDrawable _ipanel2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_ipanel2.Initialize2(anywheresoftware.b4a.keywords.constants.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),0x50FFFFFF);
int _sss = 0;
{
final int step29 = 1;
final int limit29 = (int) (mostCurrent._list_data.getSize()-1);
_sss = (int) (0) ;
for (;_sss <= limit29 ;_sss = _sss + step29 ) {
Map _prices2 = (Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._prices.Get((Object)(mostCurrent._coding._tb(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_data.Get(_sss)),(int) (2)))))));
anywheresoftware.b4a.objects.PanelWrapper _pan_name = new anywheresoftware.b4a.objects.PanelWrapper();
_pan_name.Initialize(mostCurrent.activityBA,"pan_name");
mostCurrent._scrollview_main.getPanel().AddView((android.view.View)(_pan_name.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_top2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA));
_pan_name.setBackground((android.graphics.drawable.Drawable)(_ipanel2.getObject()));
anywheresoftware.b4a.objects.ImageViewWrapper _im = new anywheresoftware.b4a.objects.ImageViewWrapper();
_im.Initialize(mostCurrent.activityBA,"");
_pan_name.AddView((android.view.View)(_im.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
_im.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"coin.png").getObject()));
_im.setGravity(anywheresoftware.b4a.keywords.constants.Gravity.FILL);
anywheresoftware.b4a.objects.LabelWrapper _label_name = new anywheresoftware.b4a.objects.LabelWrapper();
_label_name.Initialize(mostCurrent.activityBA,"");
_pan_name.AddView((android.view.View)(_label_name.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
_label_name.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.White);
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_label_name.getObject()))),(float) (14));
_label_name.setTypeface((android.graphics.Typeface)(starter._font_iranbold.getObject()));
_label_name.setGravity(anywheresoftware.b4a.keywords.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.constants.Gravity.LEFT));
_label_name.setText(BA.ObjectToCharSequence(mostCurrent._coding._tb(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_data.Get(_sss)),(int) (1))));
anywheresoftware.b4a.objects.LabelWrapper _label_value = new anywheresoftware.b4a.objects.LabelWrapper();
_label_value.Initialize(mostCurrent.activityBA,"");
_pan_name.AddView((android.view.View)(_label_value.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
_label_value.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.White);
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_label_value.getObject()))),(float) (14));
_label_value.setTypeface((android.graphics.Typeface)(starter._font_iranbold.getObject()));
_label_value.setGravity(anywheresoftware.b4a.keywords.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.BOTTOM,anywheresoftware.b4a.keywords.constants.Gravity.RIGHT));
_label_value.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_prices2.Get((Object)("current")))/(double)10),(int) (0),(int) (3))));
anywheresoftware.b4a.objects.LabelWrapper _label_change = new anywheresoftware.b4a.objects.LabelWrapper();
_label_change.Initialize(mostCurrent.activityBA,"");
_pan_name.AddView((android.view.View)(_label_change.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_label_change.getObject()))),(float) (12));
_label_change.setTypeface((android.graphics.Typeface)(starter._font_iranbold.getObject()));
_label_change.setGravity(anywheresoftware.b4a.keywords.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.TOP,anywheresoftware.b4a.keywords.constants.Gravity.RIGHT));
if (BA.ObjectToNumber(_prices2.Get((Object)("changePrice")))<0) { 
_label_change.setTextColor((int) (-499873));
// For example, changePrice -500 and changePercent -1.2 show (1.2%) 50 followed by the down marker.
_label_change.setText(BA.ObjectToCharSequence("("+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Abs(BA.ObjectToNumber(_prices2.Get((Object)("changePercent")))))+"%"+") "+anywheresoftware.b4a.keywords.Common.NumberFormat(anywheresoftware.b4a.keywords.Common.Abs(BA.ObjectToNumber(_prices2.Get((Object)("changePrice")))/(double)10),(int) (0),(int) (3))+" ▼"));
 }else {
_label_change.setTextColor((int) (-10294334));
_label_change.setText(BA.ObjectToCharSequence("("+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Abs(BA.ObjectToNumber(_prices2.Get((Object)("changePercent")))))+"%"+") "+anywheresoftware.b4a.keywords.Common.NumberFormat(anywheresoftware.b4a.keywords.Common.Abs(BA.ObjectToNumber(_prices2.Get((Object)("changePrice")))/(double)10),(int) (0),(int) (3))+" ▲"));
 };
_pan_name.setTag((Object)(_label_name.getText()+"  "+_label_value.getText()+_toman+"\n"+mostCurrent._mpd.getGregorianDate()+"\n"+"\n"+"\n"+"\n"+"\n"+"\n"+"\n"+mostCurrent._coding._link(mostCurrent.activityBA)));
_top2 = (int) (_top2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA));
 }
};
mostCurrent._scrollview_main.getPanel().setHeight((int) (_top2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)));
return "";
}
// Looked up by name through JavaObject.RunMethod("isRTL") in _dialogs_rtl.
public static boolean isRTL() {
	return isRTL(Locale.getDefault());
}
/**
 * Reads the directionality of the first character of the locale's display name and counts both
 * right-to-left classes, plain and Arabic. An English display name starts with a left-to-right
 * letter, so the result is false.
 */
public static boolean isRTL(Locale locale) {
	byte directionality = Character.getDirectionality(locale.getDisplayName().charAt(0));
	return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
}
}
