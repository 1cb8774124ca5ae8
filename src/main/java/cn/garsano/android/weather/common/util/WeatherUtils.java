/*
 * Turns raw weather-feed values into Chinese display text, Android resource ids, asset drawables
 * and small integer indexes for the UI. The inputs are skycon codes such as CLEAR_DAY, numeric
 * AQI, wind speed and bearing, humidity, pressure, alert codes and life-index strings. Every
 * method is static and works only on its arguments, except for the six advice maps filled when the
 * class loads, the application instance used for assets and drawables, and the night check handed
 * to DateTimeUtil. Some methods chain: getAlertType and getAlertLevel build the key that
 * getAlertWarnIconImgID switches on. getIntegerValue feeds the AQI number and circle text, getBble
 * backs getBackAndroiForeBg, and toInt backs the index parsers.
 */
package cn.garsano.android.weather.common.util;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.constants.WeatherConstant;
import cn.garsano.android.weather.module.app.MainApp;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * Holds only static helpers. The only shared state is the public static maps below, which any code
 * can read or modify because they are neither final nor wrapped.
 */
public class WeatherUtils {

    /**
     * Sport advice sentences keyed by suitability word. The keys 适宜, 较适宜 and 较不适宜 are also strings
     * that getAqiSport can return.
     */
    public static HashMap<String,String> sportMap = new HashMap<>();
    /**
     * Car-wash advice keyed by the same four suitability words. The two favourable keys share one
     * sentence, and the two unfavourable keys share another.
     */
    public static HashMap<String,String> carMap = new HashMap<>();
    /**
     * Clothing advice keyed by exactly the four labels getDressingDesc can return, so that
     * method's result works directly as a lookup key.
     */
    public static HashMap<String,String> dressingMap = new HashMap<>();
    /**
     * Sunscreen advice keyed by ultraviolet strength words from 很强 down to 最弱. HashMap.get with
     * any other word returns null.
     */
    public static HashMap<String,String> uvMap = new HashMap<>();
    /**
     * Perceived-temperature advice keyed by fourteen comfort words, running from heat (闷热, 酷热)
     * through mild (温暖, 舒适) to several kinds of cold.
     */
    public static HashMap<String,String> comfortMap = new HashMap<>();
    /**
     * Advice on the risk of catching a cold, keyed by four likelihood words from 极易发, the most
     * likely, down to 少发.
     */
    public static HashMap<String,String> coldMap = new HashMap<>();

    static {
        // Runs once when the class is first initialised, so all six maps are filled before any
        // static member is used. A later put with the same key from other code replaces the entry
        // written here.
        carMap.put("适宜", "未来一两天内无雨，天气较好，适合擦洗您的爱车");
        carMap.put("较适宜", "未来一两天内无雨，天气较好，适合擦洗您的爱车");
        carMap.put("较不适宜", "未来几天天气不是很好，雨水或者路上的泥水可能会弄脏您的爱车");
        carMap.put("不适宜", "未来几天天气不是很好，雨水或者路上的泥水可能会弄脏您的爱车");
        sportMap.put("适宜", "天气很好，是进行户外运动的好时机");
        sportMap.put("较适宜", "天气较好，比较适宜进行户外运动");
        sportMap.put("较不适宜", "天气较差，较不适宜进行户外运动");
        sportMap.put("不适宜", "天气差，不适宜进行户外运动");
        dressingMap.put("厚外套", "天气冷，建议穿羊毛衫、皮夹克、厚外套、羽绒服等冬季服装");
        dressingMap.put("薄外套", "天气较舒适，建议穿薄外套、风衣、开衫毛衣等春秋服装");
        dressingMap.put("长袖", "天气舒适，建议穿长袖T恤、卫衣、薄外套等衣服");
        dressingMap.put("短袖", "天气炎热，建议穿短袖等夏季服装");
        uvMap.put("很强", "尽可能不在室外活动，必须外出时，要采取各种有效的防护措施。");
        uvMap.put("强", "紫外线辐射强，建议涂擦SPF20左右、PA++的防晒护肤品。避免在10点至14点暴露于日光下");
        uvMap.put("中等", "紫外线强度中等，外出是建议涂擦SPF高于15、PA+的防晒护肤品，戴帽子、太阳镜");
        uvMap.put("弱", "紫外线强度较弱，建议出门前涂擦SPF在12-15之间，PA+的防晒护肤品");
        uvMap.put("最弱", "无需特别防护，若长期在户外，建议涂擦SPF在8-12之间的防晒护肤品");
        comfortMap.put("闷热", "体感闷热，请注意防暑降温");
        comfortMap.put("酷热", "体感炎热，请注意防暑降温");
        comfortMap.put("很热", "体感很热，请注意防暑降温");
        comfortMap.put("热", "体感热，请注意防暑降温");
        comfortMap.put("温暖", "体感温暖，适合出门游玩和运动");
        comfortMap.put("舒适", "体感舒适，适合出门游玩和运动");
        comfortMap.put("凉爽", "体感凉爽，请注意适当增加衣物");
        comfortMap.put("冷", "体感冷，请注意防寒保暖");
        comfortMap.put("很冷", "体感很冷，请注意防寒保暖");
        comfortMap.put("寒冷", "体感寒冷，请注意防寒保暖");
        comfortMap.put("极冷", "体极冷，请注意防寒保暖，避免外出");
        comfortMap.put("刺骨的冷", "体刺骨的冷，请注意防寒保暖，避免外出");
        comfortMap.put("湿冷", "体感湿冷，请注意防寒保暖");
        comfortMap.put("干冷", "体感干冷，请注意防寒保暖");
        coldMap.put("极易发", "极易发生感冒，请特别注意增加衣服保暖防寒避免感冒");
        coldMap.put("易发", "发生感冒几率较大，请加强自我防护避免感冒");
        coldMap.put("较易发", "发生感冒几率较小，请注意自我防护，可适当加强体育锻炼");
        coldMap.put("少发", "发生感冒几率小，可以放心外出，请坚持体育锻炼");
    }


    /**
     * Maps a numeric dressing index string to one of four clothing labels: below 4 gives 短袖, 4
     * gives 长袖, 5 gives 薄外套 and anything higher gives 厚外套. Text that does not parse keeps the
     * starting value 5, so "abc" yields 薄外套. getDressingIdx differs here: its toInt default of 0
     * lands in the short-sleeve bucket.
     */
    public static String getDressingDesc(String dressingDesc){
        int i = 5;
        try {
            // Integer.parseInt throws NumberFormatException for null as well as for non-numeric
            // text. Both cases are swallowed here and keep the default of 5.
            i = Integer.parseInt(dressingDesc);
        } catch (NumberFormatException e) {
        }
        if(i<4){
            return "短袖";
        }else if( i==4){
            return "长袖";
        }else if(i==5){
            return "薄外套";
        }else {
            return "厚外套";
        }
    }

    /**
     * Translates a skycon code into a short Chinese weather word by exact, case-sensitive match.
     * Day and night variants of clear and of partly cloudy collapse to one word, and plain RAIN
     * and SNOW get the generic 雨 and 雪.
     */
    public static String getWeather(String dayWeather) {
        // Null or empty input reports 晴, while a non-empty code that matches nothing reports 未知. A
        // missing code and an unknown code therefore read differently.
        if (TextUtils.isEmpty(dayWeather)) {
            return "晴";
        }
        // Kept for any non-empty code that no case matches, for example "clear_day" in lower case
        // or "PARTLY_RAIN".
        String weatherDesc = "未知";
        switch (dayWeather) {
            case "CLEAR_DAY":
            case "CLEAR_NIGHT":
                weatherDesc = "晴";
                break;
            case "PARTLY_CLOUDY_DAY":
            case "PARTLY_CLOUDY_NIGHT":
                weatherDesc = "多云";
                break;
            case "CLOUDY":
                weatherDesc = "阴";
                break;
            case "RAIN":
                weatherDesc = "雨";
                break;
            case "LIGHT_RAIN":
                weatherDesc = "小雨";
                break;
            case "MODERATE_RAIN":
                weatherDesc = "中雨";
                break;
            case "HEAVY_RAIN":
                weatherDesc = "大雨";
                break;
            case "STORM_RAIN":
                weatherDesc = "暴雨";
                break;
            case "THUNDER_SHOWER":
                weatherDesc = "雷阵雨";
                break;
            case "SLEET":
                weatherDesc = "雨夹雪";
                break;
            case "SNOW":
                weatherDesc = "雪";
                break;
            case "LIGHT_SNOW":
                weatherDesc = "小雪";
                break;
            case "MODERATE_SNOW":
                weatherDesc = "中雪";
                break;
            case "HEAVY_SNOW":
                weatherDesc = "大雪";
                break;
            case "STORM_SNOW":
                weatherDesc = "暴雪";
                break;
            case "SAND":
                weatherDesc = "沙尘";
                break;
            case "LIGHT_HAZE":
                weatherDesc = "轻度雾霾";
                break;
            case "MODERATE_HAZE":
                weatherDesc = "中度雾霾";
                break;
            case "HEAVY_HAZE":
                weatherDesc = "重度雾霾";
                break;
            case "FOG":
                weatherDesc = "雾";
                break;
            case "DUST":
                weatherDesc = "浮尘";
                break;
            case "WIND":
                weatherDesc = "大风";
                break;
            case "HAIL":
                weatherDesc = "冰雹";
                break;
            default:
                break;
        }
        return weatherDesc;
    }

