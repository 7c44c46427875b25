/*
 * Runs the app's ad placements from one instance: bottom banners, native ads, full-screen
 * interstitials, app-open ads, and an exit dialog that hosts a 300x250 dip ad. Each placement
 * reads one line of the internal data.txt (0 native, 1 full-screen and second banner, 2 exit, 3
 * main banner). It passes that line and the placement's _tartib_* counter to coding._tb and
 * switches on the resulting label. The label decides between AdMob views, AdMob native ads built
 * through JavaObject, and Adivery ads. SDK callbacks arrive as subs named after each event prefix.
 * Several of them move the counters and call the loader again, or set the _iad_boolean,
 * _iad_boolean_yekta and _exit_boolean flags that the show methods check. _initialize must run
 * before anything else, because it resets the fields and then supplies the activity, fonts, ad
 * unit ids, Adivery and the exit dialog.
 */
package com.selbevex.nerkh;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4j.object.JavaObject;

/**
 * A B4A class instance. Subs are found by name through htSubs, and SDK events are delivered to the
 * `_<prefix>_<event>` methods below. The owning activity must call `_initialize` before any load
 * or show method, since those read `_act`, the `_tk_*` ids and `_adivery`.
 */
public class tabighat extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so one sub table is shared by every instance. The first instance to initialize fills
     * it through `loadHtSubs`, and later instances pass it to their BA directly.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA only once per instance, then runs class_globals. Because the class_globals
     * step sits outside the null check, calling this again keeps the BA but resets every field
     * below to its default.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.selbevex.nerkh.tabighat");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either branch ends in class_globals, which overwrites all the ad state. Callers that
        // need a field such as `_act` must therefore assign it after this method returns.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", tabighat.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The AdMob interstitial. `_lod_admob_full` loads it under event prefix "admob_full", and
 * `_show_full` shows it only while `_iad_boolean` is true.
 */
public com.taldevio.googleadssdk.InterstitialAdWrapper _iad = null;
/**
 * Set true in `admob_full_onadloaded` only when `_iad.IsLoaded()` confirms it, and false when that
 * check fails. This is the readiness gate for every AdMob branch of `_show_full`.
 */
public boolean _iad_boolean = false;
/**
 * Readiness of the Adivery interstitial. It is set true by `_on_interstitial_ad_loaded` and
 * `_yekta_full_adloaded`, and read by `_show_full` cases 1 and 5.
 */
public boolean _iad_boolean_yekta = false;
/**
 * Starts true and is cleared the first time an app-open ad is shown or attempted. After that,
 * `_openad_onadloaded` and `_show_app_open_adivery` do nothing for the rest of this instance's
 * life.
 */
public boolean _appopen_boolen = false;
/**
 * The lines of the internal data.txt. Each rotation method rereads the file, so changes written to
 * it take effect on the next call without re-initializing.
 */
public anywheresoftware.b4a.objects.collections.List _list_updet = null;
/**
 * Rotation slot for the exit ad. `_lod_exit` clamps it into 2..5 before use, so incrementing past
 * 5 wraps back to 2.
 */
public int _tartib_exit = 0;
public int _tartib_full = 0;
/**
 * Rotation slot for native ads, clamped into 2..4 by `_show_native`. Failure handlers increment it
 * and call `_show_native` again.
 */
public int _tartib_native = 0;
/**
 * Rotation slot for the main banner, clamped into 2..4 by `_show_baner`.
 */
public int _tartib_baner = 0;
public int _tartib_baner2 = 0;
/**
 * Holds the last value passed to `_tapsell_full_onadavailable`.
 */
public String _ad = "";
/**
 * A 300x250 dip container created in `_initialize`. Exit ads of every provider are added to it,
 * and `_mt_exit_dialog_customviewready` places it inside the exit dialog.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel_lod_native_exit = null;
/**
 * True once an exit ad has loaded into `_panel_lod_native_exit`. `_show_exit2` shows the dialog
 * only in that case, and otherwise calls main's exit_app directly.
 */
public boolean _exit_boolean = false;
/**
 * Container for the Tapsel-style native layout built by `_tapsel_native` and
 * `_tapsel_native_list`. It is created hidden, made visible by `_native_main_onadavailable` or
 * `_native_list_onadavailable`, and hidden again when an AdMob main banner loads.
 */
public anywheresoftware.b4a.objects.PanelWrapper _adpanel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldescription1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivlogo1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncalltoaction1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsponsored1 = null;
/**
 * The host activity, assigned by `_initialize`. The AdMob banners and `_yekta_baner2` are added
 * directly to it at the screen bottom rather than to a panel.
 */
public anywheresoftware.b4a.objects.ActivityWrapper _act = null;
/**
 * The panel most recently passed to `_show_native`. Retry paths (`_banner_big_ad_error`,
 * `_tapsel_native_list`'s catch) reuse it because the original panel is not otherwise available
 * there.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel_native = null;
/**
 * The exit dialog built by `_lod_dialog`. Its events go to `_mt_exit_dialog_*` because it is
 * initialized with the prefix "MT_Exit_Dialog".
 */
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mt_exit_dialog = null;
/**
 * The panel most recently passed to `_show_baner`.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pan_baner = null;
/**
 * The Adivery SDK entry point, initialized in `_initialize` with `_key_yekta`. Interstitial and
 * app-open calls pass a placement id string to it.
 */
public com.adivery.b4a.Adivery _adivery = null;
/**
 * The Adivery bottom banner. AdMob banner and native-main load handlers hide it when both
 * providers were started for the same slot.
 */
public com.adivery.b4a.AdiveryBannerAd _banner = null;
public com.adivery.b4a.AdiveryBannerAd _banner_exit = null;
public com.adivery.b4a.AdiveryBannerAd _banner_big = null;
/**
 * Adivery app and placement ids, assigned as fixed strings in `_initialize`.
 */
public String _key_yekta = "";
public String _token_full = "";
public String _token_exit = "";
public String _token_falagsi = "";
public String _token_appopen = "";
/**
 * The call-to-action button shared by `_admob_native_list` and `_admob_native_main`. Each run
 * re-initializes it before adding it to its own layout.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btaction = null;
/**
 * The AdMob app-open ad. It is loaded by `_lod_appopen` under prefix "OpenAd" and shown from
 * `_openad_onadloaded`.
 */
public com.taldevio.googleadssdk.AppOpenAdWrapper _appopenad = null;
public Object _obj = null;
/**
 * A single AdView reused by every `_admob_baner_main` call. Each call re-initializes it and adds
 * it to `_act` again.
 */
public com.taldevio.googleadssdk.AdViewWrapper _adview_main = null;
/**
 * The AdMob ad unit ids. `_initialize` fills them from data.txt lines through `coding._tb`; any id
 * after a failing line keeps its empty default.
 */
public String _tk_appopen = "";
public String _tk_full = "";
public String _tk_baner_exit = "";
public String _tk_navite_exit = "";
public String _tk_native_main = "";
public String _tk_native_list1 = "";
public String _tk_native_list2 = "";
public String _tk_native_list3 = "";
public String _tk_baner_main = "";
public String _tk_baner1 = "";
public String _tk_baner2 = "";
public String _tk_baner3 = "";
/**
 * Reset to 0 whenever the AdMob interstitial reports a successful load.
 */
public int _nb_full_admob = 0;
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
public coin _coin = null;
public firebasemessaging _firebasemessaging = null;
	/**
	 * Stores the sender and always reports SubNotFound. B4A then dispatches the named sub through
	 * the reflected htSubs table instead.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
/**
 * Creates a new adaptive AdView, full screen width, for the given unit id and pins it to the
 * bottom of the activity. Its top is 100%y minus the ad height; for example, on a 1920 px screen
 * with a 150 px ad the top is 1770. Events go to `_admob_baner_on*`.
 */
public String  _admob_baner(String _tk) throws Exception{
com.taldevio.googleadssdk.AdViewWrapper _adview = null;
anywheresoftware.b4a.keywords.Common.LogImpl("09240580","show_admob_baner : ",anywheresoftware.b4a.keywords.Common.Colors.Green);
try {
_adview = new com.taldevio.googleadssdk.AdViewWrapper();
// `SIZE_ADAPTIVE` receives the full screen width (100%x), so the AdView computes its height for
// that width.
_adview.Initialize(ba,"admob_baner",_tk,_adview.SIZE_ADAPTIVE(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)));
_act.AddView((android.view.View)(_adview.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_adview.getAdHeight(ba)),_adview.getAdWidth(ba),_adview.getAdHeight(ba));
_adview.LoadAd();
 } 
       catch (Exception e31) {
			// Any failure during creation or placement is only recorded as the last exception. No
			// rotation step follows, so the slot stays empty.
			ba.setLastException(e31);};
return "";
}
/**
 * Places the shared `_adview_main` on the activity's bottom edge, with the same geometry as
 * `_admob_baner`. It loads `_tk_baner_main`, and its callbacks go to `_admob_baner_main_on*`.
 */
public String  _admob_baner_main(anywheresoftware.b4a.objects.PanelWrapper _pan) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.LogImpl("09633794","show_admob_baner_main : ",anywheresoftware.b4a.keywords.Common.Colors.Green);
// Re-initializing the existing wrapper creates a fresh AdView each time. The prefix
// "admob_baner_main" ties it to the handlers below.
_adview_main.Initialize(ba,"admob_baner_main",_tk_baner_main,_adview_main.SIZE_ADAPTIVE(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)));
_act.AddView((android.view.View)(_adview_main.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_adview_main.getAdHeight(ba)),_adview_main.getAdWidth(ba),_adview_main.getAdHeight(ba));
_adview_main.LoadAd();
 } 
       catch (Exception e11) {
			ba.setLastException(e11);};
return "";
}
public String  _admob_baner_main_onadclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("09961476","AdView_onAdClosed",0);
return "";
}
/**
 * A failed AdMob main banner is only logged. Whatever other provider `_show_baner` started for the
 * same slot remains visible.
 */
public String  _admob_baner_main_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("09764866","admob_baner_ErrorCode"+BA.NumberToString(_errorcode),anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
public String  _admob_baner_main_onadleftapplication() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("09895939","AdView_onAdLeftApplication",0);
return "";
}
/**
 * When both AdMob and another provider were started for one slot (`_show_baner` cases 4 and 5),
 * this hides the Adivery banner and the Tapsel panel so that only the AdMob banner shows.
 */
