/*
 * Holds string constants for skycon day and night markers, the matching name suffixes, settings
 * switch keys and weather type names; the nested holders group the keys and the types, and nothing
 * here holds state.
 */
package cn.garsano.android.weather.constants;

public class Constants{
    public static final String SKYCON_DAY = "day";
    public static final String SKYCON_NIGHT = "night";

    /**
     * Both suffixes start with an underscore so they can be appended to a base name; for example,
     * "clear" plus DAY_SUFFIX gives "clear_day".
     */
    public static final String DAY_SUFFIX = "_day";
    public static final String NIGHT_SUFFIX = "_night";

    /**
     * The switch key strings do not follow one pattern: SWITCHKEY_RECOMMENDED_CONTENT maps to
     * "setting_recommend", so refer to the constants rather than building keys from field names.
     */
    public static class Settings {
        public static final String SWITCHKEY_PERSONALIZED = "switchkey_personalized";
        public static final String SWITCHKEY_RECOMMENDED_CONTENT = "setting_recommend";
        public static final String SWITCHKEY_ANIMATION_OPERATE = "setting_switch_anim_operate";
        public static final String SWITCHKEY_ANIMATION = "setting_switch_anim";
    }

    /**
     * 对应的天气类型
     */
    public interface WeatherType {
        /**
         * Each value spells its own constant name, so a type string compares equal to the matching
         * field; only clear and partly cloudy have separate day and night variants here.
         */
        String CLEAR_DAY = "CLEAR_DAY";// 晴（白天）
        String CLEAR_NIGHT = "CLEAR_NIGHT";// 晴（夜间）
        String PARTLY_CLOUDY_DAY = "PARTLY_CLOUDY_DAY";// 多云（白天）
        String PARTLY_CLOUDY_NIGHT = "PARTLY_CLOUDY_NIGHT";// 多云（夜间）
        String CLOUDY = "CLOUDY";// 阴
        String FOG = "FOG";// 雾
        String LIGHT_HAZE = "LIGHT_HAZE";// 轻度雾霾
        String MODERATE_HAZE = "MODERATE_HAZE";// 中度雾霾
        String HEAVY_HAZE = "HEAVY_HAZE";// 重度雾霾
        String DUST = "DUST";// 浮尘
        String SAND = "SAND";// 沙尘
        String WIND = "WIND";// 大风
        String RAIN = "RAIN";// 雨
        String HEAVY_RAIN = "HEAVY_RAIN";// 暴雨
        String STORM_RAIN = "STORM_RAIN";// 大暴雨
        String THUNDER_SHOWER = "THUNDER_SHOWER";// 雷阵雨
        String LIGHT_RAIN = "LIGHT_RAIN";// 小雨
        String MODERATE_RAIN = "MODERATE_RAIN";// 中雨
        String PARTLY_RAIN = "PARTLY_RAIN";// 阵雨
        String SNOW = "SNOW";// 下雪
        String HEAVY_SNOW = "HEAVY_SNOW";// 暴雪
        String STORM_SNOW = "STORM_SNOW";// 大暴雪
        String LIGHT_SNOW = "LIGHT_SNOW";// 小雪
        String MODERATE_SNOW = "MODERATE_SNOW";// 中雪
        String SLEET = "SLEET";// 雨夹雪
        String HAIL = "HAIL";// 冰雹
    }
}