    /**
     * Converts fractional humidity into a whole-percent string. The int cast truncates rather than
     * rounds, so 0.657 becomes 65.7, then 65, then "65%".
     */
    public static String getHum100(double humidity) {
        int hum100 = (int) (humidity * 100);
        return hum100 + "%";
    }

    /**
     * Multiplies by 100, truncates to int, then integer-divides by 10000, which nets a division by
     * 100 with the fraction dropped. For example 101325.0 becomes 10132500, then 1013, returned as
     * "1013".
     */
    public static String getPres(double pressure) {
        int pres = (int) (pressure * 100);
        return pres / 10000 + "";
    }

    /**
     * Picks a warning icon from a Chinese colour name such as 蓝色, the same form getAlertLevel
     * produces. Null, empty or an unlisted colour keeps the warning_unknow icon.
     */
    public static int getWarningResId(String icon) {
        int def = R.mipmap.warning_unknow;
        if (TextUtils.isEmpty(icon)) {
            return def;
        }
        switch (icon) {
            case "蓝色":
                def = R.mipmap.warning_blue_icon;
                break;
            case "白色":
                def = R.mipmap.warning_white_icon;
                break;
            case "黄色":
                def = R.mipmap.warning_yellow_icon;
                break;
            case "红色":
                def = R.mipmap.warning_red_icon;
                break;
            case "橙色":
                def = R.mipmap.warning_orange_icon;
                break;
            default:
                break;
        }
        return def;
    }

    /**
     * 根据预警类型code转为预警名称
     */
    public static String getAlertType(String text) {
        String res = "";
        // Null or empty returns the empty string, whereas a non-empty unlisted code returns 未知预警.
        // Absent and unrecognised codes therefore give different results.
        if (TextUtils.isEmpty(text)) {
            return res;
        }
        // Codes must be in two-digit zero-padded form: "01" maps to 台风, but "1" falls to the
        // default.
        switch (text) {
            case "01":
                res = "台风";
                break;
            case "02":
                res = "暴雨";
                break;
            case "03":
                res = "暴雪";
                break;
            case "04":
                res = "寒潮";
                break;
            case "05":
                res = "大风";
                break;
            case "06":
                res = "沙尘暴";
                break;
            case "07":
                res = "高温";
                break;
            case "08":
                res = "干旱";
                break;
            case "09":
                res = "雷电";
                break;
            case "10":
                res = "冰雹";
                break;
            case "11":
                res = "霜冻";
                break;
            case "12":
                res = "大雾";
                break;
            case "13":
                res = "霾";
                break;
            case "14":
                res = "道路结冰";
                break;
            case "15":
                res = "森林火险";
                break;
            case "16":
                res = "雷雨大风";
                break;
            case "17":
                res = "春季沙尘天气趋势预警";
                break;
            case "18":
                res = "沙尘";
                break;
            default:
                res = "未知预警";
        }
        return res;
    }


    /**
     * 根据预警等级code转为预警名称
     */
    public static String getAlertLevel(String text) {
        // Starts as 未知等级, so any unlisted code such as "05" returns that text.
        String res = "未知等级";
        // There is no empty check. An empty string reaches the default, but a null argument makes
        // the String switch throw NullPointerException, so the code passed in must be non-null.
        // The colour names returned are the ones getWarningResId and getAlertWarnIconImgID match
        // on.
        switch (text) {
            case "00":
                res = "白色";
                break;
            case "01":
                res = "蓝色";
                break;
            case "02":
                res = "黄色";
                break;
            case "03":
                res = "橙色";
                break;
            case "04":
                res = "红色";
                break;
            default:
        }
        return res;
    }

    /**
     * 根据预警类型和等级获取对应的预警图标
     */
    public static int getAlertWarnIconImgID(String alertType, String alertLevel) {
        // Falls back to unknow_alarm when either half is null or empty, or when the combined key
        // has no case.
        int res = R.mipmap.unknow_alarm;
        if (TextUtils.isEmpty(alertType) || TextUtils.isEmpty(alertLevel)) {
            return res;
        }
        // The key is the type name followed by the colour name. For example getAlertType("02")
        // plus getAlertLevel("03") gives "暴雨" + "橙色" = "暴雨橙色", which selects rain_storm_orange.
        // Only blue, yellow, red and orange exist, and only for the sixteen listed types. So 白色
        // levels, 春季沙尘天气趋势预警, 沙尘 and the 未知 texts all end at the default.
        String key = alertType + alertLevel;
        switch (key) {
            case "台风蓝色":
                res = R.mipmap.typhon_blue;
                break;
            case "台风黄色":
                res = R.mipmap.typhon_yellow;
                break;
            case "台风红色":
                res = R.mipmap.typhon_red;
                break;
            case "台风橙色":
                res = R.mipmap.typhon_orange;
                break;
            case "暴雨蓝色":
                res = R.mipmap.rain_storm_blue;
                break;
            case "暴雨黄色":
                res = R.mipmap.rain_storm_yellow;
                break;
            case "暴雨红色":
                res = R.mipmap.rain_storm_red;
                break;
            case "暴雨橙色":
                res = R.mipmap.rain_storm_orange;
                break;
            case "暴雪蓝色":
                res = R.mipmap.snow_storm_blue;
                break;
            case "暴雪黄色":
                res = R.mipmap.snow_storm_yellow;
                break;
            case "暴雪红色":
                res = R.mipmap.snow_storm_red;
                break;
            case "暴雪橙色":
                res = R.mipmap.snow_storm_orange;
                break;
            case "寒潮蓝色":
                res = R.mipmap.code_wave_blue;
                break;
            case "寒潮黄色":
                res = R.mipmap.code_wave_yellow;
                break;
            case "寒潮红色":
                res = R.mipmap.code_wave_red;
                break;
            case "寒潮橙色":
                res = R.mipmap.code_wave_orange;
                break;
            case "大风蓝色":
                res = R.mipmap.gale_blue;
                break;
            case "大风黄色":
                res = R.mipmap.gale_yellow;
                break;
            case "大风红色":
                res = R.mipmap.gale_red;
                break;
            case "大风橙色":
                res = R.mipmap.gale_orange;
                break;
            case "沙尘暴蓝色":
                res = R.mipmap.sand_storm_blue;
                break;
            case "沙尘暴黄色":
                res = R.mipmap.sand_storm_yellow;
                break;
            case "沙尘暴红色":
                res = R.mipmap.sand_storm_red;
                break;
            case "沙尘暴橙色":
                res = R.mipmap.sand_storm_orange;
                break;
            case "高温蓝色":
                res = R.mipmap.high_temp_blue;
                break;
            case "高温黄色":
                res = R.mipmap.high_temp_yellow;
                break;
            case "高温红色":
                res = R.mipmap.high_temp_red;
                break;
            case "高温橙色":
                res = R.mipmap.high_temp_orange;
                break;
            case "干旱蓝色":
                res = R.mipmap.drought_blue;
                break;
            case "干旱黄色":
                res = R.mipmap.drought_yellow;
                break;
            case "干旱红色":
                res = R.mipmap.drought_red;
                break;
            case "干旱橙色":
                res = R.mipmap.drought_orange;
                break;
            case "雷电蓝色":
                res = R.mipmap.lignting_blue;
                break;
            case "雷电黄色":
                res = R.mipmap.lignting_yellow;
                break;
            case "雷电红色":
                res = R.mipmap.lignting_red;
                break;
            case "雷电橙色":
                res = R.mipmap.lignting_orange;
                break;
            case "冰雹蓝色":
                res = R.mipmap.hail_blue;
                break;
            case "冰雹黄色":
                res = R.mipmap.hail_yellow;
                break;
            case "冰雹红色":
                res = R.mipmap.hail_red;
                break;
            case "冰雹橙色":
                res = R.mipmap.hail_orange;
                break;
            case "霜冻蓝色":
                res = R.mipmap.frost_blue;
                break;
            case "霜冻黄色":
                res = R.mipmap.frost_yellow;
                break;
            case "霜冻红色":
                res = R.mipmap.frost_red;
                break;
            case "霜冻橙色":
                res = R.mipmap.frost_orange;
                break;
            case "大雾蓝色":
                res = R.mipmap.heavy_fog_blue;
                break;
            case "大雾黄色":
                res = R.mipmap.heavy_fog_yellow;
                break;
            case "大雾红色":
                res = R.mipmap.heavy_fog_red;
                break;
            case "大雾橙色":
                res = R.mipmap.heavy_fog_orange;
                break;
            case "霾蓝色":
                res = R.mipmap.haze_blue;
                break;
            case "霾黄色":
                res = R.mipmap.haze_yellow;
                break;
            case "霾红色":
                res = R.mipmap.haze_red;
                break;
            case "霾橙色":
                res = R.mipmap.haze_orange;
                break;
            case "道路结冰蓝色":
                res = R.mipmap.road_icing_blue;
                break;
            case "道路结冰黄色":
                res = R.mipmap.road_icing_yellow;
                break;
            case "道路结冰红色":
                res = R.mipmap.road_icing_red;
                break;
            case "道路结冰橙色":
                res = R.mipmap.road_icing_orange;
                break;
            case "森林火险蓝色":
                res = R.mipmap.wild_fire_blue;
                break;
            case "森林火险黄色":
                res = R.mipmap.wild_fire_yellow;
                break;
            case "森林火险红色":
                res = R.mipmap.wild_fire_red;
                break;
            case "森林火险橙色":
                res = R.mipmap.wild_fire_orange;
                break;
            case "雷雨大风蓝色":
                res = R.mipmap.thunder_gust_blue;
                break;
            case "雷雨大风黄色":
                res = R.mipmap.thunder_gust_yellow;
                break;
            case "雷雨大风红色":
                res = R.mipmap.thunder_gust_red;
                break;
            case "雷雨大风橙色":
                res = R.mipmap.thunder_gust_orange;
                break;
            default:
                break;
        }
        return res;
    }

