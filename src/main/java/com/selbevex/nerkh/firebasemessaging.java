/*
 * Turns an incoming push intent into a shown notification by way of image downloads. onReceive
 * builds the process-wide BA once and raises receiver_receive, which hands the intent to the
 * Firebase wrapper; fm_messagearrived parses the message into the static _root map and starts the
 * "img" download, whose success handler either downloads a banner or shows a plain notification.
 * The static _root, the shared _retrofit client and fields on mostCurrent._activ carry state
 * between these calls, so _root must be filled before any download callback runs.
 */
package com.selbevex.nerkh;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

/**
 * Each broadcast creates a new instance, but every handler is static and reaches per-message state
 * through mostCurrent and the static fields.
 */
public class firebasemessaging extends  BroadcastReceiver{

    /**
     * Set at the start of every onReceive, so static handlers always read and write the _activ of
     * the newest receiver instance.
     */
    static firebasemessaging mostCurrent;
	public static anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds the last parsed message; every download callback and notification builder reads its keys,
 * so a new message arriving mid-download replaces the values a pending callback will use.
 */
public static anywheresoftware.b4a.objects.collections.Map _root = null;
/**
 * Static, so it is true only for the first onReceive in the process; receiver_receive uses it to
 * initialise _fm just once.
 */
private static boolean firstTime = true;
public com.selbevex.nerkh.main _main = null;
public com.selbevex.nerkh.starter _starter = null;
public com.selbevex.nerkh.lod_nerkh _lod_nerkh = null;
public com.selbevex.nerkh.charts _charts = null;
public com.selbevex.nerkh.arshiv _arshiv = null;
public com.selbevex.nerkh.chart _chart = null;
public com.selbevex.nerkh.lod_nerkh_gold _lod_nerkh_gold = null;
public com.selbevex.nerkh.policy _policy = null;
public com.selbevex.nerkh.car _car = null;
public com.selbevex.nerkh.activ _activ = null;
public com.selbevex.nerkh.car_chart _car_chart = null;
public com.selbevex.nerkh.coding _coding = null;
public com.selbevex.nerkh.coin _coin = null;
private anywheresoftware.b4a.objects.ReceiverHelper _receiver;
public static anywheresoftware.b4a.BA processBA;
/**
 * One client serves both the "img" and "baner" downloads; _down configures it, and img_onsucess
 * reuses that setup for the banner.
 */
public static sylavio.retrofit.Retrofit _retrofit;

public static Class<?> getObject() {
		return firebasemessaging.class;
	}

@Override 
public void onReceive(Context context, Intent intent) {
mostCurrent = this;
// processBA survives between broadcasts, so this setup runs once per process.
if (processBA == null) {
    processBA = new anywheresoftware.b4a.BA(context, null, null, anywheresoftware.b4a.BA.SharedProcessBA.ModuleType.RECEIVER, "com.selbevex.nerkh.firebasemessaging");
    if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(processBA)) {
        processBA.raiseEvent2(null, true, "SHELL", false);
    }
    // the main module initialises the process globals of every module
    try {
        java.lang.reflect.Method m = Class.forName("" + BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals");
        m.invoke(null, null);
    } catch (Exception e) {
        // Wrapping in RuntimeException aborts this onReceive, so no event is raised when global
        // initialisation fails.
        throw new RuntimeException(e);
    }
    // Registers this class's handler methods so raiseEvent can find them by name, such as
    // receiver_receive.
    processBA.loadHtSubs(this.getClass());
}
_receiver = new anywheresoftware.b4a.objects.ReceiverHelper(this);
if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(processBA)) {
    processBA.raiseEvent2(null, true, "CREATE", true, "com.selbevex.nerkh.firebasemessaging", processBA, _receiver, anywheresoftware.b4a.keywords.Common.Density);
}
processBA.setActivityPaused(false);	
BA.LogInfo("*** Receiver (firebasemessaging) Receive " + (firstTime ? "(first time)" : "") + " ***");
anywheresoftware.b4a.objects.IntentWrapper wrapper = new anywheresoftware.b4a.objects.IntentWrapper();
wrapper.setObject(intent);
// Dispatches to _receiver_receive with the first-time flag before it is cleared below.
processBA.raiseEvent(null, "receiver_receive", firstTime, wrapper);
firstTime = false;
}
/**
 * Failure of the banner download is only swallowed here; neither notification path runs from it.
 */
public static String  _baner_onerror(String _url,int _status) throws Exception{
return "";
}
/**
 * Canonicalises the target against the internal directory and rejects names that resolve outside
 * it; for example kelid "../x" gives "../xbaner.png", which escapes the base and throws
 * IOException. The unchanged name is returned for the caller to use.
 */
