/*
 * Drives WithdrawActivity with two signed days stored in the red-packet MMKV store. Small
 * withdrawals are gated by the number of signed days, and the large tiers by the running total. A
 * successful withdrawal is marked selected and is remembered, since a fresh instance of the screen
 * shows it as taken.
 */
package cn.garsano.android.weather.module.redpacket

import android.widget.ProgressBar
import android.widget.TextView
import cn.garsano.android.weather.R
import cn.garsano.android.weather.module.redpacket.activity.WithdrawActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Withdrawals by sign days and against the total (3000 cents to start). */
@RunWith(RobolectricTestRunner::class)
class WithdrawActivityTest {

    @Test
    fun signDaysUnlockSmallWithdrawalsAndTheTotalBoundsTheLargeOnes() {
        MMKV.mmkvWithID("jy_red_pack_mkv", MMKV.MULTI_PROCESS_MODE)
            .encode("jy_red_pack_sign_rec", setOf("20240101", "20240102"))
        val screen = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()

        val second = screen.findViewById<TextView>(R.id.tvWithDraw2)
        // Two signed days meet this option's requirement, so it succeeds and is selected.
        second.performClick()
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast())
        assertTrue(second.isSelected)
        val third = screen.findViewById<TextView>(R.id.tvWithDraw3)
        // This option needs three days, so it is refused and stays unselected.
        third.performClick()
        assertEquals("需要完成3天打卡任务", ShadowToast.getTextOfLatestToast())
        assertFalse(third.isSelected)

        // 30 元 against the 300 元 tier
        screen.findViewById<TextView>(R.id.tv300).performClick()
        // The withdraw button checks the total against the chosen tier and refuses.
        screen.findViewById<TextView>(R.id.tvWithDraw).performClick()
        assertEquals("未满足提现条件", ShadowToast.getTextOfLatestToast())
        val bar = screen.findViewById<ProgressBar>(R.id.pbWithdrawBtn)
        // The bar counts whole 元: the 3000-cent total reads 30, and the tier's maximum is 300.
        assertEquals(30, bar.progress)
        assertEquals(300, bar.max)

        // the claimed withdrawal shows as claimed when the screen opens again
        val again = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        // A new instance reads the claim back from storage.
        assertEquals("已提现", again.findViewById<TextView>(R.id.tvWithDraw2).text)
    }
}
