/*
 * Binds layout_item_detail_mix_view, a FrameLayout holding a large ImageView and two included
 * sub-layouts that each get their own binding object. bind resolves the image first, then each
 * include's root view, and hands each include to its binding class to resolve that include's
 * children, so this binding owns a small tree of bindings. A failure inside one of those nested
 * bind calls surfaces as that class's exception, not through this class's missing-id report.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class LayoutItemDetailMixViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivWeatherBig;

  /**
   * Nested binding for the included top section, built from the include's root view rather than
   * inflated separately.
   */
  @NonNull
  public final LayoutWeatherDetailMixTopBinding layoutWeatherTop;

  @NonNull
  public final LayoutDetailWeatherMixBottomBinding weatherDetailDetailsview;

  private LayoutItemDetailMixViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivWeatherBig, @NonNull LayoutWeatherDetailMixTopBinding layoutWeatherTop,
      @NonNull LayoutDetailWeatherMixBottomBinding weatherDetailDetailsview) {
    this.rootView = rootView;
    this.ivWeatherBig = ivWeatherBig;
    this.layoutWeatherTop = layoutWeatherTop;
    this.weatherDetailDetailsview = weatherDetailDetailsview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDetailMixViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDetailMixViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_detail_mix_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDetailMixViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = cn.rouyun.weather.app.R.id.iv_weather_big;
      ImageView ivWeatherBig = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherBig == null) {
        break missingId;
      }

      id = R.id.layout_weather_top;
      // Looked up as a plain View because only the include's id is needed here; its typed children
      // are resolved by the nested bind below.
      View layoutWeatherTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeatherTop == null) {
        break missingId;
      }
      LayoutWeatherDetailMixTopBinding binding_layoutWeatherTop = LayoutWeatherDetailMixTopBinding.bind(layoutWeatherTop);

      id = R.id.weather_detail_detailsview;
      View weatherDetailDetailsview = ViewBindings.findChildViewById(rootView, id);
      if (weatherDetailDetailsview == null) {
        break missingId;
      }
      // If the include exists but lacks one of its own required views, the nested bind throws
      // before this method returns.
      LayoutDetailWeatherMixBottomBinding binding_weatherDetailDetailsview = LayoutDetailWeatherMixBottomBinding.bind(weatherDetailDetailsview);

      return new LayoutItemDetailMixViewBinding((FrameLayout) rootView, ivWeatherBig,
          binding_layoutWeatherTop, binding_weatherDetailDetailsview);
    }
    // Names the first missing id; for example, if the image and top section were found but the
    // bottom include was not, weather_detail_detailsview is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
