/*
 * Starts main once with statics reset and checks several results. It checks the positions LS_main2
 * gives the check image and the panels, and the loading text. It also checks the preferences
 * present after a first start, and the database file and handle. A second test writes a metadata
 * value through starter and reads it back.
 */
package com.selbevex.nerkh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: main shows layout main2 as LS_main2 lays it out, with data.db and the preferences in place. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Before
    public void newProcess() throws Exception {
        Harness.reset();
    }

    @Test
    public void startLaysOutMain2WithDatabaseAndPreferences() {
        main m = Robolectric.buildActivity(main.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Positions are percentages of the layout's width cast to int; for example, width 480
        // gives a left of 120 and a width of 360 - 120 = 240.
        int width = m.layout.getWidth();
        View chk = m._imageview_chk.getObject();
        assertEquals((int) (25 * width / 100.0), chk.getLeft());
        assertEquals((int) (75 * width / 100.0 - 25 * width / 100.0), chk.getWidth());
        // The panel starts right under the check image, and the demo image shares the panel's top.
        assertEquals(chk.getTop() + chk.getHeight(), m._panel_hedi.getObject().getTop());
        assertEquals(m._panel_hedi.getObject().getTop(), m._imageview_demo.getObject().getTop());
        assertEquals("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0642\u06cc\u0645\u062a\u200c\u0647\u0627...", m._label_lod.getText());
        SharedPreferences prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertEquals("fa", prefs.getString("Language", null));
        assertEquals("no", prefs.getString("karid", null));
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "data.db").isFile());
        assertTrue(main._sql_data.IsInitialized());
    }

    @Test
    public void aMetaDataValueSetThroughStarterIsReadBack() throws Exception {
        Robolectric.buildActivity(main.class).setup();
        starter._setmetadata("channel", "bazar");
        assertEquals("bazar", starter.getMetaData("channel"));
    }
}
