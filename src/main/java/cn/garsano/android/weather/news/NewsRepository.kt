/*
 * Repository for the news screen; it adds nothing to BaseRepository.
 */
package cn.garsano.android.weather.news

import cn.garsano.android.weather.base.repository.BaseRepository

class NewsRepository :BaseRepository(){
}
