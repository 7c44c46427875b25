/*
 * Shows how one rate moved over a week, a month or a year, as an animated chart above a scrolling
 * list, on the B4A runtime. Lifecycle, key, menu and permission callbacks are passed into
 * processBA, and WaitForLayout holds setup back until the root layout has a size. _activity_create
 * loads fonts, the item list and the language strings, builds the views in _desain and starts a
 * scan that names one cached JSON file per point and downloads any missing one. The download
 * callbacks and the scan's last step call _str, which loads _yvals and draws both views once every
 * flag in _chk_filee up to _i_chk is set.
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

/**
 * The activity and its event handlers share one class. The handlers are static and reach views,
 * dialogs and lists through mostCurrent, so they act on whichever instance last ran onCreate or
 * onResume.
 */
public class chart extends Activity implements B4AActivity {
    /**
     * One flag per point index. A flag is set once that point's file is found cached, downloaded,
     * failed, or skipped while offline. _str waits for indexes 0 to _i_chk, and the twelve entries
     * cover the year view, the longest period.
     */
    public static boolean[] _chk_filee;
    /**
     * Running top offset while list rows are stacked. Each list builder resets it to 0 and then
     * adds one row step per row.
     */
    public static int _heg;
    /**
     * Index of the last point of the current period: 6 for the week (seven points), 9 for the
     * month (ten) and 11 for the year (twelve). It bounds both the flag check in _str and the read
     * loop in _lod_nerk_api.
     */
    public static int _i_chk;
    /**
     * Twelve month names, chosen by language in _activity_create. Code indexes it with a parsed
     * month number minus one, so a parsed 3 selects entry 2.
     */
    public static String[] _mahnamesh;
    /**
     * Lowest rate among the points that parsed, set by _lod_nerk_api. The charts draw missing
     * points at this value, and the lists mark the first row that holds it with a badge.
     */
    public static float _main_nerkh;
    /**
     * Highest parsed rate. With _main_nerkh it sets the ruler step of the chart view and picks the
     * row that gets the top badge.
     */
    public static float _max_nerkh;
    /**
     * File name prefix: "a" when main._name_data is "arz" and "t" otherwise. It is set at the end
     * of _desain, which must run before any scan.
     */
    public static String _name_file = "";
    /**
     * Cache file name per point: prefix, date key and ".txt", newest first. In week and month
     * scans entry 0 comes from the current Persian day. The same name is used inside internal
     * storage and as the last segment of the download URL.
     */
    public static String[] _namea;
    /**
     * Horizontal offset of the chart view inside its panel. It is negative, so the view starts
     * left of the panel edge: minus 8%x on phones and minus 5%x on 7 and 10 inch tablets.
     */
    public static double _phon_size;
    /**
     * Seven weekday names, indexed by the weekday number the Persian date helper returns for a
     * point's date.
     */
    public static String[] _shanbe;
    /**
     * Index in _list_data of the chosen item. coding._tb applied to that row with argument 2 gives
     * the key looked up under data.prices in each file.
     */
    public static int _tag_nerkh;
    /**
     * Date key per point, newest first. Labels are built from it through coding._tb2, and the week
     * and month scans also build _namea from it.
     */
    public static String[] _tarikh;
    /**
     * Gregorian form of each _tarikh entry, written only when the language preference is not "fa".
     */
    public static String[] _tarikh_m;
    /**
     * Current period: "week", "mah" or "yaer". _lod_nerk_api picks the matching chart and list
     * builders from it.
     */
    public static String _tyep = "";
    /**
     * Step between tab label positions: -17%x for "fa", so the labels run right to left, and +17%x
     * otherwise.
     */
    public static double _wid;
    /**
     * Left position of the next tab label. It starts at 51%x for "fa" and at 1%x otherwise, and
     * _desain adds _wid after each label. For "fa" the four labels therefore sit at 51, 34, 17 and
     * 0 %x inside the 68%x tab bar.
     */
    public static double _wid2;
    /**
     * Added to a base divisor when the chart's step space is set, so a larger value packs the
     * points closer. It is 0 on 7 and 10 inch tablets and 2, 4 or 5 on phones for week, month and
     * year.
     */
    public static double _wied_size;
    /**
     * X-axis labels, oldest first, so entry 0 lines up with _yvals[0]. The year chart builds its
     * own labels instead of using these.
     */
    public static String[] _xvals;
    /**
     * Rate per point, oldest first: the JSON "current" value divided by ten. 0 marks a missing or
     * unreadable file.
     */
    public static float[] _yvals;
    /**
     * Set by WaitForLayout when setup has run. onCreate clears it, so every new instance runs
     * setup again.
     */
    static boolean afterFirstLayout;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked active and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * True until the process has raised its first activity_create. It is passed to that event as
     * firstTime.
     */
    static boolean isFirst = true;
    /**
     * The instance that the static handlers use. It is set in onCreate and onResume and cleared in
     * onPause unless dontPause is set.
     */
    public static chart mostCurrent;
    /**
     * An instance that paused without finishing. The next onCreate finishes it if it is a
     * different object, so only one chart screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Runtime context shared by all instances in the process, created by the first onCreate.
     */
    public static BA processBA;
    private static boolean processGlobalsRun;
    /**
     * Wrapper that views are added to. It stays null until afterFirstLayout, and onPause returns
     * early while it is null.
     */
    ActivityWrapper _activity;
    /**
     * Per-instance runtime context built in afterFirstLayout. onResume posts its resume message
     * only once this exists.
     */
    BA activityBA;
    /**
     * Root view set in onCreate. WaitForLayout polls its width to learn when layout has happened.
     */
    BALayout layout;
    /**
     * Items registered through addMenuItem before the options menu is built. It stays null when
     * none are added.
     */
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Caches whether an activity_keypress handler exists. It is looked up on the first key press
     * and reused afterwards; onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /**
     * Top panel holding the chart. Each chart builder removes all of its views before adding a new
     * one.
     */
    public PanelWrapper _panel_chart = null;
    public LabelWrapper _lab_titr = null;
    /**
     * Scrolling list of per-point rows under the chart. Each list builder clears it, scrolls back
     * to the top and sets its inner height.
     */
    public ScrollViewWrapper _scrollview_nerkh = null;
    /**
     * Lines of the list asset for the current data set and language. Row 0 gives the first title,
     * and each row feeds one entry of the selection dialog.
     */
    public List _list_data = null;
    /**
     * Persian date helper, used for the current day number, conversion to Gregorian and the
     * weekday number.
     */
    public ManamPDUltimate _mpd = null;
    /**
     * Download client. _desain sets its base and streaming mode, and the scans download with tags
     * nerkh_<index>.
     */
    public Retrofit _retrofit = null;
    /**
     * The shown selection dialog, captured in _mt_list_dialog_onshow so that a row tap can dismiss
     * it.
     */
    public MaterialDialogWrapper _dialog_list = null;
    /**
     * The shown loading dialog, captured in _dialog_lod_onshow so that _str can dismiss it.
     */
    public MaterialDialogWrapper _dialog_lod = null;
    /**
     * Builder of the selection dialog. _show_dialog sets it up, and the list button shows it.
     */
    public MaterialDialogBuilderWrapper _mt_list_dialog = null;
    /**
     * Builder reused for the loading dialog by every scan. _masg replaces it with a new one.
     */
    public MaterialDialogBuilderWrapper _builder = null;
    public tabighat _cod_tabligh = null;
    /**
     * Preference store read for the Language and karid keys.
     */
    public preferenceactivity.PreferenceManager _pr = null;
    public LabelWrapper _label_week = null;
    public LabelWrapper _label_yaer = null;
    public LabelWrapper _label_mah = null;
    /**
     * _cd2 gives the selected tab a filled, rounded background; _cd3 is the transparent one given
     * to the other tabs.
     */
    public ColorDrawable _cd2 = null;
    public ColorDrawable _cd3 = null;
    public LabelWrapper _label_arshiv = null;
    /**
     * Rows of the Lang table for the chosen language. Every screen text is read from its first
     * row.
     */
    public SQL.CursorWrapper _cursor_language = null;
    /**
     * Rounded panel under the chart that holds _scrollview_nerkh.
     */
    public PanelWrapper _pan_list = null;
    /**
     * Fields for the program's other modules. The code here reaches those modules through their
     * static members.
     */
    public main _main = null;
    public starter _starter = null;
    public lod_nerkh _lod_nerkh = null;
    public charts _charts = null;
    public arshiv _arshiv = null;
    public lod_nerkh_gold _lod_nerkh_gold = null;
    public policy _policy = null;
    public car _car = null;
    public activ _activ = null;
    public car_chart _car_chart = null;
    public coding _coding = null;
    public coin _coin = null;
    public firebasemessaging _firebasemessaging = null;

    /**
     * Runs once per instance. The process context is made only on first use, and later instances
     * finish an earlier one that paused without finishing. Real setup waits for WaitForLayout,
     * because view sizes are zero until the first layout pass.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // This is the first instance of the process: build processBA, load the subs of this class
        // into it and record the display density used for dip conversions.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "com.selbevex.nerkh",
                    "com.selbevex.nerkh.chart")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            // previousOne was set in onPause by an instance that did not finish. Finishing it
            // leaves only this one.
            WeakReference<Activity> previous = chart.previousOne;
            if (previous != null) {
                Activity activity = previous.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (chart).");
                    activity.finish();
                }
            }
        }
        // The process stays marked paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the earlier instance's context, so nothing reaches it before this instance builds
        // its own.
        processBA.sharedProcessBA.activityBA = null;
        // BALayout is the root that all views are added to. Its size is known only after layout.
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The starter service is given the chance to run first. When startFromActivity returns
        // true, the layout poll starts here after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Setup after the first layout. It builds the instance context and wrapper, raises globals and
     * then activity_create, and then treats the screen as resumed. The two mostCurrent checks stop
     * an instance that has already been replaced from going on.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "com.selbevex.nerkh", "com.selbevex.nerkh.chart");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime receives SHELL on the first creation, then CREATE with both
        // contexts, and the activity wrapper is bound again.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "com.selbevex.nerkh.chart", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come before instance globals, and both come before activity_create,
        // which relies on the fields that _globals resets.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (chart) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared right after the first create, so later instances pass firstTime as false.
        isFirst = false;
        // activity_create may have replaced this instance as mostCurrent. If it did, resume is not
        // raised from here.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (chart) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11. It is called by reflection so that the menu is
        // rebuilt with items added during create.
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
        // The list is made on first use. Items keep insertion order, which becomes the menu order.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists.
            // Reflection is used because ActionBar appeared in API 11.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over menu building completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        // Returning false shows no options menu.
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    // Flag 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM: the item goes into the action bar
                    // when there is space.
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A tap raises <eventName>_click, with the event name lower-cased in the runtime's
            // culture.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button reports android.R.id.home. It raises its own event and is
        // consumed.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The hook's result is ignored, and the method returns true so the menu is shown.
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
        // Raised only when a handler exists, passing the new focus state.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Returns the class that other modules pass to StartActivity to open this screen.
     */
    public static Class<?> getObject() {
        return chart.class;
    }

