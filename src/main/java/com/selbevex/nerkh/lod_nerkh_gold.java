/*
 * Shows today's gold prices on one screen. On creation it picks fonts and a unit suffix from the
 * saved language, opens the local data.db with a language cursor, builds a header and a scrolling
 * list area, and then fetches today's price file. A download goes first to one server path and, on
 * error, to a second. Whatever arrives is copied into internal storage under a name built from
 * today's Persian date, and that same cached file is read when there is no connection. The JSON in
 * the file fills _prices, and each entry of _list_data becomes one tappable row whose tag holds
 * share text. The lifecycle code keeps the live instance in the static mostCurrent, delays
 * creation until the layout has a real size, and forwards lifecycle, key, menu and permission
 * events to processBA by name.
 */
package com.selbevex.nerkh;

import sylavio.retrofit.Retrofit;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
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

/**
 * Implements B4AActivity so that addMenuItem can collect menu entries. Every handler further down
 * is static and reaches this screen's views and fields through mostCurrent, so those handlers only
 * work while an instance is current.
 */
public class lod_nerkh_gold extends androidx.appcompat.app.AppCompatActivity implements B4AActivity{
	
    /**
     * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. WaitForLayout,
     * ResumeMessage and every static underscore method read the screen through this field, so a
     * null here means no instance is receiving events.
     */
    public static lod_nerkh_gold mostCurrent;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds an instance that was paused without finishing. The next onCreate finishes it if it is
     * still alive and is not the new instance. Because the reference is weak, holding it does not
     * keep the old activity alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but logs that the activity is not really
     * paused. It also leaves the paused state and mostCurrent untouched.
     */
    public static boolean dontPause;
    /**
     * When this is true at resume time, _activity_resume reloads _list_data from internal storage
     * and clears it. _process_globals and the back-key handler both reset it to false.
     */
    public static boolean _chk_firsttime_nerhk = false;
/**
 * Unit suffix appended to each row's share text. It is static, so it is shared by every instance.
 * _activity_create sets it by language and _globals resets it to an empty string.
 */
public static String _toman = "";
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * True until the first activity_create of this process has been raised. It is passed on as the
	 * FirstTime argument and then cleared in afterFirstLayout.
	 */
	static boolean isFirst = true;
    /**
     * Stops WaitForLayout from running afterFirstLayout twice. onCreate resets it for each new
     * instance.
     */
    static boolean afterFirstLayout;
    /**
     * Cached results of subExists for the key handlers. They stay null until the first key event,
     * are then looked up once, and are reused afterwards.
     */
    private Boolean onKeyDownSubExist = null;
	private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public MaterialDialogBuilderWrapper _builder = null;
    public MaterialDialogWrapper _dialog_lod = null;
    public LabelWrapper _label_time = null;
    /**
     * Lines read from a list file, one per price row. _sc_name and _sc_name2 walk it from index 0
     * to its size minus one.
     */
    public List _list_data = null;
    public ManamPDUltimate _mpd = null;
    /**
     * Wraps the "prices" object of the downloaded JSON. Each row looks up its own entry in this
     * map.
     */
    public Map _prices = null;
    public Retrofit _retrofit = null;
    public tabighat _cod_tabligh = null;
    public preferenceactivity.PreferenceManager _pr = null;
    public SQL.CursorWrapper _cursor_language = null;
    public PanelWrapper _pan_list = null;
    public ScrollViewWrapper _scrollview_main = null;
    public main _main = null;
    public starter _starter = null;
    public lod_nerkh _lod_nerkh = null;
    public charts _charts = null;
    public arshiv _arshiv = null;
    public chart _chart = null;
    public policy _policy = null;
    public car _car = null;
    public activ _activ = null;
    public car_chart _car_chart = null;
    public coding _coding = null;
    public coin _coin = null;
    public firebasemessaging _firebasemessaging = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.selbevex.nerkh", "com.selbevex.nerkh.lod_nerkh_gold");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (lod_nerkh_gold).");
				previous.finish();
			}
		}
		// Keeps the process marked as paused until afterFirstLayout has raised activity_create and
		// clears the flag.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Drops the old activity reference, so nothing reaches a stale instance before
		// afterFirstLayout sets a new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset here so that this instance's WaitForLayout is not skipped because of a flag left
		// by an earlier instance.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// wl is handed to startFromActivity as well. The poll is only posted from here, after 5
		// ms, when that call returns true.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	
	 /**
	  * Polls every 5 ms until the layout has a non-zero width, then runs afterFirstLayout exactly
	  * once. It gives up silently if the flag is already set or if no instance is current, for
	  * example after onPause has cleared mostCurrent.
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
		// Copies the measured size into the layout params, so later views are placed against a
		// fixed size rather than a size that may still change.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}  
	 }
    private void afterFirstLayout() {
        // An instance that has already been replaced by a newer one must not build views or raise
        // events.
        if (this != mostCurrent)
			return;
		// The activity-level BA is created only now, once the layout has a size. processBA then
		// keeps only a weak reference to it.
		activityBA = new BA(this, layout, processBA, "com.selbevex.nerkh", "com.selbevex.nerkh.lod_nerkh_gold");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared lastId counter before this screen's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.selbevex.nerkh.lod_nerkh_gold", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order matters. Process globals come first, then "globals" (which runs _globals and
        // creates the wrapper fields), then activity_create, because the create handler reads
        // those fields.
        initializeProcessGlobals();		
        initializeGlobals();
        BA.LogInfo("** Activity (lod_nerkh_gold) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If, after activity_create, mostCurrent no longer points at this instance, the resume
		// steps are skipped.
		if (this != mostCurrent)
			return;
        // Clears the paused flag that onCreate set, then raises the first activity_resume here,
        // because onResume skipped it while activityBA was still null.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (lod_nerkh_gold) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection on API 11 and later, so that onCreateOptionsMenu runs again
        // and picks up items added to menuItems during activity_create.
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
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection, and only when an
            // activity_actionbarhomeclick handler exists. Any failure is printed and does not stop
            // the menu from being built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
		// A hook that returns true takes over the menu completely, and the collected items are not
		// added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no collected items, returning false means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar get setShowAsAction, again through reflection,
                    // so older platforms simply skip it.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			// The event name is lowercased before the _click suffix is added. For example, an item
			// named MnuRefresh raises mnurefresh_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the item with this fixed id is turned into the activity_actionbarhomeclick event. Every
    // other id goes to the default handling.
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
    // The hook result is ignored, and the menu is always reported as ready to show.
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
       // The event is raised only when a handler exists. The focus flag is passed on as its single
       // argument.
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Bound to one menu item. It raises the item's event with the item title as the sender and
	 * always reports the click as handled.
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
     * Returns this activity's class, the same class name given to both BA constructors.
     */
    public static Class<?> getObject() {
		return lod_nerkh_gold.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before any handler is checked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyDownSubExist == null)
            onKeyDownSubExist = processBA.subExists("activity_keypress");
        if (onKeyDownSubExist) {
        	// On API 18 and later, the back key is consumed at once and its handler is posted to
        	// run on the next pass of the message loop, instead of running inside onKeyDown.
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
    /**
     * Runs the activity_keypress handler either later, through run with the stored kc, or at once,
     * through runDirectly.
     */
    private class HandleKeyDelayed implements Runnable {

		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result counts as handled. So does true, which means only an explicit false
			// from the handler lets the key continue.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
        // Works like onKeyDown but without the delayed back-key path. A null or true result from
        // activity_keyup consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
    @Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means the activity was paused before afterFirstLayout ran, so there is
        // nothing to report and no state to clear.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (lod_nerkh_gold) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (lod_nerkh_gold) Pause event (activity is not paused). **");
        // The pause event receives isFinishing as its UserClosed argument, so handlers can tell
        // closing apart from being covered by another screen.
        if (lod_nerkh_gold.mostCurrent != null)
            processBA.raiseEvent2(lod_nerkh_gold.mostCurrent._activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the process as paused and drops mostCurrent, which makes any
        // queued WaitForLayout or ResumeMessage do nothing.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
		
            // An instance that is only being covered is remembered, so that a later onCreate can
            // finish it.
            if (!activityBA.activity.isFinishing())
	            previousOne = new WeakReference<Activity>(this);
            anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// previousOne is cleared no matter which instance it named.
		previousOne = null;
		// The language cursor of this instance is released with it.
		if (_cursor_language != null && _cursor_language.IsInitialized())
			_cursor_language.Close();
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is restored here, so static handlers work again before the posted resume
        // message runs.
        mostCurrent = this; 
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // When activityBA exists, the resume event is posted rather than raised directly. On the
        // first start it is still null, and afterFirstLayout raises the resume instead.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Raises activity_resume only if the instance it was created for is still the current one.
      * Otherwise it returns without touching the paused state.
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
            BA.LogInfo("** Activity (lod_nerkh_gold) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    	 
     }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The full result, including data, goes to processBA. The hook only receives the request
		// and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raising "globals" runs _globals, which recreates the per-instance wrapper fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission. A grant value of 0 is passed
        // as true and any other value as false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
/**
 * Calls the static initializeProcessGlobals of the package's main class by reflection. Any failure
 * is rethrown unchecked, so activity creation cannot continue past it.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Does the screen's setup in a fixed order: language fonts and suffix, database, language cursor,
 * views, optional banner, price fetch, and finally right-to-left direction. Later steps depend on
 * the earlier ones. _chk_file_name uses the cursor, the retrofit set up in _desain, and
 * _label_time.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// For "fa" the Persian suffix and the iran fonts are chosen. Any other value falls to the else
// branch, with the ab fonts and " Toman ". The fonts are stored on _starter, so every screen that
// reads them from there sees the same choice.
if ((mostCurrent._pr.GetString("Language")).equals("fa")) { 
mostCurrent._toman = " \u062a\u0648\u0645\u0627\u0646 ";
mostCurrent._starter._font_iranbold = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iranm.ttf")));
mostCurrent._starter._font_iran = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran.ttf")));
 }else {
mostCurrent._starter._font_iranbold = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("abm.ttf")));
mostCurrent._starter._font_iran = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("ab.ttf")));
mostCurrent._toman = " Toman ";
 };
try {
// The database is only opened when it is not already open, so a connection kept by _main from an
// earlier screen is reused.
if (mostCurrent._main._sql_data.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sql_data.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e74) {
			// If opening fails, data.db is copied from the assets into internal storage when it is
			// not there yet, and opening is tried again.
			processBA.setLastException(e74);
// Copies the bundled database on first use
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db")) { 
}else {
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db");
 };
if (mostCurrent._main._sql_data.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sql_data.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db",anywheresoftware.b4a.keywords.Common.False);
 };
 };
try {
// Selects the Lang rows whose tyep column matches the saved language.
mostCurrent._cursor_language = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql_data.ExecQuery2("SELECT * FROM Lang where tyep=?",new String[]{mostCurrent._pr.GetString("Language")})));
 } 
       catch (Exception e89) {
			// If the query with the saved language throws, the cursor falls back to the rows for
			// "fa".
			processBA.setLastException(e89);
mostCurrent._cursor_language = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql_data.ExecQuery("SELECT * FROM Lang where tyep='fa'")));
 };
// Moves to the first row. Every later GetString on this cursor, in dialogs and labels, reads that
// row.
mostCurrent._cursor_language.setPosition((int) (0));
// _desain must run before _chk_file_name, because it initializes _retrofit, _label_time and the
// scroll view that the download callbacks fill.
_desain();
// Only when the saved karid value is exactly "no" is _cod_tabligh set up on this screen.
if ((mostCurrent._pr.GetString("karid")).equals("no")) { 
_lod_tabligh();
 };
_chk_file_name();
// Called for every language, so the window direction is forced to right-to-left even for English,
// on API 17 and later.
_forsertlsupported();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The back key sets _main._show_full, clears the resume-reload flag and finishes the screen.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._main._show_full = anywheresoftware.b4a.keywords.Common.True;
_chk_firsttime_nerhk = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
 };
// Always returns false, so HandleKeyDelayed.runDirectly also treats the back key as unhandled and
// calls finish.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Reloads the list from the internal copy of list_gold2.txt only when the flag was raised, and
// clears the flag so the reload happens once.
if (_chk_firsttime_nerhk==anywheresoftware.b4a.keywords.Common.True) { 
try {
mostCurrent._list_data = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"list_gold2.txt");
 } 
       catch (Exception e101) {
			processBA.setLastException(e101);
// If the first read throws, the same read is tried once more. A second failure propagates out of
// the handler.
mostCurrent._list_data = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"list_gold2.txt");
 };
_chk_firsttime_nerhk = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _chk_file_name() throws Exception{
// When online, the progress dialog is shown and today's file is requested under the nerkh_emroz
// prefix. The result arrives in _nerkh_emroz_onsucess or _nerkh_emroz_onerror.
if (mostCurrent._coding._isconnectedtointernet(mostCurrent.activityBA)) { 
_dialog_lood();
// The remote name, "t" followed by the value of _coding._name for today's Persian short date and
// ".txt", is the same name used for the cached copy in internal storage.
mostCurrent._retrofit.Download("nerkh_emroz",mostCurrent._main._path_url+"appuser/arz/save/t"+mostCurrent._coding._name(mostCurrent.activityBA,mostCurrent._mpd.getPersianShortDate())+".txt");
anywheresoftware.b4a.keywords.Common.LogImpl("023658504",mostCurrent._main._path_url+"appuser/arz/save/"+mostCurrent._main._name_nerkh,(int) (0));
 }else {
// Offline: fall back to today's cached prices, if any
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"t"+mostCurrent._coding._name(mostCurrent.activityBA,mostCurrent._mpd.getPersianShortDate())+".txt")) { 
// Offline with a cached file from today: the prices are parsed from that file without any network
// request.
_lod_data_name();
// Runs after _lod_data_name, so this text replaces the update time that call wrote into
// _label_time.
mostCurrent._label_time.setText(BA.ObjectToCharSequence(mostCurrent._coding._tb(mostCurrent.activityBA,mostCurrent._cursor_language.GetString("titr"),(int) (7))));
 }else {
// With no connection and no cached file for today, only the message dialog is shown and the list
// stays empty.
_masg_net();
 };
 };
return "";
}
/**
 * Builds the static part of the screen: the gradient header with a back button and three date
 * lines, and the rounded list panel holding the time bar and the scroll view. It also sets up
 * _retrofit and picks the list file. Vertical sizes use PerXToCurrent, so they scale with the
 * screen width.
 */
public static String  _desain() throws Exception{
String _titr = "";
String _date = "";
String _newdate = "";
anywheresoftware.b4a.objects.LabelWrapper _labeltitr = null;
anywheresoftware.b4a.objects.LabelWrapper _labeltitr_det = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _g = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _d = null;
anywheresoftware.b4a.objects.PanelWrapper _pan_icon = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imageview_icon = null;
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
anywheresoftware.b4a.objects.ImageViewWrapper _m = null;
// The downloader must be initialized here, before _chk_file_name or _downlod2 call Download.
// Streaming download is enabled on it.
mostCurrent._retrofit.Initialize2(processBA,"http://downloads.example");
mostCurrent._retrofit.SetDownloadOptions().Streaming(anywheresoftware.b4a.keywords.Common.True).Build();
_titr = "";
_date = "";
_newdate = "";
try {
// "fa" maps to case 0 and "en" to case 1. Any other value takes the default, which leaves the
// title and date labels empty and keeps _list_data as _globals created it.
switch (BA.switchObjectToInt(mostCurrent._pr.GetString("Language"),"fa","en")) {
case 0: {
_titr = "\u0627\u0645\u0631\u0648\u0632\u060c";
_date = mostCurrent._mpd.getPersianLongDate();
_newdate = BA.NumberToString(mostCurrent._mpd.getGregorianDay())+" "+mostCurrent._mpd.getGregorianMonthNameLatin()+" "+BA.NumberToString(mostCurrent._mpd.getGregorianYear());
// The Persian list comes from the assets. This is the same file name that _activity_resume later
// reads from internal storage.
mostCurrent._list_data = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"list_gold2.txt");
 break; }
case 1: {
_titr = "Today\u060c";
_date = BA.NumberToString(mostCurrent._mpd.getGregorianDay())+" "+mostCurrent._mpd.getGregorianMonthNameLatin()+" "+BA.NumberToString(mostCurrent._mpd.getGregorianYear());
// English reads a separate list file, list_gold2_la.txt, whose entries name the rows in Latin
// script.
mostCurrent._list_data = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"list_gold2_la.txt");
 break; }
default: {
_titr = "";
_date = "";
_newdate = "";
 break; }
}
;
 } 
       catch (Exception e120) {
			processBA.setLastException(e120);
// If anything above throws, the Persian list is loaded so the rows still have entries to iterate.
mostCurrent._list_data = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"list_gold2.txt");
 };
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"");
_g = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_g.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{(int) (0xff0f1245),(int) (0xff0f0f1b)});
_pan.setBackground((android.graphics.drawable.Drawable)(_g.getObject()));
// The header is full width and 45% of the width tall. On a 1080 px wide screen that is 1080 by 486
// px.
mostCurrent._activity.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA));
// Back button sits on the right for Persian and on the left otherwise
if ((mostCurrent._pr.GetString("Language")).equals("fa")) { 
_pan_icon = new anywheresoftware.b4a.objects.PanelWrapper();
// The panel's event name ImageView_back routes taps to _imageview_back_click, which finishes the
// screen.
_pan_icon.Initialize(mostCurrent.activityBA,"ImageView_back");
_d = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_d.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (99),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (0x96ffffff));
_pan_icon.setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
// Placed 56 dip from the right edge. At density 3 on a 1080 px screen, the 90 px square sits at x
// 912 and y 48.
mostCurrent._activity.AddView((android.view.View)(_pan_icon.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_imageview_icon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imageview_icon.Initialize(mostCurrent.activityBA,"");
// The 18 dip image is inset 6 dip on each side, which centres it in the 30 dip panel.
_pan_icon.AddView((android.view.View)(_imageview_icon.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)));
_imageview_icon.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"arow.png").getObject()));
_imageview_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 }else {
_pan_icon = new anywheresoftware.b4a.objects.PanelWrapper();
_pan_icon.Initialize(mostCurrent.activityBA,"ImageView_back");
_d = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_d.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (99),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (0x96ffffff));
_pan_icon.setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
// The left-to-right version puts the same 30 dip square 16 dip from the left edge and uses the
// left-pointing arrow image.
mostCurrent._activity.AddView((android.view.View)(_pan_icon.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_imageview_icon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imageview_icon.Initialize(mostCurrent.activityBA,"");
_pan_icon.AddView((android.view.View)(_imageview_icon.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)));
_imageview_icon.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"arow_left.png").getObject()));
_imageview_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 };
_labeltitr = new anywheresoftware.b4a.objects.LabelWrapper();
_labeltitr.Initialize(mostCurrent.activityBA,"");
// Three labels are stacked in the header at 7%, 15% and 25% of the width from the top. All three
// are 60% wide and start at 20%, which centres them horizontally.
_pan.AddView((android.view.View)(_labeltitr.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
_labeltitr.setTextColor((int) (0xffcdcdd6));
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labeltitr.getObject()))),(float) (14));
_labeltitr.setTypeface(((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject())));
_labeltitr.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_labeltitr.setText(BA.ObjectToCharSequence(_titr));
_labeltitr_det = new anywheresoftware.b4a.objects.LabelWrapper();
_labeltitr_det.Initialize(mostCurrent.activityBA,"");
_pan.AddView((android.view.View)(_labeltitr_det.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
_labeltitr_det.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labeltitr_det.getObject()))),(float) (20));
_labeltitr_det.setTypeface(((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject())));
_labeltitr_det.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_labeltitr_det.setText(BA.ObjectToCharSequence(_date));
// _labeltitr is reused for the third label. The first label stays in the header because it was
// already added to _pan.
_labeltitr = new anywheresoftware.b4a.objects.LabelWrapper();
_labeltitr.Initialize(mostCurrent.activityBA,"");
_pan.AddView((android.view.View)(_labeltitr.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_labeltitr.setTextColor((int) (0xffcdcdd6));
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labeltitr.getObject()))),(float) (14));
// This line loads ab.ttf directly for every language, instead of using the font stored on
// _starter.
_labeltitr.setTypeface((anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("ab.ttf")));
_labeltitr.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_labeltitr.setText(BA.ObjectToCharSequence(_newdate));
mostCurrent._pan_list.Initialize(mostCurrent.activityBA,"");
_g = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_g.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{(int) (0xff272836),(int) (0xff272836)});
_g.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
mostCurrent._pan_list.setBackground((android.graphics.drawable.Drawable)(_g.getObject()));
// The list panel starts at 35% of the width and fills the rest of the screen height, overlapping
// the bottom of the header. On a 1080 by 1920 screen it sits at y 378 with height 1542.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pan_list.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)));
// 500 dip is only the initial inner height. _sc_name and _sc_name2 set the real height once the
// rows are added.
mostCurrent._scrollview_main.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
// The scroll view starts 12% of the width into the list panel, below the top of the time bar added
// next.
mostCurrent._pan_list.AddView((android.view.View)(mostCurrent._scrollview_main.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._pan_list.getHeight());
mostCurrent._coding._getdisablescroolbar(mostCurrent.activityBA,mostCurrent._scrollview_main);
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd2.Initialize((int) (0xff323e69),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn.Initialize(mostCurrent.activityBA,"");
// The time bar is added after the scroll view, so it is drawn above it. It spans 5% to 19% of the
// width from the top, and the first row sits at 12% inside the scroll panel, which is 24% down the
// list panel.
mostCurrent._pan_list.AddView((android.view.View)(_pn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
_pn.setBackground((android.graphics.drawable.Drawable)(_cd2.getObject()));
// For English the clock icon goes on the left at 3% and the left-aligned time label at 10%. Every
// other language gets the mirror layout below.
if ((mostCurrent._pr.GetString("Language")).equals("en")) { 
_m = new anywheresoftware.b4a.objects.ImageViewWrapper();
_m.Initialize(mostCurrent.activityBA,"");
_pn.AddView((android.view.View)(_m.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA));
_m.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"time.png").getObject()));
_m.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._label_time.Initialize(mostCurrent.activityBA,"");
_pn.AddView((android.view.View)(mostCurrent._label_time.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._label_time.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label_time.getObject()))),(float) (14));
mostCurrent._label_time.setTypeface(((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject())));
mostCurrent._label_time.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
 }else {
_m = new anywheresoftware.b4a.objects.ImageViewWrapper();
_m.Initialize(mostCurrent.activityBA,"");
_pn.AddView((android.view.View)(_m.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (83),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA));
_m.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"time.png").getObject()));
_m.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._label_time.Initialize(mostCurrent.activityBA,"");
// Non-English layout: the icon sits at 83% and the right-aligned label runs from 5% to 80% of the
// width, ending before the icon.
_pn.AddView((android.view.View)(mostCurrent._label_time.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._label_time.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label_time.getObject()))),(float) (14));
mostCurrent._label_time.setTypeface(((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject())));
mostCurrent._label_time.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
 };
