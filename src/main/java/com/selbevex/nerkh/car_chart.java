/*
 * Android activity, run on the B4A runtime, that charts prices for the entry whose name equals
 * car._tag_car and lists the same prices below the chart, in a seven-day, a ten-point month or a
 * twelve-point year view. The lifecycle methods forward to processBA, which raises the static
 * _activity_*, click and download subs. After the first layout, _globals resets the shared state
 * and _activity_create builds the screen with _desain, then starts the week loader. Each
 * ResumableSub loader fills _tarikh, _xvals and _namea, marks files already on disk in _chk_filee
 * and downloads missing ones, and the _nerkh_N handlers mark each slot done. _str waits until
 * slots 0 to _i_chk are all marked, then _lod_nerk_api parses the files into _yvals, finds the
 * minimum and maximum, and draws the chart and list for the mode in _tyep. All of this state is
 * static and reached through mostCurrent, so the subs rely on the current instance having finished
 * its first layout.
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
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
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

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;

import ir.sylavio.chartview.Amir_ChartView;
import ir.anamsoftware.persiandateultimate.ManamPDUltimate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class car_chart extends Activity implements B4AActivity {
    /**
     * One flag per slot 0 to 11. A slot is set when its file already exists, when the device is
     * offline, or when its download reports success or error. _str draws only once slots 0 to
     * _i_chk are all true, and each tab click replaces the whole array so that a new mode starts
     * with every flag false.
     */
    public static boolean[] _chk_filee;
    /**
     * Running y offset in pixels, used while _sc2, _sc_mah and _sc_yaer stack the list rows; each
     * rebuild resets it to 0 before adding rows.
     */
    public static int _heg;
    /**
     * Highest slot index of the current mode: 6 for week, 9 for month, 11 for year. _str and
     * _lod_nerk_api both loop from 0 to this value, so it has to be set before the matching loader
     * starts.
     */
    public static int _i_chk;
    public static String[] _mahnamesh;
    /**
     * Smallest price found by the last _lod_nerk_api run. The charts plot empty slots at this
     * value, and the list puts the minimum badge on the first nonzero row equal to it.
     */
    public static float _main_nerkh;
    /**
     * Largest price from the last load; with _main_nerkh it sets the chart ruler spacing, and the
     * list gives the maximum badge to the first row equal to it.
     */
    public static float _max_nerkh;
    /**
     * Prefix of every price file name. _activity_create sets it to "car", so a slot file is named
     * "car" + _tarikh[i] + ".txt".
     */
    public static String _name_file = "";
    /**
     * File name for each slot, built by the loaders and used three ways: to check internal
     * storage, as the end of the download path, and as the copy target in the _nerkh_N success
     * handlers.
     */
    public static String[] _namea;
    /**
     * Left offset of the chart view inside _panel_chart. It is a negative share of the screen
     * width, so the chart starts left of the panel edge: -5%x on 7 or 10 inch devices and -8%x
     * otherwise.
     */
    public static double _phon_size;
    public static String[] _shanbe;
    /**
     * Persian date text for each slot, in the form passed to PersianToGregorian once its dashes
     * become slashes. Slot 0 holds the newest date.
     */
    public static String[] _tarikh;
    /**
     * Gregorian counterpart of _tarikh, filled only while the Language preference is not "fa".
     */
    public static String[] _tarikh_m;
    /**
     * Current mode, one of "week", "mah" or "yaer". _lod_nerk_api switches on it to pick the chart
     * and list builders.
     */
    public static String _tyep = "";
    public static double _wid;
    public static double _wid2;
    /**
     * Extra term in the chart step divisor: 0 on 7 or 10 inch devices, and otherwise 2 for week, 4
     * for month and 5 for year.
     */
    public static double _wied_size;
    /**
     * X-axis labels, oldest first. The loaders overwrite the first seven, ten or twelve entries of
     * the start values set in _globals.
     */
    public static String[] _xvals;
    /**
     * Price for each slot, oldest first, as written by _lod_nerk_api. A 0 means the slot had no
     * file, had no matching row, or failed to parse.
     */
    public static float[] _yvals;
    /**
     * Set once WaitForLayout has seen a nonzero width, so the layout step and the create events
     * run one time per instance.
     */
    static boolean afterFirstLayout;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent and the paused state
     * unchanged.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    static boolean isFirst = true;
    /**
     * The instance that every static sub acts on. It is set in onCreate and onResume, and cleared
     * in onPause unless dontPause is set.
     */
    public static car_chart mostCurrent;
    /**
     * Weak link to an instance that paused without finishing, so that the next onCreate can finish
     * it before taking over.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide runtime object shared by all instances. The first onCreate creates it, and
     * every event sub in this class is raised through it.
     */
    public static BA processBA;
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cache of whether an activity_keypress sub exists; it is looked up on the first key press
     * only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public PanelWrapper _panel_chart = null;
    public LabelWrapper _lab_titr = null;
    public ScrollViewWrapper _scrollview_nerkh = null;
    public List _list_data = null;
    public ManamPDUltimate _mpd = null;
    public Retrofit _retrofit = null;
    public MaterialDialogWrapper _dialog_list = null;
    public MaterialDialogWrapper _dialog_lod = null;
    public MaterialDialogBuilderWrapper _mt_list_dialog = null;
    public MaterialDialogBuilderWrapper _builder = null;
    public tabighat _cod_tabligh = null;
    public preferenceactivity.PreferenceManager _pr = null;
    public LabelWrapper _label_week = null;
    public LabelWrapper _label_yaer = null;
    public LabelWrapper _label_mah = null;
    public ColorDrawable _cd2 = null;
    public ColorDrawable _cd3 = null;
    public SQL.CursorWrapper _cursor_language = null;
    public PanelWrapper _pan_list = null;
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
    public coding _coding = null;
    public coin _coin = null;
    public firebasemessaging _firebasemessaging = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static subs reach views through mostCurrent, so it is set before anything else runs.
        mostCurrent = this;
        // The first instance in a process builds processBA. Later instances reuse it and finish
        // any older instance still recorded in previousOne.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "com.selbevex.nerkh",
                    "com.selbevex.nerkh.car_chart");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (car_chart).");
                previous.finish();
            }
        }
        // Events stay paused until afterFirstLayout resumes them, because views cannot be sized
        // before the layout pass.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the old instance's activity BA so nothing is routed to it while this instance
        // waits for layout.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // WaitForLayout is handed to the starter helper; when the helper returns true, it is also
        // posted here after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) {
            BA.handler.postDelayed(wl, 5L);
        }
    }

    /**
     * Polls every 5 ms until the root layout has a width, then fixes the layout size and runs
     * afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout) {
                return;
            }
            // The instance may have paused and cleared mostCurrent before layout finished.
            if (mostCurrent == null) {
                return;
            }
            // A width of 0 means layout has not happened yet, so the same runnable is posted
            // again.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Copies the measured size into the layout params so views sized as a share of the
            // screen use the final size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Builds this instance's BA and activity wrapper, then runs the process globals, _globals,
     * activity_create and activity_resume in that order. _globals must come before
     * activity_create, which reads _pr, _retrofit and the other fields that _globals creates.
     */
    private void afterFirstLayout() {
        // A stale WaitForLayout from a replaced instance must not initialize that instance.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "com.selbevex.nerkh", "com.selbevex.nerkh.car_chart");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance adds.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime gets a SHELL event for the first instance and a CREATE event
        // each time, and the activity wrapper is re-bound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "com.selbevex.nerkh.car_chart", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (car_chart) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // isFirst is cleared only after activity_create, so that sub sees true for the first
        // instance in the process.
        isFirst = false;
        // activity_create may have started another activity or finished this one, so resume is
        // skipped when this instance is no longer current.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (car_chart) Resume **");
        processBA.raiseEvent(null, "activity_resume");

        // invalidateOptionsMenu exists from API 11. Calling it through reflection rebuilds the
        // menu with any items added during activity_create.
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
        if (menuItems == null) {
            menuItems = new ArrayList<B4AMenuItem>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection on ActionBar, and only when an
            // activity_actionbarhomeclick sub exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        // With no items added, returning false tells Android to show no menu.
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null) {
                mi.setIcon(bmi.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
                        // that asked to be on the bar.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each click raises the event name plus _click, lowercased with BA.cul.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action bar home button.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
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
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Raises <eventName>_click on the UI thread with the item title as the sender.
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
        return car_chart.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // On API 18 and up BACK is handled in a posted Runnable after the
            // current key dispatch, and is always consumed.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            // For other keys, or for BACK below API 18, the event runs at once and its result
            // decides whether the key is consumed.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs activity_keypress for one key code. runDirectly returns true when the key is consumed:
     * a null or true result from the sub consumes it, and a false result on BACK finishes the
     * activity.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A false result means the sub did not handle the key. BACK then closes the activity,
            // and any other key falls through to the default handling.
            if (res != null && !res) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            // A null or true result from activity_keyup consumes the key.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest intent.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause before the first layout has nothing to report, because _activity is still null.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        // Open message boxes are dismissed before the pause event is raised.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (car_chart) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (car_chart) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Unless dontPause is set, the static subs stop acting on this instance once it pauses.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<Activity>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the link so a destroyed instance is not finished a second time.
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
        // activityBA is still null while the activity waits for its first layout
        if (activityBA != null) {
            // Resume is raised from a posted message, after the current pass has returned.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Raises activity_resume later, and only if the instance it was built for is still
     * mostCurrent, checked both before and after unpausing.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            car_chart current = mostCurrent;
            if (current != null && current == activity.get()) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (car_chart) Resume **");
                if (current != mostCurrent) {
                    return;
                }
                processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // processBA handles results for activities it started; the hook receives only the request
        // and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals event, which runs _globals to reset every static and instance field
        // of this class.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult per permission. A grantResults value of 0 is
        // PackageManager.PERMISSION_GRANTED, so the second argument is true when the permission
        // was granted.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[]{permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Process globals are set up through the main class, found by reflection; any failure stops
     * the activity with a RuntimeException.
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
     * Picks fonts, the list file and width values by language, opens data.db and the Lang cursor,
     * then builds the screen and starts the week load. The Language preference decides every
     * branch: "fa" gets one font pair and list file and other values get the others, while only
     * "en" gets English month and weekday names.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        _name_file = "car";
        if (mostCurrent._pr.GetString("Language").equals("fa")) {
            starter._font_iranbold = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                    TypefaceWrapper.LoadFromAssets("iranm.ttf"));
            starter._font_iran = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                    TypefaceWrapper.LoadFromAssets("iran.ttf"));
            // The list file name includes main._name_data, with no suffix for "fa" and "_la"
            // before .txt otherwise.
            mostCurrent._list_data = File.ReadList(File.getDirAssets(), "list_" + main._name_data + ".txt");
            // _desain combines _wid and _wid2: for "fa", 33%x - 17%x gives 16%x; otherwise 1%x +
            // 17%x gives 18%x.
            _wid = -Common.PerXToCurrent(17.0F, mostCurrent.activityBA);
            _wid2 = Common.PerXToCurrent(33.0F, mostCurrent.activityBA);
        } else {
            starter._font_iranbold = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                    TypefaceWrapper.LoadFromAssets("abm.ttf"));
            starter._font_iran = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                    TypefaceWrapper.LoadFromAssets("ab.ttf"));
            mostCurrent._list_data = File.ReadList(File.getDirAssets(), "list_" + main._name_data + "_la.txt");
            _wid = Common.PerXToCurrent(17.0F, mostCurrent.activityBA);
            _wid2 = Common.PerXToCurrent(1.0F, mostCurrent.activityBA);
        }
        // Opens data.db in internal storage. If that throws, the copy from assets is placed there
        // when no file exists yet, and the open is tried again.
        try {
            if (!main._sql_data.IsInitialized()) {
                main._sql_data.Initialize(File.getDirInternal(), "data.db", false);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            if (!File.Exists(File.getDirInternal(), "data.db")) {
                File.Copy(File.getDirAssets(), "data.db", File.getDirInternal(), "data.db");
            }
            if (!main._sql_data.IsInitialized()) {
                main._sql_data.Initialize(File.getDirInternal(), "data.db", false);
            }
        }
        // Loads the Lang rows for the stored language; if that query throws, the rows for "fa" are
        // used instead.
        try {
            mostCurrent._cursor_language = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(
                    new SQL.CursorWrapper(),
                    main._sql_data.ExecQuery2("SELECT * FROM Lang where tyep=?",
                            new String[]{mostCurrent._pr.GetString("Language")}));
        } catch (Exception e) {
            processBA.setLastException(e);
            mostCurrent._cursor_language = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(
                    new SQL.CursorWrapper(), main._sql_data.ExecQuery("SELECT * FROM Lang where tyep='fa'"));
        }
        // Moves to the first row. Labels and dialogs below read their text from this row through
        // GetString, so the Lang table needs a row for the chosen language or for "fa".
        mostCurrent._cursor_language.setPosition(0);
        // The banner is loaded only when the karid preference is "no".
        if (mostCurrent._pr.GetString("karid").equals("no")) {
            _lod_tabligh();
        }
        // Both arrays are read by position: _mahnamesh by month number minus one, and _shanbe by
        // the value getDayOfWeekByPerianDateInt returns.
        if (mostCurrent._pr.GetString("Language").equals("en")) {
            _mahnamesh = new String[]{"January", "February", "March", "April", "May", "June", "July", "August",
                    "September", "October", "November", "December"};
            _shanbe = new String[]{"Saturday", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday"};
        } else {
            _mahnamesh = new String[]{"\u0641\u0631\u0648\u0631\u062f\u064a\u0646",
                    "\u0627\u0631\u062f\u064a\u0628\u0647\u0634\u062a", "\u062e\u0631\u062f\u0627\u062f",
                    "\u062a\u064a\u0631", "\u0645\u0631\u062f\u0627\u062f", "\u0634\u0647\u0631\u064a\u0648\u0631",
                    "\u0645\u0647\u0631", "\u0622\u0628\u0627\u0646", "\u0622\u0630\u0631", "\u062f\u06cc",
                    "\u0628\u0647\u0645\u0646", "\u0627\u0633\u0641\u0646\u062f"};
            _shanbe = new String[]{"\u0634\u0646\u0640\u0628\u0640\u0640\u0640\u0640\u0647",
                    "\u064a\u06a9\u0634\u0646\u0628\u0640\u0640\u0640\u0647",
                    "\u062f\u0648\u0634\u0646\u0628\u0640\u0640\u0640\u0647",
                    "\u0633\u0640\u0640\u0647 \u0634\u0646\u0628\u0647",
                    "\u0686\u0647\u0640\u0627\u0631\u0634\u0646\u0628\u0647",
                    "\u067e\u0646\u0640\u062c \u0634\u0646\u0628\u0647",
                    "\u062c\u0645\u0640\u0640\u0639\u0640\u0640\u0647"};
        }
        // _desain must run first, because it initializes _retrofit and the labels that the week
        // loader and the dialogs use. _show_dialog only prepares the list dialog, which the list
        // buttons show later.
        _desain();
        _chk_file();
        _show_dialog();
        return "";
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        // Sets main._show_full each time this activity pauses.
        main._show_full = true;
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    /**
     * Builds a fresh animated line chart for the seven week slots in _panel_chart. It reads
     * _xvals, _yvals, _main_nerkh and _max_nerkh, plus the size values set by _desain or the tab
     * clicks.
     */
    public static String _ad_chart() throws Exception {
        mostCurrent._panel_chart.RemoveAllViews();
        Amir_ChartView chartView = new Amir_ChartView();
        chartView.Initialize(processBA, "");
        // The chart is placed at x = _phon_size and y = 35%x, as wide as the panel and 45%x
        // shorter than it.
        mostCurrent._panel_chart.AddView(chartView.getObject(), (int) _phon_size,
                Common.PerXToCurrent(35.0F, mostCurrent.activityBA), mostCurrent._panel_chart.getWidth(),
                mostCurrent._panel_chart.getHeight() - Common.PerXToCurrent(45.0F, mostCurrent.activityBA));
        List xValues = new List();
        xValues.Initialize();
        xValues.Clear();
        for (int i = 0; i <= 6; i++) {
            xValues.Add(_xvals[i]);
            // A slot with no price is drawn at the minimum instead of 0, so a gap does not stretch
            // the scale down to zero: prices 480, 0, 520 plot as 480, 480, 520.
            if (_yvals[i] == 0.0F) {
                // Each point also gets a text label made by NumberFormat, with at least 3 integer
                // digits and no fraction digits.
                chartView.getData().AddData((int) _main_nerkh, Common.NumberFormat(_main_nerkh, 3, 0));
            } else {
                chartView.getData().AddData((int) _yvals[i], Common.NumberFormat(_yvals[i], 3, 0));
            }
        }
        chartView.getData().setsetData(chartView.getData().ExportData());
        chartView.setXValues((java.util.List) xValues.getObject());
        chartView.setXValuesEnabled(true);
        chartView.setShowTable(true);
        chartView.setBezierLine(true);
        chartView.setCubePoint(false);
        // Ruler spacing is a quarter of the price range: a minimum of 480 and a maximum of 520
        // give 10. When every price is equal, the spacing is 0.
        chartView.setRulerYSpace((int) ((_max_nerkh - _main_nerkh) / 4.0));
        chartView.setPointWidth(55.0F);
        // Step between points: on a phone (_wied_size 2), a 1080 px wide screen gives 1080 / 19 =
        // 56 px; on a 7 or 10 inch device it gives 1080 / 17 = 63 px.
        chartView.setStepSpace((int) (Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / (_wied_size + 17.0)));
        chartView.RulerTextColor = Colors.White;
        chartView.PointTextColor = Colors.White;
        // The integers are ARGB colors.
        chartView.PointColor = -16735888;
        chartView.LineColor = -10294334;
        chartView.LineWidthDP = 2.0F;
        chartView.PointTextTypeface = starter._font_iran.getObject();
        chartView.RulerTextTypeface = starter._font_iranbold.getObject();
        // The animation lasts 300 ms per entry in the exported data list. With one entry per
        // point, seven points give 2100 ms, played after the 500 ms start delay.
        chartView.AnimDuration = ((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                chartView.getData().ExportData())).getSize() * 300;
        chartView.StartDelay = 500L;
        chartView.setSettingsNow();
        chartView.playAnim();
        return "";
    }

    /**
     * Month version of _ad_chart with ten slots, narrower points, 7 sp text and a larger step
     * divisor. On a phone the step is 100%x / (4 + 25), so a 1080 px screen gives 37 px, and ten
     * points animate for 3000 ms.
     */
    public static String _ad_chart_mah() throws Exception {
        mostCurrent._panel_chart.RemoveAllViews();
        Amir_ChartView chartView = new Amir_ChartView();
        chartView.Initialize(processBA, "");
        mostCurrent._panel_chart.AddView(chartView.getObject(), (int) _phon_size,
                Common.PerXToCurrent(35.0F, mostCurrent.activityBA), mostCurrent._panel_chart.getWidth(),
                mostCurrent._panel_chart.getHeight() - Common.PerXToCurrent(45.0F, mostCurrent.activityBA));
        List xValues = new List();
        xValues.Initialize();
        xValues.Clear();
        for (int i = 0; i <= 9; i++) {
            xValues.Add(_xvals[i]);
            if (_yvals[i] == 0.0F) {
                chartView.getData().AddData((int) _main_nerkh, Common.NumberFormat(_main_nerkh, 3, 0));
            } else {
                chartView.getData().AddData((int) _yvals[i], Common.NumberFormat(_yvals[i], 3, 0));
            }
        }
        chartView.getData().setsetData(chartView.getData().ExportData());
        chartView.setXValues((java.util.List) xValues.getObject());
        chartView.setXValuesEnabled(true);
        chartView.setShowTable(true);
        chartView.setBezierLine(true);
        chartView.setCubePoint(false);
        chartView.setRulerYSpace((int) ((_max_nerkh - _main_nerkh) / 4.0));
        chartView.setPointWidth(35.0F);
        chartView.setStepSpace((int) (Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / (_wied_size + 25.0)));
        chartView.RulerTextColor = Colors.White;
        chartView.PointTextColor = Colors.White;
        chartView.PointColor = -16735888;
        chartView.LineColor = -10294334;
        chartView.LineWidthDP = 2.0F;
        chartView.PointTextTypeface = starter._font_iran.getObject();
        chartView.RulerTextTypeface = starter._font_iranbold.getObject();
        chartView.PointTextSizeSP = 7.0F;
        chartView.RulerTextSizeSP = 7.0F;
        chartView.AnimDuration = ((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                chartView.getData().ExportData())).getSize() * 300;
        chartView.StartDelay = 500L;
        chartView.setSettingsNow();
        chartView.playAnim();
        return "";
    }

    /**
     * Year version with twelve slots, whose x labels are month names derived from _tarikh instead
     * of _xvals. On a phone the step is 100%x / (5 + 29), so 1080 px gives 31 px, and the
     * animation runs 12 * 300 = 3600 ms.
     */
    public static String _ad_chart_yaer() throws Exception {
        mostCurrent._panel_chart.RemoveAllViews();
        Amir_ChartView chartView = new Amir_ChartView();
        chartView.Initialize(processBA, "");
        mostCurrent._panel_chart.AddView(chartView.getObject(), (int) _phon_size,
                Common.PerXToCurrent(35.0F, mostCurrent.activityBA), mostCurrent._panel_chart.getWidth(),
                mostCurrent._panel_chart.getHeight() - Common.PerXToCurrent(45.0F, mostCurrent.activityBA));
        List xValues = new List();
        xValues.Initialize();
        xValues.Clear();
        for (int i = 0; i <= 11; i++) {
            // index runs from 11 down to 0, so the labels go from the oldest slot to the newest,
            // matching the order of _yvals.
            int index = 11 - i;
            // Without "fa", the date is converted to Gregorian, stored in _tarikh_m, and the first
            // three characters of the month name are used. With "fa", the full name for the
            // Persian month is used.
            if (!mostCurrent._pr.GetString("Language").equals("fa")) {
                _tarikh_m[index] = coding._fa3en(mostCurrent.activityBA,
                        mostCurrent._mpd.PersianToGregorian(_tarikh[index].replace("-", "/")).replace("/", "-"));
                // The number coding._tb2 returns for the date text with a trailing dash and 2,
                // minus one, indexes _mahnamesh: 1 picks entry 0 and 12 picks entry 11.
                xValues.Add(_mahnamesh[(int) (Double.parseDouble(coding._tb2(mostCurrent.activityBA,
                        _tarikh_m[index] + "-", 2)) - 1.0)].substring(0, 3));
            } else {
                xValues.Add(_mahnamesh[(int) (Double.parseDouble(coding._tb2(mostCurrent.activityBA,
                        _tarikh[index] + "-", 2)) - 1.0)]);
            }
            if (_yvals[i] == 0.0F) {
                chartView.getData().AddData((int) _main_nerkh, Common.NumberFormat(_main_nerkh, 3, 0));
            } else {
                chartView.getData().AddData((int) _yvals[i], Common.NumberFormat(_yvals[i], 3, 0));
            }
        }
        chartView.getData().setsetData(chartView.getData().ExportData());
        chartView.setXValues((java.util.List) xValues.getObject());
        chartView.setXValuesEnabled(true);
        chartView.setShowTable(true);
        chartView.setBezierLine(true);
        chartView.setCubePoint(false);
        chartView.setRulerYSpace((int) ((_max_nerkh - _main_nerkh) / 4.0));
        chartView.setPointWidth(30.0F);
        chartView.setStepSpace((int) (Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / (_wied_size + 29.0)));
        chartView.PointTextSizeSP = 7.0F;
        chartView.RulerTextSizeSP = 7.0F;
        chartView.RulerTextColor = Colors.White;
        chartView.PointTextColor = Colors.White;
        chartView.PointColor = -16735888;
        chartView.LineColor = -10294334;
        chartView.LineWidthDP = 2.0F;
        chartView.PointTextTypeface = starter._font_iran.getObject();
        chartView.RulerTextTypeface = starter._font_iranbold.getObject();
        chartView.AnimDuration = ((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                chartView.getData().ExportData())).getSize() * 300;
        chartView.StartDelay = 500L;
        chartView.setSettingsNow();
        chartView.playAnim();
        return "";
    }

    /**
     * Draws the seven week slots with the charts module instead of the chart view; empty slots are
     * again plotted at _main_nerkh.
     */
    public static String _ad_chart2() throws Exception {
        mostCurrent._panel_chart.RemoveAllViews();
        charts._linedata lineData = new charts._linedata();
        lineData.Initialize();
        lineData.Target = mostCurrent._panel_chart;
        charts._addlinecolor(mostCurrent.activityBA, lineData, -1921222);
        for (int i = 0; i <= 6; i++) {
            float value = _yvals[i];
            if (value == 0.0F) {
                charts._addlinepoint(mostCurrent.activityBA, lineData, _xvals[i], _main_nerkh, true);
            } else {
                charts._addlinepoint(mostCurrent.activityBA, lineData, _xvals[i], value, true);
            }
        }
        charts._graph graph = new charts._graph();
        graph.Initialize();
        graph.Title = " ";
        graph.XAxis = " ";
        graph.YAxis = " ";
        graph.YStart = _main_nerkh;
        double max = _max_nerkh;
        // The scale top is the maximum plus 1/45 of it, and the range is split in three: a minimum
        // of 800 and a maximum of 900 give YEnd = 920 and YInterval = 40.
        graph.YEnd = (float) (max + max / 45.0);
        graph.YInterval = (float) ((graph.YEnd - graph.YStart) / 3.0);
        graph.AxisColor = 1691998681;
        charts._drawlinechart(mostCurrent.activityBA, graph, lineData, Colors.Transparent);
        return "";
    }

    public static void _chk_file() throws Exception {
        // Each loader starts as a fresh ResumableSub at state 0. It runs until its Sleep and then
        // finishes on its own.
        new ResumableSub_chk_file(null).resume(processBA, null);
    }

    public static void _chk_file_mah() throws Exception {
        // Month loader, started by the month tab after _i_chk and the flags have been reset.
        new ResumableSub_chk_file_mah(null).resume(processBA, null);
    }

    public static void _chk_file_yaer() throws Exception {
        // Year loader, started by the year tab after _i_chk has been set to 11 and the flags
        // reset.
        new ResumableSub_chk_file_yaer(null).resume(processBA, null);
    }

    // Shows the loading dialog, then finds or downloads the price file of each of the last 12 months.
    public static class ResumableSub_chk_file_yaer extends BA.ResumableSub {
        /**
         * limit and step reproduce a For loop from 0 to 11. The numbered states below are its
         * unrolled blocks: 17 tests the bound and 18 advances _i.
         */
        int limit;
        int step;
        int _i = 0;
        car_chart parent;

        public ResumableSub_chk_file_yaer(car_chart parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // The event name Dialog_lod makes _dialog_lod_onshow store the shown
                        // dialog, so _str can dismiss it later.
                        mostCurrent._builder.Initialize(mostCurrent.activityBA, "Dialog_lod");
                        mostCurrent._builder.BackgroundColor(-14211018);
                        mostCurrent._builder.Typeface(starter._font_iran.getObject(),
                                starter._font_iranbold.getObject());
                        mostCurrent._builder.Title(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                                mostCurrent._cursor_language.GetString("lod"), 1)));
                        mostCurrent._builder.TitleColor(Colors.White);
                        mostCurrent._builder.ContentColor(Colors.White);
                        mostCurrent._builder.Content(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                                mostCurrent._cursor_language.GetString("lod"), 3)));
                        mostCurrent._builder.Progress(true, 0);
                        mostCurrent._builder.ProgressIndeterminateStyle(false);
                        mostCurrent._builder.Show();
                        break;
                    case 1:
                        state = 16;
                        step = 1;
                        limit = 11;
                        _i = 0;
                        state = 17;
                        break;
                    case 3:
                        state = 4;
                        // Slot _i gets the date text coding._name_tarikh3 returns for _i, and an x
                        // label from "1" to "12".
                        _tarikh[_i] = coding._name_tarikh3(mostCurrent.activityBA, BA.NumberToString(_i));
                        _xvals[_i] = BA.NumberToString(_i + 1);
                        // The file name is the prefix plus the date text, for example "car" +
                        // _tarikh[_i] + ".txt".
                        _namea[_i] = _name_file + _tarikh[_i] + ".txt";
                        break;
                    case 4:
                        state = 15;
                        // An existing file marks the slot done at once (state 14); a missing file
                        // goes to the connection check.
                        if (!File.Exists(File.getDirInternal(), _namea[_i])) {
                            state = 6;
                        } else {
                            state = 14;
                        }
                        break;
                    case 6:
                        state = 7;
                        break;
                    case 7:
                        state = 12;
                        // When offline, the slot is marked done without a file, so _str is not
                        // blocked and the slot later reads as 0.
                        if (coding._isconnectedtointernet(mostCurrent.activityBA)) {
                            state = 9;
                        } else {
                            state = 11;
                        }
                        break;
                    case 9:
                        state = 12;
                        // Starts an asynchronous download from main._path_url plus a fixed path
                        // and the file name, under the event prefix nerkh_<_i>. The flag stays
                        // false until the matching _nerkh_<_i> handler runs.
                        mostCurrent._retrofit.Download("nerkh_" + BA.NumberToString(_i),
                                main._path_url + "owner/arz/car/" + _namea[_i]);
                        break;
                    case 11:
                        state = 12;
                        _chk_filee[_i] = true;
                        break;
                    case 12:
                        state = 15;
                        break;
                    case 14:
                        state = 15;
                        _chk_filee[_i] = true;
                        break;
                    case 15:
                        state = 18;
                        break;
                    case 16:
                        // After the loop, the sub sleeps 300 ms and resumes at state 19. The _str
                        // call there covers the case where every file was already present, because
                        // then no download handler calls _str.
                        state = -1;
                        Common.Sleep(mostCurrent.activityBA, this, 300);
                        state = 19;
                        return;
                    case 17:
                        state = 16;
                        // This test works for either sign of step; with step 1 the loop continues
                        // while _i <= limit.
                        if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) {
                            state = 3;
                        }
                        break;
                    case 18:
                        state = 17;
                        _i = _i + step;
                        break;
                    case 19:
                        state = -1;
                        _str();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    // Shows the loading dialog, then finds or downloads the price file of every third day over the last month.
    public static class ResumableSub_chk_file_mah extends BA.ResumableSub {
        int limit;
        int step;
        int _i = 0;
        car_chart parent;

        public ResumableSub_chk_file_mah(car_chart parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        mostCurrent._builder.Initialize(mostCurrent.activityBA, "Dialog_lod");
                        mostCurrent._builder.BackgroundColor(-14211018);
                        mostCurrent._builder.Typeface(starter._font_iran.getObject(),
                                starter._font_iranbold.getObject());
                        mostCurrent._builder.Title(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                                mostCurrent._cursor_language.GetString("lod"), 1)));
                        mostCurrent._builder.TitleColor(Colors.White);
                        mostCurrent._builder.ContentColor(Colors.White);
                        mostCurrent._builder.Content(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                                mostCurrent._cursor_language.GetString("lod"), 3)));
                        mostCurrent._builder.Progress(true, 0);
                        mostCurrent._builder.ProgressIndeterminateStyle(false);
                        mostCurrent._builder.Show();
                        break;
                    case 1:
                        state = 16;
                        step = 1;
                        // Ten slots, _i from 0 to 9.
                        limit = 9;
                        _i = 0;
                        state = 17;
                        break;
                    case 3:
                        state = 4;
                        // Slot _i uses the Persian day minus 3 * _i, so slot 9 is 27 days back. On
                        // day 30 the slots use 30, 27, ..., 3; on an earlier day the numbers go to
                        // zero or below and are passed to coding._name_file as they are.
                        _tarikh[_i] = coding._name_file(mostCurrent.activityBA,
                                BA.NumberToString(mostCurrent._mpd.getPersianDay() - _i * 3));
                        // _xvals is filled in reverse, so the newest slot's label comes last on
                        // the x axis.
                        _xvals[9 - _i] = coding._name_tarikh2(mostCurrent.activityBA,
                                BA.NumberToString(mostCurrent._mpd.getPersianDay() - _i * 3));
                        _namea[_i] = _name_file + _tarikh[_i] + ".txt";
                        break;
                    case 4:
                        state = 15;
                        if (!File.Exists(File.getDirInternal(), _namea[_i])) {
                            state = 6;
                        } else {
                            state = 14;
                        }
                        break;
                    case 6:
                        state = 7;
                        break;
                    case 7:
                        state = 12;
                        // The connection check and download work as in the year loader, and an
                        // offline slot is again marked done without a file.
                        if (coding._isconnectedtointernet(mostCurrent.activityBA)) {
                            state = 9;
                        } else {
                            state = 11;
                        }
                        break;
                    case 9:
                        state = 12;
                        mostCurrent._retrofit.Download("nerkh_" + BA.NumberToString(_i),
                                main._path_url + "owner/arz/car/" + _namea[_i]);
                        break;
                    case 11:
                        state = 12;
                        _chk_filee[_i] = true;
                        break;
                    case 12:
                        state = 15;
                        break;
                    case 14:
                        state = 15;
                        _chk_filee[_i] = true;
                        break;
                    case 15:
                        state = 18;
                        break;
                    case 16:
                        // The 300 ms sleep and the final _str call cover the case where no
                        // download was started.
                        state = -1;
                        Common.Sleep(mostCurrent.activityBA, this, 300);
                        state = 19;
                        return;
                    case 17:
                        state = 16;
                        if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) {
                            state = 3;
                        }
                        break;
                    case 18:
                        state = 17;
                        _i = _i + step;
                        break;
                    case 19:
                        state = -1;
                        _str();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    // Shows the loading dialog, then finds or downloads the price file of each of the last 7 days.
    public static class ResumableSub_chk_file extends BA.ResumableSub {
        int limit;
        int step;
        int _i = 0;
        car_chart parent;

        public ResumableSub_chk_file(car_chart parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            break;
                        case 1:
                            state = 6;
                            // catchState 5 guards the dialog block in state 3: if building or
                            // showing the loading dialog throws, the error is recorded and the
                            // loop still runs.
                            catchState = 5;
                            state = 3;
                            break;
                        case 3:
                            state = 6;
                            catchState = 5;
                            mostCurrent._builder.Initialize(mostCurrent.activityBA, "Dialog_lod");
                            mostCurrent._builder.BackgroundColor(-14211018);
                            mostCurrent._builder.Typeface(starter._font_iran.getObject(),
                                    starter._font_iranbold.getObject());
                            mostCurrent._builder.Title(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                                    mostCurrent._cursor_language.GetString("lod"), 1)));
                            mostCurrent._builder.TitleColor(Colors.White);
                            mostCurrent._builder.ContentColor(Colors.White);
                            mostCurrent._builder.Content(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                                    mostCurrent._cursor_language.GetString("lod"), 3)));
                            mostCurrent._builder.Progress(true, 0);
                            mostCurrent._builder.ProgressIndeterminateStyle(false);
                            mostCurrent._builder.Show();
                            break;
                        case 5:
                            state = 6;
                            catchState = 0;
                            break;
                        case 6:
                            state = 21;
                            // catchState returns to 0, so an exception from the loop itself is
                            // rethrown to the caller.
                            catchState = 0;
                            step = 1;
                            limit = 6;
                            _i = 0;
                            state = 22;
                            break;
                        case 8:
                            state = 9;
                            // Slot _i uses the Persian day minus _i: slot 0 is today and slot 6 is
                            // six days back.
                            _tarikh[_i] = coding._name_file(mostCurrent.activityBA,
                                    BA.NumberToString(mostCurrent._mpd.getPersianDay() - _i));
                            // _xvals[6 - _i] puts the newest label last, in line with the order of
                            // _yvals.
                            _xvals[6 - _i] = coding._name_tarikh2(mostCurrent.activityBA,
                                    BA.NumberToString(mostCurrent._mpd.getPersianDay() - _i));
                            _namea[_i] = _name_file + _tarikh[_i] + ".txt";
                            break;
                        case 9:
                            state = 20;
                            if (!File.Exists(File.getDirInternal(), _namea[_i])) {
                                state = 11;
                            } else {
                                state = 19;
                            }
                            break;
                        case 11:
                            state = 12;
                            break;
                        case 12:
                            state = 17;
                            if (coding._isconnectedtointernet(mostCurrent.activityBA)) {
                                state = 14;
                            } else {
                                state = 16;
                            }
                            break;
                        case 14:
                            state = 17;
                            // The download result arrives at _nerkh_<_i>_onsucess or _onerror,
                            // which set the flag and call _str.
                            mostCurrent._retrofit.Download("nerkh_" + BA.NumberToString(_i),
                                    main._path_url + "owner/arz/car/" + _namea[_i]);
                            break;
                        case 16:
                            state = 17;
                            _chk_filee[_i] = true;
                            break;
                        case 17:
                            state = 20;
                            break;
                        case 19:
                            state = 20;
                            _chk_filee[_i] = true;
                            break;
                        case 20:
                            state = 23;
                            break;
                        case 21:
                            state = -1;
                            // The sleep and the _str call after it handle a week whose seven files
                            // all exist already.
                            Common.Sleep(mostCurrent.activityBA, this, 300);
                            state = 24;
                            return;
                        case 22:
                            state = 21;
                            if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) {
                                state = 8;
                            }
                            break;
                        case 23:
                            state = 22;
                            _i = _i + step;
                            break;
                        case 24:
                            state = -1;
                            _str();
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // Outside a guarded block the exception propagates. Inside one, the state
                    // jumps to the catch block and the error is kept as the last exception.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Builds the whole screen: the chart panel, back button, title, three-tab selector, and the
     * list panel with its scroll view. It also sets up _retrofit and the two tab backgrounds the
     * click handlers use, so it must run before any loader.
     */
    public static String _desain() throws Exception {
        // Only the base address is given here; each download passes main._path_url plus the file
        // path.
        mostCurrent._retrofit.Initialize2(processBA, "http://rates.example");
        // Downloads are set to streaming mode.
        mostCurrent._retrofit.SetDownloadOptions().Streaming(true).Build();
        // _cd2 is a filled, rounded background that marks the selected tab. _cd3 is a transparent
        // one with the same 30 dip radius, used for the other tabs.
        mostCurrent._cd2.Initialize(-12432134, Common.DipToCurrent(30));
        mostCurrent._cd3.Initialize(Colors.Transparent, Common.DipToCurrent(30));
        // 7 and 10 inch devices get the smaller chart offset and no extra step term. The phone
        // value 2 is the week setting, matching _label_week_click.
        if (coding._gettabletinch(mostCurrent.activityBA) == 7
                || coding._gettabletinch(mostCurrent.activityBA) == 10) {
            _phon_size = -Common.PerXToCurrent(5.0F, mostCurrent.activityBA);
            _wied_size = 0.0;
        } else {
            _phon_size = -Common.PerXToCurrent(8.0F, mostCurrent.activityBA);
            _wied_size = 2.0;
        }
        mostCurrent._panel_chart.Initialize(mostCurrent.activityBA, "");
        GradientDrawable gradient = new GradientDrawable();
        gradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "TOP_BOTTOM"), new int[]{-15789499, -15790309});
        mostCurrent._panel_chart.setBackground(gradient.getObject());
        // The chart panel starts at the top, spans the full width and is 105%x tall.
        mostCurrent._activity.AddView(mostCurrent._panel_chart.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(105.0F, mostCurrent.activityBA));
        PanelWrapper backButton = new PanelWrapper();
        // The back button panel raises ImageView_back events, so a tap runs _imageview_back_click.
        backButton.Initialize(mostCurrent.activityBA, "ImageView_back");
        ColorDrawable backBorder = new ColorDrawable();
        backBorder.Initialize2(Colors.Transparent, 99, Common.DipToCurrent(1), -1761607681);
        backButton.setBackground(backBorder.getObject());
        // The button sits 56 dip from the right edge and 16 dip from the top, 30 by 30 dip, with
        // an 18 dip arrow inset by 6 dip.
        mostCurrent._activity.AddView(backButton.getObject(),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(56),
                Common.DipToCurrent(16), Common.DipToCurrent(30), Common.DipToCurrent(30));
        ImageViewWrapper backImage = new ImageViewWrapper();
        backImage.Initialize(mostCurrent.activityBA, "");
        backButton.AddView(backImage.getObject(), Common.DipToCurrent(6), Common.DipToCurrent(6),
                Common.DipToCurrent(18), Common.DipToCurrent(18));
        backImage.setBitmap(Common.LoadBitmap(File.getDirAssets(), "arow.png").getObject());
        // FILL stretches the arrow bitmap to the image view.
        backImage.setGravity(Gravity.FILL);

        mostCurrent._lab_titr.Initialize(mostCurrent.activityBA, "");
        mostCurrent._activity.AddView(mostCurrent._lab_titr.getObject(),
                Common.PerXToCurrent(10.0F, mostCurrent.activityBA), Common.DipToCurrent(16),
                Common.PerXToCurrent(80.0F, mostCurrent.activityBA), Common.DipToCurrent(30));
        mostCurrent._lab_titr.setTextColor(Colors.White);
        coding._gettextsize(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._lab_titr.getObject()), 16.0F);
        mostCurrent._lab_titr.setTypeface(starter._font_iranbold.getObject());
        mostCurrent._lab_titr.setGravity(Gravity.CENTER);
        // The title shows car._tag_car, the same value _lod_nerk_api matches against each row's
        // name field.
        mostCurrent._lab_titr.setText(BA.ObjectToCharSequence(car._tag_car));

        // The selector panel is 69%x wide, 16%x from the left and 18%x down. Its three 22%x labels
        // sit at 1, 23 and 46%x, so the last one ends at 68%x, inside the panel.
        PanelWrapper panelWeek = new PanelWrapper();
        panelWeek.Initialize(mostCurrent.activityBA, "");
        ColorDrawable weekBorder = new ColorDrawable();
        weekBorder.Initialize2(Colors.Transparent, Common.DipToCurrent(30), Common.DipToCurrent(1), -1761607681);
        panelWeek.setBackground(weekBorder.getObject());
        mostCurrent._activity.AddView(panelWeek.getObject(),
                Common.PerXToCurrent(16.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(18.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(69.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(12.0F, mostCurrent.activityBA));

        // The event name Label_week routes taps to _label_week_click. Week starts selected, with
        // the _cd2 background and white text.
        mostCurrent._label_week.Initialize(mostCurrent.activityBA, "Label_week");
        panelWeek.AddView(mostCurrent._label_week.getObject(),
                Common.PerXToCurrent(46.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(22.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
        mostCurrent._label_week.setTextColor(Colors.White);
        coding._gettextsize(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._label_week.getObject()), 12.0F);
        mostCurrent._label_week.setTypeface(starter._font_iranbold.getObject());
        mostCurrent._label_week.setGravity(Gravity.CENTER);
        mostCurrent._label_week.setBackground(mostCurrent._cd2.getObject());
        mostCurrent._label_week.setText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                mostCurrent._cursor_language.GetString("chart"), 11)));

        mostCurrent._label_mah.Initialize(mostCurrent.activityBA, "Label_mah");
        panelWeek.AddView(mostCurrent._label_mah.getObject(),
                Common.PerXToCurrent(23.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(22.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
        // Unselected tabs use this text color; the click handlers swap it with white.
        mostCurrent._label_mah.setTextColor(-5131842);
        coding._gettextsize(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._label_mah.getObject()), 12.0F);
        mostCurrent._label_mah.setTypeface(starter._font_iranbold.getObject());
        mostCurrent._label_mah.setGravity(Gravity.CENTER);
        mostCurrent._label_mah.setText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                mostCurrent._cursor_language.GetString("chart"), 12)));

        // _wid2 becomes 16%x for "fa" and 18%x otherwise, from the values set in _activity_create.
        _wid2 += _wid;
        mostCurrent._label_yaer.Initialize(mostCurrent.activityBA, "Label_yaer");
        panelWeek.AddView(mostCurrent._label_yaer.getObject(),
                Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(22.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
        mostCurrent._label_yaer.setTextColor(-5131842);
        coding._gettextsize(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._label_yaer.getObject()), 12.0F);
        mostCurrent._label_yaer.setTypeface(starter._font_iranbold.getObject());
        mostCurrent._label_yaer.setGravity(Gravity.CENTER);
        mostCurrent._label_yaer.setText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                mostCurrent._cursor_language.GetString("chart"), 13)));

        mostCurrent._pan_list.Initialize(mostCurrent.activityBA, "");
        GradientDrawable listGradient = new GradientDrawable();
        listGradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "TOP_BOTTOM"), new int[]{-14211018, -14211018});
        listGradient.setCornerRadius(Common.DipToCurrent(40));
        mostCurrent._pan_list.setBackground(listGradient.getObject());
        // The list panel starts at 95%x, overlapping the bottom 10%x of the chart panel. It is
        // 100%y - 85%x tall, so it reaches 10%x below the bottom of the screen.
        mostCurrent._activity.AddView(mostCurrent._pan_list.getObject(), 0,
                Common.PerXToCurrent(95.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                        - Common.PerXToCurrent(85.0F, mostCurrent.activityBA));
        // The scroll view's inner panel starts 500 dip tall; _sc2, _sc_mah and _sc_yaer reset its
        // height to fit their rows.
        mostCurrent._scrollview_nerkh.Initialize(mostCurrent.activityBA, Common.DipToCurrent(500));
        mostCurrent._pan_list.AddView(mostCurrent._scrollview_nerkh.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), mostCurrent._pan_list.getHeight());
        coding._getdisablescroolbar(mostCurrent.activityBA, mostCurrent._scrollview_nerkh);
        return "";
    }

    /**
     * Stores the loading dialog when it appears, so that _str can dismiss the dialog itself rather
     * than the builder.
     */
    public static String _dialog_lod_onshow(MaterialDialogWrapper _dialog) throws Exception {
        mostCurrent._dialog_lod = _dialog;
        return "";
    }

    /**
     * Shows the builder unchanged when the static isRTL below reports a right-to-left locale; that
     * method is called through JavaObject on this activity. Otherwise the content, buttons, title
     * and items are all aligned to the end first.
     */
    public static String _dialogs_rtl(MaterialDialogBuilderWrapper _dialog) throws Exception {
        JavaObject jo = new JavaObject();
        jo.InitializeContext(processBA);
        if (jo.RunMethod("isRTL", (Object[]) Common.Null).equals(true)) {
            _dialog.Show();
        } else {
            _dialog.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                    .ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                    .TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                    .ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                    .ButtonStackedGravity(MaterialDialogBuilderWrapper.GRAVITY_END).Show();
        }
        return "";
    }

    /**
     * Resets all per-instance state; it runs through the globals event before activity_create. The
     * arrays hold 12 entries so the year mode's slots 0 to 11 fit, and _i_chk 6 with _tyep "week"
     * make the week view the starting state.
     */
    public static String _globals() throws Exception {
        _phon_size = 0.0;
        _wied_size = 0.0;
        _yvals = new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F};
        // Start values only; each loader overwrites the slots it uses.
        _xvals = new String[]{"6/11", "6/12", "6/13", "6/14", "6/15", "6/16", "6/17", "1", "2", "3", "4", "5"};
        mostCurrent._panel_chart = new PanelWrapper();
        mostCurrent._lab_titr = new LabelWrapper();
        mostCurrent._scrollview_nerkh = new ScrollViewWrapper();
        _heg = 0;
        mostCurrent._list_data = new List();
        mostCurrent._mpd = new ManamPDUltimate();
        mostCurrent._retrofit = new Retrofit();
        _namea = new String[]{BA.NumberToString(0), BA.NumberToString(0), BA.NumberToString(0), BA.NumberToString(0),
                BA.NumberToString(0), BA.NumberToString(0), BA.NumberToString(0), BA.NumberToString(0),
                BA.NumberToString(0), BA.NumberToString(0), BA.NumberToString(0), BA.NumberToString(0),
                BA.NumberToString(0)};
        _tarikh = new String[]{BA.NumberToString(0), BA.NumberToString(0), BA.NumberToString(0), BA.NumberToString(0),
                BA.NumberToString(0), BA.NumberToString(0), BA.NumberToString(0), BA.NumberToString(0),
                BA.NumberToString(0), BA.NumberToString(0), BA.NumberToString(0), BA.NumberToString(0)};
        _tarikh_m = new String[]{BA.NumberToString(0), BA.NumberToString(0), BA.NumberToString(0),
                BA.NumberToString(0), BA.NumberToString(0), BA.NumberToString(0), BA.NumberToString(0),
                BA.NumberToString(0), BA.NumberToString(0), BA.NumberToString(0), BA.NumberToString(0),
                BA.NumberToString(0)};
        _main_nerkh = 0.0F;
        _max_nerkh = 0.0F;
        mostCurrent._dialog_list = new MaterialDialogWrapper();
        mostCurrent._dialog_lod = new MaterialDialogWrapper();
        mostCurrent._mt_list_dialog = new MaterialDialogBuilderWrapper();
        // Zero-length placeholders; _activity_create replaces both arrays before any sub reads
        // them.
        _mahnamesh = new String[0];
        Arrays.fill(_mahnamesh, "");
        _shanbe = new String[0];
        Arrays.fill(_shanbe, "");
        _name_file = "";
        _chk_filee = new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false};
        mostCurrent._builder = new MaterialDialogBuilderWrapper();
        mostCurrent._cod_tabligh = new tabighat();
        mostCurrent._pr = new preferenceactivity.PreferenceManager();
        _i_chk = 6;
        _tyep = "week";
        mostCurrent._label_week = new LabelWrapper();
        mostCurrent._label_yaer = new LabelWrapper();
        mostCurrent._label_mah = new LabelWrapper();
        mostCurrent._cd2 = new ColorDrawable();
        mostCurrent._cd3 = new ColorDrawable();
        mostCurrent._cursor_language = new SQL.CursorWrapper();
        mostCurrent._pan_list = new PanelWrapper();
        _wid = 0.0;
        _wid2 = 0.0;
        return "";
    }

    public static String _imageview_back_click() throws Exception {
        // Finishing leads to onPause, which raises activity_pause and so sets main._show_full.
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _imageview_boton_click() throws Exception {
        // Shows the list dialog prepared by _show_dialog; its rows are added in
        // _mt_list_dialog_customviewready.
        mostCurrent._mt_list_dialog.Show();
        return "";
    }

    public static String _label_arshiv_click() throws Exception {
        return "";
    }

    /**
     * Switches to the month view. It sets the sizes, _i_chk 9 and _tyep "mah", moves the selected
     * look to this tab, clears every flag and starts the month loader. The flags must be reset
     * before the loader runs, or _str could draw using flags left over from the previous mode.
     */
    public static String _label_mah_click() throws Exception {
        if (coding._gettabletinch(mostCurrent.activityBA) == 7
                || coding._gettabletinch(mostCurrent.activityBA) == 10) {
            _phon_size = -Common.PerXToCurrent(5.0F, mostCurrent.activityBA);
            _wied_size = 0.0;
        } else {
            _phon_size = -Common.PerXToCurrent(8.0F, mostCurrent.activityBA);
            _wied_size = 4.0;
        }
        _i_chk = 9;
        mostCurrent._label_yaer.setBackground(mostCurrent._cd3.getObject());
        mostCurrent._label_week.setBackground(mostCurrent._cd3.getObject());
        mostCurrent._label_mah.setBackground(mostCurrent._cd2.getObject());
        mostCurrent._label_yaer.setTextColor(-5131842);
        mostCurrent._label_week.setTextColor(-5131842);
        mostCurrent._label_mah.setTextColor(Colors.White);
        _chk_filee = new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false};
        _tyep = "mah";
        _chk_file_mah();
        return "";
    }

    public static String _label_nerkh_o_click() throws Exception {
        mostCurrent._mt_list_dialog.Show();
        return "";
    }

    /**
     * Switches back to the week view, with _i_chk 6, the same sizes _desain sets, and the week
     * loader.
     */
    public static String _label_week_click() throws Exception {
        if (coding._gettabletinch(mostCurrent.activityBA) == 7
                || coding._gettabletinch(mostCurrent.activityBA) == 10) {
            _phon_size = -Common.PerXToCurrent(5.0F, mostCurrent.activityBA);
            _wied_size = 0.0;
        } else {
            _phon_size = -Common.PerXToCurrent(8.0F, mostCurrent.activityBA);
            _wied_size = 2.0;
        }
        _i_chk = 6;
        mostCurrent._label_yaer.setBackground(mostCurrent._cd3.getObject());
        mostCurrent._label_week.setBackground(mostCurrent._cd2.getObject());
        mostCurrent._label_mah.setBackground(mostCurrent._cd3.getObject());
        mostCurrent._label_yaer.setTextColor(-5131842);
        mostCurrent._label_week.setTextColor(Colors.White);
        mostCurrent._label_mah.setTextColor(-5131842);
        _chk_filee = new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false};
        _tyep = "week";
        _chk_file();
        return "";
    }

    /**
     * Switches to the year view, with _i_chk 11, a phone step term of 5, and the year loader.
     */
    public static String _label_yaer_click() throws Exception {
        if (coding._gettabletinch(mostCurrent.activityBA) == 7
                || coding._gettabletinch(mostCurrent.activityBA) == 10) {
            _phon_size = -Common.PerXToCurrent(5.0F, mostCurrent.activityBA);
            _wied_size = 0.0;
        } else {
            _phon_size = -Common.PerXToCurrent(8.0F, mostCurrent.activityBA);
            _wied_size = 5.0;
        }
        _i_chk = 11;
        mostCurrent._label_yaer.setBackground(mostCurrent._cd2.getObject());
        mostCurrent._label_week.setBackground(mostCurrent._cd3.getObject());
        mostCurrent._label_mah.setBackground(mostCurrent._cd3.getObject());
        mostCurrent._label_yaer.setTextColor(Colors.White);
        mostCurrent._label_week.setTextColor(-5131842);
        mostCurrent._label_mah.setTextColor(-5131842);
        _chk_filee = new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false};
        _tyep = "yaer";
        _chk_file_yaer();
        return "";
    }

    /**
     * Reads each slot file of the current mode into _yvals, oldest first, then finds the minimum
     * and maximum and redraws. Slot j reads _namea[_i_chk - j] because the loaders put the newest
     * date in slot 0: in week mode, j = 0 reads slot 6 and j = 6 reads slot 0.
     */
    public static String _lod_nerk_api() throws Exception {
        int j = 0;
        List prices = null;
        try {
            prices = new List();
            prices.Initialize();
            JSONParser parser = new JSONParser();
            int last = _i_chk;
            for (j = 0; j <= last; j++) {
                if (File.Exists(File.getDirInternal(), _namea[_i_chk - j])) {
                    // Only the first JSON object in the file is parsed.
                    parser.Initialize(File.ReadString(File.getDirInternal(), _namea[_i_chk - j]));
                    Map item = parser.NextObject();
                    // The list is stored under a key made of fixed text plus car._tyep. Each
                    // element is a map with name and priceMarket fields.
                    List listItem = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                            (java.util.List) item.Get("\u0642\u06cc\u0645\u062a \u0645\u062d\u0635\u0648\u0644\u0627\u062a "
                                    + car._tyep));
                    int size = listItem.getSize();
                    // The slot starts at 0 and keeps that value when no row matches.
                    _yvals[j] = 0.0F;
                    for (int i = 0; i < size; i++) {
                        Map row = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) listItem.Get(i));
                        if (row.Get("name").equals(car._tag_car)) {
                            String price = BA.ObjectToString(row.Get("priceMarket"));
                            String nerkh = coding._fa3en(mostCurrent.activityBA, price.replace(",", ""));
                            // Commas are stripped and digits passed through coding._fa3en before
                            // parsing. A non-numeric price throws, which lands in the catch below
                            // and zeroes _yvals[j] and the slots after it.
                            _yvals[j] = (float) Double.parseDouble(nerkh);
                            prices.Add(_yvals[j]);
                            // Only the first row whose name equals car._tag_car is used. A file
                            // with no matching row leaves _yvals[j] at 0, as a missing file does.
                            break;
                        }
                    }
                } else {
                    // A missing file reads as 0.
                    _yvals[j] = 0.0F;
                }
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("032440355", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
            // j is declared outside the try so the slot being parsed when the failure happened, and
            // the slots after it that were not read, can still be cleared here.
            for (; j <= _i_chk; j++) {
                _yvals[j] = 0.0F;
            }
        }
        // If no slot produced a price, nothing is redrawn, so the previous chart and list stay on
        // screen.
        if (prices.getSize() > 0) {
            // After an ascending sort, the first entry is the minimum and the last is the maximum:
            // 520, 480, 500 gives 480 and 520. Zero slots never enter this list, so they cannot
            // become the minimum.
            prices.Sort(true);
            _main_nerkh = (float) BA.ObjectToNumber(prices.Get(0));
            _max_nerkh = (float) BA.ObjectToNumber(prices.Get(prices.getSize() - 1));
            prices.Clear();
            // switchObjectToInt returns the position of _tyep in the list of choices: week 0, yaer
            // 1, mah 2.
            switch (BA.switchObjectToInt(_tyep, "week", "yaer", "mah")) {
                case 0:
                    _ad_chart();
                    _sc2();
                    break;
                case 1:
                    _ad_chart_yaer();
                    _sc_yaer();
                    break;
                case 2:
                    _ad_chart_mah();
                    _sc_mah();
                    break;
                default:
                    break;
            }
        }
        return "";
    }

    /**
     * Initializes the tabighat module on this activity, and shows its banner only when a
     * connection is available.
     */
    public static String _lod_tabligh() throws Exception {
        mostCurrent._cod_tabligh._initialize(mostCurrent.activityBA, mostCurrent._activity);
        if (coding._isconnectedtointernet(mostCurrent.activityBA)) {
            mostCurrent._cod_tabligh._show_baner2();
        }
        return "";
    }

    /**
     * Builds and shows a dark message dialog with fixed content text, and with its title and
     * button text taken from the dialog row of the Lang cursor. It replaces _builder, the same
     * builder the loaders use for the loading dialog.
     */
    public static String _masg() throws Exception {
        mostCurrent._builder = new MaterialDialogBuilderWrapper();
        mostCurrent._builder.Initialize(mostCurrent.activityBA, "Dialog_msg");
        mostCurrent._builder.Theme(MaterialDialogBuilderWrapper.THEME_DARK);
        mostCurrent._builder.BackgroundColor(-14211018);
        mostCurrent._builder.TitleColor(-1921222);
        mostCurrent._builder.ContentColor(-1250068);
        mostCurrent._builder.Content(BA.ObjectToCharSequence("\u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u0634\u06a9\u0644\u06cc \u0628\u0647 \u0648\u062c\u0648\u062f \u0622\u0645\u062f\u0647 \u0627\u0633\u062a.\n\u0644\u0637\u0641\u0627 \u0686\u0646\u062f \u062f\u0642\u06cc\u0642\u0647 \u062f\u06cc\u06af\u0631 \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f."));
        mostCurrent._builder.PositiveText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                mostCurrent._cursor_language.GetString("dialog"), 1)));
        mostCurrent._builder.Typeface(starter._font_iranbold.getObject(), starter._font_iran.getObject());
        mostCurrent._builder.Title(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                mostCurrent._cursor_language.GetString("dialog"), 6)));
        mostCurrent._builder.PositiveColor(Colors.White);
        mostCurrent._builder.TitleColor(-855310);
        _dialogs_rtl(mostCurrent._builder);
        return "";
    }

    public static String _mt_list_dialog_buttonpressed(MaterialDialogWrapper _dialog, String _action)
            throws Exception {
        // Only the positive action, position 0, dismisses. The neutral action (position 1) and any
        // other action (-1) leave the dialog open.
        if (BA.switchObjectToInt(_action, MaterialDialogWrapper.ACTION_POSITIVE,
                MaterialDialogWrapper.ACTION_NEUTRAL) == 0) {
            _dialog.Dismiss();
        }
        return "";
    }

    /**
     * Fills the list dialog's custom view with one tappable row per _list_data entry. Each row is
     * 12%x tall, with an 8%x icon on the right and its text to the left. Rows are spaced 16 dip +
     * 12%x apart, so 5 entries make the scroll panel 5 * (16 dip + 12%x) tall.
     */
    public static String _mt_list_dialog_customviewready(MaterialDialogWrapper _dialog, PanelWrapper _customview,
            int _height) throws Exception {
        Common.LogImpl("032768001", "a2", Colors.Blue);
        ScrollViewWrapper scroll = new ScrollViewWrapper();
        scroll.Initialize(mostCurrent.activityBA, 500);
        scroll.setColor(Colors.Transparent);
        _customview.AddView(scroll.getObject(), 0, 0, _customview.getWidth(), _customview.getHeight());
        int last = mostCurrent._list_data.getSize() - 1;
        int top = 0;
        for (int i = 0; i <= last; i++) {
            PanelWrapper row = new PanelWrapper();
            row.Initialize(mostCurrent.activityBA, "pan_dialog");
            // The tag holds the row's index in _list_data, which _pan_dialog_click reads back.
            row.setTag(i);
            scroll.getPanel().AddView(row.getObject(), 0, top, scroll.getWidth(),
                    Common.PerXToCurrent(12.0F, mostCurrent.activityBA));
            ImageViewWrapper image = new ImageViewWrapper();
            image.Initialize(mostCurrent.activityBA, "");
            image.setGravity(Gravity.FILL);
            // The icon file name is the text coding._tb gives for the entry and 2, plus ".png". It
            // is loaded from assets and scaled to 8%x.
            image.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),
                    coding._tb(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._list_data.Get(i)), 2) + ".png",
                    Common.PerXToCurrent(8.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(8.0F, mostCurrent.activityBA), true).getObject());
            row.AddView(image.getObject(),
                    row.getWidth() - Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(8.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(8.0F, mostCurrent.activityBA));
            LabelWrapper label = new LabelWrapper();
            label.Initialize(mostCurrent.activityBA, "");
            label.setText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                    BA.ObjectToString(mostCurrent._list_data.Get(i)), 1)));
            coding._gettextsize(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                            (View) label.getObject()), 12.0F);
            label.setTextColor(Colors.White);
            // Right-aligns the text beside the icon.
            label.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.RIGHT));
            label.setTypeface(starter._font_iran.getObject());
            row.AddView(label.getObject(), 0, 0,
                    row.getWidth() - Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(12.0F, mostCurrent.activityBA));
            top = top + Common.DipToCurrent(16) + Common.PerXToCurrent(12.0F, mostCurrent.activityBA);
        }
        scroll.getPanel().setHeight(top);
        coding._getdisablescroolbar(mostCurrent.activityBA, scroll);
        return "";
    }

    public static String _mt_list_dialog_onshow(MaterialDialogWrapper _dialog) throws Exception {
        // Kept so that _pan_dialog_click can dismiss the list after a choice.
        mostCurrent._dialog_list = _dialog;
        return "";
    }

    /**
     * A failed download still marks its slot done, so _str is not held up. The slot then reads as
     * 0 because no file exists for it.
     */
    public static String _nerkh_0_onerror(String _errormessage, int _statuscode) throws Exception {
        _chk_filee[0] = true;
        _str();
        return "";
    }

    /**
     * Copies the downloaded file into internal storage under the slot's name, where _lod_nerk_api
     * looks for it. A failed copy is recorded, and the slot is still marked done.
     */
    public static String _nerkh_0_onsucess(String _url, String _source, String _filename, long _size)
            throws Exception {
        try {
            File.Copy(_source, _filename, File.getDirInternal(), _namea[0]);
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        _chk_filee[0] = true;
        _str();
        return "";
    }

    public static String _nerkh_1_onerror(String _errormessage, int _statuscode) throws Exception {
        _chk_filee[1] = true;
        _str();
        return "";
    }

    public static String _nerkh_1_onsucess(String _url, String _source, String _filename, long _size)
            throws Exception {
        try {
            File.Copy(_source, _filename, File.getDirInternal(), _namea[1]);
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        _chk_filee[1] = true;
        _str();
        return "";
    }

    /**
     * Slot 10 is used only by the year loader.
     */
    public static String _nerkh_10_onerror(String _errormessage, int _statuscode) throws Exception {
        _chk_filee[10] = true;
        _str();
        return "";
    }

    public static String _nerkh_10_onsucess(String _url, String _source, String _filename, long _size)
            throws Exception {
        File.Copy(_source, _filename, File.getDirInternal(), _namea[10]);
        _chk_filee[10] = true;
        _str();
        return "";
    }

    public static String _nerkh_11_onerror(String _errormessage, int _statuscode) throws Exception {
        // The slot 11 handlers also log the file name.
        Common.LogImpl("032243713", "nerkh_11_onError --- " + _namea[11], 0);
        _chk_filee[11] = true;
        _str();
        return "";
    }

    public static String _nerkh_11_onsucess(String _url, String _source, String _filename, long _size)
            throws Exception {
        Common.LogImpl("032178178", "nerkh_11_onSucess --- " + _namea[11], 0);
        try {
            File.Copy(_source, _filename, File.getDirInternal(), _namea[11]);
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        _chk_filee[11] = true;
        _str();
        return "";
    }

    public static String _nerkh_2_onerror(String _errormessage, int _statuscode) throws Exception {
        _chk_filee[2] = true;
        _str();
        return "";
    }

    public static String _nerkh_2_onsucess(String _url, String _source, String _filename, long _size)
            throws Exception {
        try {
            File.Copy(_source, _filename, File.getDirInternal(), _namea[2]);
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        _chk_filee[2] = true;
        _str();
        return "";
    }

    public static String _nerkh_3_onerror(String _errormessage, int _statuscode) throws Exception {
        _chk_filee[3] = true;
        _str();
        return "";
    }

    public static String _nerkh_3_onsucess(String _url, String _source, String _filename, long _size)
            throws Exception {
        try {
            File.Copy(_source, _filename, File.getDirInternal(), _namea[3]);
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        _chk_filee[3] = true;
        _str();
        return "";
    }

    public static String _nerkh_4_onerror(String _errormessage, int _statuscode) throws Exception {
        _chk_filee[4] = true;
        _str();
        return "";
    }

    public static String _nerkh_4_onsucess(String _url, String _source, String _filename, long _size)
            throws Exception {
        try {
            File.Copy(_source, _filename, File.getDirInternal(), _namea[4]);
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        _chk_filee[4] = true;
        _str();
        return "";
    }

    public static String _nerkh_5_onerror(String _errormessage, int _statuscode) throws Exception {
        _chk_filee[5] = true;
        _str();
        return "";
    }

    public static String _nerkh_5_onsucess(String _url, String _source, String _filename, long _size)
            throws Exception {
        try {
            File.Copy(_source, _filename, File.getDirInternal(), _namea[5]);
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        _chk_filee[5] = true;
        _str();
        return "";
    }

    public static String _nerkh_6_onerror(String _errormessage, int _statuscode) throws Exception {
        _chk_filee[6] = true;
        _str();
        return "";
    }

    public static String _nerkh_6_onsucess(String _url, String _source, String _filename, long _size)
            throws Exception {
        try {
            File.Copy(_source, _filename, File.getDirInternal(), _namea[6]);
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        _chk_filee[6] = true;
        _str();
        return "";
    }

    /**
     * Slots 7 to 9 are used by the month and year loaders; slots 10 and 11 only by the year
     * loader.
     */
    public static String _nerkh_7_onerror(String _errormessage, int _statuscode) throws Exception {
        _chk_filee[7] = true;
        _str();
        return "";
    }

    public static String _nerkh_7_onsucess(String _url, String _source, String _filename, long _size)
            throws Exception {
        try {
            File.Copy(_source, _filename, File.getDirInternal(), _namea[7]);
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        _chk_filee[7] = true;
        _str();
        return "";
    }

    public static String _nerkh_8_onerror(String _errormessage, int _statuscode) throws Exception {
        _chk_filee[8] = true;
        _str();
        return "";
    }

    public static String _nerkh_8_onsucess(String _url, String _source, String _filename, long _size)
            throws Exception {
        try {
            File.Copy(_source, _filename, File.getDirInternal(), _namea[8]);
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        _chk_filee[8] = true;
        _str();
        return "";
    }

    public static String _nerkh_9_onerror(String _errormessage, int _statuscode) throws Exception {
        _chk_filee[9] = true;
        _str();
        return "";
    }

    public static String _nerkh_9_onsucess(String _url, String _source, String _filename, long _size)
            throws Exception {
        File.Copy(_source, _filename, File.getDirInternal(), _namea[9]);
        _chk_filee[9] = true;
        _str();
        return "";
    }

    /**
     * Handles a tap on a list row. The sender's tag is its _list_data index, and the title gets
     * that entry's text. Prices are then reloaded from files already on disk, with no new
     * downloads, and the list dialog closes.
     */
    public static String _pan_dialog_click() throws Exception {
        PanelWrapper sender = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) Common.Sender(mostCurrent.activityBA));
        mostCurrent._lab_titr.setText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                BA.ObjectToString(mostCurrent._list_data.Get((int) BA.ObjectToNumber(sender.getTag()))), 1)));
        _lod_nerk_api();
        mostCurrent._dialog_list.Dismiss();
        return "";
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * Rebuilds the week price list: one bordered row per slot, newest first, with the date on the
     * right and the price on the left. The first row equal to _max_nerkh gets one badge, and the
     * first nonzero row equal to _main_nerkh gets another.
     */
    public static String _sc2() throws Exception {
        mostCurrent._scrollview_nerkh.getPanel().RemoveAllViews();
        mostCurrent._scrollview_nerkh.setScrollPosition(0);
        _heg = 0;
        boolean maxMarked = false;
        boolean minMarked = false;
        for (int i = 0; i <= 6; i++) {
            ColorDrawable border = new ColorDrawable();
            border.Initialize2(Colors.Transparent, Common.DipToCurrent(20), Common.DipToCurrent(1), 1358954495);
            PanelWrapper pan = new PanelWrapper();
            pan.Initialize(mostCurrent.activityBA, "pan");
            pan.setTag(i);
            // Each row is 90%x wide, 5%x from the left and 18%x tall; rows advance by 16 dip +
            // 18%x.
            mostCurrent._scrollview_nerkh.getPanel().AddView(pan.getObject(),
                    Common.PerXToCurrent(5.0F, mostCurrent.activityBA), Common.DipToCurrent(16) + _heg,
                    Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(18.0F, mostCurrent.activityBA));
            pan.setBackground(border.getObject());
            LabelWrapper dateLabel = new LabelWrapper();
            dateLabel.Initialize(mostCurrent.activityBA, "");
            // The label is weekday name, day and month name. Without "fa", the day and month come
            // from the Gregorian date in _tarikh_m; in both branches the weekday comes from the
            // Persian date.
            if (!mostCurrent._pr.GetString("Language").equals("fa")) {
                _tarikh_m[i] = coding._fa3en(mostCurrent.activityBA,
                        mostCurrent._mpd.PersianToGregorian(_tarikh[i].replace("-", "/")).replace("/", "-"));
                String dayName = _shanbe[mostCurrent._mpd.getDayOfWeekByPerianDateInt(_tarikh[i].replace("-", "/"))];
                String day = coding._tb2(mostCurrent.activityBA, _tarikh_m[i] + "-", 3);
                dateLabel.setText(BA.ObjectToCharSequence(dayName + " " + day + " "
                        + _mahnamesh[(int) (Double.parseDouble(coding._tb2(mostCurrent.activityBA,
                        _tarikh_m[i] + "-", 2)) - 1.0)]));
            } else {
                String dayName = _shanbe[mostCurrent._mpd.getDayOfWeekByPerianDateInt(_tarikh[i].replace("-", "/"))];
                String day = coding._tb2(mostCurrent.activityBA, _tarikh[i] + "-", 3);
                dateLabel.setText(BA.ObjectToCharSequence(dayName + " " + day + " "
                        + _mahnamesh[(int) (Double.parseDouble(coding._tb2(mostCurrent.activityBA,
                        _tarikh[i] + "-", 2)) - 1.0)]));
            }
            coding._gettextsize(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                            (View) dateLabel.getObject()), 15.0F);
            dateLabel.setTextColor(Colors.White);
            dateLabel.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.RIGHT));
            dateLabel.setTypeface(starter._font_iran.getObject());
            pan.AddView(dateLabel.getObject(), 0, 0,
                    pan.getWidth() - Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(18.0F, mostCurrent.activityBA));
            LabelWrapper priceLabel = new LabelWrapper();
            priceLabel.Initialize(mostCurrent.activityBA, "");
            // Row i shows _tarikh[i], newest first, but _yvals is oldest first, so the price comes
            // from slot 6 - i.
            int index = 6 - i;
            priceLabel.setText(BA.ObjectToCharSequence(Common.NumberFormat(Common.Round(_yvals[index]), 0, 3)));
            // A price that rounds to 0 is shown as "--".
            if (priceLabel.getText().equals(BA.NumberToString(0))) {
                priceLabel.setText(BA.ObjectToCharSequence("--"));
            }
            coding._gettextsize(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                            (View) priceLabel.getObject()), 16.0F);
            priceLabel.setTextColor(Colors.White);
            priceLabel.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.LEFT));
            priceLabel.setTypeface(starter._font_iranbold.getObject());
            pan.AddView(priceLabel.getObject(), Common.DipToCurrent(16), 0,
                    Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(18.0F, mostCurrent.activityBA));
            // maxMarked limits the badge to one row even when several prices tie for the maximum.
            if (_yvals[index] == _max_nerkh && !maxMarked) {
                LabelWrapper badge = new LabelWrapper();
                badge.Initialize(mostCurrent.activityBA, "");
                badge.setText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                        mostCurrent._cursor_language.GetString("chart"), 10)));
                coding._gettextsize(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) badge.getObject()), 10.0F);
                ColorDrawable badgeBackground = new ColorDrawable();
                badgeBackground.Initialize(-16735888, Common.DipToCurrent(20));
                badge.setBackground(badgeBackground.getObject());
                badge.setTextColor(Colors.White);
                badge.setGravity(Bit.Or(Gravity.BOTTOM, Gravity.CENTER_HORIZONTAL));
                badge.setTypeface(starter._font_iran.getObject());
                pan.AddView(badge.getObject(), Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                        -Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(8.0F, mostCurrent.activityBA));
                maxMarked = true;
            }
            float value = _yvals[index];
            // Zero is excluded so an empty slot is never labeled as the minimum.
            if (value == _main_nerkh && !minMarked && value != 0.0F) {
                LabelWrapper badge = new LabelWrapper();
                badge.Initialize(mostCurrent.activityBA, "");
                badge.setText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                        mostCurrent._cursor_language.GetString("chart"), 9)));
                coding._gettextsize(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) badge.getObject()), 10.0F);
                ColorDrawable badgeBackground = new ColorDrawable();
                badgeBackground.Initialize(-701364, Common.DipToCurrent(20));
                badge.setBackground(badgeBackground.getObject());
                badge.setTextColor(Colors.White);
                badge.setGravity(Bit.Or(Gravity.BOTTOM, Gravity.CENTER_HORIZONTAL));
                badge.setTypeface(starter._font_iran.getObject());
                pan.AddView(badge.getObject(), Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                        -Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(8.0F, mostCurrent.activityBA));
                minMarked = true;
            }
            _heg = _heg + Common.DipToCurrent(16) + Common.PerXToCurrent(18.0F, mostCurrent.activityBA);
        }
        // The inner panel is sized to the rows plus 16 dip + 45%x: 7 rows give 7 * (16 dip + 18%x)
        // + 16 dip + 45%x.
        mostCurrent._scrollview_nerkh.getPanel().setHeight(_heg + Common.DipToCurrent(16)
                + Common.PerXToCurrent(45.0F, mostCurrent.activityBA));
        coding._getdisablescroolbar(mostCurrent.activityBA, mostCurrent._scrollview_nerkh);
        return "";
    }

    /**
     * Month version of _sc2 with ten rows and badge texts 8 and 7 from the chart row. Rows are
     * 18%x tall but advance by 16 dip + 16%x.
     */
    public static String _sc_mah() throws Exception {
        mostCurrent._scrollview_nerkh.getPanel().RemoveAllViews();
        mostCurrent._scrollview_nerkh.setScrollPosition(0);
        _heg = 0;
        boolean maxMarked = false;
        boolean minMarked = false;
        for (int i = 0; i <= 9; i++) {
            ColorDrawable border = new ColorDrawable();
            border.Initialize2(Colors.Transparent, Common.DipToCurrent(20), Common.DipToCurrent(1), 1358954495);
            PanelWrapper pan = new PanelWrapper();
            pan.Initialize(mostCurrent.activityBA, "pan");
            pan.setTag(i);
            mostCurrent._scrollview_nerkh.getPanel().AddView(pan.getObject(),
                    Common.PerXToCurrent(5.0F, mostCurrent.activityBA), Common.DipToCurrent(16) + _heg,
                    Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(18.0F, mostCurrent.activityBA));
            pan.setBackground(border.getObject());
            LabelWrapper dateLabel = new LabelWrapper();
            dateLabel.Initialize(mostCurrent.activityBA, "");
            if (!mostCurrent._pr.GetString("Language").equals("fa")) {
                _tarikh_m[i] = coding._fa3en(mostCurrent.activityBA,
                        mostCurrent._mpd.PersianToGregorian(_tarikh[i].replace("-", "/")).replace("/", "-"));
                String dayName = _shanbe[mostCurrent._mpd.getDayOfWeekByPerianDateInt(_tarikh[i].replace("-", "/"))];
                String day = coding._tb2(mostCurrent.activityBA, _tarikh_m[i] + "-", 3);
                dateLabel.setText(BA.ObjectToCharSequence(dayName + " " + day + " "
                        + _mahnamesh[(int) (Double.parseDouble(coding._tb2(mostCurrent.activityBA,
                        _tarikh_m[i] + "-", 2)) - 1.0)]));
            } else {
                String dayName = _shanbe[mostCurrent._mpd.getDayOfWeekByPerianDateInt(_tarikh[i].replace("-", "/"))];
                String day = coding._tb2(mostCurrent.activityBA, _tarikh[i] + "-", 3);
                dateLabel.setText(BA.ObjectToCharSequence(dayName + " " + day + " "
                        + _mahnamesh[(int) (Double.parseDouble(coding._tb2(mostCurrent.activityBA,
                        _tarikh[i] + "-", 2)) - 1.0)]));
            }
            coding._gettextsize(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                            (View) dateLabel.getObject()), 15.0F);
            dateLabel.setTextColor(Colors.White);
            dateLabel.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.RIGHT));
            dateLabel.setTypeface(starter._font_iran.getObject());
            pan.AddView(dateLabel.getObject(), 0, 0,
                    pan.getWidth() - Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(18.0F, mostCurrent.activityBA));
            LabelWrapper priceLabel = new LabelWrapper();
            priceLabel.Initialize(mostCurrent.activityBA, "");
            // Reversed as in _sc2: row i shows slot 9 - i.
            int index = 9 - i;
            priceLabel.setText(BA.ObjectToCharSequence(Common.NumberFormat(Common.Round(_yvals[index]), 0, 3)));
            if (priceLabel.getText().equals(BA.NumberToString(0))) {
                priceLabel.setText(BA.ObjectToCharSequence("--"));
            }
            coding._gettextsize(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                            (View) priceLabel.getObject()), 16.0F);
            priceLabel.setTextColor(Colors.White);
            priceLabel.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.LEFT));
            priceLabel.setTypeface(starter._font_iranbold.getObject());
            pan.AddView(priceLabel.getObject(), Common.DipToCurrent(16), 0,
                    Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(18.0F, mostCurrent.activityBA));
            if (_yvals[index] == _max_nerkh && !maxMarked) {
                LabelWrapper badge = new LabelWrapper();
                badge.Initialize(mostCurrent.activityBA, "");
                badge.setText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                        mostCurrent._cursor_language.GetString("chart"), 8)));
                coding._gettextsize(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) badge.getObject()), 10.0F);
                ColorDrawable badgeBackground = new ColorDrawable();
                badgeBackground.Initialize(-16735888, Common.DipToCurrent(20));
                badge.setBackground(badgeBackground.getObject());
                badge.setTextColor(Colors.White);
                badge.setGravity(Bit.Or(Gravity.BOTTOM, Gravity.CENTER_HORIZONTAL));
                badge.setTypeface(starter._font_iran.getObject());
                pan.AddView(badge.getObject(), Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                        -Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(8.0F, mostCurrent.activityBA));
                maxMarked = true;
            }
            float value = _yvals[index];
            if (value == _main_nerkh && !minMarked && value != 0.0F) {
                LabelWrapper badge = new LabelWrapper();
                badge.Initialize(mostCurrent.activityBA, "");
                badge.setText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                        mostCurrent._cursor_language.GetString("chart"), 7)));
                coding._gettextsize(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) badge.getObject()), 10.0F);
                ColorDrawable badgeBackground = new ColorDrawable();
                badgeBackground.Initialize(-701364, Common.DipToCurrent(20));
                badge.setBackground(badgeBackground.getObject());
                badge.setTextColor(Colors.White);
                badge.setGravity(Bit.Or(Gravity.BOTTOM, Gravity.CENTER_HORIZONTAL));
                badge.setTypeface(starter._font_iran.getObject());
                pan.AddView(badge.getObject(), Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                        -Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(8.0F, mostCurrent.activityBA));
                minMarked = true;
            }
            _heg = _heg + Common.DipToCurrent(16) + Common.PerXToCurrent(16.0F, mostCurrent.activityBA);
        }
        mostCurrent._scrollview_nerkh.getPanel().setHeight(_heg + Common.DipToCurrent(16)
                + Common.PerXToCurrent(45.0F, mostCurrent.activityBA));
        coding._getdisablescroolbar(mostCurrent.activityBA, mostCurrent._scrollview_nerkh);
        return "";
    }

    /**
     * Year version with twelve rows, badge texts 6 and 5, and the same 16 dip + 16%x advance. Each
     * date label is a month name followed by the first four characters of the date text.
     */
    public static String _sc_yaer() throws Exception {
        mostCurrent._scrollview_nerkh.getPanel().RemoveAllViews();
        mostCurrent._scrollview_nerkh.setScrollPosition(0);
        _heg = 0;
        boolean maxMarked = false;
        boolean minMarked = false;
        for (int i = 0; i <= 11; i++) {
            ColorDrawable border = new ColorDrawable();
            border.Initialize2(Colors.Transparent, Common.DipToCurrent(20), Common.DipToCurrent(1), 1358954495);
            PanelWrapper pan = new PanelWrapper();
            pan.Initialize(mostCurrent.activityBA, "pan");
            pan.setTag(i);
            mostCurrent._scrollview_nerkh.getPanel().AddView(pan.getObject(),
                    Common.PerXToCurrent(5.0F, mostCurrent.activityBA), Common.DipToCurrent(16) + _heg,
                    Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(18.0F, mostCurrent.activityBA));
            pan.setBackground(border.getObject());
            LabelWrapper dateLabel = new LabelWrapper();
            dateLabel.Initialize(mostCurrent.activityBA, "");
            if (!mostCurrent._pr.GetString("Language").equals("fa")) {
                _tarikh_m[i] = coding._fa3en(mostCurrent.activityBA,
                        mostCurrent._mpd.PersianToGregorian(_tarikh[i].replace("-", "/")).replace("/", "-"));
                // For other languages, both the month and the first four characters come from the
                // Gregorian date.
                dateLabel.setText(BA.ObjectToCharSequence(_mahnamesh[(int) (Double.parseDouble(
                        coding._tb2(mostCurrent.activityBA, _tarikh_m[i] + "-", 2)) - 1.0)] + " "
                        + _tarikh_m[i].substring(0, 4)));
            } else {
                dateLabel.setText(BA.ObjectToCharSequence(_mahnamesh[(int) (Double.parseDouble(
                        coding._tb2(mostCurrent.activityBA, _tarikh[i] + "-", 2)) - 1.0)] + " "
                        + _tarikh[i].substring(0, 4)));
            }
            coding._gettextsize(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                            (View) dateLabel.getObject()), 15.0F);
            dateLabel.setTextColor(Colors.White);
            dateLabel.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.RIGHT));
            dateLabel.setTypeface(starter._font_iran.getObject());
            pan.AddView(dateLabel.getObject(), 0, 0,
                    pan.getWidth() - Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(18.0F, mostCurrent.activityBA));
            LabelWrapper priceLabel = new LabelWrapper();
            priceLabel.Initialize(mostCurrent.activityBA, "");
            // Row i shows slot 11 - i, so the newest month is listed first.
            int index = 11 - i;
            priceLabel.setText(BA.ObjectToCharSequence(Common.NumberFormat(Common.Round(_yvals[index]), 0, 3)));
            if (priceLabel.getText().equals(BA.NumberToString(0))) {
                priceLabel.setText(BA.ObjectToCharSequence("--"));
            }
            coding._gettextsize(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                            (View) priceLabel.getObject()), 16.0F);
            priceLabel.setTextColor(Colors.White);
            priceLabel.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.LEFT));
            priceLabel.setTypeface(starter._font_iranbold.getObject());
            pan.AddView(priceLabel.getObject(), Common.DipToCurrent(16), 0,
                    Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(18.0F, mostCurrent.activityBA));
            if (_yvals[index] == _max_nerkh && !maxMarked) {
                LabelWrapper badge = new LabelWrapper();
                badge.Initialize(mostCurrent.activityBA, "");
                badge.setText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                        mostCurrent._cursor_language.GetString("chart"), 6)));
                coding._gettextsize(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) badge.getObject()), 10.0F);
                ColorDrawable badgeBackground = new ColorDrawable();
                badgeBackground.Initialize(-16735888, Common.DipToCurrent(20));
                badge.setBackground(badgeBackground.getObject());
                badge.setTextColor(Colors.White);
                badge.setGravity(Bit.Or(Gravity.BOTTOM, Gravity.CENTER_HORIZONTAL));
                badge.setTypeface(starter._font_iran.getObject());
                pan.AddView(badge.getObject(), Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                        -Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(8.0F, mostCurrent.activityBA));
                maxMarked = true;
            }
            float value = _yvals[index];
            if (value == _main_nerkh && !minMarked && value != 0.0F) {
                LabelWrapper badge = new LabelWrapper();
                badge.Initialize(mostCurrent.activityBA, "");
                badge.setText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                        mostCurrent._cursor_language.GetString("chart"), 5)));
                coding._gettextsize(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) badge.getObject()), 10.0F);
                ColorDrawable badgeBackground = new ColorDrawable();
                badgeBackground.Initialize(-701364, Common.DipToCurrent(20));
                badge.setBackground(badgeBackground.getObject());
                badge.setTextColor(Colors.White);
                badge.setGravity(Bit.Or(Gravity.BOTTOM, Gravity.CENTER_HORIZONTAL));
                badge.setTypeface(starter._font_iran.getObject());
                pan.AddView(badge.getObject(), Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                        -Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(8.0F, mostCurrent.activityBA));
                minMarked = true;
            }
            _heg = _heg + Common.DipToCurrent(16) + Common.PerXToCurrent(16.0F, mostCurrent.activityBA);
        }
        mostCurrent._scrollview_nerkh.getPanel().setHeight(_heg + Common.DipToCurrent(16)
                + Common.PerXToCurrent(45.0F, mostCurrent.activityBA));
        coding._getdisablescroolbar(mostCurrent.activityBA, mostCurrent._scrollview_nerkh);
        return "";
    }

    /**
     * Prepares the list dialog builder with event name MT_list_Dialog and a custom view 80%y tall;
     * showing it leads to _mt_list_dialog_customviewready. Any error here is recorded and not
     * rethrown.
     */
    public static String _show_dialog() throws Exception {
        try {
            mostCurrent._mt_list_dialog.Initialize(mostCurrent.activityBA, "MT_list_Dialog");
            mostCurrent._mt_list_dialog.PositiveText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                    mostCurrent._cursor_language.GetString("dialog"), 2)));
            mostCurrent._mt_list_dialog.BackgroundColor(-14211018);
            mostCurrent._mt_list_dialog.PositiveColor(-16735888);
            mostCurrent._mt_list_dialog.TitleColor(Colors.White);
            mostCurrent._mt_list_dialog.Typeface(starter._font_iranbold.getObject(), starter._font_iran.getObject());
            mostCurrent._mt_list_dialog.CustomView(false, Common.PerYToCurrent(80.0F, mostCurrent.activityBA));
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        return "";
    }

    /**
     * Gate called after each download result and after each loader's sleep. It returns quietly
     * while any slot 0 to _i_chk is unmarked; otherwise it loads prices, redraws and closes the
     * loading dialog. In week mode, flags 0 to 6 must all be true and flags 7 to 11 are ignored.
     */
    public static String _str() throws Exception {
        String s = "";
        int last = _i_chk;
        for (int i = 0; i <= last; i++) {
            if (!_chk_filee[i]) {
                s = "error";
                break;
            }
        }
        if (!s.equals("error")) {
            _lod_nerk_api();
            try {
                // A failure to dismiss the loading dialog is logged and ignored.
                mostCurrent._dialog_lod.Dismiss();
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("032309267", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
            }
        }
        return "";
    }

    /**
     * Uses the default locale; _dialogs_rtl calls this method through JavaObject.
     */
    public static boolean isRTL() {
        return isRTL(Locale.getDefault());
    }

    public static boolean isRTL(Locale locale) {
        // Judges direction by the first character of the locale's display name. A name starting
        // with a Latin letter such as 'E' gives false, and one starting with a Hebrew or Arabic
        // letter gives true.
        final int directionality = Character.getDirectionality(locale.getDisplayName().charAt(0));
        return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    }
}
