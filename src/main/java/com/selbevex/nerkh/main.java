/*
 * Runs the app's launcher screen on the runtime whose imports it uses: the Android lifecycle
 * callbacks forward into processBA, which raises named events such as activity_create,
 * activity_resume, timer_demo_tick and pan_menu_click that land on the static underscore methods
 * further down. onCreate builds the process-wide BA once, then WaitForLayout polls every 5 ms
 * until the root layout has a width before afterFirstLayout creates the per-instance BA, runs the
 * globals and raises create and resume in that order. The screen shows a splash, waits for the
 * day's rate files, then reveals a twelve-row menu that starts other screens or jobs. Ads are
 * loaded through tabighat at most once per instance. Static fields outlive the activity, while
 * view fields belong to mostCurrent and are rebuilt by _globals on each create.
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

/**
 * Only one instance is meant to stay alive: mostCurrent marks the live one, and the lifecycle
 * methods return early or finish an older copy when they see a different instance.
 */
public class main extends androidx.appcompat.app.AppCompatActivity implements B4AActivity{
	
    /**
     * Set in onCreate and onResume and cleared in onPause unless dontPause is set, so it is null
     * between a pause and the next resume; the event methods below reach every view through it.
     */
    public static main mostCurrent;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds an instance that paused without finishing; the next onCreate finishes it if it is
     * still alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked active and
     * leaves mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Guards initializeProcessGlobals so each module's _process_globals runs once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate of the process and reused by later instances; it owns event
	 * dispatch, hooks and the paused flag.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to layout; it stays null until afterFirstLayout, which lets
	 * onResume tell a create in progress from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * True until the first activity_create of the process has been raised; it reaches
	 * activity_create as FirstTime.
	 */
	static boolean isFirst = true;
    static boolean afterFirstLayout;
    /**
     * Cached subExists lookups for the key events; null means the lookup has not been made yet.
     */
    private Boolean onKeyDownSubExist = null;
	private Boolean onKeyUpSubExist = null;
    public Common __c = null;
/**
 * Process-wide database handle, opened once on data.db and kept across activity recreation.
 */
public static anywheresoftware.b4a.sql.SQL _sql_data = null;
public static String _path_url = "";
public static String _path_url2 = "";
public static String _markti = "";
public static String _name_data = "";
public static String _name_nerkh = "";
public static boolean _show_full = false;
public static int _nb_full = 0;
/**
 * Banner strip height in pixels: 0 until lod_tabligh sets it to 50 dip, and used both for the
 * menu's extra height and for the house ad's strip.
 */
public static int _admobheight = 0;
public static anywheresoftware.b4a.objects.Timer _timer_demo = null;
public static anywheresoftware.b4a.objects.Timer _timer_chk = null;
/**
 * Counts the one-second rechecks made by chk_file; the waiting stops once it reaches 30.
 */
public static int _nb_chk = 0;
/**
 * The views from imageview_demo to panel_hedi are used right after LoadLayout("main2") without
 * being created here; actoolbarlight1, imageview_back and label_titel likewise after
 * LoadLayout("seting").
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_demo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_chk = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_lod = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _spinkitview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_hedi = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview_menu = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_seting = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _actoolbarlight1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_titel = null;
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _pr = null;
/**
 * Positioned on the Lang row for the current language; its columns such as lod, titr and dialog
 * hold texts from which coding._tb picks a field by number.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor_language = null;
public ir.anamsoftware.persiandateultimate.ManamPDUltimate _mpd = null;
public starter _starter = null;
public coding _coding = null;
public policy _policy = null;
public com.selbevex.nerkh.tabighat _cod_tabligh = null;
/**
 * Set once lod_tabligh has started the ads; _globals resets it on each create, so a new instance
 * loads its own ads.
 */
public boolean _tabligh_lod = false;
public anywheresoftware.b4a.objects.PanelWrapper _panel_baner = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_native = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first activity of the process builds processBA and loads its subs from this
		// class; later creates reuse it and instead finish a stale instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.selbevex.nerkh", "com.selbevex.nerkh.main");
			processBA.loadHtSubs(this.getClass());
			// The display density becomes the scale used by the dip conversions in the layout
			// code.
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (main).");
				previous.finish();
			}
		}
		// The activity counts as paused until afterFirstLayout has raised activity_create.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Drops the weak reference to the previous instance's BA so nothing reaches it before the
		// new one is built.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// wl is passed to the starter helper; on a true result it is also posted here after 5 ms.
		// A second run is harmless because run returns at once after afterFirstLayout is set.
		WaitForLayout wl = new WaitForLayout();
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	
	 /**
	  * Reposts itself every 5 ms until the root layout has been measured (width above zero), then
	  * pins that size into the layout params and hands off to afterFirstLayout once.
	  */
	 static class WaitForLayout implements Runnable {
		 @Override
		 public void run() {
		if (afterFirstLayout)
			return;
		// mostCurrent is null when the activity paused before its first layout; the poll then
		// stops.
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
     * Builds activityBA, publishes it to processBA as a weak reference, runs the globals, then
     * raises activity_create and activity_resume. It returns early whenever a newer instance has
     * taken mostCurrent.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.selbevex.nerkh", "com.selbevex.nerkh.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity and the activity wrapper is
        // rebuilt before any event runs.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.selbevex.nerkh.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run first, once per process, then the per-instance globals, because
        // activity_create reads _sql_data, _pr and the timers they create.
        initializeProcessGlobals();		
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish this activity or start another, so mostCurrent is checked
		// again before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu by reflection on API 11 and above, so items added during
        // activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
    }
	/**
	 * Items collected before the menu exists; onCreateOptionsMenu turns each one into an Android
	 * menu item.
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
            // exists to receive it.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
		// A hook returning true takes over the menu; with no items collected, false is returned
		// and no menu is shown.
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
				        // Value 1 asks for the item to show in the action bar if there is room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This is the platform id of the action bar home button (android.R.id.home); every other item
    // goes to the superclass.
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
    // Always returns true so the menu is shown after the hook has had its turn.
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
       // The event is raised only when its sub exists, so unhandled focus changes cost nothing.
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
			// The menu item's title is passed as the event sender; the click is always reported as
			// consumed.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Used by StartActivity and by the dialogs to name this activity as the target.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before activity_keypress is considered.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyDownSubExist == null)
            onKeyDownSubExist = processBA.subExists("activity_keypress");
        if (onKeyDownSubExist) {
        	// On API 18 and above the back key is consumed at once, and activity_keypress runs on
        	// a later turn of the message loop; other keys run it directly and use its result.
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
     * Carries the key code for the posted back-key case; runDirectly holds the decision for both
     * paths.
     */
    private class HandleKeyDelayed implements Runnable {

		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// Example: back with ads loaded makes _activity_keypress return True, so the key is
			// kept; without ads it returns False, and the back key finishes the activity. A null
			// result also counts as consumed.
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
        // Same pattern as onKeyDown: a hook first, then activity_keyup only if that sub exists,
        // where a null or true result consumes the key.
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
		// Replacing the stored intent lets later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override 
	public void onPause() {
		super.onPause();
        // Returns before activity_create has run (_activity still null) and for an instance that
        // is no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (main.mostCurrent != null)
            processBA.raiseEvent2(main.mostCurrent._activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
		
            // An instance paused without finishing is remembered, so the next onCreate can finish
            // it.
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
        // Becomes current again; the resume event is posted rather than raised so it runs after
        // onResume returns.
        mostCurrent = this; 
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Runs activity_resume only if the instance that posted it is still current; the weak
      * reference keeps a queued message from holding on to a finished activity.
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
            BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    	 
     }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go to processBA first, so pending requests get their data before the hook runs.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the globals event, which runs _globals for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission gets its own activity_permissionresult event; a grant result of 0
        // (PERMISSION_GRANTED) is reported as true.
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
    if (main.processGlobalsRun == false) {
	    // The flag is set before the calls, so a module whose _process_globals throws is not
	    // retried; its exception escapes wrapped in a RuntimeException.
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
starter._process_globals();
lod_nerkh._process_globals();
charts._process_globals();
arshiv._process_globals();
chart._process_globals();
lod_nerkh_gold._process_globals();
policy._process_globals();
car._process_globals();
activ._process_globals();
car_chart._process_globals();
coding._process_globals();
coin._process_globals();
firebasemessaging._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Opens data.db (copied from assets on the first start), sets the preferences that the screens read
 * where they are unset, loads layout main2 and builds the menu. The splash stays up until timer_demo
 * ticks.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The database is bundled in assets but opened from the internal folder, so the first start copies
// it there; later starts keep the existing copy.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db");
 };
// sql_data is process-wide and may still be open from an earlier instance; False means the file
// must already exist.
if (_sql_data.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql_data.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db",anywheresoftware.b4a.keywords.Common.False);
 };
if ((mostCurrent._pr.GetString("Language")).equals("")) { 
mostCurrent._pr.SetString("Language","fa");
 };
// karid "no" means not purchased; nothing sets it to anything else.
if ((mostCurrent._pr.GetString("karid")).equals("")) { 
mostCurrent._pr.SetString("karid","no");
 };
// Fonts are stored on starter and shared with other screens: "fa" gets iranm and iran, any other
// language gets abm and ab.
if ((mostCurrent._pr.GetString("Language")).equals("fa")) { 
mostCurrent._starter._font_iranbold = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iranm.ttf")));
mostCurrent._starter._font_iran = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran.ttf")));
 }else {
mostCurrent._starter._font_iranbold = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("abm.ttf")));
mostCurrent._starter._font_iran = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("ab.ttf")));
 };
