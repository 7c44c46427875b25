/*
 * Shows the prices archived for a chosen day on an Android activity run by the BA event runtime.
 * The Java lifecycle methods build a process-wide context and a per-activity context and wait for
 * the first layout. They then raise the "globals" and "activity_create" events, which run _globals
 * and _activity_create below. _activity_create opens the local database and the language row,
 * builds the screen in _desain and opens the date picker. A picked date becomes a file name, which
 * is downloaded (from a second address if the first fails) or read from internal storage, then
 * parsed by _lod_data_name and drawn as rows by one of four _sc_name variants. Most state lives in
 * instance fields reached through mostCurrent, so the static event subs depend on a current
 * instance.
 */
package com.selbevex.nerkh;

import sylavio.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import com.dortenex.datetimepicker.PersianMaterialDatePickerWrapper;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;

import ir.anamsoftware.persiandateultimate.ManamPDUltimate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

public class arshiv extends AppCompatActivity implements B4AActivity {
	/**
	 * The instance that last ran onCreate or onResume. onPause sets it to null unless dontPause is
	 * set, and the deferred steps compare it against this so that a replaced instance stops.
	 */
	public static arshiv mostCurrent;
	/**
	 * When true, onPause still raises activity_pause but keeps the activity marked running and
	 * keeps mostCurrent.
	 */
	public static boolean dontPause;
	/**
	 * Holds a paused instance that was not finishing, so the next onCreate can finish it instead
	 * of leaving two copies alive. onDestroy clears it.
	 */
	public static WeakReference<Activity> previousOne;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
	/**
	 * True until the first activity_create of this process has been raised. It is passed as the
	 * FirstTime argument and also gates the one-time SHELL event.
	 */
	static boolean isFirst = true;
	/**
	 * Set by WaitForLayout once the root layout has a nonzero width, and reset by each onCreate so
	 * the poll starts again.
	 */
	static boolean afterFirstLayout;
	ActivityWrapper _activity;
	/**
	 * Caches whether activity_keypress and activity_keyup subs exist, so the lookup happens once;
	 * null means the lookup has not been done yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;

	BALayout layout;

	BA activityBA;
	ArrayList<B4AMenuItem> menuItems;

	/**
	 * The process-wide context, created by the first onCreate and reused by later instances. Every
	 * event in this activity is raised through it.
	 */
	public static BA processBA;
	private static boolean processGlobalsRun;

	/**
	 * Calls initializeProcessGlobals on the package's main class by reflection. Any failure, such
	 * as the class or method not being found, is rethrown unchecked and aborts the create.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
					.invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first instance builds processBA, loads its event subs by reflection and sets the
		// device scale. Later instances instead finish a paused earlier instance, so only one copy
		// stays alive.
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "com.selbevex.nerkh", "com.selbevex.nerkh.arshiv");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		} else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (arshiv).");
				p.finish();
			}
		}
		// Events stay marked paused until afterFirstLayout runs, because activityBA and _activity
		// do not exist yet. For the same reason the shared context's activity reference is
		// cleared.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The starter helper decides whether the layout poll starts now. When it returns true, the
		// poll is posted after 5 ms; otherwise this method does not post it.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}

	/**
	 * Polls every 5 ms until the root layout has been measured. It returns at once if the layout
	 * step already ran or no instance is current.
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
			// Pins the root layout params to the size measured at first layout before creation
			// continues.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	/**
	 * Completes creation once sizes are known: it builds activityBA, wraps the activity, raises
	 * globals and then activity_create, and finally marks the activity running and raises
	 * activity_resume. The order matters because _globals allocates every wrapper that
	 * _activity_create and _desain use.
	 */
	private void afterFirstLayout() {
		// Another instance may have been created while the poll was waiting, so only the current
		// one continues.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.selbevex.nerkh", "com.selbevex.nerkh.arshiv");

		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		// Restarts the generated view ids for the views of this new activity.
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		// Only in shell mode: SHELL goes out on the first create, then CREATE hands over the
		// contexts and the wrapper, and the wrapper is re-initialized.
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.selbevex.nerkh.arshiv", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		initializeProcessGlobals();
		initializeGlobals();

		BA.LogInfo("** Activity (arshiv) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or finish this one. If this instance is no
		// longer current, it must not be marked running or receive a resume event.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (arshiv) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// On API 11 and above, invalidateOptionsMenu is called by reflection so the options menu
		// is rebuilt after activity_create. A failure is only printed.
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
			// The action-bar home button is enabled only when an activity_actionbarhomeclick sub
			// exists. A tap on it is then routed by onOptionsItemSelected.
			if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
						getClass().getMethod("getActionBar").invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that returns true owns the menu. With no collected items, false is returned and
		// no menu is shown.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= 11) {
				try {
					if (bmi.addToBar) {
						// The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, and it is set only for
						// items marked addToBar.
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises "<eventName>_click" with its event name lowercased and the item
			// title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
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
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}

	/**
	 * Turns a menu click into the item's click event and always reports the click as consumed.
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

	public static Class<?> getObject() {
		return arshiv.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Key presses go to the hooks first, then to an activity_keypress sub if one exists, and
		// only then to the default handling.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, the back key is reported as handled at once and the sub runs on
			// a later handler pass. Its result is then used only to decide whether to finish.
			if (keyCode == KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			if (new HandleKeyDelayed().runDirectly(keyCode))
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Runs activity_keypress either directly or, for a posted back key, from the handler. A null
	 * or true result counts as consumed. A false result on a key other than back falls through to
	 * the default handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;

		@Override
		public void run() {
			runDirectly(kc);
		}

		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			// the sub did not consume the back key, so close the activity
			if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Mirrors onKeyDown for key releases: hooks first, then a cached check for activity_keyup,
		// where a null or true result consumes the key.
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
		// Replaces the stored intent so that later getIntent calls return the newest one.
		this.setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[] {intent});
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pausing stops early if creation never finished (_activity is still null) or a newer
		// instance is current.
		if (_activity == null)
			return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		Msgbox.dismiss(true);
		if (!dontPause)
			BA.LogInfo("** Activity (arshiv) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		else
			BA.LogInfo("** Activity (arshiv) Pause event (activity is not paused). **");
		// The pause event receives whether the activity is finishing as its UserClosed argument.
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		// Unless dontPause is set, events are marked paused and mostCurrent is cleared, which
		// makes the pending WaitForLayout and ResumeMessage runs return without acting.
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}

		// An instance that is not finishing is remembered so the next onCreate can finish it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
		Msgbox.isDismissing = false;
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
		Msgbox.isDismissing = false;
		if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
			// The resume event is posted rather than raised here, so it runs after this lifecycle
			// call has returned.
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
		processBA.runHook("onresume", this, null);
	}

	/**
	 * Holds the resumed instance weakly. It raises activity_resume only if that instance is still
	 * mostCurrent when the message runs, and checks this both before and after marking events
	 * running.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}

		@Override
		public void run() {
			arshiv current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (arshiv) Resume **");
			if (current != mostCurrent)
				return;
			processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result goes to processBA first. The hook then receives only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	/**
	 * Raising "globals" runs _globals, which allocates the wrappers held in the instance fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// One permission result event is raised per requested permission. A grant code of 0, the
		// value of PackageManager.PERMISSION_GRANTED, becomes true.
		for (int i = 0; i < permissions.length; i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
		}
	}

public Common __c = null;
/**
 * The field number passed to coding._tb when choosing a row's icon file. It is 2 when
 * main._name_data is "arz" and 3 otherwise, and _globals starts it at 2.
 */
public static int _po;
/**
 * The progress dialog currently showing. _dialog_lod_onshow stores it so the download callbacks
 * can dismiss it.
 */
public MaterialDialogWrapper _dialog_lod = null;
public MaterialDialogBuilderWrapper _builder_progress = null;
public LabelWrapper _label_time = null;
/**
 * Entries read from an asset list file in _desain, one per row. Each entry is the input to
 * coding._tb for the price key, the icon and the name label.
 */
public List _list_data = null;
public ManamPDUltimate _mpd = null;
/**
 * Price objects keyed by name, taken from data.prices of the loaded JSON. Each value is a map that
 * the row builders read "current" from.
 */
public Map _prices = null;
/**
 * The downloader. Its base address and streaming option are set in _desain, and its download
 * events are named after the first argument of Download.
 */
public Retrofit _retrofit = null;
public tabighat _cod_tabligh = null;
public preferenceactivity.PreferenceManager _pr = null;
/**
 * The currency suffix, chosen by language in _activity_create and appended to every row's share
 * text.
 */
public static String _toman = "";
/**
 * The rows of the Lang table for the chosen language, read by column name for dialog and label
 * texts. onDestroy closes it.
 */
public SQL.CursorWrapper _cursor_language = null;
public PanelWrapper _pan_list = null;
public ScrollViewWrapper _scrollview_main = null;
/**
 * First the header date from _desain. After a date is picked, it becomes the file key, for example
 * a1402-05-03, which also goes into the share text.
 */
public static String _tarikh = "";
/**
 * The picked date as year/month/day without padding, for example 1402/5/3, shown in the archive
 * label.
 */
public static String _tarikh1 = "";
public PersianMaterialDatePickerWrapper _p = null;
public main _main = null;
public starter _starter = null;
public lod_nerkh _lod_nerkh = null;
public charts _charts = null;
public chart _chart = null;
public lod_nerkh_gold _lod_nerkh_gold = null;
public policy _policy = null;
public car _car = null;
public activ _activ = null;
public car_chart _car_chart = null;
public coding _coding = null;
public coin _coin = null;
public firebasemessaging _firebasemessaging = null;

/**
 * Sets the fonts and currency text by language, opens the database and the language row, builds
 * the screen, and then picks the icon field and opens the date picker. Any language other than
 * "fa" gets the Latin fonts and " Toman ".
 */
public static String _activity_create(boolean _firsttime) throws Exception {
if ((mostCurrent._pr.GetString("Language")).equals("fa")) {
_toman = " \u062a\u0648\u0645\u0627\u0646 ";
starter._font_iranbold = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("iranm.ttf"));
starter._font_iran = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("iran.ttf"));
} else {
starter._font_iranbold = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("abm.ttf"));
starter._font_iran = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("ab.ttf"));
_toman = " Toman ";
}
// If the first open throws, the error is recorded and the open is retried after the asset copy
// below. That retry has no catch, so a second failure propagates out of activity_create.
try {
if (!main._sql_data.IsInitialized()) {
main._sql_data.Initialize(File.getDirInternal(), "data.db", false);
}
} catch (Exception e77) {
processBA.setLastException(e77);
// the database is copied from the assets on first use
if (!File.Exists(File.getDirInternal(), "data.db")) {
File.Copy(File.getDirAssets(), "data.db", File.getDirInternal(), "data.db");
}
if (!main._sql_data.IsInitialized()) {
main._sql_data.Initialize(File.getDirInternal(), "data.db", false);
}
}
// Rows are selected by the stored language. If the query throws, the "fa" rows are used instead.
try {
mostCurrent._cursor_language = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql_data.ExecQuery2("SELECT * FROM Lang where tyep=?", new String[] {mostCurrent._pr.GetString("Language")}));
} catch (Exception e82) {
processBA.setLastException(e82);
mostCurrent._cursor_language = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sql_data.ExecQuery("SELECT * FROM Lang where tyep='fa'"));
}
// Moves to the first row; every later GetString call on this cursor reads from it.
mostCurrent._cursor_language.setPosition(0);
_desain();
// _lod_tabligh runs only when the "karid" setting equals "no".
if ((mostCurrent._pr.GetString("karid")).equals("no")) {
_lod_tabligh();
}
if ((main._name_data).equals("arz")) {
_po = 2;
} else {
_po = 3;
}
// The date picker opens as soon as the screen is built. _forsertlsupported then sets right-to-left
// direction on the window.
_pk();
_forsertlsupported();
return "";
}
/**
 * Back sets main._show_full and finishes. Returning false means HandleKeyDelayed sees the key as
 * not consumed and calls finish as well.
 */
