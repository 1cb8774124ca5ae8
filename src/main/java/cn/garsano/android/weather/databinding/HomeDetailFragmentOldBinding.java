/*
 * Declares the binding for the home_detail_fragment_old layout. It holds a reference to the
 * layout's SwipeRefreshLayout, a bindable HomeDetailViewModel slot, and static factories that
 * create instances. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, optionally under a parent, while bind wraps a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component. A
 * subclass supplies the setter, which stores the model and schedules a rebind.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.module.home.viewmodel.HomeDetailViewModel;

public abstract class HomeDetailFragmentOldBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout homeContainer;

  /**
   * Holds whatever setHomeDetailViewModel last stored; getHomeDetailViewModel returns it and it
   * may be null.
   */
  @Bindable
  protected HomeDetailViewModel mHomeDetailViewModel;

  protected HomeDetailFragmentOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout homeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeContainer = homeContainer;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind so the views pick up
   * the new state.
   */
  public abstract void setHomeDetailViewModel(@Nullable HomeDetailViewModel homeDetailViewModel);

  @Nullable
  public HomeDetailViewModel getHomeDetailViewModel() {
    return mHomeDetailViewModel;
  }

  @NonNull
  public static HomeDetailFragmentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed straight to inflateInternal; the shorter overloads pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static HomeDetailFragmentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDetailFragmentOldBinding>inflateInternal(inflater, R.layout.home_detail_fragment_old, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDetailFragmentOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDetailFragmentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeDetailFragmentOldBinding>inflateInternal(inflater, R.layout.home_detail_fragment_old, null, false, component);
  }

  public static HomeDetailFragmentOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDetailFragmentOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from home_detail_fragment_old.
    return (HomeDetailFragmentOldBinding)bind(component, view, R.layout.home_detail_fragment_old);
  }
}
