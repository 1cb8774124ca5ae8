package cn.garsano.android.weather.module.lifeindex

/**
 * 生活指数类型
 */
enum class IndexType {

    /**
     * 运动
     */
    SPORT,

    /**
     * 洗车
     */
    CAR,

    /**
     * 穿衣
     */
    DRESSING,

    /**
     * 紫外线
     */
    UV,

    /**
     * 舒适度
     */
    COMFORT,

    /**
     * 感冒
     */
    COLD

}
