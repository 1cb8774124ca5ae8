package cn.garsano.android.weather.common

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Call forms of ViewExt's extensions that take the view (or adapter) as an argument, or the click
 * as a block.
 */
fun navigate(view: View, from: Int, action: Int, args: Bundle? = null): Boolean =
    view.navigate(from, action, args)

fun navigateUp(view: View): Boolean = view.navigateUp()

fun onSingleClick(view: View, block: (View) -> Unit) = view.onSingleClick(block = block)

@JvmName("onSingleClickBlock")
fun View.onSingleClick(block: (View) -> Unit) = onSingleClick(listener = View.OnClickListener { block(it) })

fun removeParent(view: View) = view.removeParent()

fun setAdapterAnimation(adapter: BaseQuickAdapter<*, *>, mode: Int) = adapter.setAdapterAnimation(mode)
