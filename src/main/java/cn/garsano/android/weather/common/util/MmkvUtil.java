/*
 * Wraps one multi-process MMKV store, reopened by the same ID on every call, in typed get and put
 * helpers, and builds the app's stored flags on top of them: privacy consent, audit status,
 * permissions, recommendation and TTS switches, ad gating and install bookkeeping. The typed
 * getters return the caller's default when the key is absent, and most flag methods are setter and
 * getter pairs over fixed key strings. Install time, install channel and the AMap privacy flag are
 * written on first read, so later reads get the same value. Per-month string lists go to a second
 * store as Gson JSON.
 */
package cn.garsano.android.weather.common.util;

import cn.garsano.android.weather.common.UMENG;
import cn.garsano.android.weather.module.app.MainApp;

import com.bytedance.applog.AppLog;
import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Date;

import org.joda.time.LocalDate;

public class MmkvUtil {

    public static void putString(String key, String data) {
        // Every helper reopens the store by this same ID in multi-process mode, so all of them
        // read and write one shared set of keys.
        MMKV mmkv=MMKV.mmkvWithID("cn.rouyun.weather.app",MMKV.MULTI_PROCESS_MODE);
        mmkv.encode(key,data);
    }

    public static String getString(String key, String def) {
        MMKV mmkv=MMKV.mmkvWithID("cn.rouyun.weather.app",MMKV.MULTI_PROCESS_MODE);
        String data;
        // containsKey is checked first so that an absent key yields def rather than whatever
        // decodeString returns for a missing key.
        if(mmkv.containsKey(key)) {
            data=mmkv.decodeString(key);
        } else {
            data=def;
        }
        return data;
    }

    public static void putInt(String key, int data) {
        MMKV mmkv=MMKV.mmkvWithID("cn.rouyun.weather.app",MMKV.MULTI_PROCESS_MODE);
        mmkv.encode(key,data);
    }

    public static int getInt(String key, int def) {
        MMKV mmkv=MMKV.mmkvWithID("cn.rouyun.weather.app",MMKV.MULTI_PROCESS_MODE);
        int data;
        if(mmkv.containsKey(key)) {
            data=mmkv.decodeInt(key);
        } else {
            data=def;
        }
        return data;
    }

    public static void putBoolean(String key, boolean data) {
        MMKV mmkv=MMKV.mmkvWithID("cn.rouyun.weather.app",MMKV.MULTI_PROCESS_MODE);
        mmkv.encode(key,data);
    }

    public static boolean getBoolean(String key, boolean def) {
        MMKV mmkv=MMKV.mmkvWithID("cn.rouyun.weather.app",MMKV.MULTI_PROCESS_MODE);
        boolean data;
        if(mmkv.containsKey(key)) {
            data=mmkv.decodeBool(key);
        } else {
            data=def;
        }
        return data;
    }

    public static void putLong(String key, long data) {
        MMKV mmkv=MMKV.mmkvWithID("cn.rouyun.weather.app",MMKV.MULTI_PROCESS_MODE);
        mmkv.encode(key,data);
    }

    public static long getLong(String key, long def) {
        MMKV mmkv=MMKV.mmkvWithID("cn.rouyun.weather.app",MMKV.MULTI_PROCESS_MODE);
        // Unlike the other getters, the default is handed straight to decodeLong instead of
        // testing containsKey first.
        return mmkv.decodeLong(key,def);
    }

    //删除某个Key值
    public static void remove(String key){
        MMKV mmkv=MMKV.mmkvWithID("cn.rouyun.weather.app",MMKV.MULTI_PROCESS_MODE);
        mmkv.remove(key);
    }

    public static void privacyChecked() {
        putBoolean("agreement_ok", true);
    }
    public static void privacyReject() { putBoolean("privacy_reject", true); }

    public static boolean isPrivacyReject() { return getBoolean("privacy_reject", false); }

    /**
     * 是否同意用户协议和隐私政策
     * @return
     */
    public static boolean isPrivacyChecked() {
        return getBoolean("agreement_ok", false);
    }

