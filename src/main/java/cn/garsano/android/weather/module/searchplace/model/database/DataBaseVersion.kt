package cn.garsano.android.weather.module.searchplace.model.database

/**
 * Schema version of the shipped city database (assets/database/city4level.db has user_version 1).
 */
const val DATABASE_VERSION_CITY = 1

/**
 * Schema version of the saved-place database.
 */
const val DATABASE_VERSION_PLACE = 1
