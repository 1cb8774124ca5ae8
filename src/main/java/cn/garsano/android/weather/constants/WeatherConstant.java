/*
 * Title bar color codes, a relative feedback path and a reassignable image flag.
 */
package cn.garsano.android.weather.constants;

public class WeatherConstant {

    public static int TITLEBAR_WHITE = 1;
    public static int TITLEBAR_BLACK = 2;

    public final static String FEEDBACK_URL = "/feedback/save";

    public static boolean ORIGIN_IMAGE = false;
}