    /**
     * Returns four resource ids for a skycon. Slots 0 and 1 always hold the same big icon and
     * slots 2 and 3 the same small icon. The array is created fresh on each call, so the caller
     * may modify it. Matching is case-sensitive, and null, empty or unlisted codes such as
     * PARTLY_RAIN keep the weizhitianqi placeholders set first.
     */
    public static int[] getWeatherImgID(String skycon,boolean isNight) {
        int[] resArr = {R.mipmap.weizhitianqi_big, R.mipmap.weizhitianqi_big, R.mipmap.weizhitianqi_small, R.mipmap.weizhitianqi_small};
        if (TextUtils.isEmpty(skycon)) {
            return resArr;
        }
        String tempWeather= skycon;
        switch (tempWeather) {
            case "CLEAR_DAY":
            case "CLEAR_NIGHT":
                // Only the clear and partly cloudy cases look at isNight, and the code's own DAY
                // or NIGHT suffix is ignored. So CLEAR_DAY with isNight true still gets the night
                // icons.
                if(isNight){
                    resArr[0] = R.mipmap.qingtian_night_big;
                    resArr[1] = R.mipmap.qingtian_night_big;
                    resArr[2] = R.mipmap.qingtian_night_small;
                    resArr[3] = R.mipmap.qingtian_night_small;
                }else {
                    resArr[0] = R.mipmap.qingtian_day_big;
                    resArr[1] = R.mipmap.qingtian_day_big;
                    resArr[2] = R.mipmap.qingtian_day_small;
                    resArr[3] = R.mipmap.qingtian_day_small;
                }
                break;
            case "PARTLY_CLOUDY_DAY":
            case "PARTLY_CLOUDY_NIGHT":
                if(isNight){
                    resArr[0] = R.mipmap.duoyun_night_big;
                    resArr[1] = R.mipmap.duoyun_night_big;
                    resArr[2] = R.mipmap.duoyun_night_small;
                    resArr[3] = R.mipmap.duoyun_night_small;
                }else {
                    resArr[0] = R.mipmap.duoyun_day_big;
                    resArr[1] = R.mipmap.duoyun_day_big;
                    resArr[2] = R.mipmap.duoyun_day_small;
                    resArr[3] = R.mipmap.duoyun_day_small;
                }
                break;
            case "CLOUDY":
                resArr[0] = R.mipmap.yin_big;
                resArr[1] = R.mipmap.yin_big;
                resArr[2] = R.mipmap.yin_small;
                resArr[3] = R.mipmap.yin_small;
                break;
            // Plain RAIN shares the light-rain icons, just as plain SNOW shares the light-snow
            // icons below.
            case "RAIN":
            case "LIGHT_RAIN":
                resArr[0] = R.mipmap.xiaoyu_big;
                resArr[1] = R.mipmap.xiaoyu_big;
                resArr[2] = R.mipmap.xiaoyu_small;
                resArr[3] = R.mipmap.xiaoyu_small;
                break;
            case "MODERATE_RAIN":
                resArr[0] = R.mipmap.zhongyu_big;
                resArr[1] = R.mipmap.zhongyu_big;
                resArr[2] = R.mipmap.zhongyu_small;
                resArr[3] = R.mipmap.zhongyu_small;
                break;
            case "HEAVY_RAIN":
                resArr[0] = R.mipmap.dayu_big;
                resArr[1] = R.mipmap.dayu_big;
                resArr[2] = R.mipmap.dayu_small;
                resArr[3] = R.mipmap.dayu_small;
                break;
            case "STORM_RAIN":
                resArr[0] = R.mipmap.baoyu_big;
                resArr[1] = R.mipmap.baoyu_big;
                resArr[2] = R.mipmap.baoyu_small;
                resArr[3] = R.mipmap.baoyu_small;
                break;
            case "THUNDER_SHOWER":
                resArr[0] = R.mipmap.leizhenyu_big;
                resArr[1] = R.mipmap.leizhenyu_big;
                resArr[2] = R.mipmap.leizhenyu_small;
                resArr[3] = R.mipmap.leizhenyu_small;
                break;
            case "SLEET":
                resArr[0] = R.mipmap.yujiaxue_big;
                resArr[1] = R.mipmap.yujiaxue_big;
                resArr[2] = R.mipmap.yujiaxue_small;
                resArr[3] = R.mipmap.yujiaxue_small;
                break;
            case "SNOW":
            case "LIGHT_SNOW":
                resArr[0] = R.mipmap.xiaoxue_big;
                resArr[1] = R.mipmap.xiaoxue_big;
                resArr[2] = R.mipmap.xiaoxue_small;
                resArr[3] = R.mipmap.xiaoxue_small;
                break;
            case "MODERATE_SNOW":
                resArr[0] = R.mipmap.zhongxue_big;
                resArr[1] = R.mipmap.zhongxue_big;
                resArr[2] = R.mipmap.zhongxue_small;
                resArr[3] = R.mipmap.zhongxue_small;
                break;
            case "HEAVY_SNOW":
                resArr[0] = R.mipmap.daxue_big;
                resArr[1] = R.mipmap.daxue_big;
                resArr[2] = R.mipmap.daxue_small;
                resArr[3] = R.mipmap.daxue_small;
                break;
            case "STORM_SNOW":
                resArr[0] = R.mipmap.baoxue_big;
                resArr[1] = R.mipmap.baoxue_big;
                resArr[2] = R.mipmap.baoxue_small;
                resArr[3] = R.mipmap.baoxue_small;
                break;
            case "DUST":
            case "SAND":
                resArr[0] = R.mipmap.shachen_big;
                resArr[1] = R.mipmap.shachen_big;
                resArr[2] = R.mipmap.shachen_small;
                resArr[3] = R.mipmap.shachen_small;
                break;
            case "WIND":
                resArr[0] = R.mipmap.dafeng_big;
                resArr[1] = R.mipmap.dafeng_big;
                resArr[2] = R.mipmap.dafeng_small;
                resArr[3] = R.mipmap.dafeng_small;
                break;
            case "LIGHT_HAZE":
                resArr[0] = R.mipmap.wumai_big;
                resArr[1] = R.mipmap.wumai_big;
                resArr[2] = R.mipmap.wumai_small;
                resArr[3] = R.mipmap.wumai_small;
                break;
            // Moderate and heavy haze both map to the zhongduwumai icons; only light haze uses
            // wumai.
            case "MODERATE_HAZE":
                resArr[0] = R.mipmap.zhongduwumai_big;
                resArr[1] = R.mipmap.zhongduwumai_big;
                resArr[2] = R.mipmap.zhongduwumai_small;
                resArr[3] = R.mipmap.zhongduwumai_small;
                break;
            case "HEAVY_HAZE":
                resArr[0] = R.mipmap.zhongduwumai_big;
                resArr[1] = R.mipmap.zhongduwumai_big;
                resArr[2] = R.mipmap.zhongduwumai_small;
                resArr[3] = R.mipmap.zhongduwumai_small;
                break;
            case "FOG":
                resArr[0] = R.mipmap.wu_big;
                resArr[1] = R.mipmap.wu_big;
                resArr[2] = R.mipmap.wu_small;
                resArr[3] = R.mipmap.wu_small;
                break;
            case "HAIL":
                resArr[0] = R.mipmap.bingbao_big;
                resArr[1] = R.mipmap.bingbao_big;
                resArr[2] = R.mipmap.bingbao_small;
                resArr[3] = R.mipmap.bingbao_small;
                break;
        }
        return resArr;
    }

