/*
 * Extension properties that find the refresh layout and the nested recycler view by id in a
 * fragment's view. The search runs again on each read and yields null once the fragment has no
 * view.
 */
@file:JvmName("CityDetailFragmentViews")

package kotlinx.android.synthetic.main.city_detail_fragment

import androidx.fragment.app.Fragment
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.widget.recyclerview.ParentRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.SyntheticViews

// Views of layout city_detail_fragment, looked up in the fragment's view.
val Fragment.home_container get() = SyntheticViews.find<SmartRefreshLayout>(this, R.id.home_container)
val Fragment.recycler_view get() = SyntheticViews.find<ParentRecyclerView>(this, R.id.recycler_view)
