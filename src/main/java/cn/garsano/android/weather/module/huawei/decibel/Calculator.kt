package cn.garsano.android.weather.module.huawei.decibel

/**
 * The level the decibel meter shows. Each reading moves it a fifth of the way towards the new
 * value, so the 100 ms polls do not make it jump; the first reading is taken as it is.
 */
object Calculator {
    var dbCount = 0f
        private set
    private var started = false

    fun setDbCount(db: Float) {
        dbCount = if (started) dbCount + (db - dbCount) * 0.2f else db
        started = true
    }
}
