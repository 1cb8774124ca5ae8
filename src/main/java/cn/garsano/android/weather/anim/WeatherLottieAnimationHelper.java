/*
 * Drives the weather screen background, choosing between two Lottie layers (a gyroscope-linked
 * lower layer in lottieView and an upper layer in mLottie) and a static image, based on the
 * "setting_switch_anim" preference. The updateBackground overloads take weather data, push a title
 * bar colour to the listener, and then either fall back to the static image or call
 * startAnimation. startAnimation skips reloading when the lower animation key is unchanged and
 * already running, then loads the lower layer through setAnimationView and the upper one through
 * isAddTopAnimation. The lifecycle methods and setCurrentState later act on the shared
 * mCurAnimState and mLowerSkycon fields.
 */
package cn.garsano.android.weather.anim;

import cn.garsano.android.weather.constants.AnimState;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.anim.view.gyroscope.GyroscopeLottie;
import cn.garsano.android.weather.common.thread.GlobalTask;
import cn.garsano.android.weather.common.util.FileUtil;
import cn.garsano.android.weather.common.util.Log;
import cn.garsano.android.weather.common.util.MmkvUtil;
import cn.garsano.android.weather.common.util.WeatherUtils;
import cn.garsano.android.weather.model.RealTime;
import cn.garsano.android.weather.model.UpdateBgEntity;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;

/**
 * Views come from the caller; both Lottie helpers are created once in the constructor and never
 * reassigned afterwards.
 */
public class WeatherLottieAnimationHelper {

    public static final String TAG = "WeatherLottieAnimationHelper";

    private final Activity mActivity;
    private OnUpdateAnimationListener onUpdateAnimationListener;

    private GyrosCopeLottieHelper mGyrosCopeLottie = null;
    private LottieHelper mLottieBgHelper = null;
    /**
     * Set true when setAnimationView found a lower animation file on the sdcard or in assets, and
     * false when it fell back to the static image; updateBackground reads it to decide whether a
     * cached entity can simply be marked resumed.
     */
    private boolean flag = false;

    /**
     * Raw skycon of the last entity that got past startAnimation's early return; useCacheAnim
     * compares against it.
     */
    private String mCurSkycon = "";
    /**
     * Last requested state: setCurrentState replays it, setAnimationStatus(true) refuses to resume
     * while it is PAUSE, and startAnimation skips a reload while it is RESUME or START and the
     * lower key is unchanged.
     */
    private int mCurAnimState = AnimState.ANIM_STATE_IDEL;

    private LottieAnimationView mLottie;
    private FrameLayout mainWeatherBackIv;
    private ImageView mainWeatherLowBgIv;
    GyroscopeLottie lottieView;
    ImageView mainWeatherPreviewIv;
    private ImageView mainWeatherBgIv;
    private AnimHelper mAnimHelper;
    /**
     * Folder name of the lower animation under "background/", set in setAnimationView; while it is
     * null, animationIsRefresh returns false and setAnimationStatus(true) does nothing.
     */
    private String mLowerSkycon;
    /**
     * Cleared after the first successful load, so only later loads take a snapshot of the previous
     * background and crossfade from it.
     */
    private boolean isFirstShowAninm = true;
    /**
     * True when the entity's background matched the unknown placeholder; updateBackground then
     * will not mark the state as RESUME.
     */
    private boolean isUnknowSkycon = false;


    public WeatherLottieAnimationHelper(Activity activity,
                                        ImageView mainWeatherLowBgIv,
                                        FrameLayout mainWeatherBackIv,
                                        LottieAnimationView mLottie,
                                        GyroscopeLottie lottieView,
                                        ImageView mainWeatherPreviewIv, ImageView mainWeatherBgIv) {
        this.mActivity = activity;
        this.mainWeatherBackIv = mainWeatherBackIv;
        this.mainWeatherLowBgIv = mainWeatherLowBgIv;
        this.mLottie = mLottie;
        this.lottieView = lottieView;
        this.mainWeatherPreviewIv = mainWeatherPreviewIv;
        this.mainWeatherBgIv = mainWeatherBgIv;
        // The helpers must exist before anything else runs, because the update paths call them
        // without reloading.
        initGyrosHelper();
        mAnimHelper = new AnimHelper();
    }

