/*
 * Shows a screen that fetches one price file, parses it and draws one row per list entry, each row
 * carrying share text for a tap. The lifecycle methods keep a single live instance in the static
 * mostCurrent, create processBA once per process and raise the underscore-prefixed handlers by
 * event name: "globals" reaches _globals, then activity_create reaches _activity_create.
 * _activity_create loads fonts, opens the database and positions _cursor_language on its first
 * row. It then builds the layout and calls _chk_file_name, which downloads the file, uses a cached
 * copy or shows a message. Download callbacks dismiss the dialog stored by _dialog_lood_onshow and
 * call _lod_data_name, which fills _prices and calls _sc_name or _sc_name2 by language.
 */
package com.selbevex.nerkh;

import sylavio.retrofit.Retrofit;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;

import ir.anamsoftware.persiandateultimate.ManamPDUltimate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

public class lod_nerkh extends AppCompatActivity implements B4AActivity{
	/**
	 * Checked in _activity_resume, which reloads _list_data from internal storage when it is true
	 * and then clears it; the back key and _process_globals also clear it, and nothing shown here
	 * sets it to true.
	 */
	public static boolean _chk_firsttime_nerhk = false;
	/**
	 * Suffix put after the price in each row's share text; chosen by language in _activity_create
	 * and cleared by _globals. Because it is static, writes through mostCurrent still change the
	 * one value shared by every instance.
	 */
	public static String _toman = "";
	/**
	 * Set by WaitForLayout once the layout has a nonzero width, and reset in every onCreate so
	 * each new instance waits for its own first layout before afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent; it is read here and never assigned in this class.
     */
    public static boolean dontPause;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
	/**
	 * True only until the first activity_create of the process has been raised; afterFirstLayout
	 * passes it as the firsttime argument and then clears it.
	 */
	static boolean isFirst = true;
	/**
	 * The instance every static handler works on: set in onCreate and onResume, and cleared in
	 * onPause unless dontPause is set. WaitForLayout, afterFirstLayout and ResumeMessage compare
	 * against it so that a replaced instance does nothing.
	 */
	public static lod_nerkh mostCurrent;
	/**
	 * Weak reference to an instance that paused without finishing; the next onCreate finishes it
	 * if it is still alive and is not the new instance, and onDestroy clears it.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * Created by the first onCreate of the process and reused by later instances; every hook,
	 * event and paused flag in this class goes through this one object.
	 */
	public static BA processBA;
	private static boolean processGlobalsRun;
	ActivityWrapper _activity;
	BA activityBA;
	BALayout layout;
	/**
	 * Filled lazily by addMenuItem; while it is null, onCreateOptionsMenu adds no items and
	 * returns false.
	 */
	ArrayList<B4AMenuItem> menuItems;
	public anywheresoftware.b4a.keywords.Common __c;
	public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _builder;
	/**
	 * Holds the dialog passed to _dialog_lood_onshow; the download callbacks dismiss whatever it
	 * holds, which is the wrapper made in _globals if no show event has arrived yet.
	 */
	public de.amberhome.materialdialogs.MaterialDialogWrapper _dialog_lod;
	public anywheresoftware.b4a.objects.LabelWrapper _label_time;
	/**
	 * Entries read from a list file; each entry goes through _coding._tb with 1 for the row's
	 * label text and with 2 for both the _prices key and the icon file name.
	 */
	public anywheresoftware.b4a.objects.collections.List _list_data;
	public ir.anamsoftware.persiandateultimate.ManamPDUltimate _mpd;
	/**
	 * The "prices" object of the parsed file, keyed per list entry; each value is read as a map
	 * with current, changePrice and changePercent.
	 */
	public anywheresoftware.b4a.objects.collections.Map _prices;
	public sylavio.retrofit.Retrofit _retrofit;
	public com.selbevex.nerkh.tabighat _cod_tabligh;
	public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _pr;
	/**
	 * Positioned on row 0 in _activity_create; every localized string read later through GetString
	 * comes from that row, so it must be open before _desain, the dialogs or the time label use
	 * it.
	 */
	public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor_language;
	public anywheresoftware.b4a.objects.PanelWrapper _pan_list;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview_main;
	public com.selbevex.nerkh.main _main;
	public com.selbevex.nerkh.starter _starter;
	public com.selbevex.nerkh.charts _charts;
	public com.selbevex.nerkh.arshiv _arshiv;
	public com.selbevex.nerkh.chart _chart;
	public com.selbevex.nerkh.lod_nerkh_gold _lod_nerkh_gold;
	public com.selbevex.nerkh.policy _policy;
	public com.selbevex.nerkh.car _car;
	public com.selbevex.nerkh.activ _activ;
	public com.selbevex.nerkh.car_chart _car_chart;
	public com.selbevex.nerkh.coding _coding;
	public com.selbevex.nerkh.coin _coin;
	public com.selbevex.nerkh.firebasemessaging _firebasemessaging;
	/**
	 * Reads the directionality of the first character of the locale's display name; a name that
	 * starts with a Hebrew or Arabic-script letter gives one of the two right-to-left classes and
	 * so true. _dialogs_rtl reaches the overload without arguments through JavaObject.RunMethod.
	 */
	public static boolean isRTL(Locale locale) {

		// Needs a non-empty display name, since charAt(0) throws on an empty string.
		final int directionality = Character.getDirectionality(locale.getDisplayName().charAt(0));

		return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;

	}
	/**
	 * Applies the check to the device's default locale, as it was when the call is made.
	 */
	public static  boolean  isRTL() {
		return isRTL(Locale.getDefault());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// On the first creation in the process, processBA is built with no layout, the event subs
		// of this class are loaded and the screen density is recorded; later creations reuse all
		// of that.
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.selbevex.nerkh", "com.selbevex.nerkh.lod_nerkh");
			processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
			
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (lod_nerkh).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout, so events are not run against this instance before
        // its activityBA exists.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Drops the shared reference to the old activity context; afterFirstLayout sets a new one
		// once the layout has been measured.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
        afterFirstLayout = false;
        // The layout poll is posted only when startFromActivity returns true; otherwise this
        // method posts nothing itself.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then freezes its measured size and starts
	 * afterFirstLayout once; it stops early if mostCurrent is null or the layout is already done.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A zero width means the view has not been measured yet, so the check is posted again
			// instead of building views on a zero-sized layout.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the params to the measured pixels keeps the size that percent-based positions
			// such as PerXToCurrent are later computed from.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A stale instance that was replaced while waiting for layout must not build views or
        // raise events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.selbevex.nerkh", "com.selbevex.nerkh.lod_nerkh");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resetting the view id counter before any view is created makes id numbering start over
        // for each instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first creation and CREATE on every one,
        // before the activity wrapper is set up again for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.selbevex.nerkh.lod_nerkh", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals through the main class first, then _globals, which
        // creates the wrappers that _activity_create uses through mostCurrent.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (lod_nerkh) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is read before being cleared, so only the first creation of the process passes
        // true to _activity_create.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// _activity_create may finish or replace this instance, in which case resume is not raised
		// for it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (lod_nerkh) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection so the menu is built again now that menu items can exist.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; onOptionsItemSelected then routes android.R.id.home to it.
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
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, used only for items marked
				        // addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased and a click raises it with "_click" added, with the
			// item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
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
	 * Raises <eventName>_click for one menu item and always reports the click as handled.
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
		return lod_nerkh.class;
	}
    /**
     * Filled on the first key event with whether activity_keypress and activity_keyup exist, so
     * the lookup runs at most once per instance for each.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 the back key is handled in a posted runnable and reported as consumed at
			// once; other keys are handled inline and fall through to the default when not
			// consumed.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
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
	 * Raises activity_keypress with the key code; a null or true result consumes the key, and a
	 * false result on the back key finishes the activity.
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
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}

	}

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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it instead of the one that first
		// started the screen.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when a pause comes before the first layout, and a replaced
        // instance is not the current one; in both cases nothing is raised.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (lod_nerkh) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (lod_nerkh) Pause event (activity is not paused). **");
        // activity_pause gets isFinishing as its user-closed flag.
        if (lod_nerkh.mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent cleared, so static
        // handlers stop reaching this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is kept as previousOne, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
		// The language cursor of this instance is released with it.
		if (_cursor_language != null && _cursor_language.IsInitialized())
			_cursor_language.Close();
        processBA.runHook("ondestroy", this, null);
	}
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted instead of raised directly; ResumeMessage checks again
        	// that this is still the current instance when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the resumed instance weakly and raises activity_resume only if that instance is still
     * mostCurrent when the message runs, checking both before and after unpausing processBA.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			lod_nerkh mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (lod_nerkh) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Hands the result to processBA first; the onactivityresult hook then gets only the
		// request and result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which runs _globals and creates the per-instance wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises activity_permissionresult once per permission, with true when its grant result is
        // 0 (PackageManager.PERMISSION_GRANTED) and false otherwise.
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
	 * Calls initializeProcessGlobals on the package's main class through reflection; any failure,
	 * such as a missing class or method, is rethrown unchecked.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * Pausing needs no cleanup here; the language cursor is closed in onDestroy.
 */
public static String  _activity_pause (boolean _userclosed) throws Exception{
return "";
}
/**
 * Runs on every creation, not only the first: it sets fonts and _toman by language, opens the
 * database, opens the language cursor, builds the views, loads an ad when allowed, starts loading
 * data and forces a right-to-left layout.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Only "fa" picks the iran fonts and its _toman text; any other stored language, including an
// unset one, gets the ab fonts and " Toman ".
if ((mostCurrent._pr.GetString("Language")).equals("fa")) { 
mostCurrent._toman = " \u062a\u0648\u0645\u0627\u0646 ";
mostCurrent._starter._font_iranbold = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("iranm.ttf"));
mostCurrent._starter._font_iran = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("iran.ttf"));
 }else {
mostCurrent._starter._font_iranbold = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("abm.ttf"));
mostCurrent._starter._font_iran = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("ab.ttf"));
mostCurrent._toman = " Toman ";
 };
// If opening the database throws, the file is copied from assets when absent and the open is tried
// again; an existing file is not replaced.
try {
if (Common.Not(mostCurrent._main._sql_data.IsInitialized())) { 
mostCurrent._main._sql_data.Initialize(Common.File.getDirInternal(),"data.db",Common.False);
 };
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
// the database is copied from the assets on first use
if (Common.Not(Common.File.Exists(Common.File.getDirInternal(),"data.db"))) { 
Common.File.Copy(Common.File.getDirAssets(),"data.db",Common.File.getDirInternal(),"data.db");
 };
if (Common.Not(mostCurrent._main._sql_data.IsInitialized())) { 
mostCurrent._main._sql_data.Initialize(Common.File.getDirInternal(),"data.db",Common.False);
 };
 };
// Selects the Lang rows whose tyep equals the stored language; if the query throws, the rows for
// 'fa' are selected instead.
try {
mostCurrent._cursor_language = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql_data.ExecQuery2("SELECT * FROM Lang where tyep=?", new String[]{mostCurrent._pr.GetString("Language")}));
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
mostCurrent._cursor_language = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql_data.ExecQuery("SELECT * FROM Lang where tyep='fa'"));
 };
// Row 0 must be selected before any GetString call, so every localized text uses the first
// matching row.
mostCurrent._cursor_language.setPosition((int) (0));
_desain();
// The ad banner is set up only when the karid preference is exactly "no".
if ((mostCurrent._pr.GetString("karid")).equals("no")) { 
_lod_tabligh();
 };
// Data loading starts after _desain because its callbacks write into _label_time and the scroll
// panel created there.
_chk_file_name();
_forsertlsupported();
return "";
}
/**
 * Back sets the main module's _show_full flag, clears the first-time flag and finishes; returning
 * false lets HandleKeyDelayed apply its default back handling too.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
mostCurrent._main._show_full = Common.True;
_chk_firsttime_nerhk = Common.False;
mostCurrent._activity.Finish();
 };
return false;
}
/**
 * When the flag is set, _list_data is reloaded from "list_" plus main's _name_data plus ".txt",
 * with list_arz.txt as fallback; rows already drawn are not rebuilt here.
 */
public static String  _activity_resume() throws Exception{
if (_chk_firsttime_nerhk) { 
try {
mostCurrent._list_data = Common.File.ReadList(Common.File.getDirInternal(),"list_"+mostCurrent._main._name_data+".txt");
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
mostCurrent._list_data = Common.File.ReadList(Common.File.getDirInternal(),"list_arz.txt");
 };
_chk_firsttime_nerhk = Common.False;
 };
return "";
}
/**
 * Online it shows the progress dialog and starts the "nerkh_emroz" download, whose callbacks
 * continue the flow; offline it draws the cached file if one exists, else shows _masg_net.
 */
public static String  _chk_file_name() throws Exception{
if (mostCurrent._coding._isconnectedtointernet(mostCurrent.activityBA)) { 
_dialog_lood();
mostCurrent._retrofit.Download("nerkh_emroz",mostCurrent._main._path_url+"files/arz/save/"+mostCurrent._main._name_nerkh);
 }else {
if (Common.File.Exists(Common.File.getDirInternal(),mostCurrent._main._name_nerkh)) { 
_lod_data_name();
// In the offline case the time label gets a fixed text taken from the titr column instead of the
// quarter-hour time.
mostCurrent._label_time.setText(BA.ObjectToCharSequence(mostCurrent._coding._tb(mostCurrent.activityBA,mostCurrent._cursor_language.GetString("titr"),(int) (7))));
 }else {
_masg_net();
 };
 };
return "";
}
/**
 * Sets up the downloader and builds the header, back button, date labels, list panel, scroll view
 * and time bar; it also loads _list_data by language before any row is drawn.
 */
public static String  _desain() throws Exception{
String _date = "";
String _newdate = "";
String _titr = "";
PanelWrapper _pan = null;
GradientDrawable _gradient = null;
PanelWrapper _pan_back = null;
ColorDrawable _back_border = null;
ImageViewWrapper _iv = null;
LabelWrapper _lbl_titr = null;
LabelWrapper _lbl_date = null;
LabelWrapper _lbl_newdate = null;
GradientDrawable _list_gradient = null;
ColorDrawable _sc = null;
PanelWrapper _pan_time = null;
ImageViewWrapper _dt = null;
// Downloads are set to streaming mode before any request starts; _chk_file_name and _downlod2 pass
// full URLs built from main's paths.
mostCurrent._retrofit.Initialize2(processBA,"http://api.example");
mostCurrent._retrofit.SetDownloadOptions().Streaming(Common.True).Build();
try {
// switchObjectToInt maps "fa" to 0 and "en" to 1; any other value takes the default case, which
// leaves the title and dates empty and reads no list file.
switch (BA.switchObjectToInt(mostCurrent._pr.GetString("Language"),"fa","en")) {
case 0: {
_titr = "\u0627\u0645\u0631\u0648\u0632\u060c";
_date = mostCurrent._mpd.getPersianLongDate();
_newdate = BA.NumberToString(mostCurrent._mpd.getGregorianDay())+" "+mostCurrent._mpd.getGregorianMonthNameLatin()+" "+BA.NumberToString(mostCurrent._mpd.getGregorianYear());
mostCurrent._list_data = Common.File.ReadList(Common.File.getDirAssets(),"list_arz.txt");
 break; }
case 1: {
_titr = "Today\u060c";
_date = BA.NumberToString(mostCurrent._mpd.getGregorianDay())+" "+mostCurrent._mpd.getGregorianMonthNameLatin()+" "+BA.NumberToString(mostCurrent._mpd.getGregorianYear());
mostCurrent._list_data = Common.File.ReadList(Common.File.getDirAssets(),"list_arz_la.txt");
 break; }
default: {
 break; }
}
;
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
mostCurrent._list_data = Common.File.ReadList(Common.File.getDirAssets(),"list_arz.txt");
 };
_pan = new PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"");
_gradient = new GradientDrawable();
_gradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{-15789499,-15790309});
_pan.setBackground((android.graphics.drawable.Drawable)(_gradient.getObject()));
// The header spans the full width and 45%x in height; the list panel added later starts at 35%x,
// so its rounded top covers the header's lower part.
mostCurrent._activity.AddView((android.view.View)(_pan.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent((float) (45),mostCurrent.activityBA));
if ((mostCurrent._pr.GetString("Language")).equals("fa")) { 
_pan_back = new PanelWrapper();
// The event name "ImageView_back" routes a tap on this panel to _imageview_back_click, which
// finishes the activity.
_pan_back.Initialize(mostCurrent.activityBA,"ImageView_back");
_back_border = new ColorDrawable();
_back_border.Initialize2(Common.Colors.Transparent,(int) (99),Common.DipToCurrent((int) (1)),(int) (0x96ffffff));
_pan_back.setBackground((android.graphics.drawable.Drawable)(_back_border.getObject()));
// For "fa" the back button sits at the right edge: on a 1080 px wide screen with density 3 it is
// placed at 1080 - 168 = 912 px, 48 px from the top, 90 px square; other languages place it 16 dip
// from the left.
mostCurrent._activity.AddView((android.view.View)(_pan_back.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56))),Common.DipToCurrent((int) (16)),Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (30)));
_iv = new ImageViewWrapper();
_iv.Initialize(mostCurrent.activityBA,"");
_pan_back.AddView((android.view.View)(_iv.getObject()),Common.DipToCurrent((int) (6)),Common.DipToCurrent((int) (6)),Common.DipToCurrent((int) (18)),Common.DipToCurrent((int) (18)));
_iv.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"arow.png").getObject()));
_iv.setGravity(Common.Gravity.FILL);
 }else {
_pan_back = new PanelWrapper();
_pan_back.Initialize(mostCurrent.activityBA,"ImageView_back");
_back_border = new ColorDrawable();
_back_border.Initialize2(Common.Colors.Transparent,(int) (99),Common.DipToCurrent((int) (1)),(int) (0x96ffffff));
_pan_back.setBackground((android.graphics.drawable.Drawable)(_back_border.getObject()));
mostCurrent._activity.AddView((android.view.View)(_pan_back.getObject()),Common.DipToCurrent((int) (16)),Common.DipToCurrent((int) (16)),Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (30)));
_iv = new ImageViewWrapper();
_iv.Initialize(mostCurrent.activityBA,"");
_pan_back.AddView((android.view.View)(_iv.getObject()),Common.DipToCurrent((int) (6)),Common.DipToCurrent((int) (6)),Common.DipToCurrent((int) (18)),Common.DipToCurrent((int) (18)));
_iv.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"arow_left.png").getObject()));
_iv.setGravity(Common.Gravity.FILL);
 };
