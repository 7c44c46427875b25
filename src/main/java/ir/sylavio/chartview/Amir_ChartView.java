/*
 * Wraps a LineChartView as a B4A custom view that can be created in code or from the designer.
 * Initialize builds the chart, DesignerCreateView or AddToParent place it in a parent with
 * BALayout.LayoutParams, and the position accessors read and write those params. The public style
 * fields reach the chart only when setSettingsNow copies them, while the other accessors forward
 * straight to the chart. Points are gathered through the inner Data class, and Listener hooks
 * clicks to a lower-cased event name.
 */
package ir.sylavio.chartview;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.jeanboy.linechart.LineChartView;

import java.util.ArrayList;
import java.util.List;

@BA.Author("ExampleAuthor")
@BA.Version(1.2f)
@BA.ShortName("Amir_ChartView")
public class Amir_ChartView extends ViewWrapper<LineChartView> implements Common.DesignerCustomView {
    Amir_ChartView.Data data = new Amir_ChartView.Data();
    LineChartView chart;
    /**
     * Filled by Data.AddData and returned as-is by Data.ExportData; nothing here clears it.
     */
    private java.util.List<LineChartView.Data> MyData = new ArrayList<>();
    /**
     * The style defaults below reach the chart only through setSettingsNow; changing them
     * afterwards has no effect until it runs again.
     */
    public int LineColor = Color.parseColor("#286DD4");
    public float LineWidthDP = 2;
    public int PointColor = Color.parseColor("#FF4081");
    public float PointWidthDP = 8;
    public int TableColor = Color.parseColor("#BBBBBB");
    public float TableWidthDP = 0.5f;
    public int RulerTextColor = Color.parseColor("#BBBBBB");
    public float RulerTextSizeSP = 10;
    public int PointTextColor = Color.parseColor("#009688");
    public float PointTextSizeSP = 10;
    public long AnimDuration = 1000;
    public long StartDelay = 500;
    public Typeface PointTextTypeface = null;
    public Typeface RulerTextTypeface = null;

    /**
     * Lower-cased copy of the prefix passed to Initialize; the click handler appends _click to it.
     */
    private String eventName;

    @Override
    public void Initialize(final BA ba, String raisesEvent) {
        // Creation from code takes the same path as the framework entry, passing no activity.
        _initialize(ba, null, raisesEvent);
    }

    @Override
    public void _initialize(BA ba, Object activity, String raisesEvent) {
        // Lower-cased with BA.cul, so the click event name built from it is lower-case too.
        this.eventName = raisesEvent.toLowerCase(BA.cul);
        this.ba = ba;
        chart = new LineChartView(ba.context);
        setObject(chart);
    }

    /**
     * Must run after Initialize, since it uses the chart, ba and eventName set there.
     */
    public void Listener() {
        OnClickListener();
        chart.addEvents(ba, eventName);
    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, anywheresoftware.b4a.objects.collections.Map props) {
        // Takes the designer placeholder's parent and bounds, puts the chart there, then removes
        // the placeholder so only the chart remains.
        AddToParent((ViewGroup) base.getObject().getParent(),base.getLeft(),base.getTop(),base.getWidth(),base.getHeight());
        base.RemoveView();
    }

    public void AddToParent(ViewGroup vg,int left, int top, int width, int height){
        // The position accessors below cast to these params, so the chart has to be added here
        // before any of them are used.
        vg.addView(chart,new BALayout.LayoutParams(left, top, width, height));
    }
    @Override
    public void setLeft(int left) {
        ((BALayout.LayoutParams)chart.getLayoutParams()).left = left;
        // Changing the params alone does not move the view; requesting layout on the parent
        // applies the new bounds.
        chart.getParent().requestLayout();
    }

    @Override
    public int getLeft() {
        return ((BALayout.LayoutParams) chart.getLayoutParams()).left;
    }

    @Override
    public void setTop(int top) {
        ((BALayout.LayoutParams)chart.getLayoutParams()).top = top;
        chart.getParent().requestLayout();
    }

