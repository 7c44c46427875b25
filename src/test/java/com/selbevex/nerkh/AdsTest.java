/*
 * Runs the app's ad placements end to end. A local rates server serves a copy of the bundled
 * data.txt, reached through HTTP proxy system properties, and main is started for real. Tests
 * change one data.txt row, the time zone or the MobileAds statics before start, then inspect views
 * and dialogs. serve and unserve set up and reset every static a test touches, because these
 * statics outlive a test.
 */
package com.selbevex.nerkh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.selbevex.nerkh.Harness.idle;
import static com.selbevex.nerkh.Harness.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** tabighat's jobs as the app reaches them: starter serves data.txt from the rates server stand-in to main. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    File served;
    /**
     * Captured when the test object is built, before serve switches the default zone, so unserve
     * can restore it.
     */
    TimeZone zone = TimeZone.getDefault();

    @Before
    public void serve() throws Exception {
        Harness.reset();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC")); // outside Iran unless a test says otherwise
        served = tmp.newFolder("rates");
        // -1 writes the bundled file unchanged; it must exist before main starts, because main
        // reads it at startup.
        dataTxt(-1, null);
        System.setProperty("http.proxyHost", "127.0.0.1");
        // The server's port goes into the proxy property, so plain HTTP requests from the app
        // reach the served folder.
        System.setProperty("http.proxyPort", String.valueOf(rates.RatesServer.start(served)));
    }

    @After
    public void unserve() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        TimeZone.setDefault(zone);
        // The SDK statics are reset here because tests set them before start and they would leak
        // into later tests.
        MobileAds.failNextLoads(0);
        NativeAd.PlaceholderAd.bare = false;
    }

    /** The served data.txt: the bundled one, with one row replaced when row >= 0. */
    void dataTxt(int row, String line) throws Exception {
        java.util.List<String> rows = Files.readAllLines(new File("src/main/assets/data.txt").toPath());
        // row is zero-based: dataTxt(3, "baner#admob_Native#") replaces the fourth line, the
        // banner row.
        if (row >= 0) rows.set(row, line);
        // Files are laid out under served as host name, then path.
        File f = new File(served, "mirror1.example/files/updet/nerkh11.php");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), rows, StandardCharsets.UTF_8);
    }

    /** Opens the currencies screen from main's menu, with today's rate file served. */
    Activity openRates(ActivityController<main> c) throws Exception {
        File f = new File(served, "mirror1.example/files/arz/save/a.txt");
        f.getParentFile().mkdirs();
        // An empty prices object is enough for the screen to open.
        Files.write(f.toPath(), "{\"data\":{\"prices\":{}}}".getBytes(StandardCharsets.UTF_8));
        c.get()._scrollview_menu.getPanel().getObject().getChildAt(0).performClick();
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        // Pausing main before building the rates screen matches what leaving main does, and the
        // interstitial test depends on main later being resumed.
        c.pause();
        Activity screen = Robolectric.buildActivity(lod_nerkh.class, next).setup().get();
        idle();
        return screen;
    }

    /** Starts main and waits (real time: starter downloads data.txt on its own thread) for its ads. */
    ActivityController<main> start() throws Exception {
        ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
        // Polls for up to 500 x 20 ms = 10 s of real time, idling the main looper each time so the
        // download's callbacks run; the assert fails the test if the ads never load.
        for (int i = 0; i < 500 && !c.get()._tabligh_lod; i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(c.get()._tabligh_lod);
        idle();
        return c;
    }

    /** The full-screen placeholder ad that is showing. */
    static Dialog fullScreenAd() {
        Dialog ad = null;
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && texts(d.getWindow().getDecorView()).equals("Ad|")) ad = d;
        assertNotNull(ad);
        return ad;
    }

    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T r = find(((ViewGroup) v).getChildAt(i), type);
                if (r != null) return r;
            }
        return null;
    }

    static void back(Activity a) {
        // Calls onKeyDown directly instead of dispatching the key, then idles so any dialog or
        // finish it causes takes effect.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    static View shown(Dialog d) {
        assertNotNull(d);
        assertTrue(d.isShowing());
        return d.getWindow().getDecorView();
    }

    @Test
    public void mainShowsItsBannerAtTheBottomAndTheNativeAdUnderTheMenu() throws Exception {
        main m = start().get();
        AdView banner = find(m.getWindow().getDecorView(), AdView.class);
        assertEquals("Ad|", texts(banner));
        // A banner whose bottom equals its parent's height sits at the bottom of its panel.
        assertEquals(((View) banner.getParent()).getHeight(), banner.getBottom());
        NativeAdView nativeAd = find(m.getWindow().getDecorView(), NativeAdView.class);
        assertEquals("AD|Ad|Open|", texts(nativeAd));
        assertTrue(nativeAd.getParent() == m._panel_native.getObject());
    }

    @Test
    public void nativeAdsWithoutAnIconShowUnderTheMenuAndInTheBannersPlace() throws Exception {
        // A bare ad has no icon; row 3 then asks for a native ad in the banner's place, so both
        // panels should hold one.
        NativeAd.PlaceholderAd.bare = true;
        dataTxt(3, "baner#admob_Native#");
        main m = start().get();
        assertEquals("AD|Ad|Open|", texts(find(m._panel_native.getObject(), NativeAdView.class)));
        assertEquals("AD|Ad|Open|", texts(find(m._panel_baner.getObject(), NativeAdView.class)));
    }

    @Test
    public void inIranTheAppOpenAdShowsAndTheSplashGoesOnBeforeItsTimer() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"));
        start();
        fullScreenAd();
        // The disabled timer and the hidden splash image show that the splash went on before the
        // timer fired.
        assertFalse(main._timer_demo.getEnabled());
        assertEquals(View.GONE, main.mostCurrent._imageview_demo.getObject().getVisibility());
    }

    @Test
    public void theInterstitialShowsWhenMainResumesFromAScreenClosedByBack() throws Exception {
        ActivityController<main> c = start();
        Activity screen = openRates(c);
        back(screen);
        assertTrue(screen.isFinishing());
        c.resume();
        idle();
        Dialog ad = fullScreenAd();
        // Showing the interstitial clears _show_full, and dismissing it raises the count _nb_full
        // to 1.
        assertFalse(main._show_full);
        ad.dismiss();
        idle();
        assertEquals(1, main._nb_full);
    }

    @Test
    public void rateScreensShowTheBannerAtTheBottom() throws Exception {
        Activity screen = openRates(start());
        AdView banner = find(screen.getWindow().getDecorView(), AdView.class);
        assertEquals("Ad|", texts(banner));
        assertEquals(((View) banner.getParent()).getHeight(), banner.getBottom());
    }

    @Test
    public void backShowsTheExitAdInItsDialogWhoseNeutralButtonOffersNoPurchase() throws Exception {
        Activity m = start().get();
        back(m);
        MaterialDialog exit = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Ad|", texts(find(shown(exit), AdView.class)));
        assertFalse(m.isFinishing());
        exit.getActionButton(DialogAction.NEUTRAL).performClick();
        idle();
        assertTrue(texts(shown(ShadowDialog.getLatestDialog())).contains("حذف تبلیغات|"));
        // The neutral button leaves "no" stored under "karid".
        assertEquals("no", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("karid", ""));
    }

    @Test
    public void whenTheExitAdsFailToLoadBackExitsWithoutTheDialog() throws Exception {
        dataTxt(2, "exit#admob_Native#admob_baner#");
        // 100 failures cover every load in this test, so both exit ads fail, and back finishes
        // main with no dialog ever shown.
        MobileAds.failNextLoads(100);
        Activity m = start().get();
        back(m);
        assertTrue(m.isFinishing());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void inIranTheHouseAdTakesTheBannersPlaceAndOpensTheOtherApps() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"));
        // The house ad only shows under the Tehran zone set above.
        dataTxt(3, "baner#shamim_ad#");
        main m = start().get();
        TextView house = findText(m._panel_baner.getObject(), "برنامه\u200cهای دیگر");
        assertEquals(((View) house.getParent()).getHeight(), house.getBottom());
        house.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(m).getNextStartedActivity().getAction());
    }

    @Test
    public void aNewerVersionInDataTxtOffersTheUpdateThatOpensTheStorePage() throws Exception {
        // 999 is above the app's own version, so main offers the update at start.
        dataTxt(4, "ver#x#x#x#999#");
        Activity m = start().get();
        View offer = shown(ShadowDialog.getLatestDialog());
        assertTrue(texts(offer).contains("نسخه جدید|"));
        findText(offer, "به\u200cروزرسانی").performClick();
        idle();
        // The update button opens the store page for this app's package.
        assertEquals("market://details?id=com.selbevex.nerkh", shadowOf(m).getNextStartedActivity().getDataString());
    }

    static TextView findText(View v, String text) {
        // contentEquals compares the text even when getText returns a styled CharSequence rather
        // than a String.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView r = findText(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        return null;
    }
}
