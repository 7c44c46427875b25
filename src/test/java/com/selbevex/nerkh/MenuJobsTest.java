/*
 * Taps rows of main's menu and checks the intent each tap starts. The rows tested open store pages
 * for rating, other apps and update, and a chooser wrapping a SEND of the apk through the app's
 * file provider. Another opens the privacy dialog with a link, and another switches language,
 * which restarts main in English. Menu rows are addressed by 1-based position, so reordering the
 * menu changes the numbers used below. The language test then opens the currency screen from the
 * English menu against a served rate file, using RateScreensTest's data and helpers.
 */
package com.selbevex.nerkh;

import static org.junit.Assert.*;
import static com.selbevex.nerkh.Harness.idle;
import static com.selbevex.nerkh.Harness.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** main's menu jobs: the store pages, sharing, the privacy policy and the language. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {
    main m;

    @Before
    public void start() throws Exception {
        Harness.reset();
        m = Robolectric.buildActivity(main.class).setup().get();
        // Idling runs the start's callbacks; afterwards every activity main started on its own is
        // drained, so each tap returns only what that tap started.
        idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);
    }

    /**
     * Clicks the row-th child of the menu panel (1-based), idles so the click's work runs, and
     * returns the next started activity, or null if the tap started none.
     */
    Intent tap(int row) {
        m._scrollview_menu.getPanel().getObject().getChildAt(row - 1).performClick();
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void storeJobsOpenMainsStore() {
        // The taps run in order on the same main, and each returns its own intent because each
        // call takes the next one from the queue.
        Intent rate = tap(7), others = tap(9), update = tap(12);
        assertEquals(Uri.parse("market://details?id=com.selbevex.nerkh"), rate.getData());
        assertEquals("com.android.vending", rate.getPackage());
        assertEquals("play.google.com", others.getData().getHost());
        assertEquals("com.android.vending", others.getPackage());
        assertEquals(Uri.parse("market://details?id=com.selbevex.nerkh"), update.getData());
    }

    @Test
    public void shareSendsTheApkThroughTheProvider() {
        Intent chooser = tap(8);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri apk = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The apk goes out as a content URI under the provider's authority, not as a file path.
        assertEquals("content", apk.getScheme());
        assertEquals("com.selbevex.nerkh.provider", apk.getAuthority());
    }

    @Test
    public void policyLinkOpensItsPage() {
        tap(10);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The link is found by its exact visible text, and calling the span's onClick acts as a
        // tap on it.
        ClickableSpan link = findLink(dialog.getWindow().getDecorView(), "AdmobAds");
        link.onClick(dialog.getWindow().getDecorView());
        idle();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("support.google.com", page.getData().getHost());
    }

    /**
     * Searches depth first: a TextView's spans are checked, and the first span whose covered text
     * equals word exactly wins; returns null when no view under v has such a span.
     */
    static ClickableSpan findLink(View v, String word) {
        if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned) {
            Spanned s = (Spanned) ((TextView) v).getText();
            for (ClickableSpan c : s.getSpans(0, s.length(), ClickableSpan.class))
                if (s.subSequence(s.getSpanStart(c), s.getSpanEnd(c)).toString().equals(word))
                    return c;
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ClickableSpan c = findLink(((ViewGroup) v).getChildAt(i), word);
                if (c != null)
                    return c;
            }
        return null;
    }

    @Test
    public void languageSwitchRestartsMainAndItsScreensInEnglish() throws Exception {
        // The language row starts no activity; it opens a panel inside main and sets the title
        // label.
        assertNull(tap(11));
        assertEquals("\u0632\u0628\u0627\u0646", m._label_titel.getText());
        // Child 1 of the settings panel picks English; main then starts itself again with a new
        // intent and finishes.
        m._panel_seting.getObject().getChildAt(1).performClick();
        idle();
        Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(m.isFinishing());
        // Building from the restart intent gives the English main.
        main english = Robolectric.buildActivity(main.class, again).setup().get();
        idle();
        // The first menu row's first child holds that row's label.
        TextView first = (TextView) ((ViewGroup) english._scrollview_menu.getPanel().getObject().getChildAt(0)).getChildAt(0);
        assertEquals("Currencies", first.getText().toString());
        File served = Files.createTempDirectory("rates").toFile();
        Harness.write(served, "mirror1.example/files/arz/save/a.txt", RateScreensTest.ARZ);
        // The proxy is set only now, for the currency screen's download.
        Harness.serve(served);
        ((View) first.getParent()).performClick();
        idle();
        Intent currencies = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String shown = RateScreensTest.waitForText(Robolectric.buildActivity(lod_nerkh.class, currencies).setup().get(), "US Dollar");
        // Cleared before the assertion because this class has no @After, so a failure does not
        // leave the proxy set for later tests.
        Harness.unserve();
        assertTrue(shown, shown.contains("US Dollar"));
    }
}
