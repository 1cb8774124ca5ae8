// Shim for the app's cn.nlf.calendar copy of 6tail lunar: hands on to cn.6tail:lunar
// (com.nlf.calendar) and adds getCalendar(), which that version no longer has.
package cn.nlf.calendar;

import java.util.Calendar;
import java.util.Date;

public class Solar extends com.nlf.calendar.Solar {
    public Solar() {
        super();
    }

    public Solar(Date date) {
        super(date);
    }

    public static Solar fromDate(Date date) {
        return new Solar(date);
    }

    /** This moment as a Calendar in the library's time zone (that of its fields). */
    public Calendar getCalendar() {
        Calendar c = Calendar.getInstance(TIME_ZONE);
        c.clear();
        c.set(getYear(), getMonth() - 1, getDay(), getHour(), getMinute(), getSecond());
        return c;
    }
}