_lbl_titr = new LabelWrapper();
_lbl_titr.Initialize(mostCurrent.activityBA,"");
// The three labels share x = 20%x and width 60%x and are stacked at 7%x, 15%x and 25%x, all inside
// the header panel.
_pan.AddView((android.view.View)(_lbl_titr.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (7),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
_lbl_titr.setTextColor((int) (-3289642));
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_titr.getObject()))),(float) (14));
_lbl_titr.setTypeface((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject()));
_lbl_titr.setGravity(Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.CENTER_HORIZONTAL));
_lbl_titr.setText(BA.ObjectToCharSequence(_titr));
_lbl_date = new LabelWrapper();
_lbl_date.Initialize(mostCurrent.activityBA,"");
_pan.AddView((android.view.View)(_lbl_date.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
_lbl_date.setTextColor(Common.Colors.White);
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_date.getObject()))),(float) (20));
_lbl_date.setTypeface((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject()));
_lbl_date.setGravity(Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.CENTER_HORIZONTAL));
_lbl_date.setText(BA.ObjectToCharSequence(_date));
_lbl_newdate = new LabelWrapper();
_lbl_newdate.Initialize(mostCurrent.activityBA,"");
_pan.AddView((android.view.View)(_lbl_newdate.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_lbl_newdate.setTextColor((int) (-3289642));
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl_newdate.getObject()))),(float) (14));
// The Gregorian date always uses ab.ttf, while the other labels use the font chosen by language;
// for "en" this label is left empty.
_lbl_newdate.setTypeface(Common.Typeface.LoadFromAssets("ab.ttf"));
_lbl_newdate.setGravity(Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.CENTER_HORIZONTAL));
_lbl_newdate.setText(BA.ObjectToCharSequence(_newdate));
mostCurrent._pan_list.Initialize(mostCurrent.activityBA,"");
_list_gradient = new GradientDrawable();
_list_gradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{-14211018,-14211018});
_list_gradient.setCornerRadius(Common.DipToCurrent((int) (40)));
mostCurrent._pan_list.setBackground((android.graphics.drawable.Drawable)(_list_gradient.getObject()));
// Height is the screen height minus the 35%x top offset, so the panel reaches the bottom edge.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pan_list.getObject()),(int) (0),Common.PerXToCurrent((float) (35),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (35),mostCurrent.activityBA)));
// 500 dip is only the inner panel's starting height; _sc_name and _sc_name2 later set it from the
// number of rows.
mostCurrent._scrollview_main.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (500)));
// getHeight here returns the height just given to _pan_list by AddView, so the scroll view fills
// the panel below 12%x.
mostCurrent._pan_list.AddView((android.view.View)(mostCurrent._scrollview_main.getObject()),(int) (0),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._pan_list.getHeight());
mostCurrent._coding._getdisablescroolbar(mostCurrent.activityBA,mostCurrent._scrollview_main);
_sc = new ColorDrawable();
_sc.Initialize((int) (-13484439),Common.DipToCurrent((int) (15)));
_pan_time = new PanelWrapper();
_pan_time.Initialize(mostCurrent.activityBA,"");
// The time bar covers 5%x to 19%x inside _pan_list, above the rows.
mostCurrent._pan_list.AddView((android.view.View)(_pan_time.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
_pan_time.setBackground((android.graphics.drawable.Drawable)(_sc.getObject()));
_dt = new ImageViewWrapper();
_dt.Initialize(mostCurrent.activityBA,"");
// For "en" the icon is on the left and the time text left-aligned; every other language mirrors it
// with the icon at 83%x and right-aligned text.
if ((mostCurrent._pr.GetString("Language")).equals("en")) { 
_pan_time.AddView((android.view.View)(_dt.getObject()),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (4),mostCurrent.activityBA),Common.PerXToCurrent((float) (4),mostCurrent.activityBA));
_dt.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"time.png").getObject()));
_dt.setGravity(Common.Gravity.FILL);
mostCurrent._label_time.Initialize(mostCurrent.activityBA,"");
_pan_time.AddView((android.view.View)(mostCurrent._label_time.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (75),mostCurrent.activityBA),Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._label_time.setTextColor(Common.Colors.White);
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label_time.getObject()))),(float) (14));
mostCurrent._label_time.setTypeface((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject()));
mostCurrent._label_time.setGravity(Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.LEFT));
 }else {
_pan_time.AddView((android.view.View)(_dt.getObject()),Common.PerXToCurrent((float) (83),mostCurrent.activityBA),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (4),mostCurrent.activityBA),Common.PerXToCurrent((float) (4),mostCurrent.activityBA));
_dt.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"time.png").getObject()));
_dt.setGravity(Common.Gravity.FILL);
mostCurrent._label_time.Initialize(mostCurrent.activityBA,"");
_pan_time.AddView((android.view.View)(mostCurrent._label_time.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (75),mostCurrent.activityBA),Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._label_time.setTextColor(Common.Colors.White);
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label_time.getObject()))),(float) (14));
mostCurrent._label_time.setTypeface((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject()));
mostCurrent._label_time.setGravity(Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.RIGHT));
 };
