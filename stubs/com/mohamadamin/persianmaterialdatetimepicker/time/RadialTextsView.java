// Stand-in for RadialTextsView of the PersianMaterialDateTimePicker fork (not served): a wheel of
// the numbers of the time picker (hours or minutes), in the font set for all of them by setTypeface.
package com.mohamadamin.persianmaterialdatetimepicker.time;

import android.content.Context;
import android.widget.NumberPicker;

import com.mohamadamin.persianmaterialdatetimepicker.date.MonthView;

public class RadialTextsView extends NumberPicker {
    private static String typeface;

    public static void setTypeface(String name) {
        typeface = name;
    }

    public RadialTextsView(Context context, int min, int max) {
        super(context);
        setMinValue(min);
        setMaxValue(max);
        setFormatter(value -> String.format("%02d", value));
        MonthView.applyTypeface(this, typeface);
    }
}
