// Stand-in for the JDF Jalali date converter of the PersianMaterialDateTimePicker fork (not served):
// today's date in the Persian calendar, month 1-12.
package com.mohamadamin.persianmaterialdatetimepicker.utils;

public class JDF {
    private final PersianCalendar today = new PersianCalendar();

    public int getIranianYear() {
        return today.getPersianYear();
    }

    public int getIranianMonth() {
        return today.getPersianMonth() + 1;
    }

    public int getIranianDay() {
        return today.getPersianDay();
    }
}
