/*
 * Static helpers for the rest of the app: opening app-store pages, Persian date strings, digit
 * conversion, field splitting, screen-size-based text scaling, a connectivity check and sharing.
 * The store-related methods branch on the store key mostCurrent._main._markti, and most of them
 * fall back to opening a web page when starting an activity throws. The date helpers read today's
 * Persian year, month and day from ManamPDUltimate, build "year-month-day" style text, and pass it
 * through _fa3en so Persian digits become ASCII digits. _sheir either shares a text link or calls
 * _shareapk, which clears starter._shared, copies the APK there and shares it through a
 * FileProvider URI built by _createfileprovideruri.
 */
package com.selbevex.nerkh;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class coding {
	/**
	 * Single shared instance through which the static methods reach _main._markti, the key that
	 * picks each store branch, and _starter._shared, the folder used when sharing the APK.
	 */
	private static coding mostCurrent = new coding();
    public static Object getObject() {
        // A code module has no object to hand out, so every call to this method throws a
        // RuntimeException.
        throw new RuntimeException("Code module does not support this method.");}
	public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * Of these module references, only _main and _starter are read by the methods below, always
	 * through mostCurrent.
	 */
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
	public coin _coin = null;
	public firebasemessaging _firebasemessaging = null;

    public static String _animscale(final anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _btnscale) throws Exception{
com.nineoldandroids_b4a.animation.AnimatorSet _aobj = null;
com.nineoldandroids_b4a.animation.ObjectAnimator _scalex = null;
com.nineoldandroids_b4a.animation.ObjectAnimator _scaley = null;
_aobj = new com.nineoldandroids_b4a.animation.AnimatorSet();
_scalex = new com.nineoldandroids_b4a.animation.ObjectAnimator();
_scaley = new com.nineoldandroids_b4a.animation.ObjectAnimator();
// Both animators target the same view and use the event prefix "AObj". Each scales one axis from
// 1.2 back to 1, so the view grows 20 percent and shrinks back to normal size.
_scalex.InitializeFloat(_ba,(Object)(_btnscale.getObject()),"scaleX",(float) (1.2),(float) (1),"AObj");
_scaley.InitializeFloat(_ba,(Object)(_btnscale.getObject()),"scaleY",(float) (1.2),(float) (1),"AObj");
_scalex.setDuration((long) (300));
_scaley.setDuration((long) (300));
_scalex.setInterpolator(com.nineoldandroids_b4a.animation.ObjectAnimator.INTERPOLATOR_LINEAR());
_scaley.setInterpolator(com.nineoldandroids_b4a.animation.ObjectAnimator.INTERPOLATOR_LINEAR());
// Play(...).with(...) runs both axes together so the view scales evenly. Start returns at once, so
// the method returns "" before the 300 ms animation ends.
_aobj.Play(_scalex).with(_scaley);
_aobj.Start();
return "";
}
public static Object  _createfileprovideruri(final anywheresoftware.b4a.BA _ba,String _dir,String _fileid) throws Exception{
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4j.object.JavaObject _fileprovideclass = null;
anywheresoftware.b4j.object.JavaObject _file = null;
_context = new anywheresoftware.b4j.object.JavaObject();
// Uses the process-level BA when one exists, else the given BA. The same choice is made for every
// context lookup and StartActivity call in this module.
_context.InitializeContext(_ba.processBA!=null?_ba.processBA:_ba);
_fileprovideclass = new anywheresoftware.b4j.object.JavaObject();
_fileprovideclass.InitializeStatic("androidx.core.content.FileProvider");
_file = new anywheresoftware.b4j.object.JavaObject();
// Builds new File(dir, fileid), so dir is the parent folder and fileid the file name inside it.
_file.InitializeNewInstance("java.io.File",new Object[]{(Object)(_dir),(Object)(_fileid)});
// The authority is the package name plus ".provider", and it must match a FileProvider declared
// with that authority. FileProvider.getUriForFile throws IllegalArgumentException when the file is
// not under one of that provider's configured roots.
return _fileprovideclass.RunMethod("getUriForFile",new Object[]{(Object)(_context.getObject()),(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".provider"),(Object)(_file.getObject())});
}
public static String  _fa3en(final anywheresoftware.b4a.BA _ba,String _str) throws Exception{
int _i = 0;
// Replace Persian digits with ASCII digits
{
final int step2 = 1;
final int limit2 = (int) (9);
// i runs from 0 to 9 with a positive step, so only the first half of the loop condition ever
// applies.
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
// Character i of the ten-character string is replaced everywhere by the text of i. At i = 3, for
// example, every copy of the fourth character becomes "3". Other characters pass through
// unchanged, and a null str throws.
_str = _str.replace("\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9".substring(_i,(int) (_i+1)),BA.NumberToString(_i));
 }
};
return _str;
}
public static String  _getdisablescroolbar(final anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ScrollViewWrapper _scrolview) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflectionobject = null;
_reflectionobject = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflectionobject.Target = (Object)(_scrolview.getObject());
// Calls View.setVerticalScrollBarEnabled(false) on the wrapped view through reflection. The view
// still scrolls; only the vertical bar is hidden.
_reflectionobject.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(false),"java.lang.boolean");
return "";
}
public static String  _getopenapp(final anywheresoftware.b4a.BA _ba,String _s) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
try {
// The store comes from _main._markti. A key not in this list matches no case, and then nothing
// opens. Each store case opens the detail page for package s.
switch (BA.switchObjectToInt(mostCurrent._main._markti,"xiaomi","samsung","bazar","myket","googel")) {
case 0:
// For "xiaomi" no store intent is built; the fixed web page opens in the browser.
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://vendor.example/"));
 break;
case 1:
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"samsungapps://ProductDetail/"+_s);
_jo = new anywheresoftware.b4j.object.JavaObject();
// ConvertToWrapper wraps the same Intent object rather than a copy, so setPackage on _jo changes
// the intent that StartActivity sends next.
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _in.getObject());
// setPackage limits the intent to that one store app, so only it can handle the link. If no
// installed activity matches, starting it fails and control reaches the catch below.
_jo.RunMethod("setPackage",new Object[]{(Object)("com.sec.android.app.samsungapps")});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,(Object)(_in.getObject()));
 break;
