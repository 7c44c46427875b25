/*
 * Builds Android notifications that post through a notification channel. _initialize resolves the
 * application context, creates the channel with an importance chosen by name, and creates a
 * Notification.Builder bound to that channel. The other configuring methods each change that one
 * shared builder and return this, so calls can be chained. _build then adds the title, the text
 * and a tap intent, and wraps the finished Notification. _initialize must run first, because every
 * other method uses _nbuilder and _ctxt, and both start as null.
 */
package com.selbevex.nerkh;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class nb6 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by all instances. The first initialization loads it from the class, and
     * every later BA receives the same table.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Only the first call creates ba. Later calls reuse it but still rerun class_globals
        // below, which resets _nbuilder and _ctxt to null.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.selbevex.nerkh.nb6");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Shell mode calls class_globals by reflection, and the normal path raises it as an event.
        // Both paths run the same field reset.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.selbevex.nerkh.nb6.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public android.app.Notification.Builder _nbuilder = null;
public android.content.Context _ctxt = null;
public String  _class_globals() throws Exception{
_nbuilder = null;
_ctxt = null;
return "";
}
/**
 * Makes the channel (importance MIN, LOW, DEFAULT or HIGH) and starts a notification on it.
 */
public com.selbevex.nerkh.nb6  _initialize(anywheresoftware.b4a.BA _ba,String _channelid,String _channelname,String _importancelevel) throws Exception{
int _importance = 0;
innerInitialize(_ba);
_ctxt = BA.applicationContext;
// switchObjectToInt gives the 0-based index of the exact matching name, or -1 for no match. Adding
// 1 maps MIN, LOW, DEFAULT and HIGH to 1 through 4, and any other string to 0.
_importance = BA.switchObjectToInt(_importancelevel,"MIN","LOW","DEFAULT","HIGH")+1;
((android.app.NotificationManager) _ctxt.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).createNotificationChannel(new android.app.NotificationChannel(_channelid,_channelname,_importance));
// The builder is tied to the channel id just created, so notifications built from it post on that
// channel.
_nbuilder = new android.app.Notification.Builder(_ctxt,_channelid);
return this;
}
public com.selbevex.nerkh.nb6  _autocancel(boolean _b) throws Exception{
_nbuilder.setAutoCancel(_b);
return this;
}
public com.selbevex.nerkh.nb6  _smallicon(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon) throws Exception{
// The small icon is taken from the bitmap through Icon.createWithBitmap, not from a resource id.
_nbuilder.setSmallIcon(android.graphics.drawable.Icon.createWithBitmap(_icon.getObject()));
return this;
}
public com.selbevex.nerkh.nb6  _largeicon(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon) throws Exception{
_nbuilder.setLargeIcon(_icon.getObject());
return this;
}
public com.selbevex.nerkh.nb6  _bigtextstyle(String _title,String _summary,String _text) throws Exception{
_nbuilder.setStyle(new android.app.Notification.BigTextStyle().setBigContentTitle(_title).setSummaryText(_summary).bigText(_text));
return this;
}
public com.selbevex.nerkh.nb6  _bigpicturestyle(android.graphics.Bitmap _largeicon,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _picture,String _title,String _summary) throws Exception{
_nbuilder.setStyle(new android.app.Notification.BigPictureStyle().bigLargeIcon(_largeicon).bigPicture(_picture.getObject()).setBigContentTitle(_title).setSummaryText(_summary));
return this;
}
/**
 * A tap opens the activity named by _activity with the tag as the "Notification_Tag" extra.
 */
public anywheresoftware.b4a.objects.NotificationWrapper  _build(String _title,String _content,String _tag,Object _activity) throws Exception{
android.content.Intent _in = null;
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
// The activity class name is the package name, a dot, and the lowercased name. For example, "Main"
// in package com.selbevex.nerkh gives com.selbevex.nerkh.main. Class.forName throws if no such
// class exists.
_in = new android.content.Intent(_ctxt,Class.forName(_ctxt.getPackageName()+"."+BA.ObjectToString(_activity).toLowerCase(BA.cul)));
_in.putExtra("Notification_Tag",_tag);
// Title and text are written into the shared builder, so they carry over into later builds until
// they are set again.
_nbuilder.setContentTitle(_title).setContentText(_content);
// A random request code from 1 up to Integer.MAX_VALUE gives each build its own PendingIntent in
// almost every case. Without it, FLAG_UPDATE_CURRENT would overwrite the tag extra of an earlier
// notification that uses the same intent.
_nbuilder.setContentIntent(android.app.PendingIntent.getActivity(_ctxt,anywheresoftware.b4a.keywords.Common.Rnd(1,Integer.MAX_VALUE),_in,android.app.PendingIntent.FLAG_UPDATE_CURRENT|android.app.PendingIntent.FLAG_IMMUTABLE));
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_n.setObject(_nbuilder.build());
return _n;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// No sub is dispatched by name. The method records the sender and always reports SubNotFound.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
