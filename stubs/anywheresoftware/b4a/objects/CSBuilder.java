// Stands in for the B4A runtime: rich text builder (spans kept open on a stack until popped).
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    private final ArrayList<Object[]> open = new ArrayList<Object[]>();

    public CSBuilder Initialize() {
        setObject(new SpannableStringBuilder());
        open.clear();
        return this;
    }

    private CSBuilder push(Object span) {
        open.add(new Object[] {span, getObject().length()});
        return this;
    }

    public CSBuilder Append(CharSequence text) {
        getObject().append(text);
        return this;
    }

    public CSBuilder Color(int color) {
        return push(new ForegroundColorSpan(color));
    }

    public CSBuilder Bold() {
        return push(new StyleSpan(Typeface.BOLD));
    }

    public CSBuilder Underline() {
        return push(new UnderlineSpan());
    }

    public CSBuilder Typeface(Typeface tf) {
        return push(new TypefaceSpan(tf));
    }

    /** Size in sp. */
    public CSBuilder Size(int size) {
        return push(new AbsoluteSizeSpan(size, true));
    }

    /** The following text raises <eventName>_click(tag) on ba when clicked. */
    public CSBuilder Clickable(final BA ba, String eventName, final Object tag) {
        final String e = eventName.toLowerCase(BA.cul) + "_click";
        return push(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ba.raiseEvent(widget, e, tag);
            }
        });
    }

    /** Closes the most recent open span. */
    private void pop() {
        // Private here, unlike B4A's public Pop, so spans close only through PopAll.
        Object[] s = open.remove(open.size() - 1);
        getObject().setSpan(s[0], (Integer) s[1], getObject().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public CSBuilder PopAll() {
        while (!open.isEmpty())
            pop();
        return this;
    }
}
