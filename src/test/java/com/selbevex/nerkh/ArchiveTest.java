/*
 * Opens the archive screen from main's menu, picks a Persian date and checks which copy of that
 * day's rates is shown. The first server's file is tried first, then the second server's, then a
 * copy in the app's files directory. Each test writes files under served before open, so they
 * exist when the screen fetches. Values are shown divided by ten with thousands separators: 495000
 * in DAY appears as 49,500.
 */
package com.selbevex.nerkh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static com.selbevex.nerkh.Harness.idle;
import static com.selbevex.nerkh.Harness.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.date.MonthView;
import com.mohamadamin.persianmaterialdatetimepicker.date.SimpleMonthView;
import com.mohamadamin.persianmaterialdatetimepicker.date.YearPickerView;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;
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
import org.robolectric.shadows.ShadowDialog;

/** The archive screen opened from main's menu: the date picker, the served day's file and its fallbacks. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveTest {
    static final String DAY = "{\"data\":{\"prices\":{\"usd\":{\"current\":495000},\"eur\":{\"current\":541000},"
            + "\"gbp\":{\"current\":622000}}}}";

    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    File served;

    /** Module statics outlive a test in Robolectric's sandbox: each test starts the process afresh. */
    @Before
    public void serve() throws Exception {
        Harness.reset();
        served = tmp.newFolder("rates");
        Harness.serve(served);
    }

    @After
    public void unserve() {
        Harness.unserve();
    }

    void put(String path, String body) throws Exception {
        Harness.write(served, path, body);
    }

    static <T extends View> T find(View v, Class<T> type, String text) {
        // Unlike isInstance, getClass() == type matches only that exact class, so the search skips
        // subclasses, such as a Button when a TextView is asked for.
        if (v.getClass() == type && (text == null || text.equals(((TextView) v).getText().toString())))
            return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T r = find(((ViewGroup) v).getChildAt(i), type, text);
                if (r != null) return r;
            }
        return null;
    }

    /** Starts main and taps its archive row; the archive opens with the date picker showing. */
    static Activity open() {
        Activity m = Robolectric.buildActivity(main.class).setup().get();
        idle();
        // Tag 4 marks a view inside the archive row; the loop climbs its parents to the first one
        // with a click listener, which is the row itself.
        View row = m.getWindow().getDecorView().findViewWithTag(4);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent next = shadowOf(m).getNextStartedActivity();
        // Checks that the tap really targets arshiv before the screen is built from that intent.
        assertEquals(arshiv.class.getName(), next.getComponent().getClassName());
        Activity s = Robolectric.buildActivity(arshiv.class, next).setup().get();
        idle();
        return s;
    }

    /** Turns the picker's wheels to the Persian date (month 1-12) and presses OK. */
    static DatePickerDialog pick(Activity s, int year, int month, int day) {
        DatePickerDialog p = (DatePickerDialog) s.getFragmentManager().findFragmentByTag("p");
        View root = p.getDialog().getWindow().getDecorView();
        find(root, YearPickerView.class, null).setValue(year);
        // MonthView counts months from 0, so Persian month 3 is set as 2.
        find(root, MonthView.class, null).setValue(month - 1);
        find(root, SimpleMonthView.class, null).setValue(day);
        // The OK button is matched by its label, exactly as a TextView.
        find(root, TextView.class, "تایید").performClick();
        idle();
        return p;
    }

    static String waitForText(Activity a, String expected) throws InterruptedException {
        String t = "";
        // Waits up to 400 x 50 ms = 20 s of real time for the background fetch; it returns the
        // last text dump even on timeout, so the caller's assert message shows what was on screen.
        for (int i = 0; i < 400 && !(t = texts(a.getWindow().getDecorView())).contains(expected); i++) {
            Thread.sleep(50);
            idle();
        }
        return t;
    }

    @Test
    public void aPastDateShowsThatDaysServedValuesAndARowShares() throws Exception {
        put("mirror1.example/files/arz/save/a1402-03-07.txt", DAY);
        Activity s = open();
        pick(s, 1402, 3, 7);
        String t = waitForText(s, "49,500");
        assertTrue(t, t.contains("آرشیو قیمت ها در تاریخ 1402/3/7|"));
        assertTrue(t, t.contains("دلار آمریکا|49,500|یورو|54,100|پوند انگلیس|62,200|"));
        View row = find(s.getWindow().getDecorView(), TextView.class, "یورو");
        ((View) row.getParent()).performClick();
        Intent share = shadowOf(s).getNextStartedActivity();
        // The share goes out as a chooser, so the text sits in the inner intent under
        // EXTRA_INTENT.
        String text = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("یورو  54,100 تومان \na1402-03-07\n"));
    }

    @Test
    public void aFutureDateGivesTheErrorWhoseButtonReopensThePicker() throws Exception {
        Activity s = open();
        PersianCalendar tomorrow = new PersianCalendar();
        tomorrow.add(PersianCalendar.DAY_OF_MONTH, 1);
        DatePickerDialog first = (DatePickerDialog) s.getFragmentManager().findFragmentByTag("p");
        // The picker's years end at the current one, so tomorrow goes to the picker's event directly:
        // on the year's last day the wheels could not reach it.
        first.dismiss();
        // PersianCalendar counts months from 0, so 1 is added to match the 1-12 months the event
        // takes.
        arshiv._p_ondateset(tomorrow.getPersianYear(), tomorrow.getPersianMonth() + 1, tomorrow.getPersianDay());
        idle();
        Dialog error = ShadowDialog.getLatestDialog();
        String t = texts(error.getWindow().getDecorView());
        assertTrue(t, t.contains("تاریخ انتخابی هنوز فرا نرسیده است.|"));
        ((MaterialDialog) error).getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        Object again = s.getFragmentManager().findFragmentByTag("p");
        assertTrue(again instanceof DatePickerDialog && ((DatePickerDialog) again).getDialog().isShowing());
        // The error's button must build a new picker rather than show the dismissed one again.
        assertNotSame(first, again);
    }

    @Test
    public void whenTheFirstServerFailsTheSecondServesTheDay() throws Exception {
        // The second server's path has no save folder, and the first server has no file for the
        // day, so its fetch fails.
        put("mirror2.example/files/arz/a1402-03-07.txt", DAY.replace("495000", "497000"));
        Activity s = open();
        pick(s, 1402, 3, 7);
        String t = waitForText(s, "49,700");
        assertTrue(t, t.contains("دلار آمریکا|49,700|"));
    }

    @Test
    public void whenBothServersFailTheCachedCopyIsShown() throws Exception {
        Activity s = open();
        // Written after open but before pick, so neither server has the day and only this cached
        // copy can supply it.
        Files.write(new File(s.getFilesDir(), "a1402-03-07.txt").toPath(), DAY.getBytes(StandardCharsets.UTF_8));
        pick(s, 1402, 3, 7);
        String t = waitForText(s, "49,500");
        assertTrue(t, t.contains("دلار آمریکا|49,500|"));
    }
}
