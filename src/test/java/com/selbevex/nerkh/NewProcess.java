package com.selbevex.nerkh;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** What the tests share: a new process for each test, and the rates server stand-in on a folder. */
final class NewProcess {
    /** Module statics outlive a test in Robolectric's sandbox: clears what a new process would not have. */
    static void reset() throws Exception {
        anywheresoftware.b4a.BA.applicationContext = null;
        for (Class<?> c : new Class<?>[] {main.class, starter.class, lod_nerkh.class, lod_nerkh_gold.class, coin.class,
                arshiv.class, chart.class, car_chart.class, activ.class, firebasemessaging.class,
                anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.class})
            for (Field f : c.getDeclaredFields())
                if (Modifier.isStatic(f.getModifiers()) && f.getName().matches(
                        "processBA|mostCurrent|previousOne|isFirst|processGlobalsRun|afterFirstLayout|starter|requested")) {
                    f.setAccessible(true);
                    f.set(null, f.getName().equals("isFirst") ? (Object) true : f.getType() == boolean.class ? (Object) false : null);
                }
    }

    /** Serves folder through the rates server stand-in and points the JVM's proxy setting at it. */
    static void serve(File folder) throws Exception {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(rates.RatesServer.start(folder)));
    }

    static void unserve() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }
}