return "";
}
public static String  _dialog_lood() throws Exception{
// The event name Dialog_lood makes _dialog_lood_onshow run when the dialog appears. That handler
// stores the dialog that the download callbacks later dismiss.
mostCurrent._builder.Initialize(mostCurrent.activityBA,"Dialog_lood");
mostCurrent._builder.BackgroundColor(((int) 0xff272836));
mostCurrent._builder.Typeface((android.graphics.Typeface)(mostCurrent._starter._font_iran.getObject()),(android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject()));
// The title and content are both derived from the cursor's lod column, through _coding._tb with 1
// and 3 respectively.
mostCurrent._builder.Title(BA.ObjectToCharSequence(mostCurrent._coding._tb(mostCurrent.activityBA,mostCurrent._cursor_language.GetString("lod"),(int) (1))));
mostCurrent._builder.TitleColor(((int) 0xffffffff));
mostCurrent._builder.BackgroundColor(((int) 0xff272836));
mostCurrent._builder.ContentColor(((int) 0xffffffff));
mostCurrent._builder.Content(BA.ObjectToCharSequence(mostCurrent._coding._tb(mostCurrent.activityBA,mostCurrent._cursor_language.GetString("lod"),(int) (3))));
// Sets a progress display with a maximum of 0 on the builder before it is shown.
mostCurrent._builder.Progress(anywheresoftware.b4a.keywords.Common.True,(int) (0));
mostCurrent._builder.ProgressIndeterminateStyle(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._builder.Show();
return "";
}
public static String  _dialog_lood_onshow(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog) throws Exception{
// Keeps the shown dialog, so _dialog_lod.Dismiss in the download callbacks closes this instance
// rather than the empty wrapper _globals created.
mostCurrent._dialog_lod = _dialog;
return "";
}
/**
 * Shows the builder exactly once on each path. Only for "fa", and only when the isRTL call does
 * not return True, every part of the dialog is first aligned to the end.
 */
public static String  _dialogs_rtl(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _m_builder) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
if ((mostCurrent._pr.GetString("Language")).equals("fa")) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
// Already right-to-left: show as is, otherwise align everything to the end
if ((_jo.RunMethod("isRTL",(Object[])(anywheresoftware.b4a.keywords.Common.Null))).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
_m_builder.Show();
 }else {
_m_builder.ContentGravity(_m_builder.GRAVITY_END).ButtonsGravity(_m_builder.GRAVITY_END).TitleGravity(_m_builder.GRAVITY_END).ItemsGravity(_m_builder.GRAVITY_END).ButtonStackedGravity(_m_builder.GRAVITY_END).Show();
 };
 }else {
_m_builder.Show();
 };