public String  _admob_baner_main_onadloaded() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.LogImpl("09699330","admob_baner_ReceiveAd",anywheresoftware.b4a.keywords.Common.Colors.Blue);
// The `IsInitialized` checks are needed because the other provider may never have been created for
// this slot. Calling `setVisible` on an uninitialized wrapper would throw.
if (_banner.IsInitialized()) { 
_banner.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (_adpanel1.IsInitialized()) { 
_adpanel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e11) {
			ba.setLastException(e11);};
return "";
}
public String  _admob_baner_main_onadopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("09830401","admob_baner_presentscreen",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public String  _admob_baner_onadclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("09568260","AdView_onAdClosed",0);
return "";
}
public String  _admob_baner_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("09371649","admob_baner_ErrorCode"+BA.NumberToString(_errorcode),anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
public String  _admob_baner_onadleftapplication() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("09502723","AdView_onAdLeftApplication",0);
return "";
}
/**
 * The counterpart for `_admob_baner` (used by `_show_baner2` case 2, which also starts
 * `_yekta_baner2`). Only the Adivery banner needs hiding here.
 */
public String  _admob_baner_onadloaded() throws Exception{
if (_banner.IsInitialized()) { 
_banner.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public String  _admob_baner_onadopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("09437185","admob_baner_presentscreen",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public String  _admob_baner250_exit_onadclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("011272196","AdView_onAdClosed",0);
return "";
}
/**
 * Clearing the flag makes `_show_exit2` skip the dialog and exit straight away. Unlike a native
 * exit failure, this does not advance the exit rotation.
 */
public String  _admob_baner250_exit_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("011075585","admob_baner250_exit_FailedToReceiveAd"+BA.NumberToString(_errorcode),anywheresoftware.b4a.keywords.Common.Colors.Blue);
_exit_boolean = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public String  _admob_baner250_exit_onadleftapplication() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("011206659","AdView_onAdLeftApplication",0);
return "";
}
/**
 * Marks the exit ad as ready and hides the Adivery exit banner that `_lod_exit` case 4 may have
 * placed in the same panel.
 */
public String  _admob_baner250_exit_onadloaded() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.LogImpl("011010050","admob_baner250_exit_ReceiveAd",anywheresoftware.b4a.keywords.Common.Colors.Blue);
_exit_boolean = anywheresoftware.b4a.keywords.Common.True;
if (_banner_exit.IsInitialized()) { 
_banner_exit.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e9) {
			// If anything above throws, the handler moves to the next exit slot and reloads, then
			// clears the flag so the dialog stays closed until a new exit ad loads.
			ba.setLastException(e9);
_tartib_exit = (int) (_tartib_exit+1);
_lod_exit();
_exit_boolean = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public String  _admob_baner250_exit_onadopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("011141122","AdView_onAdOpened",0);
return "";
}
/**
 * After an AdMob interstitial closes, this counts the view in `main._nb_full`, restarts the
 * rotation at slot 2 and preloads the next full-screen ad.
 */
public String  _admob_full_onaddismissedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("014286849","onAdDismissedFullScreenContent",0);
main._nb_full = (int) (main._nb_full+1);
_tartib_full = (int) (2);
_lod_full();
return "";
}
/**
 * A load failure is only logged. `_iad_boolean` keeps its previous value and the rotation is not
 * advanced here.
 */
public String  _admob_full_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("014090243","admob_full_ReceiveAd"+BA.NumberToString(_errorcode),anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
public String  _admob_full_onadfailedtoshowfullscreencontent(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("014221313","onAdFailedToShowFullScreenContent, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),0);
return "";
}
public String  _admob_full_onadimpression() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("014352385","onAdImpression",0);
return "";
}
/**
 * The loaded callback is confirmed with `IsLoaded`. If that check fails, the code advances to the
 * next slot and loads again; for example, `_tartib_full` 4 becomes 5, which `_lod_full` clamps
 * back to 2.
 */
public String  _admob_full_onadloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("014024706","admob_full_onAdLoaded",0);
if (_iad.IsLoaded()) { 
_iad_boolean = anywheresoftware.b4a.keywords.Common.True;
_nb_full_admob = (int) (0);
 }else {
_iad_boolean = anywheresoftware.b4a.keywords.Common.False;
_tartib_full = (int) (_tartib_full+1);
_lod_full();
 };
return "";
}
public String  _admob_full_onadshowedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("014155777","onAdShowedFullScreenContent",0);
return "";
}
/**
 * Starts the resumable loader and returns as soon as it reaches its Wait For. The panel is filled
 * later, when the ad arrives.
 */
public void  _admob_native_list(anywheresoftware.b4a.objects.PanelWrapper _pan,String _tk) throws Exception{
ResumableSub_admob_native_list rsub = new ResumableSub_admob_native_list(this,_pan,_tk);
rsub.resume(ba, null);
}
/**
 * The state machine for `_admob_native_list`. Locals are fields so they survive the suspension
 * between requesting and receiving the native ad.
 */
public static class ResumableSub_admob_native_list extends BA.ResumableSub {
public ResumableSub_admob_native_list(tabighat parent,PanelWrapper _pan,String _tk) {
this.parent = parent;
this._pan = _pan;
this._tk = _tk;
}
tabighat parent;
PanelWrapper _pan;
String _tk;
/**
 * Panel width and height are read once, before the request, so the layout uses the panel size at
 * call time.
 */
int _wid = 0;
int _hig = 0;
JavaObject _ctxt = null;
JavaObject _builder = null;
Object _onunifiedadloadedlistener = null;
JavaObject _listener = null;
JavaObject _adloader = null;
JavaObject _adrequestbuilder = null;
String _methodname = "";
Object[] _args = null;
JavaObject _nativead = null;
JavaObject _nativeadview = null;
PanelWrapper _pnativeadview = null;
PanelWrapper _content = null;
JavaObject _logo = null;
PanelWrapper _logoview = null;
LabelWrapper _lblad = null;
LabelWrapper _lbl = null;
ColorDrawable _cd = null;
ColorDrawable _cd3 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("010027009","LoadNativeAd: ",Colors.Green);
break;
// Entering the try region. State 10 is the exit state, and 9 is the handler.
case 1:
//try
this.state = 10;
this.catchState = 9;
this.state = 3;
break;
case 3:
this.state = 4;
this.catchState = 9;
_wid = _pan.getWidth();
_hig = _pan.getHeight();
_ctxt = new JavaObject();
_ctxt.InitializeContext(ba);
_builder = new JavaObject();
// `AdLoader.Builder` takes the activity context and the ad unit id passed as `_tk`.
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{_ctxt.getObject(),_tk});
// Creates a proxy for `OnNativeAdLoadedListener` whose callback is raised as the UnifiedAdLoaded
// event on the UI thread. The Wait For below matches that event by name and by the builder as
// sender.
_onunifiedadloadedlistener = _builder.CreateEventFromUI(ba,"com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener".replace("/","."),"UnifiedAdLoaded",Common.Null);
_builder.RunMethod("forNativeAd",new Object[]{_onunifiedadloadedlistener});
_listener = new JavaObject();
// The listener class is looked up by name from the package name plus `tabighat$MyAdListener`. It
// resolves only while the application package is the same as this class's package. The prefix
// "NativeAd" routes callbacks to `_nativead_*` subs.
_listener.InitializeNewInstance(B4AApplication.getPackageName()+".tabighat$MyAdListener",new Object[]{"NativeAd",parent});
_builder.RunMethod("withAdListener",new Object[]{_listener.getObject()});
_adloader = new JavaObject();
_adloader = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_builder.RunMethod("build",(Object[]) Common.Null));
_adrequestbuilder = new JavaObject();
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[]) Common.Null);
// The request is sent before the Wait For is registered. Both steps run on the UI thread within
// this pass, so the loaded event cannot be handled before the wait exists.
_adloader.RunMethod("loadAd",new Object[]{_adrequestbuilder.RunMethod("build",(Object[]) Common.Null)});
// Suspends until `onNativeAdLoaded` fires. A failed load never raises this event, so the sub stays
// suspended, the panel is left unchanged, and only `_nativead_failedtoreceivead` logs the error.
Common.WaitFor("unifiedadloaded_event", ba, this, _builder.getObject());
this.state = 11;
return;
case 11:
this.state = 4;
// `result[0]` is the listener method name and `result[1]` its argument array. The first argument
// is the `NativeAd` object.
_methodname = (String) result[0];
_args = (Object[]) result[1];
_nativead = new JavaObject();
_nativead = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_args[(int) (0)]);
_nativeadview = new JavaObject();
// A `NativeAdView` is required as the root so the SDK can track clicks and impressions on the
// registered asset views. It is wrapped as a panel so B4A can add children to it.
_nativeadview.InitializeNewInstance("com/google/android/gms/ads/nativead/NativeAdView".replace("/","."),new Object[]{_ctxt.getObject()});
_pnativeadview = new PanelWrapper();
_pnativeadview = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup) _nativeadview.getObject());
_content = new PanelWrapper();
_content.Initialize(ba,"");
_pnativeadview.AddView((View)(_content.getObject()),(int) (0),(int) (0),_wid,_hig);
_logo = new JavaObject();
// `getIcon` may return null. The wrapper is then uninitialized and state 4 skips the icon.
_logo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_nativead.RunMethod("getIcon",(Object[]) Common.Null));
break;

case 4:
//if
this.state = 7;
if (_logo.IsInitialized()) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_logoview = new PanelWrapper();
_logoview.Initialize(ba,"");
_logoview.setBackground((Drawable)(_logo.RunMethod("getDrawable",(Object[]) Common.Null)));
// A square icon inset by 2%x. For a 1080 px screen and a 240 px panel, the inset is 21 px and the
// side is 240 - 43 = 197 px.
_content.AddView((View)(_logoview.getObject()),Common.PerXToCurrent((float) (2),ba),Common.PerXToCurrent((float) (2),ba),(int) (_hig-Common.PerXToCurrent((float) (4),ba)),(int) (_hig-Common.PerXToCurrent((float) (4),ba)));
// Registering each asset view lets the SDK attribute taps on it to the ad.
_nativeadview.RunMethod("setIconView",new Object[]{_logoview.getObject()});
break;

