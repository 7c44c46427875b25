/*
 * Shows a material dialog with a custom layout: a coloured header holding an icon and a title, a
 * body text, and one rounded button. _initialize stores the colour, texts, icon name, target
 * object and sub name, then shows the dialog. The builder's custom-view callback,
 * _dialog_buy_customviewready, reads those fields to lay out the views. Clicking the button runs
 * _call_click, which closes the dialog and asks the stored target to run the stored sub.
 */
package com.selbevex.nerkh;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class class_dialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances, loaded from the class on the first initialization.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.selbevex.nerkh.class_dialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either path runs _class_globals, which gives every field a fresh empty value before
        // _initialize fills them.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.selbevex.nerkh.class_dialog.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _builder = null;
/**
 * Colour used for the header and the button, as an ARGB int.
 */
public int _color = 0;
public String _titr = "";
public String _matn = "";
public String _titr_boutn = "";
public String _name_img = "";
/**
 * Name of the sub run on _act when the button is clicked.
 */
public String _evented = "";
/**
 * Set by the custom-view callback so that _call_click dismisses the dialog that is actually
 * showing.
 */
public de.amberhome.materialdialogs.MaterialDialogWrapper _dialog1 = null;
public Object _act = null;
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
public com.selbevex.nerkh.firebasemessaging _firebasemessaging = null;
public String  _call_click() throws Exception{
_dialog1.Dismiss();
// After the dismissal the sub is queued on _act through CallSubDelayed rather than called
// directly.
__c.CallSubDelayed(ba,_act,_evented);
return "";
}
public String  _class_globals() throws Exception{
_builder = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_color = 0;
_titr = "";
_matn = "";
_titr_boutn = "";
_name_img = "";
_evented = "";
_dialog1 = new de.amberhome.materialdialogs.MaterialDialogWrapper();
_act = new Object();
return "";
}
/**
 * All sizes are fractions of screen width through PerXToCurrent, so the layout scales with device
 * width; views are added back to front, and later ones draw over earlier ones.
 */
public String  _dialog_buy_customviewready(final de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,final anywheresoftware.b4a.objects.PanelWrapper _view,int _height) throws Exception{
TypefaceWrapper _iran = null;
TypefaceWrapper _iranm = null;
anywheresoftware.b4a.objects.PanelWrapper _back = null;
anywheresoftware.b4a.objects.PanelWrapper _k = null;
anywheresoftware.b4a.objects.LabelWrapper _ub = null;
anywheresoftware.b4a.objects.LabelWrapper _label22 = null;
anywheresoftware.b4a.objects.LabelWrapper _desc = null;
anywheresoftware.b4a.objects.LabelWrapper _call = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c1 = null;
_dialog1 = _dialog;
_iran = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("iran.ttf"));
_iranm = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("iranm.ttf"));
// The root is made transparent so only the white back panel and the coloured header show.
_view.setColor(__c.Colors.Transparent);
_back = new anywheresoftware.b4a.objects.PanelWrapper();
_back.Initialize(ba,"");
_back.setColor(__c.Colors.White);
// Back panel: 86%x wide and 83%x tall, the same as the custom-view height given to the builder in
// _initialize.
_view.AddView((android.view.View)(_back.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (86),ba),__c.PerXToCurrent((float) (83),ba));
_k = new anywheresoftware.b4a.objects.PanelWrapper();
_k.Initialize(ba,"");
_k.setColor(_color);
// Header: the top 40%x of the back panel, in the caller's colour.
_view.AddView((android.view.View)(_k.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (86),ba),__c.PerXToCurrent((float) (40),ba));
_ub = new anywheresoftware.b4a.objects.LabelWrapper();
_ub.Initialize(ba,"");
_coding._getseticon(ba,_ub,_name_img,__c.Colors.White);
// A 20%x square icon at x 33%x, centred on the 86%x panel (33 + 10 = 43 = 86 / 2).
_view.AddView((android.view.View)(_ub.getObject()),(int) (__c.PerXToCurrent((float) (33),ba)),__c.PerXToCurrent((float) (5),ba),__c.PerXToCurrent((float) (20),ba),__c.PerXToCurrent((float) (20),ba));
_label22 = new anywheresoftware.b4a.objects.LabelWrapper();
_label22.Initialize(ba,"");
_label22.setText(BA.ObjectToCharSequence(_titr));
_label22.setTextSize((float) (23));
_label22.setTextColor(__c.Colors.White);
_label22.setTypeface((android.graphics.Typeface)(_iranm.getObject()));
_label22.setGravity(__c.Bit.Or(__c.Gravity.BOTTOM,__c.Gravity.CENTER_HORIZONTAL));
// The title spans 25%x to 40%x, the lower part of the header, and is aligned to its bottom centre.
_view.AddView((android.view.View)(_label22.getObject()),(int) (0),__c.PerXToCurrent((float) (25),ba),__c.PerXToCurrent((float) (86),ba),__c.PerXToCurrent((float) (15),ba));
_desc = new anywheresoftware.b4a.objects.LabelWrapper();
_desc.Initialize(ba,"");
_desc.setText(BA.ObjectToCharSequence(_matn));
_coding._gettextsize(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _desc.getObject()),(float) (18));
_desc.setTextColor((int) (0xff212121));
_desc.setTypeface((android.graphics.Typeface)(_iran.getObject()));
_desc.setGravity(__c.Gravity.CENTER);
// The body starts at 46%x, below the header; its width is the back panel's width less 10%x, which
// leaves 5%x on each side.
_view.AddView((android.view.View)(_desc.getObject()),__c.PerXToCurrent((float) (5),ba),__c.PerXToCurrent((float) (46),ba),(int) (_back.getWidth()-__c.PerXToCurrent((float) (10),ba)),__c.PerXToCurrent((float) (15),ba));
_call = new anywheresoftware.b4a.objects.LabelWrapper();
// The event prefix "call" routes this label's click to _call_click.
_call.Initialize(ba,"call");
_call.setText(BA.ObjectToCharSequence(_titr_boutn));
_coding._gettextsize(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _call.getObject()),(float) (16));
_call.setTextColor(__c.Colors.White);
_call.setTypeface((android.graphics.Typeface)(_iranm.getObject()));
_call.setGravity(__c.Gravity.CENTER);
_c1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Rounded background in the header colour with a 90 dip corner radius.
_c1.Initialize(_color,__c.DipToCurrent((int) (90)));
_call.setBackground((android.graphics.drawable.Drawable)(_c1.getObject()));
_call.setColor(_color);
// The button runs from 67%x to 79%x down, so it ends inside the 83%x back panel.
_view.AddView((android.view.View)(_call.getObject()),__c.PerXToCurrent((float) (18),ba),__c.PerXToCurrent((float) (67),ba),__c.PerXToCurrent((float) (50),ba),__c.PerXToCurrent((float) (12),ba));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,int _coler,String _title,String _body,String _button_title,String _icon,String _event,Object _ActivName) throws Exception{
innerInitialize(_ba);
// The "Dialog_buy" prefix ties the builder's custom-view callback to _dialog_buy_customviewready.
_builder.Initialize(ba,"Dialog_buy");
_builder.CustomView(__c.True,__c.PerXToCurrent((float) (83),ba));
_color = _coler;
_titr = _title;
_matn = _body;
_evented = _event;
_titr_boutn = _button_title;
_name_img = _icon;
_act = _ActivName;
// Every field is set before Show, because the custom-view callback that reads them can run once
// the dialog is shown.
_builder.Show();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and declines every sub name with SubNotFound.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
