/*
 * Binds the everyday_detail_tab layout: a LinearLayout root with a weather icon, a date text and a
 * weather-condition text. The inflate overloads create the tree and pass its root to bind. bind
 * finds the children by id, stopping with an exception that names the first absent one. The root
 * doubles as llEverydayDetailTabRoot, so that field is identical to what getRoot returns.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class EverydayDetailTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeatherIcon;

  /**
   * Holds the root view itself, assigned in bind, and not a separate descendant.
   */
  @NonNull
  public final LinearLayout llEverydayDetailTabRoot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWeatherCondition;

  private EverydayDetailTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWeatherIcon,
      @NonNull LinearLayout llEverydayDetailTabRoot, @NonNull TextView tvDate,
      @NonNull TextView tvWeatherCondition) {
    this.rootView = rootView;
    this.ivWeatherIcon = ivWeatherIcon;
    this.llEverydayDetailTabRoot = llEverydayDetailTabRoot;
    this.tvDate = tvDate;
    this.tvWeatherCondition = tvWeatherCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EverydayDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EverydayDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this layout's root because attachToRoot is false; passing true would
    // return parent and break the bind call below.
    View root = inflater.inflate(R.layout.everyday_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EverydayDetailTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // The icon is checked first, then date, then condition. If only tv_weather_condition is
    // missing, the first two lookups succeed and id ends as R.id.tv_weather_condition.
    missingId: {
      id = R.id.iv_weather_icon;
      ImageView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      // Taken from rootView rather than looked up, since findChildViewById searches only the
      // root's descendants and would not find the root.
      LinearLayout llEverydayDetailTabRoot = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_weather_condition;
      TextView tvWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherCondition == null) {
        break missingId;
      }

      return new EverydayDetailTabBinding((LinearLayout) rootView, ivWeatherIcon,
          llEverydayDetailTabRoot, tvDate, tvWeatherCondition);
    }
    // Only a break reaches this point, so id always refers to the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
