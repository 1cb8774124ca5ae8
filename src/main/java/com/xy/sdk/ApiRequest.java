/*
 * Builds and sends an ad request for one unit off the main thread, then hands the outcome to an
 * HttpCallback on the UI thread. The single static request method gathers SDK identifiers, device,
 * screen, geo and app details, plus optional user and privacy objects, into one JSON body. It
 * posts that body synchronously through SDK.httpClient from a pool thread and turns a 2xx body
 * into an AdResponse. Failures at each stage (no device info, JSON building, a non-success status,
 * transport or parse errors) are logged through Logger where the code does so, and are passed to
 * the callback as the error with a null result.
 */
package com.xy.sdk;

import android.net.Uri;

import com.xy.sdk.encoding.StringCodec;
import com.xy.sdk.http.HttpCallback;
import com.xy.sdk.http.HttpResponse;
import com.xy.sdk.http.HttpStatusException;
import com.xy.sdk.info.AppInfo;
import com.xy.sdk.info.DeviceInfo;
import com.xy.sdk.info.GeoInfo;
import com.xy.sdk.info.ScreenInfo;
import com.xy.sdk.utils.ThreadUtils;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
abstract class ApiRequest {

    /**
     * Decoded once at class load by StringCodec and used as the JSON key for the unit id, both in
     * the request body and in every extra map handed to Logger.
     */
    static final String unitKey = StringCodec.decode("YWRfdW5pdF9pZA==");
    /**
     * Decoded once at class load; the first part of the request path, before the optional token
     * segment.
     */
    static final String basePath = StringCodec.decode("YWQvc2Rr");
    /**
     * A single preallocated instance, so every "no device info" failure hands the callback the
     * same exception object.
     */
    private static final Exception NO_DEVICE_INFO_ERROR = new Exception("no valid device info");