return "";
}
public static String  _downlod2() throws Exception{
// Second source. It shows the progress dialog again and requests arz2.txt from _path_url2 under
// the nerkh_roz prefix.
_dialog_lood();
mostCurrent._retrofit.Download("nerkh_roz",mostCurrent._main._path_url2+"appuser/arz/arz2.txt");
return "";
}
public static String  _forsertlsupported() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _v = null;
double _n = 0;
_jo = new anywheresoftware.b4j.object.JavaObject();
_v = new anywheresoftware.b4j.object.JavaObject();
// Holds the View class, so that its LAYOUT_DIRECTION_RTL constant can be read by reflection below.
_v.InitializeStatic("android.view.View");
// Forces a right-to-left window layout where the API supports it
_n = (double)(BA.ObjectToNumber(_jo.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT")));
// SDK_INT is read through reflection. Only 17 and later pass this check, so older platforms keep
// the default direction.
if (_n>16) { 
_jo.InitializeContext(processBA).RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getDecorView",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setLayoutDirection",new Object[]{_v.GetField("LAYOUT_DIRECTION_RTL")});
 };
return "";
}
/**
 * Runs through the "globals" event on each creation. It gives each new instance fresh wrappers,
 * which their handlers then initialize.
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
mostCurrent._toman = "";
mostCurrent._pan_list = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollview_main = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
public static String  _imageview_back_click() throws Exception{
// Finishes the screen without touching the flags that the back key sets in _activity_keypress.
mostCurrent._activity.Finish();
return "";
}
/**
 * Writes an update time into _label_time and then parses today's cached file into _prices and the
 * rows. Any failure along the way is only logged, so the screen stays as it was.
 */
