/*
 * Wraps one LottieAnimationView, plus an optional ImageView, behind null-checked calls for
 * playback, visibility, colour filter and image-asset folder. Compositions come from three
 * loaders: a named app asset, a named asset with optional endless repeat, or a JSON file on
 * storage whose images are read from a directory through an ImageAssetDelegate. Each loader hands
 * the composition to a load listener. That listener clears the view, sets the composition, resets
 * progress to 0, plays and shows the view. The end of an animation can be forwarded to a
 * Lottielistener.
 */
package cn.garsano.android.weather.anim;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import cn.garsano.android.weather.anim.listener.Lottielistener;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.OnCompositionLoadedListener;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class LottieHelper {
    private LottieAnimationView mLottieView;
    /**
     * Stays null with the one-argument constructor, and setImageViewVis then does nothing.
     */
    private ImageView imageView = null;

    public LottieHelper(LottieAnimationView mLottieView) {
        this.mLottieView = mLottieView;
    }

    public LottieHelper(LottieAnimationView mLottieView, ImageView imageView) {
        this.mLottieView = mLottieView;
        this.imageView = imageView;
    }

    /**
     * Only starts, and shows the view, when nothing is running, so repeated calls during playback
     * do not restart it.
     */
    public void playAnimation() {
        if (null != this.mLottieView && !this.mLottieView.isAnimating()) {

            mLottieView.playAnimation();
            mLottieView.setVisibility(View.VISIBLE);
        }
    }

    public void resumeAnimation() {
        if (null != this.mLottieView && !this.mLottieView.isAnimating()) {
            mLottieView.resumeAnimation();
            mLottieView.setVisibility(View.VISIBLE);
        }
    }

    public void pauseAnimation() {

        if (this.isAnimating()) {
            mLottieView.pauseAnimation();
        }
    }

    /**
     * Cancels and hides only when isAnimating() reports true; otherwise the view keeps its
     * visibility.
     */
    public void cancelAnimation() {

        if (this.isAnimating()) {
            mLottieView.cancelAnimation();
            mLottieView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Jumps to progress 0, the first frame, without pausing or cancelling.
     */
    public void resetAnimation() {
        if (null != this.mLottieView) {
            mLottieView.setProgress(0);
        }
    }

    public void clearAnimation() {

        if (null != this.mLottieView) {
            mLottieView.clearAnimation();
        }
    }

    public void clearColorFilter() {

        if (null != this.mLottieView) {
            mLottieView.clearColorFilter();
        }
    }

    public void setImageAssetsFolder(String imageAssetsFolder) {

        if (null != this.mLottieView) {
            mLottieView.setImageAssetsFolder(imageAssetsFolder);
        }
    }

    /**
     * flag goes straight to setVisibility, so it takes View.VISIBLE, INVISIBLE or GONE.
     */
    public void setLottieVis(int flag) {
        if (null != this.mLottieView) {
            mLottieView.setVisibility(flag);
        }
    }

    public void setImageViewVis(int flag) {
        if (null != this.imageView) {
            imageView.setVisibility(flag);
        }
    }

    public void addAnimatorListener(final Lottielistener lottielisten) {

        if (null == this.mLottieView) {
            return;
        }
        // Each call adds another listener rather than replacing one, so calling twice delivers
        // onAnimationEnd twice. Only the end event is forwarded; start, cancel and repeat do
        // nothing.
        mLottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (null != lottielisten) {
                    lottielisten.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public void start(Context context, int[] marginPixs, String assetName) {

        if (null == mLottieView) {
            return;
        }

        try {

            // fromAssetFileName loads asynchronously. The outer catches, the one for
            // OutOfMemoryError included, only cover errors raised while starting the load. Errors
            // while applying the composition are caught inside the listener.
            LottieComposition.Factory.fromAssetFileName(context, assetName, new OnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(LottieComposition composition) {
                    if (null != composition) {

                        if (null != mLottieView) {

                            try {
                                mLottieView.clearAnimation();
                                mLottieView.setComposition(composition);
                                // Progress 0 restarts from the first frame. start() leaves the
                                // repeat count as it is, so a count set earlier by startRepeat
                                // still applies.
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
     * Follows the same loading path as start(), but also sets the repeat count.
     * LottieDrawable.INFINITE loops the animation, while 0 plays the composition once with no
     * repeats.
     */
    public void startRepeat(Context context, int[] marginPixs, String assetName, final boolean isRepeat) {

        if (null == mLottieView) {
            return;
        }

        try {

            LottieComposition.Factory.fromAssetFileName(context, assetName, new OnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(LottieComposition composition) {
                    if (null != composition) {

                        if (null != mLottieView) {

                            try {
                                mLottieView.clearAnimation();
                                mLottieView.setComposition(composition);
                                mLottieView.setProgress(0);
                                if (isRepeat)
                                    mLottieView.setRepeatCount(LottieDrawable.INFINITE);
                                else
                                    mLottieView.setRepeatCount(0);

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

    public boolean isAnimating() {
        return mLottieView != null && mLottieView.isAnimating();
    }

    /**
     * Returns the view itself, which is null exactly when the constructor received null.
     */
    public LottieAnimationView getLottie() {

        if (this.mLottieView != null) {
            return this.mLottieView;
        }

        return null;
    }

    public void showSdcardLottieEffects(String image_json_path, final String base_path) {

        JSONObject json_size;
        BufferedReader reader = null;
        try {

            // Reads the whole file into one string and parses it as JSON. A read or parse failure
            // is printed, and the view is left untouched.
            reader = new BufferedReader(new FileReader(image_json_path));
            StringBuilder sb_json_data = new StringBuilder();
            String line;

            while (null != (line = reader.readLine())) {
                sb_json_data.append(line);
            }

            json_size = new JSONObject(sb_json_data.toString());
            // Set before loading, so each image the composition names is fetched from base_path
            // plus the file name. base_path needs a trailing separator, because nothing is
            // inserted between the two parts.
            mLottieView.setImageAssetDelegate(new ImageAssetDelegate() {
                @Override
                public Bitmap fetchBitmap(LottieImageAsset asset) {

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
                            // A missing file, or one that decodeStream cannot decode, ends as a
                            // 1×1 ALPHA_8 bitmap, so Lottie never receives null.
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

            // String.valueOf re-serialises the parsed object. The composition is applied
            // asynchronously and starts at progress 0, unlike the gyroscope loader, which starts
            // at 0.1.
            LottieComposition.Factory.fromJsonString(String.valueOf(json_size), new OnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(LottieComposition composition) {
                    if (null != composition) {

                        if (null != mLottieView) {

                            try {
                                mLottieView.clearAnimation();
                                mLottieView.setComposition(composition);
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

        } catch (final FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {

            e.printStackTrace();
        } finally {
            // The reader is closed here on every path, including a parse failure after reading.
            // Errors on close are ignored.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {

                }
            }
        }


    }
}
