// Stand-in for the PersianCalendar of the PersianMaterialDateTimePicker fork (not served by any
// registry): a GregorianCalendar that also reads its date in the Persian (Jalali) calendar.
package com.mohamadamin.persianmaterialdatetimepicker.utils;

import java.time.LocalDate;
import java.util.GregorianCalendar;

public class PersianCalendar extends GregorianCalendar {
    public static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    private static final String[] WEEKDAY_NAMES = {"یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه",
            "پنجشنبه", "جمعه", "شنبه"};
    // Epoch day of 1 Farvardin of year 0, fixed by 1 Farvardin 1403 = 20 March 2024.
    private static final long EPOCH = LocalDate.of(2024, 3, 20).toEpochDay() - daysBefore(1403);

    /** Leap years of the 33-year cycle: 1399, 1403, 1408, 1412 ... */
    public static boolean isPersianLeapYear(int persianYear) {
        return (persianYear + 12) % 33 % 4 == 1;
    }

    /** Days in a Persian month; month 0-11. */
    public static int getMonthLength(int persianYear, int month) {
        return month < 6 ? 31 : month < 11 ? 30 : isPersianLeapYear(persianYear) ? 30 : 29;
    }

    // Days from 1 Farvardin 1 to 1 Farvardin of the year.
    private static long daysBefore(int year) {
        return 365L * (year - 1) + leapsUpTo(year + 11) - leapsUpTo(12);
    }

    // Count of k in 1..n with (k % 33) % 4 == 1.
    private static long leapsUpTo(long n) {
        return 8 * (n / 33) + (n % 33 + 3) / 4;
    }

    /** {year, month 0-11, day} of this calendar's date. */
    private int[] persianDate() {
        long days = LocalDate.of(get(YEAR), get(MONTH) + 1, get(DAY_OF_MONTH)).toEpochDay() - EPOCH;
        int year = (int) (days / 365.2425) + 1;
        while (daysBefore(year + 1) <= days) year++;
        while (daysBefore(year) > days) year--;
        int dayOfYear = (int) (days - daysBefore(year));
        if (dayOfYear < 186) return new int[] {year, dayOfYear / 31, dayOfYear % 31 + 1};
        dayOfYear -= 186;
        return new int[] {year, 6 + dayOfYear / 30, dayOfYear % 30 + 1};
    }

    public int getPersianYear() {
        return persianDate()[0];
    }

    /** Month 0-11. */
    public int getPersianMonth() {
        return persianDate()[1];
    }

    public int getPersianDay() {
        return persianDate()[2];
    }

    public String getPersianMonthName() {
        return MONTH_NAMES[getPersianMonth()];
    }

    public String getPersianWeekDayName() {
        return WEEKDAY_NAMES[get(DAY_OF_WEEK) - SUNDAY];
    }
}