case 7:
this.state = 10;
_lblad = new LabelWrapper();
_lblad.Initialize(ba,"");
_lblad.setTextSize((float) (10));
_lblad.setTextColor(Colors.Black);
_lblad.setColor(-1921221);
_lblad.setText(BA.ObjectToCharSequence("AD"));
_lblad.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lblad.setGravity(Gravity.CENTER);
// A small "AD" badge, 25x12 dip, centered on the top edge. With wid 1000 and 3 px per dip, the
// left edge is 500 - 36 = 464 and the width is 75 px.
_content.AddView((View)(_lblad.getObject()),(int) (_wid/(double)2-Common.DipToCurrent((int) (12))),(int) (0),Common.DipToCurrent((int) (25)),Common.DipToCurrent((int) (12)));
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setTextSize((float) (14));
_lbl.setTextColor(Colors.White);
_lbl.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
_lbl.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getHeadline",(Object[]) Common.Null)));
// The headline starts 5%x right of the icon (of the left edge when the ad has none). It takes the
// width left after reserving 34%x for the action button area.
_content.AddView((View)(_lbl.getObject()),(int) ((_logoview == null ? 0 : _logoview.getWidth())+Common.PerXToCurrent((float) (5),ba)),(int) (0),(int) (_wid-Common.PerXToCurrent((float) (34),ba)-(_logoview == null ? 0 : _logoview.getWidth())),_hig);
_nativeadview.RunMethod("setHeadlineView",new Object[]{_lbl.getObject()});
// The shared button is re-initialized here, creating a new view before it joins this layout.
parent._btaction.Initialize(ba,"");
_cd = new ColorDrawable();
// A 55 dip corner radius rounds the button ends fully at its height.
_cd.Initialize(-1921221,Common.DipToCurrent((int) (55)));
parent._btaction.setBackground((Drawable)(_cd.getObject()));
parent._btaction.setTextColor(Colors.Black);
parent._btaction.setTextSize((float) (12));
parent._btaction.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getCallToAction",(Object[]) Common.Null)));
// The button is 27%x by 10%x, right-aligned with a 1%x margin and centered vertically. With a 1080
// px screen, wid 1000 and hig 240, that gives left 698, top (240 - 108) / 2 = 66 and width 291.
_content.AddView((View)(parent._btaction.getObject()),(int) (_wid-Common.PerXToCurrent((float) (28),ba)),(int) ((_hig-Common.PerXToCurrent((float) (10),ba))/(double)2),Common.PerXToCurrent((float) (27),ba),Common.PerXToCurrent((float) (10),ba));
_nativeadview.RunMethod("setCallToActionView",new Object[]{parent._btaction.getObject()});
// `setNativeAd` comes after all asset views are registered, so the SDK binds the ad to the
// complete view.
_nativeadview.RunMethod("setNativeAd",new Object[]{_nativead.getObject()});
// Clearing the panel first removes any earlier ad or placeholder, so repeated loads do not stack
// views.
_pan.RemoveAllViews();
_pan.AddView((View)(_pnativeadview.getObject()),(int) (0),(int) (0),_wid,_hig);
_cd3 = new ColorDrawable();
_cd3.Initialize(-12434878,Common.DipToCurrent((int) (5)));
_pan.setBackground((Drawable)(_cd3.getObject()));
break;

// Reached only through `catchState` 9. It logs the message and finishes normally, so a layout
// error does not propagate to the caller.
case 9:
this.state = 10;
this.catchState = 0;
Common.LogImpl("010027150",Common.LastException(ba).getMessage(),0);
break;

case 10:
this.state = -1;
this.catchState = 0;
break;

            }
        } catch (Exception e) {
            // With `catchState` 0, the failure happened outside the try region and is rethrown to
            // the caller of `resume`.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * The same AdMob native flow as `_admob_native_list`, but with a fixed size, the unit
 * `_tk_native_main`, and placement at the screen bottom inside `_pan_native`. Callbacks go to
 * `_nativead_main_*`.
 */
public void  _admob_native_main(anywheresoftware.b4a.objects.PanelWrapper _pan_native) throws Exception{
ResumableSub_admob_native_main rsub = new ResumableSub_admob_native_main(this,_pan_native);
rsub.resume(ba, null);
}
public static class ResumableSub_admob_native_main extends BA.ResumableSub {
public ResumableSub_admob_native_main(tabighat parent,PanelWrapper _pan_native) {
this.parent = parent;
this._pan_native = _pan_native;
}
tabighat parent;
PanelWrapper _pan_native;
int _wid = 0;
int _hig = 0;
JavaObject _ctxt = null;
JavaObject _builder = null;
Object _onunifiedadloadedlistener = null;
JavaObject _listener = null;
JavaObject _adloader = null;
JavaObject _adrequestbuilder = null;
String _methodname = "";
Object[] _args = null;
JavaObject _nativead = null;
JavaObject _nativeadview = null;
PanelWrapper _pnativeadview = null;
PanelWrapper _content = null;
JavaObject _logo = null;
PanelWrapper _logoview = null;
LabelWrapper _lblad = null;
LabelWrapper _lbl = null;
ColorDrawable _cd = null;
PanelWrapper _pan = null;
ColorDrawable _cd3 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("010485761","LoadNativeAd: ",Colors.Green);
break;
case 1:
//try
this.state = 10;
this.catchState = 9;
this.state = 3;
break;
case 3:
this.state = 4;
this.catchState = 9;
// The size does not depend on the panel. On a 1080 px screen at 3 px per dip, the width is 1080 -
// 48 = 1032 and the height 20%x = 216.
_wid = (int) (Common.PerXToCurrent((float) (100),ba)-Common.DipToCurrent((int) (16)));
_hig = Common.PerXToCurrent((float) (20),ba);
_ctxt = new JavaObject();
_ctxt.InitializeContext(ba);
_builder = new JavaObject();
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{_ctxt.getObject(),parent._tk_native_main});
_onunifiedadloadedlistener = _builder.CreateEventFromUI(ba,"com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener".replace("/","."),"UnifiedAdLoaded",Common.Null);
_builder.RunMethod("forNativeAd",new Object[]{_onunifiedadloadedlistener});
_listener = new JavaObject();
// The prefix "NativeAd_main" routes the ad's callbacks to `_nativead_main_*`. For example,
// `onAdLoaded` becomes `_nativead_main_receivead`.
_listener.InitializeNewInstance(B4AApplication.getPackageName()+".tabighat$MyAdListener",new Object[]{"NativeAd_main",parent});
_builder.RunMethod("withAdListener",new Object[]{_listener.getObject()});
_adloader = new JavaObject();
_adloader = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_builder.RunMethod("build",(Object[]) Common.Null));
_adrequestbuilder = new JavaObject();
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[]) Common.Null);
_adloader.RunMethod("loadAd",new Object[]{_adrequestbuilder.RunMethod("build",(Object[]) Common.Null)});
// As in the list loader, a load failure leaves this sub waiting, and `_pan_native` keeps its
// current children.
Common.WaitFor("unifiedadloaded_event", ba, this, _builder.getObject());
this.state = 11;
return;
case 11:
this.state = 4;
_methodname = (String) result[0];
_args = (Object[]) result[1];
_nativead = new JavaObject();
_nativead = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_args[(int) (0)]);
_nativeadview = new JavaObject();
_nativeadview.InitializeNewInstance("com/google/android/gms/ads/nativead/NativeAdView".replace("/","."),new Object[]{_ctxt.getObject()});
_pnativeadview = new PanelWrapper();
_pnativeadview = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup) _nativeadview.getObject());
_content = new PanelWrapper();
_content.Initialize(ba,"");
_pnativeadview.AddView((View)(_content.getObject()),(int) (0),(int) (0),_wid,_hig);
_logo = new JavaObject();
_logo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_nativead.RunMethod("getIcon",(Object[]) Common.Null));
break;

case 4:
//if
this.state = 7;
if (_logo.IsInitialized()) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_logoview = new PanelWrapper();
_logoview.Initialize(ba,"");
_logoview.setBackground((Drawable)(_logo.RunMethod("getDrawable",(Object[]) Common.Null)));
_content.AddView((View)(_logoview.getObject()),Common.PerXToCurrent((float) (2),ba),Common.PerXToCurrent((float) (2),ba),(int) (_hig-Common.PerXToCurrent((float) (4),ba)),(int) (_hig-Common.PerXToCurrent((float) (4),ba)));
_nativeadview.RunMethod("setIconView",new Object[]{_logoview.getObject()});
break;

case 7:
this.state = 10;
_lblad = new LabelWrapper();
_lblad.Initialize(ba,"");
_lblad.setTextSize((float) (10));
_lblad.setTextColor(Colors.Black);
_lblad.setColor(-1921221);
_lblad.setText(BA.ObjectToCharSequence("AD"));
_lblad.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lblad.setGravity(Gravity.CENTER);
// With wid 1032 and 3 px per dip, the badge starts at 516 - 36 = 480 px.
_content.AddView((View)(_lblad.getObject()),(int) (_wid/(double)2-Common.DipToCurrent((int) (12))),(int) (0),Common.DipToCurrent((int) (25)),Common.DipToCurrent((int) (12)));
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setTextSize((float) (14));
_lbl.setTextColor(Colors.White);
_lbl.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
_lbl.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getHeadline",(Object[]) Common.Null)));
_content.AddView((View)(_lbl.getObject()),(int) ((_logoview == null ? 0 : _logoview.getWidth())+Common.PerXToCurrent((float) (5),ba)),(int) (0),(int) (_wid-Common.PerXToCurrent((float) (34),ba)-(_logoview == null ? 0 : _logoview.getWidth())),_hig);
_nativeadview.RunMethod("setHeadlineView",new Object[]{_lbl.getObject()});
parent._btaction.Initialize(ba,"");
_cd = new ColorDrawable();
_cd.Initialize(-1921221,Common.DipToCurrent((int) (55)));
parent._btaction.setBackground((Drawable)(_cd.getObject()));
parent._btaction.setTextColor(Colors.Black);
parent._btaction.setTextSize((float) (12));
parent._btaction.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getCallToAction",(Object[]) Common.Null)));
// With wid 1032 and hig 216 on a 1080 px screen, the button sits at left 730, top (216 - 108) / 2
// = 54, size 291x108.
_content.AddView((View)(parent._btaction.getObject()),(int) (_wid-Common.PerXToCurrent((float) (28),ba)),(int) ((_hig-Common.PerXToCurrent((float) (10),ba))/(double)2),Common.PerXToCurrent((float) (27),ba),Common.PerXToCurrent((float) (10),ba));
_nativeadview.RunMethod("setCallToActionView",new Object[]{parent._btaction.getObject()});
_nativeadview.RunMethod("setNativeAd",new Object[]{_nativead.getObject()});
// Previous children of `_pan_native`, such as a Tapsel layout or an earlier native ad, are removed
// before the new ad is added.
_pan_native.RemoveAllViews();
_pan = new PanelWrapper();
_pan.Initialize(ba,"");
// The holder sits 8 dip from each side and 22%x above the screen bottom, while being 20%x tall. On
// a 1080x1920 screen, that is top 1920 - 237 = 1683 and bottom 1899, leaving a 21 px gap.
_pan_native.AddView((View)(_pan.getObject()),Common.DipToCurrent((int) (8)),(int) (Common.PerYToCurrent((float) (100),ba)-Common.PerXToCurrent((float) (22),ba)),(int) (Common.PerXToCurrent((float) (100),ba)-Common.DipToCurrent((int) (16))),Common.PerXToCurrent((float) (20),ba));
_pan.AddView((View)(_pnativeadview.getObject()),(int) (0),(int) (0),_wid,_hig);
_cd3 = new ColorDrawable();
// A transparent fill with 5 dip corners and a 1 dip border, so the ad content shows through an
// outline.
_cd3.Initialize2(Colors.Transparent,Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (1)),-1921221);
_pan.setBackground((Drawable)(_cd3.getObject()));
break;

