/*
 * Binds a row from detail_daily_item, a LinearLayout holding a weather icon, a date text and a
 * condition text. inflate builds the tree and passes it to bind. bind looks up the three children
 * by id and throws with the name of the first one missing. The root itself also fills
 * llEverydayDetailTabRoot, so that field and getRoot return the same object.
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

public final class DetailDailyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeatherIcon;

  /**
   * Refers to the same view as rootView. No child with this id is searched for.
   */
  @NonNull
  public final LinearLayout llEverydayDetailTabRoot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWeatherCondition;

  private DetailDailyItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWeatherIcon,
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
  public static DetailDailyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root; attaching below, rather than through the
    // inflater, stops the parent from being returned and bound by mistake.
    View root = inflater.inflate(R.layout.detail_daily_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailDailyItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // The lookups run icon, date, then condition. Whichever fails first leaves its id in id for
    // the message after the block.
    missingId: {
      id = R.id.iv_weather_icon;
      ImageView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for, because findChildViewById only
      // looks beneath rootView and cannot return rootView itself.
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

      // Both the first and third arguments are the same root view, once as rootView and once as
      // llEverydayDetailTabRoot.
      return new DetailDailyItemBinding((LinearLayout) rootView, ivWeatherIcon,
          llEverydayDetailTabRoot, tvDate, tvWeatherCondition);
    }
    // Reached only through a break, with id holding the resource id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