return "";
}
/**
 * Shows an indeterminate progress dialog whose event prefix "Dialog_lood" makes the show event
 * reach _dialog_lood_onshow, which stores it for the download callbacks to dismiss.
 */
public static String  _dialog_lood() throws Exception{
mostCurrent._builder.Initialize(mostCurrent.activityBA,"Dialog_lood");
mostCurrent._builder.BackgroundColor((int) (-14211018));
mostCurrent._builder.Typeface(mostCurrent._starter._font_iran.getObject(),mostCurrent._starter._font_iranbold.getObject());
mostCurrent._builder.Title(BA.ObjectToCharSequence(mostCurrent._coding._tb(mostCurrent.activityBA,mostCurrent._cursor_language.GetString("lod"),(int) (1))));
mostCurrent._builder.TitleColor(Common.Colors.White);
mostCurrent._builder.BackgroundColor((int) (-14211018));
mostCurrent._builder.ContentColor(Common.Colors.White);
mostCurrent._builder.Content(BA.ObjectToCharSequence(mostCurrent._coding._tb(mostCurrent.activityBA,mostCurrent._cursor_language.GetString("lod"),(int) (3))));
mostCurrent._builder.Progress(Common.True,(int) (0));
mostCurrent._builder.ProgressIndeterminateStyle(Common.False);
mostCurrent._builder.Show();
return "";
}
/**
 * Stores the shown dialog so the nerkh_emroz and nerkh_roz callbacks can dismiss it later.
 */
