/*
 * Robolectric tests that drive custom ad adapters and an init loader under the app's
 * BaseApplication. They check, through each loader's reports list, which calls it made back into
 * the mediation base: failed loads with their codes, bids carrying the configured price, and
 * destroys before any load. Loads answer on other threads, so every load check goes through
 * reportsOf, which pumps the main looper until a report appears or five seconds pass.
 */
package cn.garsano.android.ad.custom

import android.app.Activity
import android.os.Looper
import cn.garsano.android.ad.custom.beizi.BeiziCustomerInterstitial
import cn.garsano.android.ad.custom.beizibidding.BzCustomerInterstitial
import cn.garsano.android.ad.custom.kuaishou.KsCustomerNative
import cn.garsano.android.ad.custom.kuaishou.KsCustomerSplash
import cn.garsano.android.ad.custom.oneway.OnewayCustomerSplash
import cn.garsano.android.weather.base.BaseApplication
import cn.synovan.adapter.tsadn.TSInterstitialFullLoader
import cn.synovan.adapter.tsadn.TSSplashLoader
import cn.synovan.adapter.youtui.YTInterstitialLoader
import com.alliance.ssp.ad.api.SAAllianceAdSdk
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.kwad.sdk.api.KsAdSDK
import com.xy.adn.gromore.XyInit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The custom adapters, driven as the mediation SDK drives them: what each hands back to its base. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CustomAdaptersTest {

    /**
     * One slot is shared by all tests and sets only the accepted image size. The slot id each
     * adapter uses comes from its MediationCustomServiceConfig instead.
     */
    private val slot = AdSlot.Builder().setImageAcceptedSize(1080, 1920).build()

    @Test
    fun initLoaderStartsTheXySdkAndReportsSuccess() {
        val init = XyInit()

        init.initializeADN(RuntimeEnvironment.getApplication(), MediationCustomInitConfig("1000", "key"), HashMap())

        // Checked right after initializeADN with no waiting, so the init must report success
        // synchronously.
        assertTrue(init.isInit)
    }

    @Test
    fun splashNoFillIsALoadErrorCarryingTheNetworkCode() {
        val splash = KsCustomerSplash()

        splash.load(RuntimeEnvironment.getApplication(), slot, MediationCustomServiceConfig("1001", null))

        // The splash failure carries two codes, the generic load error and the network's no-fill,
        // and names the slot id in its message. The string is compared character for character,
        // spacing included.
        assertEquals(listOf("callLoadFail(${Const.LOAD_ERROR}, ${KsAdSDK.NO_FILL} ,no fill for posId 1001)"),
            reportsOf(splash))
    }

    @Test
    fun interstitialNoFillHandsOnTheNetworkError() {
        // This adapter gets a started Activity; the other loads here get the application context.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val interstitial = YTInterstitialLoader()

        interstitial.load(activity, slot, MediationCustomServiceConfig("yt-1", null))

        assertEquals(listOf("callLoadFail(${SAAllianceAdSdk.NO_FILL}, no fill for yt-1)"), reportsOf(interstitial))
    }

    @Test
    fun nativeNoFillHandsOnTheNetworkErrorAndNoAd() {
        val native = KsCustomerNative()

        native.load(RuntimeEnvironment.getApplication(), slot, MediationCustomServiceConfig("1002", null))

        assertEquals(listOf("callLoadFail(${KsAdSDK.NO_FILL}, no fill for posId 1002)"), reportsOf(native))
        assertTrue(native.ads.isEmpty())
    }

    @Test
    fun nativeWithASlotIdThatIsNoNumberFailsItsLoad() {
        val native = KsCustomerNative()

        native.load(RuntimeEnvironment.getApplication(), slot, MediationCustomServiceConfig("abc", null))

        // A slot id that can't be read as a number is reported as the generic load error with the
        // message "invalid slot id" and no network code.
        assertEquals(listOf("callLoadFail(${Const.LOAD_ERROR}, invalid slot id)"), reportsOf(native))
    }

    @Test
    fun adsDestroyedBeforeTheirLoadRanCloseQuietly() {
        // Fresh instances that never loaded; the test passes as long as none of the calls throws.
        BeiziCustomerInterstitial().onDestroy()
        BzCustomerInterstitial().onDestroy()
        OnewayCustomerSplash().onDestroy()
    }

    @Test
    fun fullVideoBidsTheConfiguredPrice() {
        val fullVideo = TSInterstitialFullLoader()

        // bid_p in the adapterJson is expected back unchanged as the bid price, 2000.5.
        fullVideo.load(RuntimeEnvironment.getApplication(), slot,
            MediationCustomServiceConfig("1500ab", """{"bid_p": 2000.5, "effective": true}"""))

        assertEquals(listOf("callLoadSuccess(2000.5)"), reportsOf(fullVideo))
    }

    @Test
    fun splashWithASlotIdThatIsNoNumberStillBidsTheConfiguredPrice() {
        val splash = TSSplashLoader()

        // Unlike KsCustomerNative, a non-numeric slot id does not fail this load: the configured
        // bid price is still reported.
        splash.load(RuntimeEnvironment.getApplication(), slot,
            MediationCustomServiceConfig("ab12x", """{"bid_p": 2000.5, "effective": true}"""))

        assertEquals(listOf("callLoadSuccess(2000.5)"), reportsOf(splash))
    }

    /** The networks answer on their own threads; waits (at most 5 s) for the adapter's first report. */
    private fun reportsOf(loader: MediationCustomLoader): List<String> {
        val end = System.currentTimeMillis() + 5_000
        // Each pass runs main-looper tasks due within 50 ms of fake time, then sleeps 20 ms of
        // real time for the network threads. The loop ends at the first report.
        while (loader.reports.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // After the timeout the list is returned as it is, so an adapter that never answered shows
        // up as an empty list in the assertion.
        return loader.reports
    }
}