case 2:
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"bazaar://details?id="+_s);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _in.getObject());
_jo.RunMethod("setPackage",new Object[]{(Object)("com.farsitel.bazaar")});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,(Object)(_in.getObject()));
 break;
case 3:
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"myket://details?id="+_s);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _in.getObject());
_jo.RunMethod("setPackage",new Object[]{(Object)("ir.mservices.market")});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,(Object)(_in.getObject()));
 break;
case 4:
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"market://details?id="+_s);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _in.getObject());
_jo.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,(Object)(_in.getObject()));
 break;
}
;
 } 
       catch (Exception e) {
			(_ba.processBA!=null?_ba.processBA:_ba).setLastException(e);
// Any exception in a branch is saved as the last exception, and the browser page opens instead, so
// the user still lands somewhere.
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://vendor.example/"));
 };
return "";
}
public static String  _getopenapp2(final anywheresoftware.b4a.BA _ba,String _mar,String _s) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
try {
// Works like _getopenapp, but the store key comes from mar. "xiaomi", "shamim" and "AppGallery"
// all share the browser branch. "samsung" is not listed here, so it matches no case and nothing
// opens.
switch (BA.switchObjectToInt(_mar,"xiaomi","bazar","myket","googel","shamim","AppGallery")) {
case 0:
 case 4:
 case 5:
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://vendor.example/"));
 break;
case 1:
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"bazaar://details?id="+_s);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _in.getObject());
_jo.RunMethod("setPackage",new Object[]{(Object)("com.farsitel.bazaar")});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,(Object)(_in.getObject()));
 break;
