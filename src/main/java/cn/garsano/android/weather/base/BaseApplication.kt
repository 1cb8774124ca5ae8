package cn.garsano.android.weather.base

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDexApplication

/**
 * Application that owns an app-scoped ViewModelStore: view models taken from
 * getAppViewModelProvider() live as long as the process and are shared by every screen.
 */
open class BaseApplication : MultiDexApplication(), ViewModelStoreOwner {

    private val appViewModelStore = ViewModelStore()

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    fun getAppViewModelProvider(): ViewModelProvider {
        return ViewModelProvider(this)
    }

    override fun onCreate() {
        super.onCreate()
        app = this
    }

    companion object {
        /**
         * The running application, set in onCreate.
         */
        lateinit var app: BaseApplication
            private set
    }
}