    private void initGyrosHelper() {
        mLottieBgHelper = new LottieHelper(mLottie);
        mGyrosCopeLottie = new GyrosCopeLottieHelper(lottieView);
    }

    public WeatherLottieAnimationHelper setOnUpdateAnimationListener(OnUpdateAnimationListener onUpdateAnimationListener) {
        this.onUpdateAnimationListener = onUpdateAnimationListener;
        return this;
    }




    /**
     * Unlike the RealTime overload, this one passes the isRain result to getTitleBarColor and can
     * skip a reload: a cached entity whose skycon equals mCurSkycon, with flag true and a known
     * skycon, only sets the state to RESUME and leaves the actual resume to setCurrentState.
     */
    public void updateBackground(UpdateBgEntity cache) {
        if (cache == null)  return;

        if (onUpdateAnimationListener != null) {
            String rain = WeatherUtils.isRain(cache.skycon);
            int titleBarColor = WeatherUtils.getTitleBarColor(rain, cache.isNight);
            onUpdateAnimationListener.setTitleBarColorState(titleBarColor);
        }

        //修改背景
        if (MmkvUtil.getBoolean("setting_switch_anim", true)) {
            mainWeatherBackIv.setVisibility(View.VISIBLE);
            mainWeatherLowBgIv.setVisibility(View.GONE);
            // Non-start statuses only mark PAUSE here without pausing the helper; setCurrentState
            // applies the pause later.
            if (AnimState.ANIM_STATE_START == cache.animStatus) {
                if (mGyrosCopeLottie != null) {
                    mGyrosCopeLottie.registerGyrTop(mActivity);
                }
                // A cached entity whose last load found no file (flag false) goes through
                // startAnimation again, so the sdcard/assets check is retried.
                if (useCacheAnim(cache)) {//判断是否缓存
                    if (flag) {
                        if (!isUnknowSkycon && mLottieBgHelper != null) {
                            mCurAnimState = AnimState.ANIM_STATE_RESUME;
                        }
                    } else {
                        startAnimation(cache, AnimState.ANIM_STATE_START);//动画效果
                    }
                } else {
                    startAnimation(cache, AnimState.ANIM_STATE_START);

                }
            } else {
                if (mLottieBgHelper != null) {
                    mCurAnimState = AnimState.ANIM_STATE_PAUSE;
                }

                if (mGyrosCopeLottie != null) {
                    mGyrosCopeLottie.unregisterGyrTop(mActivity);
                }
            }
        } else {
            // With animations switched off, only the static low background is shown.
            closeLottie(cache.skycon, cache.isNight);
        }
    }

    /**
     * Shows the static image picked by getSecondBgBySkycon, cancels the upper layer and marks
     * DISABLE; the gyroscope stays registered here, unlike in the disabled branch of
     * updateBackgroundByViewpager.
     */
    private void closeLottie(String tem, boolean isNight) {
        mainWeatherLowBgIv.setVisibility(View.VISIBLE);
        mainWeatherBackIv.setVisibility(View.GONE);
        if (mLottieBgHelper != null) {
            mLottieBgHelper.cancelAnimation();
        }
        mCurAnimState = AnimState.ANIM_STATE_DISABLE;
        int resId = WeatherUtils.getSecondBgBySkycon(tem, isNight);
        mainWeatherLowBgIv.setImageResource(resId);
    }




    /**
     * 更新背景
     */
    public void updateBackground(int status, RealTime.Realtime realtime) {
        if (realtime == null) return;

        UpdateBgEntity mWeatherCacheEntity = new UpdateBgEntity();
        mWeatherCacheEntity.animStatus = status;
        mWeatherCacheEntity.areaCode = realtime.getAreaCode();
        mWeatherCacheEntity.skycon = realtime.getSkycon();
        mWeatherCacheEntity.isNight = realtime.isNight();
        updateBackgroundByViewpager(mWeatherCacheEntity);
    }

    /**
     * 更新背景
     */

