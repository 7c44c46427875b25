// Stands in for the B4A runtime: service bookkeeping; runs service modules (the `starter`) in-process.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Parcelable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    /** One-time process set-up: nothing is needed beyond what BA does in this host. */
    public static void init() {
    }

    /**
     * Services are run in-process: StarterHelper creates each service once (attached to the
     * application context), runs onCreate, then onStartCommand for every start request, the way
     * Android runs a started service. So the starter exists before an activity's first layout.
     */
    public static class StarterHelper {
        private static final HashMap<String, Service> services = new HashMap<String, Service>();
        /** The application the services run in; a new one (a new Robolectric test) starts them afresh. */
        private static Context application;
        private static boolean requested;
        private static int startId;
        private static final ArrayList<Runnable> waitForLayouts = new ArrayList<Runnable>();
        private static Runnable starterRunnable;

        /** Starts the starter if needed; true = the activity may post its WaitForLayout now. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isService) {
            String starter = activity.getPackageName() + ".starter";
            if (activity.getApplicationContext() != application || !services.containsKey(starter))
                start(activity.getApplicationContext(), new Intent(activity, classOf(starter)));
            return true;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> unused) {
            start(context.getApplicationContext(), intent);
        }

        private static Class<?> classOf(String name) {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }

        private static void start(Context app, Intent intent) {
            try {
                if (app != application) {
                    services.clear();
                    application = app;
                }
                String name = intent.getComponent().getClassName();
                Service s = services.get(name);
                if (s == null) {
                    s = (Service) classOf(name).getDeclaredConstructor().newInstance();
                    Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
                    attach.setAccessible(true);
                    attach.invoke(s, app);
                    requested = true;
                    services.put(name, s);
                    s.onCreate();
                }
                s.onStartCommand(intent, 0, ++startId);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        /** Called by the starter's onCreate: runs the queued runnables; false = nobody asked for the start. */
        public static boolean runWaitForLayouts() {
            ArrayList<Runnable> l = new ArrayList<Runnable>(waitForLayouts);
            waitForLayouts.clear();
            for (Runnable r : l)
                r.run();
            return requested;
        }

        /** The service runs in-process and is created before any start, so the start is handled now. */
        public static boolean onStartCommand(BA processBA, Runnable r) {
            r.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            starterRunnable = r;
            waitForLayouts.add(r);
        }

        public static void removeWaitForLayout() {
            waitForLayouts.remove(starterRunnable);
        }

        /** The intent that a receiver wrapped into extra "b4a_internal_intent", else the start intent. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
            IntentWrapper w = new IntentWrapper();
            Parcelable inner = intent == null ? null : intent.getParcelableExtra("b4a_internal_intent");
            w.setObject(inner instanceof Intent ? (Intent) inner : intent);
            return w;
        }
    }
}
