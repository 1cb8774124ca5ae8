/*
 * Checks DairyMMkv's stored diary entries through its put, list and delete calls. The entry helper
 * builds each one. Four puts at times 1000, 1000, 2000 and 3000 must leave two entries: the second
 * put at 1000 replaces the first, and the entry with a null mood is not kept. Deleting the entry
 * at 1000 then leaves only the noon entry.
 */
package cn.garsano.android.weather.module.dairy

import cn.garsano.android.weather.R
import cn.garsano.android.weather.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DairyMMkvTest {

    /**
     * Every entry gets the same single family tag; only time, mood and text vary between them.
     */
    private fun entry(time: Long, mood: DairyMotion?, text: String) = DairyData().apply {
        this.time = time
        emotion = mood
        dairyStr = text
        tags = arrayListOf(DairyTag("家庭", R.mipmap.dairy_tag_family_normal))
    }

    /** One entry per time key: a later save at the same time replaces it; one without a mood is not kept. */
    @Test
    fun entriesAreKeptPerTimeKey() {
        DairyMMkv.putDairy(entry(1_000L, DairyMotion.GOOD, "morning"))
        DairyMMkv.putDairy(entry(1_000L, DairyMotion.BAD, "morning, again"))
        DairyMMkv.putDairy(entry(2_000L, DairyMotion.NORMAL, "noon"))
        DairyMMkv.putDairy(entry(3_000L, null, "no mood"))

        val byTime = DairyMMkv.getDairyList().associateBy { it.time }
        assertEquals(setOf(1_000L, 2_000L), byTime.keys)
        assertEquals("morning, again", byTime[1_000L]!!.dairyStr)
        assertEquals(DairyMotion.BAD, byTime[1_000L]!!.emotion)
        // Tags survive the save and read: the stored entry holds one tag, with its desc intact.
        assertEquals("家庭", byTime[2_000L]!!.tags!!.single().desc)

        // The entry passed to delete is the one read back from storage, not the object that was
        // put.
        DairyMMkv.deleteDairy(byTime[1_000L]!!)
        assertEquals(listOf("noon"), DairyMMkv.getDairyList().map { it.dairyStr })
    }
}
