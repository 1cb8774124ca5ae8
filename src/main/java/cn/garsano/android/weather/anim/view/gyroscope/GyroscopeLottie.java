package cn.garsano.android.weather.anim.view.gyroscope;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Weather animation that shifts a little against the phone's tilt while GyroscopeManager is
 * registered for its activity.
 */
public class GyroscopeLottie extends LottieAnimationView {
    /** Largest shift, in dp, for a full tilt. */
    private static final float MAX_OFFSET_DP = 16;

    /** 0: unknown weather, no shift; 1: day and precipitation scenes; 2: clear night, half shift. */
    private int mIsSun;

    public GyroscopeLottie(Context context) {
        super(context);
    }

    public GyroscopeLottie(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsSun(int isSun) {
        mIsSun = isSun;
        if (isSun == 0) {
            setTranslationX(0);
            setTranslationY(0);
        }
    }

    public int getIsSun() {
        return mIsSun;
    }

    /**
     * @param tiltX left/right tilt, -1..1
     * @param tiltY forward/back tilt, -1..1
     */
    void onTilt(float tiltX, float tiltY) {
        if (mIsSun == 0) {
            return;
        }
        float max = MAX_OFFSET_DP * getResources().getDisplayMetrics().density * (mIsSun == 2 ? 0.5f : 1f);
        setTranslationX(-tiltX * max);
        setTranslationY(-tiltY * max);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        GyroscopeManager.getInstance().addView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        GyroscopeManager.getInstance().removeView(this);
        super.onDetachedFromWindow();
    }
}