public static boolean _activity_keypress(int _keycode) throws Exception {
if (_keycode == KeyCodes.KEYCODE_BACK) {
main._show_full = true;
mostCurrent._activity.Finish();
}
return false;
}
/**
 * Reopens the date picker already set up by _pk. Its event name "p" routes the picked date to
 * _p_ondateset.
 */
public static String _calendar_click() throws Exception {
mostCurrent._p.Show("p");
return "";
}
/**
 * When online, it shows the progress dialog and downloads main._name_nerkh from "files/arz/save/"
 * under main._path_url, with callbacks prefixed nerkh_emroz. When offline, a saved copy in
 * internal storage is shown, and the label text set by _lod_data_name is then replaced with text
 * from the "titr" column. With no saved copy, _masg_net opens its dialog.
 */
public static String _chk_file_name() throws Exception {
if (coding._isconnectedtointernet(mostCurrent.activityBA)) {
_progressdialog();
mostCurrent._retrofit.Download("nerkh_emroz", main._path_url + "files/arz/save/" + main._name_nerkh);
} else {
if (File.Exists(File.getDirInternal(), main._name_nerkh)) {
_lod_data_name();
mostCurrent._label_time.setText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA, mostCurrent._cursor_language.GetString("titr"), 7)));
} else {
_masg_net();
}
}
return "";
}
/**
 * Builds the fixed part of the screen: a header with the date and two round buttons, the rounded
 * list panel, the scroll view and the time bar. It also loads the asset list of rows for the
 * current language.
 */
