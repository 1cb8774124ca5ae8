/*
 * View model tied to NewsRepository, adding nothing to BaseViewModel.
 */
package cn.garsano.android.weather.news

import cn.garsano.android.weather.base.viewmodel.BaseViewModel

class NewsViewModel : BaseViewModel<NewsRepository>() {
}