    /**
     * Buckets AQI into a quality word using the value truncated by intValue. 1..50 gives 优,
     * 51..100 良, up to 150 轻度, up to 200 中度, up to 300 重度, and above that 严重. Zero or less gives
     * the empty string, and since 0.4 truncates to 0 it does too. The argument must be non-null
     * because it is unboxed.
     */
    public static String getWeatherAqi(Double weatherAqi) {
        int aqi = weatherAqi.intValue();
        String weatherQuality;
        if (aqi <= 0) {
            weatherQuality = "";
        } else if (aqi <= 50) {
            weatherQuality = "优";
        } else if (aqi <= 100) {
            weatherQuality = "良";
        } else if (aqi <= 150) {
            weatherQuality = "轻度";
        } else if (aqi <= 200) {
            weatherQuality = "中度";
        } else if (aqi <= 300) {
            weatherQuality = "重度";
        } else {
            weatherQuality = "严重";
        }
        return weatherQuality;
    }

    /**
     * Uses the same bands as getWeatherAqi but returns a mipmap id. The -1 returned for an AQI of
     * zero or less is not a resource id, so it has to be checked before being used as one.
     */
    public static int getAirQualityResId(Double weatherAqi) {
        int weatherQualityImgId;
        int aqi = weatherAqi.intValue();
        if (aqi <= 0) {
            weatherQualityImgId = -1;
        } else if (aqi <= 50) {
            weatherQualityImgId = R.mipmap.air_you_icon;
        } else if (aqi <= 100) {
            weatherQualityImgId = R.mipmap.air_liang_icon;
        } else if (aqi <= 150) {
            weatherQualityImgId = R.mipmap.air_qingdu_icon;
        } else if (aqi <= 200) {
            weatherQualityImgId = R.mipmap.air_zhongdu_icon;
        } else if (aqi <= 300) {
            weatherQualityImgId = R.mipmap.air_serious_icon;
        } else {
            weatherQualityImgId = R.mipmap.air_yanzhong_icon;
        }

        return weatherQualityImgId;
    }

    /**
     * Returns a colour resource for the AQI band. Null returns the 优 colour, and 0 also counts as
     * 优 here, whereas the text helpers treat 0 as no value.
     */
    public static int getColorAqi(Double weatherAqi) {
        int colorId = R.color.you;
        if (weatherAqi == null) {
            return colorId;
        }
        int aqi = weatherAqi.intValue();
        if (aqi >= 0 && aqi <= 50) {
            colorId = R.color.you;//优 0~50
        } else if (aqi > 50 && aqi <= 100) {
            colorId = R.color.liang;//良 51~100
        } else if (aqi > 100 && aqi <= 150) {
            colorId = R.color.qingdu;//轻度污染 101~150
        } else if (aqi > 150 && aqi <= 200) {
            colorId = R.color.modeldu; //中度污染 151~200
        } else if (aqi > 200 && aqi <= 300) {
            colorId = R.color.zhongdu;    //重度污染 201~300
        } else {
            colorId = R.color.yanzhongwuran;    //严重污染
        }
        return colorId;
    }

    /**
     * Formats AQI as a whole number, or "-" when getIntegerValue gives zero or less. Because small
     * positive values are rounded up there, 0.4 shows as "1" instead of "-".
     */
    public static String getWeatherAqiNumber(Double weatherAqi) {
        int value = getIntegerValue(weatherAqi);
        String weatherAqiStr;
        if (value <= 0) {
            weatherAqiStr = "-";
        } else {
            weatherAqiStr = String.valueOf(value);

        }
        return weatherAqiStr;
    }

    /**
     * Rounds values below 1 up with Math.ceil and truncates everything else. So 0.3 becomes 1, 0.0
     * stays 0, -0.7 becomes -0.0 and then 0, and 57.9 becomes 57. Any positive reading therefore
     * stays above zero. A null argument throws when it is unboxed for the comparison.
     */
    public static int getIntegerValue(Double weatherAqi) {
        Double aqi = weatherAqi;
        if (weatherAqi < 1) {
            aqi = Math.ceil((weatherAqi));
        }
        return aqi.intValue();
    }

    /**
     * Builds a colour array of the same length by boxing each int to a Double and passing it
     * through getColorAqi. A null input array yields an empty array, not null.
     */
    public static int[] getColorsByAqi(int[] aqiList) {
        int length = aqiList == null ? 0 : aqiList.length;
        int[] colors = new int[length];
        for (int i = 0; i < length; i++) {
            colors[i] = getColorAqi((double) aqiList[i]);
        }
        return colors;
    }

    /**
     * Gives the same band words as getWeatherAqi for every input, including "" for values at or
     * below zero; the argument must be non-null.
     */
    public static String getDescByAqi(Double weatherAqi) {
        int aqi = weatherAqi.intValue();
        String desc;
        if (aqi <= 0) {
            desc = "";
        } else if (aqi <= 50) {
            desc = "优";
        } else if (aqi <= 100) {
            desc = "良";
        } else if (aqi <= 150) {
            desc = "轻度";
        } else if (aqi <= 200) {
            desc = "中度";
        } else if (aqi <= 300) {
            desc = "重度";
        } else {
            desc = "严重";
        }
        return desc;
    }

    /**
     * 根据aqi获取颜色渐变数组的下标
     */
    public static int getGradientColorAqi(Double weatherAqi) {
        // Returns an index from 0 to 5 using the same 50/100/150/200/300 boundaries as
        // getColorAqi, so a colour array indexed by it needs at least six entries. The argument
        // must be non-null because intValue is called on it.
        int aqi = weatherAqi.intValue();
        int aqiSec;
        if (aqi >= 0 && aqi <= 50) {
            aqiSec = 0;//优  0
        } else if (aqi > 50 && aqi <= 100) {
            aqiSec = 1;//良  51~100
        } else if (aqi > 100 && aqi <= 150) {
            aqiSec = 2;//轻度污染  101~150
        } else if (aqi > 150 && aqi <= 200) {
            aqiSec = 3; //中度污染  151~200
        } else if (aqi > 200 && aqi <= 300) {
            aqiSec = 4;    //重度污染   201~300
        } else {
            aqiSec = 5;//严重污染
        }
        return aqiSec;
    }

