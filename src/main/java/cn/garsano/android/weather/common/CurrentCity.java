package cn.garsano.android.weather.common;

/**
 * The city shown on the home page now: its name, coordinates and whether it is the located one.
 */
public class CurrentCity {
    public static String cityName = "";
    public static String lng = "";
    public static String lat = "";
    public static boolean locate = false;

    public static String getCityName() {
        return cityName;
    }

    public static void setCityName(String name) {
        cityName = name;
    }

    public static boolean isLocate() {
        return locate;
    }
}