// Selects the Lang row whose tyep equals the Language preference, for example "en", and reads from
// its first row.
mostCurrent._cursor_language = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql_data.ExecQuery2("SELECT * FROM Lang where tyep=?",new String[]{mostCurrent._pr.GetString("Language")})));
mostCurrent._cursor_language.setPosition(0);
mostCurrent._activity.LoadLayout("main2",mostCurrent.activityBA);
mostCurrent._activity.setColor(0xff272836);
mostCurrent._imageview_demo.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"demo.png").getObject());
mostCurrent._imageview_chk.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon.png").getObject());
mostCurrent._label_lod.setTypeface(mostCurrent._starter._font_iran.getObject());
mostCurrent._label_lod.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label_lod.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._label_lod.setText(BA.ObjectToCharSequence(mostCurrent._coding._tb(mostCurrent.activityBA,mostCurrent._cursor_language.GetString("lod"),3)));
mostCurrent._panel_hedi.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The menu is built inside panel_hedi, which stays hidden until chk_file shows it.
_desain();
// FirstTime is false once main has been created earlier in the process, for example after
// lab_language_click restarts it: the splash is then skipped and chk_file runs at once.
if (_firsttime) { 
_timer_demo.Initialize(processBA,"timer_demo",3000);
_timer_demo.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._imageview_demo.setVisible(anywheresoftware.b4a.keywords.Common.False);
_chk_file();
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// starter's call of lod_tablighat is dropped while main is paused: a data.txt already in place
// loads the ads here. Another screen's back key set _show_full: the interstitial shows on the way
// back to main.
if (mostCurrent._tabligh_lod==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt")) { 
_lod_tabligh();
 }else if(_show_full && mostCurrent._tabligh_lod) { 
mostCurrent._cod_tabligh._show_full();
 };
return "";
}
/**
 * Today's currency and gold files in the internal folder mean the downloads are done: the splash
 * gives way to the menu. Without them and without a network, or when 30 seconds of checks have not
 * seen them arrive, the label says that there is no connection.
 */
