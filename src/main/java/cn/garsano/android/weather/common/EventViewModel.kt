package cn.garsano.android.weather.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * App-scoped events between screens (see getEventViewModel): a place, chosen place or city was
 * added, or the current place changed. Plain LiveData, so a new observer sees the last value.
 */
class EventViewModel : ViewModel() {
    val addPlace = MutableLiveData<Boolean>()
    val addChoosePlace = MutableLiveData<Boolean>()
    val addCity = MutableLiveData<Boolean>()
    val changeCurrentPlace = MutableLiveData<Boolean>()
}
