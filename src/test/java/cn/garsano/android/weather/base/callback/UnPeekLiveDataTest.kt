/*
 * Checks UnPeekLiveData under Robolectric: a value set before an observer subscribes is not
 * delivered to it, later values reach every registered observer in order, and removeObserver stops
 * delivery. Both tests use observeForever, so no lifecycle owner is needed.
 */
package cn.garsano.android.weather.base.callback

import androidx.lifecycle.Observer
import org.robolectric.annotation.Config
import cn.garsano.android.weather.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A new observer is not handed the value set before it subscribed, only the ones after. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class UnPeekLiveDataTest {

    @Test
    fun doesNotReplayToANewObserver() {
        val data = UnPeekLiveData<Int>()
        val early = mutableListOf<Int>()
        data.observeForever { early.add(it) }
        data.value = 1

        val late = mutableListOf<Int>()
        data.observeForever { late.add(it) }
        // Plain LiveData would hand the stored 1 to this observer at once, so an empty list shows
        // that the replay is suppressed.
        assertEquals(listOf<Int>(), late)

        data.value = 2
        assertEquals(listOf(1, 2), early)
        assertEquals(listOf(2), late)
        // Suppressing the replay does not hide the stored value: value still reads the latest one.
        assertEquals(2, data.value)
    }

    @Test
    fun anObserverRemovedAfterObserveForeverHearsNoMore() {
        val data = UnPeekLiveData<Int>()
        val got = mutableListOf<Int>()
        val observer = Observer<Int> { got.add(it) }
        data.observeForever(observer)
        data.value = 1
        data.removeObserver(observer)
        data.value = 2
        assertEquals(listOf(1), got)
    }
}
