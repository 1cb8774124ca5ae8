/*
 * Declares the data-binding contract for the flipper detail layout: four text views plus one
 * HomeDetailViewModel variable. A subclass supplies setHomeDetailViewModel and the actual binding
 * work. The static inflate and bind methods delegate to ViewDataBinding, which uses the layout id
 * to choose the concrete binding class. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.module.home.viewmodel.HomeDetailViewModel;

public abstract class LayoutFlipperDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView humidityTextView;

  @NonNull
  public final TextView indexTextView;

  @NonNull
  public final TextView visibleTextView;

  @NonNull
  public final TextView windTextView;

  /**
   * Backing field for the bindable variable. The subclass setter writes it and
   * getHomeDetailViewModel reads it; it is null until a model is set.
   */
  @Bindable
  protected HomeDetailViewModel mHomeDetailViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it must track for change
   * listeners.
   */
  protected LayoutFlipperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView humidityTextView, TextView indexTextView, TextView visibleTextView,
      TextView windTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.humidityTextView = humidityTextView;
    this.indexTextView = indexTextView;
    this.visibleTextView = visibleTextView;
    this.windTextView = windTextView;
  }

  public abstract void setHomeDetailViewModel(@Nullable HomeDetailViewModel homeDetailViewModel);

  @Nullable
  public HomeDetailViewModel getHomeDetailViewModel() {
    return mHomeDetailViewModel;
  }

  @NonNull
  public static LayoutFlipperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFlipperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; root and attachToRoot mean the same as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<LayoutFlipperDetailBinding>inflateInternal(inflater, R.layout.layout_flipper_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFlipperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFlipperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFlipperDetailBinding>inflateInternal(inflater, R.layout.layout_flipper_detail, null, false, component);
  }

  public static LayoutFlipperDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFlipperDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is already inflated; the cast relies on the layout id
    // mapping to a subclass of this type.
    return (LayoutFlipperDetailBinding)bind(component, view, R.layout.layout_flipper_detail);
  }
}