public static String  _dialog_lood_onshow(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog) throws Exception{
mostCurrent._dialog_lod = _dialog;
return "";
}
/**
 * Shows a built dialog: for "fa" it aligns title, content, buttons and items to the end edge
 * unless isRTL already reports right-to-left for the default locale; for other languages it shows
 * the dialog unchanged.
 */
public static String  _dialogs_rtl(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _dialog) throws Exception{
JavaObject _own = null;
if ((mostCurrent._pr.GetString("Language")).equals("fa")) { 
_own = new JavaObject();
_own.InitializeContext(processBA);
// when the layout is already right-to-left the default gravity is kept
if (_own.RunMethod("isRTL",(Object[])(Common.Null)).equals(true)) { 
_dialog.Show();
 }else {
_dialog.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_END).TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ButtonStackedGravity(MaterialDialogBuilderWrapper.GRAVITY_END).Show();
};
 }else {
_dialog.Show();
 };
return "";
}
/**
 * Second source used after the first download fails: it fetches arz.txt when main's _name_data is
 * "arz" and arz2.txt for any other value, under the same "nerkh_roz" event prefix.
 */
public static String  _downlod2() throws Exception{
_dialog_lood();
if (mostCurrent._main._name_data.equals("arz")) { 
mostCurrent._retrofit.Download("nerkh_roz",mostCurrent._main._path_url2+"files/arz/arz.txt");
 }else {
mostCurrent._retrofit.Download("nerkh_roz",mostCurrent._main._path_url2+"files/arz/arz2.txt");
 };
return "";
}
/**
 * Forces the window's decor view to right-to-left layout whatever the chosen language;
 * setLayoutDirection exists only from API 17, which is why SDK_INT must exceed 16.
 */
