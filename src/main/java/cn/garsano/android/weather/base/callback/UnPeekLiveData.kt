package cn.garsano.android.weather.base.callback

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData that does not replay: an observer gets only the values set after it started observing,
 * never the one that was current when it subscribed.
 */
class UnPeekLiveData<T> : MutableLiveData<T>() {

    /**
     * Counts every value set; each observer remembers the count it has seen.
     */
    private var version = 0

    private val foreverWrappers = mutableMapOf<Observer<in T>, Observer<T>>()

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(foreverWrappers.getOrPut(observer) { wrap(observer) })
    }

    override fun removeObserver(observer: Observer<in T>) {
        val registered: Observer<in T> = foreverWrappers.remove(observer) ?: observer
        super.removeObserver(registered)
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        val startVersion = version
        return Observer { value ->
            if (version > startVersion) {
                observer.onChanged(value)
            }
        }
    }
}
