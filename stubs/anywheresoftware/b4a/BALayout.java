// Stands in for the B4A runtime: the absolute layout at the root of every activity.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
    public BALayout(Context context) {
        super(context);
    }

    public static void setDeviceScale(float s) {
        anywheresoftware.b4a.keywords.Common.Density = s;
    }

    /** Children get their LayoutParams size; -1 fills the rest of this layout from their left/top. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = ownSize(widthMeasureSpec, true), h = ownSize(heightMeasureSpec, false);
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            ViewGroup.LayoutParams lp = c.getLayoutParams();
            boolean ba = lp instanceof LayoutParams;
            c.measure(spec(lp.width, w - (ba ? ((LayoutParams) lp).left : 0)), spec(lp.height, h - (ba ? ((LayoutParams) lp).top : 0)));
        }
        setMeasuredDimension(w, h);
    }

    /** The given size, or (unbounded, e.g. inside a ScrollView) this layout's own LayoutParams size. */
    private int ownSize(int measureSpec, boolean horizontal) {
        if (MeasureSpec.getMode(measureSpec) != MeasureSpec.UNSPECIFIED)
            return MeasureSpec.getSize(measureSpec);
        ViewGroup.LayoutParams lp = getLayoutParams();
        return lp == null ? 0 : Math.max(0, horizontal ? lp.width : lp.height);
    }

    private static int spec(int size, int available) {
        if (size >= 0)
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        return MeasureSpec.makeMeasureSpec(Math.max(0, available), size == ViewGroup.LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            ViewGroup.LayoutParams p = c.getLayoutParams();
            int left = p instanceof LayoutParams ? ((LayoutParams) p).left : 0;
            int top = p instanceof LayoutParams ? ((LayoutParams) p).top : 0;
            c.layout(left, top, left + c.getMeasuredWidth(), top + c.getMeasuredHeight());
        }
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int left;
        public int top;

        public LayoutParams(int left, int top, int width, int height) {
            super(width, height);
            this.left = left;
            this.top = top;
        }
    }
}