public static String _desain() throws Exception {
String _day_name = "";
String _day2 = "";
PanelWrapper _p_but = null;
GradientDrawable _gd = null;
PanelWrapper _p_head = null;
ColorDrawable _cds = null;
PanelWrapper _calendar = null;
ImageViewWrapper _back_ic = null;
ImageViewWrapper _calendar_ic = null;
LabelWrapper _label_day_name = null;
LabelWrapper _label_day = null;
LabelWrapper _label_day2 = null;
ColorDrawable _cdtime = null;
PanelWrapper _time = null;
ImageViewWrapper _time_ic = null;
// The base address is set here, so downloads work only after _desain has run.
mostCurrent._retrofit.Initialize2(processBA, "http://prices.example");
mostCurrent._retrofit.SetDownloadOptions().Streaming(true).Build();
_tarikh = "";
try {
// switchObjectToInt gives 0 for "fa", 1 for "en" and -1 otherwise. With -1 no case runs, so the
// header date stays empty and _list_data keeps the empty list from _globals.
switch (BA.switchObjectToInt(mostCurrent._pr.GetString("Language"), "fa", "en")) {
case 0: {
_day_name = "\u0627\u0645\u0631\u0648\u0632\u060c";
_tarikh = mostCurrent._mpd.getPersianLongDate();
_day2 = BA.NumberToString(mostCurrent._mpd.getGregorianDay()) + " " + mostCurrent._mpd.getGregorianMonthNameLatin() + " " + BA.NumberToString(mostCurrent._mpd.getGregorianYear());
mostCurrent._list_data = File.ReadList(File.getDirAssets(), "list_" + main._name_data + ".txt");
break; }
case 1: {
_day_name = "Today\u060c";
_tarikh = BA.NumberToString(mostCurrent._mpd.getGregorianDay()) + " " + mostCurrent._mpd.getGregorianMonthNameLatin() + " " + BA.NumberToString(mostCurrent._mpd.getGregorianYear());
mostCurrent._list_data = File.ReadList(File.getDirAssets(), "list_" + main._name_data + "_la.txt");
break; }
}
} catch (Exception e175) {
processBA.setLastException(e175);
mostCurrent._list_data = File.ReadList(File.getDirAssets(), "list_" + main._name_data + ".txt");
}
// header panel with the current date
_p_head = new PanelWrapper();
_p_head.Initialize(mostCurrent.activityBA, "");
_gd = new GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"), new int[]{-15789499, -15790309});
_p_head.setBackground(_gd.getObject());
// The header spans the full width, and its height is 45% of the width. Most positions below are
// percentages of the width, so the layout scales with screen width.
mostCurrent._activity.AddView(_p_head.getObject(), 0, 0, Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.PerXToCurrent(45.0F, mostCurrent.activityBA));
// In Persian, the back button sits at the right edge (100%x minus 56 dip) and the calendar button
// at the left. Other languages swap them and use the left arrow image. The panel event names route
// taps to _imageview_back_click and _calendar_click.
if ((mostCurrent._pr.GetString("Language")).equals("fa")) {
_p_but = new PanelWrapper();
_p_but.Initialize(mostCurrent.activityBA, "ImageView_back");
_cds = new ColorDrawable();
// A transparent fill with corner radius 99 and a 1 dip border; the 30 dip panel holds an 18 dip
// icon inset by 6 dip.
_cds.Initialize2(Colors.Transparent, 99, Common.DipToCurrent(1), -1761607681);
_p_but.setBackground(_cds.getObject());
mostCurrent._activity.AddView(_p_but.getObject(), Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(56), Common.DipToCurrent(16), Common.DipToCurrent(30), Common.DipToCurrent(30));
_back_ic = new ImageViewWrapper();
_back_ic.Initialize(mostCurrent.activityBA, "");
_p_but.AddView(_back_ic.getObject(), Common.DipToCurrent(6), Common.DipToCurrent(6), Common.DipToCurrent(18), Common.DipToCurrent(18));
_back_ic.setBitmap(Common.LoadBitmap(File.getDirAssets(), "arow.png").getObject());
_back_ic.setGravity(Gravity.FILL);
_calendar = new PanelWrapper();
_calendar.Initialize(mostCurrent.activityBA, "calendar");
_cds = new ColorDrawable();
_cds.Initialize2(Colors.Transparent, 99, Common.DipToCurrent(1), -1761607681);
_calendar.setBackground(_cds.getObject());
mostCurrent._activity.AddView(_calendar.getObject(), Common.DipToCurrent(16), Common.DipToCurrent(16), Common.DipToCurrent(30), Common.DipToCurrent(30));
_calendar_ic = new ImageViewWrapper();
_calendar_ic.Initialize(mostCurrent.activityBA, "");
_calendar.AddView(_calendar_ic.getObject(), Common.DipToCurrent(6), Common.DipToCurrent(6), Common.DipToCurrent(18), Common.DipToCurrent(18));
_calendar_ic.setBitmap(Common.LoadBitmap(File.getDirAssets(), "calendar.png").getObject());
_calendar_ic.setGravity(Gravity.FILL);
} else {
_p_but = new PanelWrapper();
_p_but.Initialize(mostCurrent.activityBA, "ImageView_back");
_cds = new ColorDrawable();
_cds.Initialize2(Colors.Transparent, 99, Common.DipToCurrent(1), -1761607681);
_p_but.setBackground(_cds.getObject());
mostCurrent._activity.AddView(_p_but.getObject(), Common.DipToCurrent(16), Common.DipToCurrent(16), Common.DipToCurrent(30), Common.DipToCurrent(30));
_back_ic = new ImageViewWrapper();
_back_ic.Initialize(mostCurrent.activityBA, "");
_p_but.AddView(_back_ic.getObject(), Common.DipToCurrent(6), Common.DipToCurrent(6), Common.DipToCurrent(18), Common.DipToCurrent(18));
_back_ic.setBitmap(Common.LoadBitmap(File.getDirAssets(), "arow_left.png").getObject());
_back_ic.setGravity(Gravity.FILL);
_calendar = new PanelWrapper();
_calendar.Initialize(mostCurrent.activityBA, "calendar");
_cds = new ColorDrawable();
_cds.Initialize2(Colors.Transparent, 99, Common.DipToCurrent(1), -1761607681);
_calendar.setBackground(_cds.getObject());
mostCurrent._activity.AddView(_calendar.getObject(), Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(56), Common.DipToCurrent(16), Common.DipToCurrent(30), Common.DipToCurrent(30));
_calendar_ic = new ImageViewWrapper();
_calendar_ic.Initialize(mostCurrent.activityBA, "");
_calendar.AddView(_calendar_ic.getObject(), Common.DipToCurrent(6), Common.DipToCurrent(6), Common.DipToCurrent(18), Common.DipToCurrent(18));
_calendar_ic.setBitmap(Common.LoadBitmap(File.getDirAssets(), "calendar.png").getObject());
_calendar_ic.setGravity(Gravity.FILL);
}
_label_day_name = new LabelWrapper();
_label_day_name.Initialize(mostCurrent.activityBA, "");
// Three centred labels stack inside the header at 7%, 15% and 25% of the width: the day name, the
// main date, and the Gregorian line, which only the "fa" case fills.
_p_head.AddView(_label_day_name.getObject(), Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.PerXToCurrent(7.0F, mostCurrent.activityBA), Common.PerXToCurrent(60.0F, mostCurrent.activityBA), Common.PerXToCurrent(8.0F, mostCurrent.activityBA));
_label_day_name.setTextColor(-3289642);
coding._gettextsize(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _label_day_name.getObject()), 14.0F);
_label_day_name.setTypeface(starter._font_iranbold.getObject());
_label_day_name.setGravity(Gravity.CENTER);
_label_day_name.setText(BA.ObjectToCharSequence(_day_name));
_label_day = new LabelWrapper();
_label_day.Initialize(mostCurrent.activityBA, "");
_p_head.AddView(_label_day.getObject(), Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.PerXToCurrent(15.0F, mostCurrent.activityBA), Common.PerXToCurrent(60.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
_label_day.setTextColor(Colors.White);
coding._gettextsize(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _label_day.getObject()), 20.0F);
_label_day.setTypeface(starter._font_iranbold.getObject());
_label_day.setGravity(Gravity.CENTER);
_label_day.setText(BA.ObjectToCharSequence(_tarikh));
_label_day2 = new LabelWrapper();
_label_day2.Initialize(mostCurrent.activityBA, "");
_p_head.AddView(_label_day2.getObject(), Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.PerXToCurrent(25.0F, mostCurrent.activityBA), Common.PerXToCurrent(60.0F, mostCurrent.activityBA), Common.PerXToCurrent(5.0F, mostCurrent.activityBA));
_label_day2.setTextColor(-3289642);
coding._gettextsize(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _label_day2.getObject()), 14.0F);
// The Gregorian line always uses ab.ttf, whatever the language.
_label_day2.setTypeface(TypefaceWrapper.LoadFromAssets("ab.ttf"));
_label_day2.setGravity(Gravity.CENTER);
_label_day2.setText(BA.ObjectToCharSequence(_day2));
// The list panel starts at 35% of the width, so it overlaps the lower part of the 45% header, and
// it fills the rest of the screen height.
mostCurrent._pan_list.Initialize(mostCurrent.activityBA, "");
_gd = new GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"), new int[]{-14211018, -14211018});
_gd.setCornerRadius(Common.DipToCurrent(40));
mostCurrent._pan_list.setBackground(_gd.getObject());
mostCurrent._activity.AddView(mostCurrent._pan_list.getObject(), 0, Common.PerXToCurrent(35.0F, mostCurrent.activityBA), Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.PerXToCurrent(35.0F, mostCurrent.activityBA));
// The scroll view starts with a 500 dip inner panel, whose height each row builder later replaces.
// The scroll view sits 12% of the width down and takes the panel's height as just set.
mostCurrent._scrollview_main.Initialize(mostCurrent.activityBA, Common.DipToCurrent(500));
mostCurrent._pan_list.AddView(mostCurrent._scrollview_main.getObject(), 0, Common.PerXToCurrent(12.0F, mostCurrent.activityBA), Common.PerXToCurrent(100.0F, mostCurrent.activityBA), mostCurrent._pan_list.getHeight());
coding._getdisablescroolbar(mostCurrent.activityBA, mostCurrent._scrollview_main);
_cdtime = new ColorDrawable();
_cdtime.Initialize(-13484439, Common.DipToCurrent(15));
_time = new PanelWrapper();
_time.Initialize(mostCurrent.activityBA, "");
// The time bar is inset 5% of the width from the left and top of the list panel. It is 90% wide
// and 14% tall and holds the clock icon and _label_time.
mostCurrent._pan_list.AddView(_time.getObject(), Common.PerXToCurrent(5.0F, mostCurrent.activityBA), Common.PerXToCurrent(5.0F, mostCurrent.activityBA), Common.PerXToCurrent(90.0F, mostCurrent.activityBA), Common.PerXToCurrent(14.0F, mostCurrent.activityBA));
_time.setBackground(_cdtime.getObject());
// English puts the clock icon at 3% with left-aligned text. Every other language puts the icon at
// 83% and right-aligns the text.
if ((mostCurrent._pr.GetString("Language")).equals("en")) {
_time_ic = new ImageViewWrapper();
_time_ic.Initialize(mostCurrent.activityBA, "");
_time.AddView(_time_ic.getObject(), Common.PerXToCurrent(3.0F, mostCurrent.activityBA), Common.PerXToCurrent(5.0F, mostCurrent.activityBA), Common.PerXToCurrent(4.0F, mostCurrent.activityBA), Common.PerXToCurrent(4.0F, mostCurrent.activityBA));
_time_ic.setBitmap(Common.LoadBitmap(File.getDirAssets(), "time.png").getObject());
_time_ic.setGravity(Gravity.FILL);
mostCurrent._label_time.Initialize(mostCurrent.activityBA, "");
_time.AddView(mostCurrent._label_time.getObject(), Common.PerXToCurrent(10.0F, mostCurrent.activityBA), 0, Common.PerXToCurrent(75.0F, mostCurrent.activityBA), Common.PerXToCurrent(14.0F, mostCurrent.activityBA));
mostCurrent._label_time.setTextColor(Colors.White);
coding._gettextsize(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._label_time.getObject()), 14.0F);
mostCurrent._label_time.setTypeface(starter._font_iranbold.getObject());
mostCurrent._label_time.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.LEFT));
} else {
_time_ic = new ImageViewWrapper();
_time_ic.Initialize(mostCurrent.activityBA, "");
_time.AddView(_time_ic.getObject(), Common.PerXToCurrent(83.0F, mostCurrent.activityBA), Common.PerXToCurrent(5.0F, mostCurrent.activityBA), Common.PerXToCurrent(4.0F, mostCurrent.activityBA), Common.PerXToCurrent(4.0F, mostCurrent.activityBA));
_time_ic.setBitmap(Common.LoadBitmap(File.getDirAssets(), "time.png").getObject());
_time_ic.setGravity(Gravity.FILL);
mostCurrent._label_time.Initialize(mostCurrent.activityBA, "");
_time.AddView(mostCurrent._label_time.getObject(), Common.PerXToCurrent(5.0F, mostCurrent.activityBA), 0, Common.PerXToCurrent(75.0F, mostCurrent.activityBA), Common.PerXToCurrent(14.0F, mostCurrent.activityBA));
mostCurrent._label_time.setTextColor(Colors.White);
coding._gettextsize(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._label_time.getObject()), 14.0F);
mostCurrent._label_time.setTypeface(starter._font_iranbold.getObject());
mostCurrent._label_time.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.RIGHT));
}
return "";
}
/**
 * Any button of the future-date error dialog (event name Dialog_er) reopens the picker through
 * _pk.
 */
