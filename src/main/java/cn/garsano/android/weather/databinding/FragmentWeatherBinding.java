/*
 * Declares typed fields for the weather layout's refresh container, background image, loading
 * view, recycler view and city text, plus one bindable HomeDetailViewModel variable. Instances
 * come from the static inflate and bind overloads, which hand the layout id to ViewDataBinding and
 * get back the concrete subclass that fills these fields. The subclass implements
 * setHomeDetailViewModel, and the getter here reads the protected field it writes.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.widget.recyclerview.ParentRecyclerView;
import cn.garsano.android.weather.module.home.viewmodel.HomeDetailViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWeatherBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout homeContainer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final View loadingView;

  @NonNull
  public final ParentRecyclerView recyclerView;

  @NonNull
  public final TextView tvWeatherCity;

  /**
   * Holds the view model passed to setHomeDetailViewModel. It is null until one is set.
   */
  @Bindable
  protected HomeDetailViewModel mHomeDetailViewModel;

  /**
   * Receives the five views already found by the subclass and stores them. _localFieldCount is
   * passed on to ViewDataBinding.
   */
  protected FragmentWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout homeContainer, ImageView ivBg, View loadingView,
      ParentRecyclerView recyclerView, TextView tvWeatherCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeContainer = homeContainer;
    this.ivBg = ivBg;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.tvWeatherCity = tvWeatherCity;
  }

  /**
   * Implemented by the concrete class, whose setVariable routes variable id 2 here.
   */
  public abstract void setHomeDetailViewModel(@Nullable HomeDetailViewModel HomeDetailViewModel);

  @Nullable
  public HomeDetailViewModel getHomeDetailViewModel() {
    return mHomeDetailViewModel;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_weather and returns its binding. The view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentWeatherBinding>inflateInternal(inflater, R.layout.fragment_weather, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view stays detached.
    return ViewDataBinding.<FragmentWeatherBinding>inflateInternal(inflater, R.layout.fragment_weather, null, false, component);
  }

  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for this layout id to this type.
    return (FragmentWeatherBinding)bind(component, view, R.layout.fragment_weather);
  }
}
