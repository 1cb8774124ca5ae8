// Stand-in for the app's backends (network/RetrofitFactory.kt): the weather API, the app API, the event
// log, CaiYun's weather API and AMap's geocoder, none of which can be reached here. One JDK HTTP server on
// 127.0.0.1 (a free port) answers the calls the app makes:
// - GET /api/weather/fifteen, /api/weather/v2/fifteen ?lng&lat: WeatherBaseResp computed by WeatherModel
//   for the place and the current time (hourly from this hour for 49 hours, daily from today for 15 days),
//   in the place's zone (China's for places in China: the app finds "now" in the hourly list by the
//   device's clock, so runs set the JVM's zone to Asia/Shanghai as a device in China has it);
// - GET /v2.5/{token}/{lng},{lat}/realtime|daily|hourly|weather.json: the same model in CaiYun's shapes;
//   GET /v2/place?query: CaiYun's place search, answered by the geocoder;
// - POST /api/app/audit, /api/app/version: answered from this server's settings (setAudit, addVersion);
//   GET /download/{file}: the packages added with addVersion;
// - POST /api/event/report: recorded (events()) and answered ok;
// - GET /v3/geocode/geo ?address&city: AMap's geocode answer from the geocoder (by default the app's own
//   city table, CityDbGeocoder), count 0 for an unknown address.
// Every request's path and query are recorded (requests()).
// Tokens and keys are not checked. Use: StandInServer.start().pointAppHere() before the app first reads
// BuildConfig's base URLs (they are read once per class loader); the server then lives until stop().
package server;

import cn.garsano.android.weather.BuildConfig;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static server.WeatherModel.map;

public final class StandInServer {
    private static final String[] BASE_URL_PROPERTIES =
            {"app.baseUrl", "eventLog.baseUrl", "weather.baseUrl", "caiyun.baseUrl", "amap.baseUrl"};

    /** Finds places by name, within the area of the adcode city (may be empty), as AMap geocode entries. */
    public interface Geocoder {
        List<Map<String, Object>> find(String address, String city) throws Exception;
    }

    private static StandInServer running;
    /** Kept across stop and start, so the base URLs the app has read stay valid. */
    private static int port;