public static String  _chk_file() throws Exception{
String _date = "";
// While the splash timer runs, the check waits: timer_demo_tick stops that timer and calls
// chk_file itself.
if (_timer_demo.getEnabled()) { 
return "";
 };
_date = mostCurrent._coding._name(mostCurrent.activityBA,mostCurrent._mpd.getPersianShortDate());
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"a"+_date+".txt") && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"t"+_date+".txt")) { 
_timer_chk.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label_lod.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinkitview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_hedi.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if (mostCurrent._coding._isconnectedtointernet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False || _nb_chk>=30) { 
_timer_chk.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinkitview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label_lod.setText(BA.ObjectToCharSequence(mostCurrent._coding._tb(mostCurrent.activityBA,mostCurrent._cursor_language.GetString("titr"),14)));
mostCurrent._panel_hedi.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
// starter's downloads are still under way: look again every second, for 30 seconds at most.
_nb_chk = _nb_chk+1;
// Trace: nb_chk goes 0, 1, up to 30 on successive calls; the 31st call finds it at 30 and stops
// the timer.
_timer_chk.Initialize(processBA,"timer_chk",1000);
_timer_chk.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Builds the menu in Panel_hedi: one row a screen or job, titled from Lang.titr fields 1 to 6 and 8 to 13, and
 * tagged with its number for pan_menu_click.
 */
public static String  _desain() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
int _i = 0;
// The scroll content is 180%x tall: row i sits at 15*(i-1)+2 %x with height 13%x, so row 12 spans
// 167%x to 180%x.
mostCurrent._scrollview_menu.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent(12*15,mostCurrent.activityBA));
mostCurrent._panel_hedi.AddView(mostCurrent._scrollview_menu.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),mostCurrent._panel_hedi.getHeight());
for (_i = 1; _i <= 12 ; _i++) {
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(0xff323e69,anywheresoftware.b4a.keywords.Common.DipToCurrent(15));
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn.Initialize(mostCurrent.activityBA,"pan_menu");
_pn.setBackground(_cd.getObject());
// The tag is the row number that pan_menu_click switches on.
_pn.setTag(_i);
mostCurrent._scrollview_menu.getPanel().AddView(_pn.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15*(_i-1)+2,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(90,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(13,mostCurrent.activityBA));
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"");
_pn.AddView(_lb.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(90,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(13,mostCurrent.activityBA));
_lb.setTypeface(mostCurrent._starter._font_iranbold.getObject());
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lb.setText(BA.ObjectToCharSequence(mostCurrent._coding._tb(mostCurrent.activityBA,mostCurrent._cursor_language.GetString("titr"),_i<=6 ? _i : _i+1)));
 }
;
return "";
}
/**
 * Closes main; it is also reached from the exit flow that _activity_keypress starts.
 */
