package com.mohamadamin.persianmaterialdatetimepicker.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PersianCalendarTest {

    private static String persian(int year, int month, int day) {
        PersianCalendar c = new PersianCalendar();
        c.set(year, month - 1, day);
        return c.getPersianYear() + "/" + (c.getPersianMonth() + 1) + "/" + c.getPersianDay() + " " + c.getPersianMonthName();
    }

    @Test
    public void gregorianDatesConvertAcrossNewYearAndLeapEsfand() {
        assertEquals("1357/11/22 بهمن", persian(1979, 2, 11));
        assertEquals("1402/12/29 اسفند", persian(2024, 3, 19));
        assertEquals("1403/1/1 فروردین", persian(2024, 3, 20));
        assertEquals("1403/6/31 شهریور", persian(2024, 9, 21));
        assertEquals("1403/7/1 مهر", persian(2024, 9, 22));
        assertEquals("1403/12/30 اسفند", persian(2025, 3, 20));
        assertEquals("1404/1/1 فروردین", persian(2025, 3, 21));
    }

    @Test
    public void monthLengthsFollowTheLeapYears() {
        assertEquals(31, PersianCalendar.getMonthLength(1402, 5));
        assertEquals(30, PersianCalendar.getMonthLength(1402, 6));
        assertEquals(30, PersianCalendar.getMonthLength(1402, 10));
        int[] leap = {1395, 1399, 1403, 1408};
        for (int year = 1395; year <= 1408; year++)
            assertEquals("esfand " + year, java.util.Arrays.binarySearch(leap, year) >= 0 ? 30 : 29,
                    PersianCalendar.getMonthLength(year, 11));
    }
}