case 2:
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"myket://details?id="+_s);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _in.getObject());
_jo.RunMethod("setPackage",new Object[]{(Object)("ir.mservices.market")});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,(Object)(_in.getObject()));
 break;
case 3:
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"market://details?id="+_s);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _in.getObject());
_jo.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,(Object)(_in.getObject()));
 break;
}
;
 } 
       catch (Exception e) {
			(_ba.processBA!=null?_ba.processBA:_ba).setLastException(e);
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://vendor.example/"));
 };
return "";
}
/**
 * Loads a bitmap from the assets folder, tints it with color, and sets the result as
 * the label's background. The path is relative to the assets folder.
 */
public static String  _getseticon(final anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _label,String _path,int _color) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// A missing or unreadable asset makes LoadBitmap throw, and the exception leaves the method before
// the label is changed.
_bd.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_path).getObject()));
// The tint is applied to the drawable object itself before it becomes the background, so the label
// shows the tinted bitmap.
new de.amberhome.objects.appcompat.AppCompatBase().SetDrawableTint((android.graphics.drawable.Drawable)(_bd.getObject()), _color);
_label.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
return "";
}
public static int  _gettabletinch(final anywheresoftware.b4a.BA _ba) throws Exception{
// Thresholds on smallestScreenWidthDp: 720 or more gives 10, 600 to 719 gives 7, anything less
// gives -1. For example, 411 returns -1. Below 720, _tabletsize is read a second time for the next
// test.
if (_tabletsize(_ba)>=720) { 
return (int) (10);
 }else if(_tabletsize(_ba)>=600) { 
return (int) (7);
 }else {
return (int) (-1);
 }
}
public static String  _gettextsize(final anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _size) throws Exception{
float _tablet = 0f;
anywheresoftware.b4j.object.JavaObject _jo = null;
_tablet = (float) (1);
// The factor is 1 by default, 1.5 for the 7 result and 2 for the 10 result. _gettabletinch may run
// twice here, and each run reads the configuration again.
if (_gettabletinch(_ba)==7) { 
_tablet = (float) (1.5);}
else if (_gettabletinch(_ba)==10) { 
_tablet = (float) (2);};
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _v.getObject());
// Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the size is set in dp, and the user's font-scale
// setting is not applied. For example, size 14 on a 7 screen becomes 21 dp.
_jo.RunMethod("setTextSize",new Object[]{(Object)(1),(Object)(_size*_tablet)});
return "";
}
public static boolean  _isconnectedtointernet(final anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.GetContext(_ba.processBA!=null?_ba.processBA:_ba);
// "connectivity" is the Context.CONNECTIVITY_SERVICE name, so the target becomes the
// ConnectivityManager.
_r.Target = _r.RunMethod2("getSystemService", "connectivity","java.lang.String");
_r.Target = _r.RunMethod("getActiveNetworkInfo");
// getActiveNetworkInfo gives null when there is no active network. The method then returns false
// without calling isConnectedOrConnecting on null.
if (_r.Target == null) return false;
// Also true while a link is still connecting. It reports the network state, not whether a remote
// host can actually be reached.
return BA.ObjectToBoolean(_r.RunMethod("isConnectedOrConnecting"));
}
public static String  _link(final anywheresoftware.b4a.BA _ba) throws Exception{
String _str = "";
try {
// Returns the store's web link for this package. "xiaomi" is index 0 and has no case, and
// "samsung" is not listed, so both, like any unknown key, return "".
switch (BA.switchObjectToInt(mostCurrent._main._markti,"xiaomi","bazar","myket","googel")) {
case 1:
_str = "http://cafebazaar.ir/app/"+anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/?l=fa";
 break;
case 2:
_str = "https://myket.ir/app/"+anywheresoftware.b4a.keywords.Common.Application.getPackageName();
 break;
case 3:
_str = "https://play.google.com/store/apps/details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName();
 break;
}
;
 } 
       catch (Exception e) {
			(_ba.processBA!=null?_ba.processBA:_ba).setLastException(e);
// The catch opens the browser page but still returns whatever _str holds, which may be "".
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://vendor.example/"));
 };
return _str;
}
public static String  _mahsol(final anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
try {
// Opens the developer or author listing in the store picked by _main._markti, with the same
// browser fallback as _getopenapp.
switch (BA.switchObjectToInt(mostCurrent._main._markti,"xiaomi","samsung","bazar","myket","googel")) {
case 0:
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://vendor.example/"));
 break;
case 1:
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"samsungapps://ProductDetail/"+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _in.getObject());
_jo.RunMethod("setPackage",new Object[]{(Object)("com.sec.android.app.samsungapps")});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,(Object)(_in.getObject()));
 break;
case 2:
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// No setPackage is applied here, so any installed app that handles this URI scheme may open it.
_in.Initialize(_in.ACTION_VIEW,"bazaar://collection?slug=by_author&aid=AUTHOR_ID");
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,(Object)(_in.getObject()));
 break;
