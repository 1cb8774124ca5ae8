/*
 * Holds one day's entry for one life-index type. At construction it derives the display text and
 * background drawable from the type, title and level.
 */
package cn.garsano.android.weather.module.lifeindex

import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.util.WeatherUtils
import java.util.Date

class LifeIndexDaily(
        type: Enum<IndexType>,
        date: Date,
        title: String,
        level: Int,
) {
    /**
     * 指数类型
     */
    var type: Enum<IndexType>

    /**
     * 日期
     */
    var date: Date

    /**
     * 标题文本
     */
    var title: String

    /**
     * 等级
     */
    var level: Int

    /**
     * 默认/无数据文本
     */
    private var defContent = "暂无数据"

    /**
     * 内容
     */
    var content: String

    /**
     * 内容背景
     */
    var bgRes: Int

    init {
        this.type = type
        this.date = date
        this.title = title
        this.level = level
        // Uses the title as the lookup key in the WeatherUtils map that matches the type; a title
        // absent from that map gets defContent.
        this.content = when (type) {
            IndexType.SPORT -> WeatherUtils.sportMap[title] ?: defContent
            IndexType.CAR -> WeatherUtils.carMap[title] ?: defContent
            IndexType.DRESSING -> WeatherUtils.dressingMap[title] ?: defContent
            IndexType.UV -> WeatherUtils.uvMap[title] ?: defContent
            IndexType.COMFORT -> WeatherUtils.comfortMap[title] ?: defContent
            IndexType.COLD -> WeatherUtils.coldMap[title] ?: defContent
            else -> defContent
        }

        // Levels 1 to 6 map to bg_tv_r6_index_0 to bg_tv_r6_index_5, so level 3 gives
        // bg_tv_r6_index_2. Any other level, including 0, falls back to bg_tv_r6_index_0.
        this.bgRes = when (level) {
            1 -> R.drawable.bg_tv_r6_index_0
            2 -> R.drawable.bg_tv_r6_index_1
            3 -> R.drawable.bg_tv_r6_index_2
            4 -> R.drawable.bg_tv_r6_index_3
            5 -> R.drawable.bg_tv_r6_index_4
            6 -> R.drawable.bg_tv_r6_index_5
            else -> R.drawable.bg_tv_r6_index_0
        }
    }

}