public static String  _lod_data_name() throws Exception{
String _time = "";
anywheresoftware.b4a.objects.collections.JSONParser _js = null;
anywheresoftware.b4a.objects.collections.Map _mapinfo = null;
try {
_time = "";
// Rounds the update time down to the quarter hour
if (anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())>=15 && anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())<30) { 
_time = ":15";
 }else if(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())>=30 && anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())<45) { 
_time = ":30";
 }else if(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())>=45 && anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())<=59) { 
_time = ":45";
 }else {
// Minutes 0 to 14 land here and give ":01". At 10:07 the label therefore ends in 10:01, while at
// 10:37 it ends in 10:30.
_time = ":01";
 };
// The hour below comes from GetHour as a plain number, so the label is not padded. At 9:50 it
// reads 9:45, not 09:45.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("HH:mm");
mostCurrent._label_time.setText(BA.ObjectToCharSequence(mostCurrent._coding._tb(mostCurrent.activityBA,mostCurrent._cursor_language.GetString("lod"),(int) (9))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+_time));
_js = new anywheresoftware.b4a.objects.collections.JSONParser();
// Reads the cache file written by a download callback. If it is missing or unreadable, the
// exception goes to the catch below.
_js.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"t"+mostCurrent._coding._name(mostCurrent.activityBA,mostCurrent._mpd.getPersianShortDate())+".txt"));
_mapinfo = new anywheresoftware.b4a.objects.collections.Map();
// The file must hold one JSON object with a "data" object that contains a "prices" object. Its
// entries are the maps each row reads.
_mapinfo = _js.NextObject();
_mapinfo.setObject((java.util.Map)(_mapinfo.Get("data")));
mostCurrent._prices = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mapinfo.Get("prices"))));
// "fa" builds right-to-left rows with the Persian date in the share text. Every other language
// builds left-to-right rows with the Gregorian date.
if ((mostCurrent._pr.GetString("Language")).equals("fa")) { 
_sc_name();
 }else {
_sc_name2();
 };
 } 
       catch (Exception e24) {
			// Failures here, including any thrown while building rows, are logged in red with the
			// prefix 359: and are not rethrown.
			processBA.setLastException(e24);
anywheresoftware.b4a.keywords.Common.LogImpl("024051750","359:"+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
public static String  _lod_tabligh() throws Exception{
// Initialized on every call. _show_baner2 runs only when a connection is found.
mostCurrent._cod_tabligh._initialize(mostCurrent.activityBA,mostCurrent._activity);
if (mostCurrent._coding._isconnectedtointernet(mostCurrent.activityBA)) { 
mostCurrent._cod_tabligh._show_baner2();
 };
return "";
}
public static String  _masg_net() throws Exception{
// A new builder replaces the shared _builder, so settings left over from the progress dialog do
// not carry into this message.
mostCurrent._builder = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
mostCurrent._builder.Initialize(mostCurrent.activityBA,"Dialog_msg");
mostCurrent._builder.Theme(mostCurrent._builder.THEME_DARK);
mostCurrent._builder.BackgroundColor(((int) 0xff272836));
mostCurrent._builder.TitleColor(((int) 0xffffffff));
mostCurrent._builder.ContentColor(((int) 0xffececec));
mostCurrent._builder.Content(BA.ObjectToCharSequence(mostCurrent._coding._tb(mostCurrent.activityBA,mostCurrent._cursor_language.GetString("dialog"),(int) (7))));
mostCurrent._builder.PositiveText(BA.ObjectToCharSequence(mostCurrent._coding._tb(mostCurrent.activityBA,mostCurrent._cursor_language.GetString("dialog"),(int) (1))));
mostCurrent._builder.Typeface((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject()),(android.graphics.Typeface)(mostCurrent._starter._font_iran.getObject()));
mostCurrent._builder.Title(BA.ObjectToCharSequence(mostCurrent._coding._tb(mostCurrent.activityBA,mostCurrent._cursor_language.GetString("dialog"),(int) (6))));
mostCurrent._builder.PositiveColor(((int) 0xffffffff));
mostCurrent._builder.TitleColor(((int) 0xfff2f2f2));
_dialogs_rtl(mostCurrent._builder);
return "";
}
public static String  _nerkh_emroz_onerror(String _url,int _status) throws Exception{
// Logs the failed URL, closes the progress dialog, and moves on to the second source instead of
// reading a cached file.
anywheresoftware.b4a.keywords.Common.LogImpl("023789569",_url,(int) (0));
mostCurrent._dialog_lod.Dismiss();
_downlod2();
return "";
}
public static String  _nerkh_emroz_onsucess(String _url,String _dir,String _filename,long _length) throws Exception{
try {
mostCurrent._dialog_lod.Dismiss();
// The downloaded file is copied over today's cache name, so a later offline start can read it.
anywheresoftware.b4a.keywords.Common.File.Copy(_dir,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"t"+mostCurrent._coding._name(mostCurrent.activityBA,mostCurrent._mpd.getPersianShortDate())+".txt");
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.File.Copy(_dir,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"t"+mostCurrent._coding._name(mostCurrent.activityBA,mostCurrent._mpd.getPersianShortDate())+".txt");
 };
// Parsing runs after the copy, so it reads the file just saved.
_lod_data_name();
return "";
}
public static String  _nerkh_roz_onerror(String _url,int _status) throws Exception{
// When the second source also fails, an earlier cached copy from today is used if there is one.
mostCurrent._dialog_lod.Dismiss();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"t"+mostCurrent._coding._name(mostCurrent.activityBA,mostCurrent._mpd.getPersianShortDate())+".txt")) { 
_lod_data_name();
 }else {
// With no cached copy, a fixed Persian error dialog is shown. Its texts do not come from the
// language cursor.
mostCurrent._builder = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
mostCurrent._builder.Initialize(mostCurrent.activityBA,"Dialog_msg");
mostCurrent._builder.Theme(mostCurrent._builder.THEME_DARK);
mostCurrent._builder.ContentColor(((int) 0xffececec));
mostCurrent._builder.BackgroundColor(((int) 0xff272836));
mostCurrent._builder.TitleColor(((int) 0xffffffff));
mostCurrent._builder.Content(BA.ObjectToCharSequence("\u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f!"));
mostCurrent._builder.PositiveText(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f"));
mostCurrent._builder.Typeface((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject()),(android.graphics.Typeface)(mostCurrent._starter._font_iran.getObject()));
mostCurrent._builder.Title(BA.ObjectToCharSequence("\u062e\u0637\u0627"));
mostCurrent._builder.PositiveColor(((int) 0xffffffff));
mostCurrent._builder.TitleColor(((int) 0xfff2f2f2));
_dialogs_rtl(mostCurrent._builder);
 };
return "";
}
public static String  _nerkh_roz_onsucess(String _url,String _dir,String _filename,long _length) throws Exception{
try {
mostCurrent._dialog_lod.Dismiss();
// Stores the second source's file under the same cache name that the first source uses, so later
// reads cannot tell which source it came from.
anywheresoftware.b4a.keywords.Common.File.Copy(_dir,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"t"+mostCurrent._coding._name(mostCurrent.activityBA,mostCurrent._mpd.getPersianShortDate())+".txt");
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.File.Copy(_dir,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"t"+mostCurrent._coding._name(mostCurrent.activityBA,mostCurrent._mpd.getPersianShortDate())+".txt");
 };
_lod_data_name();
return "";
}
public static String  _pan_name_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.IntentWrapper _is = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the row panel created with the pan_name event name in _sc_name or _sc_name2. Its tag
// holds the text to share.
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._coding._animscale(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject()))));
// Shares the price text stored in the tapped row's tag
_is = new anywheresoftware.b4a.objects.IntentWrapper();
// Builds a plain-text send intent with the row's tag as the shared text, wrapped in a chooser
// titled by language.
_is.Initialize("android.intent.action.SEND","");
_is.SetType("text/plain");
_is.PutExtra("android.intent.extra.TEXT",(Object)(_p.getTag()));
if ((mostCurrent._pr.GetString("Language")).equals("fa")) { 
_is.WrapAsIntentChooser("\u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u06af\u0630\u0627\u0631\u064a\u062f");
 }else {
_is.WrapAsIntentChooser("Share it");
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_is.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
// Resets the reload flag when the process globals are set up, so a fresh process does not reload
// at its first resume.
_chk_firsttime_nerhk = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Adds one row per _list_data entry to the scroll panel, in Persian layout with the icon on the
 * right. Each row gets its name, price and change, and a tag for sharing. _k tracks the next top
 * position.
 */
public static String  _sc_name() throws Exception{
int _k = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.collections.Map _mapinfo = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _pn1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _m = null;
anywheresoftware.b4a.objects.LabelWrapper _label_1 = null;
anywheresoftware.b4a.objects.LabelWrapper _label_2 = null;
anywheresoftware.b4a.objects.LabelWrapper _label_3 = null;
double _changeprice = 0;
String _a = "";
String _b = "";
// The first row starts 12% of the width down the scroll panel.
_k = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// One bordered, transparent drawable is shared as the background of every row.
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (0x50ffffff));
{
final int step12 = 1;
// With an empty list, the limit is -1 and no row is built. The panel height then becomes 72% of
// the width.
final int limit12 = (int) (mostCurrent._list_data.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
_mapinfo = new anywheresoftware.b4a.objects.collections.Map();
// Field 2 of each list entry is the key looked up in the downloaded prices map, and field 1 is
// the label shown to the user. Both come from the same list line, so the list file and the
// server JSON must agree on these keys.
_mapinfo.setObject((java.util.Map)(mostCurrent._prices.Get((Object)(mostCurrent._coding._tb(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_data.Get(_i)),(int) (2))))));
_pn1 = new anywheresoftware.b4a.objects.PanelWrapper();
// The event name pan_name sends taps on every row to _pan_name_click.
_pn1.Initialize(mostCurrent.activityBA,"pan_name");
mostCurrent._scrollview_main.getPanel().AddView((android.view.View)(_pn1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_k,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA));
_pn1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_m = new anywheresoftware.b4a.objects.ImageViewWrapper();
_m.Initialize(mostCurrent.activityBA,"");
_pn1.AddView((android.view.View)(_m.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
_m.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gold.png").getObject()));
_m.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_label_1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label_1.Initialize(mostCurrent.activityBA,"");
// In this layout the name label is right-aligned between 30% and 73% of the width, just left of
// the icon at 75%.
_pn1.AddView((android.view.View)(_label_1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
_label_1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_label_1.getObject()))),(float) (14));
_label_1.setTypeface(((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject())));
_label_1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label_1.setText(BA.ObjectToCharSequence(mostCurrent._coding._tb(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_data.Get(_i)),(int) (1))));
_label_2 = new anywheresoftware.b4a.objects.LabelWrapper();
_label_2.Initialize(mostCurrent.activityBA,"");
_pn1.AddView((android.view.View)(_label_2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
_label_2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_label_2.getObject()))),(float) (14));
_label_2.setTypeface(((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject())));
_label_2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
// Ounce prices are shown in dollars, the rest converted from rials to tomans
if ((mostCurrent._coding._tb(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_data.Get(_i)),(int) (2))).equals("ons")) { 
_label_2.setText(BA.ObjectToCharSequence(" $ "+BA.ObjectToString(_mapinfo.Get((Object)("current")))));
 }else {
// Non-ons prices are divided by 10, rounded and grouped. A current value of 12345670 shows as
// 1,234,567.
_label_2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_mapinfo.Get((Object)("current")))/(double)10),(int) (0),(int) (3))));
 };