case 3:
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"myket://developer/"+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,(Object)(_in.getObject()));
 break;
case 4:
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"https://play.google.com/store/apps/developer?id=ExampleDeveloper");
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _in.getObject());
_jo.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,(Object)(_in.getObject()));
 break;
}
;
 } 
       catch (Exception e) {
			(_ba.processBA!=null?_ba.processBA:_ba).setLastException(e);
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://vendor.example/"));
 };
return "";
}
public static String  _name(final anywheresoftware.b4a.BA _ba,String _str) throws Exception{
// Turns each "/" into "-" and then converts the digits, so "a/b/c" becomes "a-b-c" with ASCII
// digits.
return _fa3en(_ba,_str.replace("/","-"));
}
public static String  _name_file(final anywheresoftware.b4a.BA _ba,String _s1) throws Exception{
ir.anamsoftware.persiandateultimate.ManamPDUltimate _mpd = null;
String _k = "";
String _mah = "";
String _sal = "";
String _s = "";
_mpd = new ir.anamsoftware.persiandateultimate.ManamPDUltimate();
// s1 is a day number inside the current Persian month. Double.parseDouble throws
// NumberFormatException on text that is not a number, and nothing here catches it.
_k = _s1;
_mah = BA.NumberToString(_mpd.getPersianMonth());
_sal = BA.NumberToString(_mpd.getPersianYear());
// A day below 1 is moved into the previous month
if (Double.parseDouble(_s1)<1) { 
// Only one month is stepped back. Month 0 wraps to month 12 of the previous year.
_mah = BA.NumberToString(Double.parseDouble(_mah)-1);
if ((_mah).equals(BA.NumberToString(0))) { 
_sal = BA.NumberToString(Double.parseDouble(_sal)-1);
_mah = BA.NumberToString(12);
 };
if (Double.parseDouble(_mah)<7) { 
// The added length depends on the month: months 1 to 6 add 31, 7 to 11 add 30, and 12 adds 29. For
// example, with today in month 1 of 1403 and s1 "0", the month becomes 0, which wraps to 12 in
// 1402. Then k = 0 + 29, giving "1402-12-29".
_k = BA.NumberToString(Double.parseDouble(_k)+31);
 };
if ((_mah).equals(BA.NumberToString(12))) { 
_k = BA.NumberToString(Double.parseDouble(_k)+29);
 }else if(Double.parseDouble(_mah)>6) { 
_k = BA.NumberToString(Double.parseDouble(_k)+30);
 };
 };
// _s starts empty, so the text begins with the year.
_s = _s+_sal+"-";
// Pads one-digit months with a leading zero, so 5 becomes "05". This keeps the "year-MM-DD" width.
if (Double.parseDouble(_mah)<10) { 
_s = _s+"0"+_mah+"-";
 }else {
_s = _s+_mah+"-";
 };
// Pads one-digit days the same way, so "9" becomes "09".
if (Double.parseDouble(_k)<10) { 
_s = _s+"0"+_k;
 }else {
_s = _s+_k;
 };
return _fa3en(_ba,_s);
}
public static String  _name_tarikh(final anywheresoftware.b4a.BA _ba,String _s1) throws Exception{
ir.anamsoftware.persiandateultimate.ManamPDUltimate _mpd = null;
String _k = "";
String _mah = "";
String _sal = "";
String _s = "";
String _st1 = "";
_mpd = new ir.anamsoftware.persiandateultimate.ManamPDUltimate();
_k = _s1;
_mah = BA.NumberToString(_mpd.getPersianMonth());
_sal = BA.NumberToString(_mpd.getPersianYear());
// A day below 1 is moved into the previous month
if (Double.parseDouble(_s1)<1) { 
_mah = BA.NumberToString(Double.parseDouble(_mah)-1);
if ((_mah).equals(BA.NumberToString(0))) { 
_sal = BA.NumberToString(Double.parseDouble(_sal)-1);
_mah = BA.NumberToString(12);
 };
if (Double.parseDouble(_mah)<7) { 
_k = BA.NumberToString(Double.parseDouble(_k)+31);
 };
// The last month has 29 days outside leap years
if ((_mah).equals(BA.NumberToString(12)) && anywheresoftware.b4a.keywords.Common.False==_mpd.IsLeap((int) (Double.parseDouble(_sal)))) { 
_k = BA.NumberToString(Double.parseDouble(_k)+29);
 }else if(Double.parseDouble(_mah)>6) { 
_k = BA.NumberToString(Double.parseDouble(_k)+30);
 };
 };
_s = _sal+"-";
if (Double.parseDouble(_mah)<10) { 
_s = _s+BA.NumberToString(0)+_mah+"-";
 }else {
_s = _s+_mah+"-";
 };
if (Double.parseDouble(_k)<10) { 
_s = _s+BA.NumberToString(0)+_k;
 }else {
_s = _s+_k;
 };
_s = _fa3en(_ba,_s);
// Any Language value other than "fa" gives the Gregorian form. Only "fa" keeps the Persian date.
if (((new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager().GetString("Language"))).equals("fa") == false) { 
// The dashes become slashes before PersianToGregorian converts the date. The converted text is
// passed through _fa3en again.
_s = _s.replace("-","/");
_st1 = _mpd.PersianToGregorian(_s);
_st1 = _fa3en(_ba,_st1);
return _st1;
 }else {
return _s;
 }
}
public static String  _name_tarikh2(final anywheresoftware.b4a.BA _ba,String _s1) throws Exception{
ir.anamsoftware.persiandateultimate.ManamPDUltimate _mpd = null;
String _k = "";
String _mah = "";
String _sal = "";
String _s = "";
_mpd = new ir.anamsoftware.persiandateultimate.ManamPDUltimate();
_k = _s1;
_mah = BA.NumberToString(_mpd.getPersianMonth());
_sal = BA.NumberToString(_mpd.getPersianYear());
// A day below 1 is moved into the previous month
if (Double.parseDouble(_s1)<1) { 
_mah = BA.NumberToString(Double.parseDouble(_mah)-1);
if ((_mah).equals(BA.NumberToString(0))) { 
_sal = BA.NumberToString(Double.parseDouble(_sal)-1);
_mah = BA.NumberToString(12);
 };
if (Double.parseDouble(_mah)<7) { 
_k = BA.NumberToString(Double.parseDouble(_k)+31);
 };
if ((_mah).equals(BA.NumberToString(12))) { 
_k = BA.NumberToString(Double.parseDouble(_k)+29);
 }else if(Double.parseDouble(_mah)>6) { 
_k = BA.NumberToString(Double.parseDouble(_k)+30);
 };
 };
// The Persian-language result is "month/day" with no year and no zero padding, for example "5/9".
_s = _mah+"/"+_k;
_s = _fa3en(_ba,_s);
if (((new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager().GetString("Language"))).equals("fa") == false) { 
// The year is prepended only for conversion, because PersianToGregorian needs a full date.
_s = _sal+"/"+_s;
_s = _mpd.PersianToGregorian(_s);
// Keeps the five characters at indexes 5 to 9 of the converted text. A result shorter than 10
// characters makes substring throw.
_s = _s.substring((int) (5),(int) (10));
_s = _fa3en(_ba,_s);
return _s;
 }else {
return _s;
 }
}
public static String  _name_tarikh3(final anywheresoftware.b4a.BA _ba,String _s1) throws Exception{
ir.anamsoftware.persiandateultimate.ManamPDUltimate _mpd = null;
String _k = "";
String _mah = "";
String _sal = "";
String _s = "";
_mpd = new ir.anamsoftware.persiandateultimate.ManamPDUltimate();
_mah = BA.NumberToString(_mpd.getPersianMonth());
_sal = BA.NumberToString(_mpd.getPersianYear());
// Uses today's Persian day, not s1. Here s1 is a count of months to go back.
_k = BA.NumberToString(_mpd.getPersianDay());
// The day is padded before the check against 31. A padded value such as "05" never equals "31",
// while "31" itself is left unchanged.
if (Double.parseDouble(_k)<10) { 
_k = "0"+_k;
 };
// Go back the given number of months, wrapping into the previous year
if (Double.parseDouble(_mah)-Double.parseDouble(_s1)<=0) { 
// Example: in month 2 with s1 "3", 2 - 3 = -1, plus 12 gives month 11 of the previous year. In
// month 3 with s1 "3", the difference is 0, giving month 12. Only one year is stepped back, so the
// month stays in 1 to 12 only for s1 from 0 to the current month plus 11.
_mah = BA.NumberToString(Double.parseDouble(_mah)-Double.parseDouble(_s1));
_mah = BA.NumberToString(12+Double.parseDouble(_mah));
_sal = BA.NumberToString(Double.parseDouble(_sal)-1);
 }else {
_mah = BA.NumberToString(Double.parseDouble(_mah)-Double.parseDouble(_s1));
 };
// Day 31 is lowered to 30.
if ((_k).equals(BA.NumberToString(31))) { 
_k = BA.NumberToString(30);};
if (Double.parseDouble(_mah)<10) { 
_s = _sal+"-0"+_mah+"-"+_k;
return _fa3en(_ba,_s);
 }else {
_s = _sal+"-"+_mah+"-"+_k;
return _fa3en(_ba,_s);
 }
}
public static String  _nazar(final anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
try {
// Opens the review or details page of this app in the store picked by _main._markti. "xiaomi"
// opens the browser page, and a key not listed opens nothing.
switch (BA.switchObjectToInt(mostCurrent._main._markti,"samsung","bazar","myket","googel","xiaomi")) {
case 0:
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"samsungapps://ProductDetail/"+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _in.getObject());
_jo.RunMethod("setPackage",new Object[]{(Object)("com.sec.android.app.samsungapps")});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,(Object)(_in.getObject()));
 break;
case 1:
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// The "bazar" case sends ACTION_EDIT straight to that store's component. It passes this package
// name as the "packageName" extra instead of calling setPackage.
_in.Initialize(_in.ACTION_EDIT,"bazaar://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
_in.SetComponent("com.farsitel.bazaar");
_in.PutExtra("packageName",(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName()));
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,(Object)(_in.getObject()));
 break;
case 2:
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"myket://comment?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,(Object)(_in.getObject()));
 break;
case 3:
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"market://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _in.getObject());
_jo.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,(Object)(_in.getObject()));
 break;
