// Stands in for the B4A runtime: the per-module context that dispatches events to subs by name.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static final Locale cul = Locale.US;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static String packageName;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

    public Activity activity;
    public Context context;
    public HashMap<String, Method> htSubs;
    public BA processBA;
    public Service service;
    public SharedProcessBA sharedProcessBA;
    /** The activity layout (activity BAs only). */
    public final BALayout vg;
    /** The class instance that receives the events (class BAs only). */
    final Object eventsTarget;
    public final String className;
    private final HashMap<String, ArrayList<Object[]>> waitFors = new HashMap<String, ArrayList<Object[]>>();

    public BA(Context context, BALayout vg, BA processBA, SharedProcessBA.ModuleType type, String className) {
        this(context, vg, processBA, (String) null, className);
    }

    public BA(BA callerBA, Object instance, HashMap<String, Method> htSubs, String className) {
        this.processBA = callerBA.processBA == null ? callerBA : callerBA.processBA;
        this.context = callerBA.context;
        this.activity = callerBA.activity;
        this.vg = callerBA.vg;
        this.sharedProcessBA = callerBA.sharedProcessBA;
        this.htSubs = htSubs;
        this.eventsTarget = instance;
        this.className = className;
    }

    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.className = className;
        this.eventsTarget = null;
        applicationContext = context.getApplicationContext();
        packageName = applicationContext.getPackageName();
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        if (processBA != null)
            this.htSubs = processBA.htSubs;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Runs sub _event (lower case) with params; events not allowed during pause are dropped while paused. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        if (eventsTarget == null && processBA != null) // activity BA: the module's subs live on the process BA
            return processBA.raiseEvent2(sender, allowDuringPause, event, throwErrorIfMissing, params);
        event = event.toLowerCase(cul);
        if (!allowDuringPause && isPaused()) {
            Log("ignoring event: " + event);
            return null;
        }
        ArrayList<Object[]> waiting = waitFors.remove(event);
        if (waiting != null) {
            for (Object[] w : waiting)
                resumeSafely((BA) w[0], (ResumableSub) w[1], params);
            return null;
        }
        Object prevSender = senderHolder.get();
        senderHolder.set(sender);
        try {
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
                if (r != SubDelegator.SubNotFound)
                    return r;
                senderHolder.set(sender);
            }
            Method m = htSubs == null ? null : htSubs.get(event);
            if (m == null) {
                if (throwErrorIfMissing)
                    throw new RuntimeException("Sub " + event + " was not found.");
                return null;
            }
            Object[] args = params == null ? new Object[0] : params;
            Class<?>[] types = m.getParameterTypes();
            if (types.length == args.length + 1 && types.length > 0 && types[0] == BA.class) {
                Object[] a = new Object[args.length + 1];
                a[0] = this;
                System.arraycopy(args, 0, a, 1, args.length);
                args = a;
            }
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, args);
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            throw c instanceof RuntimeException ? (RuntimeException) c : new RuntimeException(c);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            senderHolder.set(prevSender);
        }
    }

    /** Posts the event to the main thread; while the module is paused it waits for the resume. */
    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        post(sender, event, false, params);
    }

    /** Posts the event to the main thread (see raiseEventFromUI); the result is always null. */
    public Object raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorIfMissing, Object[] params) {
        post(sender, event, throwErrorIfMissing, params);
        return null;
    }

    private void post(final Object sender, final String event, final boolean throwErrorIfMissing, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                if (isPaused()) {
                    root().sharedProcessBA.queued.add(this);
                    return;
                }
                raiseEvent2(sender, false, event, throwErrorIfMissing, params);
            }
        });
    }

    private BA root() {
        return processBA == null ? this : processBA;
    }

    private boolean isPaused() {
        return root().sharedProcessBA.paused;
    }

    public void setActivityPaused(boolean value) {
        SharedProcessBA s = root().sharedProcessBA;
        s.paused = value;
        if (!value && !s.queued.isEmpty()) {
            ArrayList<Runnable> q = new ArrayList<Runnable>(s.queued);
            s.queued.clear();
            for (Runnable r : q)
                handler.post(r);
        }
    }

    /** Common.WaitFor: the next raise of event on this BA resumes rs instead of running a sub. */
    public void waitFor(String event, BA ba, ResumableSub rs) {
        if (eventsTarget == null && processBA != null) {
            processBA.waitFor(event, ba, rs);
            return;
        }
        event = event.toLowerCase(cul);
        ArrayList<Object[]> l = waitFors.get(event);
        if (l == null)
            waitFors.put(event, l = new ArrayList<Object[]>());
        l.add(new Object[] {ba, rs});
    }

    public static void resumeSafely(BA ba, ResumableSub rs, Object[] result) {
        try {
            rs.resume(ba, result);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void setLastException(Exception e) {
        root().sharedProcessBA.lastException = e;
    }

    /** The exception stored by setLastException. */
    public Exception getLastException() {
        return root().sharedProcessBA.lastException;
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    /** Results go to whoever started an activity for a result; nothing in this app does, so there is no receiver. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    public static void Log(String s) {
        Log.i("B4A", s);
    }

    public static void LogInfo(String s) {
        Log.i("B4A", s);
    }

    public static void LogError(String s) {
        Log.e("B4A", s);
    }

    public static String NumberToString(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15)
            return String.valueOf((long) d);
        return String.valueOf(d);
    }

    public static String NumberToString(float f) {
        return NumberToString(Double.parseDouble(Float.toString(f)));
    }

    public static String NumberToString(int i) {
        return String.valueOf(i);
    }

    public static String NumberToString(long l) {
        return String.valueOf(l);
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float)
            return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static int switchObjectToInt(Object test, Object... values) {
        if (test instanceof Number) {
            double d = ((Number) test).doubleValue();
            for (int i = 0; i < values.length; i++)
                if (values[i] instanceof Number && ((Number) values[i]).doubleValue() == d)
                    return i;
            return -1;
        }
        for (int i = 0; i < values.length; i++)
            if (test == null ? values[i] == null : test.equals(values[i]))
                return i;
        return -1;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        boolean paused;
        Exception lastException;
        final ArrayList<Runnable> queued = new ArrayList<Runnable>();

        public enum ModuleType {
            ACTIVITY, CLASS, SERVICE, RECEIVER
        }
    }

    public interface IterableList {
        Object Get(int index);

        int getSize();
    }

    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ShortName {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Author {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Version {
        float value();
    }
}
