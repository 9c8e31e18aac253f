/*
 * Static helpers that format epoch milliseconds with a date pattern and return Calendar objects
 * for now or offset from now; every call builds its own formatter or Calendar, so nothing is
 * shared between calls.
 */
package app.common;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public abstract class DateUtils {
    public static String formatDate(String patten, long time) {
        return new SimpleDateFormat(patten).format(new Date(time));
    }

    public static Calendar now() {
        Calendar cc = Calendar.getInstance();
        cc.setTimeInMillis(System.currentTimeMillis());
        return cc;
    }

    public static Calendar addYears(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, years);
        return calendar;
    }

    public static Calendar addDays(int days) {
        Calendar calendar = Calendar.getInstance();
        // A negative count moves backwards, and Calendar.add carries into larger fields, so adding
        // days can change the month and year.
        calendar.add(Calendar.DATE, days);
        return calendar;
    }

    public static Calendar getCalendar() {
        return Calendar.getInstance();
    }
}
