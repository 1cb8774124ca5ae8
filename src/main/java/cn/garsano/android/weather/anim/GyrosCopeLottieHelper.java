/*
 * Drives one GyroscopeLottie view. It plays, pauses, resumes and cancels its Lottie animation, and
 * loads compositions either from an app asset or from a JSON file with an image folder on storage.
 * It also registers and unregisters the activity with GyroscopeManager. The view given to the
 * constructor is shared by every method, and most of them check it for null first. The loaders are
 * asynchronous, so the view is only updated later, inside the load listener.
 */
package cn.garsano.android.weather.anim;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import cn.garsano.android.weather.anim.view.gyroscope.GyroscopeLottie;
import cn.garsano.android.weather.anim.view.gyroscope.GyroscopeManager;
import cn.garsano.android.weather.common.util.Log;
import cn.garsano.android.weather.common.util.MmkvUtil;
import cn.garsano.android.weather.module.app.MainApp;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.OnCompositionLoadedListener;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class GyrosCopeLottieHelper {
    private final String TAG = "GyrosCopeLottieHelper";

    private GyroscopeLottie mLottieView;

    public GyrosCopeLottieHelper(GyroscopeLottie mLottieView) {
        this.mLottieView = mLottieView;
    }


    /**
     * Starts only when the view is not already running, so calling it during playback does not
     * restart from the beginning. The view is made visible in the same step.
     */
    public void playAnimation() {
        if (null != mLottieView && !mLottieView.isAnimating()) {
            mLottieView.playAnimation();
            mLottieView.setVisibility(View.VISIBLE);
        }
    }

    public void resumeAnimation() {
        if (null != mLottieView && !mLottieView.isAnimating()) {
            mLottieView.resumeAnimation();
            mLottieView.setVisibility(View.VISIBLE);
        }
    }

    public void pauseAnimation() {

        if (isAnimating()) {
            mLottieView.pauseAnimation();
        }
    }

    /**
     * Cancels and hides only when isAnimating() reports true; otherwise the view keeps its state
     * and visibility.
     */
    public void cancelAnimation() {

        if (isAnimating()) {
            mLottieView.cancelAnimation();
            mLottieView.setVisibility(View.INVISIBLE);
        }

    }

    public void clearAnimation() {

        if (null != mLottieView) {
            mLottieView.clearAnimation();
        }
    }

    /**
     * Returns at once when there is no view, so no asset is loaded for nothing.
     */
    public void start(Context context, int[] marginPixs, String assetName) {

        if (null == mLottieView) {
            return;
        }

        try {
            // fromAsset loads the asset asynchronously and hands the result to the listener. The
            // outer catches only see errors raised while starting the load. That includes
            // OutOfMemoryError, which is an Error and not covered by catch (Exception).
            LottieCompositionFactory.fromAsset(context, assetName)
                    .addListener(new LottieListener<LottieComposition>() {
                        @Override
                        public void onResult(LottieComposition lottieComposition) {
                            if (null != lottieComposition) {
                                if (null != mLottieView) {

                                    try {
                                        // Cancelling and clearing first stops the old animation
                                        // before setComposition swaps it out. Progress 0 makes
                                        // playback begin at the first frame. A failure here is
                                        // printed, and the view keeps whatever state it had
                                        // reached.
                                        mLottieView.cancelAnimation();
                                        mLottieView.clearAnimation();
                                        mLottieView.setComposition(lottieComposition);
                                        mLottieView.setProgress(0);
                                        mLottieView.playAnimation();


                                        mLottieView.setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }


                                }
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError m) {
            m.printStackTrace();
        }

    }


    /**
     * Null-safe, so pauseAnimation and cancelAnimation need no separate null test.
     */
    public boolean isAnimating() {

        return mLottieView != null && mLottieView.isAnimating();
    }

    //注册重力感应器
    public void registerGyrTop(Activity activity) {

        // Registration is skipped in visitor mode, when the activity is already registered, or
        // when MainApp reports the app in the background. Only after all three checks pass is the
        // activity registered. Exceptions are logged and printed, not rethrown.
        if (MmkvUtil.isVisitorMode()) {
            return;
        }
        if (isRegister(activity)) return;
        if (MainApp.instance.isBackground()) return;
        try {
            GyroscopeManager.getInstance().register(activity);
        } catch (RuntimeException ex) {
            Log.e(TAG, "GyrosCopeLottieHelper->registerGyrTop():" + ex.getMessage());
            ex.printStackTrace();
        } catch (Exception e) {
            Log.e(TAG, "GyrosCopeLottieHelper->registerGyrTop():" + e.getMessage());
            e.printStackTrace();
        }
    }

    //取消注册重力感应器
    public void unregisterGyrTop(Activity activity) {
        // Unregisters with no preconditions. Any exception from GyroscopeManager is logged and
        // swallowed, so the caller's teardown continues.
        try {
            GyroscopeManager.getInstance().unregister(activity);
        } catch (RuntimeException ex) {
            Log.e(TAG, "GyrosCopeLottieHelper->unregisterGyrTop():" + ex.getMessage());
            ex.printStackTrace();
        } catch (Exception e) {
            Log.e(TAG, "GyrosCopeLottieHelper->unregisterGyrTop():" + e.getMessage());
            e.printStackTrace();
        }
    }

    public boolean isRegister(Activity activity) {
        return GyroscopeManager.getInstance().isRegister(activity);
    }

    public void showSdcardLottieEffects(String image_json_path, final String base_path) {

        JSONObject json_size;
        try {

            // readLine drops line breaks, which JSON tolerates between tokens. The joined text is
            // then parsed, so malformed input fails with JSONException before the view is touched.
            BufferedReader reader = new BufferedReader(new FileReader(image_json_path));
            StringBuilder sb_json_data = new StringBuilder();
            String line;

            try {
                while (null != (line = reader.readLine())) {
                    sb_json_data.append(line);
                }
            } finally {
                // Closing in finally releases the file even when readLine throws. The IOException
                // still reaches the outer catch.
                reader.close();
            }

            json_size = new JSONObject(sb_json_data.toString());
            // The delegate is set before the composition loads, so Lottie asks it for the
            // composition's images. base_path is joined directly to the asset's file name, so it
            // needs its own trailing separator, e.g. "/images/" + "img_0.png".
            mLottieView.setImageAssetDelegate(new ImageAssetDelegate() {
                @Override
                public Bitmap fetchBitmap(LottieImageAsset asset) {

                    Log.e("dongGy", "设置图片");
                    Bitmap bit = null;
                        FileInputStream is = null;

                        try {
                            is = new FileInputStream(base_path + asset.getFileName());
                            bit = BitmapFactory.decodeStream(is);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            bit = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                        } finally {
                            try {
                                // Together with the catch above, a missing file or one that
                                // decodeStream cannot decode (it then returns null) yields a 1×1
                                // ALPHA_8 bitmap instead of null.
                                if (bit == null) {
                                    bit = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);

                                }
                                if (is != null) {
                                    is.close();
                                }
                            } catch (IOException ignored) {

                            }
                        }

                    return bit;
                }
            });

            // The parsed object is passed on as it is; starPaly turns it back into a string for
            // Lottie.
            starPaly(json_size);

        } catch (final FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {

            e.printStackTrace();
        }


    }

    /**
     * 开始绘制
     */
    private void starPaly(JSONObject jsonObject) {

        // Loads asynchronously from the re-serialised JSON, and a null result is ignored. Unlike
        // start(), the old animation is not cancelled first. Playback begins at progress 0.1, a
        // tenth of the way through, not at 0.
        LottieComposition.Factory.fromJsonString(String.valueOf(jsonObject), new OnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(LottieComposition composition) {
                if (null == composition) {
                    return;
                }

                Log.e("dongGy", "开始播放");
                mLottieView.clearAnimation();

                mLottieView.setComposition(composition);
                //设置播放进度
                mLottieView.setProgress(0.1f);
                mLottieView.playAnimation();


                mLottieView.setVisibility(View.VISIBLE);
            }
        });
    }
}
