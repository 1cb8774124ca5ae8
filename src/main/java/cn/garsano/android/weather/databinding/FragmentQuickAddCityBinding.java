/*
 * Declares the typed views of the fragment_quick_add_city layout as a data-binding class. The
 * views include an EditText with two ImageViews, a ViewPager paired with a SmartTabLayout, a
 * RecyclerView, several TextViews and layout containers, and an included bar bound through
 * CustomBarBinding. FragmentQuickAddCityBindingImpl fills the fields from mapped view slots. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to their
 * deprecated counterparts, which give R.layout.fragment_quick_add_city to ViewDataBinding's
 * inflateInternal or bind.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.widget.smarttablayout.SmartTabLayout;

public abstract class FragmentQuickAddCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCityBack;

  @NonNull
  public final ViewPager addCityViewpager;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivSearchCitySearchIcon;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final LinearLayout llFind;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSearchClear;

  /**
   * Binding for the included bar; the subclass passes null when the bar's slot holds no view.
   */
  @NonNull
  public final CustomBarBinding searchBar;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final SmartTabLayout smartTabLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Protected, so only the subclass creates instances. The subclass's casts supply the arguments
   * in exactly this parameter order, and several neighbouring parameters share a type: two
   * ImageViews and two RelativeLayouts.
   */
  protected FragmentQuickAddCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addCityBack, ViewPager addCityViewpager,
      EditText etSearchContent, ImageView ivSearchCitySearchIcon, ImageView ivSearchClear,
      FrameLayout layoutTop, LinearLayout llFind, RelativeLayout rlSearch,
      RelativeLayout rlSearchClear, CustomBarBinding searchBar, RecyclerView searchRecycler,
      SmartTabLayout smartTabLayout, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCityBack = addCityBack;
    this.addCityViewpager = addCityViewpager;
    this.etSearchContent = etSearchContent;
    this.ivSearchCitySearchIcon = ivSearchCitySearchIcon;
    this.ivSearchClear = ivSearchClear;
    this.layoutTop = layoutTop;
    this.llFind = llFind;
    this.rlSearch = rlSearch;
    this.rlSearchClear = rlSearchClear;
    this.searchBar = searchBar;
    this.searchRecycler = searchRecycler;
    this.smartTabLayout = smartTabLayout;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentQuickAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root happens during inflation when attachToRoot is true.
    return ViewDataBinding.<FragmentQuickAddCityBinding>inflateInternal(inflater, R.layout.fragment_quick_add_city, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must place the returned root in a container.
    return ViewDataBinding.<FragmentQuickAddCityBinding>inflateInternal(inflater, R.layout.fragment_quick_add_city, null, false, component);
  }

  public static FragmentQuickAddCityBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickAddCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime builds the binding for R.layout.fragment_quick_add_city from the view, and the
    // cast narrows it to this type.
    return (FragmentQuickAddCityBinding)bind(component, view, R.layout.fragment_quick_add_city);
  }
}
