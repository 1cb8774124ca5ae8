package cn.garsano.android.weather.common.navigation

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * The main screen's nav host. Its fragment destinations are hidden, not replaced, when another
 * one opens on top, so a tab kept on the back stack keeps its view (HomeFragment registers with
 * EventBus in initView and could not build its view a second time).
 */
class NavHostFragment : androidx.navigation.fragment.NavHostFragment() {
    override fun onCreateNavHostController(navHostController: NavHostController) {
        super.onCreateNavHostController(navHostController)
        navHostController.navigatorProvider.addNavigator(
            KeepStateNavigator(requireContext(), childFragmentManager, id)
        )
    }
}

/**
 * Adds each destination's fragment once, tagged with its back stack entry id, and hides the one
 * below. A hidden fragment is held at STARTED, so it is paused while out of sight. Popping removes
 * the popped fragments and shows the one below again.
 */
@Navigator.Name("fragment")
class KeepStateNavigator(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) : Navigator<FragmentNavigator.Destination>() {
    private val fragments = HashMap<String, Fragment>()

    override fun createDestination() = FragmentNavigator.Destination(this)

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        if (fragmentManager.isStateSaved) return
        for (entry in entries) {
            val transaction = fragmentManager.beginTransaction().setReorderingAllowed(true)
            state.backStack.value.lastOrNull()?.let { fragmentOf(it) }?.let {
                transaction.hide(it).setMaxLifecycle(it, Lifecycle.State.STARTED)
            }
            val fragment = fragmentOf(entry) ?: newFragment(entry).also {
                fragments[entry.id] = it
                transaction.add(containerId, it, entry.id)
            }
            show(transaction, fragment).commit()
            state.push(entry)
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        if (fragmentManager.isStateSaved) return
        val backStack = state.backStack.value
        val index = backStack.indexOf(popUpTo)
        val transaction = fragmentManager.beginTransaction().setReorderingAllowed(true)
        backStack.subList(index, backStack.size).forEach { entry ->
            fragmentOf(entry)?.let { transaction.remove(it) }
            fragments.remove(entry.id)
        }
        backStack.getOrNull(index - 1)?.let { fragmentOf(it) }?.let { show(transaction, it) }
        transaction.commit()
        state.pop(popUpTo, savedState)
    }

    private fun show(transaction: FragmentTransaction, fragment: Fragment): FragmentTransaction =
        transaction.show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            .setPrimaryNavigationFragment(fragment)

    /** After the activity is re-created the fragment manager has restored it under its tag. */
    private fun fragmentOf(entry: NavBackStackEntry): Fragment? =
        fragments[entry.id] ?: fragmentManager.findFragmentByTag(entry.id)

    private fun newFragment(entry: NavBackStackEntry): Fragment {
        val destination = entry.destination as FragmentNavigator.Destination
        return fragmentManager.fragmentFactory.instantiate(context.classLoader, destination.className)
            .apply { arguments = entry.arguments }
    }
}
