/*
 * Defines the typed handle for the home city layout: a ViewPager for the city pages, a RadioGroup
 * of tabs, and one bindable HomeDetailViewModel slot. The static inflate and bind overloads
 * resolve the home_city_fragment layout through the data-binding base class, which returns the
 * concrete subclass. That subclass supplies the setter and decides what, if anything, a new view
 * model changes in the views. The getter just reads the protected field the setter writes.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.module.home.viewmodel.HomeDetailViewModel;

public abstract class HomeCityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager cityFragPager;

  @NonNull
  public final RadioGroup tabGroup;

  /**
   * Written only by the subclass setter; stays null until a view model is set, which is why the
   * getter is marked Nullable.
   */
  @Bindable
  protected HomeDetailViewModel mHomeDetailViewModel;

  protected HomeCityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager cityFragPager, RadioGroup tabGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityFragPager = cityFragPager;
    this.tabGroup = tabGroup;
  }

  /**
   * Abstract so the generated subclass can decide whether setting the model marks bindings dirty
   * or triggers a rebind.
   */
  public abstract void setHomeDetailViewModel(@Nullable HomeDetailViewModel homeDetailViewModel);

  @Nullable
  public HomeDetailViewModel getHomeDetailViewModel() {
    // Returns exactly what was last set, including null, with no copy or lookup.
    return mHomeDetailViewModel;
  }

  @NonNull
  public static HomeCityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this type can only come from home_city_fragment, whatever
    // subclass the base class picks.
    return ViewDataBinding.<HomeCityFragmentBinding>inflateInternal(inflater, R.layout.home_city_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCityFragmentBinding>inflateInternal(inflater, R.layout.home_city_fragment, null, false, component);
  }

  public static HomeCityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind with a view from another layout is not guarded by this method; the cast assumes the
    // base lookup returned this binding type.
    return (HomeCityFragmentBinding)bind(component, view, R.layout.home_city_fragment);
  }
}
