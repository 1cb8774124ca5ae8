// Shim for the app's cn.nlf.calendar copy of 6tail lunar: hands on to cn.6tail:lunar
// (com.nlf.calendar).
package cn.nlf.calendar;

public class EightChar extends com.nlf.calendar.EightChar {
    public EightChar(Lunar lunar) {
        super(lunar);
    }
}