case 9:
this.state = 10;
this.catchState = 0;
Common.LogImpl("010485866",Common.LastException(ba).getMessage(),0);
break;

case 10:
this.state = -1;
this.catchState = 0;
break;

            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * When the Adivery large banner fails, the native rotation moves to the next slot and retries in
 * the last native panel with `_tk_native_list2`.
 */
public String  _banner_big_ad_error(String _errormsg) throws Exception{
_tartib_native = (int) (_tartib_native+1);
_show_native(_panel_native,_tk_native_list2);
return "";
}
public String  _chk_updet() throws Exception{
try {
_list_updet = new anywheresoftware.b4a.objects.collections.List();
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
// The comparison uses the result of `coding._tb` at position 5, passed through `coding._fa3en`,
// then `Double.parseDouble`. Any exception aborts the check silently.
if (Double.parseDouble(coding._fa3en(ba,coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (4))),(int) (5))))>B4AApplication.getVersionCode()) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,(Object)(main.getObject()),"updet");
 };
 } 
       catch (Exception e7) {
			ba.setLastException(e7);};
return "";
}
/**
 * Default values for every field. All rotation counters start at 2, the lowest slot each clamp
 * allows. This runs on every `innerInitialize` call.
 */
public String  _class_globals() throws Exception{
_iad = new com.taldevio.googleadssdk.InterstitialAdWrapper();
_iad_boolean = anywheresoftware.b4a.keywords.Common.False;
_iad_boolean_yekta = anywheresoftware.b4a.keywords.Common.False;
_appopen_boolen = anywheresoftware.b4a.keywords.Common.True;
_list_updet = new anywheresoftware.b4a.objects.collections.List();
_tartib_exit = (int) (2);
_tartib_full = (int) (2);
_tartib_native = (int) (2);
_tartib_baner = (int) (2);
_tartib_baner2 = (int) (2);
_ad = "";
_panel_lod_native_exit = new anywheresoftware.b4a.objects.PanelWrapper();
_exit_boolean = anywheresoftware.b4a.keywords.Common.False;
_adpanel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltitle1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldescription1 = new anywheresoftware.b4a.objects.LabelWrapper();
_ivlogo1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_btncalltoaction1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_lblsponsored1 = new anywheresoftware.b4a.objects.LabelWrapper();
_act = new anywheresoftware.b4a.objects.ActivityWrapper();
_panel_native = new anywheresoftware.b4a.objects.PanelWrapper();
_mt_exit_dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_pan_baner = new anywheresoftware.b4a.objects.PanelWrapper();
_adivery = new com.adivery.b4a.Adivery();
_banner = new com.adivery.b4a.AdiveryBannerAd();
_banner_exit = new com.adivery.b4a.AdiveryBannerAd();
_banner_big = new com.adivery.b4a.AdiveryBannerAd();
_banner = new com.adivery.b4a.AdiveryBannerAd();
_key_yekta = "";
_token_full = "";
_token_exit = "";
_token_falagsi = "";
_token_appopen = "";
_btaction = new anywheresoftware.b4a.objects.ButtonWrapper();
_appopenad = new com.taldevio.googleadssdk.AppOpenAdWrapper();
_obj = new Object();
_adview_main = new com.taldevio.googleadssdk.AdViewWrapper();
_tk_appopen = "";
_tk_full = "";
_tk_baner_exit = "";
_tk_navite_exit = "";
_tk_native_main = "";
_tk_native_list1 = "";
_tk_native_list2 = "";
_tk_native_list3 = "";
_tk_baner_main = "";
_tk_baner1 = "";
_tk_baner2 = "";
_tk_baner3 = "";
_nb_full_admob = 0;
return "";
}
/**
 * An Adivery exit banner failure keeps the dialog closed: `_show_exit2` will exit directly unless
 * another exit ad loads later.
 */
public String  _exitbanner_ad_error(String _errormsg) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("013893633",_errormsg,0);
anywheresoftware.b4a.keywords.Common.LogImpl("013893634","exitbanner_AdLoadFailed",0);
_exit_boolean = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public String  _exitbanner_ad_loaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("013828097","Banner loaded",0);
_exit_boolean = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Reads the system configuration's locale language, not the app's own Language preference.
 * `_isiran` uses it as one of its signals.
 */
