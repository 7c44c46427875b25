// Stand-in for MonthView of the PersianMaterialDateTimePicker fork (not served): a wheel of the
// date picker (the month names wheel), drawn in the font set for all such views by setTypeface.
package com.mohamadamin.persianmaterialdatetimepicker.date;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * A NumberPicker wheel here; the library's MonthView draws a month grid.
 */
public class MonthView extends NumberPicker {
    private static String typeface;

    /** Asset file name of the font of every date picker wheel, e.g. "iran.ttf". */
    public static void setTypeface(String name) {
        typeface = name;
    }

    public MonthView(Context context) {
        super(context);
        applyTypeface(this, typeface);
    }

    public static void applyTypeface(NumberPicker wheel, String name) {
        if (name == null) return;
        Typeface font = Typeface.createFromAsset(wheel.getContext().getAssets(), name);
        for (int i = 0; i < wheel.getChildCount(); i++)
            if (wheel.getChildAt(i) instanceof TextView) ((TextView) wheel.getChildAt(i)).setTypeface(font);
    }
}