    private void updateBackgroundByViewpager(UpdateBgEntity cache) {
        if (cache == null) return;

        if (onUpdateAnimationListener != null) {
            // Passes the raw skycon, not the isRain result, to getTitleBarColor.
            int titleBarColor = WeatherUtils.getTitleBarColor(cache.skycon, cache.isNight);
            onUpdateAnimationListener.setTitleBarColorState(titleBarColor);
        }

        if (MmkvUtil.getBoolean("setting_switch_anim", true)) {
            mainWeatherBackIv.setVisibility(View.VISIBLE);
            mainWeatherLowBgIv.setVisibility(View.GONE);
            if (AnimState.ANIM_STATE_START == cache.animStatus) {
                if (mGyrosCopeLottie != null) {
                    mGyrosCopeLottie.registerGyrTop(mActivity);
                }
                // The start is delayed 300 ms and uses RESUME, so in startAnimation an unchanged
                // lower key returns early instead of reloading.
                GlobalTask.uiThreadDelay(() -> startAnimation(cache, AnimState.ANIM_STATE_RESUME), 300L);
            } else {
                if (mLottieBgHelper != null) {
                    mCurAnimState = AnimState.ANIM_STATE_PAUSE;
                    // Unlike the other overload, the pause is applied at once rather than left to
                    // setCurrentState.
                    mLottieBgHelper.pauseAnimation();//暂停动画
                }
                if (mGyrosCopeLottie != null) {
                    mGyrosCopeLottie.unregisterGyrTop(mActivity);
                }
            }
        } else {
            mainWeatherLowBgIv.setVisibility(View.VISIBLE);
            mainWeatherBackIv.setVisibility(View.GONE);
            if (mLottieBgHelper != null) {
                mLottieBgHelper.cancelAnimation();
            }
            mCurAnimState = AnimState.ANIM_STATE_DISABLE;
            if (mGyrosCopeLottie != null) {
                mGyrosCopeLottie.unregisterGyrTop(mActivity);
            }
            int resId = WeatherUtils.getSecondBgBySkycon(cache.skycon, cache.isNight);
            mainWeatherLowBgIv.setImageResource(resId);
        }
    }

    /**
     * The title bar colour is always updated, even when the reload is skipped. mCurAnimState takes
     * status before the mainWeatherBackIv null check, so a later return still leaves the new state
     * recorded.
     */
    public void startAnimation(final UpdateBgEntity entity, final int status) {
        if (onUpdateAnimationListener != null) {
            onUpdateAnimationListener.setTitleBarColorState(WeatherUtils.getTitleBarColor(entity.skycon, entity.isNight));
        }

        String rain = WeatherUtils.isRain(entity.skycon);        //动画是否一样
        // Example: a second call with the same rain category and night flag gives the same
        // getSkycon key as mLowerSkycon, so while the state is RESUME or START nothing is
        // reloaded.
        boolean animationIsRefresh = animationIsRefresh(rain, entity.isNight);
        if (animationIsRefresh) {
            if (mCurAnimState == AnimState.ANIM_STATE_RESUME ||
                    mCurAnimState == AnimState.ANIM_STATE_START) {
                return;
            }
        }

        mCurAnimState = status;
        if (mainWeatherBackIv == null) return;
        if (mAnimHelper != null) {
            // Stops any running crossfade before a new load can begin another one.
            mAnimHelper.cancel();
        }

        mCurSkycon = entity.skycon;
        // Sets the lottieView sun mode before the lower animation loads.
        animationIs(mCurSkycon);
        Drawable drawable = WeatherUtils.getBackAndroiForeBg(entity.skycon, entity.isNight);

//设置静态图片   微动画    上层动画
        //实景(未知)
        Drawable unknownDrawable = mActivity.getResources().getDrawable(R.drawable.jk_weather_unknown);
        // The match is on the drawable's constant state, so a background resolving to the same
        // resource as jk_weather_unknown stops both layers; mCurSkycon has already been updated by
        // then.
        if (drawable != null && unknownDrawable.getConstantState() != null && unknownDrawable.getConstantState().equals(drawable.getConstantState())) {  //如果没有相关图片
            if (mLottieBgHelper != null) {
                mLottieBgHelper.cancelAnimation();
            }
            if (mGyrosCopeLottie != null) {
                mGyrosCopeLottie.cancelAnimation();
            }
            isUnknowSkycon = true;
            return;
        }
        isUnknowSkycon = false;
        // The lower layer loads first, then the upper one.
        setAnimationView(entity);
        isAddTopAnimation(entity.skycon, entity.isNight);
    }