public String  _getdevicelanguage() throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo.InitializeStatic("android.content.res.Resources");
return BA.ObjectToString(_jo.RunMethodJO("getSystem",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getConfiguration",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).GetFieldJO("locale").RunMethod("getLanguage",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
/**
 * Sets up this instance for an activity. The order matters: `innerInitialize` resets every field,
 * so `_act` is assigned afterward, and fonts are loaded before `_lod_dialog` reads them.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _actc) throws Exception{
anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _pm = null;
innerInitialize(_ba);
_act = _actc;
_pm = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
// The Language preference chooses which pair of asset fonts is stored in starter's shared typeface
// fields. The dialog and Tapsel layouts use those fields.
if ((_pm.GetString("Language")).equals("fa")) { 
starter._font_iranbold = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iranm.ttf"));
starter._font_iran = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran.ttf"));
 }else {
starter._font_iranbold = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("abm.ttf"));
starter._font_iran = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("ab.ttf"));
 };
// The asset copy is written only when no internal data.txt exists, so a file already updated on
// the device is kept.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data.txt",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
 };
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
try {
_tk_appopen = coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (13))),(int) (2));
_tk_full = coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (4))),(int) (3));
_tk_baner_exit = coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (9))),(int) (2));
_tk_baner_main = coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (10))),(int) (2));
_tk_baner1 = coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (11))),(int) (2));
_tk_baner2 = coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (12))),(int) (2));
_tk_baner3 = coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (4))),(int) (2));
_tk_navite_exit = coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (14))),(int) (2));
_tk_native_main = coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (15))),(int) (2));
_tk_native_list1 = coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (16))),(int) (2));
_tk_native_list2 = coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (16))),(int) (2));
_tk_native_list3 = coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (4))),(int) (4));
 } 
       catch (Exception e18) {
			ba.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("07733279",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
// The Adivery ids are fixed strings, independent of data.txt.
_key_yekta = "YOUR_ADIVERY_APP_ID";
_token_full = "YOUR_ADIVERY_INTERSTITIAL_PLACEMENT_ID";
_token_exit = "YOUR_ADIVERY_EXIT_BANNER_PLACEMENT_ID";
_token_falagsi = "YOUR_ADIVERY_BANNER_PLACEMENT_ID";
_token_appopen = "YOUR_ADIVERY_APP_OPEN_PLACEMENT_ID";
_adivery.Initialize(ba,_key_yekta);
_adivery.SetLoggingEnabled(ba,anywheresoftware.b4a.keywords.Common.True);
// 300x250 dip matches the medium-rectangle size the exit ads use. The dialog later centers this
// panel using the same 300 dip width.
_panel_lod_native_exit.Initialize(ba,"");
_panel_lod_native_exit.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
_panel_lod_native_exit.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
// Built last because it needs the fonts set above. Its custom view slot is filled from
// `_panel_lod_native_exit` when the dialog becomes ready.
_lod_dialog();
return "";
}
/**
 * Returns true when any one signal matches: the system language is fa, the time zone id is
 * Asia/Tehran, the current UTC offset is exactly 3.5 hours, or the network operator code equals
 * one of the three listed values.
 */
public boolean  _isiran() throws Exception{
JavaObject _timezone = null;
JavaObject _jo = null;
String _countrycodevalue = "";
_timezone = new JavaObject();
_timezone.setObject(_timezone.InitializeStatic("java.util.TimeZone").RunMethod("getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_jo = new JavaObject();
_jo.InitializeContext(ba);
// `getNetworkOperator` gives the registered network's operator code string. It is empty without a
// network, and then none of the listed codes match.
_countrycodevalue = BA.ObjectToString(_jo.RunMethodJO("getSystemService",new Object[]{"phone"}).RunMethod("getNetworkOperator",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
if (_getdevicelanguage().equals("fa") || BA.ObjectToString(_timezone.RunMethod("getID",(Object[])(anywheresoftware.b4a.keywords.Common.Null))).equals("Asia/Tehran") || DateTime.getTimeZoneOffset()==3.5 || _countrycodevalue.equals("43211") || _countrycodevalue.equals("43235") || _countrycodevalue.equals("43220")) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * The local `_banner_exit` is an AdMob AdView that shadows the Adivery field of the same name, so
 * that field is not touched here. The AdView goes at the panel origin and reports to
 * `_admob_baner250_exit_*`.
 */
public String  _lod_admob_exit() throws Exception{
com.taldevio.googleadssdk.AdViewWrapper _banner_exit = null;
_banner_exit = new com.taldevio.googleadssdk.AdViewWrapper();
_banner_exit.Initialize(ba,"admob_baner250_exit",_tk_baner_exit,com.taldevio.googleadssdk.AdViewWrapper.SIZE_MEDIUM_RECTANGLE);
_panel_lod_native_exit.AddView((android.view.View)(_banner_exit.getObject()),(int) (0),(int) (0),_banner_exit.getAdWidth(ba),_banner_exit.getAdHeight(ba));
_banner_exit.LoadAd();
return "";
}
/**
 * Re-initializes the interstitial with prefix "admob_full" and starts loading `_tk_full`.
 * Readiness arrives later in `_admob_full_onadloaded`.
 */
public String  _lod_admob_full() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("013959170","lod_admob_full",0);
_iad.Initialize(ba,"admob_full");
_iad.LoadAd(_tk_full);
return "";
}
/**
 * App-open ads are prepared only when the karid preference equals "no" and `_isiran` is true. In
 * that case, both the AdMob and the Adivery app-open ads are requested.
 */
public String  _lod_appopen() throws Exception{
anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _pm = null;
_pm = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
if ((_pm.GetString("karid")).equals("no")) { 
_appopenad.Initialize(ba,"OpenAd");
if (_isiran()) { 
_appopenad.LoadAd(1,_tk_appopen);
_adivery.PrepareAppOpenAd(ba,_token_appopen);
 };
 };
return "";
}
/**
 * Configures the exit dialog: English button texts when Language is "en", Persian texts otherwise.
 * A non-wrapped 250 dip custom view area is reserved for the exit ad panel.
 */
public String  _lod_dialog() throws Exception{
anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _pm = null;
try {
_mt_exit_dialog.Initialize(ba,"MT_Exit_Dialog");
_mt_exit_dialog.TitleColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_mt_exit_dialog.BackgroundColor(-14211018);
_mt_exit_dialog.PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pm = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
if ((_pm.GetString("Language")).equals("en")) { 
_mt_exit_dialog.PositiveText(BA.ObjectToCharSequence("Exit"));
_mt_exit_dialog.NeutralText(BA.ObjectToCharSequence("Remove Ads"));
 }else {
_mt_exit_dialog.PositiveText(BA.ObjectToCharSequence("خروج از برنامه"));
_mt_exit_dialog.NeutralText(BA.ObjectToCharSequence("حذف تبلیغات"));
 };
_mt_exit_dialog.NeutralColor(-1921221);
_mt_exit_dialog.Typeface((android.graphics.Typeface)(starter._font_iranbold.getObject()),(android.graphics.Typeface)(starter._font_iran.getObject()));
// Requesting a custom view makes the library raise CustomViewReady, where
// `_mt_exit_dialog_customviewready` inserts the exit ad panel.
_mt_exit_dialog.CustomView(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
 } 
       catch (Exception e12) {
			ba.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("08257564",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
return "";
}
public String  _lod_exit() throws Exception{
try {
// The exit rotation allows slots 2..5. For example, a counter of 6 left by a failure handler
// restarts at 2.
if (_tartib_exit>5 || _tartib_exit<2) { 
_tartib_exit = (int) (2);
 };
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("08126469","lod_exit : "+coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (2))),_tartib_exit),anywheresoftware.b4a.keywords.Common.Colors.Blue);
switch (BA.switchObjectToInt(coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (2))),_tartib_exit),"tapsel","yektanet","admob_baner","admob_tapsel","admob_yektanet","admob_Native")) {
case 1:
if (_isiran()) { 
_yekta_exit();
 };
 break;
case 2:
_lod_admob_exit();
 break;
case 3:
_lod_admob_exit();
 break;
case 4:
// For admob_yektanet, users detected as Iranian get both the AdMob and the Adivery exit banner.
// Whichever loads sets `_exit_boolean`, and an AdMob load hides the Adivery one.
if (_isiran()) { 
_lod_admob_exit();
_yekta_exit();
 }else {
_lod_admob_exit();
 };
 break;
case 5:
// Only the admob_Native label uses the native exit loader. Its failure handler advances
// `_tartib_exit` and calls back into this method.
_show_admob_native_exit();
 break;
}
;
 } 
       catch (Exception e19) {
			ba.setLastException(e19);
anywheresoftware.b4a.keywords.Common.LogImpl("08126503",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
return "";
}
public String  _lod_full() throws Exception{
try {
// Full-screen slots are 2..4. Handlers that add 1 rely on this clamp to wrap from 5 back to 2.
if (_tartib_full>4 || _tartib_full<2) { 
_tartib_full = (int) (2);
 };
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("07995397","lod_full : "+coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (1))),_tartib_full)+BA.NumberToString(_tartib_full),-9437072);
switch (BA.switchObjectToInt(coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (1))),_tartib_full),"tapsel","yektanet","admob_baner","admob_Native","admob_tapsel","admob_yektanet")) {
case 0:
if (_isiran()) { 
// For tapsel, `_lod_tapsel_full` is called, and its body only returns.
_lod_tapsel_full();
 };
 break;
case 1:
if (_isiran()) { 
_yekta_lodfull();
 };
 break;
case 2:
_lod_admob_full();
 break;
case 3:
_lod_admob_full();
 break;
case 4:
if (_isiran()) { 
_lod_admob_full();
_lod_tapsel_full();
 }else {
_lod_admob_full();
 };
 break;
case 5:
if (_isiran()) { 
_lod_admob_full();
_yekta_lodfull();
 }else {
_lod_admob_full();
 };
 break;
}
;
 } 
       catch (Exception e19) {
			ba.setLastException(e19);
anywheresoftware.b4a.keywords.Common.LogImpl("07995431",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
return "";
}
public String  _lod_tapsel_full() throws Exception{
return "";
}
/**
 * Positive clears the exit flag and ends the application. Neutral calls main's lab_celer_ad_click
 * synchronously, and any exception from it is only logged.
 */
public String  _mt_exit_dialog_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,_dialog.ACTION_POSITIVE,_dialog.ACTION_NEUTRAL)) {
case 0:
_exit_boolean = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ExitApplication();
 break;
case 1:
try {
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(main.getObject()),"lab_celer_ad_click");
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("08388625",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
 break;
}
;
return "";
}
/**
 * Centers the 300 dip exit panel horizontally in the dialog's custom area. For example, a 1000 px
 * wide area at 3 px per dip gives a left edge of (1000 - 900) / 2 = 50.
 */
public String  _mt_exit_dialog_customviewready(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,anywheresoftware.b4a.objects.PanelWrapper _view,int _height) throws Exception{
_view.AddView((android.view.View)(_panel_lod_native_exit.getObject()),(int) ((_view.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)))/(double)2),(int) (0),_view.getWidth(),_view.getHeight());
return "";
}
/**
 * Reveals the Tapsel layout that `_tapsel_native_list` created hidden.
 */
public String  _native_list_onadavailable(String _message) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("012058626","native_onAdAvailable",0);
_adpanel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _native_list_onerror(String _message) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("012124161","native_list_onError"+_message,0);
return "";
}
/**
 * Reveals the Tapsel layout that `_tapsel_native` created hidden.
 */
