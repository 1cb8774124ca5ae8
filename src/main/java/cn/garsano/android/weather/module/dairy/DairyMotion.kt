/*
 * Maps each of five mood levels, stored as an int from 0 to 4, to an icon, a display name and a
 * tint color resource. Every lookup matches on that int, and VERY_GOOD (0) is reached only through
 * the else branch.
 */
package cn.garsano.android.weather.module.dairy

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import cn.garsano.android.weather.R

enum class DairyMotion(private val value: Int) {

    VERY_GOOD(0),
    GOOD(1),
    NORMAL(2),
    BAD(3),
    VERY_BAD(4);

    /**
     * The int is what moves between screens. The list screen, for example, puts it into a Bundle
     * under "emotion".
     */
    fun getValue(): Int {
        return value
    }

    /**
     * 获得当前状态的图标
     * @return 图标
     */
    @DrawableRes
    fun getImgRes(): Int {
        // Value 0 falls to else. A new entry needs a branch here and in the other two lookups, or
        // it silently shows the VERY_GOOD resources.
        return when (value) {
            GOOD.value -> R.mipmap.emotion_good_white
            NORMAL.value -> R.mipmap.emotion_normal_white
            BAD.value -> R.mipmap.emotion_bad_white
            VERY_BAD.value -> R.mipmap.emotion_very_bad_white
            else -> R.mipmap.emotion_very_good_white
        }
    }

    /**
     * 获得状态名称
     */
    fun getName(): String {
        return when (value) {
            GOOD.value -> "开心"
            NORMAL.value -> "一般"
            BAD.value -> "不爽"
            VERY_BAD.value -> "超烂"
            else -> "超爽"
        }
    }

    /**
     * 获得当前状态着色
     */
    @ColorRes
    fun getTintColor(): Int {
        return when (value) {
            GOOD.value -> R.color.dairy_emotion_g
            NORMAL.value -> R.color.dairy_emotion_n
            BAD.value -> R.color.dairy_emotion_b
            VERY_BAD.value -> R.color.dairy_emotion_vb
            else -> R.color.dairy_emotion_vg
        }
    }

}