public static String _dialog_er_buttonpressed(MaterialDialogWrapper _dialog, String _which) throws Exception {
_pk();
return "";
}
/**
 * Stores the dialog that the Dialog_lod builder has just shown, so the download callbacks dismiss
 * that instance.
 */
public static String _dialog_lod_onshow(MaterialDialogWrapper _dialog) throws Exception {
mostCurrent._dialog_lod = _dialog;
return "";
}
/**
 * For Persian, it calls this class's static isRTL through JavaObject on the activity. If the
 * default locale is already right-to-left, the dialog is shown unchanged; otherwise content,
 * buttons, title, items and stacked buttons are first aligned to END. Other languages show the
 * dialog unchanged.
 */
public static String _dialogs_rtl(MaterialDialogBuilderWrapper _builder1) throws Exception {
JavaObject _jo = null;
if ((mostCurrent._pr.GetString("Language")).equals("fa")) {
_jo = new JavaObject();
_jo.InitializeContext(processBA);
if ((_jo.RunMethod("isRTL", (Object[]) Common.Null)).equals(true)) {
_builder1.Show();
} else {
_builder1.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_END).TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ButtonStackedGravity(MaterialDialogBuilderWrapper.GRAVITY_END).Show();
}
} else {
_builder1.Show();
}
return "";
}
/**
 * The second attempt uses the same file name under "files/arz/" of main._path_url2, with callbacks
 * prefixed nerkh_roz. It shows a fresh progress dialog.
 */
public static String _downlod2() throws Exception {
_progressdialog();
mostCurrent._retrofit.Download("nerkh_roz", main._path_url2 + "files/arz/" + main._name_nerkh);
return "";
}
/**
 * Sets the window's decor view to right-to-left when the SDK level is above 16, the level where
 * setLayoutDirection exists. It does this for every language.
 */
