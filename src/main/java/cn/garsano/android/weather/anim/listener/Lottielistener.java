package cn.garsano.android.weather.anim.listener;

/**
 * Lottie相关回调
 */
public interface Lottielistener {


    /**
     * 动画播放结束回调
     */
    default void onAnimationEnd() {

    }
}
