/*
 * Declares the data-binding contract for layout_current_place_detail. It exposes references to an
 * animation image and the temperature and description text views, plus one bindable
 * HomeDetailViewModel. Every inflate and bind variant ends in ViewDataBinding's inflateInternal or
 * bind with this layout's ID, and variants without a component argument use DataBindingUtil's
 * default. LayoutContainerBindingImpl holds one of these as its included child and pushes its own
 * model into it through setHomeDetailViewModel.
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
import cn.garsano.android.weather.module.home.viewmodel.HomeDetailViewModel;

public abstract class LayoutCurrentPlaceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animationView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView tempTextView;

  /**
   * Returned by getHomeDetailViewModel; the implementing setter writes it together with a dirty
   * bit, so it needs to change only through that setter.
   */
  @Bindable
  protected HomeDetailViewModel mHomeDetailViewModel;

  protected LayoutCurrentPlaceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView animationView, TextView descriptionTextView,
      TextView tempTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.descriptionTextView = descriptionTextView;
    this.tempTextView = tempTextView;
  }

  /**
   * The implementation stores a possibly null model, sets a dirty bit, notifies listeners of
   * property 2 and requests a rebind.
   */
  public abstract void setHomeDetailViewModel(@Nullable HomeDetailViewModel HomeDetailViewModel);

  @Nullable
  public HomeDetailViewModel getHomeDetailViewModel() {
    return mHomeDetailViewModel;
  }

  @NonNull
  public static LayoutCurrentPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCurrentPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCurrentPlaceDetailBinding>inflateInternal(inflater, R.layout.layout_current_place_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCurrentPlaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCurrentPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCurrentPlaceDetailBinding>inflateInternal(inflater, R.layout.layout_current_place_detail, null, false, component);
  }

  @NonNull
  public static LayoutCurrentPlaceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCurrentPlaceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.layout_current_place_detail.
    return (LayoutCurrentPlaceDetailBinding)bind(component, view, R.layout.layout_current_place_detail);
  }
}