public static String  _exit_app() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs on every create, before activity_create, so each instance gets fresh wrappers and
 * tabligh_lod starts at False.
 */
public static String  _globals() throws Exception{
mostCurrent._pr = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
mostCurrent._cursor_language = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._mpd = new ir.anamsoftware.persiandateultimate.ManamPDUltimate();
mostCurrent._scrollview_menu = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panel_seting = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cod_tabligh = new com.selbevex.nerkh.tabighat();
mostCurrent._tabligh_lod = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._panel_baner = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_native = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The back key shows the exit ad with its dialog (or exit_app when no exit ad has loaded).
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._tabligh_lod) { 
mostCurrent._cod_tabligh._show_exit2();
return anywheresoftware.b4a.keywords.Common.True;
 };
// False sends the key back to HandleKeyDelayed, which finishes the activity on the back key.
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Closes the settings view.
 */
public static String  _imageview_back_click() throws Exception{
// Removing panel_seting removes the language rows added to it; the views from layout seting were
// added to the activity, so each is removed on its own.
mostCurrent._panel_seting.RemoveView();
mostCurrent._actoolbarlight1.RemoveView();
mostCurrent._imageview_back.RemoveView();
mostCurrent._label_titel.RemoveView();
return "";
}
/**
 * The chosen language is saved in the Language preference, and main starts again in it.
 */
public static String  _lab_language_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
// The sender is the tapped language row; its tag, "fa" or "en", was set in seting.
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._pr.SetString("Language",BA.ObjectToString(_lb.getTag()));
// Restarting reruns activity_create, which loads fonts and the Lang row for the new language;
// FirstTime is false, so no splash is shown.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,main.getObject());
return "";
}
/**
 * "Remove ads" (the exit dialog's neutral button): the Dialog_buy dialog says that buying is not
 * available; its button only closes it. karid stays "no".
 */
