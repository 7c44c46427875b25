package com.selbevex.nerkh;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** What the tests share: a new process for each test, and the rates server stand-in on a folder. */
final class Harness {
    /** Module statics outlive a test in Robolectric's sandbox: clears what a new process would not have. */
    static void reset() throws Exception {
        // Cleared so the next start binds to this test's application.
        anywheresoftware.b4a.BA.applicationContext = null;
        // Only fields with exactly these names are reset; other statics keep their values between
        // tests.
        for (Class<?> c : new Class<?>[] {main.class, starter.class, lod_nerkh.class, lod_nerkh_gold.class, coin.class,
                arshiv.class, chart.class, car_chart.class, activ.class, firebasemessaging.class,
                anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.class})
            for (Field f : c.getDeclaredFields())
                if (Modifier.isStatic(f.getModifiers()) && f.getName().matches(
                        "processBA|mostCurrent|previousOne|isFirst|processGlobalsRun|afterFirstLayout|starter|requested")) {
                    // These fields may be private.
                    f.setAccessible(true);
                    // isFirst goes back to true, other boolean flags to false and object fields to
                    // null, the values a fresh process starts with.
                    f.set(null, f.getName().equals("isFirst") ? (Object) true : f.getType() == boolean.class ? (Object) false : null);
                }
    }

    /** Serves folder through the rates server stand-in and points the JVM's proxy setting at it. */
    static void serve(File folder) throws Exception {
        System.setProperty("http.proxyHost", "127.0.0.1");
        // RatesServer.start returns the port it listens on.
        System.setProperty("http.proxyPort", String.valueOf(rates.RatesServer.start(folder)));
    }

    static void unserve() {
        // Cleared so later tests in this JVM do not send requests to a server that is gone.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    static void write(File root, String path, String body) throws Exception {
        File f = new File(root, path);
        // Creates the host and path folders, so a request for host/path finds the file at
        // root/host/path.
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), body.getBytes(StandardCharsets.UTF_8));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Every text under v, each followed by "|". */
    static String texts(View v) {
        // The "|" after each text lets assertions match whole texts, e.g. "58,500|" but not
        // "158,500".
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
