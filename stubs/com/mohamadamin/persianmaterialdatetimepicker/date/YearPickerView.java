// Stand-in for YearPickerView of the PersianMaterialDateTimePicker fork (not served): the wheel of
// the years of the date picker, in the font set for all such views by setTypeface.
package com.mohamadamin.persianmaterialdatetimepicker.date;

import android.content.Context;
import android.widget.NumberPicker;

public class YearPickerView extends NumberPicker {
    private static String typeface;

    public static void setTypeface(String name) {
        typeface = name;
    }

    public YearPickerView(Context context, int minYear, int maxYear) {
        super(context);
        setMinValue(minYear);
        setMaxValue(maxYear);
        setWrapSelectorWheel(false);
        MonthView.applyTypeface(this, typeface);
    }
}