public String  _native_main_onadavailable(String _message) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("011862018","native_main_onAdAvailable",0);
_adpanel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _native_main_onerror(String _message) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("011927553","native_main_onError"+_message,0);
return "";
}
public String  _nativead_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("010289153","NativeAd_AdClosed",anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
public String  _nativead_adleftapplication() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("010354689","NativeAd_AdLeftApplication",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
return "";
}
public String  _nativead_adloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("010420225","NativeAd_AdLoaded",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public String  _nativead_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("010223617","NativeAd_AdOpened",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
return "";
}
public String  _nativead_exit_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("011599873","NativeAd_AdClosed",anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
public String  _nativead_exit_adleftapplication() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("011665409","NativeAd_AdLeftApplication",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
return "";
}
public String  _nativead_exit_adloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("011730945","NativeAd_AdLoaded",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public String  _nativead_exit_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("011534337","NativeAd_AdOpened",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
return "";
}
public String  _nativead_exit_failedtoreceivead(String _errormessage) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("011403265","NativeAd_exit error : "+_errormessage,anywheresoftware.b4a.keywords.Common.Colors.Red);
// A failed native exit load moves on to the next rotation slot through _lod_exit.
_tartib_exit = (int) (_tartib_exit+1);
_lod_exit();
return "";
}
/**
 * Raised by MyAdListener's `onAdLoaded` for the exit native ad. It enables the exit dialog.
 */
public String  _nativead_exit_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("011468801","NativeAd_exit_Receivead",anywheresoftware.b4a.keywords.Common.Colors.Blue);
_exit_boolean = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _nativead_failedtoreceivead(String _errormessage) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("010092545","admob_Native_Error : "+_errormessage,anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
public String  _nativead_main_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("010747905","NativeAd_AdClosed",anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
public String  _nativead_main_adleftapplication() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("010813441","NativeAd_AdLeftApplication",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
return "";
}
public String  _nativead_main_adloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("010878977","NativeAd_AdLoaded",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public String  _nativead_main_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("010682369","NativeAd_AdOpened",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
return "";
}
public String  _nativead_main_failedtoreceivead(String _errormessage) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("010551297","admob_Native_Error : "+_errormessage,anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
/**
 * If `_show_baner` also created an Adivery banner, the loaded AdMob native ad takes its place.
 */
public String  _nativead_main_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("010616833","NativeAd_Receivead",anywheresoftware.b4a.keywords.Common.Colors.Blue);
if (_banner.IsInitialized()) { 
_banner.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public String  _nativead_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("010158081","NativeAd_Receivead",anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
public String  _normalbanner_ad_error(String _errormsg) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("012648449",_errormsg,0);
return "";
}
public String  _normalbanner2_ad_error(String _errormsg) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("012779521",_errormsg,0);
return "";
}
/**
 * Clicking the app-open ad clears main's `_show_full` flag.
 */
public String  _on_app_open_ad_clicked(String _adunitid) throws Exception{
main._show_full = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * After the Adivery app-open ad closes, main's Timer_demo_Tick runs synchronously.
 */
public String  _on_app_open_ad_closed(String _adunitid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("08716289","AppOpen closed",0);
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(main.getObject()),"Timer_demo_Tick");
return "";
}
public String  _on_app_open_ad_loaded(String _adunitid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("08585217","AppOpen loaded",0);
return "";
}
/**
 * Clearing the flag here as well keeps later loaded events from showing a second app-open ad.
 */
public String  _on_app_open_ad_shown(String _adunitid) throws Exception{
_appopen_boolen = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("08650754","AppOpen Shown",0);
return "";
}
public String  _on_error(String _errormessage,String _adunitid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("013172737",_adunitid,0);
return "";
}
public String  _on_interstitial_ad_clicked(String _adunitid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("013107201","Interstitial clicked",0);
return "";
}
/**
 * An Adivery interstitial close follows the same path as the AdMob dismiss: count it, restart at
 * slot 2 and preload.
 */
public String  _on_interstitial_ad_closed(String _adunitid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("013238273","Interstitial closed",0);
main._nb_full = (int) (main._nb_full+1);
_tartib_full = (int) (2);
_lod_full();
return "";
}
/**
 * `_show_full` cases 1 and 5 read this flag before calling `_adivery.Show`.
 */
public String  _on_interstitial_ad_loaded(String _adunitid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("013041665","Interstitial loaded",0);
_iad_boolean_yekta = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _on_interstitial_ad_shown(String _adunitid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("013303809","Interstitial shown",0);
return "";
}
public String  _openad_onaddismissedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("09043969","onAdDismissedFullScreenContent",0);
return "";
}
public String  _openad_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("08912898","onAppOpenAdFailedToLoad, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),0);
return "";
}
public String  _openad_onadfailedtoshowfullscreencontent(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("09109505","onAdFailedToShowFullScreenContent, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),0);
return "";
}
/**
 * Once the AdMob app-open ad records an impression, main's timer_demo_Tick sub is called
 * synchronously.
 */
public String  _openad_onadimpression() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("09175041","onAdImpression",0);
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(main.getObject()),"timer_demo_Tick");
return "";
}
/**
 * Shows the AdMob app-open ad immediately on load, but only once per instance and only while karid
 * is "no". The flag is cleared before `Show`, so a second loaded event cannot show it again.
 */
public String  _openad_onadloaded() throws Exception{
anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _pm = null;
anywheresoftware.b4a.keywords.Common.LogImpl("08847361","onAppOpenAdLoaded",0);
try {
_pm = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
if (_appopen_boolen==anywheresoftware.b4a.keywords.Common.True && (_pm.GetString("karid")).equals("no")) { 
_appopen_boolen = anywheresoftware.b4a.keywords.Common.False;
_appopenad.Show();
main._show_full = anywheresoftware.b4a.keywords.Common.False;
 };
 } 
       catch (Exception e13) {
			ba.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("08847372",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
return "";
}
public String  _openad_onadshowedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("08978433","onAdShowedFullScreenContent",0);
return "";
}
/**
 * Loads an AdMob native ad for the exit dialog with `_tk_navite_exit` and builds a 300x250 dip
 * layout in `_panel_lod_native_exit`. Callbacks go to `_nativead_exit_*`, where a failure advances
 * the exit rotation.
 */
public void  _show_admob_native_exit() throws Exception{
ResumableSub_show_admob_native_exit rsub = new ResumableSub_show_admob_native_exit(this);
rsub.resume(ba, null);
}
public static class ResumableSub_show_admob_native_exit extends BA.ResumableSub {
public ResumableSub_show_admob_native_exit(tabighat parent) {
this.parent = parent;
}
tabighat parent;
JavaObject _ctxt = null;
JavaObject _builder = null;
Object _onunifiedadloadedlistener = null;
JavaObject _listener = null;
JavaObject _adloader = null;
JavaObject _adrequestbuilder = null;
String _methodname = "";
Object[] _args = null;
JavaObject _nativead = null;
JavaObject _nativeadview = null;
PanelWrapper _pnativeadview = null;
PanelWrapper _content = null;
JavaObject _mediacontent = null;
JavaObject _vid = null;
JavaObject _mediaview = null;
List _images = null;
LabelWrapper _lblad = null;
ButtonWrapper _btaction1 = null;
ColorDrawable _cd = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
//try
this.state = 20;
this.catchState = 19;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 19;
_ctxt = new JavaObject();
_ctxt.InitializeContext(ba);
_builder = new JavaObject();
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{_ctxt.getObject(),parent._tk_navite_exit});
_onunifiedadloadedlistener = _builder.CreateEventFromUI(ba,"com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener".replace("/","."),"UnifiedAdLoaded",Common.Null);
_builder.RunMethod("forNativeAd",new Object[]{_onunifiedadloadedlistener});
_listener = new JavaObject();
// The prefix "NativeAd_exit" makes MyAdListener raise `nativead_exit_receivead` and
// `nativead_exit_failedtoreceivead`, which set `_exit_boolean` or move to the next exit slot.
_listener.InitializeNewInstance(B4AApplication.getPackageName()+".tabighat$MyAdListener",new Object[]{"NativeAd_exit",parent});
_builder.RunMethod("withAdListener",new Object[]{_listener.getObject()});
_adloader = new JavaObject();
_adloader = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_builder.RunMethod("build",(Object[]) Common.Null));
_adrequestbuilder = new JavaObject();
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[]) Common.Null);
_adloader.RunMethod("loadAd",new Object[]{_adrequestbuilder.RunMethod("build",(Object[]) Common.Null)});
// As in the other native loaders, this waits only for success. On failure the panel keeps whatever
// exit ad it already had.
Common.WaitFor("unifiedadloaded_event", ba, this, _builder.getObject());
this.state = 21;
return;
case 21:
this.state = 4;
_methodname = (String) result[0];
_args = (Object[]) result[1];
_nativead = new JavaObject();
_nativead = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_args[(int) (0)]);
_nativeadview = new JavaObject();
_nativeadview.InitializeNewInstance("com/google/android/gms/ads/nativead/NativeAdView".replace("/","."),new Object[]{_ctxt.getObject()});
_pnativeadview = new PanelWrapper();
_pnativeadview = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup) _nativeadview.getObject());
_content = new PanelWrapper();
_content.Initialize(ba,"");
// The root content matches the 300x250 dip panel that will hold it.
_pnativeadview.AddView((View)(_content.getObject()),(int) (0),(int) (0),Common.DipToCurrent((int) (300)),Common.DipToCurrent((int) (250)));
_mediacontent = new JavaObject();
_mediacontent = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_nativead.RunMethod("getMediaContent",(Object[]) Common.Null));
_vid = new JavaObject();
break;

case 4:
//if
this.state = 7;
// getMediaContent can be null. Then _vid stays uninitialized, and the ad falls back to its images.
if (_mediacontent.IsInitialized()) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_vid = new JavaObject();
// A wrapped video controller selects the media-view layout in state 10. An uninitialized one
// selects the image branch.
_vid = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_mediacontent.RunMethod("getVideoController",(Object[]) Common.Null));
break;

case 7:
this.state = 8;
Common.LogImpl("011337779","vid.IsInitialized: "+BA.ObjectToString(_vid.IsInitialized()),0);
break;

case 8:
//if
this.state = 17;
// The two branches are exclusive: video content gets a MediaView registered with `setMediaView`,
// otherwise the first image path is tried.
if (_vid.IsInitialized()) { 
this.state = 10;
}else {
this.state = 12;
}
break;

case 10:
this.state = 17;
_mediaview = new JavaObject();
_mediaview.InitializeNewInstance("com/google/android/gms/ads/nativead/MediaView".replace("/","."),new Object[]{_ctxt.getObject()});
// The MediaView fills the top 190 dip of the 250 dip area, leaving room for the button, which
// starts at 195 dip.
_content.AddView((View)(_mediaview.getObject()),(int) (0),(int) (0),Common.DipToCurrent((int) (300)),Common.DipToCurrent((int) (190)));
_nativeadview.RunMethod("setMediaView",new Object[]{_mediaview.getObject()});
break;

case 12:
this.state = 13;
_images = new List();
_images = (List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _nativead.RunMethod("getImages",(Object[]) Common.Null));
break;

case 13:
//if
this.state = 16;
// Only a non-empty image list gets a view. With no images and no video, the ad shows just the
// badge and the button.
if (_images.IsInitialized() && _images.getSize()>0) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
_mediaview = new JavaObject();
_mediaview.InitializeNewInstance("com/google/android/gms/ads/nativead/MediaView".replace("/","."),new Object[]{_ctxt.getObject()});
// The image area is sized in screen percentages. On a 1080 px screen, that is left 32, top 248,
// 972x561 px.
_content.AddView((View)(_mediaview.getObject()),Common.PerXToCurrent((float) (3),ba),Common.PerXToCurrent((float) (23),ba),Common.PerXToCurrent((float) (90),ba),Common.PerXToCurrent((float) (52),ba));
_nativeadview.RunMethod("setImageView",new Object[]{_mediaview.getObject()});
break;

case 16:
this.state = 17;
break;

case 17:
this.state = 20;
_lblad = new LabelWrapper();
_lblad.Initialize(ba,"");
_lblad.setTextSize((float) (12));
_lblad.setTextColor(Colors.Black);
_lblad.setColor(-1921221);
_lblad.setText(BA.ObjectToCharSequence("AD"));
_lblad.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lblad.setGravity(Gravity.CENTER);
_content.AddView((View)(_lblad.getObject()),(int) (0),Common.DipToCurrent((int) (1)),Common.DipToCurrent((int) (25)),Common.DipToCurrent((int) (16)));
_btaction1 = new ButtonWrapper();
_btaction1.Initialize(ba,"");
_cd = new ColorDrawable();
_cd.Initialize(-1921221,Common.DipToCurrent((int) (55)));
_btaction1.setBackground((Drawable)(_cd.getObject()));
_btaction1.setTextColor(Colors.Black);
_btaction1.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getCallToAction",(Object[]) Common.Null)));
// The button is 250x50 dip at (25, 195), centered in the 300 dip width and ending 5 dip above the
// bottom.
_content.AddView((View)(_btaction1.getObject()),Common.DipToCurrent((int) (25)),Common.DipToCurrent((int) (195)),Common.DipToCurrent((int) (250)),Common.DipToCurrent((int) (50)));
_nativeadview.RunMethod("setCallToActionView",new Object[]{_btaction1.getObject()});
_nativeadview.RunMethod("setNativeAd",new Object[]{_nativead.getObject()});
// Clearing the exit panel removes a banner placed by an earlier rotation slot before the native ad
// view replaces it.
parent._panel_lod_native_exit.RemoveAllViews();
parent._panel_lod_native_exit.AddView((View)(_pnativeadview.getObject()),(int) (0),(int) (0),Common.DipToCurrent((int) (300)),Common.DipToCurrent((int) (250)));
break;

case 19:
this.state = 20;
this.catchState = 0;
Common.LogImpl("011337826",Common.LastException(ba).getMessage(),0);
break;

