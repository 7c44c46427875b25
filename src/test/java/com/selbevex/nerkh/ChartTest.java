/*
 * Runs the chart and car_chart screens against files on a local rates server. Each test writes one
 * file per date it expects fetched, dated by daysBack or monthsBack, then builds the screen and
 * waits for its list. It compares the points in _yvals, oldest first, and the list rows, newest
 * first, with the badges on the highest and lowest prices. setUp also stores the Persian language
 * and starts the process globals, since the chart screens are built without going through main.
 */
package com.selbevex.nerkh;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import ir.anamsoftware.persiandateultimate.ManamPDUltimate;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** chart and car_chart: files fetched from the rates server stand-in, the chart points and the list. */
@RunWith(RobolectricTestRunner.class)
public class ChartTest {
    private static final String CAR = "پژو ۲۰۶ تیپ ۲";
    private static final String MAKER = "ایران خودرو";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File server;
    private final ManamPDUltimate pd = new ManamPDUltimate();

    @Before
    public void setUp() throws Exception {
        server = tmp.newFolder();
        Harness.serve(server);
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("Language", "fa").putString("karid", "no").commit();
        Harness.reset();
        // Harness.reset runs first and the process globals are set up after it, so the module
        // statics are fresh and ready before any screen reads them.
        main.initializeProcessGlobals();
    }

    /** Persian date `back` days before today by the app's month lengths (31 for months 1-6, 30, Esfand 29). */
    private String daysBack(int back) {
        // Steps back at most one month. If today is 1403/07/02, back 5 gives d = -3 and m = 6, so
        // d = 28 and the result is "1403-06-28". Enough for the 27-day reach used here.
        int y = pd.getPersianYear(), m = pd.getPersianMonth(), d = pd.getPersianDay() - back;
        if (d < 1) {
            m--;
            if (m == 0) {
                m = 12;
                y--;
            }
            d += m <= 6 ? 31 : m == 12 ? 29 : 30;
        }
        return String.format("%d-%02d-%02d", y, m, d);
    }

    /** Today's day (31 as 30) `back` months before. */
    private String monthsBack(int back) {
        // If today is 1403/02/31, back 3 gives m = -1, so the result is month 11 of 1402 and the
        // day is capped at 30: "1402-11-30".
        int y = pd.getPersianYear(), m = pd.getPersianMonth() - back, d = Math.min(pd.getPersianDay(), 30);
        if (m <= 0) {
            m += 12;
            y--;
        }
        return String.format("%d-%02d-%02d", y, m, d);
    }

    private void serve(String path, String body) throws Exception {
        Harness.write(server, "mirror1.example/" + path, body);
    }

    private void serveRate(String date, int usd) throws Exception {
        serve("files/arz/save/a" + date + ".txt", "{\"data\":{\"prices\":{\"usd\":{\"current\":" + usd
                + "},\"eur\":{\"current\":" + (usd + 50000) + "}}}}");
    }

    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            // Advances the looper's clock by 100 ms for timers, then sleeps 20 ms of real time for
            // the downloads; up to 300 rounds before "timed out".
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static ViewGroup list(boolean car) {
        return car ? car_chart.mostCurrent._scrollview_nerkh.getPanel().getObject()
                : chart.mostCurrent._scrollview_nerkh.getPanel().getObject();
    }

