/*
 * Holds typed references to the root frame and the nested recycler view of the weather detail
 * layout, and gives static factories that either inflate that layout or attach to a view already
 * inflated from it. Each short overload adds the default binding component and forwards to its
 * deprecated twin. That twin passes the fixed layout id to the data-binding base class, which
 * builds the concrete subclass, so callers never construct this abstract type themselves.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.widget.recyclerview.ParentRecyclerView;

public abstract class FragmentWeatherDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutRootView;

  @NonNull
  public final ParentRecyclerView weatherDetailRecyclerView;

  protected FragmentWeatherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutRootView, ParentRecyclerView weatherDetailRecyclerView) {
    // The base class receives the root view and the count of observed local fields; the two view
    // references are stored only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRootView = layoutRootView;
    this.weatherDetailRecyclerView = weatherDetailRecyclerView;
  }

  @NonNull
  public static FragmentWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through: with true the inflated tree is added to root, so
    // root must then be non-null; with false, root only shapes the layout parameters.
    return ViewDataBinding.<FragmentWeatherDetailBinding>inflateInternal(inflater, R.layout.fragment_weather_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentWeatherDetailBinding>inflateInternal(inflater, R.layout.fragment_weather_detail, null, false, component);
  }

  public static FragmentWeatherDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base lookup returns the general ViewDataBinding type for the
    // given layout id.
    return (FragmentWeatherDetailBinding)bind(component, view, R.layout.fragment_weather_detail);
  }
}