public static String  _forsertlsupported() throws Exception{
JavaObject _ro = null;
JavaObject _cls = null;
_ro = new JavaObject();
_cls = new JavaObject();
_cls.InitializeStatic("android.view.View");
if (BA.ObjectToNumber(_ro.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT")) > 16) {
_ro.InitializeContext(processBA).RunMethodJO("getWindow",(Object[])(Common.Null)).RunMethodJO("getDecorView",(Object[])(Common.Null)).RunMethod("setLayoutDirection",new Object[]{_cls.GetField("LAYOUT_DIRECTION_RTL")});
 };
return "";
}
/**
 * Runs through the "globals" event before _activity_create; it gives each instance fresh wrappers
 * and clears the shared _toman.
 */
public static String  _globals() throws Exception{
mostCurrent._builder = new MaterialDialogBuilderWrapper();
mostCurrent._dialog_lod = new MaterialDialogWrapper();
mostCurrent._label_time = new LabelWrapper();
mostCurrent._list_data = new List();
mostCurrent._mpd = new ManamPDUltimate();
mostCurrent._prices = new Map();
mostCurrent._retrofit = new Retrofit();
mostCurrent._cod_tabligh = new tabighat();
mostCurrent._pr = new preferenceactivity.PreferenceManager();
mostCurrent._cursor_language = new SQL.CursorWrapper();
_toman = "";
mostCurrent._pan_list = new PanelWrapper();
mostCurrent._scrollview_main = new ScrollViewWrapper();
return "";
}
public static String  _imageview_back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Sets the time label, reads the saved file from internal storage, takes root.data.prices into
 * _prices and draws the rows for the current language; any exception is logged and leaves the rows
 * undrawn.
 */
public static String  _lod_data_name() throws Exception{
String _str = "";
JSONParser _parser = null;
Map _root = null;
Map _values = null;
try {
// the minute is rounded down to the last quarter hour
if (DateTime.GetMinute(DateTime.getNow())<15) { 
_str = ":01";}
else {
_str = ":15";};
// The later checks override the first one: at 10:37 the suffix is ":30" and the label shows 10:30,
// while minutes 0 to 14 give ":01".
if (DateTime.GetMinute(DateTime.getNow())>=15 && DateTime.GetMinute(DateTime.getNow())<30) { 
_str = ":15";};
if (DateTime.GetMinute(DateTime.getNow())>=30 && DateTime.GetMinute(DateTime.getNow())<45) { 
_str = ":30";};
if (DateTime.GetMinute(DateTime.getNow())>=45 && DateTime.GetMinute(DateTime.getNow())<=59) { 
_str = ":45";};
DateTime.setDateFormat("HH:mm");
// The label is the text _coding._tb returns for the lod column with index 9, followed by the hour
// without leading zero and the suffix.
mostCurrent._label_time.setText(BA.ObjectToCharSequence(mostCurrent._coding._tb(mostCurrent.activityBA,mostCurrent._cursor_language.GetString("lod"),(int) (9))+BA.NumberToString(DateTime.GetHour(DateTime.getNow()))+_str));
_parser = new JSONParser();
// Expects a JSON object whose "data" member holds a "prices" object; a different shape throws and
// lands in the catch below.
_parser.Initialize(Common.File.ReadString(Common.File.getDirInternal(),mostCurrent._main._name_nerkh));
_root = _parser.NextObject();
_values = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_root.Get("data")));
mostCurrent._prices = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_values.Get("prices")));
if ((mostCurrent._pr.GetString("Language")).equals("fa")) { 
_sc_name();
 }else {
_sc_name2();
 };
 } 
       catch (Exception e50) {
			processBA.setLastException(e50);
Common.LogImpl("06291494","359:"+Common.LastException(mostCurrent.activityBA).getMessage(),Common.Colors.Red);
 };
