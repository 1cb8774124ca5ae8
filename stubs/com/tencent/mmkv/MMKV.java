// Stand-in for Tencent MMKV (com.tencent:mmkv), whose native library does not load on a JVM.
// Each MMKV id is one SharedPreferences file of the application; no initialize() call is needed.
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private final String mmapID;

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
    }

    public static MMKV mmkvWithID(String mmapID, int mode) {
        return new MMKV(mmapID);
    }

    // Looked up on every use: the store follows the running application (tests start a new one).
    private SharedPreferences prefs() {
        Application app;
        try {
            app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("MMKV: no application", e);
        }
        if (app == null) throw new IllegalStateException("MMKV: no application yet");
        return app.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE);
    }

    public boolean encode(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs().edit().putLong(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, Set<String> value) {
        return prefs().edit().putStringSet(key, value).commit();
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object v = prefs().getAll().get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        Object v = prefs().getAll().get(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Object v = prefs().getAll().get(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = prefs().getAll().get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key) {
        Object v = prefs().getAll().get(key);
        return v instanceof Set ? (Set<String>) v : null;
    }

    public boolean containsKey(String key) {
        return prefs().contains(key);
    }

    public String[] allKeys() {
        Set<String> keys = prefs().getAll().keySet();
        return keys.isEmpty() ? null : keys.toArray(new String[0]);
    }

    public MMKV remove(String key) {
        prefs().edit().remove(key).commit();
        return this;
    }

    public MMKV putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return decodeBool(key, defaultValue);
    }
}