    /**
     * A key press goes first to a hook, then to the activity_keypress handler when one exists.
     * Otherwise the system default runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // From API 18 the back key is handled in a posted runnable and reported as consumed at
            // once. Whatever the handler later returns, the system back action is not run from
            // here; HandleKeyDelayed finishes the activity itself when the handler returns false.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // Other keys are handled at once. A false result from runDirectly falls through to the
            // system default.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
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
            // A null result, from a handler that returns nothing, counts as handled, the same as
            // true.
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the stored one, so later getIntent calls see it.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    /**
     * Pause applies only to a laid-out current instance. It raises activity_pause with whether the
     * activity is finishing, then, unless dontPause is set, marks the process paused and clears
     * mostCurrent. An instance that pauses without finishing is remembered so that the next
     * onCreate can finish it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        // Open message boxes are closed before the pause event is raised.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (chart) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (chart) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A finishing instance is not remembered.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that a later onCreate has no old instance to finish.
        previousOne = null;
        // The language cursor of this instance is released with it.
        if (_cursor_language != null && _cursor_language.IsInitialized())
            _cursor_language.Close();
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Resuming makes this instance mostCurrent again. Before the first layout activityBA is still
     * null; afterFirstLayout raises resume itself, so no message is posted then.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is still null while the activity waits for its first layout
        if (activityBA != null) {
            // Posted rather than called, so activity_resume runs after onResume returns, and only
            // if this instance is still current at that point.
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The hook receives only the request and result codes, not the returned intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raises the globals event, which runs _globals and resets every field of this screen.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult per permission, with true when its grant code is 0
        // (PackageManager.PERMISSION_GRANTED).
        for (int i = 0; i < permissions.length; i++) {
            Object[] result = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, result);
        }
    }

    /**
     * Calls initializeProcessGlobals on the class <package>.main by reflection. Any failure is
     * rethrown as a RuntimeException.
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
     * Builds the screen. Fonts, the list asset and the tab spacing follow the Language preference.
     * It opens data.db and the language cursor, loads a banner when karid is "no", and picks the
     * month and day names. It then lays out the views, starts the week scan and prepares the
     * selection dialog.
     */
    public static String _activity_create(boolean firstTime) throws Exception {
        // Any value other than "fa" takes the second branch: the other font pair, the list file
        // ending in _la, and left-to-right tab spacing.
        if (mostCurrent._pr.GetString("Language").equals("fa")) {
            starter._font_iranbold = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                    TypefaceWrapper.LoadFromAssets("iranm.ttf"));
            starter._font_iran = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                    TypefaceWrapper.LoadFromAssets("iran.ttf"));
            // The list file is list_<name_data>.txt, so main._name_data chooses the data set shown
            // here.
            mostCurrent._list_data = File.ReadList(File.getDirAssets(), "list_" + main._name_data + ".txt");
            // _desain uses _wid and _wid2 to place the four tab labels.
            _wid = -Common.PerXToCurrent(17.0F, mostCurrent.activityBA);
            _wid2 = Common.PerXToCurrent(51.0F, mostCurrent.activityBA);
        } else {
            starter._font_iranbold = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                    TypefaceWrapper.LoadFromAssets("abm.ttf"));
            starter._font_iran = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                    TypefaceWrapper.LoadFromAssets("ab.ttf"));
            mostCurrent._list_data = File.ReadList(File.getDirAssets(), "list_" + main._name_data + "_la.txt");
            _wid = Common.PerXToCurrent(17.0F, mostCurrent.activityBA);
            _wid2 = Common.PerXToCurrent(1.0F, mostCurrent.activityBA);
        }
        try {
            // data.db is opened from internal storage. If opening throws, the copy from assets is
            // made when the file is absent, and opening is tried once more. That second attempt is
            // outside any try, so a second failure leaves _activity_create.
            if (!main._sql_data.IsInitialized()) {
                main._sql_data.Initialize(File.getDirInternal(), "data.db", false);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            // copy the bundled database when it is not yet in internal storage
            if (!File.Exists(File.getDirInternal(), "data.db")) {
                File.Copy(File.getDirAssets(), "data.db", File.getDirInternal(), "data.db");
            }
            if (!main._sql_data.IsInitialized()) {
                main._sql_data.Initialize(File.getDirInternal(), "data.db", false);
            }
        }
        try {
            // Language strings for the preference value. If the query throws, the "fa" rows are
            // used instead.
            mostCurrent._cursor_language = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(
                    new SQL.CursorWrapper(), main._sql_data.ExecQuery2("SELECT * FROM Lang where tyep=?",
                    new String[]{mostCurrent._pr.GetString("Language")}));
        } catch (Exception e) {
            processBA.setLastException(e);
            mostCurrent._cursor_language = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(
                    new SQL.CursorWrapper(), main._sql_data.ExecQuery("SELECT * FROM Lang where tyep='fa'"));
        }
        // Every text is read from this first row.
        mostCurrent._cursor_language.setPosition(0);
        // A banner loads only when the karid preference is exactly "no".
        if (mostCurrent._pr.GetString("karid").equals("no")) {
            _lod_tabligh();
        }
        // Only "en" gets the English names; any other value keeps the non-English arrays. Both
        // weekday arrays are indexed by the same weekday number, so their order must match.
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
        // Order matters: _desain needs the cursor and the list; the scan needs _name_file, which
        // _desain sets last; and the dialog needs the cursor.
        _desain();
        _chk_file();
        _show_dialog();
        return "";
    }

    /**
     * Sets main._show_full whenever this screen pauses.
     */
    public static String _activity_pause(boolean userClosed) throws Exception {
        main._show_full = true;
        return "";
    }

    /**
     * Draws the week chart from seven points of _xvals and _yvals, with empty points raised to
     * _main_nerkh, a smoothed line and ruler steps of a quarter of the range. It replaces whatever
     * chart the panel held.
     */
    public static String _ad_chart() throws Exception {
        mostCurrent._panel_chart.RemoveAllViews();
        Amir_ChartView view = new Amir_ChartView();
        view.Initialize(processBA, "");
        // The view is placed at x = _phon_size, left of the panel edge, 35%x down. Its height is
        // the panel height minus 45%x: with the panel's 105%x that is 60%x, ending at 95%x, where
        // the list panel starts.
        mostCurrent._panel_chart.AddView(view.getObject(), (int) _phon_size,
                Common.PerXToCurrent(35.0F, mostCurrent.activityBA), mostCurrent._panel_chart.getWidth(),
                mostCurrent._panel_chart.getHeight() - Common.PerXToCurrent(45.0F, mostCurrent.activityBA));
        List list = new List();
        list.Initialize();
        list.Clear();
        // Indexes 0 to 6 read the first seven entries of the twelve-slot arrays.
        for (int i = 0; i <= 6; i++) {
            list.Add(_xvals[i]);
            // missing values are drawn at the lowest rate
            if (_yvals[i] == 0.0F) {
                // The point text has at least three integer digits and no decimals, so 52000.4
                // shows as 52,000.
                view.getData().AddData((int) _main_nerkh, Common.NumberFormat(_main_nerkh, 3, 0));
            } else {
                view.getData().AddData((int) _yvals[i], Common.NumberFormat(_yvals[i], 3, 0));
            }
        }
        view.getData().setsetData(view.getData().ExportData());
        view.setXValues((java.util.List) list.getObject());
        view.setXValuesEnabled(true);
        view.setShowTable(true);
        view.setBezierLine(true);
        view.setCubePoint(false);
        // The ruler step is a quarter of the range: a minimum of 50000 and a maximum of 54000 give
        // 1000. Equal minimum and maximum give 0.
        view.setRulerYSpace((int) ((_max_nerkh - _main_nerkh) / 4.0));
        view.setPointWidth(55.0F);
        // Step space is 100%x divided by (_wied_size + 17). On a phone that is 2 + 17 = 19, so a
        // 1080 px wide screen gets 56 px per step.
        view.setStepSpace((int) (Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / (_wied_size + 17.0)));
        view.RulerTextColor = Colors.White;
        view.PointTextColor = Colors.White;
        view.PointColor = -16735888;
        view.LineColor = -10294334;
        view.LineWidthDP = 2.0F;
        view.PointTextTypeface = starter._font_iran.getObject();
        view.RulerTextTypeface = starter._font_iranbold.getObject();
        // The animation lasts 300 ms for each entry of the exported data and starts after a 500 ms
        // delay.
        view.AnimDuration = ((List) AbsObjectWrapper.ConvertToWrapper(new List(), view.getData().ExportData()))
                .getSize() * 300;
        view.StartDelay = 500L;
        view.setSettingsNow();
        view.playAnim();
        return "";
    }

    /**
     * Month chart: the same drawing as the week chart, but for ten points (indexes 0 to 9), with
     * narrower points and 7 sp text. The step space is 100%x / (_wied_size + 25); on a phone
     * _label_mah_click sets 4, which gives 100%x / 29.
     */
    public static String _ad_chart_mah() throws Exception {
        mostCurrent._panel_chart.RemoveAllViews();
        Amir_ChartView view = new Amir_ChartView();
        view.Initialize(processBA, "");
        mostCurrent._panel_chart.AddView(view.getObject(), (int) _phon_size,
                Common.PerXToCurrent(35.0F, mostCurrent.activityBA), mostCurrent._panel_chart.getWidth(),
                mostCurrent._panel_chart.getHeight() - Common.PerXToCurrent(45.0F, mostCurrent.activityBA));
        List list = new List();
        list.Initialize();
        list.Clear();
        for (int i = 0; i <= 9; i++) {
            list.Add(_xvals[i]);
            if (_yvals[i] == 0.0F) {
                view.getData().AddData((int) _main_nerkh, Common.NumberFormat(_main_nerkh, 3, 0));
            } else {
                view.getData().AddData((int) _yvals[i], Common.NumberFormat(_yvals[i], 3, 0));
            }
        }
        view.getData().setsetData(view.getData().ExportData());
        view.setXValues((java.util.List) list.getObject());
        view.setXValuesEnabled(true);
        view.setShowTable(true);
        view.setBezierLine(true);
        view.setCubePoint(false);
        view.setRulerYSpace((int) ((_max_nerkh - _main_nerkh) / 4.0));
        view.setPointWidth(35.0F);
        view.setStepSpace((int) (Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / (_wied_size + 25.0)));
        view.RulerTextColor = Colors.White;
        view.PointTextColor = Colors.White;
        view.PointColor = -16735888;
        view.LineColor = -10294334;
        view.LineWidthDP = 2.0F;
        view.PointTextTypeface = starter._font_iran.getObject();
        view.RulerTextTypeface = starter._font_iranbold.getObject();
        view.PointTextSizeSP = 7.0F;
        view.RulerTextSizeSP = 7.0F;
        view.AnimDuration = ((List) AbsObjectWrapper.ConvertToWrapper(new List(), view.getData().ExportData()))
                .getSize() * 300;
        view.StartDelay = 500L;
        view.setSettingsNow();
        view.playAnim();
        return "";
    }

    /**
     * Year chart: twelve points. Its x labels are month names built from _tarikh, not taken from
     * _xvals.
     */
    public static String _ad_chart_yaer() throws Exception {
        mostCurrent._panel_chart.RemoveAllViews();
        Amir_ChartView view = new Amir_ChartView();
        view.Initialize(processBA, "");
        mostCurrent._panel_chart.AddView(view.getObject(), (int) _phon_size,
                Common.PerXToCurrent(35.0F, mostCurrent.activityBA), mostCurrent._panel_chart.getWidth(),
                mostCurrent._panel_chart.getHeight() - Common.PerXToCurrent(45.0F, mostCurrent.activityBA));
        List list = new List();
        list.Initialize();
        list.Clear();
        for (int i = 0; i <= 11; i++) {
            // _tarikh is newest first and the chart is oldest first, so label i comes from
            // _tarikh[11 - i]. At i = 0 the oldest entry, _tarikh[11], is read.
            int index = 11 - i;
            // For any language other than "fa", the Persian date is converted to Gregorian, stored
            // in _tarikh_m, and the label is the first three letters of the month name.
            if (!mostCurrent._pr.GetString("Language").equals("fa")) {
                _tarikh_m[index] = coding._fa3en(mostCurrent.activityBA,
                        mostCurrent._mpd.PersianToGregorian(_tarikh[index].replace("-", "/")).replace("/", "-"));
                // The value coding._tb2 returns with argument 2 is parsed and reduced by one to
                // index _mahnamesh, so a parsed 3 gives entry 2.
                list.Add(_mahnamesh[(int) (Double.parseDouble(coding._tb2(mostCurrent.activityBA,
                        _tarikh_m[index] + "-", 2)) - 1.0)].substring(0, 3));
            } else {
                list.Add(_mahnamesh[(int) (Double.parseDouble(coding._tb2(mostCurrent.activityBA,
                        _tarikh[index] + "-", 2)) - 1.0)]);
            }
            if (_yvals[i] == 0.0F) {
                view.getData().AddData((int) _main_nerkh, Common.NumberFormat(_main_nerkh, 3, 0));
            } else {
                view.getData().AddData((int) _yvals[i], Common.NumberFormat(_yvals[i], 3, 0));
            }
        }
        view.getData().setsetData(view.getData().ExportData());
        view.setXValues((java.util.List) list.getObject());
        view.setXValuesEnabled(true);
        view.setShowTable(true);
        view.setBezierLine(true);
        view.setCubePoint(false);
        view.setRulerYSpace((int) ((_max_nerkh - _main_nerkh) / 4.0));
        view.setPointWidth(30.0F);
        // Step space is 100%x / (_wied_size + 29). With the phone value 5 from _label_yaer_click
        // that is 100%x / 34.
        view.setStepSpace((int) (Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / (_wied_size + 29.0)));
        view.PointTextSizeSP = 7.0F;
        view.RulerTextSizeSP = 7.0F;
        view.RulerTextColor = Colors.White;
        view.PointTextColor = Colors.White;
        view.PointColor = -16735888;
        view.LineColor = -10294334;
        view.LineWidthDP = 2.0F;
        view.PointTextTypeface = starter._font_iran.getObject();
        view.RulerTextTypeface = starter._font_iranbold.getObject();
        view.AnimDuration = ((List) AbsObjectWrapper.ConvertToWrapper(new List(), view.getData().ExportData()))
                .getSize() * 300;
        view.StartDelay = 500L;
        view.setSettingsNow();
        view.playAnim();
        return "";
    }

    /**
     * Draws the week points with the charts module instead of the chart view: a single-coloured
     * line with empty points at _main_nerkh, and a y axis from _main_nerkh to just above
     * _max_nerkh split into three intervals.
     */
    public static String _ad_chart2() throws Exception {
        mostCurrent._panel_chart.RemoveAllViews();
        charts._linedata _linedata1 = new charts._linedata();
        _linedata1.Initialize();
        _linedata1.Target = mostCurrent._panel_chart;
        charts._addlinecolor(mostCurrent.activityBA, _linedata1, -1921222);
        for (int i = 0; i <= 6; i++) {
            float value = _yvals[i];
            if (value == 0.0F) {
                charts._addlinepoint(mostCurrent.activityBA, _linedata1, _xvals[i], _main_nerkh, true);
            } else {
                charts._addlinepoint(mostCurrent.activityBA, _linedata1, _xvals[i], value, true);
            }
        }
        charts._graph _graph1 = new charts._graph();
        _graph1.Initialize();
        _graph1.Title = " ";
        _graph1.XAxis = " ";
        _graph1.YAxis = " ";
        _graph1.YStart = _main_nerkh;
        // Headroom of one forty-fifth above the top point: for a maximum of 45000 the axis ends at
        // 46000, and with a minimum of 43000 each of the three intervals is 1000.
        _graph1.YEnd = (float) (_max_nerkh + _max_nerkh / 45.0);
        _graph1.YInterval = (float) ((_graph1.YEnd - _graph1.YStart) / 3.0);
        _graph1.AxisColor = 1691998681;
        charts._drawlinechart(mostCurrent.activityBA, _graph1, _linedata1, Colors.Transparent);
        return "";
    }

    /**
     * Starts the week scan. The resumable sub runs until its 300 ms sleep and returns, and the
     * runtime resumes it afterwards.
     */
    public static void _chk_file() throws Exception {
        new ResumableSub_chk_file(null).resume(processBA, null);
    }

    /**
     * Starts the month scan; _label_mah_click clears the flags and sets _i_chk to 9 first.
     */
    public static void _chk_file_mah() throws Exception {
        new ResumableSub_chk_file_mah(null).resume(processBA, null);
    }

    /**
     * Starts the year scan; _label_yaer_click clears the flags and sets _i_chk to 11 first.
     */
    public static void _chk_file_yaer() throws Exception {
        new ResumableSub_chk_file_yaer(null).resume(processBA, null);
    }

    /**
     * Creates every view of the screen: the chart panel over the top 105%x, back and list buttons
     * in its top corners, the title, the four tab labels and the list panel. It also sets the
     * download mode used by the scans, the week size factors and, last, the file prefix.
     */
    public static String _desain() throws Exception {
        mostCurrent._retrofit.Initialize2(processBA, "http://rates.example");
        // Downloads are streamed to files; each callback then copies the file from the folder it
        // is given.
        mostCurrent._retrofit.SetDownloadOptions().Streaming(true).Build();
        mostCurrent._cd2.Initialize(-12432134, Common.DipToCurrent(90));
        mostCurrent._cd3.Initialize(Colors.Transparent, Common.DipToCurrent(90));
        // Any size other than 7 or 10 inches counts as a phone, which gets the larger offset and
        // _wied_size 2 for the week chart.
        if (coding._gettabletinch(mostCurrent.activityBA) != 7
                && coding._gettabletinch(mostCurrent.activityBA) != 10) {
            _phon_size = -Common.PerXToCurrent(8.0F, mostCurrent.activityBA);
            _wied_size = 2.0;
        } else {
            _phon_size = -Common.PerXToCurrent(5.0F, mostCurrent.activityBA);
            _wied_size = 0.0;
        }
        mostCurrent._panel_chart.Initialize(mostCurrent.activityBA, "");
        GradientDrawable chartBackground = new GradientDrawable();
        chartBackground.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "TOP_BOTTOM"), new int[]{-15789499, -15790309});
        mostCurrent._panel_chart.setBackground(chartBackground.getObject());
        // The chart panel is full width and 105%x tall, so its height scales with the screen
        // width, not the screen height.
        mostCurrent._activity.AddView(mostCurrent._panel_chart.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(105.0F, mostCurrent.activityBA));
        // the back and list buttons swap sides for right-to-left layout
        if (mostCurrent._pr.GetString("Language").equals("fa")) {
            PanelWrapper backPanel = new PanelWrapper();
            // The event name ImageView_back sends taps to _imageview_back_click, which finishes
            // the activity.
            backPanel.Initialize(mostCurrent.activityBA, "ImageView_back");
            ColorDrawable backDrawable = new ColorDrawable();
            backDrawable.Initialize2(Colors.Transparent, 99, Common.DipToCurrent(1), -1761607681);
            backPanel.setBackground(backDrawable.getObject());
            // For right-to-left the back button sits on the right, 56dip in from the right edge,
            // 30dip square.
            mostCurrent._activity.AddView(backPanel.getObject(),
                    Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(56),
                    Common.DipToCurrent(16), Common.DipToCurrent(30), Common.DipToCurrent(30));
            ImageViewWrapper backIcon = new ImageViewWrapper();
            backIcon.Initialize(mostCurrent.activityBA, "");
            // The 18dip icon is inset 6dip on each side of the 30dip button.
            backPanel.AddView(backIcon.getObject(), Common.DipToCurrent(6), Common.DipToCurrent(6),
                    Common.DipToCurrent(18), Common.DipToCurrent(18));
            backIcon.setBitmap(Common.LoadBitmap(File.getDirAssets(), "arow.png").getObject());
            backIcon.setGravity(Gravity.FILL);
            PanelWrapper listPanel = new PanelWrapper();
            // The event name Label_nerkh_o sends taps to _label_nerkh_o_click, which opens the
            // selection dialog.
            listPanel.Initialize(mostCurrent.activityBA, "Label_nerkh_o");
            ColorDrawable listDrawable = new ColorDrawable();
            listDrawable.Initialize2(Colors.Transparent, 99, Common.DipToCurrent(1), -1761607681);
            listPanel.setBackground(listDrawable.getObject());
            mostCurrent._activity.AddView(listPanel.getObject(), Common.DipToCurrent(16), Common.DipToCurrent(16),
                    Common.DipToCurrent(30), Common.DipToCurrent(30));
            ImageViewWrapper listIcon = new ImageViewWrapper();
            listIcon.Initialize(mostCurrent.activityBA, "");
            listPanel.AddView(listIcon.getObject(), Common.DipToCurrent(6), Common.DipToCurrent(6),
                    Common.DipToCurrent(18), Common.DipToCurrent(18));
            listIcon.setBitmap(Common.LoadBitmap(File.getDirAssets(), "arrow_left_right.png").getObject());
            listIcon.setGravity(Gravity.FILL);
        } else {
            // Left-to-right mirrors the branch above: back on the left with a left arrow image,
            // and the list button on the right.
            PanelWrapper backPanel = new PanelWrapper();
            backPanel.Initialize(mostCurrent.activityBA, "ImageView_back");
            ColorDrawable backDrawable = new ColorDrawable();
            backDrawable.Initialize2(Colors.Transparent, 99, Common.DipToCurrent(1), -1761607681);
            backPanel.setBackground(backDrawable.getObject());
            mostCurrent._activity.AddView(backPanel.getObject(), Common.DipToCurrent(16), Common.DipToCurrent(16),
                    Common.DipToCurrent(30), Common.DipToCurrent(30));
            ImageViewWrapper backIcon = new ImageViewWrapper();
            backIcon.Initialize(mostCurrent.activityBA, "");
            backPanel.AddView(backIcon.getObject(), Common.DipToCurrent(6), Common.DipToCurrent(6),
                    Common.DipToCurrent(18), Common.DipToCurrent(18));
            backIcon.setBitmap(Common.LoadBitmap(File.getDirAssets(), "arow_left.png").getObject());
            backIcon.setGravity(Gravity.FILL);
            PanelWrapper listPanel = new PanelWrapper();
            listPanel.Initialize(mostCurrent.activityBA, "Label_nerkh_o");
            ColorDrawable listDrawable = new ColorDrawable();
            listDrawable.Initialize2(Colors.Transparent, 99, Common.DipToCurrent(1), -1761607681);
            listPanel.setBackground(listDrawable.getObject());
            mostCurrent._activity.AddView(listPanel.getObject(),
                    Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(56),
                    Common.DipToCurrent(16), Common.DipToCurrent(30), Common.DipToCurrent(30));
            ImageViewWrapper listIcon = new ImageViewWrapper();
            listIcon.Initialize(mostCurrent.activityBA, "");
            listPanel.AddView(listIcon.getObject(), Common.DipToCurrent(6), Common.DipToCurrent(6),
                    Common.DipToCurrent(18), Common.DipToCurrent(18));
            listIcon.setBitmap(Common.LoadBitmap(File.getDirAssets(), "arrow_left_right.png").getObject());
            listIcon.setGravity(Gravity.FILL);
        }
        // The title spans 80%x and is centred. It starts as coding._tb of the first list row with
        // argument 1 and changes when a row is picked.
        mostCurrent._lab_titr.Initialize(mostCurrent.activityBA, "");
        mostCurrent._activity.AddView(mostCurrent._lab_titr.getObject(),
                Common.PerXToCurrent(10.0F, mostCurrent.activityBA), Common.DipToCurrent(16),
                Common.PerXToCurrent(80.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
        mostCurrent._lab_titr.setTextColor(Colors.White);
        coding._gettextsize(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._lab_titr.getObject()), 16.0F);
        mostCurrent._lab_titr.setTypeface(starter._font_iranbold.getObject());
        mostCurrent._lab_titr.setGravity(Gravity.CENTER);
        mostCurrent._lab_titr.setText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                BA.ObjectToString(mostCurrent._list_data.Get(0)), 1)));
        PanelWrapper tabs = new PanelWrapper();
        tabs.Initialize(mostCurrent.activityBA, "");
        ColorDrawable tabsDrawable = new ColorDrawable();
        tabsDrawable.Initialize2(Colors.Transparent, Common.DipToCurrent(90), Common.DipToCurrent(1), -1761607681);
        tabs.setBackground(tabsDrawable.getObject());
        // Tab bar: 68%x wide and 16%x from the left, holding four 16%x wide labels placed at
        // _wid2.
        mostCurrent._activity.AddView(tabs.getObject(),
                Common.PerXToCurrent(16.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(18.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(68.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(12.0F, mostCurrent.activityBA));
        // The event name Label_week sends taps to _label_week_click. The week tab starts selected
        // with the _cd2 background and white text; the other tabs get grey text and no background.
        mostCurrent._label_week.Initialize(mostCurrent.activityBA, "Label_week");
        tabs.AddView(mostCurrent._label_week.getObject(), (int) _wid2,
                Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(16.0F, mostCurrent.activityBA),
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
        // Moves to the next tab slot: for "fa", 51%x becomes 34%x; otherwise 1%x becomes 18%x.
        _wid2 += _wid;
        mostCurrent._label_mah.Initialize(mostCurrent.activityBA, "Label_mah");
        tabs.AddView(mostCurrent._label_mah.getObject(), (int) _wid2,
                Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(16.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
        mostCurrent._label_mah.setTextColor(-5131842);
        coding._gettextsize(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._label_mah.getObject()), 12.0F);
        mostCurrent._label_mah.setTypeface(starter._font_iranbold.getObject());
        mostCurrent._label_mah.setGravity(Gravity.CENTER);
        mostCurrent._label_mah.setText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                mostCurrent._cursor_language.GetString("chart"), 12)));
        _wid2 += _wid;
        mostCurrent._label_yaer.Initialize(mostCurrent.activityBA, "Label_yaer");
        tabs.AddView(mostCurrent._label_yaer.getObject(), (int) _wid2,
                Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(16.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
        mostCurrent._label_yaer.setTextColor(-5131842);
        coding._gettextsize(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._label_yaer.getObject()), 12.0F);
        mostCurrent._label_yaer.setTypeface(starter._font_iranbold.getObject());
        mostCurrent._label_yaer.setGravity(Gravity.CENTER);
        mostCurrent._label_yaer.setText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                mostCurrent._cursor_language.GetString("chart"), 13)));
        _wid2 += _wid;
        mostCurrent._label_arshiv.Initialize(mostCurrent.activityBA, "Label_arshiv");
        tabs.AddView(mostCurrent._label_arshiv.getObject(), (int) _wid2,
                Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(16.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
        mostCurrent._label_arshiv.setTextColor(-5131842);
        coding._gettextsize(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._label_arshiv.getObject()), 12.0F);
        mostCurrent._label_arshiv.setTypeface(starter._font_iranbold.getObject());
        mostCurrent._label_arshiv.setGravity(Gravity.CENTER);
        mostCurrent._label_arshiv.setText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                mostCurrent._cursor_language.GetString("chart"), 14)));
        mostCurrent._pan_list.Initialize(mostCurrent.activityBA, "");
        GradientDrawable listBackground = new GradientDrawable();
        listBackground.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "TOP_BOTTOM"), new int[]{-14211018, -14211018});
        listBackground.setCornerRadius(Common.DipToCurrent(40));
        mostCurrent._pan_list.setBackground(listBackground.getObject());
        // The list panel starts at 95%x and is 100%y minus 85%x tall, so its bottom edge lies 10%x
        // below the bottom of the screen.
        mostCurrent._activity.AddView(mostCurrent._pan_list.getObject(), 0,
                Common.PerXToCurrent(95.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                - Common.PerXToCurrent(85.0F, mostCurrent.activityBA));
        // Initial inner height of 500dip. Each list builder sets its own height when it fills the
        // list.
        mostCurrent._scrollview_nerkh.Initialize(mostCurrent.activityBA, Common.DipToCurrent(500));
        mostCurrent._pan_list.AddView(mostCurrent._scrollview_nerkh.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), mostCurrent._pan_list.getHeight());
        coding._getdisablescroolbar(mostCurrent.activityBA, mostCurrent._scrollview_nerkh);
        // Any data set other than "arz" uses the "t" prefix.
        if (main._name_data.equals("arz")) {
            _name_file = "a";
        } else {
            _name_file = "t";
        }
        return "";
    }

    /**
     * Runs when the loading dialog appears and keeps it, so that _str can dismiss it.
     */
    public static String _dialog_lod_onshow(MaterialDialogWrapper dialog) throws Exception {
        mostCurrent._dialog_lod = dialog;
        return "";
    }

    /**
     * Shows a builder prepared elsewhere. For "fa" on a device whose locale is not right-to-left,
     * content, buttons, title and items are aligned to GRAVITY_END first; in every other case the
     * builder is shown as it was built.
     */
    public static String _dialogs_rtl(MaterialDialogBuilderWrapper builder) throws Exception {
        if (mostCurrent._pr.GetString("Language").equals("fa")) {
            JavaObject context = new JavaObject();
            context.InitializeContext(processBA);
            // JavaObject calls this class's static isRTL() by name through the activity context.
            if (context.RunMethod("isRTL", (Object[]) Common.Null).equals(true)) {
                builder.Show();
            } else {
                builder.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                        .ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                        .TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                        .ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_END)
                        .ButtonStackedGravity(MaterialDialogBuilderWrapper.GRAVITY_END).Show();
            }
        } else {
            builder.Show();
        }
        return "";
    }

    /**
     * Resets every field of the screen when the globals event runs, before activity_create. Arrays
     * get twelve slots so that the longest period fits; _namea gets thirteen. _i_chk 6 and _tyep
     * "week" make the first scan a week scan.
     */
    public static String _globals() throws Exception {
        _phon_size = 0.0;
        _wied_size = 0.0;
        // Each load overwrites indexes 0 to _i_chk of these values.
        _yvals = new float[]{11000.0F, 12000.0F, 11500.0F, 11200.0F, 11700.0F, 12000.0F, 11000.0F, 11000.0F, 11000.0F,
                11000.0F, 11000.0F, 11000.0F};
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
        _tarikh_m = new String[]{BA.NumberToString(0), BA.NumberToString(0), BA.NumberToString(0), BA.NumberToString(0),
                BA.NumberToString(0), BA.NumberToString(0), BA.NumberToString(0), BA.NumberToString(0),
                BA.NumberToString(0), BA.NumberToString(0), BA.NumberToString(0), BA.NumberToString(0)};
        _tag_nerkh = 0;
        _main_nerkh = 0.0F;
        _max_nerkh = 0.0F;
        mostCurrent._dialog_list = new MaterialDialogWrapper();
        mostCurrent._dialog_lod = new MaterialDialogWrapper();
        mostCurrent._mt_list_dialog = new MaterialDialogBuilderWrapper();
        // Empty arrays here; _activity_create fills them with names chosen by language.
        Arrays.fill(_mahnamesh = new String[0], "");
        Arrays.fill(_shanbe = new String[0], "");
        _name_file = "";
        // All flags start unset, meaning no file has been checked yet.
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
        mostCurrent._label_arshiv = new LabelWrapper();
        mostCurrent._cursor_language = new SQL.CursorWrapper();
        mostCurrent._pan_list = new PanelWrapper();
        _wid = 0.0;
        _wid2 = 0.0;
        return "";
    }

    /**
     * Finishing raises the pause with isFinishing true, so this instance is not kept in
     * previousOne.
     */
    public static String _imageview_back_click() throws Exception {
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Opens the item selection dialog, the same action as _label_nerkh_o_click.
     */
    public static String _imageview_boton_click() throws Exception {
        mostCurrent._mt_list_dialog.Show();
        return "";
    }

    /**
     * Starts the arshiv activity instead of starting a scan.
     */
    public static String _label_arshiv_click() throws Exception {
        Common.StartActivity(processBA, arshiv.getObject());
        return "";
    }

    /**
     * Switches to the month view: size factors (_wied_size 4 on phones), ten points (_i_chk 9),
     * the highlight on the month tab and cleared flags, then the month scan. The flags must be
     * cleared before the scan starts, because _str treats a set flag as a finished file.
     */
    public static String _label_mah_click() throws Exception {
        if (coding._gettabletinch(mostCurrent.activityBA) != 7
                && coding._gettabletinch(mostCurrent.activityBA) != 10) {
            _phon_size = -Common.PerXToCurrent(8.0F, mostCurrent.activityBA);
            _wied_size = 4.0;
        } else {
            _phon_size = -Common.PerXToCurrent(5.0F, mostCurrent.activityBA);
            _wied_size = 0.0;
        }
        _i_chk = 9;
        mostCurrent._label_arshiv.setBackground(mostCurrent._cd3.getObject());
        mostCurrent._label_yaer.setBackground(mostCurrent._cd3.getObject());
        mostCurrent._label_week.setBackground(mostCurrent._cd3.getObject());
        mostCurrent._label_mah.setBackground(mostCurrent._cd2.getObject());
        mostCurrent._label_arshiv.setTextColor(-5131842);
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
     * Switches back to the week view with the same steps: _wied_size 2 on phones, seven points,
     * the week tab highlighted, flags cleared, then the week scan.
     */
    public static String _label_week_click() throws Exception {
        if (coding._gettabletinch(mostCurrent.activityBA) != 7
                && coding._gettabletinch(mostCurrent.activityBA) != 10) {
            _phon_size = -Common.PerXToCurrent(8.0F, mostCurrent.activityBA);
            _wied_size = 2.0;
        } else {
            _phon_size = -Common.PerXToCurrent(5.0F, mostCurrent.activityBA);
            _wied_size = 0.0;
        }
        _i_chk = 6;
        mostCurrent._label_arshiv.setBackground(mostCurrent._cd3.getObject());
        mostCurrent._label_yaer.setBackground(mostCurrent._cd3.getObject());
        mostCurrent._label_week.setBackground(mostCurrent._cd2.getObject());
        mostCurrent._label_mah.setBackground(mostCurrent._cd3.getObject());
        mostCurrent._label_arshiv.setTextColor(-5131842);
        mostCurrent._label_yaer.setTextColor(-5131842);
        mostCurrent._label_week.setTextColor(Colors.White);
        mostCurrent._label_mah.setTextColor(-5131842);
        _chk_filee = new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false};
        _tyep = "week";
        _chk_file();
        return "";
    }

    /**
     * Switches to the year view: _wied_size 5 on phones, twelve points (_i_chk 11), the year tab
     * highlighted, flags cleared, then the year scan.
     */
    public static String _label_yaer_click() throws Exception {
        if (coding._gettabletinch(mostCurrent.activityBA) != 7
                && coding._gettabletinch(mostCurrent.activityBA) != 10) {
            _phon_size = -Common.PerXToCurrent(8.0F, mostCurrent.activityBA);
            _wied_size = 5.0;
        } else {
            _phon_size = -Common.PerXToCurrent(5.0F, mostCurrent.activityBA);
            _wied_size = 0.0;
        }
        _i_chk = 11;
        mostCurrent._label_arshiv.setBackground(mostCurrent._cd3.getObject());
        mostCurrent._label_yaer.setBackground(mostCurrent._cd2.getObject());
        mostCurrent._label_week.setBackground(mostCurrent._cd3.getObject());
        mostCurrent._label_mah.setBackground(mostCurrent._cd3.getObject());
        mostCurrent._label_arshiv.setTextColor(-5131842);
        mostCurrent._label_yaer.setTextColor(Colors.White);
        mostCurrent._label_week.setTextColor(-5131842);
        mostCurrent._label_mah.setTextColor(-5131842);
        _chk_filee = new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false};
        _tyep = "yaer";
        _chk_file_yaer();
        return "";
    }

    /**
     * Reads the cached file of each point, fills _yvals and draws. Point i reads _namea[_i_chk -
     * i]: with _i_chk 6, point 0 reads _namea[6] and point 6 reads _namea[0]. A missing or
     * unreadable file leaves 0. Only parsed values enter the sorted list that gives _main_nerkh
     * and _max_nerkh.
     */
    public static String _lod_nerk_api() throws Exception {
        List list = new List();
        list.Initialize();
        try {
            int last = _i_chk;
            for (int i = 0; i <= last; i++) {
                JSONParser parser = new JSONParser();
                // Point i (oldest first) comes from _namea[_i_chk - i] (newest first).
                if (File.Exists(File.getDirInternal(), _namea[_i_chk - i])) {
                    try {
                        parser.Initialize(File.ReadString(File.getDirInternal(), _namea[_i_chk - i]));
                        // The expected shape is an object whose data.prices entry, under the key
                        // of the chosen list row, has a "current" number.
                        Map root = parser.NextObject();
                        Map data = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) root.Get("data"));
                        Map prices = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) data.Get("prices"));
                        Map price = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) prices.Get(coding._tb(mostCurrent.activityBA,
                                BA.ObjectToString(mostCurrent._list_data.Get(_tag_nerkh)), 2)));
                        // Divided by ten: a current value of 520000 is stored as 52000.
                        _yvals[i] = (float) (BA.ObjectToNumber(price.Get("current")) / 10.0);
                        list.Add(_yvals[i]);
                    } catch (Exception e) {
                        processBA.setLastException(e);
                        // A parse failure affects only this point; the loop goes on with the next
                        // file.
                        Common.LogImpl("019333141", Common.LastException(mostCurrent.activityBA).getMessage(), Colors.Red);
                        _yvals[i] = 0.0F;
                    }
                } else {
                    _yvals[i] = 0.0F;
                }
            }
            // Sorted ascending, so the first entry is the lowest rate and the last the highest. If
            // no file parsed, the list is empty, Get(0) throws and the outer catch logs it, so
            // nothing is drawn.
            list.Sort(true);
            _main_nerkh = (float) BA.ObjectToNumber(list.Get(0));
            _max_nerkh = (float) BA.ObjectToNumber(list.Get(list.getSize() - 1));
            list.Clear();
            // The period's position among "week", "yaer" and "mah" selects the builders; any other
            // value draws nothing.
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
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("019333169", Common.LastException(mostCurrent.activityBA).getMessage(), Colors.Red);
        }
        return "";
    }

    /**
     * Prepares the banner helper on this activity and shows a banner only while a connection is
     * reported.
     */
    public static String _lod_tabligh() throws Exception {
        mostCurrent._cod_tabligh._initialize(mostCurrent.activityBA, mostCurrent._activity);
        if (coding._isconnectedtointernet(mostCurrent.activityBA)) {
            mostCurrent._cod_tabligh._show_baner2();
        }
        return "";
    }

    /**
     * Builds a dark message dialog with fixed content text, and a title and button text from the
     * language cursor, then shows it through _dialogs_rtl. The new builder replaces the one the
     * scans use.
     */
    public static String _masg() throws Exception {
        mostCurrent._builder = new MaterialDialogBuilderWrapper();
        mostCurrent._builder.Initialize(mostCurrent.activityBA, "Dialog_msg");
        mostCurrent._builder.Theme(MaterialDialogBuilderWrapper.THEME_DARK);
        mostCurrent._builder.TitleColor(Colors.White);
        mostCurrent._builder.BackgroundColor(-14211018);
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

    /**
     * Only the positive button dismisses; any other action leaves the dialog open.
     */
    public static String _mt_list_dialog_buttonpressed(MaterialDialogWrapper dialog, String action) throws Exception {
        if (BA.switchObjectToInt(action, MaterialDialogWrapper.ACTION_POSITIVE,
                MaterialDialogWrapper.ACTION_NEUTRAL) == 0) {
            dialog.Dismiss();
        }
        return "";
    }

    /**
     * Fills the dialog's custom view with one tappable row per list entry, each tagged with its
     * index. Rows are 12%x tall and placed 16dip + 12%x apart, so 20 entries give an inner panel
     * 20 × (16dip + 12%x) tall.
     */
    public static String _mt_list_dialog_customviewready(MaterialDialogWrapper dialog, PanelWrapper view, int height)
            throws Exception {
        ScrollViewWrapper scrollView = new ScrollViewWrapper();
        scrollView.Initialize(mostCurrent.activityBA, 500);
        scrollView.setColor(Colors.Transparent);
        view.AddView(scrollView.getObject(), 0, 0, view.getWidth(), view.getHeight());
        // The icon image name is coding._tb of the row with argument 2 for the "arz" data set and
        // 3 otherwise, followed by ".png".
        int iconColumn = main._name_data.equals("arz") ? 2 : 3;
        int last = mostCurrent._list_data.getSize() - 1;
        int top = 0;
        for (int i = 0; i <= last; i++) {
            PanelWrapper row = new PanelWrapper();
            row.Initialize(mostCurrent.activityBA, "pan_dialog");
            // The tag is the list index that _pan_dialog_click reads back.
            row.setTag(i);
            scrollView.getPanel().AddView(row.getObject(), 0, top, scrollView.getWidth(),
                    Common.PerXToCurrent(12.0F, mostCurrent.activityBA));
            ImageViewWrapper icon = new ImageViewWrapper();
            icon.Initialize(mostCurrent.activityBA, "");
            icon.setGravity(Gravity.FILL);
            icon.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),
                    coding._tb(mostCurrent.activityBA, BA.ObjectToString(mostCurrent._list_data.Get(i)), iconColumn)
                    + ".png",
                    Common.PerXToCurrent(8.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(8.0F, mostCurrent.activityBA), true).getObject());
            // The icon is 8%x square near the right edge, 2%x from the top; the label fills the
            // width to its left.
            row.AddView(icon.getObject(),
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
            label.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.RIGHT));
            label.setTypeface(starter._font_iran.getObject());
            row.AddView(label.getObject(), 0, 0,
                    row.getWidth() - Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(12.0F, mostCurrent.activityBA));
            top = top + Common.DipToCurrent(16) + Common.PerXToCurrent(12.0F, mostCurrent.activityBA);
        }
        // The inner panel height is the sum of all row steps, so the last row ends 16dip above the
        // bottom.
        scrollView.getPanel().setHeight(top);
        coding._getdisablescroolbar(mostCurrent.activityBA, scrollView);
        return "";
    }

    /**
     * Runs when the selection dialog appears and keeps it, so that a row tap can dismiss it.
     */
    public static String _mt_list_dialog_onshow(MaterialDialogWrapper dialog) throws Exception {
        mostCurrent._dialog_list = dialog;
        return "";
    }

    /**
     * Download callbacks come in pairs named nerkh_N, where N is the point index used as the
     * download tag. A failed download still sets the flag, so the load is not held up, and the
     * point then reads as missing.
     */
    public static String _nerkh_0_onerror(String tag, int code) throws Exception {
        _chk_filee[0] = true;
        _str();
        return "";
    }

    /**
     * The downloaded file is copied into internal storage under the point's name. A failed copy is
     * only recorded, and the flag is still set.
     */
    public static String _nerkh_0_onsucess(String tag, String dir, String fileName, long size) throws Exception {
        try {
            File.Copy(dir, fileName, File.getDirInternal(), _namea[0]);
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        _chk_filee[0] = true;
        _str();
        return "";
    }

    public static String _nerkh_1_onerror(String tag, int code) throws Exception {
        _chk_filee[1] = true;
        _str();
        return "";
    }

    public static String _nerkh_1_onsucess(String tag, String dir, String fileName, long size) throws Exception {
        try {
            File.Copy(dir, fileName, File.getDirInternal(), _namea[1]);
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        _chk_filee[1] = true;
        _str();
        return "";
    }

    /**
     * Points 10 and 11 are reached only by the year scan, the only one with _i_chk 11.
     */
    public static String _nerkh_10_onerror(String tag, int code) throws Exception {
        _chk_filee[10] = true;
        _str();
        return "";
    }

    public static String _nerkh_10_onsucess(String tag, String dir, String fileName, long size) throws Exception {
        File.Copy(dir, fileName, File.getDirInternal(), _namea[10]);
        _chk_filee[10] = true;
        _str();
        return "";
    }

    public static String _nerkh_11_onerror(String tag, int code) throws Exception {
        _chk_filee[11] = true;
        _str();
        return "";
    }

    public static String _nerkh_11_onsucess(String tag, String dir, String fileName, long size) throws Exception {
        try {
            File.Copy(dir, fileName, File.getDirInternal(), _namea[11]);
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        _chk_filee[11] = true;
        _str();
        return "";
    }

    public static String _nerkh_2_onerror(String tag, int code) throws Exception {
        _chk_filee[2] = true;
        _str();
        return "";
    }

    public static String _nerkh_2_onsucess(String tag, String dir, String fileName, long size) throws Exception {
        try {
            File.Copy(dir, fileName, File.getDirInternal(), _namea[2]);
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        _chk_filee[2] = true;
        _str();
        return "";
    }

    public static String _nerkh_3_onerror(String tag, int code) throws Exception {
        _chk_filee[3] = true;
        _str();
        return "";
    }

    public static String _nerkh_3_onsucess(String tag, String dir, String fileName, long size) throws Exception {
        try {
            File.Copy(dir, fileName, File.getDirInternal(), _namea[3]);
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        _chk_filee[3] = true;
        _str();
        return "";
    }

    public static String _nerkh_4_onerror(String tag, int code) throws Exception {
        _chk_filee[4] = true;
        _str();
        return "";
    }

    public static String _nerkh_4_onsucess(String tag, String dir, String fileName, long size) throws Exception {
        try {
            File.Copy(dir, fileName, File.getDirInternal(), _namea[4]);
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        _chk_filee[4] = true;
        _str();
        return "";
    }

    public static String _nerkh_5_onerror(String tag, int code) throws Exception {
        _chk_filee[5] = true;
        _str();
        return "";
    }

    public static String _nerkh_5_onsucess(String tag, String dir, String fileName, long size) throws Exception {
        try {
            File.Copy(dir, fileName, File.getDirInternal(), _namea[5]);
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        _chk_filee[5] = true;
        _str();
        return "";
    }

    /**
     * Point 6 is the last point of a week scan, so for a week this may be the call that triggers
     * the load.
     */
    public static String _nerkh_6_onerror(String tag, int code) throws Exception {
        _chk_filee[6] = true;
        _str();
        return "";
    }

    public static String _nerkh_6_onsucess(String tag, String dir, String fileName, long size) throws Exception {
        try {
            File.Copy(dir, fileName, File.getDirInternal(), _namea[6]);
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        _chk_filee[6] = true;
        _str();
        return "";
    }

    public static String _nerkh_7_onerror(String tag, int code) throws Exception {
        _chk_filee[7] = true;
        _str();
        return "";
    }

    public static String _nerkh_7_onsucess(String tag, String dir, String fileName, long size) throws Exception {
        try {
            File.Copy(dir, fileName, File.getDirInternal(), _namea[7]);
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        _chk_filee[7] = true;
        _str();
        return "";
    }

    /**
     * Points 7 to 9 come from month and year scans only.
     */
    public static String _nerkh_8_onerror(String tag, int code) throws Exception {
        _chk_filee[8] = true;
        _str();
        return "";
    }

    public static String _nerkh_8_onsucess(String tag, String dir, String fileName, long size) throws Exception {
        try {
            File.Copy(dir, fileName, File.getDirInternal(), _namea[8]);
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        _chk_filee[8] = true;
        _str();
        return "";
    }

    public static String _nerkh_9_onerror(String tag, int code) throws Exception {
        _chk_filee[9] = true;
        _str();
        return "";
    }

    public static String _nerkh_9_onsucess(String tag, String dir, String fileName, long size) throws Exception {
        File.Copy(dir, fileName, File.getDirInternal(), _namea[9]);
        _chk_filee[9] = true;
        _str();
        return "";
    }

    /**
     * A row of the selection dialog was tapped. Its tag is the list index: the title and
     * _tag_nerkh change, and the chart redraws from the files already cached for the current
     * period, without a new scan.
     */
    public static String _pan_dialog_click() throws Exception {
        PanelWrapper panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) Common.Sender(mostCurrent.activityBA));
        mostCurrent._lab_titr.setText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                BA.ObjectToString(mostCurrent._list_data.Get((int) BA.ObjectToNumber(panel.getTag()))), 1)));
        _tag_nerkh = (int) BA.ObjectToNumber(panel.getTag());
        _lod_nerk_api();
        // Dismisses the dialog captured in _mt_list_dialog_onshow.
        mostCurrent._dialog_list.Dismiss();
        return "";
    }

    /**
     * Builds the month list: ten rows, newest first. Row i shows the date from _tarikh[i] and the
     * price of point 9 - i, which comes from the same file. The first row at the highest rate and
     * the first row at the lowest non-zero rate get badges.
     */
    public static String _sc_mah() throws Exception {
        mostCurrent._scrollview_nerkh.getPanel().RemoveAllViews();
        mostCurrent._scrollview_nerkh.setScrollPosition(0);
        _heg = 0;
        boolean maxShown = false;
        boolean minShown = false;
        for (int i = 0; i <= 9; i++) {
            ColorDrawable rowDrawable = new ColorDrawable();
            // Transparent fill with 20dip corners and a 1dip border.
            rowDrawable.Initialize2(Colors.Transparent, Common.DipToCurrent(20), Common.DipToCurrent(1), 1358954495);
            PanelWrapper row = new PanelWrapper();
            row.Initialize(mostCurrent.activityBA, "pan");
            row.setTag(i);
            mostCurrent._scrollview_nerkh.getPanel().AddView(row.getObject(),
                    Common.PerXToCurrent(5.0F, mostCurrent.activityBA), Common.DipToCurrent(16) + _heg,
                    Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(18.0F, mostCurrent.activityBA));
            row.setBackground(rowDrawable.getObject());
            LabelWrapper dateLabel = new LabelWrapper();
            dateLabel.Initialize(mostCurrent.activityBA, "");
            // For languages other than "fa" the label uses the Gregorian day and month, but the
            // weekday from the Persian date, since both name the same day.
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
            row.AddView(dateLabel.getObject(), 0, 0,
                    row.getWidth() - Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(18.0F, mostCurrent.activityBA));
            LabelWrapper priceLabel = new LabelWrapper();
            priceLabel.Initialize(mostCurrent.activityBA, "");
            int index = 9 - i;
            // Rounded and grouped with no decimals. A rate of 0 shows as "--" instead.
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
            row.AddView(priceLabel.getObject(), Common.DipToCurrent(16), 0,
                    Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(18.0F, mostCurrent.activityBA));
            // badge on the first row holding the highest rate
            if (_yvals[index] == _max_nerkh && !maxShown) {
                LabelWrapper badge = new LabelWrapper();
                badge.Initialize(mostCurrent.activityBA, "");
                badge.setText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                        mostCurrent._cursor_language.GetString("chart"), 8)));
                coding._gettextsize(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) badge.getObject()), 10.0F);
                ColorDrawable badgeDrawable = new ColorDrawable();
                badgeDrawable.Initialize(-16735888, Common.DipToCurrent(20));
                badge.setBackground(badgeDrawable.getObject());
                badge.setTextColor(Colors.White);
                badge.setGravity(Bit.Or(Gravity.BOTTOM, Gravity.CENTER_HORIZONTAL));
                badge.setTypeface(starter._font_iran.getObject());
                // The badge sits 30%x from the left at -3%x, over the top edge of the row.
                row.AddView(badge.getObject(), Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                        -Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(8.0F, mostCurrent.activityBA));
                maxShown = true;
            }
            // badge on the first row holding the lowest non-empty rate
            float value = _yvals[index];
            if (value == _main_nerkh && !minShown && value != 0.0F) {
                LabelWrapper badge = new LabelWrapper();
                badge.Initialize(mostCurrent.activityBA, "");
                badge.setText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                        mostCurrent._cursor_language.GetString("chart"), 7)));
                coding._gettextsize(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) badge.getObject()), 10.0F);
                ColorDrawable badgeDrawable = new ColorDrawable();
                badgeDrawable.Initialize(-701364, Common.DipToCurrent(20));
                badge.setBackground(badgeDrawable.getObject());
                badge.setTextColor(Colors.White);
                badge.setGravity(Bit.Or(Gravity.BOTTOM, Gravity.CENTER_HORIZONTAL));
                badge.setTypeface(starter._font_iran.getObject());
                row.AddView(badge.getObject(), Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                        -Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(8.0F, mostCurrent.activityBA));
                minShown = true;
            }
            // The row step is 16dip + 16%x, which is 2%x less than the 18%x row height, so the gap
            // between rows is 16dip minus 2%x.
            _heg = _heg + Common.DipToCurrent(16) + Common.PerXToCurrent(16.0F, mostCurrent.activityBA);
        }
        // The inner height adds 16dip plus 45%x below the last row step.
        mostCurrent._scrollview_nerkh.getPanel()
                .setHeight(_heg + Common.DipToCurrent(16) + Common.PerXToCurrent(45.0F, mostCurrent.activityBA));
        coding._getdisablescroolbar(mostCurrent.activityBA, mostCurrent._scrollview_nerkh);
        return "";
    }

    /**
     * Builds the year list: twelve rows, newest first. Each row shows the month name and the first
     * four characters of the date key, with the price of point 11 - i and the same badges as the
     * month list.
     */
    public static String _sc_yaer() throws Exception {
        mostCurrent._scrollview_nerkh.getPanel().RemoveAllViews();
        mostCurrent._scrollview_nerkh.setScrollPosition(0);
        _heg = 0;
        boolean maxShown = false;
        boolean minShown = false;
        for (int i = 0; i <= 11; i++) {
            ColorDrawable rowDrawable = new ColorDrawable();
            rowDrawable.Initialize2(Colors.Transparent, Common.DipToCurrent(20), Common.DipToCurrent(1), 1358954495);
            PanelWrapper row = new PanelWrapper();
            row.Initialize(mostCurrent.activityBA, "pan");
            row.setTag(i);
            mostCurrent._scrollview_nerkh.getPanel().AddView(row.getObject(),
                    Common.PerXToCurrent(5.0F, mostCurrent.activityBA), Common.DipToCurrent(16) + _heg,
                    Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(18.0F, mostCurrent.activityBA));
            row.setBackground(rowDrawable.getObject());
            LabelWrapper dateLabel = new LabelWrapper();
            dateLabel.Initialize(mostCurrent.activityBA, "");
            if (!mostCurrent._pr.GetString("Language").equals("fa")) {
                _tarikh_m[i] = coding._fa3en(mostCurrent.activityBA,
                        mostCurrent._mpd.PersianToGregorian(_tarikh[i].replace("-", "/")).replace("/", "-"));
                // substring(0, 4) requires at least four characters in the Gregorian key.
                dateLabel.setText(BA.ObjectToCharSequence(_mahnamesh[(int) (Double.parseDouble(coding._tb2(
                        mostCurrent.activityBA, _tarikh_m[i] + "-", 2)) - 1.0)] + " " + _tarikh_m[i].substring(0, 4)));
            } else {
                dateLabel.setText(BA.ObjectToCharSequence(_mahnamesh[(int) (Double.parseDouble(coding._tb2(
                        mostCurrent.activityBA, _tarikh[i] + "-", 2)) - 1.0)] + " " + _tarikh[i].substring(0, 4)));
            }
            coding._gettextsize(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) dateLabel.getObject()), 15.0F);
            dateLabel.setTextColor(Colors.White);
            dateLabel.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.RIGHT));
            dateLabel.setTypeface(starter._font_iran.getObject());
            row.AddView(dateLabel.getObject(), 0, 0,
                    row.getWidth() - Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(18.0F, mostCurrent.activityBA));
            LabelWrapper priceLabel = new LabelWrapper();
            priceLabel.Initialize(mostCurrent.activityBA, "");
            // At i = 0 the newest point, index 11, is read, matching _tarikh[0].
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
            row.AddView(priceLabel.getObject(), Common.DipToCurrent(16), 0,
                    Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(18.0F, mostCurrent.activityBA));
            if (_yvals[index] == _max_nerkh && !maxShown) {
                LabelWrapper badge = new LabelWrapper();
                badge.Initialize(mostCurrent.activityBA, "");
                badge.setText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                        mostCurrent._cursor_language.GetString("chart"), 6)));
                coding._gettextsize(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) badge.getObject()), 10.0F);
                ColorDrawable badgeDrawable = new ColorDrawable();
                badgeDrawable.Initialize(-16735888, Common.DipToCurrent(20));
                badge.setBackground(badgeDrawable.getObject());
                badge.setTextColor(Colors.White);
                badge.setGravity(Bit.Or(Gravity.BOTTOM, Gravity.CENTER_HORIZONTAL));
                badge.setTypeface(starter._font_iran.getObject());
                row.AddView(badge.getObject(), Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                        -Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(8.0F, mostCurrent.activityBA));
                maxShown = true;
            }
            float value = _yvals[index];
            if (value == _main_nerkh && !minShown && value != 0.0F) {
                LabelWrapper badge = new LabelWrapper();
                badge.Initialize(mostCurrent.activityBA, "");
                badge.setText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                        mostCurrent._cursor_language.GetString("chart"), 5)));
                coding._gettextsize(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) badge.getObject()), 10.0F);
                ColorDrawable badgeDrawable = new ColorDrawable();
                badgeDrawable.Initialize(-701364, Common.DipToCurrent(20));
                badge.setBackground(badgeDrawable.getObject());
                badge.setTextColor(Colors.White);
                badge.setGravity(Bit.Or(Gravity.BOTTOM, Gravity.CENTER_HORIZONTAL));
                badge.setTypeface(starter._font_iran.getObject());
                row.AddView(badge.getObject(), Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                        -Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(8.0F, mostCurrent.activityBA));
                minShown = true;
            }
            _heg = _heg + Common.DipToCurrent(16) + Common.PerXToCurrent(16.0F, mostCurrent.activityBA);
        }
        mostCurrent._scrollview_nerkh.getPanel()
                .setHeight(_heg + Common.DipToCurrent(16) + Common.PerXToCurrent(45.0F, mostCurrent.activityBA));
        coding._getdisablescroolbar(mostCurrent.activityBA, mostCurrent._scrollview_nerkh);
        return "";
    }

    /**
     * Builds the week list: seven rows, newest first, each with the weekday, day and month, the
     * price of point 6 - i, and the same two badges.
     */
    public static String _sc2() throws Exception {
        mostCurrent._scrollview_nerkh.getPanel().RemoveAllViews();
        mostCurrent._scrollview_nerkh.setScrollPosition(0);
        _heg = 0;
        boolean maxShown = false;
        boolean minShown = false;
        for (int i = 0; i <= 6; i++) {
            ColorDrawable rowDrawable = new ColorDrawable();
            rowDrawable.Initialize2(Colors.Transparent, Common.DipToCurrent(20), Common.DipToCurrent(1), 1358954495);
            PanelWrapper row = new PanelWrapper();
            row.Initialize(mostCurrent.activityBA, "pan");
            row.setTag(i);
            mostCurrent._scrollview_nerkh.getPanel().AddView(row.getObject(),
                    Common.PerXToCurrent(5.0F, mostCurrent.activityBA), Common.DipToCurrent(16) + _heg,
                    Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(18.0F, mostCurrent.activityBA));
            row.setBackground(rowDrawable.getObject());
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
            row.AddView(dateLabel.getObject(), 0, 0,
                    row.getWidth() - Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(18.0F, mostCurrent.activityBA));
            LabelWrapper priceLabel = new LabelWrapper();
            priceLabel.Initialize(mostCurrent.activityBA, "");
            // At i = 0 point 6, the newest, is read; it comes from _namea[0], the same file as
            // _tarikh[0].
            int index = 6 - i;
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
            row.AddView(priceLabel.getObject(), Common.DipToCurrent(16), 0,
                    Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(18.0F, mostCurrent.activityBA));
            if (_yvals[index] == _max_nerkh && !maxShown) {
                LabelWrapper badge = new LabelWrapper();
                badge.Initialize(mostCurrent.activityBA, "");
                badge.setText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                        mostCurrent._cursor_language.GetString("chart"), 10)));
                coding._gettextsize(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) badge.getObject()), 10.0F);
                ColorDrawable badgeDrawable = new ColorDrawable();
                badgeDrawable.Initialize(-16735888, Common.DipToCurrent(20));
                badge.setBackground(badgeDrawable.getObject());
                badge.setTextColor(Colors.White);
                badge.setGravity(Bit.Or(Gravity.BOTTOM, Gravity.CENTER_HORIZONTAL));
                badge.setTypeface(starter._font_iran.getObject());
                row.AddView(badge.getObject(), Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                        -Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(8.0F, mostCurrent.activityBA));
                maxShown = true;
            }
            float value = _yvals[index];
            if (value == _main_nerkh && !minShown && value != 0.0F) {
                LabelWrapper badge = new LabelWrapper();
                badge.Initialize(mostCurrent.activityBA, "");
                badge.setText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                        mostCurrent._cursor_language.GetString("chart"), 9)));
                coding._gettextsize(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) badge.getObject()), 10.0F);
                ColorDrawable badgeDrawable = new ColorDrawable();
                badgeDrawable.Initialize(-701364, Common.DipToCurrent(20));
                badge.setBackground(badgeDrawable.getObject());
                badge.setTextColor(Colors.White);
                badge.setGravity(Bit.Or(Gravity.BOTTOM, Gravity.CENTER_HORIZONTAL));
                badge.setTypeface(starter._font_iran.getObject());
                row.AddView(badge.getObject(), Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                        -Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(8.0F, mostCurrent.activityBA));
                minShown = true;
            }
            // The row step is 16dip + 18%x, one full row plus a 16dip gap.
            _heg = _heg + Common.DipToCurrent(16) + Common.PerXToCurrent(18.0F, mostCurrent.activityBA);
        }
        mostCurrent._scrollview_nerkh.getPanel()
                .setHeight(_heg + Common.DipToCurrent(16) + Common.PerXToCurrent(45.0F, mostCurrent.activityBA));
        coding._getdisablescroolbar(mostCurrent.activityBA, mostCurrent._scrollview_nerkh);
        return "";
    }

    /**
     * Prepares the selection dialog: event prefix MT_list_Dialog, a custom view 80%y tall, colours
     * and fonts. It is shown later by the list button. Failures are recorded and ignored, so the
     * screen still opens.
     */
    public static String _show_dialog() throws Exception {
        try {
            mostCurrent._mt_list_dialog.Initialize(mostCurrent.activityBA, "MT_list_Dialog");
            mostCurrent._mt_list_dialog.PositiveText(BA.ObjectToCharSequence(coding._tb(mostCurrent.activityBA,
                    mostCurrent._cursor_language.GetString("dialog"), 2)));
            mostCurrent._mt_list_dialog.BackgroundColor(-14211018);
            mostCurrent._mt_list_dialog.PositiveColor(Colors.White);
            mostCurrent._mt_list_dialog.TitleColor(Colors.White);
            mostCurrent._mt_list_dialog.Typeface(starter._font_iranbold.getObject(), starter._font_iran.getObject());
            mostCurrent._mt_list_dialog.CustomView(false, Common.PerYToCurrent(80.0F, mostCurrent.activityBA));
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        return "";
    }

    /**
     * Called by every download callback and at the end of every scan. While any flag from 0 to
     * _i_chk is unset it does nothing; once all are set it loads, draws and dismisses the loading
     * dialog. A later call can load again, and each load clears and redraws both views.
     */
    public static String _str() throws Exception {
        try {
            int last = _i_chk;
            String status = "";
            // wait until every file of the period has been checked or downloaded
            for (int i = 0; i <= last; i++) {
                if (!_chk_filee[i]) {
                    status = "error";
                    break;
                }
            }
            if (!status.equals("error")) {
                _lod_nerk_api();
                try {
                    // Dismiss throws if no loading dialog was captured. That is logged, and the
                    // drawn chart stays.
                    mostCurrent._dialog_lod.Dismiss();
                } catch (Exception e) {
                    processBA.setLastException(e);
                    Common.LogImpl("019202067", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                }
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("019202071", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        return "";
    }

    /**
     * Checks the default locale. _dialogs_rtl calls this through JavaObject by name.
     */
    public static boolean isRTL() {
        return isRTL(Locale.getDefault());
    }

    /**
     * True when the first character of the locale's display name has a right-to-left bidi class,
     * plain or Arabic.
     */
    public static boolean isRTL(Locale locale) {
        byte directionality = Character.getDirectionality(locale.getDisplayName().charAt(0));
        return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * Year scan as a resumable state machine. State 0 shows the loading dialog, states 1 to 18
     * loop _i from 0 to 11, state 16 sleeps 300 ms, and state 19 calls _str. Each pass names one
     * file and then either marks it ready, starts its download or, while offline, marks it done
     * with no data.
     */
    public static class ResumableSub_chk_file_yaer extends BA.ResumableSub {
        int limit;
        int step;
        int _i = 0;
        chart parent;

        public ResumableSub_chk_file_yaer(chart parent) {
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
                        chart.mostCurrent._builder.Initialize(chart.mostCurrent.activityBA, "Dialog_lod");
                        chart.mostCurrent._builder.BackgroundColor(-14211018);
                        chart.mostCurrent._builder.Typeface(starter._font_iran.getObject(),
                                starter._font_iranbold.getObject());
                        chart.mostCurrent._builder.Title(BA.ObjectToCharSequence(coding._tb(
                                chart.mostCurrent.activityBA, chart.mostCurrent._cursor_language.GetString("lod"), 1)));
                        chart.mostCurrent._builder.TitleColor(Colors.White);
                        chart.mostCurrent._builder.BackgroundColor(-14211018);
                        chart.mostCurrent._builder.ContentColor(Colors.White);
                        chart.mostCurrent._builder.Content(BA.ObjectToCharSequence(coding._tb(
                                chart.mostCurrent.activityBA, chart.mostCurrent._cursor_language.GetString("lod"), 3)));
                        chart.mostCurrent._builder.Progress(true, 0);
                        chart.mostCurrent._builder.ProgressIndeterminateStyle(false);
                        chart.mostCurrent._builder.Show();
                        continue;
                    case 1:
                        state = 16;
                        step = 1;
                        limit = 11;
                        _i = 0;
                        state = 17;
                        continue;
                    case 3:
                        state = 4;
                        // _tarikh[_i] comes from coding._name_tarikh3 with _i. The x values are
                        // just 1 to 12, since the year chart builds its own labels.
                        chart._tarikh[_i] = coding._name_tarikh3(chart.mostCurrent.activityBA, BA.NumberToString(_i));
                        chart._xvals[_i] = BA.NumberToString(_i + 1);
                        chart._namea[_i] = chart._name_file + chart._tarikh[_i] + ".txt";
                        continue;
                    case 4:
                        state = 15;
                        // A cached file is marked at state 14; a missing one goes on to the
                        // connection check at state 7.
                        if (!File.Exists(File.getDirInternal(), chart._namea[_i])) {
                            state = 6;
                            continue;
                        }
                        state = 14;
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 12;
                        if (coding._isconnectedtointernet(chart.mostCurrent.activityBA)) {
                            state = 9;
                            continue;
                        }
                        state = 11;
                        continue;
                    case 9:
                        state = 12;
                        // The flag is left for the nerkh_<_i> callback to set once the download
                        // ends.
                        chart.mostCurrent._retrofit.Download("nerkh_" + BA.NumberToString(_i),
                                main._path_url + "files/arz/save/" + chart._namea[_i]);
                        continue;
                    case 11:
                        state = 12;
                        // Offline the flag is set at once, so _str is not held up; the point loads
                        // as 0.
                        chart._chk_filee[_i] = true;
                        continue;
                    case 12:
                        state = 15;
                        continue;
                    case 14:
                        state = 15;
                        chart._chk_filee[_i] = true;
                        continue;
                    case 15:
                        state = 18;
                        continue;
                    case 16:
                        state = -1;
                        // Sleep resumes this object after 300 ms at state 19. Downloads started in
                        // the loop may still be running then.
                        Common.Sleep(chart.mostCurrent.activityBA, this, 300);
                        state = 19;
                        return;
                    case 17:
                        state = 16;
                        // Counted-loop test: the body at state 3 runs while _i <= limit; otherwise
                        // control goes to state 16.
                        if (step > 0 && _i <= limit || step < 0 && _i >= limit) {
                            state = 3;
                        }
                        continue;
                    case 18:
                        state = 17;
                        _i = _i + step;
                        continue;
                    case 19:
                        state = -1;
                        chart._str();
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Month scan, with the same states as the year scan but ten points, taken three days apart.
     */
    public static class ResumableSub_chk_file_mah extends BA.ResumableSub {
        int limit;
        int step;
        int _i = 0;
        chart parent;

        public ResumableSub_chk_file_mah(chart parent) {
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
                        chart.mostCurrent._builder.Initialize(chart.mostCurrent.activityBA, "Dialog_lod");
                        chart.mostCurrent._builder.BackgroundColor(-14211018);
                        chart.mostCurrent._builder.Typeface(starter._font_iran.getObject(),
                                starter._font_iranbold.getObject());
                        chart.mostCurrent._builder.Title(BA.ObjectToCharSequence(coding._tb(
                                chart.mostCurrent.activityBA, chart.mostCurrent._cursor_language.GetString("lod"), 1)));
                        chart.mostCurrent._builder.TitleColor(Colors.White);
                        chart.mostCurrent._builder.BackgroundColor(-14211018);
                        chart.mostCurrent._builder.ContentColor(Colors.White);
                        chart.mostCurrent._builder.Content(BA.ObjectToCharSequence(coding._tb(
                                chart.mostCurrent.activityBA, chart.mostCurrent._cursor_language.GetString("lod"), 3)));
                        chart.mostCurrent._builder.Progress(true, 0);
                        chart.mostCurrent._builder.ProgressIndeterminateStyle(false);
                        chart.mostCurrent._builder.Show();
                        continue;
                    case 1:
                        state = 16;
                        step = 1;
                        limit = 9;
                        _i = 0;
                        state = 17;
                        continue;
                    case 3:
                        state = 4;
                        // one point every three days
                        chart._tarikh[_i] = coding._name_file(chart.mostCurrent.activityBA,
                                BA.NumberToString(chart.mostCurrent._mpd.getPersianDay() - _i * 3));
                        // Labels fill from the end: _xvals[9] belongs to the current day and
                        // _xvals[0] to the day 27 days back.
                        chart._xvals[9 - _i] = coding._name_tarikh2(chart.mostCurrent.activityBA,
                                BA.NumberToString(chart.mostCurrent._mpd.getPersianDay() - _i * 3));
                        chart._namea[_i] = chart._name_file + chart._tarikh[_i] + ".txt";
                        continue;
                    case 4:
                        state = 15;
                        if (!File.Exists(File.getDirInternal(), chart._namea[_i])) {
                            state = 6;
                            continue;
                        }
                        state = 14;
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 12;
                        if (coding._isconnectedtointernet(chart.mostCurrent.activityBA)) {
                            state = 9;
                            continue;
                        }
                        state = 11;
                        continue;
                    case 9:
                        state = 12;
                        chart.mostCurrent._retrofit.Download("nerkh_" + BA.NumberToString(_i),
                                main._path_url + "files/arz/save/" + chart._namea[_i]);
                        continue;
                    case 11:
                        state = 12;
                        chart._chk_filee[_i] = true;
                        continue;
                    case 12:
                        state = 15;
                        continue;
                    case 14:
                        state = 15;
                        chart._chk_filee[_i] = true;
                        continue;
                    case 15:
                        state = 18;
                        continue;
                    case 16:
                        state = -1;
                        Common.Sleep(chart.mostCurrent.activityBA, this, 300);
                        state = 19;
                        return;
                    case 17:
                        state = 16;
                        if (step > 0 && _i <= limit || step < 0 && _i >= limit) {
                            state = 3;
                        }
                        continue;
                    case 18:
                        state = 17;
                        _i = _i + step;
                        continue;
                    case 19:
                        state = -1;
                        chart._str();
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Week scan over _i 0 to 6 in one-day steps. The dialog step runs inside a try: a failure
     * there goes to state 5 and is recorded, and the scan goes on without a loading dialog.
     */
    public static class ResumableSub_chk_file extends BA.ResumableSub {
        int limit;
        int step;
        int _i = 0;
        chart parent;

        public ResumableSub_chk_file(chart parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                state = 6;
                                catchState = 5;
                                state = 3;
                                continue;
                            case 3:
                                state = 6;
                                catchState = 5;
                                chart.mostCurrent._builder.Initialize(chart.mostCurrent.activityBA, "Dialog_lod");
                                chart.mostCurrent._builder.BackgroundColor(-14211018);
                                chart.mostCurrent._builder.Typeface(starter._font_iran.getObject(),
                                        starter._font_iranbold.getObject());
                                chart.mostCurrent._builder.Title(BA.ObjectToCharSequence(coding._tb(
                                        chart.mostCurrent.activityBA,
                                        chart.mostCurrent._cursor_language.GetString("lod"), 1)));
                                chart.mostCurrent._builder.TitleColor(Colors.White);
                                chart.mostCurrent._builder.BackgroundColor(-14211018);
                                chart.mostCurrent._builder.ContentColor(Colors.White);
                                chart.mostCurrent._builder.Content(BA.ObjectToCharSequence(coding._tb(
                                        chart.mostCurrent.activityBA,
                                        chart.mostCurrent._cursor_language.GetString("lod"), 3)));
                                chart.mostCurrent._builder.Progress(true, 0);
                                chart.mostCurrent._builder.ProgressIndeterminateStyle(false);
                                chart.mostCurrent._builder.Show();
                                continue;
                            case 5:
                                state = 6;
                                catchState = 0;
                                continue;
                            case 6:
                                state = 21;
                                catchState = 0;
                                step = 1;
                                limit = 6;
                                _i = 0;
                                state = 22;
                                continue;
                            case 8:
                                state = 9;
                                // _xvals[6 - _i] keeps the chart labels oldest first while the
                                // file names stay newest first.
                                chart._tarikh[_i] = coding._name_file(chart.mostCurrent.activityBA,
                                        BA.NumberToString(chart.mostCurrent._mpd.getPersianDay() - _i));
                                chart._xvals[6 - _i] = coding._name_tarikh2(chart.mostCurrent.activityBA,
                                        BA.NumberToString(chart.mostCurrent._mpd.getPersianDay() - _i));
                                chart._namea[_i] = chart._name_file + chart._tarikh[_i] + ".txt";
                                continue;
                            case 9:
                                state = 20;
                                if (!File.Exists(File.getDirInternal(), chart._namea[_i])) {
                                    state = 11;
                                    continue;
                                }
                                state = 19;
                                continue;
                            case 11:
                                state = 12;
                                continue;
                            case 12:
                                state = 17;
                                if (coding._isconnectedtointernet(chart.mostCurrent.activityBA)) {
                                    state = 14;
                                    continue;
                                }
                                state = 16;
                                continue;
                            case 14:
                                state = 17;
                                chart.mostCurrent._retrofit.Download("nerkh_" + BA.NumberToString(_i),
                                        main._path_url + "files/arz/save/" + chart._namea[_i]);
                                continue;
                            case 16:
                                state = 17;
                                chart._chk_filee[_i] = true;
                                continue;
                            case 17:
                                state = 20;
                                continue;
                            case 19:
                                state = 20;
                                chart._chk_filee[_i] = true;
                                continue;
                            case 20:
                                state = 23;
                                continue;
                            case 21:
                                state = -1;
                                Common.Sleep(chart.mostCurrent.activityBA, this, 300);
                                state = 24;
                                return;
                            case 22:
                                state = 21;
                                if (step > 0 && _i <= limit || step < 0 && _i >= limit) {
                                    state = 8;
                                }
                                continue;
                            case 23:
                                state = 22;
                                _i = _i + step;
                                continue;
                            case 24:
                                state = -1;
                                chart._str();
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    chart.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Runs after onResume returns and raises activity_resume only if the posting instance is still
     * mostCurrent. The weak reference does not keep a destroyed activity alive meanwhile.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            chart current = chart.mostCurrent;
            if (current != null && current == activity.get()) {
                chart.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (chart) Resume **");
                if (current != chart.mostCurrent) {
                    return;
                }
                chart.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Raises activity_keypress. True or null means handled; false lets the back key finish the
     * activity and sends other keys to the system default.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            // Posted path for the back key; its return value is not used.
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) chart.processBA.raiseEvent2(chart.this._activity, false, "activity_keypress",
                    false, keyCode);
            if (handled != null && !handled) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    chart.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Turns a menu tap into the item's click event, with the item title as sender.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            chart.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the root layout has a width, fixes the root's layout params to the
     * measured size, then runs setup once. It stops when setup has already run or no instance is
     * current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (chart.afterFirstLayout) {
                return;
            }
            if (chart.mostCurrent == null) {
                return;
            }
            // A zero width means layout has not happened yet, so it checks again in 5 ms.
            if (chart.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            chart.mostCurrent.layout.getLayoutParams().height = chart.mostCurrent.layout.getHeight();
            chart.mostCurrent.layout.getLayoutParams().width = chart.mostCurrent.layout.getWidth();
            chart.afterFirstLayout = true;
            chart.mostCurrent.afterFirstLayout();
        }
    }
}