return "";
}
/**
 * The ad helper is initialized with the activity every time, but the banner is requested only
 * while the device is online.
 */
public static String  _lod_tabligh() throws Exception{
mostCurrent._cod_tabligh._initialize(mostCurrent.activityBA,mostCurrent._activity);
if (mostCurrent._coding._isconnectedtointernet(mostCurrent.activityBA)) { 
mostCurrent._cod_tabligh._show_baner2();
 };
return "";
}
/**
 * Builds a dark dialog from the dialog column texts with indices 7, 1 and 6; TitleColor is set
 * twice and the later value wins.
 */
public static String  _masg_net() throws Exception{
mostCurrent._builder = new MaterialDialogBuilderWrapper();
mostCurrent._builder.Initialize(mostCurrent.activityBA,"Dialog_msg");
mostCurrent._builder.Theme(MaterialDialogBuilderWrapper.THEME_DARK);
mostCurrent._builder.BackgroundColor((int) (-14211018));
mostCurrent._builder.TitleColor(Common.Colors.White);
mostCurrent._builder.ContentColor((int) (-1250068));
mostCurrent._builder.Content(BA.ObjectToCharSequence(mostCurrent._coding._tb(mostCurrent.activityBA,mostCurrent._cursor_language.GetString("dialog"),(int) (7))));
mostCurrent._builder.PositiveText(BA.ObjectToCharSequence(mostCurrent._coding._tb(mostCurrent.activityBA,mostCurrent._cursor_language.GetString("dialog"),(int) (1))));
mostCurrent._builder.Typeface(mostCurrent._starter._font_iranbold.getObject(),mostCurrent._starter._font_iran.getObject());
mostCurrent._builder.Title(BA.ObjectToCharSequence(mostCurrent._coding._tb(mostCurrent.activityBA,mostCurrent._cursor_language.GetString("dialog"),(int) (6))));
mostCurrent._builder.PositiveColor(Common.Colors.White);
mostCurrent._builder.TitleColor((int) (-855310));
_dialogs_rtl(mostCurrent._builder);
return "";
}
/**
 * Logs the error, dismisses the progress dialog and tries the second source through _downlod2,
 * which shows a new progress dialog.
 */
public static String  _nerkh_emroz_onerror(String _error,int _statuscode) throws Exception{
Common.LogImpl("06029313",_error,(int) (0));
mostCurrent._dialog_lod.Dismiss();
_downlod2();
return "";
}
/**
 * Copies the downloaded file over the cache name so later offline starts find it; if that copy
 * throws, the file is stored under an "a"-prefixed name built from the Persian short date, and
 * _lod_data_name then reads the old cache name.
 */
public static String  _nerkh_emroz_onsucess(String _url,String _path,String _filename,long _filelength) throws Exception{
try {
mostCurrent._dialog_lod.Dismiss();
Common.File.Copy(_path,_filename,Common.File.getDirInternal(),mostCurrent._main._name_nerkh);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.File.Copy(_path,_filename,Common.File.getDirInternal(),"a"+mostCurrent._coding._name(mostCurrent.activityBA,mostCurrent._mpd.getPersianShortDate())+".txt");
 };
_lod_data_name();
return "";
}
/**
 * On failure of the second source the cached file is drawn if present; otherwise an error dialog
 * with fixed text is shown, in the same text for every language.
 */
public static String  _nerkh_roz_onerror(String _error,int _statuscode) throws Exception{
mostCurrent._dialog_lod.Dismiss();
if (Common.File.Exists(Common.File.getDirInternal(),mostCurrent._main._name_nerkh)) { 
_lod_data_name();
 }else {
mostCurrent._builder = new MaterialDialogBuilderWrapper();
mostCurrent._builder.Initialize(mostCurrent.activityBA,"Dialog_msg");
mostCurrent._builder.Theme(MaterialDialogBuilderWrapper.THEME_DARK);
mostCurrent._builder.BackgroundColor((int) (-14211018));
mostCurrent._builder.ContentColor((int) (-1250068));
mostCurrent._builder.TitleColor(Common.Colors.White);
mostCurrent._builder.Content(BA.ObjectToCharSequence("\u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f!"));
mostCurrent._builder.PositiveText(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f"));
mostCurrent._builder.Typeface(mostCurrent._starter._font_iranbold.getObject(),mostCurrent._starter._font_iran.getObject());
mostCurrent._builder.Title(BA.ObjectToCharSequence("\u062e\u0637\u0627"));
mostCurrent._builder.PositiveColor(Common.Colors.White);
mostCurrent._builder.TitleColor((int) (-855310));
_dialogs_rtl(mostCurrent._builder);
 };
return "";
}
/**
 * Handles success of the second source in the same way as the first: cache copy with the
 * date-named fallback, then _lod_data_name.
 */
public static String  _nerkh_roz_onsucess(String _url,String _path,String _filename,long _filelength) throws Exception{
try {
mostCurrent._dialog_lod.Dismiss();
Common.File.Copy(_path,_filename,Common.File.getDirInternal(),mostCurrent._main._name_nerkh);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.File.Copy(_path,_filename,Common.File.getDirInternal(),"a"+mostCurrent._coding._name(mostCurrent.activityBA,mostCurrent._mpd.getPersianShortDate())+".txt");
 };
_lod_data_name();
return "";
}
/**
 * Handles a tap on a price row: it plays the scale animation on the row and opens a share chooser
 * whose text is the row's tag.
 */
public static String  _pan_name_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.IntentWrapper _ic = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the row panel, whose event prefix "pan_name" routed the click here.
_pan.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._coding._animscale(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan.getObject()))));
_ic = new anywheresoftware.b4a.objects.IntentWrapper();
_ic.Initialize(_ic.ACTION_SEND,"");
_ic.SetType("text/plain");
_ic.PutExtra(_ic.EXTRA_TEXT,_pan.getTag());
if ((mostCurrent._pr.GetString("Language")).equals("fa")) { 
_ic.WrapAsIntentChooser("\u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u06af\u0630\u0627\u0631\u064a\u062f");
 }else {
_ic.WrapAsIntentChooser("Share it");
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_ic.getObject()));
return "";
}
/**
 * Runs once per process before any instance exists, so the first-time flag starts false.
 */
