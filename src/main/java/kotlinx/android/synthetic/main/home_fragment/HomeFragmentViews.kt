/*
 * Extension properties that find the home screen's views by id in the fragment's view: the
 * background image layers, the weather animations, the place and description texts, the location
 * and more icons, the page indicator and the pager. Each read searches the view tree again instead
 * of caching, so a property yields null whenever the fragment has no view, and a result is tied to
 * the view tree it came from.
 */
@file:JvmName("HomeFragmentViews")

package kotlinx.android.synthetic.main.home_fragment

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.garsano.android.weather.R
import cn.garsano.android.weather.anim.view.gyroscope.GyroscopeLottie
import cn.garsano.android.weather.common.widget.viewpager2.CustomerViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.zhpan.indicator.IndicatorView
import kotlinx.android.synthetic.SyntheticViews

// Views of layout home_fragment, looked up in the fragment's view.
val Fragment.home_normal_view get() = SyntheticViews.find<RelativeLayout>(this, R.id.home_normal_view)
val Fragment.iv_weather_bg_def get() = SyntheticViews.find<ImageView>(this, R.id.iv_weather_bg_def)
val Fragment.weather_rootview get() = SyntheticViews.find<FrameLayout>(this, R.id.weather_rootview)
val Fragment.main_weather_bg get() = SyntheticViews.find<ImageView>(this, R.id.main_weather_bg)
val Fragment.weather_lottie_view get() = SyntheticViews.find<GyroscopeLottie>(this, R.id.weather_lottie_view)
val Fragment.main_weather_fore get() = SyntheticViews.find<LottieAnimationView>(this, R.id.main_weather_fore)
val Fragment.main_weather_perview get() = SyntheticViews.find<ImageView>(this, R.id.main_weather_perview)
/**
 * The properties are named exactly after the layout ids, so snake_case and camelCase names appear
 * side by side.
 */
val Fragment.tvPlaceName get() = SyntheticViews.find<TextView>(this, R.id.tvPlaceName)
val Fragment.ivLocation get() = SyntheticViews.find<ImageView>(this, R.id.ivLocation)
val Fragment.ivMore get() = SyntheticViews.find<ImageView>(this, R.id.ivMore)
val Fragment.tvWeatherDesc get() = SyntheticViews.find<TextView>(this, R.id.tvWeatherDesc)
val Fragment.indicator_view get() = SyntheticViews.find<IndicatorView>(this, R.id.indicator_view)
val Fragment.home_viewpager get() = SyntheticViews.find<CustomerViewPager2>(this, R.id.home_viewpager)
