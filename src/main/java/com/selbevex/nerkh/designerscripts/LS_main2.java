/*
 * Lays out one designer screen in two passes: every view is first scaled with rate 0.3, then each
 * named view gets explicit bounds from percentages of the layout's width and height. Imageview_chk
 * is centred on 40%y and sized 63%x. The other views stack off its bottom edge: Label_lod right
 * below it at 15%x tall, SpinKitView1 3%x below the label, and Panel_hedi filling down to 100%y,
 * with Imageview_demo's top copied from the panel. Later bounds read earlier ones back through
 * getTop and getHeight, so the order of the statements determines the layout.
 */
package com.selbevex.nerkh.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_main2 {
	/**
	 * Views are fetched by lower-cased name, and width and height are the layout's pixel size
	 * behind each %x and %y. Casts truncate toward zero and getHeight()/2 is integer division.
	 * With width 720 and height 1280, Imageview_chk gets height 453 (from 453.6) and top 512 - 226
	 * = 286, so Label_lod and Panel_hedi start at 739 and the panel is 541 tall.
	 */
	public static void LS_general(BA ba, View v, LayoutValues lv, Map<String, Object> customExpressions, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		// Scaling comes first so the explicit bounds assigned below are the ones the named views
		// end with.
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		//BA.debugLine="Imageview_demo.Left = 25%x"[capacity=0]
		{
			// Computed once for both image views, which share the span from 25%x to 75%x; width
			// 720 gives left 180 and width 360.
			final int newLeft = (int)((25)*(width)/100.0);
			views.get("imageview_demo").vw.setLeft(newLeft);
			//BA.debugLine="Imageview_demo.Width = 75%x - 25%x"[capacity=0]
			views.get("imageview_demo").vw.setWidth((int)((75)*(width)/100.0 - (25)*(width)/100.0));
			//BA.debugLine="Imageview_chk.Left = 25%x"[capacity=0]
			views.get("imageview_chk").vw.setLeft(newLeft);
			//BA.debugLine="Imageview_chk.Width = 75%x - 25%x"[capacity=0]
			views.get("imageview_chk").vw.setWidth((int)((75)*(width)/100.0 - (25)*(width)/100.0));
			}
		//BA.debugLine="Imageview_chk.Height = 60%x+3%x"[capacity=0]
		views.get("imageview_chk").vw.setHeight((int)((60)*(width)/100.0+(3)*(width)/100.0));
		//BA.debugLine="Imageview_chk.Top = 40%y-Imageview_chk.Height/2"[capacity=0]
		views.get("imageview_chk").vw.setTop((int)((40)*(height)/100.0-views.get("imageview_chk").vw.getHeight()/2));
		//BA.debugLine="Label_lod.Left = 5%x"[capacity=0]
		views.get("label_lod").vw.setLeft((int)((5)*(width)/100.0));
		//BA.debugLine="Label_lod.Width = 95%x - 5%x"[capacity=0]
		views.get("label_lod").vw.setWidth((int)((95)*(width)/100.0 - (5)*(width)/100.0));
		//BA.debugLine="Label_lod.Top = Imageview_chk.Top + Imageview_chk.Height"[capacity=0]
		views.get("label_lod").vw.setTop(views.get("imageview_chk").vw.getTop() + views.get("imageview_chk").vw.getHeight());
		//BA.debugLine="Label_lod.Height = Imageview_chk.Top + Imageview_chk.Height+15%x - (Imageview_chk.Top + Imageview_chk.Height)"[capacity=0]
		views.get("label_lod").vw.setHeight((int)(views.get("imageview_chk").vw.getTop() + views.get("imageview_chk").vw.getHeight()+(15)*(width)/100.0 - (views.get("imageview_chk").vw.getTop() + views.get("imageview_chk").vw.getHeight())));
		//BA.debugLine="SpinKitView1.Left = 45%x"[capacity=0]
		views.get("spinkitview1").vw.setLeft((int)((45)*(width)/100.0));
		//BA.debugLine="SpinKitView1.Width = 55%x - 45%x"[capacity=0]
		views.get("spinkitview1").vw.setWidth((int)((55)*(width)/100.0 - (45)*(width)/100.0));
		//BA.debugLine="SpinKitView1.Top = Label_lod.Top + Label_lod.Height+3%x"[capacity=0]
		views.get("spinkitview1").vw.setTop((int)(views.get("label_lod").vw.getTop() + views.get("label_lod").vw.getHeight()+(3)*(width)/100.0));
		//BA.debugLine="SpinKitView1.Height = Label_lod.Top + Label_lod.Height + 13%x - (Label_lod.Top + Label_lod.Height + 3%x)"[capacity=0]
		views.get("spinkitview1").vw.setHeight((int)(views.get("label_lod").vw.getTop() + views.get("label_lod").vw.getHeight() + (13)*(width)/100.0 - (views.get("label_lod").vw.getTop() + views.get("label_lod").vw.getHeight() + (3)*(width)/100.0)));
		//BA.debugLine="Panel_hedi.Top = Imageview_chk.Top + Imageview_chk.Height"[capacity=0]
		views.get("panel_hedi").vw.setTop(views.get("imageview_chk").vw.getTop() + views.get("imageview_chk").vw.getHeight());
		//BA.debugLine="Panel_hedi.Height = 100%y - (Imageview_chk.Top + Imageview_chk.Height)"[capacity=0]
		views.get("panel_hedi").vw.setHeight((int)((100)*(height)/100.0 - (views.get("imageview_chk").vw.getTop() + views.get("imageview_chk").vw.getHeight())));
		//BA.debugLine="Imageview_demo.Top = Panel_hedi.Top"[capacity=0]
		views.get("imageview_demo").vw.setTop(views.get("panel_hedi").vw.getTop());
	}
}