public static String  _lab_celer_ad_click() throws Exception{
com.selbevex.nerkh.class_dialog _dialog_buy = null;
_dialog_buy = new com.selbevex.nerkh.class_dialog();
if ((mostCurrent._pr.GetString("Language")).equals("fa")) { 
_dialog_buy._initialize(mostCurrent.activityBA,0xffe0af3b,"حذف تبلیغات","خرید در این نسخه در دسترس نیست و تبلیغات می‌ماند.",mostCurrent._coding._tb(mostCurrent.activityBA,mostCurrent._cursor_language.GetString("dialog"),1),"icon.png","",main.getObject());
 }else {
_dialog_buy._initialize(mostCurrent.activityBA,0xffe0af3b,"Remove ads","Buying is not available in this version: the ads stay.",mostCurrent._coding._tb(mostCurrent.activityBA,mostCurrent._cursor_language.GetString("dialog"),1),"icon.png","",main.getObject());
 };
return "";
}
/**
 * Called by starter once data.txt has arrived (or its retry has started): starter fetches the two
 * files linked in row 6 of data.txt and today's tgju file (whose arrival runs chk_file), and the
 * ads load.
 */
public static String  _lod_tablighat() throws Exception{
// The links in data.txt are fetched only when that file exists; the tgju download and the ad
// loading run either way.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt")) { 
mostCurrent._starter._down_link();
 };
mostCurrent._starter._down_tg();
_lod_tabligh();
return "";
}
/**
 * Once per main (from lod_tablighat or activity_resume), tabighat reads its ad choices from
 * data.txt and loads main's banner, native ad, app-open ad, interstitial and exit ad, then checks
 * for an update.
 */
public static String  _lod_tabligh() throws Exception{
// Ads load only while karid is "no" and not yet for this instance; tabligh_lod is set before the
// views are added, so a second call does nothing.
if ((mostCurrent._pr.GetString("karid")).equals("no") && mostCurrent._tabligh_lod==anywheresoftware.b4a.keywords.Common.False) { 
_admobheight = anywheresoftware.b4a.keywords.Common.DipToCurrent(50);
mostCurrent._cod_tabligh._initialize(mostCurrent.activityBA,mostCurrent._activity);
mostCurrent._tabligh_lod = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._panel_baner.Initialize(mostCurrent.activityBA,"");
// The banner panel covers the whole screen, and tabighat places the ad inside it.
mostCurrent._activity.AddView(mostCurrent._panel_baner.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._cod_tabligh._show_baner(mostCurrent._panel_baner);
// The native ad goes under the menu rows; the menu grows by its height and the banner's.
mostCurrent._panel_native.Initialize(mostCurrent.activityBA,"");
mostCurrent._scrollview_menu.getPanel().AddView(mostCurrent._panel_native.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12*15+2,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(90,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(20,mostCurrent.activityBA));
// Height is 204%x plus the banner: 180%x of rows, the native panel from 182%x to 202%x, and 2%x
// spare. Example: on a 400 px wide screen at density 2 that is 816 + 100 = 916 px.
mostCurrent._scrollview_menu.getPanel().setHeight((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(12*15+24,mostCurrent.activityBA)+_admobheight));
mostCurrent._cod_tabligh._show_native(mostCurrent._panel_native,mostCurrent._cod_tabligh._tk_native_list1);
mostCurrent._cod_tabligh._lod_appopen();
mostCurrent._cod_tabligh._lod_full();
mostCurrent._cod_tabligh._lod_exit();
mostCurrent._cod_tabligh._chk_updet();
 };
return "";
}
/**
 * A menu row: 1 currencies, 2 gold, 3 coins, 4 archive, 5 chart, 6 car chart, 7 rate, 8 share,
 * 9 other apps, 10 privacy policy, 11 language, 12 update.
 */
public static String  _pan_menu_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
String _date = "";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_date = mostCurrent._coding._name(mostCurrent.activityBA,mostCurrent._mpd.getPersianShortDate());
// switchObjectToInt returns the index of the matching value, so tag 1 goes to case 0 and tag 12 to
// case 11.
switch (BA.switchObjectToInt(_p.getTag(),1,2,3,4,5,6,7,8,9,10,11,12)) {
case 0: {
// name_data and name_nerkh are set before the next screen starts; archive and chart set only
// name_data and leave name_nerkh as it was.
_name_data = "arz";
_name_nerkh = "a"+_date+".txt";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,lod_nerkh.getObject());
 break; }
case 1: {
_name_data = "gold2";
_name_nerkh = "t"+_date+".txt";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,lod_nerkh_gold.getObject());
 break; }
case 2: {
_name_data = "sekeh";
_name_nerkh = "t"+_date+".txt";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,coin.getObject());
 break; }
