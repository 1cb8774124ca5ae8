/*
 * Gets the device position for a caller's OnGetLocation callback, trying the AMap client first and
 * falling back to a second LocationClient whose fixes the platform Geocoder turns into addresses.
 * startOrGetCacheLocation checks mode, foreground state and permission, then answers from the
 * static LOCATION cache or calls startLocation. AMap results arrive in onLocationChanged; run
 * fires after FAILURE_DELAYTIME if none came. A zero or null result, or that timeout, leads to
 * startLocationNew, whose two-second watchdog returns to AMap with the fallback marked
 * unavailable, so a further empty AMap result reports failure instead of looping.
 */
package cn.garsano.android.weather.common.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.garsano.android.weather.common.thread.GlobalTask;
import cn.garsano.android.weather.module.app.MainApp;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.apis.utils.core.api.AMapUtilCoreApi;
import com.king.location.LocationClient;
import com.king.location.LocationOption;
import com.king.location.OnLocationListener;

import java.io.IOException;
import java.util.List;

public class LocationUtil implements AMapLocationListener, Runnable {

    /**
     * Last good fix, static so every instance shares one cache; set by either path and cleared
     * when AMap reports zero coordinates.
     */
    public static AMapLocation LOCATION;
    /**
     * elapsedRealtime of the last cached fix; 0 means nothing was ever cached.
     */
    private static long LAST_LOCATION_TIME;
    /**
     * Cache lifetime in milliseconds, one minute.
     */
    public static int LOCATION_CACHE_TIME = 1 * 60 * 1000;
    /**
     * Milliseconds, 12 seconds, that startLocation waits before run may switch to the fallback.
     */
    public static int FAILURE_DELAYTIME = 12 * 1000;

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Last non-null AMap result on this instance; run falls back only while it is still null.
     */
    private AMapLocation aMapLocation;
    private LocationOption locationOption;
    private Context context;
    private OnGetLocation onGetLocation;
    /**
     * Created with the no-argument constructor, so it binds to the constructing thread's Looper,
     * which that thread must have.
     */
    private Handler handler = new Handler();
    /**
     * Whether the fallback may still be tried; reset to true per request, cleared by the watchdog
     * or when the Geocoder finds nothing or is absent.
     */
    private boolean isNewLocAvailable = true;
    /**
     * Watchdog posted by startLocationNew: if it is not cancelled within two seconds, it stops the
     * fallback client and restarts AMap with the fallback marked unavailable.
     */
    private Runnable checkAvailableRunnable = () -> {
        isNewLocAvailable = false;
        Log.d("LocationUtil", "newLoc not available, startAmapLoc");
        if (this.locClient.isStarted()) {
            this.locClient.stopLocation();
        }
        startLocation();
    };

    /**
     * 定位结果回调
     */
    public interface OnGetLocation {
        void getLocation(AMapLocation extras);

        void locationFail();
    }

    public LocationUtil(Context context) {
        this.context = context;
        geocoder = new Geocoder(context);
        locClient = new LocationClient(context);


        // AMap's info and IP collection is switched off in the constructor, before any AMap client
        // is created.
        AMapUtilCoreApi.setCollectInfoEnable(false);
        AMapUtilCoreApi.setCollectIPEnable(false);
    }

    public void setDefaultOption(AMapLocationClientOption locationOption) {
        // Used by startLocation in place of its built-in defaults, taking effect on the next call
        // since each call builds a new client.
        this.mLocationOption = locationOption;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        Log.e("LocationUtil", "onLocationChanged location ==>" + location);
        // A positive error code is only logged; the result is still judged by its coordinates
        // below.
        if (null != location && location.getErrorCode() > 0) {
            Log.e("LocationUtil", "location error ==>code=" + location.getErrorCode() + "  msg=" + location.getLocationDetail());
        }
        if (null != location) {
            aMapLocation = location;
            // Zero latitude and longitude count as no fix: the fallback is tried once per request,
            // then the caller gets locationFail, and the cache is cleared in both cases.
            if (location.getLatitude() == 0 && location.getLongitude() == 0) {
                if (onGetLocation != null) {
                    if (isNewLocAvailable) {
                        startLocationNew();
                    } else {
                        onGetLocation.locationFail();
                    }
                }
                LOCATION = null;
            } else {
                if (null != onGetLocation) {
                    onGetLocation.getLocation(location);
                }
                LOCATION = location;
                LAST_LOCATION_TIME = SystemClock.elapsedRealtime();
            }
            // Any non-null result ends this AMap session and removes its pending timeout.
            stop();
        } else {
            // A null result reports failure and still starts the fallback, so the callback may
            // later also receive a location.
            if (null != onGetLocation) {
                onGetLocation.locationFail();
                startLocationNew();
            }
        }
    }