    @Override
    public int getTop() {
        return ((BALayout.LayoutParams) chart.getLayoutParams()).top;
    }

    @Override
    public void setWidth(int width) {
        ((BALayout.LayoutParams)chart.getLayoutParams()).width = width;
        chart.getParent().requestLayout();
    }

    @Override
    public int getWidth() {
        return ((BALayout.LayoutParams) chart.getLayoutParams()).width;
    }

    @Override
    public void setHeight(int height) {
        ((BALayout.LayoutParams)chart.getLayoutParams()).height = height;
        chart.getParent().requestLayout();
    }

    @Override
    public int getHeight() {
        return ((BALayout.LayoutParams) chart.getLayoutParams()).height;
    }



    public Amir_ChartView.Data getData() {
        return data;
    }
    public class Data {
        public void setsetData(java.util.List<LineChartView.Data> points) {
            // Hands the given list to the chart; pass ExportData's result to show the points added
            // with AddData.
            chart.setDatas(points);
        }

        public void AddData(int y, String x) {
            // Appends one point with value y and label x; the chart does not change until the list
            // is passed to setsetData.
            MyData.add(new LineChartView.Data(y, x));
        }

        public java.util.List<LineChartView.Data> ExportData() {
            return MyData;
        }
    }


    public void setShowTable(boolean show) {
        chart.setShowTable(show);
    }

    public boolean getShowTable() {
        return chart.getShowTable();
    }

    public void setBezierLine(boolean bezier) {
        chart.setBezierLine(bezier);
    }

    public boolean getBezierLine() {
        return chart.getBezierLine();
    }

    public void setCubePoint(boolean cube) {
        chart.setCubePoint(cube);
    }

    public boolean getCubePoint() {
        return chart.getCubePoint();
    }


    public void setRulerYSpace(int space) {
        chart.setRulerYSpace(space);
    }
    public int getRulerYSpace() {
        return chart.getRulerYSpace();
    }

    public void setStepSpace(int space) {
        chart.setStepSpace(space);
    }
    public int getStepSpace() {
        return chart.getStepSpace();
    }

    public void setPointWidth(float width) {
        chart.setPointWidth(width);
    }
    public float getPointWidth() {
        return chart.getPointWidth();
    }
    public void playAnim() {
        chart.playAnim();
    }
    public void setXValues(List<String> values) {
       chart.setXValues(values);
    }
    public void setXValuesEnabled(boolean enabled) {
        chart.setXValuesEnabled(enabled);
    }
    public boolean getXValuesEnabled() {
        return chart.getXValuesEnabled();
    }
    public boolean getisPlayAnim() {
        return chart.getisPlayAnim();
    }
    public void cancelAnim() {
         chart.cancelAnim();
    }
    public boolean getisAnimating() {
        return chart.getisAnimating();
    }

    /**
     * Copies each style field onto the chart and then calls setupView2; the copy is one-way, so
     * later edits to the fields need another call.
     */
    public void setSettingsNow(){
        chart.lineColor  = LineColor;
        chart.lineWidthDP = LineWidthDP;
        chart.pointWidthDP = PointWidthDP;
        chart.pointColor = PointColor;
        chart.tableColor = TableColor;
        chart.tableWidthDP = TableWidthDP;
        chart.rulerTextColor = RulerTextColor;
        chart.rulerTextSizeSP = RulerTextSizeSP;
        chart.pointTextColor = PointTextColor;
        chart.pointTextSizeSP = PointTextSizeSP;
        chart.AnimDuration = AnimDuration;
        chart.StartDelay = StartDelay;
        chart.pointTextTypeface = PointTextTypeface;
        chart.rulerTextTypeface = RulerTextTypeface;
        chart.setupView2();
    }


   public void OnClickListener(){
        chart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is raised only when the app defines a sub named with the prefix plus
                // _click, so an unhandled click does nothing.
                if (ba.subExists(eventName + "_click")) {
                    ba.raiseEvent(null, eventName + "_click");
                }
            }
        });
    }

    public static String About() {
        return "ExampleAuthor";
    }
}
