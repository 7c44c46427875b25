// Stands in for the B4A PersianDateUltimate library (ManamPDUltimate): today's date in the Persian (Jalali) and Gregorian calendars.
package ir.anamsoftware.persiandateultimate;

import java.util.Calendar;
import java.util.Locale;

/**
 * Works out all dates through Julian day numbers and reads the device date only in the
 * constructor, so an instance kept past midnight still reports the day it was made; Persian dates
 * are counted from 1 Farvardin 1400, with 31-day months for the first six and 30-day months after.
 */
public class ManamPDUltimate {
    private static final String[] MONTHS_FA = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    private static final String[] WEEKDAYS_FA = {"شنبه", "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه"};
    private static final String[] MONTHS_LATIN = {"January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};
    /** Julian day number of 1 Farvardin 1400 (21 March 2021). */
    private static final long NOWRUZ_1400 = jdn(2021, 3, 21);

    private final int gy, gm, gd, py, pm, pd;
    private final long today;

    /** Today, in the device's time zone. */
    public ManamPDUltimate() {
        Calendar c = Calendar.getInstance();
        gy = c.get(Calendar.YEAR);
        gm = c.get(Calendar.MONTH) + 1;
        gd = c.get(Calendar.DAY_OF_MONTH);
        today = jdn(gy, gm, gd);
        int[] p = persian(today);
        py = p[0];
        pm = p[1];
        pd = p[2];
    }

    /** Leap Persian year (Esfand has 30 days): the 33-year cycle, which matches the official calendar for 1343-1472. */
    public boolean IsLeap(int year) {
        return isLeap(year);
    }

    private static boolean isLeap(int year) {
        switch (Math.floorMod(year, 33)) {
            case 1: case 5: case 9: case 13: case 17: case 22: case 26: case 30:
                return true;
            default:
                return false;
        }
    }

    public int getPersianYear() {
        return py;
    }

    public int getPersianMonth() {
        return pm;
    }

    public int getPersianDay() {
        return pd;
    }

    /** yyyy/MM/dd */
    public String getPersianShortDate() {
        return format(py, pm, pd);
    }

    /** e.g. "شنبه ۱۲ مرداد ۱۴۰۲" */
    public String getPersianLongDate() {
        return WEEKDAYS_FA[weekday(today)] + " " + persianDigits(pd) + " " + MONTHS_FA[pm - 1] + " " + persianDigits(py);
    }

    public int getGregorianYear() {
        return gy;
    }

    public int getGregorianDay() {
        return gd;
    }

    public String getGregorianMonthNameLatin() {
        return MONTHS_LATIN[gm - 1];
    }

    /** yyyy/MM/dd */
    public String getGregorianDate() {
        return format(gy, gm, gd);
    }

    /** "y/m/d" (Persian, padded or not, ASCII or Persian digits) to the Gregorian "yyyy/MM/dd". */
    public String PersianToGregorian(String persianDate) {
        long j = parsePersian(persianDate);
        long a = j + 32044, b = (4 * a + 3) / 146097, c = a - 146097 * b / 4;
        long d = (4 * c + 3) / 1461, e = c - 1461 * d / 4, m = (5 * e + 2) / 153;
        return format((int) (100 * b + d - 4800 + m / 10), (int) (m + 3 - 12 * (m / 10)), (int) (e - (153 * m + 2) / 5 + 1));
    }

    /** Day of the week of a Persian "y/m/d" date: 0 = Saturday ... 6 = Friday. */
    public int getDayOfWeekByPerianDateInt(String persianDate) {
        return weekday(parsePersian(persianDate));
    }

    private static int weekday(long jdn) {
        return (int) ((jdn + 2) % 7);
    }

    /** Julian day number of a Gregorian date. */
    private static long jdn(int y, int m, int d) {
        long a = (14 - m) / 12, yy = y + 4800 - a, mm = m + 12 * a - 3;
        return d + (153 * mm + 2) / 5 + 365 * yy + yy / 4 - yy / 100 + yy / 400 - 32045;
    }

    /** Julian day number of 1 Farvardin of the Persian year. */
    private static long nowruz(int year) {
        long n = NOWRUZ_1400;
        for (int y = 1400; y < year; y++)
            n += isLeap(y) ? 366 : 365;
        for (int y = year; y < 1400; y++)
            n -= isLeap(y) ? 366 : 365;
        return n;
    }

    private static int[] persian(long jdn) {
        int y = (int) ((jdn - NOWRUZ_1400) / 366) + 1400;
        while (nowruz(y + 1) <= jdn)
            y++;
        while (nowruz(y) > jdn)
            y--;
        int doy = (int) (jdn - nowruz(y));
        if (doy < 186)
            return new int[]{y, doy / 31 + 1, doy % 31 + 1};
        return new int[]{y, (doy - 186) / 30 + 7, (doy - 186) % 30 + 1};
    }

    private static long parsePersian(String date) {
        String[] p = date.trim().split("/");
        int y = Integer.parseInt(p[0].trim()), m = Integer.parseInt(p[1].trim()), d = Integer.parseInt(p[2].trim());
        return nowruz(y) + (m <= 6 ? (m - 1) * 31 : 186 + (m - 7) * 30) + d - 1;
    }

    private static String format(int y, int m, int d) {
        return String.format(Locale.US, "%04d/%02d/%02d", y, m, d);
    }

    private static String persianDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (char ch : Integer.toString(n).toCharArray())
            sb.append((char) ('۰' + ch - '0'));
        return sb.toString();
    }
}