case 4:
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://vendor.example/"));
 break;
}
;
 } 
       catch (Exception e) {
			(_ba.processBA!=null?_ba.processBA:_ba).setLastException(e);
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://vendor.example/"));
 };
return "";
}
public static String  _not_nazr(final anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.objects.NotificationWrapper _no = null;
try {
// Builds the same kind of store intent as _nazar but does not start it. The intent becomes the
// notification's tap action below.
switch (BA.switchObjectToInt(mostCurrent._main._markti,"samsung","myket","bazar","googel","xiaomi")) {
case 0:
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"samsungapps://ProductDetail/"+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _in.getObject());
_jo.RunMethod("setPackage",new Object[]{(Object)("com.sec.android.app.samsungapps")});
 break;
case 1:
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_EDIT,"myket://comment?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
 break;
case 2:
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_EDIT,"bazaar://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
 break;
case 3:
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"market://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _in.getObject());
_jo.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
 break;
}
;
// "xiaomi" gets no notification. For every other key, a notification is built whose tap starts
// _in.
if ((mostCurrent._main._markti).equals("xiaomi") == false) { 
_no = new anywheresoftware.b4a.objects.NotificationWrapper();
// The notification uses importance level 2, plays no sound, does not vibrate and is not ongoing.
// AutoCancel removes it once tapped.
_no.Initialize2((int) (2));
_no.setIcon("kh");
_no.setSound(anywheresoftware.b4a.keywords.Common.False);
_no.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.False);
_no.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_no.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_no.SetInfo2New(_ba.processBA!=null?_ba.processBA:_ba,BA.ObjectToCharSequence("\u0628\u0627 \u062a\u0634\u06a9\u0631 \u0627\u0632 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0645\u0627"),BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0628\u0627 \u0646\u0638\u0631\u0627\u062a \u062e\u0648\u062f \u0627\u0632 \u0645\u0627 \u062d\u0645\u0627\u06cc\u062a \u06a9\u0646\u06cc\u062f"),BA.ObjectToCharSequence("Notification_Tag"),(Object)(_in.getObject()));
// Id 10 is fixed, so a later call replaces the notification posted earlier instead of adding a
// second one.
_no.Notify((int) (10));
 };
 } 
       catch (Exception e) {
			(_ba.processBA!=null?_ba.processBA:_ba).setLastException(e); };
