/*
 * Runs the app's startup service and fetches its rate files. On creation it sets up the shared
 * process state, prepares the Retrofit client and the first and second mirror hosts held in main,
 * and raises service_create; on start it raises service_start, which triggers the first download.
 * Each Retrofit download carries a tag, and the static handlers named after that tag copy the file
 * into the internal directory, fall back to the second mirror on error, and chain further
 * downloads. Paths on main are read and changed through mostCurrent, so handlers depend on
 * onCreate having set it. A nested receiver restarts the service from broadcasts, and a metadata
 * pair stores and reads keys in this process's ApplicationInfo.
 */
package com.selbevex.nerkh;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The Android service behind the startup module: lifecycle callbacks turn into service_create,
 * service_start, service_timeout and service_taskremoved events, and the static methods below are
 * what those events and the download tags call.
 */
public class starter extends Service{

	@Override
	public void onCreate() {
		super.onCreate();
        // Set before the processBA check so that every static handler reaches this instance's
        // module fields through mostCurrent, even when the process state already exists.
        mostCurrent = this;
        // processBA is static, so this block runs once per process; a service instance created
        // later reuses the existing state.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.selbevex.nerkh", "com.selbevex.nerkh.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Any failure here is rethrown unchecked and aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills htSubs, which handleStart later searches for service_start.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.selbevex.nerkh.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // When runWaitForLayouts returns false, the service stops itself right after
        // service_create was raised.
        if (!ServiceHelper.StarterHelper.runWaitForLayouts()) {
            BA.LogInfo("stopping spontaneous created service");
            stopSelf();
        }
	}
		@Override
	public void onStart(Intent intent, int startId) {
		// The old start callback is forwarded with flags and startId both 0.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }
        }))
        ;
        else {
            // The queued runnable raises service_create again before handling the start, so
            // _service_create (which initializes Retrofit) always runs before _service_start in
            // this path too, and then it clears the wait.
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                @Override
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// With START_NOT_STICKY Android does not recreate the service after killing it unless new
		// start intents are pending.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// A null result means no service_start handler is registered, and the start is then only
    	// logged.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// _service_start in this class takes one IntentWrapper, so the branch that wraps the
    		// start intent is the one taken.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onTimeout(int startId) {
    	BA.LogInfo("** Service (starter) Timeout **");
		// The start id is passed to the handler inside a Map under the key StartId.
		anywheresoftware.b4a.objects.collections.Map map1 = new anywheresoftware.b4a.objects.collections.Map();
		map1.Initialize();
		map1.Put("StartId", startId);
		processBA.raiseEvent(null, "service_timeout", map1);
	}
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        // Only logged; processBA and all static fields stay as they are.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means clients cannot bind to this service.
		return null;
	}
static starter mostCurrent;
/**
 * Shared process state used by every static handler; it is only created in onCreate.
 */
public static BA processBA;
private ServiceHelper _service;
public anywheresoftware.b4a.keywords.Common __c = null;
public static com.taldevio.googleadssdk.MobileAdsWrapper _mobileads = null;
public static String _shared = "";
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font_iran = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font_iranbold = null;
public static sylavio.retrofit.Retrofit _retrofit = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
/**
 * The main module whose _path_url and _path_url2 fields hold the first and second mirror hosts
 * used to build download addresses.
 */
public com.selbevex.nerkh.main _main = null;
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
public com.selbevex.nerkh.firebasemessaging _firebasemessaging = null;
/**
 * Returns true for every error.
 */
public static boolean _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return true;
}
public static String _data_arz_onerror(String _error,int _statuscode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("04390914",_error,0);
// fall back to the second server
_retrofit.Download("data_arz2",mostCurrent._main._path_url2+"files/arz/arz.txt");
return "";
}
/**
 * Stores the arz file as "a" plus a name derived from today's Persian short date; a copy failure
 * is recorded with setLastException instead of being thrown.
 */
public static String _data_arz_onsucess(String _transactionid,String _folderpath,String _filename,long _downloadtime) throws Exception{
ir.anamsoftware.persiandateultimate.ManamPDUltimate _mamanpd = null;
_mamanpd = new ir.anamsoftware.persiandateultimate.ManamPDUltimate();
anywheresoftware.b4a.keywords.Common.LogImpl("04325380","data_arz_onSucess",0);
try {
anywheresoftware.b4a.keywords.Common.File.Copy(_folderpath,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"a"+mostCurrent._coding._name(processBA,_mamanpd.getPersianShortDate())+".txt");
 } 
catch (Exception e8) {
			processBA.setLastException(e8);
 };
return "";
}
public static String _data_arz_s_onerror(String _error,int _statuscode) throws Exception{
return "";
}
/**
 * Unlike the dated copies, the _s downloads are saved under fixed names, arz.txt here and gold.txt
 * below.
 */