    /**
     * Returns at once, and the work runs on the thread pool because the post below is synchronous.
     * The callback receives (AdResponse, null) on success or (null, exception) otherwise, and in
     * both cases it is called through the UI thread.
     */
    @SuppressWarnings("unchecked")
    static void request(final String unitId, final boolean isSelfRender, final HttpCallback callback) {
        // to threadpool
        ThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                JSONObject body = new JSONObject();
                try {
                    // Checked before any field is read. When device info is not valid, no request
                    // is sent and nothing is logged; the callback just gets NO_DEVICE_INFO_ERROR.
                    if (!SDK.hasValidDeviceInfo()) {
                        // to main/ui thread
                        ThreadUtils.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onComplete(null, NO_DEVICE_INFO_ERROR);
                            }
                        });
                        return;
                    }
                    // A fresh random UUID is made on each call, so repeated requests for the same
                    // unit carry different request ids.
                    body.put("request_id", UUID.randomUUID().toString());
                    body.put(unitKey, unitId);
                    body.put("oaid", SDK.getOAID());
                    body.put("android_advertising_id", SDK.getGAID());
                    body.put("imei", SDK.getIMEI());
                    body.put("android_id", SDK.getAndroidID());
                    body.put("codes", SDK.getCodes());
                    body.put("code_versions", SDK.getCodeVersions());
                    body.put("sdk_version", SDK.getVersion());
                    body.put("boot_mark", SDK.getBootMark());
                    body.put("update_mark", SDK.getUpdateMark());
                    // device info
                    body.put("model", DeviceInfo.getModel());
                    body.put("make", DeviceInfo.getMake());
                    body.put("brand", DeviceInfo.getBrand());
                    body.put("plmn", DeviceInfo.getPlmn());
                    body.put("connection_type", DeviceInfo.getConnectionType());
                    body.put("orientation", DeviceInfo.getOrientation());
                    body.put("language", DeviceInfo.getLanguage());
                    body.put("os", DeviceInfo.getOs());
                    body.put("os_version", DeviceInfo.getOsVersion());
                    body.put("rom_version", DeviceInfo.getRomVersion());
                    body.put("sys_compiling_time", DeviceInfo.getSysCompilingTime());
                    body.put("memory_total", DeviceInfo.getMemoryTotal());
                    body.put("disk_total", DeviceInfo.getDiskTotal());
                    body.put("is_root", DeviceInfo.isRoot());
                    // screen info
                    body.put("screen_width", ScreenInfo.getWidth());
                    body.put("screen_height", ScreenInfo.getHeight());
                    body.put("screen_dpi", ScreenInfo.getDpi());
                    body.put("screen_px_ratio", ScreenInfo.getPxRatio());
                    // geo info
                    body.put("geo_latitude", GeoInfo.getLatitude());
                    body.put("geo_longitude", GeoInfo.getLongitude());
                    body.put("geo_accuracy", GeoInfo.getAccuracy());
                    // app info
                    body.put("app_name", AppInfo.getName());
                    body.put("app_bundle", AppInfo.getBundle());
                    body.put("app_version", AppInfo.getVersion());
                    body.put("is_self_render", isSelfRender);
                    // user
                    User user = SDK.getUser();
                    // The user and privacy blocks are left out of the body entirely, rather than
                    // sent as null, when the SDK has none.
                    if (user != null) body.put("user", user.toJSON());
                    // privacy settings
                    Privacy privacy = SDK.getPrivacy();
                    if (privacy != null) body.put("privacy", privacy.toJSON());
                } catch (JSONException e) {
                    // A JSONException while filling the body aborts the request before any network
                    // call. It is reported at fatal level, which passes Logger's default
                    // threshold, with the unit id as extra context.
                    Logger.fatal("Request.request", e, new HashMap() {{
                        put(unitKey, unitId);
                    }});
                    // to main/ui thread
                    ThreadUtils.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onComplete(null, e);
                        }
                    });
                    return;
                }

                // The path is basePath, or basePath/token when a token is set. appendEncodedPath
                // adds it to the base URL without encoding it again, so the token is inserted
                // exactly as returned.
                String path = basePath;
                String token = SDK.getToken();
                if (!token.isEmpty()) path = path + "/" + token;
                Uri.Builder builder = Uri.parse(SDK.getBaseUrl()).buildUpon();
                path = builder.appendEncodedPath(path).toString();
                try {
                    HttpResponse response = SDK.httpClient.post(path, body.toString());
                    // Success means a status from 200 to 299 other than 204. For example, 200 or
                    // 201 is parsed into an AdResponse, while 204 falls through to the error path
                    // below.
                    if (response.getStatusCode() >= HttpURLConnection.HTTP_OK && response.getStatusCode() < HttpURLConnection.HTTP_MULT_CHOICE && response.getStatusCode() != HttpURLConnection.HTTP_NO_CONTENT) {
                        // no error to handle
                        AdResponse adResponse = new AdResponse(response.getBody());
                        // to main/ui thread
                        ThreadUtils.runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onComplete(adResponse, null);
                            }
                        });
                        return;
                    }
                    // Built for every status that is not a success, including 204 and 3xx codes,
                    // and passed to the callback after it is logged.
                    final Exception httpStatusException = new HttpStatusException(response.getStatusCode(), response.getStatusMessage());
                    // report remote errors
                    if (response.getStatusCode() >= HttpURLConnection.HTTP_BAD_REQUEST) {
                        String detail = response.getBody();
                        Logger.error("Request.request", detail == null || detail.isEmpty() ? httpStatusException.getLocalizedMessage() : detail, httpStatusException, new HashMap() {{
                            put(unitKey, unitId);
                        }});
                    } else {
                        Logger.error("Request.request", httpStatusException, new HashMap() {{
                            put(unitKey, unitId);
                        }});
                    }
                    // to main/ui thread
                    ThreadUtils.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onComplete(null, httpStatusException);
                        }
                    });
                } catch (Exception e) {
                    // Catches transport failures from post as well as any exception thrown while
                    // building an AdResponse from the body. Each is logged at error level with the
                    // unit id, then forwarded to the callback unchanged.
                    Logger.error("Request.request", e, new HashMap() {{
                        put(unitKey, unitId);
                    }});
                    // to main/ui thread
                    ThreadUtils.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onComplete(null, e);
                        }
                    });
                }
            }
        });
    }
}