    //用户拒绝了隐私政策，就是游客模式
    public static boolean isVisitorMode() {
        // Visitor mode needs a recorded reject and no agreement, so agreeing after rejecting ends
        // visitor mode even though privacy_reject stays true.
        return !isPrivacyChecked() && isPrivacyReject();
    }

    //设置是否审核通过
    public static void saveAuditStatus(boolean status){
        putBoolean("audit_status", status);
    }
    //true显示广告，游客模式不显示广告
    public static boolean isAuditPass() {
        return getBoolean("audit_status", false);
    }

    /**
     * 判断定位权限是否被授予
     * @return true 授予，false 被拒绝
     */
    public static boolean hasLocationPms() { return getBoolean("location_permission_granted", false); }
    public static void setLocationPms(boolean isGranted) {
        putBoolean("location_permission_granted", isGranted);
    }
    /**
     * 判断手机状态权限是否被授予
     * @return true 授予，false 被拒绝
     */
    public static boolean hasPhoneStatePms() { return getBoolean("phone_state_permission_granted", false); }
    public static void setPhoneStatePms(boolean isGranted) {
        putBoolean("phone_state_permission_granted", isGranted);
    }

    public static void saveHomeBackTime(){
        putLong("home_act_background_time",System.currentTimeMillis());
    }

    public static long getHomeBackTime(){
        // With nothing saved, the current time is returned, so an elapsed time computed from it
        // comes out near zero.
        return getLong("home_act_background_time",System.currentTimeMillis());
    }

    public static void setPersonalRecommendationStatus(boolean status){
        putBoolean("personal_recommendation",status);
    }

    //获取允许个性化推荐开关开关，News个性化推荐
    public static boolean getPersonalRecommendationStatus(){
        return getBoolean("personal_recommendation",true);
    }

    //获取是否精准定位开关
    public static boolean getUseFineLocationStatus(){
        return getBoolean("use_fine_location",false);
    }

    public static void setUseFineLocationStatus(boolean status){
        putBoolean("use_fine_location",status);
    }

    public static int addCount(String key){
        // An unseen key starts from 0, so the first call stores and returns 1.
        int count = getInt(key,0);
        count+=1;
        putInt(key,count);
        return count;
    }

    public static void adShowCount(){
        int count = addCount("splash_or_interstitial_show_count");
        long now = System.currentTimeMillis();
        // Events fire only within 24 hours (86,400,000 ms) of the recorded install time, and only
        // at counts 3, 6 and 9, each sent once to both analytics services; getInstallTime may
        // itself stamp the install time here.
        if(now - getInstallTime() < 24*3600*1000){ //安装时间小于一天才统计
            if(count==9){
                AppLog.onEventV3("splash_or_interstitial_9");
                UMENG.INSTANCE.log("splash_or_interstitial_9",null);
            }else if(count==6){
                AppLog.onEventV3("splash_or_interstitial_6");
                UMENG.INSTANCE.log("splash_or_interstitial_6",null);
            }else if(count==3){
                AppLog.onEventV3("splash_or_interstitial_3");
                UMENG.INSTANCE.log("splash_or_interstitial_3",null);
            }
        }
    }

    public static long getInstallTime(){
        long installTime = getLong("app_install_time",0);
        // Zero means never recorded: the first call stores the current device time and every later
        // call returns that stored value.
        if(installTime==0){
            installTime = System.currentTimeMillis();
            putLong("app_install_time",installTime);
        }
        return installTime;
    }

    public static long getUpdateTime(){
        // This reads the same app_install_time key as getInstallTime, so whichever runs first
        // fixes the value; here the first value comes from server time, not the device clock.
        long updateTime = getLong("app_install_time",0);
        if(updateTime==0){
            updateTime = MainApp.instance.getServerTime();
            putLong("app_install_time",updateTime);
        }
        return updateTime;
    }

    public static void setUpdateTime(long time){
        putLong("app_install_time10709",time);
    }

