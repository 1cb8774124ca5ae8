package cn.garsano.android.weather;

/**
 * Build constants, written by hand (the Gradle build that generated this class is not used).
 * The server base URLs may be overridden by system properties, so runs and tests can point the
 * app at a local server.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "cn.garsano.android.weather";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "vivo";
    public static final int VERSION_CODE = 10809;
    public static final String VERSION_NAME = "1.8.9";
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    public static final String APP_BASE_URL = System.getProperty("app.baseUrl", "http://app-api.example:9007");
    public static final String EVENT_LOG_BASE_URL = System.getProperty("eventLog.baseUrl", "https://events.example");
    public static final String WEATHER_BASE_URL = System.getProperty("weather.baseUrl", "https://weather-api.example");
    public static final String CAIYUN_BASE_URL = System.getProperty("caiyun.baseUrl", "https://api.caiyunapp.com/");
    public static final String AMAP_BASE_URL = System.getProperty("amap.baseUrl", "https://restapi.amap.com/");
}
