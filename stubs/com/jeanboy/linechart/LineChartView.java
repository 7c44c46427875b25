// Stand-in for com.jeanboy.linechart.LineChartView (the B4A fork of jeanboy's Android-LineChart that
// ir.sylavio.chartview.Amir_ChartView wraps; no registry serves it). Only the members the wrapper
// calls, written from its calls: a View that draws the points, the line through them, the Y ruler
// with its table lines and the X labels, revealed from left to right by playAnim.
package com.jeanboy.linechart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;

import anywheresoftware.b4a.BA;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LineChartView extends View {

    /** One point: its value and the text drawn above it. */
    public static class Data {
        final int value;
        final String text;

        public Data(int value, String text) {
            this.value = value;
            this.text = text;
        }
    }

    // Style, copied in by the wrapper's setSettingsNow; applied by setupView2.
    public int lineColor = Color.BLUE;
    public float lineWidthDP = 2;
    public float pointWidthDP = 8;
    public int pointColor = Color.RED;
    public int tableColor = Color.LTGRAY;
    public float tableWidthDP = 0.5f;
    public int rulerTextColor = Color.GRAY;
    public float rulerTextSizeSP = 10;
    public int pointTextColor = Color.DKGRAY;
    public float pointTextSizeSP = 10;
    public long AnimDuration = 1000;
    public long StartDelay = 500;
    public Typeface pointTextTypeface;
    public Typeface rulerTextTypeface;

    private List<Data> datas = new ArrayList<>();
    private List<String> xValues = new ArrayList<>();
    private boolean xValuesEnabled;
    private boolean showTable;
    private boolean bezierLine;
    private boolean cubePoint;
    private int rulerYSpace;
    private int stepSpace = 50;
    private boolean playAnim;
    private float progress = 1f;
    private ValueAnimator animator;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tablePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rulerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final NumberFormat rulerFormat = NumberFormat.getIntegerInstance(Locale.US);

    public LineChartView(Context context) {
        super(context);
        setupView2();
    }

    /** Applies the public style fields to the paints and redraws. */
    public void setupView2() {
        float density = getResources().getDisplayMetrics().density;
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidthDP * density);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(pointColor);
        tablePaint.setStyle(Paint.Style.STROKE);
        tablePaint.setColor(tableColor);
        tablePaint.setStrokeWidth(tableWidthDP * density);
        rulerPaint.setColor(rulerTextColor);
        rulerPaint.setTextSize(rulerTextSizeSP * scaled);
        rulerPaint.setTypeface(rulerTextTypeface);
        pointTextPaint.setColor(pointTextColor);
        pointTextPaint.setTextSize(pointTextSizeSP * scaled);
        pointTextPaint.setTypeface(pointTextTypeface);
        pointTextPaint.setTextAlign(Paint.Align.CENTER);
        requestLayout();
        invalidate();
    }

    public void setDatas(List<Data> datas) {
        this.datas = datas;
        invalidate();
    }

    public void setXValues(List<String> values) {
        xValues = values;
        invalidate();
    }

    public void setXValuesEnabled(boolean enabled) {
        xValuesEnabled = enabled;
        invalidate();
    }

    public boolean getXValuesEnabled() {
        return xValuesEnabled;
    }

    public void setShowTable(boolean show) {
        showTable = show;
        invalidate();
    }

    public boolean getShowTable() {
        return showTable;
    }

    public void setBezierLine(boolean bezier) {
        bezierLine = bezier;
        invalidate();
    }

    public boolean getBezierLine() {
        return bezierLine;
    }

    public void setCubePoint(boolean cube) {
        cubePoint = cube;
        invalidate();
    }

    public boolean getCubePoint() {
        return cubePoint;
    }

    /** Value distance between two ruler lines. */
    public void setRulerYSpace(int space) {
        rulerYSpace = space;
        invalidate();
    }

    public int getRulerYSpace() {
        return rulerYSpace;
    }

    /** Horizontal distance between two points, in dp. */
    public void setStepSpace(int space) {
        stepSpace = space;
        invalidate();
    }

    public int getStepSpace() {
        return stepSpace;
    }

    public void setPointWidth(float width) {
        pointWidthDP = width;
        invalidate();
    }

    public float getPointWidth() {
        return pointWidthDP;
    }

    /** Reveals the chart from left to right over AnimDuration after StartDelay. */
    public void playAnim() {
        cancelRunning();
        playAnim = true;
        progress = 0f;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(AnimDuration);
        animator.setStartDelay(StartDelay);
        animator.addUpdateListener(a -> {
            progress = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
        invalidate();
    }

    /** Stops the animation and shows the whole chart. */
    public void cancelAnim() {
        cancelRunning();
        playAnim = false;
        progress = 1f;
        invalidate();
    }

    private void cancelRunning() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }

    public boolean getisPlayAnim() {
        return playAnim;
    }

    public boolean getisAnimating() {
        return animator != null && animator.isRunning();
    }

    /** The wrapper raises its own click event; the tree calls no event of the chart itself. */
    public void addEvents(BA ba, String eventName) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = datas.size();
        if (n == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (Data d : datas) {
            min = Math.min(min, d.value);
            max = Math.max(max, d.value);
        }
        // Ruler lines from the lowest value upwards, one every rulerYSpace, covering the highest.
        List<Long> ruler = new ArrayList<>();
        long top = min;
        ruler.add(top);
        if (rulerYSpace > 0) {
            while (top < max) {
                top += rulerYSpace;
                ruler.add(top);
            }
        }
        float rulerWidth = 0;
        for (long r : ruler) {
            rulerWidth = Math.max(rulerWidth, rulerPaint.measureText(rulerFormat.format(r)));
        }
        // Only the part inside the parent is drawn on: the callers place the chart partly left of it.
        float visibleLeft = Math.max(0, -getLeft());
        float visibleRight = getParent() instanceof View
                ? Math.min(getWidth(), ((View) getParent()).getWidth() - getLeft()) : getWidth();
        float rulerLeft = visibleLeft;
        rulerWidth += visibleLeft + 8 * density;
        float pointRadius = pointWidthDP * density / 2;
        float chartTop = pointTextPaint.getTextSize() * 1.5f + pointRadius;
        float chartBottom = getHeight() - rulerPaint.getTextSize() * 2;
        float step = Math.min(stepSpace * density, (visibleRight - rulerWidth) / n);
        float right = rulerWidth + step * n;
        long range = Math.max(1, top - min);

        float[] xs = new float[n];
        float[] ys = new float[n];
        for (int i = 0; i < n; i++) {
            xs[i] = rulerWidth + step * (i + 0.5f);
            ys[i] = chartBottom - (chartBottom - chartTop) * (datas.get(i).value - min) / range;
        }

        for (long r : ruler) {
            float y = chartBottom - (chartBottom - chartTop) * (r - min) / range;
            if (showTable) {
                canvas.drawLine(rulerWidth, y, right, y, tablePaint);
            }
            canvas.drawText(rulerFormat.format(r), rulerLeft, y + rulerPaint.getTextSize() / 3, rulerPaint);
        }
        if (xValuesEnabled) {
            rulerPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < n && i < xValues.size(); i++) {
                canvas.drawText(String.valueOf(xValues.get(i)), xs[i], getHeight() - rulerPaint.getTextSize() / 2,
                        rulerPaint);
            }
            rulerPaint.setTextAlign(Paint.Align.LEFT);
        }

        Path path = new Path();
        path.moveTo(xs[0], ys[0]);
        for (int i = 1; i < n; i++) {
            if (bezierLine) {
                float mid = (xs[i - 1] + xs[i]) / 2;
                path.cubicTo(mid, ys[i - 1], mid, ys[i], xs[i], ys[i]);
            } else {
                path.lineTo(xs[i], ys[i]);
            }
        }
        float shown = rulerWidth + (right - rulerWidth) * progress;
        canvas.save();
        canvas.clipRect(rulerWidth, 0, shown, getHeight());
        canvas.drawPath(path, linePaint);
        canvas.restore();
        for (int i = 0; i < n; i++) {
            if (xs[i] > shown) {
                break;
            }
            if (cubePoint) {
                canvas.drawRect(xs[i] - pointRadius, ys[i] - pointRadius, xs[i] + pointRadius, ys[i] + pointRadius,
                        pointPaint);
            } else {
                canvas.drawCircle(xs[i], ys[i], pointRadius, pointPaint);
            }
            canvas.drawText(String.valueOf(datas.get(i).text), xs[i], ys[i] - pointRadius - pointTextPaint.getTextSize() / 2,
                    pointTextPaint);
        }
    }
}
