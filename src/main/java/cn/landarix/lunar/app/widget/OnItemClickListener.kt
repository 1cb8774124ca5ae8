/*
 * Single-method callback that reports a clicked item by its Int id.
 */
package cn.landarix.lunar.app.widget

interface OnItemClickListener {

    fun onItemClick(id: Int)

}
