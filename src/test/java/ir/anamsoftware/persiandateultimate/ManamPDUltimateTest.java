package ir.anamsoftware.persiandateultimate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The Persian calendar behind the rate-file names (a<yyyy-MM-dd>.txt) and the chart date labels. */
public class ManamPDUltimateTest {
    private final ManamPDUltimate pd = new ManamPDUltimate();

    @Test
    public void esfandHas30DaysOnlyInLeapYears() {
        assertTrue(pd.IsLeap(1403));
        assertEquals("2025/03/20", pd.PersianToGregorian("1403/12/30"));
        assertEquals("2025/03/21", pd.PersianToGregorian("1404/01/01"));
        assertFalse(pd.IsLeap(1402));
        assertEquals("2024/03/19", pd.PersianToGregorian("1402/12/29"));
        assertEquals("2024/03/20", pd.PersianToGregorian("1403/1/1"));
    }

    @Test
    public void firstHalfMonthsHave31DaysAndWeekStartsOnSaturday() {
        assertEquals("2023/09/22", pd.PersianToGregorian("1402/06/31"));
        assertEquals("2023/09/23", pd.PersianToGregorian("۱۴۰۲/۰۷/۰۱"));
        assertEquals(0, pd.getDayOfWeekByPerianDateInt("1402/07/01"));
        assertEquals(6, pd.getDayOfWeekByPerianDateInt("1402/10/01"));
    }
}
