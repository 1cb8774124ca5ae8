/*
 * Holds typed references to the views of the daily detail layout and to the bound
 * DailyDetailViewModel, and offers static factories that either inflate that layout or attach to
 * an already inflated view. A concrete subclass supplies setDailyDetailVm and the binding logic,
 * while the constructor here only records the views the subclass has located.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.widget.MarqueeTextView;
import cn.garsano.android.weather.module.weatherDetail.viewmodel.DailyDetailViewModel;

public abstract class FragmentDailyDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textUpdateTime;

  @NonNull
  public final MarqueeTextView tvCityName;

  @NonNull
  public final View weatherDetailBg;

  @NonNull
  public final ConstraintLayout weatherDetailRootview;

  /**
   * Model currently held by the binding. The subclass assigns it in setDailyDetailVm and
   * getDailyDetailVm reads it back, so it is null until a model is set.
   */
  @Bindable
  protected DailyDetailViewModel mDailyDetailVm;

  /**
   * Stores views the subclass already found. _localFieldCount goes to ViewDataBinding, which uses
   * it to size its tracking of observable fields.
   */
  protected FragmentDailyDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, RecyclerView recyclerView, TextView textUpdateTime,
      MarqueeTextView tvCityName, View weatherDetailBg, ConstraintLayout weatherDetailRootview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.recyclerView = recyclerView;
    this.textUpdateTime = textUpdateTime;
    this.tvCityName = tvCityName;
    this.weatherDetailBg = weatherDetailBg;
    this.weatherDetailRootview = weatherDetailRootview;
  }

  /**
   * Abstract, so the concrete binding decides what a new model does to pending bindings. Null is
   * accepted.
   */
  public abstract void setDailyDetailVm(@Nullable DailyDetailViewModel dailyDetailVm);

  @Nullable
  public DailyDetailViewModel getDailyDetailVm() {
    return mDailyDetailVm;
  }

  @NonNull
  public static FragmentDailyDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app sets one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding. With attachToRoot false, the
    // returned root view is not added to root.
    return ViewDataBinding.<FragmentDailyDetailNewBinding>inflateInternal(inflater, R.layout.fragment_daily_detail_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDailyDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view gets no layout parameters from a parent and is
    // left detached.
    return ViewDataBinding.<FragmentDailyDetailNewBinding>inflateInternal(inflater, R.layout.fragment_daily_detail_new, null, false, component);
  }

  public static FragmentDailyDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyDetailNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view of this layout through the library's
    // layout-to-binding mapping. The cast relies on that mapping returning this binding type.
    return (FragmentDailyDetailNewBinding)bind(component, view, R.layout.fragment_daily_detail_new);
  }
}