public static String  _process_globals() throws Exception{
_chk_firsttime_nerhk = Common.False;
return "";
}
/**
 * Right-to-left row builder used for "fa": icon on the right, label right-aligned, price and
 * change on the left, with the Persian long date in the share text.
 */
public static String  _sc_name() throws Exception{
double _val = 0;
int _line = 0;
ColorDrawable _sc = null;
int _i = 0;
int _limit = 0;
Map _values = null;
PanelWrapper _pan_name = null;
ImageViewWrapper _iv = null;
LabelWrapper _pan_name1 = null;
LabelWrapper _codeing = null;
LabelWrapper _changepercent = null;
_line = Common.PerXToCurrent((float) (12),mostCurrent.activityBA);
_sc = new ColorDrawable();
// One drawable object serves as the background of every row.
_sc.Initialize2(Common.Colors.Transparent,Common.DipToCurrent((int) (20)),Common.DipToCurrent((int) (1)),(int) (0x50ffffff));
// An empty _list_data skips the loop, and the inner panel height becomes 12%x + 60%x.
_limit = mostCurrent._list_data.getSize()-1;
for (_i = 0; _i <= _limit; _i++) {
// The list entry passed through _coding._tb with 2 gives the _prices key; a missing key yields a
// map with no values, whose reads then fail and end the loop in _lod_data_name's catch.
_values = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(mostCurrent._prices.Get(mostCurrent._coding._tb(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_data.Get(_i)),(int) (2)))));
_pan_name = new PanelWrapper();
_pan_name.Initialize(mostCurrent.activityBA,"pan_name");
// On a 1000 px wide screen rows are 180 px tall at y = 120, 330, 540 and so on, because _line
// starts at 12%x and grows by 21%x each pass.
mostCurrent._scrollview_main.getPanel().AddView((android.view.View)(_pan_name.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_line,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerXToCurrent((float) (18),mostCurrent.activityBA));
_pan_name.setBackground((android.graphics.drawable.Drawable)(_sc.getObject()));
_iv = new ImageViewWrapper();
_iv.Initialize(mostCurrent.activityBA,"");
_pan_name.AddView((android.view.View)(_iv.getObject()),Common.PerXToCurrent((float) (75),mostCurrent.activityBA),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
_iv.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),mostCurrent._coding._tb(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_data.Get(_i)),(int) (2))+".png").getObject()));
_iv.setGravity(Common.Gravity.FILL);
_pan_name1 = new LabelWrapper();
_pan_name1.Initialize(mostCurrent.activityBA,"");
_pan_name.AddView((android.view.View)(_pan_name1.getObject()),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (43),mostCurrent.activityBA),Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
_pan_name1.setTextColor(Common.Colors.White);
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan_name1.getObject()))),(float) (14));
_pan_name1.setTypeface((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject()));
_pan_name1.setGravity(Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.RIGHT));
_pan_name1.setText(BA.ObjectToCharSequence(mostCurrent._coding._tb(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_data.Get(_i)),(int) (1))));
_codeing = new LabelWrapper();
_codeing.Initialize(mostCurrent.activityBA,"");
_pan_name.AddView((android.view.View)(_codeing.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
_codeing.setTextColor(Common.Colors.White);
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_codeing.getObject()))),(float) (14));
_codeing.setTypeface((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject()));
_codeing.setGravity(Common.Bit.Or(Common.Gravity.BOTTOM,Common.Gravity.LEFT));
// prices arrive in rial and are shown in toman
_codeing.setText(BA.ObjectToCharSequence(Common.NumberFormat(Common.Round(BA.ObjectToNumber(_values.Get("current"))/(double)10),(int) (0),(int) (3))));
_changepercent = new LabelWrapper();
_changepercent.Initialize(mostCurrent.activityBA,"");
_pan_name.AddView((android.view.View)(_changepercent.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (45),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_changepercent.getObject()))),(float) (12));
_changepercent.setTypeface((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject()));
_changepercent.setGravity(Common.Bit.Or(Common.Gravity.TOP,Common.Gravity.LEFT));
_val = BA.ObjectToNumber(_values.Get("changePrice"));
if (_val<0) { 
_changepercent.setTextColor((int) (-499873));
_changepercent.setText(BA.ObjectToCharSequence("\u25bc  ("+BA.NumberToString(Common.Abs(BA.ObjectToNumber(_values.Get("changePercent"))))+"%) "+Common.NumberFormat(Common.Abs(_val/(double)10),(int) (0),(int) (3))));
 }else {
_changepercent.setTextColor((int) (-10294334));
_changepercent.setText(BA.ObjectToCharSequence("\u25b2  ("+BA.NumberToString(Common.Abs(BA.ObjectToNumber(_values.Get("changePercent"))))+"%) "+Common.NumberFormat(Common.Abs(_val/(double)10),(int) (0),(int) (3))));
 };
