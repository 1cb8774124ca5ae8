/*
 * Saves two SelectedCity values through CityHelper and loads them back inside runBlocking. The
 * first assertion expects nothing stored yet, so the test relies on the fresh storage Robolectric
 * gives each run.
 */
package cn.garsano.android.weather.common

import org.robolectric.annotation.Config
import cn.garsano.android.weather.base.BaseApplication
import cn.garsano.android.weather.model.SelectedCity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The selected cities outlive the process: what is saved is what the next start loads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CityHelperTest {

    @Test
    fun keepsAndRestoresTheSelectedCitiesInOrder() = runBlocking {
        // Empty storage loads as an empty list, not as null.
        assertEquals(emptyList<SelectedCity>(), CityHelper.loadSelectedCities())
        val located = SelectedCity(isLocation = true, adCode = "110108", province = "北京市", city = "北京市",
            district = "海淀区", lng = "116.310316", lat = "39.956074", address = "海淀区")
        val added = SelectedCity(isLocation = false, adCode = "310101", province = "上海市", city = "上海市",
            district = "黄浦区", lng = "121.490317", lat = "31.222771", address = "黄浦区")
        CityHelper.saveSelectedCities(arrayListOf(located, added))

        val restored = CityHelper.loadSelectedCities()
        // The restored objects are new instances, so this passes only through value equality, and
        // it also checks the order.
        assertEquals(listOf(located, added), restored)
        // Spot checks that a boolean and a coordinate string survive the round trip.
        assertEquals(true, restored[0].isLocation)
        assertEquals("121.490317", restored[1].lng)
    }
}
