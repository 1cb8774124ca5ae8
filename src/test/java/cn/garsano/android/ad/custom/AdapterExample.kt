package cn.garsano.android.ad.custom

import android.app.Activity
import android.os.Looper
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Does the mediation SDK's part for one custom adapter, inside the app: creates the class named by
 * -Dadapter by its name and no-arg constructor, initialises its network with the init loader of the
 * adapter's package (or -Dinit=fq.Class), asks it to load one slot (-Dslot, -DadapterJson) and
 * prints what the adapter handed back to the mediation base classes.
 * Run: mvn -B test -Dtest=AdapterExample -Dadapter=cn.garsano.android.ad.custom.kuaishou.KsCustomerSplash
 *      [-Dslot=1000001] [-DappId=... -DappKey=...]  (not part of the plain test run).
 */
@RunWith(RobolectricTestRunner::class)
class AdapterExample {

    @Test
    fun run() {
        val name = System.getProperty("adapter")
        if (name == null) {
            println("name an adapter class: -Dadapter=fully.qualified.Class")
            return
        }
        val adapter = Class.forName(name).getDeclaredConstructor().newInstance()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        val initClass = System.getProperty("init")?.let { Class.forName(it) } ?: initLoaderBeside(adapter.javaClass)
        val init = if (adapter is MediationCustomInitLoader) adapter
            else initClass?.getDeclaredConstructor()?.newInstance() as MediationCustomInitLoader?
        if (init == null) {
            println("init: no init loader in ${adapter.javaClass.`package`.name}")
        } else {
            val config = MediationCustomInitConfig(System.getProperty("appId", "1000"), System.getProperty("appKey", "key"))
            init.initializeADN(activity.applicationContext, config, HashMap())
            await { init.isInit }
            println("init: ${init.javaClass.name} isInit=${init.isInit} sdk=${init.networkSdkVersion}")
        }

        if (adapter !is MediationCustomLoader) return
        val slotId = System.getProperty("slot", "1000001")
        val slot = AdSlot.Builder().setCodeId(slotId).setImageAcceptedSize(1080, 1920)
            .setExpressViewAcceptedSize(360f, 0f).build()
        adapter.load(activity, slot, MediationCustomServiceConfig(slotId, System.getProperty("adapterJson")))
        await { adapter.reports.isNotEmpty() }
        println("load ${adapter.javaClass.name} slot $slotId handed back:")
        adapter.reports.forEach { println("  $it") }
        if (adapter is MediationCustomNativeLoader) adapter.ads.forEach { println("  ad: $it") }
    }

    /** The mediation SDK is told each network's init class; here it is the one in the adapter's package. */
    private fun initLoaderBeside(type: Class<*>): Class<*>? {
        val pkg = type.`package`.name
        val dir = type.classLoader.getResource(pkg.replace('.', '/'))?.takeIf { it.protocol == "file" } ?: return null
        return File(dir.toURI()).list().orEmpty().sorted()
            .filter { it.endsWith(".class") && '$' !in it }
            .map { Class.forName(pkg + "." + it.removeSuffix(".class")) }
            .firstOrNull { MediationCustomInitLoader::class.java.isAssignableFrom(it) }
    }

    /** Runs the main looper while the network answers on its own threads (at most 5 s). */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
