// Stands in for the B4A runtime: base wrapper of Android views (events, geometry, colours).
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;

    @SuppressWarnings("unchecked")
    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName, (T) new View(ba.context));
    }

    /** Wraps view and, for a non-empty event name, raises <event>_click / _longclick when those subs exist. */
    protected void innerInitialize(final BA ba, String eventName, T view) {
        setObject(view);
        this.ba = ba;
        view.setId(++lastId);
        final String e = eventName.toLowerCase(BA.cul);
        if (e.length() == 0)
            return;
        if (ba.subExists(e + "_click"))
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ba.raiseEvent(v, e + "_click");
                }
            });
        if (ba.subExists(e + "_longclick"))
            view.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ba.raiseEvent(v, e + "_longclick");
                    return true;
                }
            });
    }

    private ViewGroup.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp == null)
            getObject().setLayoutParams(lp = new BALayout.LayoutParams(0, 0, 0, 0));
        return lp;
    }

    private void changed() {
        getObject().requestLayout();
    }

    public int getLeft() {
        ViewGroup.LayoutParams lp = params();
        return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).left : getObject().getLeft();
    }

    public void setLeft(int left) {
        ViewGroup.LayoutParams lp = params();
        if (lp instanceof BALayout.LayoutParams)
            ((BALayout.LayoutParams) lp).left = left;
        else if (lp instanceof ViewGroup.MarginLayoutParams)
            ((ViewGroup.MarginLayoutParams) lp).leftMargin = left;
        changed();
    }

    public int getTop() {
        ViewGroup.LayoutParams lp = params();
        return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).top : getObject().getTop();
    }

    public void setTop(int top) {
        ViewGroup.LayoutParams lp = params();
        if (lp instanceof BALayout.LayoutParams)
            ((BALayout.LayoutParams) lp).top = top;
        else if (lp instanceof ViewGroup.MarginLayoutParams)
            ((ViewGroup.MarginLayoutParams) lp).topMargin = top;
        changed();
    }

    public int getWidth() {
        int w = params().width;
        return w >= 0 ? w : getObject().getWidth();
    }

    public void setWidth(int width) {
        params().width = width;
        changed();
    }

    public int getHeight() {
        int h = params().height;
        return h >= 0 ? h : getObject().getHeight();
    }

    public void setHeight(int height) {
        params().height = height;
        changed();
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBackground(Drawable d) {
        getObject().setBackground(d);
    }

    /** A solid colour that replaces any background drawable. */
    public void setColor(int color) {
        // In B4A, setting Color keeps the rounded corners when the current background is a
        // ColorDrawable or a GradientDrawable. This stub always sets a plain colour, so any corner
        // radius set earlier through ColorDrawable or GradientDrawable is lost.
        getObject().setBackgroundColor(color);
    }

    public void RemoveView() {
        ViewGroup parent = (ViewGroup) getObject().getParent();
        if (parent != null)
            parent.removeView(getObject());
    }
}
