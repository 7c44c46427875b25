/*
 * Drives the example activity's time picker dialog to 21:07, presses its OK button and checks that
 * the time reaches the activity's label. The main looper is idled after setup so the dialog
 * fragment is attached, and again after the click so the event reaches the label.
 */
package com.dortenex.datetimepicker.example;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout;
import com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimePickerExampleTest {

    static <T extends View> T find(View v, Class<T> type, String text) {
        // Depth-first search for the first view of the type; isInstance also accepts subclasses.
        // When text is given, the type must be a TextView or a subclass of it.
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString())))
            return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void theChosenTimeReachesTheEvent() {
        TimePickerExample activity = Robolectric.buildActivity(TimePickerExample.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog picker = (TimePickerDialog) activity.getFragmentManager().findFragmentByTag("picker");
        View root = picker.getDialog().getWindow().getDecorView();
        RadialPickerLayout wheels = find(root, RadialPickerLayout.class, null);
        ((NumberPicker) wheels.getChildAt(0)).setValue(21);
        ((NumberPicker) wheels.getChildAt(1)).setValue(7);
        // The button is found by its label text, not by an id.
        find(root, TextView.class, "تایید").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The expected "21:07" means the minute 7 is padded to two digits.
        assertEquals("21:07", TimePickerExample.label.getText().toString());
    }
}
