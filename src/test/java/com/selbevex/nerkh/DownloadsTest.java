/*
 * Runs main's start against rates.RatesServer, reached through the JVM's HTTP proxy settings, with
 * each test laying out files under a temporary folder as host followed by URL path. Each test
 * resets module statics and lays out what one or both mirrors serve. It then starts main and waits
 * until the named files land in internal storage. Finally it checks their contents, which mirror
 * main now holds first and second, and what the splash and menu show. The closed-port case shows
 * that the give-up message appears only after the checks have had time to run out.
 */
package com.selbevex.nerkh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start's downloads, through main and starter, against the rates server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    @Rule public TemporaryFolder server = new TemporaryFolder();
    /**
     * Served as the update file and expected back unchanged as data.txt, so the start must save
     * the body exactly as it came.
     */
    static final String DATA = "r0#\nr1#\nr2#\nr3#\nr4#\nr5#\nhttp://mirror1.example/x.txt#http://mirror1.example/y.txt#\n";
    /**
     * One currency entry, saved unchanged as the a-file for today; GOLD is the same body under
     * another key, saved as the t-file, so the two files can be told apart after the start.
     */
    static final String RATES = "{\"data\":{\"prices\":{\"usd\":{\"current\":585000,\"changePrice\":-2500,\"changePercent\":-0.43}}}}";
    static final String GOLD = RATES.replace("usd", "ons");
    String date;
    File internal;

    @Before
    public void newProcess() throws Exception {
        Harness.reset();
        // The date part of the day's file names, formed by coding._name from today's Persian short
        // date; it is computed in each test so the names served and checked below carry today's
        // date.
        date = coding._name(null, new ir.anamsoftware.persiandateultimate.ManamPDUltimate().getPersianShortDate());
        internal = RuntimeEnvironment.getApplication().getFilesDir();
    }

    @After
    public void dropProxy() {
        Harness.unserve();
    }

    /**
     * path begins with the host the app asks for, then the URL path, which is how the first and
     * second mirror are kept apart under one root.
     */
    void serve(String path, String body) throws Exception {
        Harness.write(server.getRoot(), path, body);
    }

    String internal(String name) throws Exception {
        return new String(Files.readAllBytes(new File(internal, name).toPath()), "UTF-8");
    }

    /** Starts the app with the proxy on port; waits until names are in internal storage; ends the splash. */
    void start(int port, String... names) throws Exception {
        // Only the HTTP proxy properties are set, so plain http requests go to the local server on
        // the caller's port.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        Robolectric.buildActivity(main.class).setup();
        // Downloads run off the main thread; each idle runs the callbacks they post to the main
        // looper, and the loop waits at most 500 × 20 ms, about 10 s of real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int i = 0; i < 500 && !allThere(names); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // On timeout the message lists what did arrive in internal storage.
        assertTrue("downloaded " + java.util.Arrays.toString(internal.list()), allThere(names));
        // Looper time only, so there is no real wait; together with the 100 ms above the app sees
        // about 3.1 s pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    boolean allThere(String... names) {
        for (String n : names)
            if (!new File(internal, n).isFile()) return false;
        return true;
    }

    @Test
    public void startLeavesTodaysFilesAndShowsTheMenu() throws Exception {
        serve("mirror1.example/files/updet/nerkh11.php", DATA);
        serve("mirror1.example/files/arz/save/a" + date + ".txt", RATES);
        serve("mirror1.example/files/arz/save/t" + date + ".txt", GOLD);
        start(rates.RatesServer.start(server.getRoot()), "data.txt", "a" + date + ".txt", "t" + date + ".txt");
        assertEquals(DATA, internal("data.txt"));
        assertEquals(RATES, internal("a" + date + ".txt"));
        assertEquals(GOLD, internal("t" + date + ".txt"));
        // After the splash the menu panel is shown and the loading label is hidden.
        assertTrue(main.mostCurrent._panel_hedi.getObject().isShown());
        assertFalse(main.mostCurrent._label_lod.getObject().isShown());
    }

    @Test
    public void firstServerDownSecondServesAllAndBecomesFirst() throws Exception {
        serve("mirror2.example/files/updet/nerkh11.php", DATA);
        serve("mirror2.example/files/arz/save/a" + date + ".txt", RATES);
        serve("mirror2.example/files/arz/save/t" + date + ".txt", GOLD);
        start(rates.RatesServer.start(server.getRoot()), "data.txt", "a" + date + ".txt", "t" + date + ".txt");
        assertEquals(DATA, internal("data.txt"));
        assertEquals(RATES, internal("a" + date + ".txt"));
        assertEquals(GOLD, internal("t" + date + ".txt"));
        // The second mirror answered everything, so main now holds it in _path_url and has moved
        // the first mirror to _path_url2.
        assertEquals("http://mirror2.example/", main._path_url);
        assertEquals("http://mirror1.example/", main._path_url2);
    }

    @Test
    public void todaysCurrenciesMissingOnFirstServerComeFromTheSecondsLiveFile() throws Exception {
        // The first mirror lacks today's currency file; the only currency body served is the
        // second mirror's live arz.txt, and the start stores it under today's a-file name.
        serve("mirror1.example/files/updet/nerkh11.php", DATA);
        serve("mirror1.example/files/arz/save/t" + date + ".txt", GOLD);
        serve("mirror2.example/files/arz/arz.txt", RATES);
        start(rates.RatesServer.start(server.getRoot()), "data.txt", "a" + date + ".txt", "t" + date + ".txt");
        assertEquals(RATES, internal("a" + date + ".txt"));
        assertEquals(GOLD, internal("t" + date + ".txt"));
        assertEquals("http://mirror2.example/", main._path_url);
        assertEquals("http://mirror1.example/", main._path_url2);
        assertTrue(main.mostCurrent._panel_hedi.getObject().isShown());
    }

    @Test
    public void noServerTheChecksGiveUpAndSaySo() throws Exception {
        int closed;
        // Binding port 0 gets a free port, and closing the socket leaves that port refusing
        // connections, so every download fails fast.
        try (ServerSocket s = new ServerSocket(0)) { closed = s.getLocalPort(); }
        // With no names, allThere is true at once, so start skips the wait and only idles.
        start(closed);
        String titr = main.mostCurrent._cursor_language.GetString("titr");
        // After start's 3.1 s of looper time the give-up text is not yet shown.
        assertNotEquals(coding._tb(null, titr, 14), main.mostCurrent._label_lod.getText());
        // Thirty more looper seconds let the checks run out; no files arrive, and the label then
        // shows the give-up text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(allThere("a" + date + ".txt"));
        assertEquals(coding._tb(null, titr, 14), main.mostCurrent._label_lod.getText());
        assertTrue(main.mostCurrent._label_lod.getObject().isShown());
    }
}
