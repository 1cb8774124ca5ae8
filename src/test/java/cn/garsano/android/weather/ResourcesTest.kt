/*
 * Checks resources against the app's own source text. Every R.layout name in src/main/java must
 * inflate under the app theme, through its generated binding class when one exists. Every R.id
 * that names an action or a Fragment must resolve in the main navigation graph, and each node of
 * that graph must be a fragment class. The sources are read from disk relative to the working
 * directory.
 */
package cn.garsano.android.weather

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import cn.garsano.android.weather.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The resources the code names: every layout inflates (through its binding class, which looks up its views), and the graph holds every destination and action. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ResourcesTest {

    /**
     * The whole source tree is joined into one string and scanned with regexes, so names that
     * appear in comments count too.
     */
    private val sources = File("src/main/java").walk().filter { it.extension == "kt" || it.extension == "java" }
        .map { it.readText() }.joinToString("\n")

    @Test
    fun everyLayoutInflatesUnderTheAppTheme() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get()
        activity.setTheme(R.style.AppTheme)
        controller.create() // created, not started: the fragments a layout names start no work
        val inflater = LayoutInflater.from(activity)
        val names = Regex("""R\.layout\.(\w+)""").findAll(sources).map { it.groupValues[1] }.toSortedSet()
        val failed = names.mapNotNull { name ->
            try {
                val id = R.layout::class.java.getField(name).getInt(null)
                // Derives the binding name from the layout name, e.g. fragment_calendar_new
                // becomes FragmentCalendarNewBinding.
                val binding = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
                val type = try {
                    Class.forName("cn.garsano.android.weather.databinding.$binding")
                } catch (e: ClassNotFoundException) {
                    null
                }
                val parent = FrameLayout(activity)
                if (type == null) {
                    inflater.inflate(id, parent, false)
                } else {
                    val made = type.getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java,
                        Boolean::class.javaPrimitiveType).invoke(null, inflater, parent, false)
                    // A generated subclass whose name ends in Impl is accepted by stripping that
                    // suffix before comparing.
                    assertEquals(binding, made!!.javaClass.simpleName.removeSuffix("Impl"))
                }
                // null marks success. Any throwable, a missing R.layout field or a failed
                // assertion included, becomes a line naming the layout and its cause, so one run
                // lists every failure.
                null
            } catch (e: Throwable) {
                "$name: ${(e.cause ?: e)}"
            }
        }
        // Keeps the empty-failure check from passing when the path or the regex finds almost
        // nothing.
        assertTrue(names.size > 100)
        assertEquals(emptyList<String>(), failed)
    }

    @Test
    fun graphHoldsEveryDestinationAndActionTheCodeNames() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        val provider = NavigatorProvider().apply {
            addNavigator(androidx.navigation.NavGraphNavigator(this))
            // Graph and fragment navigators are enough to inflate the graph without hosting it.
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
        }
        val graph = NavInflater(activity, provider).inflate(R.navigation.main_navigation)
        assertEquals(R.id.homeFragment, graph.startDestinationId)
        val nodes = graph.toList()
        nodes.forEach {
            // Each top-level node is cast to a fragment destination, so a nested graph or another
            // destination kind fails with a cast error.
            val fragment = Class.forName((it as FragmentNavigator.Destination).className)
            assertTrue(it.className, Fragment::class.java.isAssignableFrom(fragment))
        }

        fun id(name: String) = R.id::class.java.getField(name).getInt(null)
        val named = Regex("""R\.id\.(\w+)""").findAll(sources).map { it.groupValues[1] }.toSortedSet()
        // Each action id is searched on every top-level node, and the action's target must be a
        // node of the graph.
        named.filter { it.startsWith("action_") }.forEach { name ->
            val action = nodes.firstNotNullOfOrNull { it.getAction(id(name)) }
            assertTrue(name, action != null && graph.findNode(action.destinationId) != null)
        }
        // The remaining ids ending in Fragment are taken as destination ids, e.g.
        // R.id.homeFragment.
        named.filter { !it.startsWith("action_") && it.endsWith("Fragment") }.forEach { name ->
            assertTrue(name, graph.findNode(id(name)) != null)
        }
    }

    private fun NavGraph.toList() = iterator().asSequence().toList()
}
