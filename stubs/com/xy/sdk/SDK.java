// Stands in for a missing part of the xy ad SDK: its entry point (init, configuration, identifiers,
// base URL, installed-app marks). Init succeeds and reads device/app info from the framework; no
// identifier is collected and no ad is ever requested.
package com.xy.sdk;

import android.content.Context;

import com.xy.sdk.http.HttpClient;
import com.xy.sdk.info.AppInfo;
import com.xy.sdk.info.DeviceInfo;
import com.xy.sdk.info.GeoInfo;
import com.xy.sdk.utils.Preferences;

import java.util.Map;

import org.json.JSONObject;

public final class SDK {

    public interface InitListener {
        void onInitSuccess();

        void onInitFailed(Exception e);
    }

    public static final class Configuration {
        final String appId;
        final String appKey;
        boolean acquireIMEI = true;
        boolean acquireGeoInfo = true;

        public Configuration(String appId, String appKey) {
            this.appId = appId;
            this.appKey = appKey;
        }

        public Configuration setAcquireIMEI(boolean acquireIMEI) {
            this.acquireIMEI = acquireIMEI;
            return this;
        }

        public Configuration setAcquireGeoInfo(boolean acquireGeoInfo) {
            this.acquireGeoInfo = acquireGeoInfo;
            return this;
        }
    }

    static final HttpClient httpClient = new HttpClient();

    private static volatile Context context;
    static volatile Configuration configuration;

    private SDK() {
    }

    public static void init(Context context, Configuration configuration, InitListener listener) {
        SDK.context = context.getApplicationContext();
        SDK.configuration = configuration;
        Preferences.init(SDK.context);
        AppInfo.init(SDK.context);
        DeviceInfo.init(SDK.context);
        GeoInfo.init(SDK.context, configuration.acquireGeoInfo);
        Logger.initCommonParams();
        DownloadHelper.registerReceivers(SDK.context);
        listener.onInitSuccess();
    }

    static Context getContext() {
        return context;
    }

    public static String getVersion() {
        return "stand-in";
    }

    /** The ad server; ads are never requested from it, so by default it is a closed local port. */
    public static String getBaseUrl() {
        return System.getProperty("xy.sdk.baseUrl", "http://127.0.0.1:1/");
    }

    // Identifiers: the stand-in collects none, it only hands back what is stored.
    public static String getOAID() {
        return Preferences.getOAID();
    }

    public static String getGAID() {
        return Preferences.getGAID();
    }

    public static String getIMEI() {
        return configuration != null && configuration.acquireIMEI ? Preferences.getIMEI() : "";
    }

    public static String getAndroidID() {
        return Preferences.getAndroidID();
    }

    public static String getBootMark() {
        return "";
    }

    public static String getUpdateMark() {
        return "";
    }

    static boolean hasValidDeviceInfo() {
        return !(getOAID() + getGAID() + getIMEI() + getAndroidID()).isEmpty()
                || Preferences.getAllowEmptyDevice();
    }

    static String getToken() {
        return Preferences.getToken();
    }

    static JSONObject getCodes() {
        return Preferences.getCodes();
    }

    static JSONObject getCodeVersions() {
        return Preferences.getVersionCodes();
    }

    /** No caller sets a user. */
    public static User getUser() {
        return null;
    }

    public static Privacy getPrivacy() {
        Configuration c = configuration;
        return c == null ? null : new Privacy(c.acquireIMEI, c.acquireGeoInfo);
    }

    static void markAppsInstalled(String[] packageNames) {
        Map<String, Long> apps = Preferences.getInstalledApps();
        for (String name : packageNames) {
            if (name != null && !name.isEmpty()) {
                apps.put(name, System.currentTimeMillis());
            }
        }
        Preferences.setInstalledApps(apps);
    }

    static void markAppNotInstalled(String packageName) {
        Map<String, Long> apps = Preferences.getInstalledApps();
        if (apps.remove(packageName) != null) {
            Preferences.setInstalledApps(apps);
        }
    }

    static void onPackagesAdded(String[] packageNames) {
        markAppsInstalled(packageNames);
    }

    static void onPackageRemoved(String packageName) {
        markAppNotInstalled(packageName);
    }
}
