/*
 * Animation state codes, numbered 0 to 4 in declaration order, since each one adds one to the
 * previous code.
 */
package cn.garsano.android.weather.constants;

public class AnimState {
    public static final int ANIM_STATE_IDEL = 0;// 空闲->idel

    public static final int ANIM_STATE_PAUSE = ANIM_STATE_IDEL + 1;// 暂停->pause

    public static final int ANIM_STATE_START = ANIM_STATE_PAUSE + 1;// 进行中->start

    public static final int ANIM_STATE_RESUME = ANIM_STATE_START + 1;//恢复->resume

    /**
     * Disabled is 4, the highest code.
     */
    public static final int ANIM_STATE_DISABLE = ANIM_STATE_RESUME + 1;
}