return "";
}
public static String  _open_web(final anywheresoftware.b4a.BA _ba,String _url) throws Exception{
// Opens url in the browser; an exception from StartActivity is not caught here.
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser(_url));
return "";
}
public static String  _process_globals() throws Exception{
// This module declares no process globals.
return "";
}
public static String  _shareapk(final anywheresoftware.b4a.BA _ba,String _pn,String _fn) throws Exception{
String _source = "";
String _f = "";
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_source = "";
// Clear the shared folder before copying the APK into it
{
// Deleting every file first means the shared folder holds only the copy made below.
final anywheresoftware.b4a.BA.IterableList group3 = anywheresoftware.b4a.keywords.Common.File.ListFiles(mostCurrent._starter._shared);
final int groupLen3 = group3.getSize()
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
_f = BA.ObjectToString(group3.Get(index3));
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._starter._shared,_f);
 }
};
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(_ba.processBA!=null?_ba.processBA:_ba);
// The APK path is read by running getApplicationPublicSourceDir with package name pn on the
// context object.
_source = BA.ObjectToString(_context.RunMethod("getApplicationPublicSourceDir",new Object[]{(Object)(_pn)}));
// With an empty directory, the source is given as a full path. The copy is written into the shared
// folder under the name fn.
anywheresoftware.b4a.keywords.Common.File.Copy(_source,"",mostCurrent._starter._shared,_fn);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_SEND,"");
_in.SetType("application/*");
// The file goes out as a content URI from _createfileprovideruri, so the shared folder must be a
// path the FileProvider exposes.
_in.PutExtra("android.intent.extra.STREAM",(Object)(_createfileprovideruri(_ba,mostCurrent._starter._shared,_fn)));
_in.WrapAsIntentChooser("");
// Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the content
// URI. It is set after wrapping, so it lands on the chooser intent.
_in.setFlags((int) (1));
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,(Object)(_in.getObject()));
return "";
}
public static String  _sheir(final anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
String _text = "";
// For the "bazar" key, a text message with the app label, a line of text and the store link is
// shared. Every other key shares the APK file instead.
if (mostCurrent._main._markti.equals("bazar")) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_text = anywheresoftware.b4a.keywords.Common.Application.getLabelName()+"\n"+"\u06cc\u06a9 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0632\u06cc\u0627\u062f \u0648 \u062d\u0631\u0641\u0647 \u0627\u06cc"+"\n"+"http://cafebazaar.ir/app/"+anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/?l=fa";
_i.Initialize(_i.ACTION_SEND,"");
_i.SetType("text/plain");
_i.PutExtra("android.intent.extra.TEXT",(Object)(_text));
_i.WrapAsIntentChooser("\u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u06af\u0630\u0627\u0631\u064a\u062f");
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,(Object)(_i.getObject()));
 }else {
// The APK is named after the app label, so a label "MyApp" gives "MyApp.apk".
_shareapk(_ba,anywheresoftware.b4a.keywords.Common.Application.getPackageName(),anywheresoftware.b4a.keywords.Common.Application.getLabelName()+".apk");
 };