private static String internalFileName(String name) throws java.io.IOException {
    java.io.File base = new java.io.File(anywheresoftware.b4a.keywords.Common.File.getDirInternal()).getCanonicalFile();
    java.io.File target = new java.io.File(base, name).getCanonicalFile();
    if (!target.getPath().startsWith(base.getPath() + java.io.File.separator)) {
        throw new java.io.IOException("Invalid file name: " + name);
    }
    return name;
}
/**
 * Runs after the "baner" download; the copy keeps the file under kelid plus "baner.png" so
 * push_notification_baner can load it by the same name.
 */
public static String  _baner_onsucess(String _url,String _dir,String _filename,long _length) throws Exception{
anywheresoftware.b4a.keywords.Common.File.Copy(_dir,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),internalFileName(mostCurrent._activ._kelid+"baner.png"));
_notf_baner();
return "";
}
/**
 * Starts the first download, tagged "img", using the file name from the message's "img" key; any
 * failure is logged and no notification is shown.
 */
public static String  _down() throws Exception{
try {
_retrofit.Initialize2(processBA,"http://api.example");
// Streaming is switched on before Download so the response body is written to a file rather than
// held in memory.
_retrofit.SetDownloadOptions().Streaming(anywheresoftware.b4a.keywords.Common.True).Build();
_retrofit.Download("img","http://files.example/firebase/"+BA.ObjectToString(_root.Get((Object)("img"))));
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("038928392",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
/**
 * Raised through the "fm" event prefix given in receiver_receive.
 */
public static String  _fm_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _data) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j = null;
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
// the message data is turned into JSON and parsed back into a Map
_j.Initialize(_data.GetData());
_p.Initialize(_j.ToString());
try {
// kelid is stored before the download starts because both success handlers name their copied files
// from it.
_root = _p.NextObject();
mostCurrent._activ._kelid = BA.ObjectToString(_root.Get((Object)("kelid")));
_down();
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("038600721",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
public static String  _img_onerror(String _url,int _status) throws Exception{
_notf();
anywheresoftware.b4a.keywords.Common.LogImpl("039124994",_url,0);
return "";
}
/**
 * The copied file is named kelid plus ".png"; kelid "42" gives "42.png" in the internal directory.
 */
public static String  _img_onsucess(String _url,String _dir,String _filename,long _length) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.File.Copy(_dir,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),internalFileName(mostCurrent._activ._kelid+".png"));
// a banner image is downloaded next when one is given, otherwise the plain notification is shown
if ((_root.Get((Object)("baner")).equals((Object)("")) == false)) { 
_retrofit.Download("baner","http://files.example/firebase/"+BA.ObjectToString(_root.Get((Object)("baner"))));}
else {
_notf();};
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("039059474",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
/**
 * Copies message keys onto _activ fields before building the notification, so a later tap can read
 * the target app, link, phone number and level from there.
 */
public static String  _notf() throws Exception{
try {
mostCurrent._activ._markat = BA.ObjectToString(_root.Get((Object)("market")));
mostCurrent._activ._packagename = BA.ObjectToString(_root.Get((Object)("PackageName")));
mostCurrent._activ._link = BA.ObjectToString(_root.Get((Object)("link")));
mostCurrent._activ._name_activity = BA.ObjectToString(_root.Get((Object)("Activity")));
mostCurrent._activ._number = BA.ObjectToString(_root.Get((Object)("number")));
mostCurrent._activ._payam = BA.ObjectToString(_root.Get((Object)("payamk")));
mostCurrent._activ._number_phone = BA.ObjectToString(_root.Get((Object)("phone")));
mostCurrent._activ._level = BA.ObjectToString(_root.Get((Object)("level_push")));
mostCurrent._activ._kelid = BA.ObjectToString(_root.Get((Object)("kelid")));
// Keys "titr", "matn", "smal_icon" and "Actions" become title, text, small-icon prefix and action
// string.
_push_notification(BA.ObjectToString(_root.Get((Object)("titr"))),BA.ObjectToString(_root.Get((Object)("matn"))),BA.ObjectToString(_root.Get((Object)("smal_icon"))),BA.ObjectToString(_root.Get((Object)("Actions"))));
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("038666253",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
/**
 * Same field copy as _notf but with no try, so an exception here propagates to _baner_onsucess.
 */
public static String  _notf_baner() throws Exception{
mostCurrent._activ._markat = BA.ObjectToString(_root.Get((Object)("market")));
mostCurrent._activ._packagename = BA.ObjectToString(_root.Get((Object)("PackageName")));
mostCurrent._activ._link = BA.ObjectToString(_root.Get((Object)("link")));
mostCurrent._activ._name_activity = BA.ObjectToString(_root.Get((Object)("Activity")));
mostCurrent._activ._number = BA.ObjectToString(_root.Get((Object)("number")));
mostCurrent._activ._payam = BA.ObjectToString(_root.Get((Object)("payamk")));
mostCurrent._activ._number_phone = BA.ObjectToString(_root.Get((Object)("phone")));
mostCurrent._activ._level = BA.ObjectToString(_root.Get((Object)("level_push")));
mostCurrent._activ._kelid = BA.ObjectToString(_root.Get((Object)("kelid")));
_push_notification_baner(BA.ObjectToString(_root.Get((Object)("titr"))),BA.ObjectToString(_root.Get((Object)("matn"))),BA.ObjectToString(_root.Get((Object)("smal_icon"))),BA.ObjectToString(_root.Get((Object)("Actions"))));
return "";
}
/**
 * Creates the shared objects that later handlers assume exist; _root starts empty until a message
 * arrives.
 */
public static String  _process_globals() throws Exception{
_fm = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
_root = new anywheresoftware.b4a.objects.collections.Map();
_retrofit = new sylavio.retrofit.Retrofit();
return "";
}
/**
 * Builds via the nb6 helper on channel "default" with the app label and the message's level.
 */
public static String  _push_notification(String _titr,String _matn,String _name_smal_icon,String _actions) throws Exception{
com.selbevex.nerkh.nb6 _pb = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw = null;
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
_pb = new com.selbevex.nerkh.nb6();
// The small icon comes from assets as the prefix plus "icon.png" at 24 dip; prefix "gold" loads
// "goldicon.png".
_pb._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),mostCurrent._activ._level)._autocancel(anywheresoftware.b4a.keywords.Common.True)._smallicon(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_name_smal_icon+"icon.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False))._autocancel(anywheresoftware.b4a.keywords.Common.True);
// the downloaded image is the large icon; the bundled one is used when it cannot be loaded
try {
_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// When the download handler failed, no kelid.png exists and loading throws, falling into the
// fallback below.
_bw = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._activ._kelid+".png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The fallback large icon is a bundled asset at the same 256 dip size, kept to its aspect ratio.
_bw = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"admob.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("038797319",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
_pb._largeicon(_bw);
_pb._bigtextstyle(_titr,"",_matn);
_n = _pb._build(_titr,_matn,_actions,"activ");
// The notification id comes from kelid: "42" gives id 42 and "7.9" is truncated to 7; a
// non-numeric kelid throws NumberFormatException. Reusing an id replaces the earlier notification
// with that id.
_n.Notify((int)(Double.parseDouble(mostCurrent._activ._kelid)));
return "";
}
/**
 * Unlike _push_notification there is no fallback: both kelid.png and the banner file must load or
 * the exception propagates.
 */
public static String  _push_notification_baner(String _titr,String _matn,String _name_smal_icon,String _actions) throws Exception{
com.selbevex.nerkh.nb6 _pb = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw = null;
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
_pb = new com.selbevex.nerkh.nb6();
_pb._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),mostCurrent._activ._level)._autocancel(anywheresoftware.b4a.keywords.Common.True)._smallicon(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_name_smal_icon+"icon.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False))._autocancel(anywheresoftware.b4a.keywords.Common.True);
_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pb._largeicon((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._activ._kelid+".png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True)));
_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bw = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._activ._kelid+"baner.png");
// The big-picture style gets a 256 dip resized copy plus the full banner bitmap.
_pb._bigpicturestyle(_bw.Resize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True),_bw,_titr,_matn);
_n = _pb._build(_titr,_matn,_actions,"activ");
_n.Notify((int)(Double.parseDouble(mostCurrent._activ._kelid)));
return "";
}
/**
 * Initialises _fm only on the first receive because _fm is static and persists; every receive then
 * passes its intent on and renews topic subscriptions.
 */
public static String  _receiver_receive(boolean _firsttime,anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
if (_firsttime) { 
_fm.Initialize(processBA,"fm");};
_fm.HandleIntent((android.content.Intent)(_intent.getObject()));
_subscribetotopics();
return "";
}
/**
 * Download progress is ignored; only completion handlers act.
 */
public static String  _retrofit_onprogressupdate(long _downloadedbytes,long _totalbytes,boolean _done) throws Exception{
return "";
}
/**
 * Subscribes to a topic named after the package and to the fixed topic "nerkh", on every receive.
 */
public static String  _subscribetotopics() throws Exception{
_fm.SubscribeToTopic(anywheresoftware.b4a.keywords.Common.Application.getPackageName());
_fm.SubscribeToTopic("nerkh");
anywheresoftware.b4a.keywords.Common.LogImpl("038535172","SubscribeToTopics",0);
return "";
}
}
