/*
 * Declares the typed view fields for the fragment_list layout as a data-binding class;
 * FragmentListBindingImpl fills them from the mapped views. The inflate and bind overloads without
 * a component pass DataBindingUtil's default component to their deprecated counterparts. Those
 * hand R.layout.fragment_list to ViewDataBinding's inflateInternal or bind, and the data-binding
 * runtime returns the concrete binding for that layout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.garsano.android.weather.R;

public abstract class FragmentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRvArticle;

  @NonNull
  public final SwipeRefreshLayout mSrlRefresh;

  /**
   * Holds the layout's root LinearLayout, which the subclass reads from slot 0 of the mapped
   * views.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The subclass passes null here when no view was mapped to the title bar's slot, and wraps the
   * view with CustomBarBinding otherwise.
   */
  @NonNull
  public final CustomBarBinding titleBar;

  @NonNull
  public final TextView tvAddCity;

  /**
   * _localFieldCount is the number of observed fields the binding tracks; the subclass passes 0.
   */
  protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRvArticle, SwipeRefreshLayout mSrlRefresh, LinearLayout root,
      CustomBarBinding titleBar, TextView tvAddCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRvArticle = mRvArticle;
    this.mSrlRefresh = mSrlRefresh;
    this.root = root;
    this.titleBar = titleBar;
    this.tvAddCity = tvAddCity;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag. Attaching happens
    // during inflation, unlike the view-binding classes that call addView afterwards.
    return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_list, null, false, component);
  }

  public static FragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime builds the binding registered for R.layout.fragment_list from the view, and the
    // cast narrows the result to this type.
    return (FragmentListBinding)bind(component, view, R.layout.fragment_list);
  }
}
