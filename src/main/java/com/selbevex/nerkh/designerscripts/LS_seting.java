/*
 * Applies the settings screen's layout on top of automatic scaling with rate 0.3. The toolbar
 * height depends on the approximate screen size, and a back image and a title label are placed in
 * a strip from 16dip to 41dip, using dip values multiplied by scale.
 */
package com.selbevex.nerkh.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_seting {
	/**
	 * Dip values are multiplied by scale before a single int cast. Screens over 6.5 inches get a
	 * 64dip toolbar and others get 56dip, so scale 2 gives 128 or 112 pixels. With width 720, the
	 * back image sits at 638 and is 50 wide, and the title spans 360 to 624.
	 */
	public static void LS_general(BA ba, View v, LayoutValues lv, Map<String, Object> customExpressions, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		//BA.debugLine="If GetDeviceLayoutValues.ApproximateScreenSize > 6.5 Then"[capacity=0]
		if (LayoutBuilder.getScreenSize()>6.5) { 
			//BA.debugLine="AcToolbarLight1.Height = 64dip"[capacity=0]
			views.get("actoolbarlight1").vw.setHeight((int)(scale*64d));
		} else {
			//BA.debugLine="AcToolbarLight1.Height = 56dip"[capacity=0]
			views.get("actoolbarlight1").vw.setHeight((int)(scale*56d));
		};
		//BA.debugLine="Imageview_back.Left = 100%x-41dip"[capacity=0]
		views.get("imageview_back").vw.setLeft((int)(100d*width/100d-scale*41d));
		//BA.debugLine="Imageview_back.Width = 100%x-16dip - (100%x-41dip)"[capacity=0]
		views.get("imageview_back").vw.setWidth((int)(100d*width/100d-scale*16d - (100d*width/100d-scale*41d)));
		//BA.debugLine="Imageview_back.Top = 16dip"[capacity=0]
		views.get("imageview_back").vw.setTop((int)(scale*16d));
		//BA.debugLine="Imageview_back.Height = 41dip - 16dip"[capacity=0]
		views.get("imageview_back").vw.setHeight((int)(scale*41d - scale*16d));
		//BA.debugLine="Label_titel.Left = 50%x"[capacity=0]
		views.get("label_titel").vw.setLeft((int)((50)*(width)/100.0));
		//BA.debugLine="Label_titel.Width = 100%x-48dip - 50%x"[capacity=0]
		views.get("label_titel").vw.setWidth((int)(100d*width/100d-scale*48d - (50)*(width)/100.0));
		//BA.debugLine="Label_titel.Top = 16dip"[capacity=0]
		views.get("label_titel").vw.setTop((int)(scale*16d));
		//BA.debugLine="Label_titel.Height = 41dip - 16dip"[capacity=0]
		views.get("label_titel").vw.setHeight((int)(scale*41d - scale*16d));
	}
}