public static String _forsertlsupported() throws Exception {
JavaObject _jo = null;
JavaObject _jo2 = null;
_jo = new JavaObject();
_jo2 = new JavaObject();
_jo2.InitializeStatic("android.view.View");
if (BA.ObjectToNumber(_jo.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT")) > 16) {
_jo.InitializeContext(processBA).RunMethodJO("getWindow", (Object[]) Common.Null).RunMethodJO("getDecorView", (Object[]) Common.Null).RunMethod("setLayoutDirection", new Object[]{_jo2.GetField("LAYOUT_DIRECTION_RTL")});
}
return "";
}
/**
 * Run by the "globals" event before activity_create. It allocates each wrapper so the later
 * Initialize calls have targets, and resets the strings and sets _po to 2.
 */
public static String _globals() throws Exception {
mostCurrent._dialog_lod = new MaterialDialogWrapper();
mostCurrent._builder_progress = new MaterialDialogBuilderWrapper();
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
_tarikh = "";
_tarikh1 = "";
_po = 2;
mostCurrent._p = new PersianMaterialDatePickerWrapper();
return "";
}
public static String _imageview_back_click() throws Exception {
mostCurrent._activity.Finish();
return "";
}
/**
 * The file saved under main._name_nerkh must hold a JSON object whose "data" member has a "prices"
 * map. Old rows are removed and the scroll position reset before the rows are rebuilt. Any failure
 * is logged with its message, and rows already removed stay removed.
 */
public static String _lod_data_name() throws Exception {
JSONParser _parser = null;
Map _map1 = null;
Map _map3 = null;
try {
if ((mostCurrent._pr.GetString("Language")).equals("en")) {
mostCurrent._label_time.setText(BA.ObjectToCharSequence("Archive of prices in history " + _tarikh1));
} else {
mostCurrent._label_time.setText(BA.ObjectToCharSequence("\u0622\u0631\u0634\u06cc\u0648 \u0642\u06cc\u0645\u062a \u0647\u0627 \u062f\u0631 \u062a\u0627\u0631\u06cc\u062e " + _tarikh1));
}
_parser = new JSONParser();
_parser.Initialize(File.ReadString(File.getDirInternal(), main._name_nerkh));
_map1 = new Map();
_map1 = _parser.NextObject();
_map3 = new Map();
_map3 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _map1.Get("data"));
mostCurrent._prices = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _map3.Get("prices"));
mostCurrent._scrollview_main.getPanel().RemoveAllViews();
mostCurrent._scrollview_main.setScrollPosition(0);
// When main._name_data is "gold2", the gold builders are used, which print the "ons" row in
// dollars. The language then picks the Persian layout (icon on the right) or the other layout
// (icon on the left).
if ((main._name_data).equals("gold2")) {
if ((mostCurrent._pr.GetString("Language")).equals("fa")) {
_sc_name_gold();
} else {
_sc_name2_gold();
}
} else if ((mostCurrent._pr.GetString("Language")).equals("fa")) {
_sc_name();
} else {
_sc_name2();
}
} catch (Exception e42) {
processBA.setLastException(e42);
Common.LogImpl("015990830", "359:" + Common.LastException(mostCurrent.activityBA).getMessage(), Colors.Red);
}
return "";
}
/**
 * Initializes the tabighat object with this activity, then calls _show_baner2 only when coding
 * reports an internet connection.
 */
public static String _lod_tabligh() throws Exception {
mostCurrent._cod_tabligh._initialize(mostCurrent.activityBA, mostCurrent._activity);
if (coding._isconnectedtointernet(mostCurrent.activityBA)) {
mostCurrent._cod_tabligh._show_baner2();
}
return "";
}
/**
 * Used when offline with no saved file. It is a dark dialog whose title, content and button text
 * come from the "dialog" column of the language row, passed through coding._tb with fields 6, 7
 * and 1.
 */
public static String _masg_net() throws Exception {
MaterialDialogBuilderWrapper _builder1 = null;
_builder1 = new MaterialDialogBuilderWrapper();
_builder1.Initialize(mostCurrent.activityBA, "Dialog_msg");
_builder1.Theme(MaterialDialogBuilderWrapper.THEME_DARK);
_builder1.BackgroundColor(-14211018);
_builder1.TitleColor(Colors.White);
_builder1.ContentColor(-1250068);
_builder1.Content(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA, mostCurrent._cursor_language.GetString("dialog"), 7)));
_builder1.PositiveText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA, mostCurrent._cursor_language.GetString("dialog"), 1)));
_builder1.Typeface(starter._font_iranbold.getObject(), starter._font_iran.getObject());
_builder1.Title(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA, mostCurrent._cursor_language.GetString("dialog"), 6)));
_builder1.PositiveColor(Colors.White);
// This second TitleColor call replaces the White set above, because the later call wins.
_builder1.TitleColor(-855310);
_dialogs_rtl(_builder1);
return "";
}
/**
 * The error text is logged and the progress dialog is closed before the second download opens its
 * own dialog.
 */
public static String _nerkh_emroz_onerror(String _error, int _statuscode) throws Exception {
Common.LogImpl("015728641", _error, 0);
mostCurrent._dialog_lod.Dismiss();
// fall back to the second download address
_downlod2();
return "";
}
/**
 * The downloaded file is copied into internal storage under main._name_nerkh, so it also serves as
 * the saved copy that _chk_file_name and _nerkh_roz_onerror look for. If Dismiss or the copy
 * throws, the copy is tried once more outside the catch, so a second copy failure propagates and
 * the rows are not reloaded.
 */
public static String _nerkh_emroz_onsucess(String _url, String _dirname, String _filename, long _length) throws Exception {
try {
mostCurrent._dialog_lod.Dismiss();
File.Copy(_dirname, _filename, File.getDirInternal(), main._name_nerkh);
} catch (Exception e9) {
processBA.setLastException(e9);
File.Copy(_dirname, _filename, File.getDirInternal(), main._name_nerkh);
}
_lod_data_name();
return "";
}
/**
 * Both addresses have failed. A copy of the same date saved earlier is shown if present; otherwise
 * a fixed-text error dialog opens through _dialogs_rtl.
 */
public static String _nerkh_roz_onerror(String _error, int _statuscode) throws Exception {
MaterialDialogBuilderWrapper _builder1 = null;
mostCurrent._dialog_lod.Dismiss();
if (File.Exists(File.getDirInternal(), main._name_nerkh)) {
_lod_data_name();
} else {
_builder1 = new MaterialDialogBuilderWrapper();
_builder1.Initialize(mostCurrent.activityBA, "Dialog_msg");
_builder1.Theme(MaterialDialogBuilderWrapper.THEME_DARK);
_builder1.BackgroundColor(-14211018);
_builder1.ContentColor(-1250068);
_builder1.TitleColor(Colors.White);
_builder1.Content(BA.ObjectToCharSequence("\u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f!"));
_builder1.PositiveText(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f"));
_builder1.Typeface(starter._font_iranbold.getObject(), starter._font_iran.getObject());
_builder1.Title(BA.ObjectToCharSequence("\u062e\u0637\u0627"));
_builder1.PositiveColor(Colors.White);
_builder1.TitleColor(-855310);
_dialogs_rtl(_builder1);
}
return "";
}
/**
 * The same handling as _nerkh_emroz_onsucess, for the second address.
 */
public static String _nerkh_roz_onsucess(String _url, String _dirname, String _filename, long _length) throws Exception {
try {
mostCurrent._dialog_lod.Dismiss();
File.Copy(_dirname, _filename, File.getDirInternal(), main._name_nerkh);
} catch (Exception e9) {
processBA.setLastException(e9);
File.Copy(_dirname, _filename, File.getDirInternal(), main._name_nerkh);
}
_lod_data_name();
return "";
}
/**
 * Trace with a current Persian date of 1402/5/10: 1402/6/1 fails the first test, 1402/5/11 fails
 * the second, and 1402/4/20 passes because its month is below 5. Years other than the current one
 * are not compared here; the year range set in _pk ends at the current year.
 */
public static String _p_ondateset(int _year, int _month, int _day) throws Exception {
MaterialDialogBuilderWrapper _builder1 = null;
String _day2 = "";
String _month2 = "";
// a date later than today has no archive yet
if ((_month > mostCurrent._mpd.getPersianMonth() && _year == mostCurrent._mpd.getPersianYear()) || (_day > mostCurrent._mpd.getPersianDay() && _month >= mostCurrent._mpd.getPersianMonth() && _year == mostCurrent._mpd.getPersianYear())) {
_builder1 = new MaterialDialogBuilderWrapper();
_builder1.Initialize(mostCurrent.activityBA, "Dialog_er");
_builder1.Theme(MaterialDialogBuilderWrapper.THEME_DARK);
_builder1.BackgroundColor(-14211018);
_builder1.ContentColor(-1250068);
_builder1.TitleColor(Colors.White);
_builder1.Content(BA.ObjectToCharSequence("\u062a\u0627\u0631\u06cc\u062e \u0627\u0646\u062a\u062e\u0627\u0628\u06cc \u0647\u0646\u0648\u0632 \u0641\u0631\u0627 \u0646\u0631\u0633\u06cc\u062f\u0647 \u0627\u0633\u062a."));
_builder1.PositiveText(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f"));
_builder1.Typeface(starter._font_iranbold.getObject(), starter._font_iran.getObject());
_builder1.Title(BA.ObjectToCharSequence("\u062e\u0637\u0627"));
_builder1.PositiveColor(Colors.White);
_builder1.TitleColor(-855310);
_dialogs_rtl(_builder1);
} else {
// Month and day are zero-padded for the file key. For example, 1402, 5 and 3 give _tarikh1
// "1402/5/3", key "a1402-05-03" and file "a1402-05-03.txt" when main._name_data is "arz"; other
// data uses the prefix "t".
_tarikh1 = BA.NumberToString(_year) + "/" + BA.NumberToString(_month) + "/" + BA.NumberToString(_day);
_day2 = BA.NumberToString(_day);
_month2 = BA.NumberToString(_month);
if (_month < 10) {
_month2 = "0" + BA.NumberToString(_month);
}
if (_day < 10) {
_day2 = "0" + BA.NumberToString(_day);
}
if ((main._name_data).equals("arz")) {
_tarikh = "a" + BA.NumberToString(_year) + "-" + _month2 + "-" + _day2;
main._name_nerkh = "a" + BA.NumberToString(_year) + "-" + _month2 + "-" + _day2 + ".txt";
} else {
_tarikh = "t" + BA.NumberToString(_year) + "-" + _month2 + "-" + _day2;
main._name_nerkh = "t" + BA.NumberToString(_year) + "-" + _month2 + "-" + _day2 + ".txt";
}
_chk_file_name();
}
return "";
}
/**
 * Sender is the tapped row panel built by one of the _sc_name methods. Its tag holds the name,
 * price, currency, date key and coding._link text, which is shared under a fixed chooser title.
 */
public static String _pan_name_click() throws Exception {
PanelWrapper _p = null;
IntentWrapper _in = null;
_p = new PanelWrapper();
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(mostCurrent.activityBA));
coding._animscale(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _p.getObject()));
// share the price text stored in the panel's tag
_in = new IntentWrapper();
_in.Initialize(IntentWrapper.ACTION_SEND, "");
_in.SetType("text/plain");
_in.PutExtra(IntentWrapper.EXTRA_TEXT, _p.getTag());
_in.WrapAsIntentChooser("\u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u06af\u0630\u0627\u0631\u064a\u062f");
Common.StartActivity(processBA, _in.getObject());
return "";
}
/**
 * Re-initializes the picker every time, at the year, month and day the picker itself reports. It
 * sets texts by language and years from 1399 to that year, then shows the picker. It is called
 * from _activity_create and after the future-date error.
 */