    /** Each row as "price" or "price|badge". */
    private static List<String> rows(ViewGroup list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            // Child 1 holds the price; a third child, when present, is the badge.
            String s = ((TextView) row.getChildAt(1)).getText().toString();
            if (row.getChildCount() > 2) {
                s += "|" + ((TextView) row.getChildAt(2)).getText();
            }
            out.add(s);
        }
        return out;
    }

    private static String badge(int field) throws Exception {
        android.database.Cursor c = main._sql_data.ExecQuery("SELECT chart FROM Lang where tyep='fa'");
        c.moveToFirst();
        // Reads the chart column of the fa row in Lang and takes one field of it through
        // coding._tb; the tests expect field 10 beside the highest price and field 9 beside the
        // lowest.
        return coding._tb(null, c.getString(0), field);
    }

    @Test
    public void weekOfServedFilesGivesPointsAndListInOrder() throws Exception {
        int[] usd = {499000, 493000, 497000, 495000, 488000, 492000, 490000}; // today, yesterday, ...
        for (int i = 0; i < 7; i++) {
            serveRate(daysBack(i), usd[i]);
        }
        main._name_data = "arz";
        Robolectric.buildActivity(chart.class).setup();
        await(() -> list(false).getChildCount() == 7);
        // Points run oldest first and are divided by ten: 490000 six days back becomes 49000, and
        // today's 499000 becomes 49900.
        assertArrayEquals(new float[]{49000, 49200, 48800, 49500, 49700, 49300, 49900},
                Arrays.copyOf(chart._yvals, 7), 0f);
        // Rows run newest first: 49,900 is the week's highest, 48,800 its lowest.
        assertEquals(List.of("49,900|" + badge(10), "49,300", "49,700", "49,500", "48,800|" + badge(9), "49,200",
                "49,000"), rows(list(false)));
    }

    @Test
    public void missingDayIsShownAsDashAndLeftOutOfMinMax() throws Exception {
        int[] usd = {0, 493000, 497000, 495000, 488000, 492000, 490000};
        for (int i = 1; i < 7; i++) {
            serveRate(daysBack(i), usd[i]);
        }
        main._name_data = "arz";
        Robolectric.buildActivity(chart.class).setup();
        await(() -> list(false).getChildCount() == 7);
        // Today's missing file gives a 0 point and a "--" row, and the highest badge moves to
        // 49,700 because the 0 is not counted.
        assertArrayEquals(new float[]{49000, 49200, 48800, 49500, 49700, 49300, 0},
                Arrays.copyOf(chart._yvals, 7), 0f);
        assertEquals(List.of("--", "49,300", "49,700|" + badge(10), "49,500", "48,800|" + badge(9), "49,200",
                "49,000"), rows(list(false)));
    }

    @Test
    public void monthAndYearTabsFetchTheirDays() throws Exception {
        Map<String, Integer> served = new HashMap<>();
        for (int i = 0; i < 28; i++) {
            served.put(daysBack(i), 400000 + i * 1000);
        }
        for (int i = 1; i < 12; i++) {
            served.put(monthsBack(i), 300000 + i * 1000);
        }
        for (Map.Entry<String, Integer> e : served.entrySet()) {
            serveRate(e.getKey(), e.getValue());
        }
        main._name_data = "arz";
        Robolectric.buildActivity(chart.class).setup();
        await(() -> list(false).getChildCount() == 7);
        chart.mostCurrent._label_mah.getObject().performClick();
        await(() -> list(false).getChildCount() == 10);
        float[] month = new float[10];
        for (int i = 0; i < 10; i++) {
            // The month tab takes every third day, from daysBack(27) at index 0 to today at index
            // 9.
            month[9 - i] = served.get(daysBack(3 * i)) / 10f; // oldest first
        }
        assertArrayEquals(month, Arrays.copyOf(chart._yvals, 10), 0f);
        chart.mostCurrent._label_yaer.getObject().performClick();
        await(() -> list(false).getChildCount() == 12);
        float[] year = new float[12];
        for (int i = 0; i < 12; i++) {
            // The year tab takes the same day of each of the last 12 months, today's last.
            year[11 - i] = served.get(monthsBack(i)) / 10f;
        }
        assertArrayEquals(year, chart._yvals, 0f);
    }

    @Test
    public void carEntryPicksTheCarAndCarChartChartsOnlyItsPrices() throws Exception {
        // Today's price is in Persian digits, and its row is expected in Latin digits.
        String[] prices = {"۴۸۵,۰۰۰,۰۰۰", "482,000,000", "480,000,000", "475,000,000", "468,000,000",
                "472,500,000", "470,000,000"};
        for (int i = 0; i < 7; i++) {
            // The car's name also appears under another maker priced "1", so the chart must read
            // only MAKER's list.
            serve("owner/arz/car/car" + daysBack(i) + ".txt", "{\"قیمت محصولات سایپا\":[{\"name\":\"" + CAR
                    + "\",\"priceMarket\":\"1\"}],\"قیمت محصولات " + MAKER + "\":[{\"name\":\"دنا پلاس\","
                    + "\"priceMarket\":\"690,000,000\"},{\"name\":\"" + CAR + "\",\"priceMarket\":\"" + prices[i]
                    + "\"}]}");
        }
        main m = Robolectric.buildActivity(main.class).setup().get();
        ((ViewGroup) main.mostCurrent._scrollview_menu.getPanel().getObject()).getChildAt(5).performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 of the picker is expected to set the car and its maker in car's statics and start
        // car_chart.
        shadowOf(picker).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CAR, car._tag_car);
        assertEquals(MAKER, car._tyep);
        assertEquals(car_chart.class.getName(),
                shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        Robolectric.buildActivity(car_chart.class).setup();
        await(() -> list(true).getChildCount() == 7);
        assertEquals(CAR, car_chart.mostCurrent._lab_titr.getText());
        assertEquals(List.of("485,000,000|" + badge(10), "482,000,000", "480,000,000", "475,000,000",
                "468,000,000|" + badge(9), "472,500,000", "470,000,000"), rows(list(true)));
        // The month tab's older days have files without this car: they show no price, not the week's.
        for (int i = 3; i < 10; i++) {
            // These files have an empty list for MAKER; they replace nothing already served,
            // because the week's files reach only daysBack(6).
            serve("owner/arz/car/car" + daysBack(3 * i) + ".txt", "{\"قیمت محصولات " + MAKER + "\":[]}");
        }
        car_chart.mostCurrent._label_mah.getObject().performClick();
        await(() -> list(true).getChildCount() == 10);
        // Days 27 back to 9 have no price, giving seven zeros; then daysBack(6), daysBack(3) and
        // today give 470M, 475M and 485M.
        assertArrayEquals(new float[]{0, 0, 0, 0, 0, 0, 0, 470000000, 475000000, 485000000},
                Arrays.copyOf(car_chart._yvals, 10), 0f);
    }
}
