// Stands in for the B4A runtime: wrapper of an activity's root layout.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String eventName) {
        innerInitialize(ba, eventName, ba.vg);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        PanelWrapper.addView(getObject(), view, left, top, width, height);
    }

    public void Finish() {
        ba.activity.finish();
    }

    /** Loads a layout file into the activity (see LayoutBuilder for the file format). */
    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        // Returns nothing here; B4A returns the layout's LayoutValues.
        LayoutBuilder.loadLayout(layoutFile, ba, getObject());
    }

    /** Only used by the B4A debugger shell, which this host never runs. */
    public void reinitializeForShell(BA ba, String eventName) {
    }
}
