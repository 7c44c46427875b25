/*
 * Opens the currency, gold and coin screens the way a user does: it taps main's tagged menu row
 * and starts the activity that tap asks for. Meanwhile rates.RatesServer serves rate files through
 * the proxy setting. Each test writes the files one screen should find, then waits for the
 * screen's text, which Harness.texts joins with "|", and compares its rows. Further cases cover a
 * row tap that shares, the back key, a fallback to the second mirror, and the offline paths with
 * and without a cached file.
 */
package com.selbevex.nerkh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.selbevex.nerkh.Harness.idle;
import static com.selbevex.nerkh.Harness.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.nio.charset.StandardCharsets;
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
import org.robolectric.shadows.ShadowDialog;

/** The currency, gold and coin screens opened from main's menu, with rate files from the rates server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RateScreensTest {
    /**
     * Three currencies: a fall, a rise and no change; shown values are current divided by ten with
     * thousands separators, so 585000 shows as 58,500 and a change of -2500 as 250.
     */
    static final String ARZ = "{\"data\":{\"prices\":{"
            + "\"usd\":{\"current\":585000,\"changePrice\":-2500,\"changePercent\":-0.43},"
            + "\"eur\":{\"current\":640000,\"changePrice\":3000,\"changePercent\":0.47},"
            + "\"gbp\":{\"current\":745000,\"changePrice\":0,\"changePercent\":0}}}}";
    /**
     * The ounce is shown as served, in dollars; other entries are divided by ten and rounded, so
     * 25431237 shows as 2,543,124.
     */
    static final String GOLD = "{\"data\":{\"prices\":{"
            + "\"ons\":{\"current\":1935.42,\"changePrice\":-4.18,\"changePercent\":-0.22},"
            + "\"geram18\":{\"current\":25431237,\"changePrice\":125000,\"changePercent\":0.49},"
            + "\"mesghal\":{\"current\":110150000,\"changePrice\":-540000,\"changePercent\":-0.49},"
            + "\"sekee\":{\"current\":301000000,\"changePrice\":1500000,\"changePercent\":0.5},"
            + "\"nim\":{\"current\":165000000,\"changePrice\":-900000,\"changePercent\":-0.54},"
            + "\"rob\":{\"current\":98000000,\"changePrice\":0,\"changePercent\":0}}}}";

    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    File served;

    /** Module statics outlive a test in Robolectric's sandbox: each test starts the process afresh. */
    @Before
    public void serve() throws Exception {
        Harness.reset();
        served = tmp.newFolder("rates");
        // Sets the proxy before each test; the @After method clears it.
        Harness.serve(served);
    }

    @After
    public void unserve() {
        Harness.unserve();
    }

    void put(String path, String body) throws Exception {
        Harness.write(served, path, body);
    }

    static void offline() {
        Context c = RuntimeEnvironment.getApplication();
        // With no active network info, the app sees no connection.
        shadowOf((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Starts main, taps its menu row with the tag, and starts the screen that the tap asks for. */
    @SuppressWarnings("unchecked")
    static Activity open(int tag) throws Exception {
        // Each call builds a new main.
        Activity m = Robolectric.buildActivity(main.class).setup().get();
        idle();
        View row = find(m.getWindow().getDecorView(), tag);
        row.performClick();
        // The tap's intent names the screen class, and the screen is built with that same intent
        // so it sees the tap's extras.
        Intent next = shadowOf(m).getNextStartedActivity();
        Class<Activity> c = (Class<Activity>) Class.forName(next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(c, next).setup().get();
        idle();
        return screen;
    }

    /** The first clickable view tagged with tag, or with a String when tag is null. */
    static View find(View v, Object tag) {
        // Tags compare by equals, so an int from callers matches a view tagged with the same
        // Integer. Only views with click listeners count, and the first one in depth-first order
        // wins.
        if ((tag == null ? v.getTag() instanceof String : tag.equals(v.getTag())) && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = find(((ViewGroup) v).getChildAt(i), tag);
                if (r != null) return r;
            }
        return null;
    }

    static String waitForText(Activity a, String expected) throws InterruptedException {
        String t = "";
        // Re-reads all texts on each pass, up to 400 × 50 ms of real time with the looper idled;
        // the last text is returned even when expected never shows, so callers use it as the
        // failure message.
        for (int i = 0; i < 400 && !(t = texts(a.getWindow().getDecorView())).contains(expected); i++) {
            Thread.sleep(50);
            idle();
        }
        return t;
    }

    @Test
    public void currenciesFromTheMenuShowTodaysServedFile() throws Exception {
        put("mirror1.example/files/arz/save/a.txt", ARZ);
        Activity s = open(1);
        String t = waitForText(s, "58,500");
        // The sign is dropped from both numbers and carried only by the mark before them; gbp's
        // zero change gets the same mark as eur's rise.
        assertTrue(t, t.contains("58,500|\u25bc  (0.43%) 250|"));
        assertTrue(t, t.contains("64,000|\u25b2  (0.47%) 300|"));
        assertTrue(t, t.contains("74,500|\u25b2  (0%) 0|"));
        // A row tap shares the row's text through the chooser.
        find(s.getWindow().getDecorView(), null).performClick();
        Intent share = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        String text = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The share text begins with the first row's own text.
        assertTrue(text, text.startsWith("دلار آمریکا  58,500 تومان \n"));
    }

    @Test
    public void goldFromTheMenuShowsTheOunceInDollars() throws Exception {
        // Gold is read from a different folder than currencies, and coins from a third one.
        put("mirror1.example/appuser/arz/save/t.txt", GOLD);
        Activity s = open(2);
        String t = waitForText(s, "1935.42");
        // The ounce keeps its decimals and dollar sign unscaled, while geram18's change of 125000
        // shows as 12,500.
        assertTrue(t, t.contains(" $ 1935.42|\u25bc  (0.22%) 4.18|"));
        assertTrue(t, t.contains("2,543,124|\u25b2  (0.49%) 12,500|"));
        assertTrue(t, t.contains("11,015,000|\u25bc  (0.49%) 54,000|"));
        // The back key closes the screen and lets main show its full-screen ad.
        s.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(s.isFinishing());
        assertTrue(main._show_full);
    }

    @Test
    public void coinsFromTheMenuShowTodaysServedFile() throws Exception {
        put("mirror1.example/owner/arz/save/t.txt", GOLD);
        Activity s = open(3);
        String t = waitForText(s, "30,100,000");
        // Coins use the same divide-by-ten rule: 301000000 shows as 30,100,000.
        assertTrue(t, t.contains("30,100,000|\u25b2  (0.5%) 150,000|"));
        assertTrue(t, t.contains("16,500,000|\u25bc  (0.54%) 90,000|"));
        assertTrue(t, t.contains("9,800,000|\u25b2  (0%) 0|"));
    }

    @Test
    public void aFailedDownloadFallsBackToTheSecondServer() throws Exception {
        // Only the second mirror's live file is served, with a changed price so the value asserted
        // can only come from the fallback: 590000 shows as 59,000.
        put("mirror2.example/files/arz/arz.txt", ARZ.replace("585000", "590000"));
        Activity s = open(1);
        String t = waitForText(s, "59,000");
        assertTrue(t, t.contains("59,000|\u25bc  (0.43%) 250|"));
    }

    @Test
    public void offlineTheCachedFileIsShown() throws Exception {
        offline();
        Activity m = Robolectric.buildActivity(main.class).setup().get();
        idle();
        find(m.getWindow().getDecorView(), 1).performClick();
        // Written after the tap and before the screen is built, under the name main._name_nerkh
        // holds at that point, so the offline screen starts with a cached file and no download is
        // needed.
        Files.write(new File(m.getFilesDir(), main._name_nerkh).toPath(), ARZ.getBytes(StandardCharsets.UTF_8));
        Activity s = Robolectric.buildActivity(lod_nerkh.class, shadowOf(m).getNextStartedActivity()).setup().get();
        idle();
        String t = texts(s.getWindow().getDecorView());
        assertTrue(t, t.contains("58,500|"));
        // The cached rows come with a label the screen adds in this offline case.
        assertTrue(t, t.contains("قیمت‌های ذخیره‌شده|"));
    }

    @Test
    public void offlineWithoutACachedFileTheNoNetworkDialogShows() throws Exception {
        offline();
        // Nothing is cached for coins and the network is off, so the screen shows the no-network
        // dialog instead of rows.
        Activity s = open(3);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        String t = texts(d.getWindow().getDecorView());
        assertTrue(t, t.contains("اتصال به اینترنت برقرار نیست|"));
    }
}
