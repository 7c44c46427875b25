/*
 * Draws line charts as a code module: _linedata gathers a Target panel, points and line colours
 * through _addlinepoint and _addlinecolor, _graph holds the labels and the Y range, and
 * _drawlinechart renders both into a new bitmap that becomes the panel's background. _linedata
 * must be initialised first, since that creates its lists, and with two or more points a colour
 * must have been added, since each segment reads colour 0.
 */
package com.selbevex.nerkh;

import anywheresoftware.b4a.BA;

public class charts {
private static charts mostCurrent = new charts();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Points keeps the order of _addlinepoint calls, which is the left-to-right order of drawing.
 */
public static class _linedata{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.PanelWrapper Target;
public anywheresoftware.b4a.objects.collections.List Points;
public anywheresoftware.b4a.objects.collections.List LinesColors;
public void Initialize() {
IsInitialized = true;
Target = new anywheresoftware.b4a.objects.PanelWrapper();
Points = new anywheresoftware.b4a.objects.collections.List();
Points.Initialize();
LinesColors = new anywheresoftware.b4a.objects.collections.List();
LinesColors.Initialize();
}
}
/**
 * X is only a label, drawn under the point when ShowTick is true; the horizontal position comes
 * from the point's index, and Y is on the graph's YStart..YEnd scale.
 */
public static class _linepoint{
public boolean IsInitialized;
public String X;
public float Y;
public boolean ShowTick;
public void Initialize() {
IsInitialized = true;
X = "";
Y = 0f;
ShowTick = false;
}
}
/**
 * YStart..YEnd is mapped onto the plot height, YInterval spaces the grid lines, and AxisColor is
 * used for the text, grid, axes and ticks.
 */
public static class _graph{
public boolean IsInitialized;
public String Title;
public String XAxis;
public String YAxis;
public float YStart;
public float YEnd;
public float YInterval;
public int AxisColor;
public void Initialize() {
IsInitialized = true;
Title = "";
XAxis = "";
YAxis = "";
YStart = 0f;
YEnd = 0f;
YInterval = 0f;
AxisColor = 0;
}
}
public static String  _addlinecolor(final anywheresoftware.b4a.BA _ba,com.selbevex.nerkh.charts._linedata _ld,int _color) throws Exception{
_ld.LinesColors.Add(_color);
return "";
}
public static String  _addlinepoint(final anywheresoftware.b4a.BA _ba,com.selbevex.nerkh.charts._linedata _ld,String _x,float _y,boolean _showtick) throws Exception{
com.selbevex.nerkh.charts._linepoint _p = null;
_p = new com.selbevex.nerkh.charts._linepoint();
_p.Initialize();
_p.X = _x;
_p.Y = _y;
_p.ShowTick = _showtick;
_ld.Points.Add(_p);
return "";
}
/**
 * Draws the graph into a bitmap of the Target panel's size and sets it as the panel's background:
 * title on top, a grid line with its value every YInterval from YStart to YEnd, the axes, the x
 * labels of the points that show a tick, and the line through the points in the first line colour.
 */
public static String  _drawlinechart(final anywheresoftware.b4a.BA _ba,com.selbevex.nerkh.charts._graph _g,com.selbevex.nerkh.charts._linedata _ld,int _backcolor) throws Exception{
android.graphics.Bitmap _bmp = null;
android.graphics.Canvas _cvs = null;
android.graphics.Paint _paint = null;
float _textsize = 0f;
float _gleft = 0f;
float _gtop = 0f;
float _gright = 0f;
float _gbottom = 0f;
float _v = 0f;
float _y = 0f;
float _x = 0f;
float _lastx = 0f;
float _lasty = 0f;
int _n = 0;
int _i = 0;
com.selbevex.nerkh.charts._linepoint _p = null;
_bmp = android.graphics.Bitmap.createBitmap(_ld.Target.getWidth(),_ld.Target.getHeight(),android.graphics.Bitmap.Config.ARGB_8888);
_cvs = new android.graphics.Canvas(_bmp);
_cvs.drawColor(_backcolor);
_paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
_textsize = anywheresoftware.b4a.keywords.Common.DipToCurrent(12);
_paint.setTextSize(_textsize);
// The left margin fits YEnd formatted with no decimals, plus 8 dip of padding, plus one text
// height for the rotated Y-axis name; at density 1 a 20 px label gives 20 + 8 + 12 = 40.
_gleft = _paint.measureText(anywheresoftware.b4a.keywords.Common.NumberFormat(_g.YEnd,1,0))+anywheresoftware.b4a.keywords.Common.DipToCurrent(8)+_textsize;
// Two text heights on top leave room for the title; three at the bottom fit the tick labels and
// the X-axis name.
_gtop = _textsize*2;
_gright = _ld.Target.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(10);
_gbottom = _ld.Target.getHeight()-_textsize*3;
// Title and axis names
_paint.setColor(_g.AxisColor);
_paint.setTextAlign(android.graphics.Paint.Align.CENTER);
_cvs.drawText(_g.Title,_ld.Target.getWidth()/2f,_textsize*1.3f,_paint);
_cvs.drawText(_g.XAxis,(_gleft+_gright)/2f,_ld.Target.getHeight()-_textsize*0.3f,_paint);
_cvs.save();
// Rotating -90 degrees about the point where the text is drawn writes the Y-axis name upward along
// the left edge; save and restore undo the rotation before the grid.
_cvs.rotate(-90,_textsize,(_gtop+_gbottom)/2f);
_cvs.drawText(_g.YAxis,_textsize,(_gtop+_gbottom)/2f,_paint);
_cvs.restore();
// Grid lines with their values
_paint.setTextAlign(android.graphics.Paint.Align.RIGHT);
_v = _g.YStart;
while (_v<=_g.YEnd) {
// Maps a value linearly from YStart..YEnd onto gbottom..gtop; with YStart 0, YEnd 100, gtop 24 and
// gbottom 264, the value 25 lands at 264 - 0.25 * 240 = 204.
_y = _gbottom-(_v-_g.YStart)/(_g.YEnd-_g.YStart)*(_gbottom-_gtop);
_cvs.drawLine(_gleft,_y,_gright,_y,_paint);
// Right-aligned 4 dip left of the plot; the text size / 3 shift lowers the baseline so the label
// sits near its line.
_cvs.drawText(anywheresoftware.b4a.keywords.Common.NumberFormat(_v,1,0),_gleft-anywheresoftware.b4a.keywords.Common.DipToCurrent(4),_y+_textsize/3f,_paint);
// A zero or negative interval would never advance, so only the YStart line is drawn.
if (_g.YInterval<=0) {
break;};
_v = _v+_g.YInterval;
}
_cvs.drawLine(_gleft,_gtop,_gleft,_gbottom,_paint);
_cvs.drawLine(_gleft,_gbottom,_gright,_gbottom,_paint);
// Points, evenly spread over the width
_n = _ld.Points.getSize();
_paint.setTextAlign(android.graphics.Paint.Align.CENTER);
_paint.setStrokeWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent(2));
{
final int step40 = 1;
final int limit40 = _n-1;
_i = 0 ;
for (;_i <= limit40 ;_i = _i + step40 ) {
_p = (com.selbevex.nerkh.charts._linepoint)(_ld.Points.Get(_i));
// A single point goes in the middle; otherwise point i sits at i/(n-1) of the width, so five
// points fall at 0, 1/4, 1/2, 3/4 and 1 of the span.
if (_n==1) {
_x = (_gleft+_gright)/2f;}
else {
_x = _gleft+(_gright-_gleft)*_i/(float)(_n-1);};
_y = _gbottom-(_p.Y-_g.YStart)/(_g.YEnd-_g.YStart)*(_gbottom-_gtop);
if (_p.ShowTick) {
_paint.setColor(_g.AxisColor);
_cvs.drawLine(_x,_gbottom,_x,_gbottom+anywheresoftware.b4a.keywords.Common.DipToCurrent(4),_paint);
_cvs.drawText(_p.X,_x,_gbottom+_textsize*1.5f,_paint);
};
// Each segment runs from the previous point, so the first point only records lastx and lasty; the
// 2 dip stroke set before the loop also thickens the ticks, whose colour is reset for each point.
if (_i>0) {
_paint.setColor((int)(BA.ObjectToNumber(_ld.LinesColors.Get(0))));
_cvs.drawLine(_lastx,_lasty,_x,_y,_paint);
};
_lastx = _x;
_lasty = _y;
}
};
// The bitmap is built at the panel's current size on each call, so adding points or resizing the
// panel needs another call to show.
_ld.Target.setBackground(new android.graphics.drawable.BitmapDrawable(_ld.Target.getObject().getResources(),_bmp));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
