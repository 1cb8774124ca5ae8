/*
 * Pairs a pager fragment with the title shown for its page.
 */
package cn.garsano.android.weather.module.searchplace.model

import androidx.fragment.app.Fragment

data class FragmentItem(val fragment: Fragment,val name:String)