public static String _pk() throws Exception {
mostCurrent._p.Initialize(mostCurrent.activityBA, "p", mostCurrent._p.getPersianYear(), mostCurrent._p.getPersianMonth(), mostCurrent._p.getPersianDay());
mostCurrent._p.setAccentColor(Colors.White);
mostCurrent._p.setThemeDark(true);
if ((mostCurrent._pr.GetString("Language")).equals("en")) {
mostCurrent._p.setOkText("ok");
mostCurrent._p.setCancelText("cancel");
mostCurrent._p.setTitle("Date selection");
} else {
mostCurrent._p.setOkText("\u062a\u0627\u06cc\u06cc\u062f");
mostCurrent._p.setCancelText("\u0627\u0646\u0635\u0631\u0627\u0641");
mostCurrent._p.setTitle("\u0627\u0646\u062a\u062e\u0627\u0628 \u062a\u0627\u0631\u06cc\u062e");
}
mostCurrent._p.setTypeface("iran.ttf");
mostCurrent._p.setYearRange(1399, mostCurrent._p.getPersianYear());
mostCurrent._p.Show("p");
return "";
}
/**
 * Re-initializes the shared builder on each call with the event name Dialog_lod, so
 * _dialog_lod_onshow receives the new dialog. Title and content come from the "lod" column of the
 * language row, and the progress is indeterminate.
 */
public static String _progressdialog() throws Exception {
mostCurrent._builder_progress.Initialize(mostCurrent.activityBA, "Dialog_lod");
mostCurrent._builder_progress.BackgroundColor(-14211018);
mostCurrent._builder_progress.Typeface(starter._font_iran.getObject(), starter._font_iranbold.getObject());
mostCurrent._builder_progress.Title(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA, mostCurrent._cursor_language.GetString("lod"), 1)));
mostCurrent._builder_progress.TitleColor(Colors.White);
mostCurrent._builder_progress.BackgroundColor(-14211018);
mostCurrent._builder_progress.ContentColor(Colors.White);
mostCurrent._builder_progress.Content(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA, mostCurrent._cursor_language.GetString("lod"), 3)));
mostCurrent._builder_progress.Progress(true, 0);
mostCurrent._builder_progress.ProgressIndeterminateStyle(false);
mostCurrent._builder_progress.Show();
return "";
}
/**
 * The Persian row builder for non-gold data makes one panel per list entry, 18% of the width tall,
 * with the icon on the right, a right-aligned name and a left-aligned price. For each entry,
 * coding._tb with field 2 gives the key into _prices and field _po gives the icon file name. With
 * three entries, rows start at 12, 33 and 54%x, and the inner panel becomes 75 + 60 = 135%x tall.
 */
public static String _sc_name() throws Exception {
int _y = 0;
int _i = 0;
Map _map2 = null;
PanelWrapper _pan_name = null;
ImageViewWrapper _im_name = null;
LabelWrapper _name_gold = null;
LabelWrapper _price_gold = null;
ColorDrawable _cd = null;
_y = Common.PerXToCurrent(12.0F, mostCurrent.activityBA);
_cd = new ColorDrawable();
_cd.Initialize2(Colors.Transparent, Common.DipToCurrent(20), Common.DipToCurrent(1), 1358954495);
final int limit6 = mostCurrent._list_data.getSize() - 1;
for (_i = 0; _i <= limit6; _i++) {
_map2 = new Map();
_map2 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._prices.Get(coding._tb(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._list_data.Get(_i)), 2)));
_pan_name = new PanelWrapper();
_pan_name.Initialize(mostCurrent.activityBA, "pan_name");
mostCurrent._scrollview_main.getPanel().AddView(_pan_name.getObject(), Common.PerXToCurrent(5.0F, mostCurrent.activityBA), _y, Common.PerXToCurrent(90.0F, mostCurrent.activityBA), Common.PerXToCurrent(18.0F, mostCurrent.activityBA));
_pan_name.setBackground(_cd.getObject());
_im_name = new ImageViewWrapper();
_im_name.Initialize(mostCurrent.activityBA, "");
_pan_name.AddView(_im_name.getObject(), Common.PerXToCurrent(75.0F, mostCurrent.activityBA), Common.PerXToCurrent(3.0F, mostCurrent.activityBA), Common.PerXToCurrent(12.0F, mostCurrent.activityBA), Common.PerXToCurrent(12.0F, mostCurrent.activityBA));
_im_name.setBitmap(Common.LoadBitmap(File.getDirAssets(), coding._tb(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._list_data.Get(_i)), _po) + ".png").getObject());
_im_name.setGravity(Gravity.FILL);
_name_gold = new LabelWrapper();
_name_gold.Initialize(mostCurrent.activityBA, "");
_pan_name.AddView(_name_gold.getObject(), Common.PerXToCurrent(30.0F, mostCurrent.activityBA), Common.PerXToCurrent(2.0F, mostCurrent.activityBA), Common.PerXToCurrent(43.0F, mostCurrent.activityBA), Common.PerXToCurrent(14.0F, mostCurrent.activityBA));
_name_gold.setTextColor(Colors.White);
coding._gettextsize(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _name_gold.getObject()), 14.0F);
_name_gold.setTypeface(starter._font_iranbold.getObject());
_name_gold.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.RIGHT));
_name_gold.setText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._list_data.Get(_i)), 1)));
_price_gold = new LabelWrapper();
_price_gold.Initialize(mostCurrent.activityBA, "");
_pan_name.AddView(_price_gold.getObject(), Common.PerXToCurrent(5.0F, mostCurrent.activityBA), 0, Common.PerXToCurrent(25.0F, mostCurrent.activityBA), Common.PerXToCurrent(18.0F, mostCurrent.activityBA));
_price_gold.setTextColor(Colors.White);
coding._gettextsize(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _price_gold.getObject()), 14.0F);
_price_gold.setTypeface(starter._font_iranbold.getObject());
_price_gold.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.LEFT));
// The "current" value is divided by 10 and rounded before formatting; for example, 585000 is shown
// from 58500.
_price_gold.setText(BA.ObjectToCharSequence(Common.NumberFormat(Common.Round(BA.ObjectToNumber(_map2.Get("current")) / 10.0), 0, 3)));
// The tag holds the share text: name and price, the currency suffix, the date key, blank lines and
// coding._link.
_pan_name.setTag(_name_gold.getText() + "  " + _price_gold.getText() + _toman + "\n" + _tarikh + "\n\n\n\n\n\n\n" + coding._link(mostCurrent.activityBA));
_y += Common.PerXToCurrent(21.0F, mostCurrent.activityBA);
}
mostCurrent._scrollview_main.getPanel().setHeight(_y + Common.PerXToCurrent(60.0F, mostCurrent.activityBA));
return "";
}
/**
 * The same as _sc_name, for gold data, except for the "ons" entry.
 */
