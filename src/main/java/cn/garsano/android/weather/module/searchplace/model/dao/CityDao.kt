/*
 * Room DAO for the city table, a tree in which each row's parentCode points at its parent's
 * areaCode and provinces have parentCode 0. It reads that tree by level, by code, and by text
 * matches on name, full pinyin (py) and pinyin initials (py_pre).
 */
package cn.garsano.android.weather.module.searchplace.model.dao

import androidx.room.Dao
import androidx.room.Query

import cn.garsano.android.weather.model.City

@Dao
interface CityDao {

    /**
     * Returns the direct children of one node, sorted by areaCode.
     */
    @Query("select * from city where parentCode= :parent order by areaCode")
    fun queryCityByParentCode(parent: Int): List<City>

    /**
     * Matches the text anywhere in name, py or py_pre. The self left join adds the parent's name
     * as p_name and keeps rows that have no parent, which get a null p_name.
     */
    @Query("select city.*, parent.name as p_name from city left join city as parent on city.parentCode = parent.areaCode where (city.name like '%'||:name||'%') or (city.py like '%'||:name||'%') or (city.py_pre like '%'||:name||'%')")
    fun queryCityByName(name: String): List<City>

    /**
     * The caller supplies the whole LIKE pattern, including any % wildcards.
     */
    @Query("select city.*, parent.name as p_name from city left join city as parent on city.parentCode = parent.areaCode where city.py like :py")
    fun queryCityByPY(py: String): List<City>

    @Query("select * from city where parentCode = 0")
    fun queryAllProvince(): List<City>

    /**
     * Gives null when no row has this code.
     */
    @Query("select * from city where areaCode = :code")
    fun queryCityGeoByAreaCode(code: Int): City?

    @Query("select * from city where areaCode = :code")
    fun queryCityByAreaCode(code: Int): List<City>
}