    /**
     * The 5/18 factor converts km/h to m/s, and the result is rounded to one decimal before a
     * force label is chosen. For example 36.0 gives 10.0 m/s and "5级", and 5.0 gives 1.388…
     * rounded to 1.4 and "1级". The argument must be non-null.
     */
    public static String getwindSpeed(Double windSpeed) {

        // Math.round on the scaled double returns a long, and dividing by a float restores one
        // decimal place. For example 100.0 gives 27.78, then 277.78, rounded to 278, then 27.8,
        // which falls in "10级".
        float wind = Math.round(windSpeed * 5 / 18 * 10) / (float) 10;
        String windDesc;
        double t = wind;
        // The bands are half-open ranges [low, high), so each converted speed fits exactly one.
        // From 12级 upward some bounds test the float wind instead of t, which holds the same
        // value. Only a negative or NaN speed misses every band and reaches 无风 at the end.
        if (t >= 0.0 && t < 0.3) {
            windDesc = "微风";
        } else if (t >= 0.3 && t < 1.6) {
            windDesc = "1级";
        } else if (t >= 1.6 && t < 3.4) {
            windDesc = "2级";
        } else if (t >= 3.4 && t < 5.5) {
            windDesc = "3级";
        } else if (t >= 5.5 && t < 8.0) {
            windDesc = "4级";
        } else if (t >= 8.0 && t < 10.8) {
            windDesc = "5级";
        } else if (t >= 10.8 && t < 13.9) {
            windDesc = "6级";
        } else if (t >= 13.9 && t < 17.2) {
            windDesc = "7级";
        } else if (t >= 17.2 && t < 20.8) {
            windDesc = "8级";
        } else if (t >= 20.8 && t < 24.5) {
            windDesc = "9级";
        } else if (t >= 24.5 && t < 28.5) {
            windDesc = "10级";
        } else if (t >= 28.5 && t < 32.7) {
            windDesc = "11级";
        } else if (t >= 32.7 && wind < 37.0) {
            windDesc = "12级";
        } else if (wind >= 37.0 && wind < 42.0) {
            windDesc = "13级";
        } else if (wind >= 42.0 && wind < 46.0) {
            windDesc = "14级";
        } else if (wind >= 46.0 && wind < 52.0) {
            windDesc = "15级";
        } else if (wind >= 52.0 && wind < 60.0) {
            windDesc = "16级";
        } else if (wind >= 60.0 && wind < 70.0) {
            windDesc = "17级";
        } else if (wind >= 70.0) {
            windDesc = "18级";
        } else {
            windDesc = "无风";
        }

        return windDesc;
    }

    /**
     * Uses the same conversion and bands as getwindSpeed but returns the force number, with 0 for
     * calm and for any speed that misses every band. For example 36.0 returns 5 and 100.0 returns
     * 10.
     */
    public static int newgetwindSpeed(Double windSpeed) {
        float wind = Math.round(windSpeed * 5 / 18 * 10) / (float) 10;
        int windDesc;
        double t = wind;
        if (t >= 0.0 && t < 0.3) {
            windDesc = 0;
        } else if (t >= 0.3 && t < 1.6) {
            windDesc = 1;  //1级
        } else if (t >= 1.6 && t < 3.4) {
            windDesc = 2; //2级
        } else if (t >= 3.4 && t < 5.5) {
            windDesc = 3; //3级
        } else if (t >= 5.5 && t < 8.0) {
            windDesc = 4; //4级
        } else if (t >= 8.0 && t < 10.8) {
            windDesc = 5; //5级
        } else if (t >= 10.8 && t < 13.9) {
            windDesc = 6; //6级
        } else if (t >= 13.9 && t < 17.2) {
            windDesc = 7; //7级
        } else if (t >= 17.2 && t < 20.8) {
            windDesc = 8; //8级
        } else if (t >= 20.8 && t < 24.5) {
            windDesc = 9; //9级
        } else if (t >= 24.5 && t < 28.5) {
            windDesc = 10; //10级
        } else if (t >= 28.5 && t < 32.7) {
            windDesc = 11;//11级
        } else if (t >= 32.7 && wind < 37.0) {
            windDesc = 12;//12级
        } else if (wind >= 37.0 && wind < 42.0) {
            windDesc = 13;//13级
        } else if (wind >= 42.0 && wind < 46.0) {
            windDesc = 14; //14级
        } else if (wind >= 46.0 && wind < 52.0) {
            windDesc = 15; //15级
        } else if (wind >= 52.0 && wind < 60.0) {
            windDesc = 16; //16级
        } else if (wind >= 60.0 && wind < 70.0) {
            windDesc = 17; //17级
        } else if (wind >= 70.0) {
            windDesc = 18; //18级
        } else {
            windDesc = 0;//无风
        }

        return windDesc;
    }

    /**
     * Turns a bearing in degrees into one of eight Chinese directions. Exactly 0 or 360, 90, 180
     * and 270 give the four cardinal names, and each open quarter between them gives the diagonal,
     * so 45.0 gives 东北风 and 135.0 gives 东南风. Values below 0 or above 360 match no branch and keep
     * the 北风 default. The argument must be non-null since it is unboxed.
     */
    public static String getWindDirection(Double windDir) {
        String windDirection = "北风";//默认北风
        if (windDir == 0.0 || windDir == 360.0) {
            windDirection = "北风";
        } else if (windDir > 0 && windDir < 90) {
            windDirection = "东北风";
        } else if (windDir == 90) {
            windDirection = "东风";
        } else if (windDir > 90 && windDir < 180) {
            windDirection = "东南风";
        } else if (windDir == 180) {
            windDirection = "南风";
        } else if (windDir > 180 && windDir < 270) {
            windDirection = "西南风";
        } else if (windDir == 270) {
            windDirection = "西风";
        } else if (windDir > 270 && windDir < 360) {
            windDirection = "西北风";
        }
        return windDirection;
    }

    /**
     * Passes both time strings unchanged to DateTimeUtil.INSTANCE.isNightNow and returns its
     * answer as is.
     */
    public static boolean judgeNightForHHmm(String sunriseTime, String sunsetTime) {
        return DateTimeUtil.INSTANCE.isNightNow(sunriseTime, sunsetTime);
    }

    /**
     * 根据skycon获取背景资源
     */
    public static int getSecondBgBySkycon(String skycon, boolean isNight) {
        // Matching is case-sensitive, unlike getBackAndroiForeBg and getTitleBarColor, which
        // upper-case first. isNight changes only the clear and partly cloudy backgrounds; every
        // other group uses a single day image.
        if (TextUtils.isEmpty(skycon))
            return R.drawable.jk_weather_unknown;

        int bgId = R.drawable.jk_weather_unknown;
        switch (skycon) {
            case "CLEAR_DAY":
            case "CLEAR_NIGHT":
                bgId = isNight ? R.drawable.jk_low_clear_night : R.drawable.jk_low_clear_day;
                break;
            case "PARTLY_CLOUDY_DAY":
            case "PARTLY_CLOUDY_NIGHT":
                bgId = isNight ? R.drawable.jk_low_partly_cloudy_night : R.drawable.jk_low_partly_cloudy_day;
                break;
            case "CLOUDY":
                bgId = R.drawable.jk_low_yin_day;
                break;
            case "LIGHT_RAIN":
            case "MODERATE_RAIN":
            case "PARTLY_RAIN":
            case "RAIN":
                bgId = R.drawable.jk_low_moderate_rain_day;
                break;
            case "STORM_RAIN":
            case "HEAVY_RAIN":
                bgId = R.drawable.jk_low_storm_rain_day;
                break;
            case "THUNDER_SHOWER":
                bgId = R.drawable.jk_low_thunder_shower_day;
                break;
            case "SLEET":
                bgId = R.drawable.jk_low_sleet_day;
                break;
            case "LIGHT_SNOW":
            case "MODERATE_SNOW":
            case "SNOW":
                bgId = R.drawable.jk_low_moderate_snow_day;
                break;
            case "STORM_SNOW":
            case "HEAVY_SNOW":
                bgId = R.drawable.jk_low_heavy_snow_day;
                break;
            // Dust and sand share the moderate haze background with the three haze codes further
            // down.
            case "DUST":
            case "SAND":
                bgId = R.drawable.jk_low_moderate_haze_day;
                break;
            case "WIND":
                bgId = R.drawable.jk_low_wind_day;
                break;
            case "LIGHT_HAZE":
            case "MODERATE_HAZE":
            case "HEAVY_HAZE":
                bgId = R.drawable.jk_low_moderate_haze_day;
                break;
            case "FOG":
                bgId = R.drawable.jk_low_fog_day;
                break;
            case "HAIL":
                bgId = R.drawable.jk_low_hail_day;
                break;

        }
        return bgId;
    }