    public static int getActiveDays(){
        long installTime = getInstallTime();
        LocalDate sinceDate=LocalDate.fromDateFields(new Date(installTime));
        LocalDate now = LocalDate.now();
        int days;
        // Days are counted from calendar fields: within one year the day-of-year values are
        // subtracted, otherwise each year of difference counts as 365 days. Example: installed on
        // day 360, and now day 5 of the next year, gives 1*365 + 5 - 360 = 10.
        if(now.getYearOfEra()==sinceDate.getYearOfEra()) {
            days = now.getDayOfYear() - sinceDate.getDayOfYear();
        }else{
            days = (now.getYearOfEra() - sinceDate.getYearOfEra()) * 365 + now.getDayOfYear() - sinceDate.getDayOfYear();
        }
        Log.d("getActiveDays","days="+days);
        return days;
    }

    public static boolean isSupportTTS(){
        return getBoolean("is_support_tts",true);
    }

    public static void setSupportTTS(boolean flag){
        putBoolean("is_support_tts",flag);
    }


    public static boolean isTTSSwitch(){
        return getBoolean("is_switch_tts",false);
    }

    public static void setIsTTSSwitch(boolean flag){
        putBoolean("is_switch_tts",flag);
    }

    public static String getInstallChannel(){
        String name = getString("app_install_channel_name",null);
        // The channel is resolved only once: a stored name is reused; otherwise the HumeSDK
        // channel is taken, or "huawei" when that is null or empty, and then saved.
        if(name==null) {
            name = HumeSDK.getChannel(MainApp.instance);
            if(name ==null || name.length()==0) {
                name="huawei";
            }
            putString("app_install_channel_name",name);
        }
        return ""+name;
    }

    public static boolean canShowSesuan() {
        // This requires a passed audit, then stays false for good once hideCesuan has set
        // home_cesuan_clicked.
        if (!isAuditPass()) return false;
        else return !getBoolean("home_cesuan_clicked", false);
    }

    public static void hideCesuan() { putBoolean("home_cesuan_clicked", true); }


    public static boolean showAd(){
        // All three checks must hold, and because of short-circuiting channelStrategy, which can
        // write the stored time, runs only after the audit and visitor checks pass.
        return isAuditPass() && !isVisitorMode() && channelStrategy();
    }

    public static boolean channelStrategy(){
        return huaweiStrategy();
    }

    private static boolean huaweiStrategy(){
        getUpdateTime();
        // Ads are allowed only once more than 6 hours (21,600,000 ms) of server time have passed
        // since the stored time; if nothing is stored yet, the current server time is saved first,
        // so the lapse is about zero and this returns false.
        long lapsed = MainApp.instance.getServerTime() - getUpdateTime();
        return lapsed  > 6*3600*1000;
    }

    public static void saveHisToday(String month, ArrayList<String> title) {
        // Lists live in a separate store keyed by month, each saved as a JSON array of strings.
        MMKV mmkv=MMKV.mmkvWithID("historicToday", MMKV.MULTI_PROCESS_MODE);
        Gson gson = new Gson();
        String json = gson.toJson(title);
        mmkv.encode(month, json);
    }

    public static ArrayList<String> getHisToday(String month) {
        MMKV mmkv=MMKV.mmkvWithID("historicToday", MMKV.MULTI_PROCESS_MODE);
        String json = mmkv.decodeString(month);
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the generic element type so that Gson rebuilds an
        // ArrayList of String rather than a raw list.
        ArrayList<String> list = gson.fromJson(json, new TypeToken<ArrayList<String>>(){}.getType());
        return list;
    }

    public static String lastShowCalendarAdDate(){
        // The default is returned until saveShowCalendarAdDay has stored a date.
        return getString("last_show_calendar_ad_date","");
    }

    public static void saveShowCalendarAdDay(String date){
        putString("last_show_calendar_ad_date",date);
    }

    public static boolean updateAMapPrivacyState(){
        // This returns true only once: the first call sees the default true and clears the flag,
        // so later calls return false unless the key is removed.
        boolean needUpdate = getBoolean("update_amap_privacy_state",true);
        if(needUpdate) {
            putBoolean("update_amap_privacy_state",false);
        }
        return needUpdate;
    }


}