public static String _data_arz_s_onsucess(String _transactionid,String _folderpath,String _filename,long _downloadtime) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.File.Copy(_folderpath,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"arz.txt");
 } 
catch (Exception e4) {
			processBA.setLastException(e4);
 };
return "";
}
public static String _data_arz2_onerror(String _error,int _statuscode) throws Exception{
return "";
}
/**
 * No try block here, so a copy failure propagates. After success the mirrors are swapped so the
 * host that just answered becomes _path_url for later downloads.
 */
public static String _data_arz2_onsucess(String _transactionid,String _folderpath,String _filename,long _downloadtime) throws Exception{
ir.anamsoftware.persiandateultimate.ManamPDUltimate _mamanpd = null;
anywheresoftware.b4a.keywords.Common.LogImpl("04456449","data_arz2_onSucess",0);
_mamanpd = new ir.anamsoftware.persiandateultimate.ManamPDUltimate();
anywheresoftware.b4a.keywords.Common.File.Copy(_folderpath,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"a"+mostCurrent._coding._name(processBA,_mamanpd.getPersianShortDate())+".txt");
mostCurrent._main._path_url = "http://mirror2.example/";
mostCurrent._main._path_url2 = "http://mirror1.example/";
return "";
}
public static String _data_gold_onerror(String _error,int _statuscode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("04653057",_error,0);
// fall back to the second server
_retrofit.Download("data_gold2",mostCurrent._main._path_url2+"files/arz/arz2.txt");
return "";
}
/**
 * Same as the arz handler but with the prefix "t", matching the name requested in _down_name.
 */
public static String _data_gold_onsucess(String _transactionid,String _folderpath,String _filename,long _downloadtime) throws Exception{
ir.anamsoftware.persiandateultimate.ManamPDUltimate _mamanpd = null;
anywheresoftware.b4a.keywords.Common.LogImpl("04587521","data_gold_onSucess",0);
try {
_mamanpd = new ir.anamsoftware.persiandateultimate.ManamPDUltimate();
anywheresoftware.b4a.keywords.Common.File.Copy(_folderpath,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"t"+mostCurrent._coding._name(processBA,_mamanpd.getPersianShortDate())+".txt");
} 
catch (Exception e10) {
			processBA.setLastException(e10);
 };
return "";
}
public static String _data_gold_s_onerror(String _error,int _statuscode) throws Exception{
return "";
}
public static String _data_gold_s_onsucess(String _transactionid,String _folderpath,String _filename,long _downloadtime) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.File.Copy(_folderpath,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"gold.txt");
 } 
catch (Exception e4) {
			processBA.setLastException(e4);
 };
return "";
}
public static String _data_gold2_onerror(String _error,int _statuscode) throws Exception{
return "";
}
/**
 * Saves under the "t" prefix like data_gold and swaps the mirrors the same way as data_arz2.
 */
public static String _data_gold2_onsucess(String _transactionid,String _folderpath,String _filename,long _downloadtime) throws Exception{
ir.anamsoftware.persiandateultimate.ManamPDUltimate _mamanpd = null;
anywheresoftware.b4a.keywords.Common.LogImpl("04718593","data_gold2_onSucess",0);
_mamanpd = new ir.anamsoftware.persiandateultimate.ManamPDUltimate();
anywheresoftware.b4a.keywords.Common.File.Copy(_folderpath,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"t"+mostCurrent._coding._name(processBA,_mamanpd.getPersianShortDate())+".txt");
mostCurrent._main._path_url = "http://mirror2.example/";
mostCurrent._main._path_url2 = "http://mirror1.example/";
return "";
}
/**
 * main's lod_tablighat is called here as well as on success, so main goes on whether or not the
 * first server answered.
 */
public static String _data_onerror(String _error,int _statuscode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("03670017",_error,0);
// retry from the second server; the random parameter avoids cached answers
_retrofit.Download("data2",mostCurrent._main._path_url2+"files/updet/nerkh11.php?a="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd(1,65000)));
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,mostCurrent._main.getObject(),"lod_tablighat");
return "";
}
/**
 * On a good copy the mirror order is reset; if the copy fails, _path_url is switched to the
 * fallback host, and _down_name then requests the dated files from that host.
 */