    @Override
    public void run() {
        // 高德定位超时未返回结果时改用系统定位
        if (aMapLocation == null) {
            // Releases the AMap client so only the fallback client keeps running.
            stopLocation();
            startLocationNew();
        }
    }

    public void startOrGetCacheLocation(OnGetLocation callback) {
        if (MmkvUtil.isVisitorMode()) {
            // In visitor mode the callback is never called.
            return;
        }
        if (MainApp.instance.isBackground()) {
            Log.d("LocationUtil", "app in background");
            callback.locationFail();
            return;
        }

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.d("LocationUtil", "LOCATION_PMS_NOT_GRANTED");
            callback.locationFail();
            return;
        }

        // Stored for both paths; a later request replaces it, so only the latest caller is
        // answered.
        onGetLocation = callback;
        isNewLocAvailable = true;

        long now = SystemClock.elapsedRealtime();
        long time = now - LAST_LOCATION_TIME;
        Log.d("LocationUtil", "startOrGetCacheLocation last=" + LAST_LOCATION_TIME + " now=" + now + "   delta=" + time);
        // While MmkvUtil.isAuditPass() is false, any cached fix is reused regardless of age.
        // Otherwise the cache counts only inside LOCATION_CACHE_TIME: a fix cached 30000 ms ago is
        // returned, one from 90000 ms ago starts a new fix, and a null callback also starts a new
        // fix.
        if (LOCATION != null && !MmkvUtil.isAuditPass()) {
            if (callback != null) {
                callback.getLocation(LOCATION);
            }
        } else if (LOCATION == null || LAST_LOCATION_TIME <= 0 || time >= LOCATION_CACHE_TIME) {
            startLocation();
        } else {
            if (callback != null) {
                callback.getLocation(LOCATION);
            } else {
                startLocation();
            }
        }
    }

    private LocationClient locClient;
    private Geocoder geocoder;

    private void startLocationNew() {
        // The fallback option is built once and reused; it asks for repeated fixes at least 1000
        // ms apart rather than a single one.
        if (locationOption == null) {
            locationOption = locClient.getLocationOption()
                    .setAccuracy(1)
                    .setMinTime(1000L)
                    .setOnceLocation(false);
            locClient.setLocationOption(locationOption);
        }
        // The listener is replaced on every call; each fix is geocoded on a background thread with
        // up to two candidate addresses, of which only the first is used.
        locClient.setOnLocationListener(new OnLocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                Log.d("LocationUtil", "new lat=" + location.getLatitude() + ", lng=" + location.getLongitude());
                GlobalTask.background(() -> {
                    try {
                        if (Geocoder.isPresent()) {
                            List<Address> addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 2);
                            if (addressList != null && addressList.size() > 0) {
                                // A usable address ends the fallback attempt: GlobalTask is asked
                                // to cancel the watchdog, the flag is restored and the client is
                                // stopped.
                                GlobalTask.cancelTask(checkAvailableRunnable);
                                isNewLocAvailable = true;
                                Address address = addressList.get(0);
                                Log.d("LocationUtil", "getFromLocation address=" + address.toString());

                                locClient.stopLocation();

                                AMapLocation aMapLocation = new AMapLocation("spLocation");
                                aMapLocation.setErrorCode(0);
                                aMapLocation.setLatitude(location.getLatitude());
                                aMapLocation.setLongitude(location.getLongitude());
                                int idx = address.getMaxAddressLineIndex();
                                if (idx > 0) {
                                    idx--;
                                }
                                String displayName = idx >= 0 ? address.getAddressLine(idx) : null;
                                Log.d("LocationUtil", "idx=" + idx + displayName);
                                aMapLocation.setAddress(displayName);
                                if (address.getExtras() != null) {
                                    // String concatenation turns a missing adCode extra into the
                                    // text null.
                                    aMapLocation.setAdCode("" + address.getExtras().get("adCode"));
                                }

                                // The callback runs on the UI thread, while the cache below is
                                // written on the background thread.
                                GlobalTask.uiThread(() -> {
                                    if (onGetLocation != null) {
                                        onGetLocation.getLocation(aMapLocation);
                                    }
                                });

                                LOCATION = aMapLocation;
                                LAST_LOCATION_TIME = SystemClock.elapsedRealtime();
                            } else {
                                // No address leaves the watchdog pending, so it will still switch
                                // back to AMap.
                                isNewLocAvailable = false;
                            }
                            Log.d("LocationUtil", "getFromLocation address list=" + addressList);
                        } else {
                            isNewLocAvailable = false;
                            Log.d("LocationUtil", "Geocoder.isPresent()=false");
                        }
                    } catch (IOException e) {
                        // An I/O failure is only logged; the still-pending watchdog later restarts
                        // AMap.
                        Log.e("LocationUtil", "getFromLocation on error " + e.getMessage());
                    }
                });
            }
        });
        // Any running session is stopped first, so each call begins a new one.
        if (locClient.isStarted()) {
            locClient.stopLocation();
        }
        locClient.startLocation();
        Log.d("LocationUtil", "startLocationNew");

        // Gives the fallback two seconds to produce a geocoded fix before checkAvailableRunnable
        // gives up on it.
        GlobalTask.backgroundDelay(checkAvailableRunnable, 2000L);
    }

    private void startLocation() {
        Log.d("LocationUtil", "startLocation isNewLocAvailable=" + isNewLocAvailable);
        // Defaults apply only when setDefaultOption supplied nothing; the option object is kept
        // and reused afterwards.
        if (mLocationOption == null) {
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为Hight_Accuracy高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置返回地址信息
            mLocationOption.setNeedAddress(true);
            mLocationOption.setOnceLocationLatest(true);
            //设置强制刷新WIFI
            mLocationOption.setWifiScan(true);
            //设置允许模拟位置
            mLocationOption.setMockEnable(true);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(2000L);
        }

        // An earlier client is released and its pending timeout removed before a new client
        // replaces it.
        if (null != mLocationClient) {
            stop();
        }
        try {
            mLocationClient = new AMapLocationClient(context);
            mLocationClient.disableBackgroundLocation(true);
            //设置定位参数
            mLocationClient.setLocationListener(this);
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
            // 超时未定位成功时改用备用定位
            handler.postDelayed(this, FAILURE_DELAYTIME);
        } catch (Exception e) {
            // Any failure creating or starting the client is reported to the caller as
            // locationFail.
            Log.e("LocationUtil", "startLocation error ==>" + e.getMessage());
            if (null != onGetLocation) {
                onGetLocation.locationFail();
            }
        }
    }

    /**
     * 停止定位.
     */
    public void stop() {
        // Removing the timeout keeps run from starting the fallback after a result; the fallback
        // client is not touched here.
        handler.removeCallbacks(this);
        stopLocation();
    }

    private void stopLocation() {
        // 停止定位
        if (null != mLocationClient) {
            // Unregisters, stops and destroys the client, then drops the reference, so calling it
            // again does nothing.
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    /**
     * Plain holder for coordinates, display name and area code; as a non-static inner class, each
     * instance is tied to a LocationUtil.
     */
    public class SPLocation {
        public double latitude;
        public double longitude;
        public String displayName;
        public String adCode;
    }
}
