/*
 * Builds and shows a styled privacy-policy dialog whose texts come from a language table in the
 * app's SQLite database. _lod loads fonts according to the "Language" preference and opens the
 * database if needed. It then queries the Lang rows for that language into the shared cursor and
 * moves to the first row. _change_type reads numbered parts of that row's "policy" text through
 * coding._tb to build the dialog body, then adds four clickable words whose clicks reach
 * _word_click. For Persian, _dialogs_rtl chooses the dialog's alignment before showing it.
 */
package com.selbevex.nerkh;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;

import java.util.Locale;

public class policy {
/**
 * Static methods reach the other modules (_coding, _starter, _main) through the instance fields of
 * this single shared instance.
 */
private static policy mostCurrent = new policy();
public static Object getObject() {
    // A code module has no object of its own, so every call to getObject throws.
    throw new RuntimeException("Code module does not support this method.");
}
public static String _word_click(BA ba,Object _word) throws Exception{
// BA.switchObjectToInt gives the index of the matching string, or -1 if none matches. The strings
// must be exactly the labels passed to _createclickableword, or a click opens nothing.
switch (BA.switchObjectToInt(_word,"AdmobAds","FireBaseAnalytics","GooglePlayServices","Eu User Consent Policy")) {
case 0: 
    // Each case hands a fixed web page to coding._open_web.
    mostCurrent._coding._open_web(ba,"https://support.google.com/admob/answer/6128543?hl=en#");
    break;
case 1: 
    mostCurrent._coding._open_web(ba,"https://firebase.google.com/policies/analytics");
    break;
case 2: 
    mostCurrent._coding._open_web(ba,"https://policies.google.com/privacy");
    break;
case 3: 
    mostCurrent._coding._open_web(ba,"https://www.google.com/about/company/user-consent-policy.html");
    break;
}
;
return "";
}
/**
 * A single cursor shared by every method here. _lod replaces it on each call, and _change_type and
 * the title lookups read whatever row it is positioned on.
 */
public static SQL.CursorWrapper _cursor_language = null;
/**
 * Its "Language" value selects the fonts, the Lang rows that are queried and whether right-to-left
 * alignment is considered.
 */
public static preferenceactivity.PreferenceManager _pr = null;
public Common __c = null;
public firebasemessaging _firebasemessaging = null;
public lod_nerkh_gold _lod_nerkh_gold = null;
public coding _coding = null;
public car _car = null;
public car_chart _car_chart = null;
public activ _activ = null;
public starter _starter = null;
public lod_nerkh _lod_nerkh = null;
public arshiv _arshiv = null;
public charts _charts = null;
public coin _coin = null;
public chart _chart = null;
public main _main = null;
/**
 * Builds the dialog body as alternating runs taken from the "policy" column. Parts 2, 4, 6 and 8
 * use the regular font and are followed by a blank line. Parts 3, 5 and 7 are bold white headings
 * in the bold font, followed by one newline. Each PopAll closes the styles of a run so the
 * newlines and the next run start unstyled.
 */
public static CSBuilder  _change_type(BA ba) throws Exception{
CSBuilder _text_rich = null;
_text_rich = new CSBuilder();
_text_rich.Initialize();
_text_rich.Typeface((Typeface)(mostCurrent._starter._font_iran.getObject())).Append(BA.ObjectToCharSequence(mostCurrent._coding._tb /*String*/ (ba,_cursor_language.GetString("policy"),(int) (2)))).PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_text_rich.Bold().Typeface((Typeface)(mostCurrent._starter._font_iranbold.getObject())).Color(Common.Colors.White).Append(BA.ObjectToCharSequence(mostCurrent._coding._tb /*String*/ (ba,_cursor_language.GetString("policy"),(int) (3)))).PopAll().Append(BA.ObjectToCharSequence("\n"));
_text_rich.Typeface((Typeface)(mostCurrent._starter._font_iran.getObject())).Append(BA.ObjectToCharSequence(mostCurrent._coding._tb /*String*/ (ba,_cursor_language.GetString("policy"),(int) (4)))).PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_text_rich.Typeface((Typeface)(mostCurrent._starter._font_iranbold.getObject())).Bold().Color(Common.Colors.White).Append(BA.ObjectToCharSequence(mostCurrent._coding._tb /*String*/ (ba,_cursor_language.GetString("policy"),(int) (5)))).PopAll().Append(BA.ObjectToCharSequence("\n"));
_text_rich.Typeface((Typeface)(mostCurrent._starter._font_iran.getObject())).Append(BA.ObjectToCharSequence(mostCurrent._coding._tb /*String*/ (ba,_cursor_language.GetString("policy"),(int) (6)))).PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_text_rich.Typeface((Typeface)(mostCurrent._starter._font_iranbold.getObject())).Bold().Color(Common.Colors.White).Append(BA.ObjectToCharSequence(mostCurrent._coding._tb /*String*/ (ba,_cursor_language.GetString("policy"),(int) (7)))).PopAll().Append(BA.ObjectToCharSequence("\n"));
_text_rich.Typeface((Typeface)(mostCurrent._starter._font_iran.getObject())).Append(BA.ObjectToCharSequence(mostCurrent._coding._tb /*String*/ (ba,_cursor_language.GetString("policy"),(int) (8)))).PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
// A fixed English label at size 9 introduces the links that follow.
_text_rich.Size((int) (9)).Append(BA.ObjectToCharSequence("Link To privacy policy of third party service providers used by the app  \ud83d\udc47")).PopAll().Append(BA.ObjectToCharSequence("\n"));
// On screen the links appear in a different order than the switch cases in _word_click. Matching
// goes by text, not by position.
_text_rich.Size((int) (13)).Append(BA.ObjectToCharSequence(_createclickableword(ba,"Eu User Consent Policy").getObject())).PopAll().Append(BA.ObjectToCharSequence("\n"));
_text_rich.Size((int) (13)).Append(BA.ObjectToCharSequence(_createclickableword(ba,"GooglePlayServices").getObject())).PopAll().Append(BA.ObjectToCharSequence("\n"));
_text_rich.Size((int) (13)).Append(BA.ObjectToCharSequence(_createclickableword(ba,"FireBaseAnalytics").getObject())).PopAll().Append(BA.ObjectToCharSequence("\n"));
_text_rich.Size((int) (13)).Append(BA.ObjectToCharSequence(_createclickableword(ba,"AdmobAds").getObject())).PopAll().Append(BA.ObjectToCharSequence("\n"));
// Closes any style still open before the builder is returned.
_text_rich.PopAll();
return _text_rich;
}
// Builds an underlined link that raises the "word" click event with the given text
public static CSBuilder  _createclickableword(BA ba,String _word) throws Exception{
// The word is both the visible text and the value passed with the "word" click event. The
// process-level BA receives the event when one exists.
return new CSBuilder().Initialize().Underline().Color(Common.Colors.White).Clickable(ba.processBA == null ? ba : ba.processBA,"word",(Object)(_word)).Append(BA.ObjectToCharSequence(_word)).PopAll();
}
public static String  _dialogs_rtl(BA ba,MaterialDialogBuilderWrapper _builder1) throws Exception{
// Only "fa" takes the alignment branch. Every other language shows the dialog with its default
// gravity.
if ((_pr.GetString("Language")).equals("fa")) { 
JavaObject _jo = new JavaObject();
// Bound to this class statically, so RunMethod can call its static isRTL.
_jo.InitializeStatic("com.selbevex.nerkh.policy");
// isRTL is run through JavaObject on this module, which resolves to the no-argument isRTL below
// and uses the device default locale. If the locale already lays out right to left, the default
// gravity is kept. Otherwise every part is forced to GRAVITY_END, so Persian text still aligns to
// the right.
if (_jo.RunMethod("isRTL",(Object[])(Common.Null)).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
_builder1.Show();
 }else {
_builder1.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_END).TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_END).ButtonStackedGravity(MaterialDialogBuilderWrapper.GRAVITY_END).Show();
 };
 }else {
_builder1.Show();
 };