case 3: {
_name_data = "arz";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,arshiv.getObject());
 break; }
case 4: {
_name_data = "arz";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,chart.getObject());
 break; }
case 5: {
_name_data = "car";
// Each line of list_car.txt becomes one dialog entry named by its field 1; a pick raises car_pick
// with the whole line.
final anywheresoftware.b4a.objects.collections.List _cars = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"list_car.txt");
final CharSequence[] _names = new CharSequence[_cars.getSize()];
for (int _i = 0; _i < _names.length; _i++) _names[_i] = mostCurrent._coding._tb(mostCurrent.activityBA,BA.ObjectToString(_cars.Get(_i)),1);
new android.app.AlertDialog.Builder(mostCurrent).setItems(_names,(_d,_w) -> processBA.raiseEvent(null,"car_pick",_cars.Get(_w))).show();
 break; }
case 6: {
mostCurrent._coding._nazar(mostCurrent.activityBA);
 break; }
case 7: {
mostCurrent._coding._sheir(mostCurrent.activityBA);
 break; }
case 8: {
mostCurrent._coding._mahsol(mostCurrent.activityBA);
 break; }
case 9: {
mostCurrent._policy._lod(mostCurrent.activityBA);
 break; }
case 10: {
_seting();
 break; }
case 11: {
// Opens the store page for this app's own package.
mostCurrent._coding._updet(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Application.getPackageName());
 break; }
}
;
return "";
}
/**
 * A car picked from list_car.txt (name#maker#): car_chart charts it.
 */
public static String  _car_pick(String _line) throws Exception{
// Field 1 and field 2 of the picked line go into car's statics before car_chart starts.
car._tag_car = mostCurrent._coding._tb(mostCurrent.activityBA,_line,1);
car._tyep = mostCurrent._coding._tb(mostCurrent.activityBA,_line,2);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,car_chart.getObject());
return "";
}
/**
 * Runs once per process from initializeProcessGlobals, so these values survive activity
 * recreation.
 */
public static String  _process_globals() throws Exception{
_sql_data = new anywheresoftware.b4a.sql.SQL();
_path_url = "http://mirror1.example/";
_path_url2 = "http://mirror2.example/";
_markti = "googel";
_name_data = "";
_name_nerkh = "";
_show_full = anywheresoftware.b4a.keywords.Common.False;
_nb_full = 0;
_admobheight = 0;
_timer_demo = new anywheresoftware.b4a.objects.Timer();
_timer_chk = new anywheresoftware.b4a.objects.Timer();
_nb_chk = 0;
return "";
}
/**
 * main's own house ad in the banner's place: "other apps", with the attention animation; a tap
 * opens the developer's other apps.
 */
public static String  _tabligh_shamim() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
com.selbevex.nerkh.adiveryanimation _anim = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"lab_shamim");
_lb.setTypeface(mostCurrent._starter._font_iranbold.getObject());
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lb.setColor(0xffe0af3b);
_lb.setText(BA.ObjectToCharSequence(mostCurrent._coding._tb(mostCurrent.activityBA,mostCurrent._cursor_language.GetString("titr"),10)));
// The label fills the bottom strip: top 100%y minus admobheight, height admobheight. Before
// lod_tabligh has run, admobheight is 0 and the strip has no height.
mostCurrent._panel_baner.AddView(_lb.getObject(),0,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-_admobheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),_admobheight);
_anim = new com.selbevex.nerkh.adiveryanimation();
_anim._initialize(mostCurrent.activityBA);
_anim._startanimation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), _lb.getObject()));
return "";
}
public static String  _lab_shamim_click() throws Exception{
// Same action as menu row 9.
mostCurrent._coding._mahsol(mostCurrent.activityBA);
return "";
}
public static String  _store_click() throws Exception{
// The button event named in the update dialog: it opens the store page for this package.
mostCurrent._coding._updet(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Application.getPackageName());
return "";
}
/**
 * The settings view: layout seting (laid out by LS_seting) over a panel that hides the menu, with a
 * row a language.
 */