public static String _data_onsucess(String _transactionid,String _folderpath,String _filename,long _downloadtime) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("03866626","data_onSucess",0);
try {
anywheresoftware.b4a.keywords.Common.File.Copy(_folderpath,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
mostCurrent._main._path_url = "http://mirror1.example/";
mostCurrent._main._path_url2 = "http://mirror2.example/";
 } 
catch (Exception e9) {
			processBA.setLastException(e9);
mostCurrent._main._path_url = "http://fallback.example/";
 };
_down_name();
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,mostCurrent._main.getObject(),"lod_tablighat");
return "";
}
public static String _data_tg_onerror(String _error,int _statuscode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("04063233",_error,0);
return "";
}
/**
 * Saved with the prefix "g", then main's chk_file is called even if the copy failed.
 */
public static String _data_tg_onsucess(String _transactionid,String _folderpath,String _filename,long _downloadtime) throws Exception{
ir.anamsoftware.persiandateultimate.ManamPDUltimate _mamanpd = null;
_mamanpd = new ir.anamsoftware.persiandateultimate.ManamPDUltimate();
try {
anywheresoftware.b4a.keywords.Common.File.Copy(_folderpath,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"g"+mostCurrent._coding._name(processBA,_mamanpd.getPersianShortDate())+".txt");
 } 
catch (Exception e8) {
			processBA.setLastException(e8);
 };
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,mostCurrent._main.getObject(),"chk_file");
return "";
}
public static String _data_tg2_onerror(String _error,int _statuscode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("04194305",_error,0);
return "";
}
/**
 * Same as data_tg but the file gets the prefix "n".
 */
public static String _data_tg2_onsucess(String _transactionid,String _folderpath,String _filename,long _downloadtime) throws Exception{
ir.anamsoftware.persiandateultimate.ManamPDUltimate _mamanpd = null;
_mamanpd = new ir.anamsoftware.persiandateultimate.ManamPDUltimate();
try {
anywheresoftware.b4a.keywords.Common.File.Copy(_folderpath,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"n"+mostCurrent._coding._name(processBA,_mamanpd.getPersianShortDate())+".txt");
 } 
catch (Exception e8) {
			processBA.setLastException(e8);
 };
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,mostCurrent._main.getObject(),"chk_file");
return "";
}
/**
 * Even when both servers fail, the dated files are still requested, from _path_url as set by
 * _down_data.
 */
public static String _data2_onerror(String _error,int _statuscode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("03735553",_error,0);
_down_name();
return "";
}
/**
 * After the second server answers, _path_url and _path_url2 are swapped so the working mirror
 * comes first.
 */
public static String _data2_onsucess(String _transactionid,String _folderpath,String _filename,long _downloadtime) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("03801090","data_onSucess",0);
try {
anywheresoftware.b4a.keywords.Common.File.Copy(_folderpath,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
mostCurrent._main._path_url2 = "http://mirror1.example/";
mostCurrent._main._path_url = "http://mirror2.example/";
 } 
catch (Exception e9) {
			processBA.setLastException(e9);
mostCurrent._main._path_url = "http://fallback.example/";
 };
_down_name();
return "";
}
/**
 * Does nothing when coding reports no connection; otherwise the mirror order is reset on every
 * call before the data request is sent.
 */
public static String _down_data() throws Exception{
if (mostCurrent._coding._isconnectedtointernet(processBA)) { 
mostCurrent._main._path_url = "http://mirror1.example/";
mostCurrent._main._path_url2 = "http://mirror2.example/";
_retrofit.Download("data",mostCurrent._main._path_url+"files/updet/nerkh11.php?a="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd(1,65000)));
 };
return "";
}
public static String _down_link() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
// ReadList is zero based, so index 6 is the seventh line and data.txt must have at least seven
// lines or Get fails.
_lst = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
// line 6 of data.txt holds the encoded download links
_retrofit.Download("data_arz_s",mostCurrent._coding._tb(processBA,BA.ObjectToString(_lst.Get((int) (6))),(int) (1)));
_retrofit.Download("data_gold_s",mostCurrent._coding._tb(processBA,BA.ObjectToString(_lst.Get((int) (6))),(int) (2)));
_lst.Clear();
return "";
}
/**
 * Requests the dated arz and gold files from _path_url; their names come from the prefix letter
 * and today's Persian short date, for example "a" plus that derived name plus ".txt".
 */
