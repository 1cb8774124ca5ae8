// Shim for the app's cn.nlf.calendar copy of 6tail lunar: hands on to cn.6tail:lunar
// (com.nlf.calendar) and adds the joined-string members the app reads.
package cn.nlf.calendar;

import java.util.Date;
import java.util.List;

public class Lunar extends com.nlf.calendar.Lunar {
    private static final String SEPARATOR = " ";

    public Lunar(Date date) {
        super(date);
    }

    public static Lunar fromDate(Date date) {
        return new Lunar(date);
    }

    public String getDayYiStr() {
        return getDayYiStr(SEPARATOR);
    }

    public String getDayYiStr(String separator) {
        return String.join(separator, getDayYi());
    }

    public String getDayJiStr() {
        return getDayJiStr(SEPARATOR);
    }

    public String getDayJiStr(String separator) {
        return String.join(separator, getDayJi());
    }

    /** The day's lunar festivals. */
    public String getFestivalsStr() {
        return String.join(SEPARATOR, getFestivals());
    }

    public String getDayJiShenStr() {
        return String.join(SEPARATOR, getDayJiShen());
    }

    public String getDayXiongShenStr() {
        return String.join(SEPARATOR, getDayXiongSha());
    }
}
