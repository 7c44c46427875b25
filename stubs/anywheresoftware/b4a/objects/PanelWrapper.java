// Stands in for the B4A runtime: panel (absolute layout) wrapper.
package anywheresoftware.b4a.objects;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName, new BALayout(ba.context));
    }

    public void AddView(View view, int left, int top, int width, int height) {
        addView(getObject(), view, left, top, width, height);
    }

    /** Adds view at (left, top) px with the given size; panels that are not BALayouts get margins. */
    static void addView(ViewGroup parent, View view, int left, int top, int width, int height) {
        if (parent instanceof BALayout) {
            parent.addView(view, new BALayout.LayoutParams(left, top, width, height));
        } else {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height, Gravity.LEFT | Gravity.TOP);
            lp.leftMargin = left;
            lp.topMargin = top;
            parent.addView(view, lp);
        }
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }
}
