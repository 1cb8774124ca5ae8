/*
 * Binds an inflated ic_weather_item layout to twelve typed child references: day and night images
 * and texts, two separator views, a TemperatureView, and date, week, air and wind texts. inflate
 * creates the tree and passes it to bind. bind resolves each id in declaration order, stops at the
 * first view it cannot find, and reports that view's resource name in a NullPointerException. Only
 * after every lookup succeeds does it call the private constructor, which just assigns the final
 * fields.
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
import cn.garsano.android.weather.common.custom.TemperatureView;

public final class IcWeatherItemBinding implements ViewBinding {
  /**
   * Top of the tree, typed as LinearLayout by the cast in bind. It is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDayWeather;

  @NonNull
  public final ImageView ivNightWeather;

  /**
   * lineOne and lineTwo are typed as plain View, so any kind of view carrying these ids satisfies
   * bind.
   */
  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  /**
   * This is the same custom view type used for the temperature field of the hourly item binding.
   */
  @NonNull
  public final TemperatureView ttvDay;

  @NonNull
  public final TextView tvAirLevel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayWeather;

  @NonNull
  public final TextView tvNightWeather;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWindLevel;

  @NonNull
  public final TextView tvWindOri;

  /**
   * The constructor is private and does no checks. bind supplies twelve references it has already
   * checked for null.
   */
  private IcWeatherItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDayWeather,
      @NonNull ImageView ivNightWeather, @NonNull View lineOne, @NonNull View lineTwo,
      @NonNull TemperatureView ttvDay, @NonNull TextView tvAirLevel, @NonNull TextView tvDate,
      @NonNull TextView tvDayWeather, @NonNull TextView tvNightWeather, @NonNull TextView tvWeek,
      @NonNull TextView tvWindLevel, @NonNull TextView tvWindOri) {
    this.rootView = rootView;
    this.ivDayWeather = ivDayWeather;
    this.ivNightWeather = ivNightWeather;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.ttvDay = ttvDay;
    this.tvAirLevel = tvAirLevel;
    this.tvDate = tvDate;
    this.tvDayWeather = tvDayWeather;
    this.tvNightWeather = tvNightWeather;
    this.tvWeek = tvWeek;
    this.tvWindLevel = tvWindLevel;
    this.tvWindOri = tvWindOri;
  }

  /**
   * Returns the root as a LinearLayout instead of the plain View that the interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcWeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but false for attach, so the root gets the parent's layout params while
    // bind still receives the root rather than the parent. addView below performs any attaching
    // that was requested.
    View root = inflater.inflate(R.layout.ic_weather_item, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcWeatherItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, and id is updated before each one. If only tv_week is
      // absent, the first nine lookups succeed, id equals R.id.tv_week on the break, and
      // tv_wind_level and tv_wind_ori are never searched for.
      id = R.id.iv_day_weather;
      ImageView ivDayWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivDayWeather == null) {
        break missingId;
      }

      id = R.id.iv_night_weather;
      ImageView ivNightWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivNightWeather == null) {
        break missingId;
      }

      id = R.id.line_one;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.ttv_day;
      TemperatureView ttvDay = ViewBindings.findChildViewById(rootView, id);
      if (ttvDay == null) {
        break missingId;
      }

      id = R.id.tv_air_level;
      TextView tvAirLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAirLevel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_weather;
      TextView tvDayWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvDayWeather == null) {
        break missingId;
      }

      id = R.id.tv_night_weather;
      TextView tvNightWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvNightWeather == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_wind_level;
      TextView tvWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWindLevel == null) {
        break missingId;
      }

      id = R.id.tv_wind_ori;
      TextView tvWindOri = ViewBindings.findChildViewById(rootView, id);
      if (tvWindOri == null) {
        break missingId;
      }

      // Reached only with twelve non-null views. The cast fails if the layout's root is not a
      // LinearLayout.
      return new IcWeatherItemBinding((LinearLayout) rootView, ivDayWeather, ivNightWeather, lineOne,
          lineTwo, ttvDay, tvAirLevel, tvDate, tvDayWeather, tvNightWeather, tvWeek, tvWindLevel,
          tvWindOri);
    }
    // Converts the id captured at the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
