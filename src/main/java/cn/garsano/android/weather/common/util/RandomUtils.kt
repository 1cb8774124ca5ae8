/*
 * Wraps one shared Kotlin Random for the whole app.
 */
package cn.garsano.android.weather.common.util

/**
 * random generator
 */

object RandomUtils {
    /**
     * The seed is the current time modulo 10000, so it falls in 0 to 9999.
     */
    private val random = kotlin.random.Random(System.currentTimeMillis() % 10000)

    fun nextInt(): Int {
        return random.nextInt()
    }

    fun nextInt(from: Int, to: Int): Int{
        return random.nextInt(from, to)
    }

    fun nextInt(until: Int): Int{
        return random.nextInt(until)
    }
}