public static String _sc_name_gold() throws Exception {
int _y = 0;
int _i = 0;
Map _map2 = null;
PanelWrapper _pan_name = null;
ImageViewWrapper _im_name = null;
LabelWrapper _name_gold = null;
LabelWrapper _price_gold = null;
ColorDrawable _cd = null;
_y = Common.PerXToCurrent(12.0F, mostCurrent.activityBA);
_cd = new ColorDrawable();
_cd.Initialize2(Colors.Transparent, Common.DipToCurrent(20), Common.DipToCurrent(1), 1358954495);
final int limit6 = mostCurrent._list_data.getSize() - 1;
for (_i = 0; _i <= limit6; _i++) {
_map2 = new Map();
_map2 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._prices.Get(coding._tb(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._list_data.Get(_i)), 2)));
_pan_name = new PanelWrapper();
_pan_name.Initialize(mostCurrent.activityBA, "pan_name");
mostCurrent._scrollview_main.getPanel().AddView(_pan_name.getObject(), Common.PerXToCurrent(5.0F, mostCurrent.activityBA), _y, Common.PerXToCurrent(90.0F, mostCurrent.activityBA), Common.PerXToCurrent(18.0F, mostCurrent.activityBA));
_pan_name.setBackground(_cd.getObject());
_im_name = new ImageViewWrapper();
_im_name.Initialize(mostCurrent.activityBA, "");
_pan_name.AddView(_im_name.getObject(), Common.PerXToCurrent(75.0F, mostCurrent.activityBA), Common.PerXToCurrent(3.0F, mostCurrent.activityBA), Common.PerXToCurrent(12.0F, mostCurrent.activityBA), Common.PerXToCurrent(12.0F, mostCurrent.activityBA));
_im_name.setBitmap(Common.LoadBitmap(File.getDirAssets(), coding._tb(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._list_data.Get(_i)), _po) + ".png").getObject());
_im_name.setGravity(Gravity.FILL);
_name_gold = new LabelWrapper();
_name_gold.Initialize(mostCurrent.activityBA, "");
_pan_name.AddView(_name_gold.getObject(), Common.PerXToCurrent(30.0F, mostCurrent.activityBA), Common.PerXToCurrent(2.0F, mostCurrent.activityBA), Common.PerXToCurrent(43.0F, mostCurrent.activityBA), Common.PerXToCurrent(14.0F, mostCurrent.activityBA));
_name_gold.setTextColor(Colors.White);
coding._gettextsize(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _name_gold.getObject()), 14.0F);
_name_gold.setTypeface(starter._font_iranbold.getObject());
_name_gold.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.RIGHT));
_name_gold.setText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._list_data.Get(_i)), 1)));
_price_gold = new LabelWrapper();
_price_gold.Initialize(mostCurrent.activityBA, "");
_pan_name.AddView(_price_gold.getObject(), Common.PerXToCurrent(5.0F, mostCurrent.activityBA), 0, Common.PerXToCurrent(25.0F, mostCurrent.activityBA), Common.PerXToCurrent(18.0F, mostCurrent.activityBA));
_price_gold.setTextColor(Colors.White);
coding._gettextsize(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _price_gold.getObject()), 14.0F);
_price_gold.setTypeface(starter._font_iranbold.getObject());
_price_gold.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.LEFT));
// the ounce price is shown in dollars as received
if ((coding._tb(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._list_data.Get(_i)), 2)).equals("ons")) {
_price_gold.setText(BA.ObjectToCharSequence(" $ " + BA.ObjectToString(_map2.Get("current"))));
} else {
_price_gold.setText(BA.ObjectToCharSequence(Common.NumberFormat(Common.Round(BA.ObjectToNumber(_map2.Get("current")) / 10.0), 0, 3)));
}
// The currency suffix is appended to the tag on every row, including the dollar-priced "ons" row.
_pan_name.setTag(_name_gold.getText() + "  " + _price_gold.getText() + _toman + "\n" + _tarikh + "\n\n\n\n\n\n\n" + coding._link(mostCurrent.activityBA));
_y += Common.PerXToCurrent(21.0F, mostCurrent.activityBA);
}
mostCurrent._scrollview_main.getPanel().setHeight(_y + Common.PerXToCurrent(60.0F, mostCurrent.activityBA));
return "";
}
/**
 * The mirrored layout for other languages: icon at 3%x, a left-aligned name from 17%x and a
 * right-aligned price at 60%x. The key lookup, price scaling, tag and heights work as in _sc_name.
 */
