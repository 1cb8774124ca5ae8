/*
 * Declares typed view fields for the voice layout, which shows matching today and tomorrow panels:
 * city name, wind direction and level, air quality and AQI, a sky icon, a play image and a 24-hour
 * view for each. The class is abstract. Its static inflate and bind methods go through
 * ViewDataBinding and DataBindingUtil, which resolve the layout and return the concrete subclass
 * whose constructor fills these fields. The overloads without a component argument pass the
 * default binding component to the deprecated overloads that take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.widget.Hour24ItemView;

public abstract class FragmentVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToday;

  @NonNull
  public final ConstraintLayout clTomorrow;

  @NonNull
  public final ImageView ivPlayToday;

  @NonNull
  public final ImageView ivPlayTomorrow;

  @NonNull
  public final ImageView ivSkyConToday;

  @NonNull
  public final ImageView ivSkyConTomorrow;

  @NonNull
  public final Hour24ItemView today24View;

  @NonNull
  public final Hour24ItemView tomorrow24View;

  @NonNull
  public final TextView tvAirQualityToday;

  @NonNull
  public final TextView tvAirQualityTomorrow;

  @NonNull
  public final TextView tvAqiToday;

  @NonNull
  public final TextView tvAqiTomorrow;

  @NonNull
  public final TextView tvCityNameToday;

  @NonNull
  public final TextView tvCityNameTomorrow;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTomorrow;

  @NonNull
  public final TextView tvWindDirectionToday;

  @NonNull
  public final TextView tvWindDirectionTomorrow;

  @NonNull
  public final TextView tvWindLevelToday;

  @NonNull
  public final TextView tvWindLevelTomorrow;

  /**
   * Receives every view already resolved by the subclass and stores it. _localFieldCount goes to
   * ViewDataBinding, which sizes its tracking of observable fields by it.
   */
  protected FragmentVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToday, ConstraintLayout clTomorrow, ImageView ivPlayToday,
      ImageView ivPlayTomorrow, ImageView ivSkyConToday, ImageView ivSkyConTomorrow,
      Hour24ItemView today24View, Hour24ItemView tomorrow24View, TextView tvAirQualityToday,
      TextView tvAirQualityTomorrow, TextView tvAqiToday, TextView tvAqiTomorrow,
      TextView tvCityNameToday, TextView tvCityNameTomorrow, TextView tvToday, TextView tvTomorrow,
      TextView tvWindDirectionToday, TextView tvWindDirectionTomorrow, TextView tvWindLevelToday,
      TextView tvWindLevelTomorrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToday = clToday;
    this.clTomorrow = clTomorrow;
    this.ivPlayToday = ivPlayToday;
    this.ivPlayTomorrow = ivPlayTomorrow;
    this.ivSkyConToday = ivSkyConToday;
    this.ivSkyConTomorrow = ivSkyConTomorrow;
    this.today24View = today24View;
    this.tomorrow24View = tomorrow24View;
    this.tvAirQualityToday = tvAirQualityToday;
    this.tvAirQualityTomorrow = tvAirQualityTomorrow;
    this.tvAqiToday = tvAqiToday;
    this.tvAqiTomorrow = tvAqiTomorrow;
    this.tvCityNameToday = tvCityNameToday;
    this.tvCityNameTomorrow = tvCityNameTomorrow;
    this.tvToday = tvToday;
    this.tvTomorrow = tvTomorrow;
    this.tvWindDirectionToday = tvWindDirectionToday;
    this.tvWindDirectionTomorrow = tvWindDirectionTomorrow;
    this.tvWindLevelToday = tvWindLevelToday;
    this.tvWindLevelTomorrow = tvWindLevelTomorrow;
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_voice and binds the result. The view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentVoiceBinding>inflateInternal(inflater, R.layout.fragment_voice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached and its root layout params are not
    // applied.
    return ViewDataBinding.<FragmentVoiceBinding>inflateInternal(inflater, R.layout.fragment_voice, null, false, component);
  }

  @NonNull
  public static FragmentVoiceBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's protected bind with this layout id, and the cast narrows the
    // general result to this type.
    return (FragmentVoiceBinding)bind(component, view, R.layout.fragment_voice);
  }
}
