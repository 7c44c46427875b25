// Stands in for the B4A runtime: the layout loader and the helpers that designer scripts call.
//
// Layout files are plain text assets named <layout>.txt (e.g. assets/main2.txt), one view a line:
//     Type name [left top width height]
// Type is Label, Button, ImageView or Panel (made with the B4A wrappers and initialized with the
// event prefix `name`), or the full class name of any android.view.View with a (Context)
// constructor (e.g. a spinner view), wrapped as ConcreteViewWrapper. The optional geometry is in
// dip (default 0 0 0 0); a width or height of -1 fills the parent from the view's left/top.
// Blank lines and lines starting with # are ignored. Each view is added to the parent (in file
// order, so later lines are drawn on top), assigned to the field `_<name>` (lower case) of the
// BA's activity (or the static field of the module) when that field exists, and then
// com.selbevex.nerkh.designerscripts.LS_<layout>.LS_general runs with the views by lower-case name.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    private static double scaleRate;

    /**
     * Holds only the view; the designer anchors that B4A keeps here are not modelled.
     */
    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;
    }

    public static void loadLayout(String layout, BA ba, ViewGroup parent) throws Exception {
        String name = layout.toLowerCase(BA.cul);
        if (name.endsWith(".bal"))
            name = name.substring(0, name.length() - 4);
        float scale = Common.Density;
        PanelWrapper p = new PanelWrapper();
        p.setObject(parent);
        Map<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        BufferedReader r = new BufferedReader(new InputStreamReader(BA.applicationContext.getAssets().open(name + ".txt"), "UTF-8"));
        try {
            for (String line; (line = r.readLine()) != null;) {
                line = line.trim();
                if (line.length() == 0 || line.startsWith("#"))
                    continue;
                String[] f = line.split("\\s+");
                String viewName = f[1].toLowerCase(BA.cul);
                ViewWrapper<?> vw = newView(f[0], ba, viewName);
                int[] g = new int[4];
                for (int i = 0; i < 4 && i + 2 < f.length; i++)
                    g[i] = Integer.parseInt(f[i + 2]) < 0 ? -1 : (int) (Integer.parseInt(f[i + 2]) * scale);
                p.AddView(vw.getObject(), g[0], g[1], g[2], g[3]);
                assignField(ba, viewName, vw);
                ViewWrapperAndAnchor va = new ViewWrapperAndAnchor();
                va.vw = vw;
                views.put(viewName, va);
            }
        } finally {
            r.close();
        }
        int width = parent.getWidth() > 0 ? parent.getWidth() : parent.getLayoutParams().width;
        int height = parent.getHeight() > 0 ? parent.getHeight() : parent.getLayoutParams().height;
        LayoutValues lv = new LayoutValues();
        lv.Width = width;
        lv.Height = height;
        lv.Scale = scale;
        Class.forName(BA.packageName + ".designerscripts.LS_" + name)
                .getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
                .invoke(null, ba, parent, lv, new HashMap<String, Object>(), views, width, height, scale);
    }

    private static ViewWrapper<?> newView(String type, BA ba, String name) throws Exception {
        ViewWrapper<?> vw;
        if (type.equals("Label"))
            vw = new LabelWrapper();
        else if (type.equals("Button"))
            vw = new ButtonWrapper();
        else if (type.equals("ImageView"))
            vw = new ImageViewWrapper();
        else if (type.equals("Panel"))
            vw = new PanelWrapper();
        else
            return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    Class.forName(type).getConstructor(android.content.Context.class).newInstance(ba.context));
        vw.Initialize(ba, name);
        return vw;
    }

    /** Sets the module's field _name to the wrapper (or to a new wrapper of the field's type around the view). */
    @SuppressWarnings("unchecked")
    private static void assignField(BA ba, String name, ViewWrapper<?> vw) throws Exception {
        Object target = ba.activity;
        Field fld;
        try {
            fld = (target != null ? target.getClass() : Class.forName(ba.className)).getField("_" + name);
        } catch (NoSuchFieldException e) {
            return;
        }
        Object value = vw;
        if (!fld.getType().isInstance(vw))
            value = AbsObjectWrapper.ConvertToWrapper((AbsObjectWrapper<Object>) fld.getType().getDeclaredConstructor().newInstance(), vw.getObject());
        fld.set(target, value);
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Auto-scale: grows every view by scaleRate times how much larger the screen is than 320x480 dip. */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double f = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / dm.density / (320.0 + 480.0) - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            ViewGroup.LayoutParams lp = w.getObject().getLayoutParams();
            w.setLeft((int) (w.getLeft() * f));
            w.setTop((int) (w.getTop() * f));
            if (lp.width >= 0) // a filling size stays filling
                w.setWidth((int) (lp.width * f));
            if (lp.height >= 0)
                w.setHeight((int) (lp.height * f));
        }
    }

    /** Approximate screen diagonal in inches. */
    public static double getScreenSize() {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return Math.sqrt(Math.pow(dm.widthPixels / dm.xdpi, 2) + Math.pow(dm.heightPixels / dm.ydpi, 2));
    }
}