public static String _sc_name2() throws Exception {
int _y = 0;
int _i = 0;
Map _map2 = null;
PanelWrapper _pan_name = null;
ImageViewWrapper _im_name = null;
LabelWrapper _name_gold = null;
LabelWrapper _price_gold = null;
ColorDrawable _cd = null;
_y = Common.PerXToCurrent(12.0F, mostCurrent.activityBA);
_cd = new ColorDrawable();
_cd.Initialize2(Colors.Transparent, Common.DipToCurrent(20), Common.DipToCurrent(1), 1358954495);
final int limit6 = mostCurrent._list_data.getSize() - 1;
for (_i = 0; _i <= limit6; _i++) {
_map2 = new Map();
_map2 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._prices.Get(coding._tb(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._list_data.Get(_i)), 2)));
_pan_name = new PanelWrapper();
_pan_name.Initialize(mostCurrent.activityBA, "pan_name");
mostCurrent._scrollview_main.getPanel().AddView(_pan_name.getObject(), Common.PerXToCurrent(5.0F, mostCurrent.activityBA), _y, Common.PerXToCurrent(90.0F, mostCurrent.activityBA), Common.PerXToCurrent(18.0F, mostCurrent.activityBA));
_pan_name.setBackground(_cd.getObject());
_im_name = new ImageViewWrapper();
_im_name.Initialize(mostCurrent.activityBA, "");
_pan_name.AddView(_im_name.getObject(), Common.PerXToCurrent(3.0F, mostCurrent.activityBA), Common.PerXToCurrent(3.0F, mostCurrent.activityBA), Common.PerXToCurrent(12.0F, mostCurrent.activityBA), Common.PerXToCurrent(12.0F, mostCurrent.activityBA));
_im_name.setBitmap(Common.LoadBitmap(File.getDirAssets(), coding._tb(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._list_data.Get(_i)), _po) + ".png").getObject());
_im_name.setGravity(Gravity.FILL);
_name_gold = new LabelWrapper();
_name_gold.Initialize(mostCurrent.activityBA, "");
_pan_name.AddView(_name_gold.getObject(), Common.PerXToCurrent(17.0F, mostCurrent.activityBA), Common.PerXToCurrent(2.0F, mostCurrent.activityBA), Common.PerXToCurrent(43.0F, mostCurrent.activityBA), Common.PerXToCurrent(14.0F, mostCurrent.activityBA));
_name_gold.setTextColor(Colors.White);
coding._gettextsize(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _name_gold.getObject()), 14.0F);
_name_gold.setTypeface(starter._font_iranbold.getObject());
_name_gold.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.LEFT));
_name_gold.setText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._list_data.Get(_i)), 1)));
_price_gold = new LabelWrapper();
_price_gold.Initialize(mostCurrent.activityBA, "");
_pan_name.AddView(_price_gold.getObject(), Common.PerXToCurrent(60.0F, mostCurrent.activityBA), 0, Common.PerXToCurrent(25.0F, mostCurrent.activityBA), Common.PerXToCurrent(18.0F, mostCurrent.activityBA));
_price_gold.setTextColor(Colors.White);
coding._gettextsize(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _price_gold.getObject()), 14.0F);
_price_gold.setTypeface(starter._font_iranbold.getObject());
_price_gold.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.RIGHT));
_price_gold.setText(BA.ObjectToCharSequence(Common.NumberFormat(Common.Round(BA.ObjectToNumber(_map2.Get("current")) / 10.0), 0, 3)));
_pan_name.setTag(_name_gold.getText() + "  " + _price_gold.getText() + _toman + "\n" + _tarikh + "\n\n\n\n\n\n\n" + coding._link(mostCurrent.activityBA));
_y += Common.PerXToCurrent(21.0F, mostCurrent.activityBA);
}
mostCurrent._scrollview_main.getPanel().setHeight(_y + Common.PerXToCurrent(60.0F, mostCurrent.activityBA));
return "";
}
/**
 * The gold variant of _sc_name2, with the same dollar handling for the "ons" row as _sc_name_gold.
 */
public static String _sc_name2_gold() throws Exception {
int _y = 0;
int _i = 0;
Map _map2 = null;
PanelWrapper _pan_name = null;
ImageViewWrapper _im_name = null;
LabelWrapper _name_gold = null;
LabelWrapper _price_gold = null;
ColorDrawable _cd = null;
_y = Common.PerXToCurrent(12.0F, mostCurrent.activityBA);
_cd = new ColorDrawable();
_cd.Initialize2(Colors.Transparent, Common.DipToCurrent(20), Common.DipToCurrent(1), 1358954495);
final int limit6 = mostCurrent._list_data.getSize() - 1;
for (_i = 0; _i <= limit6; _i++) {
_map2 = new Map();
_map2 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._prices.Get(coding._tb(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._list_data.Get(_i)), 2)));
_pan_name = new PanelWrapper();
_pan_name.Initialize(mostCurrent.activityBA, "pan_name");
mostCurrent._scrollview_main.getPanel().AddView(_pan_name.getObject(), Common.PerXToCurrent(5.0F, mostCurrent.activityBA), _y, Common.PerXToCurrent(90.0F, mostCurrent.activityBA), Common.PerXToCurrent(18.0F, mostCurrent.activityBA));
_pan_name.setBackground(_cd.getObject());
_im_name = new ImageViewWrapper();
_im_name.Initialize(mostCurrent.activityBA, "");
_pan_name.AddView(_im_name.getObject(), Common.PerXToCurrent(3.0F, mostCurrent.activityBA), Common.PerXToCurrent(3.0F, mostCurrent.activityBA), Common.PerXToCurrent(12.0F, mostCurrent.activityBA), Common.PerXToCurrent(12.0F, mostCurrent.activityBA));
_im_name.setBitmap(Common.LoadBitmap(File.getDirAssets(), coding._tb(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._list_data.Get(_i)), _po) + ".png").getObject());
_im_name.setGravity(Gravity.FILL);
_name_gold = new LabelWrapper();
_name_gold.Initialize(mostCurrent.activityBA, "");
_pan_name.AddView(_name_gold.getObject(), Common.PerXToCurrent(17.0F, mostCurrent.activityBA), Common.PerXToCurrent(2.0F, mostCurrent.activityBA), Common.PerXToCurrent(43.0F, mostCurrent.activityBA), Common.PerXToCurrent(14.0F, mostCurrent.activityBA));
_name_gold.setTextColor(Colors.White);
coding._gettextsize(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _name_gold.getObject()), 14.0F);
_name_gold.setTypeface(starter._font_iranbold.getObject());
_name_gold.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.LEFT));
_name_gold.setText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._list_data.Get(_i)), 1)));
_price_gold = new LabelWrapper();
_price_gold.Initialize(mostCurrent.activityBA, "");
_pan_name.AddView(_price_gold.getObject(), Common.PerXToCurrent(60.0F, mostCurrent.activityBA), 0, Common.PerXToCurrent(25.0F, mostCurrent.activityBA), Common.PerXToCurrent(18.0F, mostCurrent.activityBA));
_price_gold.setTextColor(Colors.White);
coding._gettextsize(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _price_gold.getObject()), 14.0F);
_price_gold.setTypeface(starter._font_iranbold.getObject());
_price_gold.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.RIGHT));
// the ounce price is shown in dollars as received
if ((coding._tb(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._list_data.Get(_i)), 2)).equals("ons")) {
_price_gold.setText(BA.ObjectToCharSequence(" $ " + BA.ObjectToString(_map2.Get("current"))));
} else {
_price_gold.setText(BA.ObjectToCharSequence(Common.NumberFormat(Common.Round(BA.ObjectToNumber(_map2.Get("current")) / 10.0), 0, 3)));
}
_pan_name.setTag(_name_gold.getText() + "  " + _price_gold.getText() + _toman + "\n" + _tarikh + "\n\n\n\n\n\n\n" + coding._link(mostCurrent.activityBA));
_y += Common.PerXToCurrent(21.0F, mostCurrent.activityBA);
}
mostCurrent._scrollview_main.getPanel().setHeight(_y + Common.PerXToCurrent(60.0F, mostCurrent.activityBA));
return "";
}
/**
 * Reached through JavaObject from _dialogs_rtl; it checks the device's default locale.
 */
public static boolean isRTL() {

return isRTL(Locale.getDefault());

}
/**
 * Takes the first character of the locale's display name and reports right-to-left when its
 * Unicode directionality is R or AL. A name starting with a Latin letter gives false.
 */
public static boolean isRTL(Locale loc) {
int Directionality;
Directionality = Character.getDirectionality(loc.getDisplayName().charAt(0));
return Directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT || Directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
}
/**
 * Empty subs raised by the lifecycle: activity_pause from onPause, and activity_resume from
 * afterFirstLayout and ResumeMessage. They only return "".
 */
public static String _activity_pause(boolean _userclosed) throws Exception {
return "";
}
public static String _activity_resume() throws Exception {
return "";
}
/**
 * An empty process-globals sub that returns "".
 */
public static String _process_globals() throws Exception {
return "";
}
}