case 20:
this.state = -1;
this.catchState = 0;
break;

            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * A single attempt to show the Adivery app-open ad. When the ad is not loaded, the flag is still
 * cleared and main's Timer_demo_Tick runs instead, so no later call will try again.
 */
public String  _show_app_open_adivery() throws Exception{
anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _pm = null;
try {
_pm = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
if (_appopen_boolen==anywheresoftware.b4a.keywords.Common.True && (_pm.GetString("karid")).equals("no")) { 
if (_adivery.IsLoaded(ba,_token_appopen)) { 
_appopen_boolen = anywheresoftware.b4a.keywords.Common.False;
_adivery.ShowAppOpen(ba,_token_appopen);
 }else {
_appopen_boolen = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(main.getObject()),"Timer_demo_Tick");
 };
 };
 } 
       catch (Exception e14) {
			ba.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("08519700",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
return "";
}
public String  _show_baner(anywheresoftware.b4a.objects.PanelWrapper _pan) throws Exception{
try {
_pan_baner = _pan;
// Banner slots are 2..4. A counter outside that range restarts at 2.
if (_tartib_baner>4 || _tartib_baner<2) { 
_tartib_baner = (int) (2);
 };
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("07864327","show_baner: "+coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (3))),_tartib_baner),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
switch (BA.switchObjectToInt(coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (3))),_tartib_baner),"tapsel","yektanet","admob_baner","admob_Native","admob_tapsel","admob_yektanet","shamim_ad")) {
case 0:
if (_isiran()) { 
// Tapsel and yektanet alone show nothing for users `_isiran` does not match.
_tapsel_native(_pan);};
 break;
case 1:
if (_isiran()) { 
_yekta_baner(_pan);
 };
 break;
case 2:
_admob_baner_main(_pan);
 break;
case 3:
_admob_native_main(_pan);
 break;
case 4:
if (_isiran()) { 
// AdMob and Tapsel are both started. If the AdMob main banner loads, its handler hides
// `_adpanel1`.
_admob_baner_main(_pan);
_tapsel_native(_pan);
 }else {
_admob_baner_main(_pan);
 };
 break;
case 5:
if (_isiran()) { 
_admob_baner_main(_pan);
_yekta_baner(_pan);
 }else {
_admob_baner_main(_pan);
 };
 break;
case 6:
if (_isiran()) { 
// For shamim_ad, users detected as Iranian get main's tabligh_shamim sub, queued with
// CallSubDelayed. Everyone else gets the AdMob banner.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,(Object)(main.getObject()),"tabligh_shamim");
 }else {
_admob_baner_main(_pan);
 };
 break;
}
;
 } 
       catch (Exception e22) {
			ba.setLastException(e22);
anywheresoftware.b4a.keywords.Common.LogImpl("07864370","114 : "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
public String  _show_baner2() throws Exception{
try {
if (_tartib_baner2>4 || _tartib_baner2<2) { 
_tartib_baner2 = (int) (2);
 };
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
switch (BA.switchObjectToInt(coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (1))),_tartib_baner2),"tapsel","yektanet","admob_baner","admob")) {
case 1:
_yekta_baner2();
 break;
case 2:
// Both banners are started. When the AdMob one loads, `_admob_baner_onadloaded` hides the Adivery
// banner.
_admob_baner(_tk_baner1);
_yekta_baner2();
 break;
case 3:
_admob_baner(_tk_baner1);
 break;
}
;
 } 
       catch (Exception e15) {
			ba.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("07929883","114 : "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
/**
 * Entry point for leaving the app: the dialog with its ad appears only when an exit ad has loaded.
 * Otherwise main's exit_app runs, and if anything throws, the application exits directly.
 */
public String  _show_exit2() throws Exception{
try {
if (_exit_boolean) { 
_mt_exit_dialog.Show();
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(main.getObject()),"exit_app");
 };
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
public String  _show_full() throws Exception{
try {
if (_tartib_full>4 || _tartib_full<2) { 
_tartib_full = (int) (2);
 };
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
main._show_full = anywheresoftware.b4a.keywords.Common.True;
// For example, with the counter at 3, a label of admob_baner and `_iad_boolean` false, the counter
// becomes 4 and `_lod_full` preloads slot 4 for the next call.
switch (BA.switchObjectToInt(coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (1))),_tartib_full),"tapsel","yektanet","admob_baner","admob_Native","admob_tapsel","admob_yektanet")) {
case 0:
// For tapsel, nothing is shown and the flag is simply cleared.
main._show_full = anywheresoftware.b4a.keywords.Common.False;
 break;
case 1:
if (_iad_boolean_yekta) { 
// Even with the loaded flag set, `IsLoaded` is checked again for the placement id before showing.
if (_adivery.IsLoaded(ba,_token_full)) { 
_adivery.Show(ba,_token_full);
 };
main._show_full = anywheresoftware.b4a.keywords.Common.False;
 }else {
_tartib_full = (int) (_tartib_full+1);
_lod_full();
 };
 break;
case 2:
if (_iad_boolean) { 
_iad.Show();
main._show_full = anywheresoftware.b4a.keywords.Common.False;
 }else {
_tartib_full = (int) (_tartib_full+1);
_lod_full();
 };
 break;
case 3:
if (_iad_boolean) { 
_iad.Show();
main._show_full = anywheresoftware.b4a.keywords.Common.False;
 }else {
_tartib_full = (int) (_tartib_full+1);
_lod_full();
 };
 break;
case 4:
if (_iad_boolean) { 
_iad.Show();
main._show_full = anywheresoftware.b4a.keywords.Common.False;
 }else {
// Unlike cases 2 and 3, admob_tapsel clears `main._show_full` even when nothing was shown, then
// advances the rotation.
main._show_full = anywheresoftware.b4a.keywords.Common.False;
_tartib_full = (int) (_tartib_full+1);
_lod_full();
 };
 break;
case 5:
if (_iad_boolean) { 
_iad.Show();
main._show_full = anywheresoftware.b4a.keywords.Common.False;
 }else {
// admob_yektanet falls back to the Adivery interstitial when AdMob is not ready, and advances the
// rotation only when neither is ready.
if (_iad_boolean_yekta) { 
if (_adivery.IsLoaded(ba,_token_full)) { 
_adivery.Show(ba,_token_full);
 };
main._show_full = anywheresoftware.b4a.keywords.Common.False;
 }else {
_tartib_full = (int) (_tartib_full+1);
_lod_full();
 };
 };
 break;
}
;
 } 
       catch (Exception e35) {
			ba.setLastException(e35);
anywheresoftware.b4a.keywords.Common.LogImpl("08060999",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
return "";
}
public String  _show_native(anywheresoftware.b4a.objects.PanelWrapper _pan,String _tk) throws Exception{
try {
_panel_native = _pan;
if (_tartib_native>4 || _tartib_native<2) { 
_tartib_native = (int) (2);
 };
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("07798792","show_native: "+coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (0))),_tartib_native),-5007616);
switch (BA.switchObjectToInt(coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (0))),_tartib_native),"tapsel","yektanet","admob_Native","admob_tapsel","admob_yektanet")) {
case 0:
_tapsel_native_list(_pan);
 break;
case 1:
_yekta_baner_big(_pan);
 break;
case 2:
_admob_native_list(_pan,_tk);
 break;
case 3:
_admob_native_list(_pan,_tk);
_tapsel_native_list(_pan);
 break;
case 4:
// admob_yektanet uses `_tk_native_list2` instead of the passed `_tk`, alongside the Adivery large
// banner.
_admob_native_list(_pan,_tk_native_list2);
_yekta_baner_big(_pan);
 break;
}
;
 } 
       catch (Exception e20) {
			ba.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("07798818","114 : "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
/**
 * Builds a hidden Tapsel-style layout (badge, title, description and call-to-action) in
 * `_adpanel1`, placed at the screen bottom with the same geometry as the AdMob main native ad.
 * `_native_main_onadavailable` makes it visible.
 */
public String  _tapsel_native(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _adlabel = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
try {
anywheresoftware.b4a.keywords.Common.LogImpl("011796482","tapsel_native",anywheresoftware.b4a.keywords.Common.Colors.Blue);
_adpanel1.Initialize(ba,"");
// This is the same bottom placement as `_admob_native_main`: 8 dip side margins, a 20%x height and
// a top of 100%y - 22%x.
_p.AddView((android.view.View)(_adpanel1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba));
_adlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_adlabel.Initialize(ba,"");
_adlabel.setTextSize((float) (10));
_adlabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_adlabel.setColor(-723724);
_adlabel.setText(BA.ObjectToCharSequence("AD"));
_adlabel.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_adlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_adpanel1.AddView((android.view.View)(_adlabel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_lblsponsored1.Initialize(ba,"");
// A 1x1 px label keeps `_lblsponsored1` initialized and attached without taking visible space.
_adpanel1.AddView((android.view.View)(_lblsponsored1.getObject()),(int) (0),(int) (0),(int) (1),(int) (1));
_ivlogo1.Initialize(ba,"");
_ivlogo1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_lbltitle1.Initialize(ba,"");
_lbltitle1.setTextSize((float) (13));
_lbltitle1.setTypeface((android.graphics.Typeface)(starter._font_iranbold.getObject()));
_lbltitle1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbltitle1.setTextColor(-1921221);
// Title and description each take half the panel height, stacked. With a 20%x = 216 px panel, each
// is 108 px tall.
_adpanel1.AddView((android.view.View)(_lbltitle1.getObject()),(int) (0),(int) (0),(int) ((_adpanel1.getWidth()-_ivlogo1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))),(int) (_adpanel1.getHeight()/(double)2));
_lbldescription1.Initialize(ba,"");
_lbldescription1.setTextSize((float) (11));
_lbldescription1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbldescription1.setTypeface((android.graphics.Typeface)(starter._font_iran.getObject()));
_lbldescription1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_adpanel1.AddView((android.view.View)(_lbldescription1.getObject()),(int) (0),(int) (_adpanel1.getHeight()/(double)2),(int) (_adpanel1.getWidth()-_ivlogo1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(int) (_adpanel1.getHeight()/(double)2));
_btncalltoaction1.Initialize(ba,"btnCallToAction1");
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_btncalltoaction1.setColor((int) (0xff424242));
// A fill and border in the same color with 65 dip corners, so the button looks like a solid pill.
_cd.Initialize2(-1921221,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)),(int) (0),-1921221);
_btncalltoaction1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_btncalltoaction1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_btncalltoaction1.setTypeface((android.graphics.Typeface)(starter._font_iranbold.getObject()));
_btncalltoaction1.setTextSize((float) (10));
// The button sits at the left: 4 dip in, 5%x down, 25%x by 10%x. The right-aligned text labels
// leave that area free.
_adpanel1.AddView((android.view.View)(_btncalltoaction1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),-1921221);
_adpanel1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// Hidden until the SDK reports an available ad, so an empty frame is never shown.
_adpanel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e77) {
			ba.setLastException(e77);
anywheresoftware.b4a.keywords.Common.LogImpl("011796557","547:"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
/**
 * The list variant of `_tapsel_native`. The layout fills the whole passed panel and has a solid
 * dark rounded background, and `_native_list_onadavailable` reveals it.
 */
public String  _tapsel_native_list(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _adlabel = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
try {
anywheresoftware.b4a.keywords.Common.LogImpl("011993091","tapsel_native_list",anywheresoftware.b4a.keywords.Common.Colors.Blue);
_adpanel1.Initialize(ba,"");
// Filling `_p` exactly makes the layout follow the list item's size rather than the screen.
_p.AddView((android.view.View)(_adpanel1.getObject()),(int) (0),(int) (0),_p.getWidth(),_p.getHeight());
_adlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_adlabel.Initialize(ba,"");
_adlabel.setTextSize((float) (10));
_adlabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_adlabel.setColor(-723724);
_adlabel.setText(BA.ObjectToCharSequence("AD"));
_adlabel.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_adlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_adpanel1.AddView((android.view.View)(_adlabel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_lblsponsored1.Initialize(ba,"");
_adpanel1.AddView((android.view.View)(_lblsponsored1.getObject()),(int) (0),(int) (0),(int) (1),(int) (1));
_ivlogo1.Initialize(ba,"");
_lbltitle1.Initialize(ba,"");
_lbltitle1.setTextSize((float) (13));
_lbltitle1.setTypeface((android.graphics.Typeface)(starter._font_iranbold.getObject()));
_lbltitle1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbltitle1.setTextColor(-1921221);
_adpanel1.AddView((android.view.View)(_lbltitle1.getObject()),(int) (0),(int) (0),(int) ((_adpanel1.getWidth()-_ivlogo1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)))),(int) (_adpanel1.getHeight()/(double)2));
_lbldescription1.Initialize(ba,"");
_lbldescription1.setTextSize((float) (11));
_lbldescription1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbldescription1.setTypeface((android.graphics.Typeface)(starter._font_iran.getObject()));
_lbldescription1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_adpanel1.AddView((android.view.View)(_lbldescription1.getObject()),(int) (0),(int) (_adpanel1.getHeight()/(double)2),(int) (_adpanel1.getWidth()-_ivlogo1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),(int) (_adpanel1.getHeight()/(double)2));
_btncalltoaction1.Initialize(ba,"btnCallToAction1");
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_btncalltoaction1.setColor((int) (0xff424242));
_cd.Initialize2(-1921221,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)),(int) (0),-1921221);
_btncalltoaction1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_btncalltoaction1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_btncalltoaction1.setTypeface((android.graphics.Typeface)(starter._font_iranbold.getObject()));
_btncalltoaction1.setTextSize((float) (10));
_adpanel1.AddView((android.view.View)(_btncalltoaction1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize((int) (0xff424242),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_adpanel1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_adpanel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e70) {
			ba.setLastException(e70);
anywheresoftware.b4a.keywords.Common.LogImpl("011993161","605:"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
// A layout failure advances the native rotation and retries through `_show_native` in the stored
// panel with `_tk_native_list2`.
_tartib_native = (int) (_tartib_native+1);
_show_native(_panel_native,_tk_native_list2);
 };
return "";
}
public String  _tapsell_full_onadavailable(String _ad1) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("012255233","full_onAdAvailable : ",0);
_ad = _ad1;
return "";
}
/**
 * A Tapsel full-screen close uses the same reset-and-preload path as the other interstitial close
 * handlers.
 */
public String  _tapsell_full_onclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("012517377","full_onClosed",0);
main._nb_full = (int) (main._nb_full+1);
_tartib_full = (int) (2);
_lod_full();
return "";
}
public String  _tapsell_full_onerror(String _ad1) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("012320769","full_onError : "+_ad1,0);
return "";
}
public String  _tapsell_full_onopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("012386305","full_onOpened",0);
return "";
}
public String  _tapsell_full_onrewarded(boolean _completed) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("012451841","full_onRewarded",0);
return "";
}
/**
 * Replaces the panel's contents with an Adivery smart banner at the bottom, full width and
 * `main._admobheight` tall. The top offset is measured from the screen height; for example, 1920 -
 * 150 = 1770.
 */
public String  _yekta_baner(anywheresoftware.b4a.objects.PanelWrapper _pan) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("012582913","yekta_baner",0);
_pan.RemoveAllViews();
_banner.Initialize2(ba,"normalbanner",_token_falagsi,_banner.SMART_BANNER);
_pan.AddView((android.view.View)(_banner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-main._admobheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),main._admobheight);
return "";
}
/**
 * Enlarges the panel by 11 dip above and 11 dip below before adding the large banner. At 3 px per
 * dip, a panel at top 300 with height 300 becomes top 267, height 366. The banner is 5 dip
 * narrower than the panel.
 */
public String  _yekta_baner_big(anywheresoftware.b4a.objects.PanelWrapper _pan) throws Exception{
_banner_big.Initialize2(ba,"banner_big","YOUR_ADIVERY_LARGE_BANNER_PLACEMENT_ID",_banner_big.LARGE_BANNER);
_pan.setTop((int) (_pan.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (11))));
_pan.setHeight((int) (_pan.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22))));
_pan.AddView((android.view.View)(_banner_big.getObject()),(int) (0),(int) (0),(int) (_pan.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_pan.getHeight());
return "";
}
/**
 * Adds the Adivery banner to the activity bottom instead of a panel. Its errors go to
 * `_normalbanner2_ad_error`.
 */
