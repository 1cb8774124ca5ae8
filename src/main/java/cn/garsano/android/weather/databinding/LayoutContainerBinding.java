/*
 * Declares the data-binding contract for layout_container. It exposes public references to the
 * scroll view, the recycler, three cards and the weather view, plus one bindable
 * HomeDetailViewModel variable. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with this layout's ID. Overloads without a component argument fill in
 * DataBindingUtil's default component. The abstract setter is implemented in
 * LayoutContainerBindingImpl.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.custom.WeatherView;
import cn.garsano.android.weather.module.home.viewmodel.HomeDetailViewModel;

public abstract class LayoutContainerBinding extends ViewDataBinding {
  @NonNull
  public final CardView current;

  @NonNull
  public final RecyclerView homeRecycler;

  @NonNull
  public final NestedScrollView homeScrollView;

  @NonNull
  public final CardView hourly;

  @NonNull
  public final CardView lifeIndex;

  @NonNull
  public final WeatherView weatherView;

  /**
   * Read by getHomeDetailViewModel and written by the subclass setter, which also sets a dirty
   * bit; assigning it directly would skip that bit and the rebind.
   */
  @Bindable
  protected HomeDetailViewModel mHomeDetailViewModel;

  /**
   * _localFieldCount is the number of observable fields this binding tracks; the subclass passes
   * 0.
   */
  protected LayoutContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView current, RecyclerView homeRecycler, NestedScrollView homeScrollView,
      CardView hourly, CardView lifeIndex, WeatherView weatherView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.current = current;
    this.homeRecycler = homeRecycler;
    this.homeScrollView = homeScrollView;
    this.hourly = hourly;
    this.lifeIndex = lifeIndex;
    this.weatherView = weatherView;
  }

  /**
   * Implementations store the model, which may be null, set a dirty bit and schedule a rebind.
   */
  public abstract void setHomeDetailViewModel(@Nullable HomeDetailViewModel HomeDetailViewModel);

  @Nullable
  public HomeDetailViewModel getHomeDetailViewModel() {
    return mHomeDetailViewModel;
  }

  @NonNull
  public static LayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through unchanged, so the view is attached to root only when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutContainerBinding>inflateInternal(inflater, R.layout.layout_container, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutContainerBinding>inflateInternal(inflater, R.layout.layout_container, null, false, component);
  }

  @NonNull
  public static LayoutContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.layout_container.
    return (LayoutContainerBinding)bind(component, view, R.layout.layout_container);
  }
}