public static String _down_name() throws Exception{
ir.anamsoftware.persiandateultimate.ManamPDUltimate _mamanpd0 = null;
ir.anamsoftware.persiandateultimate.ManamPDUltimate _mamanpd = null;
_mamanpd0 = new ir.anamsoftware.persiandateultimate.ManamPDUltimate();
_retrofit.Download("data_arz",mostCurrent._main._path_url+"files/arz/save/a"+mostCurrent._coding._name(processBA,_mamanpd0.getPersianShortDate())+".txt");
_mamanpd = new ir.anamsoftware.persiandateultimate.ManamPDUltimate();
_retrofit.Download("data_gold",mostCurrent._main._path_url+"files/arz/save/t"+mostCurrent._coding._name(processBA,_mamanpd.getPersianShortDate())+".txt");
return "";
}
public static String _down_tg() throws Exception{
ir.anamsoftware.persiandateultimate.ManamPDUltimate _mamanpd = null;
_mamanpd = new ir.anamsoftware.persiandateultimate.ManamPDUltimate();
// The host is fixed here and does not follow the mirror fields.
_retrofit.Download("data_tg","http://fallback.example/files/arz/tgju/save/g"+mostCurrent._coding._name(processBA,_mamanpd.getPersianShortDate())+".txt");
return "";
}
/**
 * Creates the shared objects once per process; it is invoked through the reflective
 * initializeProcessGlobals call in onCreate.
 */
public static String _process_globals() throws Exception{
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_shared = "";
_font_iran = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_font_iranbold = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_retrofit = new sylavio.retrofit.Retrofit();
_mobileads = new com.taldevio.googleadssdk.MobileAdsWrapper();
return "";
}
/**
 * Sends a broadcast aimed at the firebasemessaging module's class and sets the default mirror
 * order.
 */
public static String  _service_create() throws Exception{
BA.applicationContext.sendBroadcast(new Intent(BA.applicationContext,mostCurrent._firebasemessaging.getObject()));
mostCurrent._main._path_url = "http://mirror1.example/";
mostCurrent._main._path_url2 = "http://mirror2.example/";
// Must happen before any Download call; service_create is raised in onCreate, ahead of
// service_start, which starts the first request.
_retrofit.Initialize2(processBA,"http://lcoders.ir");
_retrofit.SetDownloadOptions().Streaming(anywheresoftware.b4a.keywords.Common.True).Build();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Initializes ads, resolves the shared folder, then starts the data download chain.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
_mobileads.Initialize(processBA);
_shared = _rp.GetSafeDirDefaultExternal("shared");
_down_data();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
/**
 * Key and value are passed as a String array cast to Object[] so they become the two arguments of
 * setMetaData.
 */
public static String _setmetadata(String _key,String _value) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
// wraps this service class so the static setMetaData below is called by reflection
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), getObject());
_jo.RunMethod("setMetaData",(Object[]) new String[]{_key,_value});
return "";
}

/**
 * Returns the class object, which lets JavaObject call the static methods of this class.
 */
public static Class<?> getObject() {
    return starter.class;
}

// PackageManager hands out a new copy on each call, so a value set here goes into this process's
// own ApplicationInfo, which getMetaData reads first.
public static void setMetaData(String key, String value) {
    // The value is written into the ApplicationInfo held by the application context, and a Bundle
    // is created first when there is none.
    ApplicationInfo ai = BA.applicationContext.getApplicationInfo();
    if (ai.metaData == null)
        ai.metaData = new Bundle();
    ai.metaData.putString(key, value);
}

/**
 * Reads this process's ApplicationInfo first, so a value stored by setMetaData wins: after
 * setMetaData("k", "v"), getMetaData("k") returns "v" without asking PackageManager.
 */
public static String getMetaData(String key) {
    Bundle own = BA.applicationContext.getApplicationInfo().metaData;
    if (own != null && own.containsKey(key))
        return own.getString(key);
    try {
        PackageManager pm = BA.applicationContext.getPackageManager();
        ApplicationInfo ai = pm.getApplicationInfo(BA.packageName,
                PackageManager.GET_META_DATA);
        Bundle aBundle = ai.metaData;
        // Returns null when the package has no metadata bundle and also when the key is absent.
        return aBundle == null ? null : aBundle.getString(key);
    } catch (NameNotFoundException e) {
        BA.Log(e.toString());
        // On NameNotFoundException the result is an empty string, not null, so callers see two
        // different empty results.
        return "";
    }
}

/**
 * Turns any broadcast into a start of this service through StarterHelper.
 */
public static class starter_BR extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        BA.LogInfo("** Receiver (starter) OnReceive **");
        Intent in = new Intent(context, starter.class);
        // The incoming intent travels as the extra b4a_internal_intent; a null intent starts the
        // service without that extra.
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
    }
}
}