public String  _yekta_baner2() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("012713985","yekta_baner2",0);
_banner.Initialize2(ba,"normalbanner2",_token_falagsi,_banner.SMART_BANNER);
_act.AddView((android.view.View)(_banner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-main._admobheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),main._admobheight);
return "";
}
/**
 * Fills the whole 300x250 dip exit panel with an Adivery medium rectangle. Its load result sets
 * `_exit_boolean` through `_exitbanner_ad_loaded` or `_exitbanner_ad_error`.
 */
public String  _yekta_exit() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("013762562","yekta_exit",anywheresoftware.b4a.keywords.Common.Colors.Blue);
_banner_exit.Initialize2(ba,"exitbanner",_token_exit,_banner_exit.MEDIUM_RECTANGLE);
_panel_lod_native_exit.AddView((android.view.View)(_banner_exit.getObject()),(int) (0),(int) (0),_panel_lod_native_exit.getWidth(),_panel_lod_native_exit.getHeight());
return "";
}
public String  _yekta_full_adclicked() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("013369345","Interstitial clicked",0);
return "";
}
/**
 * The same close handling as the other interstitials: count in `main._nb_full`, restart at slot 2
 * and preload.
 */
public String  _yekta_full_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("013565953","Interstitial closed",0);
main._nb_full = (int) (main._nb_full+1);
_tartib_full = (int) (2);
_lod_full();
return "";
}
public String  _yekta_full_adloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("013697025","interstitial ad loaded",0);
_iad_boolean_yekta = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _yekta_full_adloadfailed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("013434881","Interstitial load failed",0);
return "";
}
public String  _yekta_full_adshowfailed() throws Exception{
return "";
}
public String  _yekta_full_adshown() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("013631489","Interstitial shown",0);
return "";
}
/**
 * Only requests the interstitial. `_show_full` later checks the readiness flag and `IsLoaded` with
 * the same `_token_full`.
 */
public String  _yekta_lodfull() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("012976129","yekta_lodfull",anywheresoftware.b4a.keywords.Common.Colors.Blue);
_adivery.PrepareInterstitialAd(ba,_token_full);
return "";
}
/**
 * Empty handler for the event raised by the native loaders' CreateEventFromUI listener. The
 * waiting resumable subs receive that event through Wait For.
 */
public void  _unifiedadloaded_event(String _methodname,Object[] _args) throws Exception{
}
/**
 * Subclass of AdMob's AdListener, created by class name inside the native loaders. It turns each
 * callback into an event named prefix plus suffix on the target's BA. For example, "NativeAd_exit"
 * plus `onAdLoaded` becomes `nativead_exit_receivead`.
 */
public static class MyAdListener extends com.google.android.gms.ads.AdListener {
//Google Ads
String eventName;
B4AClass target;
public MyAdListener(String eventName, B4AClass target) {
// Lowercasing matters because B4A sub names are matched in lower case, so the raised event names
// line up with the `_nativead_*` handlers.
this.eventName = eventName.toLowerCase(BA.cul);
BA.Log("setting ad listener " + this.eventName);
this.target = target;
}
@Override
public void onAdClosed() {
// `raiseEventFromDifferentThread` lets the SDK call from any thread while the handler runs through
// the target's BA.
target.getBA().raiseEventFromDifferentThread(null, null, 0, eventName + "_adclosed", false, null);
}
@Override
public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
BA.Log("Native ad failed to load");
// The error object is converted with `String.valueOf` and sent as the single String argument that
// the `*_failedtoreceivead(String)` handlers expect.
target.getBA().raiseEventFromDifferentThread(null, null, 0, eventName + "_failedtoreceivead", false, new Object[] { String.valueOf(error) });
}
public void onAdLeftApplication() {
target.getBA().raiseEventFromDifferentThread(null, null, 0, eventName + "_adleftapplication", false, null);
}
@Override
public void onAdLoaded() {
// The loaded callback uses the suffix `_receivead`, which is why the success handlers above are
// named `*_receivead`.
target.getBA().raiseEventFromDifferentThread(null, null, 0, eventName + "_receivead", false, null);
}
/**
 * Called when a click is recorded for an ad.
 */
@Override
public void onAdClicked() {
// Clicks are raised with the suffix `_clicked`.
target.getBA().raiseEventFromDifferentThread(null, null, 0, eventName + "_clicked", false, null);
}
}
}
