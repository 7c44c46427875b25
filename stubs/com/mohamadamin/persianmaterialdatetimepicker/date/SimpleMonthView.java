// Stand-in for SimpleMonthView of the PersianMaterialDateTimePicker fork (not served): the wheel of
// the days of one Persian month.
package com.mohamadamin.persianmaterialdatetimepicker.date;

import android.content.Context;

import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

public class SimpleMonthView extends MonthView {
    public SimpleMonthView(Context context) {
        super(context);
        setMinValue(1);
    }

    /** Offers the days of the month (0-11) of the year; a day past its end becomes the last day. */
    public void setMonth(int year, int month) {
        setMaxValue(PersianCalendar.getMonthLength(year, month));
    }
}
