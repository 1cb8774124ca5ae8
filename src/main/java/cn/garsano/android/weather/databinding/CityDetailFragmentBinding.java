/*
 * Declares the binding for the city detail layout. It holds three view fields (a refresh
 * container, a loading view and a parent recycler view) and a bindable slot for the view model.
 * The static inflate overloads inflate R.layout.city_detail_fragment through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated. Both
 * return a concrete subclass, which supplies setHomeDetailViewModel. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones.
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

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.widget.recyclerview.ParentRecyclerView;
import cn.garsano.android.weather.module.home.viewmodel.HomeDetailViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CityDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout homeContainer;

  @NonNull
  public final View loadingView;

  @NonNull
  public final ParentRecyclerView recyclerView;

  /**
   * The subclass setter writes this and getHomeDetailViewModel reads it back; it stays null until
   * a view model is set.
   */
  @Bindable
  protected HomeDetailViewModel mHomeDetailViewModel;

  /**
   * The view arguments arrive already resolved by the subclass, and _localFieldCount is passed
   * straight through to ViewDataBinding.
   */
  protected CityDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout homeContainer, View loadingView, ParentRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeContainer = homeContainer;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  public abstract void setHomeDetailViewModel(@Nullable HomeDetailViewModel homeDetailViewModel);

  @Nullable
  public HomeDetailViewModel getHomeDetailViewModel() {
    return mHomeDetailViewModel;
  }

  /**
   * The root argument supplies layout parameters, and when attachToRoot is true it also becomes
   * the parent of the inflated layout.
   */
  @NonNull
  public static CityDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CityDetailFragmentBinding>inflateInternal(inflater, R.layout.city_detail_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static CityDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CityDetailFragmentBinding>inflateInternal(inflater, R.layout.city_detail_fragment, null, false, component);
  }

  /**
   * The view must already hold the inflated city_detail_fragment layout, because the other
   * overload binds it under that layout id.
   */
  public static CityDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CityDetailFragmentBinding)bind(component, view, R.layout.city_detail_fragment);
  }
}
