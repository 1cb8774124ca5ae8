/*
 * Holds typed references to the views of activity_main, one public final field per view id, all
 * filled once by the constructor of a concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_main. bind wraps a view tree that is
 * already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.garsano.android.ad.expressAd.NativeAdFrameLayout;
import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.widget.WindowInsertFrameLayout;

/**
 * Binding for R.layout.activity_main: the nav host, the bottom tab bar and the overlays (permission
 * explanation, home interstitial, loading).
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The fields are public and final, so callers read views straight off the binding, and the set
   * of views cannot change after construction.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final NativeAdFrameLayout flHomeInterstitial;

  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final ImageView interstitialTrigger;

  @NonNull
  public final ImageView ivCloseInterstitial;

  @NonNull
  public final ConstraintLayout llInterstitialHome;

  @NonNull
  public final LinearLayout llPermissionExplain;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Typed as WindowInsertFrameLayout, whose dispatch gives each child its own copy of the window
   * insets.
   */
  @NonNull
  public final WindowInsertFrameLayout mainRoot;

  @NonNull
  public final RadioButton tab15;

  @NonNull
  public final RadioButton tabAir;

  @NonNull
  public final RadioButton tabCalendar;

  @NonNull
  public final RadioButton tabDiary;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final RadioButton tabNews;

  @NonNull
  public final RadioButton tabRed;

  @NonNull
  public final RadioButton tabTools;

  @NonNull
  public final RadioButton tabWeather;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvPermissionName;

  @NonNull
  public final TextView tvProgress;

  /**
   * The view parameters follow the field order, which is alphabetical by name. A subclass must
   * pass views in exactly this order, because each argument is assigned to the field of the same
   * position with no check.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottom, NativeAdFrameLayout flHomeInterstitial, FragmentContainerView fragment,
      ImageView interstitialTrigger, ImageView ivCloseInterstitial,
      ConstraintLayout llInterstitialHome, LinearLayout llPermissionExplain,
      ConstraintLayout loadingLayout, ProgressBar loadingProgress, ConstraintLayout main,
      WindowInsertFrameLayout mainRoot, RadioButton tab15, RadioButton tabAir,
      RadioButton tabCalendar, RadioButton tabDiary, RadioGroup tabGroup, RadioButton tabNews,
      RadioButton tabRed, RadioButton tabTools, RadioButton tabWeather, TextView tvExplain,
      TextView tvPermissionName, TextView tvProgress) {
    // _localFieldCount is how many observable fields the superclass tracks for change
    // notification.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.flHomeInterstitial = flHomeInterstitial;
    this.fragment = fragment;
    this.interstitialTrigger = interstitialTrigger;
    this.ivCloseInterstitial = ivCloseInterstitial;
    this.llInterstitialHome = llInterstitialHome;
    this.llPermissionExplain = llPermissionExplain;
    this.loadingLayout = loadingLayout;
    this.loadingProgress = loadingProgress;
    this.main = main;
    this.mainRoot = mainRoot;
    this.tab15 = tab15;
    this.tabAir = tabAir;
    this.tabCalendar = tabCalendar;
    this.tabDiary = tabDiary;
    this.tabGroup = tabGroup;
    this.tabNews = tabNews;
    this.tabRed = tabRed;
    this.tabTools = tabTools;
    this.tabWeather = tabWeather;
    this.tvExplain = tvExplain;
    this.tvPermissionName = tvPermissionName;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last set, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates the layout and returns the generated binding type for this layout
    // id; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout params of the root are not applied and nothing is attached;
    // the caller adds getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_main, without inflating it again.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because DataBindingUtil's mapper returns this layout's generated binding type
    // for R.layout.activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
