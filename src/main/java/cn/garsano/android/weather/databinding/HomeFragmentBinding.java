/*
 * Declares the binding for the home_fragment layout and exposes seventeen public final view
 * references, typed as platform widgets, Lottie views, a page indicator and custom widgets. It
 * declares no bindable variables, so it only gives typed access to views. The views reach the
 * fields through the protected constructor, which a subclass calls with views pulled out of the
 * inflated tree. The static inflate and bind overloads create instances for R.layout.home_fragment
 * and fall back to DataBindingUtil's default component when none is given.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.anim.view.gyroscope.GyroscopeLottie;
import cn.garsano.android.weather.common.widget.viewpager2.CustomerViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.zhpan.indicator.IndicatorView;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWeatherMask;

  @NonNull
  public final RelativeLayout homeNormalView;

  @NonNull
  public final CustomerViewPager2 homeViewpager;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivCesuan;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivWeatherBgDef;

  @NonNull
  public final LinearLayout llCesuan;

  @NonNull
  public final ImageView mainWeatherBg;

  @NonNull
  public final LottieAnimationView mainWeatherFore;

  @NonNull
  public final ImageView mainWeatherPerview;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final TextView tvWeatherDesc;

  @NonNull
  public final GyroscopeLottie weatherLottieView;

  @NonNull
  public final FrameLayout weatherRootview;

  /**
   * The argument order must match the order the subclass passes. If two views of the same type,
   * such as the ImageViews, are swapped, the code still compiles but the fields point at the wrong
   * views.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWeatherMask, RelativeLayout homeNormalView, CustomerViewPager2 homeViewpager,
      IndicatorView indicatorView, ImageView ivCesuan, ImageView ivLocation, ImageView ivMore,
      ImageView ivWeatherBgDef, LinearLayout llCesuan, ImageView mainWeatherBg,
      LottieAnimationView mainWeatherFore, ImageView mainWeatherPerview, RelativeLayout titleBar,
      TextView tvPlaceName, TextView tvWeatherDesc, GyroscopeLottie weatherLottieView,
      FrameLayout weatherRootview) {
    // _localFieldCount tells the base class how many observable fields to track; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flWeatherMask = flWeatherMask;
    this.homeNormalView = homeNormalView;
    this.homeViewpager = homeViewpager;
    this.indicatorView = indicatorView;
    this.ivCesuan = ivCesuan;
    this.ivLocation = ivLocation;
    this.ivMore = ivMore;
    this.ivWeatherBgDef = ivWeatherBgDef;
    this.llCesuan = llCesuan;
    this.mainWeatherBg = mainWeatherBg;
    this.mainWeatherFore = mainWeatherFore;
    this.mainWeatherPerview = mainWeatherPerview;
    this.titleBar = titleBar;
    this.tvPlaceName = tvPlaceName;
    this.tvWeatherDesc = tvWeatherDesc;
    this.weatherLottieView = weatherLottieView;
    this.weatherRootview = weatherRootview;
  }

  /**
   * Attaches to root only when attachToRoot is true, and uses the default binding component.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.home_fragment and returns the binding registered for that
    // layout.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root's layout params, and the caller must
    // attach the view itself.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from home_fragment.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
