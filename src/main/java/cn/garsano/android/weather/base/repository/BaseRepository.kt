package cn.garsano.android.weather.base.repository

/**
 * Base of every repository a BaseViewModel builds from its type argument.
 */
open class BaseRepository
