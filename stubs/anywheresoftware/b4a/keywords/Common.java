// Stands in for the B4A runtime: the static keywords that generated code calls (also through the null field __c).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.FileInputStream;
import java.io.InputStream;
import java.math.RoundingMode;
import java.util.Random;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    /** Device scale; BALayout.setDeviceScale sets it. */
    public static float Density = Resources.getSystem().getDisplayMetrics().density;
    public static B4AApplication Application;
    public static Bit Bit;
    public static Colors Colors;
    public static DateTime DateTime;
    public static File File;
    public static Gravity Gravity;
    public static KeyCodes KeyCodes;
    public static TypefaceWrapper Typeface;
    private static final Random random = new Random();

    public interface DesignerCustomView {
        void _initialize(BA ba, Object activity, String eventName) throws Exception;

        void DesignerCreateView(PanelWrapper base, LabelWrapper lbl, Map props) throws Exception;
    }

    public static double Abs(double d) {
        return Math.abs(d);
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    public static long Round(double d) {
        return Math.round(d);
    }

    /** Random int in [min, max). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static int DipToCurrent(int dip) {
        // This uses the system density, not Density, so a value set through
        // BALayout.setDeviceScale does not change it.
        return (int) (dip * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Percent of the activity layout's width. */
    public static int PerXToCurrent(float percent, BA ba) {
        BALayout l = layoutOf(ba);
        int w = l != null && l.getWidth() > 0 ? l.getWidth() : Resources.getSystem().getDisplayMetrics().widthPixels;
        return (int) (percent / 100 * w);
    }

    /** Percent of the activity layout's height. */
    public static int PerYToCurrent(float percent, BA ba) {
        BALayout l = layoutOf(ba);
        int h = l != null && l.getHeight() > 0 ? l.getHeight() : Resources.getSystem().getDisplayMetrics().heightPixels;
        return (int) (percent / 100 * h);
    }

    private static BALayout layoutOf(BA ba) {
        if (ba.vg != null)
            return ba.vg;
        BA p = ba.processBA == null ? ba : ba.processBA;
        BA a = p.sharedProcessBA.activityBA == null ? null : p.sharedProcessBA.activityBA.get();
        return a == null ? null : a.vg;
    }

    /** Grouped number with at least minInt integer digits and at most maxFrac fraction digits. */
    public static String NumberFormat(double number, int minInt, int maxFrac) {
        java.text.NumberFormat f = java.text.NumberFormat.getInstance(BA.cul);
        f.setGroupingUsed(true);
        f.setMinimumIntegerDigits(minInt);
        f.setMaximumFractionDigits(maxFrac);
        f.setRoundingMode(RoundingMode.HALF_UP);
        return f.format(number);
    }

    public static String SmartStringFormatter(String format, Object o) {
        // The format argument is ignored here, unlike B4A, where a smart string's format controls
        // how the number is written.
        return o instanceof Number ? BA.NumberToString(((Number) o).doubleValue()) : String.valueOf(o);
    }

    public static void LogImpl(String logId, String message, int color) {
        // logId and color are ignored here; every message goes to Logcat at info level.
        Log.i("B4A", message);
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(ba.getLastException());
        return e;
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void StartActivity(BA ba, Object activity) {
        Intent i = activity instanceof Intent ? (Intent) activity : new Intent(ba.context, (Class<?>) activity);
        if (!(ba.context instanceof Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ba.context.startActivity(i);
    }

    /** Calls sub on a module (its Class) or a class instance now; a paused activity ignores it. */
    public static Object CallSubNew(BA ba, Object component, String sub) {
        BA target = targetOf(component);
        return target == null ? null : target.raiseEvent(ba, sub);
    }

    /** Calls sub after the current code returns (posted to the main thread). */
    public static void CallSubDelayed(final BA ba, final Object component, final String sub) {
        BA.handler.post(new Runnable() {
            public void run() {
                CallSubNew(ba, component, sub);
            }
        });
    }

    /** The BA of a module (its Class, through its static processBA) or of a class instance; else null. */
    private static BA targetOf(Object component) {
        if (component instanceof B4AClass)
            return ((B4AClass) component).getBA();
        if (!(component instanceof Class))
            return null;
        try {
            return (BA) ((Class<?>) component).getField("processBA").get(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Resumes rs after ms milliseconds on the main thread. */
    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                BA.resumeSafely(ba, rs, null);
            }
        }, ms);
    }

    /** Resumes rs with the event's parameters when the event is next raised on ba. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        // sender is ignored here, so any raise of the event resumes rs; B4A resumes only for that
        // sender.
        ba.waitFor(event, ba, rs);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.setObject(readBitmap(dir, fileName));
        return b;
    }

    /** Loads and scales to width x height (keeping the aspect ratio inside that box when asked). */
    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = LoadBitmap(dir, fileName);
        b.setObject(b.Resize(width, height, keepAspectRatio));
        return b;
    }

    private static Bitmap readBitmap(String dir, String fileName) throws java.io.IOException {
        InputStream in = dir.equals(anywheresoftware.b4a.objects.streams.File.getDirAssets())
                ? BA.applicationContext.getAssets().open(fileName)
                : new FileInputStream(new java.io.File(dir, fileName));
        try {
            Bitmap bmp = BitmapFactory.decodeStream(in);
            if (bmp == null)
                throw new java.io.IOException("Error loading bitmap: " + fileName);
            return bmp;
        } finally {
            in.close();
        }
    }
}