    /**
     * 根据skycode获取背景
     */
    private static Drawable getBble(String skycode){
        // Reads background/<skycode>/bg.webp from the app assets, so "clear_night" resolves to
        // background/clear_night/bg.webp. try-with-resources closes the stream on every path. An
        // IOException, such as a missing asset, is printed and null is returned, so code using the
        // result must handle a null drawable. MainApp.instance must already be set.
        Drawable drawable = null;
        try (InputStream is = MainApp.instance.getAssets().open("background/" + skycode + "/bg.webp")) {
            drawable = Drawable.createFromStream(is, null);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return drawable;
    }

    /**
     * Loads the full-screen background drawable for a skycon, matching case-insensitively. Null
     * input and unlisted codes fall back to the jk_weather_unknown resource. Only clear and partly
     * cloudy have night folders; every other group reads a folder ending in _day.
     */
    public static Drawable getBackAndroiForeBg(String tempWeather, boolean isNight) {
        if (tempWeather == null) {
            return MainApp.instance.getDrawable(R.drawable.jk_weather_unknown);
        }

        switch (tempWeather.toUpperCase()) {
            case "CLEAR_DAY":
            case "CLEAR_NIGHT":
               // The folder is chosen by isNight, not by the code's own suffix, so CLEAR_DAY at
               // night loads clear_night.
               return  isNight ? getBble("CLEAR_NIGHT".toLowerCase())
                        : getBble("CLEAR_DAY".toLowerCase());
            case "PARTLY_CLOUDY_DAY":
            case "PARTLY_CLOUDY_NIGHT":
                return isNight ? getBble("PARTLY_CLOUDY_NIGHT".toLowerCase())
                        : getBble("PARTLY_CLOUDY_DAY".toLowerCase());
             // All six rain codes share the light_rain_day folder. Likewise all five snow codes
             // share light_snow_day, and the haze, dust and sand codes share light_haze_day.
             case "LIGHT_RAIN":
            case "MODERATE_RAIN":
            case "PARTLY_RAIN":
            case "STORM_RAIN":
            case "HEAVY_RAIN":
            case "RAIN":
                return getBble( "LIGHT_RAIN".toLowerCase()+"_day");
            case "LIGHT_SNOW":
            case "MODERATE_SNOW":
            case "SNOW":
            case "STORM_SNOW":
            case "HEAVY_SNOW":
                return getBble("LIGHT_SNOW".toLowerCase()+"_day");
            case "LIGHT_HAZE":
           case "MODERATE_HAZE":
          case "HEAVY_HAZE":
          case "DUST":
           case "SAND":
                return getBble( "LIGHT_HAZE".toLowerCase()+"_day");
           // Each of these codes has its own folder: the lowercased input plus _day. For example
           // "fog" and "FOG" both load background/fog_day/bg.webp.
           case "FOG":
           case "HAIL":
          case "WIND":
             case "SLEET":
        case "THUNDER_SHOWER":
           case "CLOUDY":
              return getBble(  tempWeather.toLowerCase()+"_day");
         }
        // Reached by any non-null code no case matches, such as an empty string or an unknown
        // name.
        return MainApp.instance.getDrawable(R.drawable.jk_weather_unknown);

    }

    /**
     * 根据skycon获取标题栏颜色
     */
    public static int getTitleBarColor(String skycon, boolean isNight) {
        // Chooses between the two title-bar colour constants, matching case-insensitively. Black
        // is used for daytime clear and partly cloudy skies, fog and every snow code. White is
        // used for those skies at night, for null and for everything else, rain included.
        if (skycon == null){
            return WeatherConstant.TITLEBAR_WHITE;
        }

        int colorId = WeatherConstant.TITLEBAR_WHITE;
        switch (skycon.toUpperCase()) {
            case "CLEAR_DAY":
            case "CLEAR_NIGHT":
                colorId = isNight ? WeatherConstant.TITLEBAR_WHITE :
                        WeatherConstant.TITLEBAR_BLACK;
                break;
            case "PARTLY_CLOUDY_DAY":
            case "PARTLY_CLOUDY_NIGHT":
                colorId = isNight ? WeatherConstant.TITLEBAR_WHITE :
                        WeatherConstant.TITLEBAR_BLACK;
                break;
            case "FOG":
                colorId =  WeatherConstant.TITLEBAR_BLACK;
                break;
            case "SNOW":
            case "LIGHT_SNOW":
            case "MODERATE_SNOW":
            case "STORM_SNOW":
            case "HEAVY_SNOW":
                colorId = WeatherConstant.TITLEBAR_BLACK;
                break;
        }
        return colorId;
    }


    /**
     * Collapses related skycon codes into one lowercase group name, matching case-sensitively.
     * Four rain codes become light_rain and two snow codes light_snow. Storm and heavy rain become
     * heavy_rain, and storm and heavy snow heavy_snow. Haze, dust and sand become light_haze.
     * Unmatched codes such as CLOUDY or SNOW come back unchanged in their original case, and null
     * or empty input is returned as is.
     */
    public static String isRain(String encode) {
        if (TextUtils.isEmpty(encode))
            return encode;
        switch (encode) {
            case "LIGHT_RAIN":
            case "MODERATE_RAIN":
            case "PARTLY_RAIN":
            case "RAIN":
                return "LIGHT_RAIN".toLowerCase();
            case "LIGHT_SNOW":
            case "MODERATE_SNOW":
                return "LIGHT_SNOW".toLowerCase();
            case "STORM_RAIN":
            case "HEAVY_RAIN":
                return "HEAVY_RAIN".toLowerCase();
            case "STORM_SNOW":
            case "HEAVY_SNOW":
                return "HEAVY_SNOW".toLowerCase();
            case "LIGHT_HAZE":
           case "MODERATE_HAZE":
          case "HEAVY_HAZE":
          case "DUST":
           case "SAND":
                return "LIGHT_HAZE".toLowerCase();
        }
        return encode;
    }



    /**
     * 标签信息
     */
    public static String getLifeWayByWeather(Double weatherAqi) {
        // Picks a health advice sentence by comparing the Double itself, so fractions keep their
        // place: 50.5 is above 50 and gets the 51..100 text. The argument must be non-null since
        // it is unboxed.
        String seged = "";
        if ((weatherAqi >= 0.0 && weatherAqi <= 50)) {
            seged = "各类人群可正常活动";
        } else if (weatherAqi > 50 && weatherAqi <= 100) {
            seged = "极少数异常敏感人群应减少户外活动";
        } else if (weatherAqi > 100 && weatherAqi <= 150) {
            seged = "儿童、老年人及心脏病、呼吸系统疾病患者应减少长时间、高强度的户外锻炼";
        } else if (weatherAqi > 150 && weatherAqi <= 200) {
            seged = "儿童、老年人及心脏病、呼吸系统疾病患者避免长时间、高强度的户外锻炼，一般人群适量减少户外运动";
        } else if (weatherAqi > 200 && weatherAqi <= 300) {
            seged = "儿童、老年人及心脏病、肺病患者应停留在室内，停止户外运动，一般人群减少户外运动";
        } else {
            seged = "儿童、老年人和病人应停留在室内，避免体力消耗, -般人群避免户外活动";
        }
        return seged;
    }


    /**
     * Null returns the empty string. Otherwise the value is truncated with intValue, so 100.9 uses
     * the sentence for 51..100.
     */
    public static String getAqiRecommend(Double aqi) {
        if (aqi == null) {
            return "";
        }
        return getAqiRecommend(aqi.intValue());
    }

    /**
     * The first two bands have their own encouraging text. The bands from 101 upward reuse the
     * sentences of getLifeWayByWeather word for word.
     */
    public static String getAqiRecommend(int aqi) {
        if (aqi >= 0 && aqi <= 50) {
            return "空气清新，可以尽情深呼吸";
        } else if (aqi > 50 && aqi <= 100) {
            return "空气质量较好，建议外出走走舒展身心";
        } else if (aqi > 100 && aqi <= 150) {
            return  "儿童、老年人及心脏病、呼吸系统疾病患者应减少长时间、高强度的户外锻炼";
        } else if (aqi > 150 && aqi <= 200) {
            return "儿童、老年人及心脏病、呼吸系统疾病患者避免长时间、高强度的户外锻炼，一般人群适量减少户外运动";
        } else if (aqi > 200 && aqi <= 300) {
            return  "儿童、老年人及心脏病、肺病患者应停留在室内，停止户外运动，一般人群减少户外运动";
        } else {
            return  "儿童、老年人和病人应停留在室内，避免体力消耗, -般人群避免户外活动";
        }
    }

    /**
     * Spoken-style summary for each AQI band; zero or less returns the empty string.
     */
    public static String getAqiVoice(int aqi) {
        if (aqi <= 0) {
            return "";
        } else if (aqi > 0 && aqi <= 50) {
            return "空气质量优";
        } else if (aqi > 50 && aqi <= 100) {
            return "空气质量良";
        } else if (aqi > 100 && aqi <= 150) {
            return "空气质量轻度污染";
        } else if (aqi > 150 && aqi <= 200) {
            return "空气质量中度污染";
        } else if (aqi > 200 && aqi <= 300) {
            return "空气质量重度污染";
        } else {
            return "空气质量严重污染";
        }
    }

    /**
     * Unlike getWeatherAqi, small positive values are rounded up through getIntegerValue, so 0.4
     * becomes 1 and reads 空气优 rather than "".
     */
    public static String getCircleWeatherAqi(Double aqi) {
        return getCircleWeatherAqi(getIntegerValue(aqi));
    }

    /**
     * Same band boundaries as getAqiVoice with shorter texts; zero or less gives the empty string.
     */
    public static String getCircleWeatherAqi(int aqi) {
        if (aqi <= 0) {
            return "";
        } else if (aqi > 0 && aqi <= 50) {
            return "空气优";
        } else if (aqi > 50 && aqi <= 100) {
            return "空气良";
        } else if (aqi > 100 && aqi <= 150) {
            return "轻度污染";
        } else if (aqi > 150 && aqi <= 200) {
            return "中度污染";
        } else if (aqi > 200 && aqi <= 300) {
            return "重度污染";
        } else {
            return "严重污染";
        }
    }

    /**
     * 是否夜晚，始终返回false
     *
     * @param sunriseTime 日出时间
     * @param sunsetTime  日落时间
     */
    public static boolean judgeNightBySunRiseSet(String sunriseTime, String sunsetTime) {
      return false;
    }


    /**
     * Ignores both time strings and returns false for any input, the same as
     * judgeNightBySunRiseSet. The time-based check is judgeNightForHHmm.
     */
    public static boolean judgeNight(String sunriseTime, String sunsetTime) {
        return false;

    }

    /**
     * Turns the result of getSportIdx into a suitability word. 2 gives 较适宜, 3 gives 较不适宜 and 4
     * gives 不宜. 0, 1 or any other value gives 适宜, so an AQI of zero or less, which yields index 0,
     * reads as suitable.
     */
    public static String getAqiSport(int aqi, String wetherWeat) {
        int i = getSportIdx(aqi, wetherWeat);
        switch (i) {
            case 2:
                return "较适宜";
            case 3:
                return "较不适宜";
            case 4:
                return "不宜";
            case 0:
            case 1:
            default:
                return "适宜";
        }
    }

    /**
     * Grades outdoor sport from 1 (best) to 4 using AQI and the Chinese weather word, with 0 when
     * AQI is zero or less. 晴 or 多云 with AQI up to 50 gives 1. Those or 阴 with AQI up to 100 gives
     * 2. Those three with AQI above 150 give 4. Everything else gives 3, including any other
     * weather word at any AQI. For example AQI 80 with 阴 gives 2, AQI 120 with 晴 gives 3, and AQI
     * 30 with 小雨 gives 3.
     */
    public static int getSportIdx(int aqi, String wetherWeat) {
        if (aqi <= 0) {
            return 0;
        } else {
            // The nested conditions are negations. Entering this branch means the weather is not 晴
            // or 多云, or the AQI exceeds 50. The next level then excludes 阴, 晴 and 多云 with AQI up
            // to 100, and the innermost level separates the over-150 case.
            if ((!"晴".equals(wetherWeat) && !"多云".equals(wetherWeat)) || aqi > 50) {
                if ((!"晴".equals(wetherWeat) && !"多云".equals(wetherWeat) && !"阴".equals(wetherWeat)) || aqi > 100) {
                    if ((!"晴".equals(wetherWeat) && !"多云".equals(wetherWeat) && !"阴".equals(wetherWeat)) || aqi <= 150) {
                        return 3;
                    } else {
                        return 4;
                    }
                } else {
                    return 2;
                }
            } else {
                return 1;
            }
        }
    }

    /**
     * Parses a car-wash index. Null or empty gives 0, negative numbers are clamped to 0, and other
     * numbers pass through unchanged. Non-numeric text is not caught here, so the
     * NumberFormatException from Integer.parseInt reaches the caller.
     */
    public static int getCarIdx(String position) {
        int i = 0;

        if (position != null && !position.isEmpty()) {
            i = Integer.parseInt(position);
            if (i < 0) {
                return 0;
            } else {
                return i;
            }
        } else {
            return i;
        }
    }

    //紫外线指数实况
    public static int getUVIdxRealtime(String idxRealTime) {
        // Groups a raw UV index into levels 1 to 6, two units wide. 0..2 gives 1, 3..4 gives 2,
        // 5..6 gives 3, 7..8 gives 4, 9..10 gives 5, and 11 or more gives 6, so "6" returns 3.
        // Unparseable text becomes 0 through toInt and lands in level 1.
        int iUVIdxRT = toInt(idxRealTime);
        if (iUVIdxRT < 1) {
            return 1;
        } else if (iUVIdxRT < 3) {
            return 1;
        } else if (iUVIdxRT < 5) {
            return 2;
        } else if (iUVIdxRT < 7) {
            return 3;
        } else if (iUVIdxRT < 9) {
            return 4;
        } else if (iUVIdxRT < 11) {
            return 5;
        } else {
            return 6;
        }

    }

    public static int getUVIdxDay(String uvIdxDay) {
        // Returns the parsed daily UV index unchanged but raises anything below 1, unparseable
        // text included, to 1. There is no upper limit, so "12" returns 12.
        int iUVIdxMorr = toInt(uvIdxDay);
        if (iUVIdxMorr < 1) {
            return 1;
        } else {
            return iUVIdxMorr;
        }
    }

    public static int getDressingIdx(String dressingIdxStr) {
        // Uses the same thresholds as getDressingDesc but returns 1 to 4, from short sleeves to
        // thick coat. Unparseable text becomes 0 through toInt and so gives 1, whereas
        // getDressingDesc gives the thin-coat label for such text.
        int i = toInt(dressingIdxStr);
        if (i < 4) {
            return 1;// 短袖
        } else if (i == 4) {
            return 2;// 长袖
        } else if (i == 5) {
            return 3;// 薄外套
        } else {
            return 4;// 厚外套
        }
    }

    public static int getComfortIdx(String comfortIdxStr) {
        // Takes the distance from 5 and adds 1, but returns 4 once the distance exceeds 4. So "5"
        // gives 1, "3" and "7" give 3, and "1" and "9" give 5. "0", "10" and unparseable text
        // (distance 5) give 4. Results always fall in 1 to 5.
        int comfortIdx = Math.abs(toInt(comfortIdxStr) - 5);
        if (comfortIdx > 4) {
            return 4;
        } else {
            return comfortIdx + 1;
        }
    }

    private static int toInt(String dressingIdxStr) {
        // Returns 0 for null, empty, non-numeric or out-of-range text, because every exception
        // from parseInt is swallowed. Each index helper above sends such input to the bucket that
        // 0 selects.
        int i = 0;
        try {
            i = Integer.parseInt(dressingIdxStr);
        } catch (Exception e) {

        }
        return i;
    }

    /**
     * Chooses a band background drawable using the same 50/100/150/200/300 boundaries as
     * getColorAqi. Null returns the 优 background, and 0 counts as 优.
     */
    public static int getAqiBackground(Double weatherAqi) {
        int colorId = R.drawable.new_aqi_you_bg;
        if (weatherAqi == null) {
            return colorId;
        }
        int aqi = weatherAqi.intValue();
        if (aqi >= 0 && aqi <= 50) {
            colorId = R.drawable.new_aqi_you_bg;//优 0~50
        } else if (aqi > 50 && aqi <= 100) {
            colorId = R.drawable.new_aqi_liang_bg;//良 51~100
        } else if (aqi > 100 && aqi <= 150) {
            colorId = R.drawable.new_aqi_qingdu_bg;//轻度污染 101~150
        } else if (aqi > 150 && aqi <= 200) {
            colorId = R.drawable.new_aqi_modeldu_bg; //中度污染 151~200
        } else if (aqi > 200 && aqi <= 300) {
            colorId = R.drawable.new_aqi_zhongdu_bg;    //重度污染 201~300
        } else {
            colorId = R.drawable.new_aqi_yanzhongwuran_bg;    //严重污染
        }
        return colorId;
    }

    /**
     * Same bands again, returning a small colour-block drawable. Null returns the 优 block, and 0
     * counts as 优.
     */
    public static int getAqiColorBlock(Double weatherAqi) {
        int colorId = R.drawable.aqi_you_line_h_3_w_13;
        if (weatherAqi == null) {
            return colorId;
        }
        int aqi = weatherAqi.intValue();
        if (aqi >= 0 && aqi <= 50) {
            colorId = R.drawable.aqi_you_line_h_3_w_13;//优 0~50
        } else if (aqi > 50 && aqi <= 100) {
            colorId = R.drawable.aqi_liang_line_h_3_w_13;//良 51~100
        } else if (aqi > 100 && aqi <= 150) {
            colorId = R.drawable.aqi_qingdu_line_h_3_w_13;//轻度污染 101~150
        } else if (aqi > 150 && aqi <= 200) {
            colorId = R.drawable.aqi_zhong1_line_h_3_w_13; //中度污染 151~200
        } else if (aqi > 200 && aqi <= 300) {
            colorId = R.drawable.aqi_zhong4_line_h_3_w_13;    //重度污染 201~300
        } else {
            colorId = R.drawable.aqi_yanzhong4_line_h_3_w_13;    //严重污染
        }
        return colorId;
    }

    /**
     * 获取属相
     */
    private static String getDataSX(String gzy) {
        // Checks the text for the twelve earthly-branch characters in a fixed order and returns
        // the zodiac year of the first found, so "甲子" gives 鼠年. Text with several branches
        // resolves to the earliest in this list, not the earliest in the string. No branch gives
        // the empty string, and null throws on contains.
        if (gzy.contains("子")) {
            return "鼠年";
        } else if (gzy.contains("丑")) {
            return "牛年";
        } else if (gzy.contains("寅")) {
            return "虎年";
        } else if (gzy.contains("卯")) {
            return "兔年";
        } else if (gzy.contains("辰")) {
            return "龙年";
        } else if (gzy.contains("巳")) {
            return "蛇年";
        } else if (gzy.contains("午")) {
            return "马年";
        } else if (gzy.contains("未")) {
            return "羊年";
        } else if (gzy.contains("申")) {
            return "猴年";
        } else if (gzy.contains("酉")) {
            return "鸡年";
        } else if (gzy.contains("戌")) {
            return "狗年";
        } else if (gzy.contains("亥")) {
            return "猪年";
        } else {
            return "";
        }
    }

    /**
     * 将skycon转为带_day或_night后缀的小写名称，晴和多云在夜晚使用_night，其余使用_day。
     * Skycon 天气现象代码：
     * CLEAR_DAY(晴)、
     * CLEAR_NIGHT(晴)、
     * PARTLY_CLOUDY_DAY(多云)、
     * PARTLY_CLOUDY_NIGHT(多云)、
     * CLOUDY (阴)、
     * LIGHT_HAZE(轻度雾霾)、
     * MODERATE_HAZE(中度雾霾)、
     * HEAVY_HAZE(重度雾霾)、
     * LIGHT_RAIN(小雨)、
     * MODERATE_RAIN(中雨)、
     * HEAVY_RAIN(大雨)、
     * STORM_RAIN(暴雨)、
     * FOG(雾)、
     * LIGHT_SNOW(小雪)、
     * MODERATE_SNOW(中雪)、
     * HEAVY_SNOW(大雪)、
     * STORM_SNOW(暴雪)、
     * DUST(浮尘)、
     * SAND(沙尘)、
     * WIND(大风)、
     * THUNDER_SHOWER 雷阵雨
     * HAIL 冰雹
     */
    public static String getSkycon(String temSkycon, boolean isnight) {
        // Null input throws on toLowerCase. For example CLEAR_DAY at night becomes clear_night,
        // CLOUDY at night becomes cloudy_day, RAIN becomes rain_day, and PARTLY_CLOUDY_NIGHT by
        // day becomes partly_cloudy_day. replace swaps every occurrence of the substring. A code
        // already carrying the wanted suffix only comes back lower-cased.
        String weatherIcon = temSkycon.toLowerCase();
        if ((weatherIcon.contains("partly_cloudy") || weatherIcon.contains("clear")) && isnight) {
            if (weatherIcon.contains("day")) {
                weatherIcon = weatherIcon.replace("day", "night");
            } else if (!weatherIcon.contains("night")) {
                weatherIcon += ("_night");
            }
        } else {
            if (weatherIcon.contains("night")) {
                weatherIcon = weatherIcon.replace("night", "day");
            } else if (!weatherIcon.contains("day")) {
                weatherIcon += ("_day");
            }
        }
        return weatherIcon;
    }

    public static String getSkyconTop(String skycode, boolean isNight) {
        String weatherIcon = "";
        // Only clear sky and storm or heavy rain have a top-layer name; every other code returns
        // the empty string. Clear sky gives clear_night_forward or clear_day_sun depending on
        // isNight, and both rain codes give heavy_rain_top. skycode must be non-null because of
        // toUpperCase.
        switch (skycode.toUpperCase()) {
            case "CLEAR_DAY":
            case "CLEAR_NIGHT":
                weatherIcon = isNight ? "clear_night_forward" : "clear_day_sun";
                break;
            case "STORM_RAIN":
            case "HEAVY_RAIN":
                weatherIcon = "HEAVY_RAIN".toLowerCase() + "_top";
                break;
        }
        return weatherIcon;
    }

    /**
     * 详情大图背景
     */
    public static int getBackgroudFor15Details(String skycode, boolean isNight) {
        // Starts from the clear-day image, which is kept for null input and for clear skies by
        // day. Upper-casing makes the match case-insensitive, and unlisted codes, including the
        // empty string, get details_unknown_day.
        int bgId = R.mipmap.details_clear_day;
        if (skycode == null) {
            return bgId;
        }
        switch (skycode.toUpperCase()) {
            case "RAIN":
            case "LIGHT_RAIN":
            case "MODERATE_RAIN":
            case "STORM_RAIN":
            case "HEAVY_RAIN":
            case "PARTLY_RAIN":
                bgId = R.mipmap.details_rain;
                break;
            case "CLOUDY":
                bgId = R.mipmap.details_cloudy;
                break;
            case "FOG":
                bgId = R.mipmap.details_fog;
                break;
            case "LIGHT_HAZE":
            case "MODERATE_HAZE":
            case "HEAVY_HAZE":
                bgId = R.mipmap.details_heavy_haze;
                break;
            case "LIGHT_SNOW":
            case "MODERATE_SNOW":
            case "SNOW":
            case "STORM_SNOW":
            case "HEAVY_SNOW":
                bgId = R.mipmap.details_snow;
                break;
            case "SLEET":
                bgId = R.mipmap.details_sleet;
                break;
            case "WIND":
                bgId = R.mipmap.details_wind;
                break;
            case "PARTLY_CLOUDY_DAY":
            case "PARTLY_CLOUDY_NIGHT":
                bgId = isNight ? R.mipmap.details_partly_cloudy_night
                        : R.mipmap.details_partly_cloudy_day;
                break;
            case "CLEAR_DAY":
            case "CLEAR_NIGHT":
                bgId = isNight ? R.mipmap.details_clear_night : bgId;
                break;
            // Dust and sand reuse the heavy haze image, the same grouping the other background
            // helpers use for these codes.
            case "DUST":
            case "SAND":
                bgId = R.mipmap.details_heavy_haze;
                break;
            case "THUNDER_SHOWER":
                bgId = R.mipmap.details_thunder_shower;
                break;
            case "HAIL":
                bgId = R.mipmap.details_hail;
                break;
            default:
                bgId = R.mipmap.details_unknown_day;
                break;
        }
        return bgId;
    }
}