    /**
     * 上层动画
     */
    private void isAddTopAnimation(String tem, boolean isNight) {
        if (mLottie == null) {
            mLottieBgHelper.pauseAnimation();
            return;
        }
        String animName = WeatherUtils.getSkyconTop(tem, isNight);//动画文件名称
        if (TextUtils.isEmpty(tem) || TextUtils.isEmpty(animName)) {
            mLottieBgHelper.cancelAnimation();
            mLottie.setVisibility(View.GONE);
            return;
        } else {
            mLottie.setVisibility(View.VISIBLE);
        }
        String blueAlphaJsonPath = "background/" + animName + "/data.json";
        String blueAlphaImagesFolder = "background/" + animName + "/images" + File.separator;

        // A file found on the sdcard takes precedence over assets; the images folder is set on the
        // view before either source loads.
        boolean isSdCard = FileUtil.fileIsExists(blueAlphaJsonPath);
        boolean assetsFileExists = FileUtil.assetsFileExistsForBg(mActivity, animName);
        mLottie.setImageAssetsFolder(blueAlphaImagesFolder);
        try {
            if (isSdCard || assetsFileExists) {
                mLottieBgHelper.clearAnimation();
                if (isSdCard) {
                    mLottieBgHelper.showSdcardLottieEffects(blueAlphaJsonPath, blueAlphaImagesFolder);
                } else {
                    mLottieBgHelper.start(mActivity, null, blueAlphaJsonPath);
                }
            } else {
                // When neither source exists the layer is cancelled but stays visible.
                mLottieBgHelper.cancelAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
            mLottieBgHelper.cancelAnimation();
        }
    }

    /**
     * 判断是否使用缓存动画
     */
    private boolean useCacheAnim(UpdateBgEntity cache) {
        return cache.isCache && mCurSkycon.equals(cache.skycon);
    }

    /**
     * 截屏后转bitmap
     */
    private Bitmap convertViewToBitmap(View view) {
        if (view == null) return null;
        Bitmap bitmap = null;
        try {
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            Bitmap drawingCache = view.getDrawingCache();
            if (null == drawingCache) return null;

            Matrix matrix = new Matrix();
            matrix.setScale(0.5f, 0.5f);
            Bitmap scaled = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(), drawingCache.getHeight(), matrix, true);
            view.destroyDrawingCache();
            bitmap = scaled;
        } catch (Exception e) {
            e.printStackTrace();
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.destroyDrawingCache();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 比较前后的动画是否一样
     */
    private boolean animationIsRefresh(String tem, boolean isNight) {
        if (TextUtils.isEmpty(tem)) return false;
        switch (tem.toUpperCase()) {
            case "CLEAR_NIGHT":
            case "CLEAR_DAY":
            case "PARTLY_CLOUDY_DAY":
            case "PARTLY_CLOUDY_NIGHT":
                String skycon = WeatherUtils.getSkycon(tem, isNight);
                if (TextUtils.equals(mLowerSkycon, skycon)) {
                    return true;
                } else {
                    return false;
                }
        }
        String skycon = WeatherUtils.getSkycon(tem, isNight);
        if (TextUtils.equals(mLowerSkycon, skycon)) {
            return true;
        }
        return false;
    }

    /**
     * 修改背景图片
     */
    private void setBackAndForeWeather(Drawable drawable) {
        if (mainWeatherBgIv == null) return;
        try {
            mainWeatherBgIv.setBackground(drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The key is built from isRain(skycon) and the night flag. mLowerSkycon is stored even when no
     * file exists, but in that case closeLottie then sets DISABLE, so the next call with the same
     * key still reloads.
     */
    private void setAnimationView(UpdateBgEntity cache) {//向视图添加动画
        if (lottieView == null) {
            mGyrosCopeLottie.pauseAnimation();
            return;
        }
        if (TextUtils.isEmpty(cache.skycon)) {
            mGyrosCopeLottie.cancelAnimation();
            return;
        }
        String skycon = WeatherUtils.isRain(cache.skycon);
        mLowerSkycon = WeatherUtils.getSkycon(skycon, cache.isNight);
        String jsonPath = "background/" + mLowerSkycon + "/data.json";
        String imagesFolder = "background/" + mLowerSkycon + "/images" + File.separator;
        boolean isSdCard = FileUtil.fileIsExists(jsonPath);//存在sdk卡动画
        boolean assetsFileExists = FileUtil.assetsFileExistsForBg(mActivity, mLowerSkycon);//动画列表资源文件夹

        lottieView.setImageAssetsFolder(imagesFolder);//设置资源文件夹
        Log.w("wentian", "MainActivity skycon = " + skycon + " mLowerSkycon = " + mLowerSkycon);
        try {
            if (isSdCard || assetsFileExists) {
                flag = true;
                // The snapshot is taken before the static background changes, so the preview shows
                // the old background while mAnimHelper.alpha crossfades it against the back frame.
                if (!isFirstShowAninm) {
                    mGyrosCopeLottie.pauseAnimation();//停止
                    //截屏后转bitmap,为了 我们可以看到单独的前一个背景
                    Bitmap bitmap = convertViewToBitmap(mainWeatherBackIv);
                    if (bitmap != null) {
                        mainWeatherPreviewIv.setImageBitmap(bitmap);
                    }
                    mainWeatherPreviewIv.setVisibility(View.VISIBLE);
                    mAnimHelper.alpha(mainWeatherPreviewIv, mainWeatherBackIv);
                }
                setBackAndForeWeather(WeatherUtils.getBackAndroiForeBg(cache.skycon, cache.isNight));//设置静态图片
                isFirstShowAninm = false;
                mGyrosCopeLottie.clearAnimation();//清除动画

                // The 500 ms delay lets the snapshot and static image show first; the lambda
                // captures the sdcard flag and paths computed above.
                GlobalTask.uiThreadDelay(() -> {
                    if (isSdCard) {
                        mGyrosCopeLottie.showSdcardLottieEffects(jsonPath, imagesFolder);     //本地开始动画
                    } else {
                        mGyrosCopeLottie.start(mActivity, null, jsonPath);     //从assets开始动画
                    }
                }, 500L);//延迟加载
            } else {
                mGyrosCopeLottie.cancelAnimation();
                // Also switches the visible views to the static low image.
                closeLottie(cache.skycon, cache.isNight);//加载默认图片
                flag = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("donghua", "MainActivity error");
            mGyrosCopeLottie.cancelAnimation();
        }
    }

    /**
     * 设置动画状态
     *
     * @param status true 开启动画  false 暂停动画
     */
    private void setAnimationStatus(boolean status) {
        if (status) {//开启动画
            boolean isAnimationShow = MmkvUtil.getBoolean("setting_switch_anim", true);//设置是否打开动画
            if (mGyrosCopeLottie == null || mCurAnimState == AnimState.ANIM_STATE_PAUSE || !isAnimationShow || TextUtils.isEmpty(mLowerSkycon)) {
                return;
            } else {
                if (mLottieBgHelper != null) {               //上层 Lottie 判断要不要执行动画
                    if (isContinTopLottie()) {
                        mLottieBgHelper.resumeAnimation();
                    }
                }
                if (mGyrosCopeLottie != null) {
                    mGyrosCopeLottie.resumeAnimation();
                }
                GyrosCopeLottieHelper gyrosHelper = this.mGyrosCopeLottie;
                if (gyrosHelper != null) {
                    gyrosHelper.registerGyrTop(mActivity);
                }
            }
        } else {//暂停动画
            // The pause path pauses both layers and unregisters the gyroscope whatever the current
            // state.
            if (mGyrosCopeLottie != null && mLottieBgHelper != null) {
                mLottieBgHelper.pauseAnimation();
            }
            if (mGyrosCopeLottie != null) {
                mGyrosCopeLottie.pauseAnimation();
            }
            GyrosCopeLottieHelper gyrosHelper = this.mGyrosCopeLottie;
            if (gyrosHelper != null) {
                gyrosHelper.unregisterGyrTop(mActivity);
            }

        }
    }

    /**
     * Substring match, e.g. any key containing "heavy_rain" lets the upper layer resume; an empty
     * key gives false.
     */
    private boolean isContinTopLottie() {
        if (TextUtils.isEmpty(mLowerSkycon)) {
            return false;
        }
        return mLowerSkycon.contains("clear_day") || mLowerSkycon.contains("heavy_rain") || mLowerSkycon.contains("storm_rain");
    }

    /**
     * 退出程序
     */
    public void onDestroy() {
        if (mLottieBgHelper != null) {
            mLottieBgHelper.clearAnimation();
        }
        if (mGyrosCopeLottie != null) {
            mGyrosCopeLottie.clearAnimation();
        }
    }

    /**
     * 返回当前界面
     */
    public void onResume() {
        setAnimationStatus(true);
    }

    /**
     * 最小化
     */
    public void onPause() {
        setAnimationStatus(false);
    }

    /**
     * 设置当前的状态
     */
    public void setCurrentState() {
        switch (mCurAnimState) {
            case AnimState.ANIM_STATE_PAUSE: {
                if (mLottieBgHelper != null) {
                    mLottieBgHelper.pauseAnimation();
                }
                if (mGyrosCopeLottie != null) {
                    mGyrosCopeLottie.pauseAnimation();
                }
                GyrosCopeLottieHelper gyrosHelper = this.mGyrosCopeLottie;
                if (gyrosHelper != null) {
                    gyrosHelper.unregisterGyrTop(mActivity);
                }
                break;
            }
            case AnimState.ANIM_STATE_RESUME: {
                if (mLottieBgHelper != null) {
                    if (!TextUtils.isEmpty(mLowerSkycon)) {
                        if (isContinTopLottie()) {
                            mLottieBgHelper.resumeAnimation();
                        }
                    }
                }
                if (mGyrosCopeLottie != null) {
                    mGyrosCopeLottie.resumeAnimation();
                }
                GyrosCopeLottieHelper gyrosHelper = this.mGyrosCopeLottie;
                if (gyrosHelper != null) {
                    gyrosHelper.registerGyrTop(mActivity);
                }
                break;
            }
        }
    }

    /**
     * 动画是什么
     */
    private void animationIs(String skycon) {
        if (TextUtils.isEmpty(skycon)) return;
        switch (skycon.toUpperCase()) {
            case "CLEAR_DAY":
            case "CLOUDY":
            case "PARTLY_CLOUDY_DAY":
            case "PARTLY_CLOUDY_NIGHT":
            case "PARTLY_RAIN":
            case "LIGHT_HAZE"://雾霾
            case "MODERATE_HAZE"://雾霾
            case "HEAVY_HAZE"://雾霾
            case "LIGHT_RAIN"://小雨
            case "MODERATE_RAIN"://中雨
            case "HEAVY_RAIN"://暴雨
            case "STORM_RAIN"://暴雨 加 有闪电
            case "THUNDER_SHOWER"://雷
            case "LIGHT_SNOW"://小雪
            case "MODERATE_SNOW"://中雪
            case "HEAVY_SNOW"://大雪
            case "STORM_SNOW"://大雪 加 有闪电
            case "HAIL"://冰雹
            case "WIND"://大风
            case "FOG"://雾
            case "RAIN"://雨
            case "SLEET"://雨夹雪
                lottieView.setIsSun(1);
                break;
            case "CLEAR_NIGHT":
                lottieView.setIsSun(2);
                break;
            default:
                lottieView.setIsSun(0);
                break;
        }

    }

    /**
     * Receives the colour resolved by WeatherUtils.getTitleBarColor on every background update.
     */
    public interface OnUpdateAnimationListener {
        void setTitleBarColorState(int color);
    }
}