_label_3 = new anywheresoftware.b4a.objects.LabelWrapper();
_label_3.Initialize(mostCurrent.activityBA,"");
_pn1.AddView((android.view.View)(_label_3.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_label_3.getObject()))),(float) (12));
_label_3.setTypeface(((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject())));
_label_3.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_changeprice = BA.ObjectToNumber(_mapinfo.Get((Object)("changePrice")));
if ((mostCurrent._coding._tb(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_data.Get(_i)),(int) (2))).equals("ons")) { 
// A change of exactly zero takes the else branch, so it is shown in the rising colour with the
// rising marker.
if (_changeprice<0) { 
_label_3.setTextColor(((int) 0xfff85f5f));
// For ons, the change amount is shown as its absolute value, with at least one integer digit and
// up to three decimals. The percentage comes first in brackets.
_label_3.setText(BA.ObjectToCharSequence("\u25bc  ("+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Abs(BA.ObjectToNumber(_mapinfo.Get((Object)("changePercent")))))+"%) "+anywheresoftware.b4a.keywords.Common.NumberFormat(anywheresoftware.b4a.keywords.Common.Abs(_changeprice),(int) (1),(int) (3))));
 }else {
_label_3.setTextColor(((int) 0xff62ebc2));
_label_3.setText(BA.ObjectToCharSequence("\u25b2  ("+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Abs(BA.ObjectToNumber(_mapinfo.Get((Object)("changePercent")))))+"%) "+anywheresoftware.b4a.keywords.Common.NumberFormat(anywheresoftware.b4a.keywords.Common.Abs(_changeprice),(int) (1),(int) (3))));
 };
 }else if (_changeprice<0) { 
_label_3.setTextColor(((int) 0xfff85f5f));
// Other rows divide the change by 10 as well. A changePrice of -25000 shows in the falling colour
// with 2,500 after the percentage.
_label_3.setText(BA.ObjectToCharSequence("\u25bc  ("+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Abs(BA.ObjectToNumber(_mapinfo.Get((Object)("changePercent")))))+"%) "+anywheresoftware.b4a.keywords.Common.NumberFormat(anywheresoftware.b4a.keywords.Common.Abs(_changeprice/(double)10),(int) (0),(int) (3))));
 }else {
_label_3.setTextColor(((int) 0xff62ebc2));
_label_3.setText(BA.ObjectToCharSequence("\u25b2  ("+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Abs(BA.ObjectToNumber(_mapinfo.Get((Object)("changePercent")))))+"%) "+anywheresoftware.b4a.keywords.Common.NumberFormat(anywheresoftware.b4a.keywords.Common.Abs(_changeprice/(double)10),(int) (0),(int) (3))));
 };