    /** Answers the geocoder and the place search; the app's city table unless a test sets another. */
    public volatile Geocoder geocoder = new CityDbGeocoder();
    private final Map<String, Boolean> audit = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> versions = new CopyOnWriteArrayList<>();
    private final Map<String, byte[]> packages = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> events = new CopyOnWriteArrayList<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final Gson gson = new Gson();
    private final HttpServer http;
    private final ExecutorService pool;

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        port = http.getAddress().getPort();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        setAudit(BuildConfig.FLAVOR, BuildConfig.VERSION_NAME, true);
        http.start();
    }

    /** The running server, started if none is. */
    public static synchronized StandInServer start() {
        if (running == null) {
            try {
                running = new StandInServer();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return running;
    }

    public void stop() {
        synchronized (StandInServer.class) {
            http.stop(0);
            pool.shutdownNow();
            if (running == this) running = null;
        }
    }

    /** "http://127.0.0.1:port/", the base URL of every backend. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Sets the system properties BuildConfig reads its five base URLs from to this server. */
    public StandInServer pointAppHere() {
        for (String key : BASE_URL_PROPERTIES) {
            System.setProperty(key, baseUrl());
        }
        return this;
    }

    /** Whether the audit passes ("1") for this channel and app version; approved for the app's own by default. */
    public void setAudit(String channel, String version, boolean approved) {
        audit.put(channel + " " + version, approved);
    }

    /**
     * Holds a version for the version query of its channel (status "2" forces the update) and serves the
     * package at the returned download address.
     */
    public String addVersion(String channel, String versionCode, String status, String msg, byte[] apk) {
        String file = channel + "-" + versionCode + ".apk";
        packages.put(file, apk);
        String url = baseUrl() + "download/" + file;
        versions.add(map("appPackageAddress", url, "status", status, "msg", msg, "versionCode", versionCode,
                "channel", channel));
        return url;
    }

    /** The event reports received so far, each the JSON body as a map. */
    public List<Map<String, Object>> events() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    /** The requests received so far, in order, each as its path and raw query ("path?query"). */
    public List<String> requests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }

    private void handle(HttpExchange ex) throws IOException {
        requests.add(ex.getRequestURI().toString());
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/download/")) {
                out = packages.get(path.substring("/download/".length()));
                if (out == null) throw new NoSuchElementException(path);
                type = "application/vnd.android.package-archive";
            } else {
                out = gson.toJson(answer(path, query(ex.getRequestURI().getRawQuery()), ex))
                        .getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = e instanceof NoSuchElementException ? 404 : e instanceof IllegalArgumentException ? 400 : 500;
            out = gson.toJson(map("code", String.valueOf(status), "msg", String.valueOf(e.getMessage())))
                    .getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream body = ex.getResponseBody()) {
            body.write(out);
        }
    }

    private Object answer(String path, Map<String, String> q, HttpExchange ex) throws Exception {
        switch (path) {
            case "/api/weather/fifteen":
            case "/api/weather/v2/fifteen": {
                WeatherModel model = model(q.get("lng"), q.get("lat"));
                ZonedDateTime now = ZonedDateTime.now(model.zone);
                return map("code", 200, "msg", "ok", "data", model.mixed(now, now, 49, 15));
            }
            case "/api/app/audit": {
                Map<String, Object> body = body(ex);
                boolean approved = Boolean.TRUE.equals(audit.get(body.get("channel") + " " + body.get("appVersion")));
                return map("code", "200", "msg", "ok", "data", approved ? "1" : "0");
            }
            case "/api/app/version": {
                Object channel = body(ex).get("channel");
                List<Object> held = new ArrayList<>();
                for (Map<String, Object> v : versions) {
                    if (v.get("channel").equals(channel)) held.add(v);
                }
                return map("code", "200", "msg", "ok", "data", held);
            }
            case "/api/event/report":
                events.add(body(ex));
                return map("code", "200", "msg", "ok");
            case "/v3/geocode/geo": {
                String address = q.get("address");
                if (address == null || address.isEmpty()) {
                    return map("status", "0", "info", "MISSING_REQUIRED_PARAMS", "infocode", "20001", "count", "0",
                            "geocodes", new ArrayList<>());
                }
                List<Map<String, Object>> found = geocoder.find(address, q.getOrDefault("city", ""));
                return map("status", "1", "info", "OK", "infocode", "10000", "count", String.valueOf(found.size()),
                        "geocodes", found);
            }
            case "/v2/place": {
                String query = q.getOrDefault("query", "");
                List<Object> places = new ArrayList<>();
                for (Map<String, Object> g : geocoder.find(query, "")) {
                    String[] location = String.valueOf(g.get("location")).split(",");
                    places.add(map("name", query, "formatted_address", g.get("formatted_address"), "location",
                            map("lng", Double.parseDouble(location[0]), "lat", Double.parseDouble(location[1]))));
                }
                return map("status", "ok", "query", query, "places", places);
            }
            default:
                String[] parts = path.split("/");
                if (parts.length == 5 && parts[1].equals("v2.5")) {
                    return caiYun(parts[3].split(","), parts[4], q);
                }
                throw new NoSuchElementException(path);
        }
    }

    private Map<String, Object> caiYun(String[] lngLat, String kind, Map<String, String> q) {
        if (lngLat.length != 2) throw new IllegalArgumentException("no such place: " + String.join(",", lngLat));
        WeatherModel model = model(lngLat[0], lngLat[1]);
        ZonedDateTime now = ZonedDateTime.now(model.zone);
        int hours = steps(q.get("hourlysteps"), 48, 360), days = steps(q.get("dailysteps"), 5, 15);
        boolean alert = "true".equals(q.get("alert"));
        Map<String, Object> result;
        switch (kind) {
            case "realtime.json":
                result = map("realtime", model.realtime(now));
                if (alert) result.put("alert", model.alert(now));
                break;
            case "daily.json":
                result = map("daily", model.daily(now.toLocalDate(), days));
                break;
            case "hourly.json":
                result = map("hourly", model.hourly(now, hours), "forecast_keypoint", model.keypoint(now));
                break;
            case "weather.json":
                String begin = q.get("begin");
                ZonedDateTime from = begin == null ? now : Instant.ofEpochSecond(Long.parseLong(begin)).atZone(model.zone);
                result = model.mixed(now, from, hours, days);
                if (!alert) result.remove("alert");
                break;
            default:
                throw new NoSuchElementException(kind);
        }
        result.put("primary", 0);
        return map("status", "ok", "api_version", "v2.5", "api_status", "active", "lang", "zh_CN", "unit", "metric",
                "tzshift", now.getOffset().getTotalSeconds(), "timezone", model.zone.getId(),
                "server_time", now.toEpochSecond(),
                "location", List.of(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0])), "result", result);
    }

    private static WeatherModel model(String lng, String lat) {
        return new WeatherModel(Double.parseDouble(String.valueOf(lng)), Double.parseDouble(String.valueOf(lat)));
    }

    private static int steps(String value, int byDefault, int max) {
        return value == null ? byDefault : Math.max(1, Math.min(max, Integer.parseInt(value)));
    }

    private Map<String, Object> body(HttpExchange ex) throws IOException {
        try (InputStreamReader in = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
            Map<String, Object> body = gson.fromJson(in, new TypeToken<Map<String, Object>>() { }.getType());
            if (body == null) throw new IllegalArgumentException("empty body");
            return body;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return q;
    }
}