return "";
}
public static int  _tabletsize(final anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(_ba.processBA!=null?_ba.processBA:_ba);
// Returns Configuration.smallestScreenWidthDp, the smaller screen side in dp. It stays the same
// when the device rotates, which makes it usable for the tablet tests in _gettabletinch.
return (int) (BA.ObjectToNumber(_jo.RunMethodJO("getResources",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getConfiguration",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).GetField("smallestScreenWidthDp")));
}
public static String  _tb(final anywheresoftware.b4a.BA _ba,String _str,int _i) throws Exception{
int _is = 0;
String _k = "";
_is = (int) (1);
_k = "";
// Returns the i-th field of a '#'-separated string
try {
// Each pass takes the text before the first "#" as k and drops it together with the separator. For
// "a#b#c#" with i = 2, the first pass gives "a" and leaves "b#c#"; the second gives "b". The last
// field needs a trailing "#".
while (_is<=_i) {
_k = _str.substring((int) (0),_str.indexOf("#"));
_str = _str.substring((int) (_k.length()+1),_str.length());
_is = (int) (_is+1);
 }
;
 } 
       catch (Exception e) {
			(_ba.processBA!=null?_ba.processBA:_ba).setLastException(e);
// A field without a following "#" makes indexOf return -1, and substring throws. The catch then
// returns "". An i below 1 skips the loop and also returns "".
return "";
 };
return _k;
}
public static String  _tb2(final anywheresoftware.b4a.BA _ba,String _str,int _i) throws Exception{
int _is = 0;
String _k = "";
_is = (int) (1);
_k = "";
// Returns the i-th field of a '-'-separated string
try {
// Works like _tb with "-" as the separator. For "1402-05-09", i = 2 gives "05", but i = 3 gives ""
// because no "-" follows "09".
while (_is<=_i) {
_k = _str.substring((int) (0),_str.indexOf("-"));
_str = _str.substring((int) (_k.length()+1),_str.length());
_is = (int) (_is+1);
 }
;
 } 
       catch (Exception e) {
			(_ba.processBA!=null?_ba.processBA:_ba).setLastException(e);
return "";
 };
return _k;
}
public static String  _updet(final anywheresoftware.b4a.BA _ba,String _str) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
try {
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"market://details?id="+_str);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _in.getObject());
_jo.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null?_ba.processBA:_ba,(Object)(_in.getObject()));
 } 
       catch (Exception e) {
			(_ba.processBA!=null?_ba.processBA:_ba).setLastException(e);
 };
return "";
}
public String getApplicationPublicSourceDir(String _packagename) {
try {
// Looks up the package with flags 0 and returns its publicSourceDir, the path of the APK file that
// others may read.
return BA.applicationContext.getPackageManager().getApplicationInfo(_packagename, 0).publicSourceDir;
 } 
       catch (PackageManager.NameNotFoundException e) {
// An unknown package name is logged and returns "" instead of throwing.
BA.Log("Not found");
return "";
 }
}
}