_a = _label_1.getText();
_b = _label_2.getText();
// The share text is the name, two spaces, the price, the unit suffix, a newline, the Persian long
// date, seven newlines and the _coding._link value. The suffix is added even on ons rows.
_pn1.setTag(_a+"  "+_b+mostCurrent._toman+"\n"+mostCurrent._mpd.getPersianLongDate()+"\n\n\n\n\n\n\n"+mostCurrent._coding._link(mostCurrent.activityBA));
// Each row is 18% of the width tall and the next starts 21% further down, which leaves a 3% gap
// between rows.
_k = (int) (_k+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA));
 }
};
// Ten rows on a 1080 px screen end with _k at 120 + 10 × 226 = 2380 px, so the panel height is
// 2380 + 648 = 3028 px.
mostCurrent._scrollview_main.getPanel().setHeight((int) (_k+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)));
return "";
}
/**
 * Mirror of _sc_name for non-Persian languages. The icon sits on the left at 3%, the name is
 * left-aligned from 17%, and the price and change sit from 60% and 40%. The share tag uses the
 * Gregorian date. The price and change rules are the same.
 */
public static String  _sc_name2() throws Exception{
int _k = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.collections.Map _mapinfo = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _pn1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _m = null;
anywheresoftware.b4a.objects.LabelWrapper _label_1 = null;
anywheresoftware.b4a.objects.LabelWrapper _label_2 = null;
anywheresoftware.b4a.objects.LabelWrapper _label_3 = null;
double _changeprice = 0;
String _a = "";
String _b = "";
_k = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (0x50ffffff));
{
final int step12 = 1;
final int limit12 = (int) (mostCurrent._list_data.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
_mapinfo = new anywheresoftware.b4a.objects.collections.Map();
_mapinfo.setObject((java.util.Map)(mostCurrent._prices.Get((Object)(mostCurrent._coding._tb(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_data.Get(_i)),(int) (2))))));
_pn1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pn1.Initialize(mostCurrent.activityBA,"pan_name");
mostCurrent._scrollview_main.getPanel().AddView((android.view.View)(_pn1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_k,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA));
_pn1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_m = new anywheresoftware.b4a.objects.ImageViewWrapper();
_m.Initialize(mostCurrent.activityBA,"");
_pn1.AddView((android.view.View)(_m.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
_m.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gold.png").getObject()));
_m.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_label_1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label_1.Initialize(mostCurrent.activityBA,"");
_pn1.AddView((android.view.View)(_label_1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
_label_1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_label_1.getObject()))),(float) (14));
_label_1.setTypeface(((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject())));
_label_1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_label_1.setText(BA.ObjectToCharSequence(mostCurrent._coding._tb(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_data.Get(_i)),(int) (1))));
_label_2 = new anywheresoftware.b4a.objects.LabelWrapper();
_label_2.Initialize(mostCurrent.activityBA,"");
// The price label is right-aligned between 60% and 85% of the width, with the change label below
// it from 40% to 85%.
_pn1.AddView((android.view.View)(_label_2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
_label_2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_label_2.getObject()))),(float) (14));
_label_2.setTypeface(((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject())));
_label_2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
if ((mostCurrent._coding._tb(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_data.Get(_i)),(int) (2))).equals("ons")) { 
_label_2.setText(BA.ObjectToCharSequence(" $ "+BA.ObjectToString(_mapinfo.Get((Object)("current")))));
 }else {
_label_2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_mapinfo.Get((Object)("current")))/(double)10),(int) (0),(int) (3))));
 };