return "";
}
public static String  _lod(BA ba) throws Exception{
MaterialDialogBuilderWrapper _builder1 = null;
try { 
if ((_pr.GetString("Language")).equals("fa")) { 
// The bold font is always stored in _font_iranbold and the regular one in _font_iran. For "fa"
// these are iranm.ttf and iran.ttf, and for other languages abm.ttf and ab.ttf.
mostCurrent._starter._font_iranbold = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iranm.ttf"));
mostCurrent._starter._font_iran = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran.ttf"));
 }else {
mostCurrent._starter._font_iranbold = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("abm.ttf"));
mostCurrent._starter._font_iran = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("ab.ttf"));
 };
// The dialog is built only when _markti equals "googel". Otherwise only the fonts change.
if ((mostCurrent._main._markti).equals("googel")) { 
if (mostCurrent._main._sql_data.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// The create flag is False, so a missing data.db makes Initialize fail, and the outer catch logs
// it.
mostCurrent._main._sql_data.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db",anywheresoftware.b4a.keywords.Common.False);
 };
// The cursor of an earlier call is closed before the new query replaces it.
if (_cursor_language.IsInitialized()) { 
_cursor_language.Close();
 };
try { 
// Selects the Lang rows whose tyep column matches the language preference.
_cursor_language = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql_data.ExecQuery2("SELECT * FROM Lang where tyep=?",new String[]{_pr.GetString("Language")}));
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
// The query is rerun for the 'fa' rows only if the first query throws. A query that runs but
// returns no rows does not fall back.
_cursor_language = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql_data.ExecQuery("SELECT * FROM Lang where tyep='fa'"));
 };