// The tag holds the label text, the price, _toman, the Persian long date, blank lines and the link
// from _coding; _pan_name_click shares exactly this string.
_pan_name.setTag((Object)(_pan_name1.getText()+"  "+_codeing.getText()+_toman+"\n"+mostCurrent._mpd.getPersianLongDate()+"\n\n\n\n\n\n\n"+mostCurrent._coding._link(mostCurrent.activityBA)));
_line = (int) (_line+Common.PerXToCurrent((float) (21),mostCurrent.activityBA));
 }
// The 60%x added below the last row keeps it above the bottom edge: with three rows on a 1000 px
// screen the height is 750 + 600 = 1350 px.
mostCurrent._scrollview_main.getPanel().setHeight((int) (_line+Common.PerXToCurrent((float) (60),mostCurrent.activityBA)));
return "";
}
/**
 * Left-to-right mirror of _sc_name for other languages: icon at 3%x, label at 17%x and
 * left-aligned, price and change on the right, with the Gregorian date in the share text.
 */
public static String  _sc_name2() throws Exception{
double _val = 0;
int _line = 0;
ColorDrawable _sc = null;
int _i = 0;
int _limit = 0;
Map _values = null;
PanelWrapper _pan_name = null;
ImageViewWrapper _iv = null;
LabelWrapper _pan_name1 = null;
LabelWrapper _codeing = null;
LabelWrapper _changepercent = null;
_line = Common.PerXToCurrent((float) (12),mostCurrent.activityBA);
_sc = new ColorDrawable();
_sc.Initialize2(Common.Colors.Transparent,Common.DipToCurrent((int) (20)),Common.DipToCurrent((int) (1)),(int) (0x50ffffff));
_limit = mostCurrent._list_data.getSize()-1;
for (_i = 0; _i <= _limit; _i++) {
_values = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(mostCurrent._prices.Get(mostCurrent._coding._tb(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_data.Get(_i)),(int) (2)))));
_pan_name = new PanelWrapper();
_pan_name.Initialize(mostCurrent.activityBA,"pan_name");
mostCurrent._scrollview_main.getPanel().AddView((android.view.View)(_pan_name.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_line,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerXToCurrent((float) (18),mostCurrent.activityBA));
_pan_name.setBackground((android.graphics.drawable.Drawable)(_sc.getObject()));
_iv = new ImageViewWrapper();
_iv.Initialize(mostCurrent.activityBA,"");
_pan_name.AddView((android.view.View)(_iv.getObject()),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
_iv.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),mostCurrent._coding._tb(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_data.Get(_i)),(int) (2))+".png").getObject()));
_iv.setGravity(Common.Gravity.FILL);
_pan_name1 = new LabelWrapper();
_pan_name1.Initialize(mostCurrent.activityBA,"");
_pan_name.AddView((android.view.View)(_pan_name1.getObject()),Common.PerXToCurrent((float) (17),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (43),mostCurrent.activityBA),Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
_pan_name1.setTextColor(Common.Colors.White);
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan_name1.getObject()))),(float) (14));
_pan_name1.setTypeface((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject()));
_pan_name1.setGravity(Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.LEFT));
_pan_name1.setText(BA.ObjectToCharSequence(mostCurrent._coding._tb(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_data.Get(_i)),(int) (1))));
_codeing = new LabelWrapper();
_codeing.Initialize(mostCurrent.activityBA,"");
_pan_name.AddView((android.view.View)(_codeing.getObject()),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
_codeing.setTextColor(Common.Colors.White);
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_codeing.getObject()))),(float) (14));
_codeing.setTypeface((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject()));
_codeing.setGravity(Common.Bit.Or(Common.Gravity.BOTTOM,Common.Gravity.RIGHT));
// prices arrive in rial and are shown in toman
_codeing.setText(BA.ObjectToCharSequence(Common.NumberFormat(Common.Round(BA.ObjectToNumber(_values.Get("current"))/(double)10),(int) (0),(int) (3))));
_changepercent = new LabelWrapper();
_changepercent.Initialize(mostCurrent.activityBA,"");
_pan_name.AddView((android.view.View)(_changepercent.getObject()),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (45),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_changepercent.getObject()))),(float) (12));
_changepercent.setTypeface((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject()));
_changepercent.setGravity(Common.Bit.Or(Common.Gravity.TOP,Common.Gravity.RIGHT));
_val = BA.ObjectToNumber(_values.Get("changePrice"));
if (_val<0) { 
_changepercent.setTextColor((int) (-499873));
// The marker follows the numbers here instead of leading them, matching the left-to-right layout.
_changepercent.setText(BA.ObjectToCharSequence("("+BA.NumberToString(Common.Abs(BA.ObjectToNumber(_values.Get("changePercent"))))+"%) "+Common.NumberFormat(Common.Abs(_val/(double)10),(int) (0),(int) (3))+" \u25bc"));
 }else {
_changepercent.setTextColor((int) (-10294334));
_changepercent.setText(BA.ObjectToCharSequence("("+BA.NumberToString(Common.Abs(BA.ObjectToNumber(_values.Get("changePercent"))))+"%) "+Common.NumberFormat(Common.Abs(_val/(double)10),(int) (0),(int) (3))+" \u25b2"));
 };
// Uses the Gregorian date instead of the Persian one that _sc_name puts in the shared text.
_pan_name.setTag((Object)(_pan_name1.getText()+"  "+_codeing.getText()+_toman+"\n"+mostCurrent._mpd.getGregorianDate()+"\n\n\n\n\n\n\n"+mostCurrent._coding._link(mostCurrent.activityBA)));
_line = (int) (_line+Common.PerXToCurrent((float) (21),mostCurrent.activityBA));
 }
// Same height rule as _sc_name: the last _line plus 60%x.
mostCurrent._scrollview_main.getPanel().setHeight((int) (_line+Common.PerXToCurrent((float) (60),mostCurrent.activityBA)));
return "";
}
}
