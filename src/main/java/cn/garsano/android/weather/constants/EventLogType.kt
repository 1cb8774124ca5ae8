package cn.garsano.android.weather.constants

/**
 * Each constant has an explicit value, so reordering constants does not change the number it
 * carries.
 */
enum class EventLogType(val value: Int) {
    FIRST_OPEN(0),  // 首次打开
    ACTIVE(1),   // 非首次打开
    SEC_STAY(2),  // 停留时间
    ACTIVE_REAL(3)  // 真实的激活
}
