/*
 * Declares the data-binding class for the search place fragment layout, exposing nine of its views
 * as final fields. Unlike the view-binding classes, it is abstract and extends ViewDataBinding.
 * Its inflate and bind methods do not find views themselves. They delegate to ViewDataBinding's
 * inflateInternal and bind with R.layout.search_place_fragment, so the instance returned is the
 * concrete subclass the data-binding library maps to that layout. The overloads without a
 * component use DataBindingUtil's default component.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garsano.android.weather.R;

public abstract class SearchPlaceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLocate;

  @NonNull
  public final TextView ivStepFindBack;

  @NonNull
  public final LinearLayout llCurSelectCity;

  @NonNull
  public final LinearLayout llLocate;

  @NonNull
  public final RecyclerView placeRecycle;

  @NonNull
  public final LinearLayout searchPlace;

  @NonNull
  public final TextView tvCurLocation;

  @NonNull
  public final TextView tvStartLocateHint;

  @NonNull
  public final TextView tvStepFindTitle;

  /**
   * Only subclasses construct it. The first three arguments go straight to ViewDataBinding, and
   * each view argument is assigned to the field of the same name.
   */
  protected SearchPlaceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLocate, TextView ivStepFindBack, LinearLayout llCurSelectCity,
      LinearLayout llLocate, RecyclerView placeRecycle, LinearLayout searchPlace,
      TextView tvCurLocation, TextView tvStartLocateHint, TextView tvStepFindTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocate = btnLocate;
    this.ivStepFindBack = ivStepFindBack;
    this.llCurSelectCity = llCurSelectCity;
    this.llLocate = llLocate;
    this.placeRecycle = placeRecycle;
    this.searchPlace = searchPlace;
    this.tvCurLocation = tvCurLocation;
    this.tvStartLocateHint = tvStartLocateHint;
    this.tvStepFindTitle = tvStepFindTitle;
  }

  @NonNull
  public static SearchPlaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever was set through setDefaultComponent, or
    // null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchPlaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding. When root is non-null
    // it supplies LayoutParams, and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<SearchPlaceFragmentBinding>inflateInternal(inflater, R.layout.search_place_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchPlaceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchPlaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent and does not attach, so the caller must place getRoot() into a
    // hierarchy itself.
    return ViewDataBinding.<SearchPlaceFragmentBinding>inflateInternal(inflater, R.layout.search_place_fragment, null, false, component);
  }

  @NonNull
  public static SearchPlaceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchPlaceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's static helper, which resolves the binding for
    // the given layout id. Its ViewDataBinding result is narrowed here to this class.
    return (SearchPlaceFragmentBinding)bind(component, view, R.layout.search_place_fragment);
  }
}