_label_3 = new anywheresoftware.b4a.objects.LabelWrapper();
_label_3.Initialize(mostCurrent.activityBA,"");
_pn1.AddView((android.view.View)(_label_3.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_label_3.getObject()))),(float) (12));
_label_3.setTypeface(((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject())));
_label_3.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_changeprice = BA.ObjectToNumber(_mapinfo.Get((Object)("changePrice")));
if ((mostCurrent._coding._tb(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_data.Get(_i)),(int) (2))).equals("ons")) { 
if (_changeprice<0) { 
_label_3.setTextColor(((int) 0xfff85f5f));
_label_3.setText(BA.ObjectToCharSequence("\u25bc  ("+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Abs(BA.ObjectToNumber(_mapinfo.Get((Object)("changePercent")))))+"%) "+anywheresoftware.b4a.keywords.Common.NumberFormat(anywheresoftware.b4a.keywords.Common.Abs(_changeprice),(int) (1),(int) (3))));
 }else {
_label_3.setTextColor(((int) 0xff62ebc2));
_label_3.setText(BA.ObjectToCharSequence("\u25b2  ("+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Abs(BA.ObjectToNumber(_mapinfo.Get((Object)("changePercent")))))+"%) "+anywheresoftware.b4a.keywords.Common.NumberFormat(anywheresoftware.b4a.keywords.Common.Abs(_changeprice),(int) (1),(int) (3))));
 };
 }else if (_changeprice<0) { 
_label_3.setTextColor(((int) 0xfff85f5f));
_label_3.setText(BA.ObjectToCharSequence("\u25bc  ("+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Abs(BA.ObjectToNumber(_mapinfo.Get((Object)("changePercent")))))+"%) "+anywheresoftware.b4a.keywords.Common.NumberFormat(anywheresoftware.b4a.keywords.Common.Abs(_changeprice/(double)10),(int) (0),(int) (3))));
 }else {
_label_3.setTextColor(((int) 0xff62ebc2));
_label_3.setText(BA.ObjectToCharSequence("\u25b2  ("+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Abs(BA.ObjectToNumber(_mapinfo.Get((Object)("changePercent")))))+"%) "+anywheresoftware.b4a.keywords.Common.NumberFormat(anywheresoftware.b4a.keywords.Common.Abs(_changeprice/(double)10),(int) (0),(int) (3))));
 };
_a = _label_1.getText();
_b = _label_2.getText();
// The same share layout as _sc_name, but with getGregorianDate instead of the Persian long date.
_pn1.setTag(_a+"  "+_b+mostCurrent._toman+"\n"+mostCurrent._mpd.getGregorianDate()+"\n\n\n\n\n\n\n"+mostCurrent._coding._link(mostCurrent.activityBA));
_k = (int) (_k+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA));
 }
};
mostCurrent._scrollview_main.getPanel().setHeight((int) (_k+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)));
return "";
}
public static boolean  isRTL() {
// Checks the device's default locale.
return isRTL(Locale.getDefault());
}
public static boolean  isRTL(Locale _locale) {
final String displayName = _locale.getDisplayName();
// Only the first character of the locale's display name is tested. A name that starts with a
// right-to-left letter gives true, and one that starts with a Latin letter gives false.
switch (Character.getDirectionality(displayName.charAt(0))) {
case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
return true;
}
return false;
}
}
