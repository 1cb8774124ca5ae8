// Stand-in for the weather the app's backends compute (the weather API's /api/weather/fifteen and
// CaiYun's v2.5 API), used by StandInServer: a simple climate model of a place and a time, tuned for
// China. Temperature follows latitude, season and hour; cloud, rain, wind and air quality follow smooth
// deterministic functions of place and time; sunrise and sunset follow latitude, longitude and day of
// year; life indexes and alerts follow from those values. Answers are CaiYun v2.5 shapes, with times in
// the place's zone, as CaiYun gives them.
package server;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToDoubleFunction;

/**
 * Builds CaiYun-shaped answers without any observed data: every value is computed from the place
 * and the requested time alone, so the same query always gives the same answer, unlike the real
 * service, whose forecasts change as new data arrives. Hour derives one moment's quantities from
 * seeded noise, and each noise series is shared by all places that round to the same
 * tenth-of-a-degree cell. Day groups 32 Hours from local midnight, and the daily, alert and
 * keypoint answers are summaries of these. daily builds one extra Day before and after the
 * requested range, because the cold-risk index compares each day with the day before and the
 * car-washing index looks at rain on the day after.
 */
final class WeatherModel {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmxxx");
    private static final double SIN_HORIZON = Math.sin(Math.toRadians(-0.833));
    private static final double[] PM25_CHN = {0, 35, 75, 115, 150, 250, 350, 500};
    private static final double[] PM10_CHN = {0, 50, 150, 250, 350, 420, 500, 600};
    private static final double[] IAQI_CHN = {0, 50, 100, 150, 200, 300, 400, 500};
    private static final double[] PM25_USA = {0, 12, 35.4, 55.4, 150.4, 250.4, 500.4};
    private static final double[] IAQI_USA = {0, 50, 100, 150, 200, 300, 500};
    private static final String[] AQI_CHN = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};
    private static final String[] AQI_USA = {"Good", "Moderate", "Unhealthy for Sensitive Groups", "Unhealthy",
            "Very Unhealthy", "Hazardous"};
    private static final String[] COMFORT = {"闷热", "酷热", "很热", "热", "温暖", "舒适", "凉爽", "冷", "很冷", "寒冷",
            "极冷", "刺骨的冷", "湿冷", "干冷"};
    private static final String[] DRESSING = {"极热", "极热", "很热", "热", "温暖", "凉爽", "冷", "寒冷", "极冷"};
    private static final String[] UV_DAY = {"", "最弱", "弱", "中等", "强", "很强"};
    private static final String[] CAR = {"", "适宜", "较适宜", "较不适宜", "不适宜"};
    private static final String[] COLD = {"", "少发", "较易发", "易发", "极易发"};
    private static final String[] LEVEL = {"", "蓝色", "黄色", "橙色", "红色"};
    private static final Map<String, Object> SKY = map("CLEAR", "晴", "PARTLY_CLOUDY", "多云", "CLOUDY", "阴",
            "LIGHT_RAIN", "小雨", "MODERATE_RAIN", "中雨", "HEAVY_RAIN", "大雨", "STORM_RAIN", "暴雨", "LIGHT_SNOW", "小雪",
            "MODERATE_SNOW", "中雪", "HEAVY_SNOW", "大雪", "FOG", "雾", "LIGHT_HAZE", "轻度雾霾", "MODERATE_HAZE", "中度雾霾",
            "HEAVY_HAZE", "重度雾霾", "WIND", "大风");

    final ZoneId zone;
    private final double lng, lat;
    private final long cellLng, cellLat;

    /** A place in its own zone: China's over the area China spans, else the nearest whole-hour offset. */
    WeatherModel(double lng, double lat) {
        this(lng, lat, lng >= 73 && lng <= 135 && lat >= 18 && lat <= 54 ? ZoneId.of("Asia/Shanghai")
                : ZoneOffset.ofHours((int) Math.round(Math.max(-12, Math.min(14, lng / 15)))));
    }

    WeatherModel(double lng, double lat, ZoneId zone) {
        if (!(Math.abs(lng) <= 180 && Math.abs(lat) <= 90)) {
            throw new IllegalArgumentException("no such place: " + lng + "," + lat);
        }
        this.lng = lng;
        this.lat = lat;
        this.zone = zone;
        cellLng = Math.round(lng * 10);
        cellLat = Math.round(lat * 10);
    }

    /** The weather of one moment. */
    final class Hour {
        final ZonedDateTime time;
        final double temp, apparent, humidity, cloud, precip, wind, direction, pressure, visibility, dswrf, uv;
        final double pm25, pm10, o3, so2, no2, co, aqiChn, aqiUsa;
        final boolean day;
        final String skycon;

        Hour(ZonedDateTime t) {
            time = t;
            double h = t.toEpochSecond() / 3600.0;
            double winter = (1 + Math.cos(2 * Math.PI * (t.getDayOfYear() - (lat >= 0 ? 15 : 197)) / 365.25)) / 2;
            // wetter to the east and south, and in summer (the monsoon)
            double wet = clamp(0.1 + 0.25 * clamp((lng - 95) / 20, 0, 1) + 0.2 * clamp((32 - lat) / 10, 0, 1)
                    + 0.3 * (1 - winter), 0.05, 0.95);
            cloud = clamp(noise(1, h / 30) * 1.2 - 0.5 + wet * 0.8, 0, 1);
            precip = cloud > 0.85 ? round1((cloud - 0.85) / 0.15 * (0.3 + 6 * wet * wet) * noise(2, h / 4)) : 0;
            // 1 at 14:30, -1 at 02:30
            double diurnal = Math.cos(2 * Math.PI * (t.getHour() + t.getMinute() / 60.0 - 14.5) / 24);
            double absLat = Math.abs(lat);
            double range = (6 + 6 * (1 - wet)) * (1 - 0.6 * cloud);
            temp = round1(Math.min(27, 40 - 0.78 * absLat) - 0.4 * absLat * (2 * winter - 1)
                    + (noise(3, h / 60) - 0.5) * 8 + range / 2 * diurnal - (precip > 0 ? 1.5 : 0));
            wind = round1(3 + 50 * Math.pow(noise(4, h / 20), 2.5));
            direction = Math.round((150 + 180 * winter + (noise(5, h / 24) - 0.5) * 180 + 360) % 360);
            humidity = round2(precip > 0 ? 0.9 : clamp(0.25 + 0.45 * wet + 0.25 * cloud - 0.12 * diurnal, 0.08, 1));
            pressure = Math.round(101325 + 900 * (2 * winter - 1) - 1500 * (cloud - 0.4));
            double calm = clamp(1 - wind / 25, 0, 1);
            pm25 = Math.round((12 + 55 * winter * clamp((lat - 25) / 15, 0, 1) + 25 * (1 - wet))
                    * (0.5 + 1.2 * calm) * (precip > 0 ? 0.4 : 1) * (0.6 + 0.8 * noise(6, h / 36)));
            pm10 = Math.round(pm25 * 1.6);
            double sinEl = sinElevation(t);
            day = sinEl > SIN_HORIZON;
            o3 = Math.round(20 + (30 + 120 * (1 - winter)) * Math.max(0, sinEl));
            no2 = Math.round(15 + 35 * calm);
            so2 = Math.round(4 + 12 * winter);
            co = round1(0.4 + 0.8 * winter * calm);
            aqiChn = Math.max(iaqi(pm25, PM25_CHN, IAQI_CHN), iaqi(pm10, PM10_CHN, IAQI_CHN));
            aqiUsa = iaqi(pm25, PM25_USA, IAQI_USA);
            visibility = round1(humidity > 0.95 && wind < 8 ? 0.6 : clamp(35 * (1 - 0.6 * humidity) * 40 / (40 + pm25), 0.2, 30));
            dswrf = round1(1100 * Math.max(0, sinEl) * (1 - 0.75 * cloud));
            uv = Math.round(Math.min(11, 12 * Math.pow(Math.max(0, sinEl), 1.5) * (1 - 0.7 * cloud)));
            double vapour = humidity * 6.105 * Math.exp(17.27 * temp / (237.7 + temp));
            apparent = round1(temp + 0.33 * vapour - 0.7 * wind / 3.6 - 4);
            String sky;
            if (precip > 0) {
                sky = temp <= 0 ? (precip < 0.5 ? "LIGHT_SNOW" : precip < 1 ? "MODERATE_SNOW" : "HEAVY_SNOW")
                        : precip < 2.5 ? "LIGHT_RAIN" : precip < 8 ? "MODERATE_RAIN" : precip < 16 ? "HEAVY_RAIN" : "STORM_RAIN";
            } else {
                sky = dry(visibility < 1, pm25, wind, cloud, !day);
            }
            skycon = sky;
        }
    }

    /** One day from 00:00, with the hours up to 08:00 of the next day (CaiYun's 20h-32h part). */
    private final class Day {
        final LocalDate date;
        final List<Hour> hours = new ArrayList<>(32);
        final double rain, rainHours, fogHours;
        final boolean snow;

        Day(LocalDate date) {
            this.date = date;
            ZonedDateTime start = date.atStartOfDay(zone);
            for (int i = 0; i < 32; i++) {
                hours.add(new Hour(start.plusHours(i)));
            }
            double r = 0, n = 0, f = 0, t = 0;
            for (Hour h : whole()) {
                r += h.precip;
                n += h.precip > 0 ? 1 : 0;
                t += h.precip > 0 ? h.temp : 0;
                f += h.visibility < 1 ? 1 : 0;
            }
            snow = n > 0 && t / n <= 0;
            rain = r;
            rainHours = n;
            fogHours = f;
        }

        List<Hour> whole() {
            return hours.subList(0, 24);
        }

        /** max, min and average of one quantity over the day. */
        double[] stats(ToDoubleFunction<Hour> f) {
            double max = -Double.MAX_VALUE, min = Double.MAX_VALUE, sum = 0;
            for (Hour h : whole()) {
                double v = f.applyAsDouble(h);
                max = Math.max(max, v);
                min = Math.min(min, v);
                sum += v;
            }
            return new double[]{max, min, sum / 24};
        }

        Map<String, Object> entry(ToDoubleFunction<Hour> f, int digits) {
            double[] s = stats(f);
            return map("date", time(date), "max", round(s[0], digits), "min", round(s[1], digits), "avg", round(s[2], digits));
        }
    }

    /** WeatherMixed: realtime at now; hourly from the hour of from; daily from the day of from. */
    Map<String, Object> mixed(ZonedDateTime now, ZonedDateTime from, int hours, int days) {
        return map("realtime", realtime(now), "hourly", hourly(from, hours), "daily", daily(from.toLocalDate(), days),
                "alert", alert(now), "forecast_keypoint", keypoint(now));
    }

    Map<String, Object> realtime(ZonedDateTime now) {
        Hour h = new Hour(now);
        int comfort = comfort(h.apparent, h.humidity);
        return map("status", "ok", "temperature", h.temp, "humidity", h.humidity, "cloudrate", round2(h.cloud),
                "skycon", h.skycon, "visibility", h.visibility, "dswrf", h.dswrf,
                "wind", map("speed", h.wind, "direction", h.direction), "pressure", h.pressure,
                "apparent_temperature", h.apparent,
                "precipitation", map("local", map("status", "ok", "datasource", "radar", "intensity", h.precip)),
                "air_quality", map("pm25", h.pm25, "pm10", h.pm10, "o3", h.o3, "so2", h.so2, "no2", h.no2, "co", h.co,
                        "aqi", map("chn", h.aqiChn, "usa", h.aqiUsa),
                        "description", map("chn", AQI_CHN[band(h.aqiChn)], "usa", AQI_USA[band(h.aqiUsa)])),
                "life_index", map("ultraviolet", map("index", h.uv, "desc", uvNow(h.uv)),
                        "comfort", map("index", comfort, "desc", COMFORT[comfort])));
    }

    Map<String, Object> hourly(ZonedDateTime from, int steps) {
        ZonedDateTime start = from.truncatedTo(ChronoUnit.HOURS);
        List<Object> precip = new ArrayList<>(), temp = new ArrayList<>(), apparent = new ArrayList<>(),
                wind = new ArrayList<>(), humidity = new ArrayList<>(), cloud = new ArrayList<>(), sky = new ArrayList<>(),
                pressure = new ArrayList<>(), visibility = new ArrayList<>(), dswrf = new ArrayList<>(),
                aqi = new ArrayList<>(), pm25 = new ArrayList<>();
        String first = null, change = null;
        for (int i = 0; i < steps; i++) {
            Hour h = new Hour(start.plusHours(i));
            String at = time(h.time);
            precip.add(map("datetime", at, "value", h.precip));
            temp.add(map("datetime", at, "value", h.temp));
            apparent.add(map("datetime", at, "value", h.apparent));
            wind.add(map("datetime", at, "speed", h.wind, "direction", h.direction));
            humidity.add(map("datetime", at, "value", h.humidity));
            cloud.add(map("datetime", at, "value", round2(h.cloud)));
            sky.add(map("datetime", at, "value", h.skycon));
            pressure.add(map("datetime", at, "value", h.pressure));
            visibility.add(map("datetime", at, "value", h.visibility));
            dswrf.add(map("datetime", at, "value", h.dswrf));
            aqi.add(map("datetime", at, "value", map("chn", h.aqiChn, "usa", h.aqiUsa)));
            pm25.add(map("datetime", at, "value", h.pm25));
            String name = skyName(h.skycon);
            if (first == null) {
                first = name;
            } else if (change == null && i < 24 && !name.equals(first)) {
                change = h.time.getHour() + "点钟后转" + name;
            }
        }
        return map("status", "ok", "description", first + "，" + (change != null ? change : "未来24小时天气平稳"),
                "precipitation", precip, "temperature", temp, "apparent_temperature", apparent, "wind", wind,
                "humidity", humidity, "cloudrate", cloud, "skycon", sky, "pressure", pressure, "visibility", visibility,
                "dswrf", dswrf, "air_quality", map("aqi", aqi, "pm25", pm25));
    }

    Map<String, Object> daily(LocalDate first, int days) {
        List<Day> all = new ArrayList<>();
        for (int i = -1; i <= days; i++) {
            all.add(new Day(first.plusDays(i)));
        }
        List<Object> astro = new ArrayList<>(), temp = new ArrayList<>(), humidity = new ArrayList<>(),
                pressure = new ArrayList<>(), visibility = new ArrayList<>(), wind = new ArrayList<>(),
                sky = new ArrayList<>(), sky0820 = new ArrayList<>(), sky2032 = new ArrayList<>(), aqi = new ArrayList<>(),
                pm25 = new ArrayList<>(), uv = new ArrayList<>(), car = new ArrayList<>(), dressing = new ArrayList<>(),
                comfort = new ArrayList<>(), cold = new ArrayList<>();
        for (int i = 1; i <= days; i++) {
            Day d = all.get(i);
            String date = time(d.date);
            String[] sun = sunriseSunset(d.date);
            astro.add(map("date", date, "sunrise", map("time", sun[0]), "sunset", map("time", sun[1])));
            temp.add(d.entry(h -> h.temp, 1));
            humidity.add(d.entry(h -> h.humidity, 2));
            pressure.add(d.entry(h -> h.pressure, 0));
            visibility.add(d.entry(h -> h.visibility, 1));
            wind.add(map("date", date, "max", windAt(d, true), "min", windAt(d, false), "avg", windAvg(d)));
            sky.add(map("date", date, "value", summary(d.whole(), false)));
            sky0820.add(map("date", date, "value", summary(d.hours.subList(8, 20), false)));
            sky2032.add(map("date", date, "value", summary(d.hours.subList(20, 32), true)));
            double[] chn = d.stats(h -> h.aqiChn), usa = d.stats(h -> h.aqiUsa), pm = d.stats(h -> h.pm25);
            aqi.add(map("date", date, "max", map("chn", chn[0], "usa", usa[0]), "avg", map("chn", round(chn[2], 0),
                    "usa", round(usa[2], 0)), "min", map("chn", chn[1], "usa", usa[1])));
            pm25.add(map("date", date, "max", pm[0], "avg", round(pm[2], 0), "min", pm[1]));
            int uvMax = (int) d.stats(h -> h.uv)[0];
            int uvIndex = uvMax <= 2 ? 1 : uvMax <= 4 ? 2 : uvMax <= 6 ? 3 : uvMax <= 9 ? 4 : 5;
            uv.add(index(date, uvIndex, UV_DAY));
            double pmAvg = pm[2], windMax = d.stats(h -> h.wind)[0];
            int carIndex = d.rainHours >= 2 ? 4 : all.get(i + 1).rainHours >= 2 ? 3 : pmAvg > 115 || windMax > 38 ? 2 : 1;
            car.add(index(date, carIndex, CAR));
            double feel = d.stats(h -> h.apparent)[2];
            int dress = feel >= 33 ? 1 : feel >= 28 ? 2 : feel >= 24 ? 3 : feel >= 18 ? 4 : feel >= 12 ? 5 : feel >= 5 ? 6 : feel >= -5 ? 7 : 8;
            dressing.add(index(date, dress, DRESSING));
            comfort.add(index(date, comfort(feel, d.stats(h -> h.humidity)[2]), COMFORT));
            double[] t = d.stats(h -> h.temp);
            double change = Math.abs(t[2] - all.get(i - 1).stats(h -> h.temp)[2]);
            int coldIndex = (int) Math.min(4, 1 + (t[0] - t[1]) / 5 + (t[1] < 5 ? 1 : 0) + (change >= 5 ? 1 : 0));
            cold.add(index(date, coldIndex, COLD));
        }
        return map("status", "ok", "astro", astro, "temperature", temp, "humidity", humidity, "pressure", pressure,
                "visibility", visibility, "wind", wind, "skycon", sky, "skycon_08h_20h", sky0820, "skycon_20h_32h", sky2032,
                "air_quality", map("aqi", aqi, "pm25", pm25), "life_index", map("ultraviolet", uv, "carWashing", car,
                        "dressing", dressing, "comfort", comfort, "coldRisk", cold));
    }

    /** Alerts in force today, by China's warning rules on today's forecast. */
    Map<String, Object> alert(ZonedDateTime now) {
        Day today = new Day(now.toLocalDate()), yesterday = new Day(now.toLocalDate().minusDays(1));
        double[] t = today.stats(h -> h.temp);
        double windMax = today.stats(h -> h.wind)[0], pm = today.stats(h -> h.pm25)[2];
        List<Object> content = new ArrayList<>();
        if (t[0] >= 35) {
            content.add(warning(today, "07", "高温", t[0] >= 40 ? 4 : t[0] >= 37 ? 3 : 2, "预计今天最高气温" + Math.round(t[0]) + "℃"));
        }
        if (today.snow && today.rain >= 10) {
            content.add(warning(today, "03", "暴雪", today.rain >= 15 ? 2 : 1, "预计今天降雪量" + Math.round(today.rain) + "毫米"));
        } else if (!today.snow && today.rain >= 50) {
            content.add(warning(today, "02", "暴雨", today.rain >= 100 ? 2 : 1, "预计今天降雨量" + Math.round(today.rain) + "毫米"));
        }
        if (windMax >= 50) {
            content.add(warning(today, "05", "大风", windMax >= 62 ? 2 : 1, "预计今天最大风速" + Math.round(windMax) + "公里每小时"));
        }
        if (pm > 150) {
            content.add(warning(today, "13", "霾", pm > 250 ? 3 : 2, "预计今天PM2.5平均浓度" + Math.round(pm) + "微克每立方米"));
        }
        if (today.fogHours >= 3) {
            content.add(warning(today, "12", "大雾", 2, "预计今天有" + Math.round(today.fogHours) + "小时能见度低于1公里"));
        }
        double drop = yesterday.stats(h -> h.temp)[1] - t[1];
        if (drop >= 8 && t[1] <= 4) {
            content.add(warning(today, "04", "寒潮", drop >= 12 ? 2 : 1, "预计今天最低气温下降" + Math.round(drop) + "℃"));
        }
        return map("status", "ok", "content", content);
    }

    String keypoint(ZonedDateTime now) {
        Hour h0 = new Hour(now), h1 = new Hour(now.plusHours(1)), h2 = new Hour(now.plusHours(2));
        if (h0.precip > 0) {
            return "正在下" + (h0.temp <= 0 ? "雪" : "雨") + "，" + (h2.precip > 0 ? "未来两小时不会停" : "两小时内会停");
        }
        if (h1.precip > 0 || h2.precip > 0) {
            return "未来两小时内有" + skyName(h1.precip > 0 ? h1.skycon : h2.skycon) + "，出门记得带伞";
        }
        return "未来两小时不会下雨，放心出门吧";
    }

    /** Local "HH:mm" of sunrise and sunset, from latitude, longitude and day of year. */
    String[] sunriseSunset(LocalDate date) {
        ZonedDateTime noon = date.atTime(12, 0).atZone(zone);
        double decl = declination(noon.getDayOfYear()), phi = Math.toRadians(lat);
        double cosH = (SIN_HORIZON - Math.sin(phi) * Math.sin(decl)) / (Math.cos(phi) * Math.cos(decl));
        double half = Math.toDegrees(Math.acos(clamp(cosH, -1, 1))) / 15;
        double solarNoon = solarNoon(noon);
        return new String[]{clock(solarNoon - half), clock(solarNoon + half)};
    }

    private double sinElevation(ZonedDateTime t) {
        double decl = declination(t.getDayOfYear()), phi = Math.toRadians(lat);
        double hourAngle = Math.toRadians(15 * (t.getHour() + t.getMinute() / 60.0 - solarNoon(t)));
        return Math.sin(phi) * Math.sin(decl) + Math.cos(phi) * Math.cos(decl) * Math.cos(hourAngle);
    }

    /** Clock hour of the sun's highest point: longitude against the zone's meridian, plus the equation of time. */
    private double solarNoon(ZonedDateTime t) {
        double b = 2 * Math.PI * (t.getDayOfYear() - 81) / 364;
        double equationOfTime = 9.87 * Math.sin(2 * b) - 7.53 * Math.cos(b) - 1.5 * Math.sin(b);
        double offset = t.getOffset().getTotalSeconds() / 3600.0;
        return 12 - (lng - 15 * offset) / 15 - equationOfTime / 60;
    }

    private static double declination(int dayOfYear) {
        return Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + dayOfYear) / 365);
    }

    /** The sky of dry hours: fog, haze, gale, then cloud cover. */
    private static String dry(boolean fog, double pm25, double wind, double cloud, boolean night) {
        if (fog) return "FOG";
        if (pm25 > 150) return "HEAVY_HAZE";
        if (pm25 > 115) return "MODERATE_HAZE";
        if (pm25 > 75) return "LIGHT_HAZE";
        if (wind > 50) return "WIND";
        if (cloud > 0.7) return "CLOUDY";
        return (cloud > 0.3 ? "PARTLY_CLOUDY" : "CLEAR") + (night ? "_NIGHT" : "_DAY");
    }

    /** The sky of a part of a day: rain or snow by China's grades for the amount, else the dry sky of its averages. */
    private static String summary(List<Hour> hours, boolean night) {
        double rain = 0, rainTemp = 0, rainHours = 0, fog = 0, pm25 = 0, wind = 0, cloud = 0;
        for (Hour h : hours) {
            if (h.precip > 0) {
                rain += h.precip;
                rainTemp += h.temp;
                rainHours++;
            }
            fog += h.visibility < 1 ? 1 : 0;
            pm25 += h.pm25;
            wind = Math.max(wind, h.wind);
            cloud += h.cloud;
        }
        int n = hours.size();
        if (rainHours >= 2) {
            double perDay = rain * 24 / n;
            if (rainTemp / rainHours <= 0) {
                return perDay < 2.5 ? "LIGHT_SNOW" : perDay < 5 ? "MODERATE_SNOW" : "HEAVY_SNOW";
            }
            return perDay < 10 ? "LIGHT_RAIN" : perDay < 25 ? "MODERATE_RAIN" : perDay < 50 ? "HEAVY_RAIN" : "STORM_RAIN";
        }
        return dry(fog >= 3, pm25 / n, wind, cloud / n, night);
    }

    private Map<String, Object> warning(Day day, String type, String name, int level, String text) {
        String title = name + LEVEL[level] + "预警";
        return map("province", "", "status", "预警中", "code", type + "0" + level,
                "description", "气象台发布" + title + "：" + text + "，请注意防范。", "regionId", "", "county", "",
                "pubtimestamp", day.date.atStartOfDay(zone).toEpochSecond(), "city", "",
                "alertId", cellLng + "_" + cellLat + "_" + day.date + "_" + type, "title", title, "adcode", "",
                "source", "气象台", "location", lng + "," + lat);
    }

    private static Map<String, Object> windAt(Day d, boolean strongest) {
        Hour pick = d.whole().get(0);
        for (Hour h : d.whole()) {
            if (strongest ? h.wind > pick.wind : h.wind < pick.wind) pick = h;
        }
        return map("speed", pick.wind, "direction", pick.direction);
    }

    private static Map<String, Object> windAvg(Day d) {
        double x = 0, y = 0, speed = 0;
        for (Hour h : d.whole()) {
            x += h.wind * Math.cos(Math.toRadians(h.direction));
            y += h.wind * Math.sin(Math.toRadians(h.direction));
            speed += h.wind;
        }
        return map("speed", round1(speed / 24), "direction", Math.round((Math.toDegrees(Math.atan2(y, x)) + 360) % 360));
    }

    private static int comfort(double feel, double humidity) {
        if (feel >= 28 && humidity >= 0.7) return 0;
        if (feel >= 35) return 1;
        if (feel >= 31) return 2;
        if (feel >= 27) return 3;
        if (feel >= 23) return 4;
        if (feel >= 17) return 5;
        if (feel >= 12) return 6;
        if (feel >= 7) return humidity >= 0.8 ? 12 : humidity < 0.3 ? 13 : 7;
        if (feel >= 2) return 8;
        if (feel >= -5) return 9;
        return feel >= -15 ? 10 : 11;
    }

    private static String uvNow(double uv) {
        return uv == 0 ? "无" : uv <= 2 ? "很弱" : uv <= 4 ? "弱" : uv <= 6 ? "中等" : uv <= 9 ? "强" : uv <= 10 ? "很强" : "极强";
    }

    private static Map<String, Object> index(String date, int index, String[] names) {
        return map("date", date, "index", String.valueOf(index), "desc", names[index]);
    }

    private static double iaqi(double c, double[] breaks, double[] iaqi) {
        for (int i = 1; i < breaks.length; i++) {
            if (c <= breaks[i]) {
                return Math.round(iaqi[i - 1] + (iaqi[i] - iaqi[i - 1]) * (c - breaks[i - 1]) / (breaks[i] - breaks[i - 1]));
            }
        }
        return iaqi[iaqi.length - 1];
    }

    private static int band(double aqi) {
        return aqi <= 50 ? 0 : aqi <= 100 ? 1 : aqi <= 150 ? 2 : aqi <= 200 ? 3 : aqi <= 300 ? 4 : 5;
    }

    private static String skyName(String skycon) {
        return (String) SKY.get(skycon.replace("_DAY", "").replace("_NIGHT", ""));
    }

    /** Smooth value noise in [0, 1) over x, one series per seed and place. */
    private double noise(int seed, double x) {
        double i = Math.floor(x), f = x - i, u = f * f * (3 - 2 * f);
        return hash(seed, (long) i) * (1 - u) + hash(seed, (long) i + 1) * u;
    }

    private double hash(int seed, long i) {
        long z = seed * 0x9E3779B97F4A7C15L + cellLat * 0xBF58476D1CE4E5B9L + cellLng * 0x94D049BB133111EBL
                + i * 0xD6E8FEB86659FD93L;
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        return ((z ^ (z >>> 31)) >>> 11) * 0x1.0p-53;
    }

    private String time(ZonedDateTime t) {
        return TIME.format(t);
    }

    private String time(LocalDate date) {
        return TIME.format(date.atStartOfDay(zone));
    }

    private static String clock(double hours) {
        int minutes = (int) Math.round(clamp(hours, 0, 23 + 59 / 60.0) * 60);
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    private static double clamp(double v, double min, double max) {
        return Math.max(min, Math.min(max, v));
    }

    private static double round1(double v) {
        return round(v, 1);
    }

    private static double round2(double v) {
        return round(v, 2);
    }

    private static double round(double v, int digits) {
        double scale = Math.pow(10, digits);
        return Math.round(v * scale) / scale;
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }
}