public static String  _seting() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
int _i = 0;
mostCurrent._panel_seting.Initialize(mostCurrent.activityBA,"");
mostCurrent._panel_seting.setColor(0xff272836);
mostCurrent._activity.AddView(mostCurrent._panel_seting.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._activity.LoadLayout("seting",mostCurrent.activityBA);
mostCurrent._actoolbarlight1.setColor(0xff323e69);
mostCurrent._imageview_back.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"arow.png").getObject());
mostCurrent._label_titel.setTypeface(mostCurrent._starter._font_iranbold.getObject());
mostCurrent._label_titel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label_titel.setText(BA.ObjectToCharSequence(mostCurrent._coding._tb(mostCurrent.activityBA,mostCurrent._cursor_language.GetString("titr"),12)));
// Two language rows, tagged "fa" and "en"; row i starts 72 dip plus 15%x*i from the top, below the
// toolbar.
for (_i = 0; _i <= 1 ; _i++) {
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"lab_language");
_lb.setTag(new String[]{"fa","en"}[_i]);
_lb.setText(BA.ObjectToCharSequence(new String[]{"\u0641\u0627\u0631\u0633\u06cc","English"}[_i]));
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lb.setColor(0xff323e69);
mostCurrent._panel_seting.AddView(_lb.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(72)+anywheresoftware.b4a.keywords.Common.PerXToCurrent(15*_i,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(90,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(13,mostCurrent.activityBA));
 }
;
return "";
}
public static String  _timer_chk_tick() throws Exception{
// Rechecks every second until chk_file stops this timer.
_chk_file();
return "";
}
/**
 * The splash ends: the timer stops and chk_file decides between the menu and the waiting label.
 */
public static String  _timer_demo_tick() throws Exception{
// Stopping the timer comes first, because chk_file returns at once while timer_demo is still
// enabled.
_timer_demo.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// An app-open ad still due is shown first (AdMob's shows itself when it loads); tabighat ticks
// again when it closes, or at once when none is ready.
if (mostCurrent._tabligh_lod && mostCurrent._cod_tabligh._appopen_boolen) { 
mostCurrent._cod_tabligh._show_app_open_adivery();
return "";
 };
mostCurrent._imageview_demo.setVisible(anywheresoftware.b4a.keywords.Common.False);
_chk_file();
return "";
}
/**
 * tabighat found a newer version in data.txt: the Dialog_buy dialog offers it; its button opens the
 * store page (coding._updet).
 */
public static String  _updet() throws Exception{
com.selbevex.nerkh.class_dialog _dialog_buy = null;
_dialog_buy = new com.selbevex.nerkh.class_dialog();
if ((mostCurrent._pr.GetString("Language")).equals("fa")) { 
_dialog_buy._initialize(mostCurrent.activityBA,0xff323e69,"نسخه جدید","نسخه جدید برنامه آماده دریافت است.",mostCurrent._coding._tb(mostCurrent.activityBA,mostCurrent._cursor_language.GetString("titr"),13),"icon.png","store_click",main.getObject());
 }else {
_dialog_buy._initialize(mostCurrent.activityBA,0xff323e69,"New version","A new version of the app is ready to download.",mostCurrent._coding._tb(mostCurrent.activityBA,mostCurrent._cursor_language.GetString("titr"),13),"icon.png","store_click",main.getObject());
 };
return "";
}
public static String  _word_click(Object _tag) throws Exception{
// Passes the tapped word's tag on to policy.
mostCurrent._policy._word_click(mostCurrent.activityBA,_tag);
return "";
}
/**
 * coding._shareapk calls this by name on the caller's context; coding's own copy answers.
 */
public String getApplicationPublicSourceDir(String _packagename) {
return new coding().getApplicationPublicSourceDir(_packagename);
}
}
