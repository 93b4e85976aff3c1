/*
 * Checks DateUtils' last-week bounds against java.time under the Chinese and German locales,
 * restoring the default locale afterwards.
 */
package com.prinenor.commonlibrary.utils;

import static org.junit.Assert.assertEquals;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.Locale;

import org.junit.Test;

/** The statistic reports' "last week": the Monday to Sunday before this week's Monday, whatever the locale's first day. */
public class DateUtilsTest {

    @Test
    public void lastWeekIsTheMondayToSundayBeforeThisWeek() {
        // The default locale is saved and restored in finally, so the locales set in the loop do
        // not reach other tests.
        Locale given = Locale.getDefault();
        try {
            for (Locale locale : new Locale[]{Locale.CHINA, Locale.GERMANY}) {
                Locale.setDefault(locale);
                // previousOrSame returns today on a Monday. On a Wednesday it goes back two days,
                // and last week then runs from seven days before that Monday to the Sunday one day
                // before it.
                LocalDate thisMonday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
                DateTimeFormatter shown = DateTimeFormatter.ofPattern("yyyy/MM/dd");
                assertEquals(thisMonday.minusDays(7).format(shown), DateUtils.getLastWeekFirstDay());
                assertEquals(thisMonday.minusDays(1).format(shown), DateUtils.getLastWeekLastDay());
            }
        } finally {
            Locale.setDefault(given);
        }
    }
}
