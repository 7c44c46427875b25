// Stand-in for RadialPickerLayout of the PersianMaterialDateTimePicker fork (not served): the hour
// and minute wheels of the time picker (plus AM/PM in 12-hour mode); hours read back 0-23.
package com.mohamadamin.persianmaterialdatetimepicker.time;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Unlike the library's RadialPickerLayout, which draws a circular clock face and shows either
 * hours or minutes at a time, this stub puts plain NumberPicker wheels side by side and shows them
 * all at once.
 */
public class RadialPickerLayout extends LinearLayout {
    private final RadialTextsView hourView, minuteView;
    private AmPmCirclesView amPmView;

    public RadialPickerLayout(Context context, TimePickerController controller) {
        super(context);
        setGravity(Gravity.CENTER);
        boolean h24 = controller.is24HourMode();
        hourView = new RadialTextsView(context, h24 ? 0 : 1, h24 ? 23 : 12);
        minuteView = new RadialTextsView(context, 0, 59);
        NumberPicker[] wheels = h24 ? new NumberPicker[] {hourView, minuteView}
                : new NumberPicker[] {hourView, minuteView, amPmView = new AmPmCirclesView(context)};
        for (NumberPicker wheel : wheels) {
            wheel.setTextColor(controller.isThemeDark() ? Color.WHITE : Color.BLACK);
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> controller.tryVibrate());
            addView(wheel);
        }
    }

    public void setTime(int hourOfDay, int minute) {
        if (amPmView == null) {
            hourView.setValue(hourOfDay);
        } else {
            hourView.setValue(hourOfDay % 12 == 0 ? 12 : hourOfDay % 12);
            amPmView.setValue(hourOfDay / 12);
        }
        minuteView.setValue(minute);
    }

    /** Hour of the day, 0-23. */
    public int getHours() {
        if (amPmView == null) return hourView.getValue();
        return hourView.getValue() % 12 + 12 * amPmView.getValue();
    }

    public int getMinutes() {
        return minuteView.getValue();
    }
}
