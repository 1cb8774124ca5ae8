/*
 * Runs RoomHelper's look-ups against the bundled city database on Dispatchers.IO inside
 * runBlocking. It checks a look-up by code for a hit and a miss, a name search whose result
 * carries its parent chain up to the province, a children-by-parent query and the province list.
 */
package cn.garsano.android.weather.common

import cn.garsano.android.weather.base.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** City look-ups by code, name and parent read the city database shipped in the assets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RoomHelperTest {

    @Test
    fun looksUpCitiesByCodeNameAndParent() = runBlocking(Dispatchers.IO) {
        val haidian = RoomHelper.queryCityGeoByCode(110108)!!
        assertEquals("海淀区", haidian.name)
        assertEquals("116.310316", haidian.lng)
        assertEquals("39.956074", haidian.lat)
        // An unknown code yields null rather than an error.
        assertNull(RoomHelper.queryCityGeoByCode(1))

        // The search by the letters hdq may return several rows, so single picks the one with
        // Haidian's code and fails if there is none or more than one.
        val found = RoomHelper.queryCityByName("hdq")!!.single { it.areaCode == 110108 }
        assertEquals("海淀区", found.name)
        // The chain runs from district 110108 to city 110100 to province 110000, whose parent is
        // null.
        assertEquals(110100, found.parent!!.areaCode)
        assertEquals(110000, found.parent!!.parent!!.areaCode)
        assertNull(found.parent!!.parent!!.parent)

        val districts = RoomHelper.queryCityByParentCode(110100)!!
        assertTrue(districts.all { it.parentCode == 110100 && it.level == 2 })
        // Comparing with the sorted codes checks that the rows come back in ascending code order.
        assertEquals(districts.map { it.areaCode }.sorted(), districts.map { it.areaCode })
        assertTrue(districts.any { it.name == "海淀区" })

        assertTrue(RoomHelper.queryAllProvince()!!.any { it.areaCode == 110000 && it.name == "北京市" })
    }
}
