package cn.garsano.android.weather.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.garsano.android.weather.base.repository.BaseRepository
import cn.garsano.android.weather.base.typeArgument
import cn.garsano.android.weather.common.state.State

/**
 * View model with a load state and the repository named by its type argument. The repository is
 * built with this load state when it takes one, else with no arguments.
 */
open class BaseViewModel<T : BaseRepository> : ViewModel() {

    val loadState by lazy { MutableLiveData<State>() }

    val mRepository: T by lazy { createRepository() }

    @Suppress("UNCHECKED_CAST")
    private fun createRepository(): T {
        val type = typeArgument(javaClass, BaseRepository::class.java)
        return try {
            type.getConstructor(MutableLiveData::class.java).newInstance(loadState)
        } catch (e: NoSuchMethodException) {
            type.getConstructor().newInstance()
        } as T
    }
}