// The cursor must be on its first row before _change_type and the title lookups read from it. With
// no rows the first read throws, and the outer catch logs it.
_cursor_language.setPosition((int) (0));
_builder1 = new MaterialDialogBuilderWrapper();
// "Privacy_Dialog" is the event prefix for this dialog's events.
_builder1.Initialize(ba,"Privacy_Dialog");
_builder1.Content(BA.ObjectToCharSequence(_change_type(ba).getObject()));
_builder1.ContentColor(-3289642);
// The dialog background is the color int -14211018, a dark opaque ARGB value, which is why the
// title, button and heading text are set to white.
_builder1.BackgroundColor(-14211018);
// The bold font is passed first and the regular font second.
_builder1.Typeface((Typeface)(mostCurrent._starter._font_iranbold.getObject()),(Typeface)(mostCurrent._starter._font_iran.getObject()));
_builder1.TitleColor(Common.Colors.White);
_builder1.PositiveColor(Common.Colors.White);
// The title is part 1 of "policy", and the button text below is part 1 of "dialog".
_builder1.Title(BA.ObjectToCharSequence(mostCurrent._coding._tb /*String*/ (ba,_cursor_language.GetString("policy"),(int) (1))));
_builder1.PositiveText(BA.ObjectToCharSequence(mostCurrent._coding._tb /*String*/ (ba,_cursor_language.GetString("dialog"),(int) (1))));
_builder1.MaxIconSize((int) (100)).InputType(1);
// Both branches show the dialog, because _dialogs_rtl calls Show on every path.
if ((_pr.GetString("Language")).equals("fa")) { 
_dialogs_rtl(ba,_builder1);
 }else {
_builder1.Show();
 };
 }} 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
// Any failure above is logged with its message and the method still returns normally, so the
// caller never sees the error.
anywheresoftware.b4a.keywords.Common.LogImpl("024576057",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
return "";
}
public static String  _process_globals() throws Exception{
// Creates uninitialised wrappers, so the IsInitialized check in _lod returns false on the first
// call instead of hitting a null.
_cursor_language = new SQL.CursorWrapper();
_pr = new preferenceactivity.PreferenceManager();
return "";
}
/**
 * Called by name through JavaObject. It checks the device default locale.
 */
public static boolean  isRTL() {
return isRTL(Locale.getDefault());
}
// True when the locale's display name starts with a right-to-left character
public static boolean  isRTL(Locale _loc) {
byte _dir = 0;
// Only the first character of the display name is tested. For example, "English (United States)"
// starts with 'E', which is left to right, so the result is false. A name starting with an
// Arabic-script letter gives DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC and true. An empty display name
// makes charAt(0) throw.
_dir = Character.getDirectionality(_loc.getDisplayName().charAt((int) (0)));
return (_dir==Character.DIRECTIONALITY_RIGHT_TO_LEFT) || (_dir==Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC);
}
}
