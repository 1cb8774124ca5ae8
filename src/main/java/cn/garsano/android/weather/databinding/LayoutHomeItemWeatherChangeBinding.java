/*
 * Binds layout_home_item_weather_change, a LinearLayout card that shows three days (today,
 * tomorrow and the day after) side by side. For each day it exposes a day and a night icon, a day
 * and a night text, and a maximum and a minimum temperature, plus one title. That makes nineteen
 * required children. inflate passes the inflated root to bind. bind resolves every child by id in
 * a fixed order and constructs the binding only when all of them are found; otherwise it throws
 * with the resource name of the first id that was missing.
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

public final class LayoutHomeItemWeatherChangeBinding implements ViewBinding {
  /**
   * Root of the card, exposed through getRoot. Callers add the binding to a container through this
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six ImageViews form a grid of three days by two periods (day and night). Each one is a
   * separate required id, so removing a single cell from the layout breaks bind.
   */
  @NonNull
  public final ImageView ivSkyConAfterTomorrowDay;

  @NonNull
  public final ImageView ivSkyConAfterTomorrowNight;

  @NonNull
  public final ImageView ivSkyConTodayDay;

  @NonNull
  public final ImageView ivSkyConTodayNight;

  @NonNull
  public final ImageView ivSkyConTomorrowDay;

  @NonNull
  public final ImageView ivSkyConTomorrowNight;

  /**
   * Six temperature TextViews, one maximum and one minimum for each of the three days. They are
   * independent views; nothing here ties a maximum to its minimum.
   */
  @NonNull
  public final TextView tvMaxTempAfterTomorrow;

  @NonNull
  public final TextView tvMaxTempToday;

  @NonNull
  public final TextView tvMaxTempTomorrow;

  @NonNull
  public final TextView tvMinTempAfterTomorrow;

  @NonNull
  public final TextView tvMinTempToday;

  @NonNull
  public final TextView tvMinTempTomorrow;

  /**
   * The six sky-condition TextViews mirror the six icons one to one, with the same day and period
   * split.
   */
  @NonNull
  public final TextView tvSkyConAfterTomorrowDay;

  @NonNull
  public final TextView tvSkyConAfterTomorrowNight;

  @NonNull
  public final TextView tvSkyConTodayDay;

  @NonNull
  public final TextView tvSkyConTodayNight;

  @NonNull
  public final TextView tvSkyConTomorrowDay;

  @NonNull
  public final TextView tvSkyConTomorrowNight;

  /**
   * Same id name as the title in the def-title binding. Lookup stays within this card's root, so
   * the two do not clash.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor that takes all nineteen views in the same order bind resolves them. Adding
   * a view means adding it to the fields, this parameter list and the call in bind, kept in the
   * same order.
   */
  private LayoutHomeItemWeatherChangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSkyConAfterTomorrowDay, @NonNull ImageView ivSkyConAfterTomorrowNight,
      @NonNull ImageView ivSkyConTodayDay, @NonNull ImageView ivSkyConTodayNight,
      @NonNull ImageView ivSkyConTomorrowDay, @NonNull ImageView ivSkyConTomorrowNight,
      @NonNull TextView tvMaxTempAfterTomorrow, @NonNull TextView tvMaxTempToday,
      @NonNull TextView tvMaxTempTomorrow, @NonNull TextView tvMinTempAfterTomorrow,
      @NonNull TextView tvMinTempToday, @NonNull TextView tvMinTempTomorrow,
      @NonNull TextView tvSkyConAfterTomorrowDay, @NonNull TextView tvSkyConAfterTomorrowNight,
      @NonNull TextView tvSkyConTodayDay, @NonNull TextView tvSkyConTodayNight,
      @NonNull TextView tvSkyConTomorrowDay, @NonNull TextView tvSkyConTomorrowNight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSkyConAfterTomorrowDay = ivSkyConAfterTomorrowDay;
    this.ivSkyConAfterTomorrowNight = ivSkyConAfterTomorrowNight;
    this.ivSkyConTodayDay = ivSkyConTodayDay;
    this.ivSkyConTodayNight = ivSkyConTodayNight;
    this.ivSkyConTomorrowDay = ivSkyConTomorrowDay;
    this.ivSkyConTomorrowNight = ivSkyConTomorrowNight;
    this.tvMaxTempAfterTomorrow = tvMaxTempAfterTomorrow;
    this.tvMaxTempToday = tvMaxTempToday;
    this.tvMaxTempTomorrow = tvMaxTempTomorrow;
    this.tvMinTempAfterTomorrow = tvMinTempAfterTomorrow;
    this.tvMinTempToday = tvMinTempToday;
    this.tvMinTempTomorrow = tvMinTempTomorrow;
    this.tvSkyConAfterTomorrowDay = tvSkyConAfterTomorrowDay;
    this.tvSkyConAfterTomorrowNight = tvSkyConAfterTomorrowNight;
    this.tvSkyConTodayDay = tvSkyConTodayDay;
    this.tvSkyConTodayNight = tvSkyConTodayNight;
    this.tvSkyConTomorrowDay = tvSkyConTomorrowDay;
    this.tvSkyConTomorrowNight = tvSkyConTomorrowNight;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout that was cast and stored by bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: no parent is given, so no parent supplies layout params.
   */
  @NonNull
  public static LayoutHomeItemWeatherChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to generate layout params and, if attachToParent is true, as the
   * target of addView. In that case it must not be null.
   */
  @NonNull
  public static LayoutHomeItemWeatherChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_item_weather_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. All nineteen lookups run before the cast, so a wrong root
   * type surfaces as ClassCastException only after every child has been found.
   */
  @NonNull
  public static LayoutHomeItemWeatherChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id first and breaks on null, which turns the labeled block into an early
    // exit carrying the failing id. If both tvMinTempToday and tvTitle are missing, only
    // tvMinTempToday is reported, because it is checked earlier.
    missingId: {
      // Icons are checked first, then the maximum temperatures, the minimum temperatures and the
      // sky texts, with tvTitle last. This is the order that decides which id an error names.
      id = R.id.ivSkyConAfterTomorrowDay;
      ImageView ivSkyConAfterTomorrowDay = ViewBindings.findChildViewById(rootView, id);
      if (ivSkyConAfterTomorrowDay == null) {
        break missingId;
      }

      id = R.id.ivSkyConAfterTomorrowNight;
      ImageView ivSkyConAfterTomorrowNight = ViewBindings.findChildViewById(rootView, id);
      if (ivSkyConAfterTomorrowNight == null) {
        break missingId;
      }

      id = R.id.ivSkyConTodayDay;
      ImageView ivSkyConTodayDay = ViewBindings.findChildViewById(rootView, id);
      if (ivSkyConTodayDay == null) {
        break missingId;
      }

      id = R.id.ivSkyConTodayNight;
      ImageView ivSkyConTodayNight = ViewBindings.findChildViewById(rootView, id);
      if (ivSkyConTodayNight == null) {
        break missingId;
      }

      id = R.id.ivSkyConTomorrowDay;
      ImageView ivSkyConTomorrowDay = ViewBindings.findChildViewById(rootView, id);
      if (ivSkyConTomorrowDay == null) {
        break missingId;
      }

      id = R.id.ivSkyConTomorrowNight;
      ImageView ivSkyConTomorrowNight = ViewBindings.findChildViewById(rootView, id);
      if (ivSkyConTomorrowNight == null) {
        break missingId;
      }

      id = R.id.tvMaxTempAfterTomorrow;
      TextView tvMaxTempAfterTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTempAfterTomorrow == null) {
        break missingId;
      }

      id = R.id.tvMaxTempToday;
      TextView tvMaxTempToday = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTempToday == null) {
        break missingId;
      }

      id = R.id.tvMaxTempTomorrow;
      TextView tvMaxTempTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTempTomorrow == null) {
        break missingId;
      }

      id = R.id.tvMinTempAfterTomorrow;
      TextView tvMinTempAfterTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTempAfterTomorrow == null) {
        break missingId;
      }

      id = R.id.tvMinTempToday;
      TextView tvMinTempToday = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTempToday == null) {
        break missingId;
      }

      id = R.id.tvMinTempTomorrow;
      TextView tvMinTempTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTempTomorrow == null) {
        break missingId;
      }

      id = R.id.tvSkyConAfterTomorrowDay;
      TextView tvSkyConAfterTomorrowDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSkyConAfterTomorrowDay == null) {
        break missingId;
      }

      id = R.id.tvSkyConAfterTomorrowNight;
      TextView tvSkyConAfterTomorrowNight = ViewBindings.findChildViewById(rootView, id);
      if (tvSkyConAfterTomorrowNight == null) {
        break missingId;
      }

      id = R.id.tvSkyConTodayDay;
      TextView tvSkyConTodayDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSkyConTodayDay == null) {
        break missingId;
      }

      id = R.id.tvSkyConTodayNight;
      TextView tvSkyConTodayNight = ViewBindings.findChildViewById(rootView, id);
      if (tvSkyConTodayNight == null) {
        break missingId;
      }

      id = R.id.tvSkyConTomorrowDay;
      TextView tvSkyConTomorrowDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSkyConTomorrowDay == null) {
        break missingId;
      }

      id = R.id.tvSkyConTomorrowNight;
      TextView tvSkyConTomorrowNight = ViewBindings.findChildViewById(rootView, id);
      if (tvSkyConTomorrowNight == null) {
        break missingId;
      }

      // Checked last. A layout missing only the title therefore passes all eighteen earlier
      // lookups before failing here.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutHomeItemWeatherChangeBinding((LinearLayout) rootView,
          ivSkyConAfterTomorrowDay, ivSkyConAfterTomorrowNight, ivSkyConTodayDay, ivSkyConTodayNight,
          ivSkyConTomorrowDay, ivSkyConTomorrowNight, tvMaxTempAfterTomorrow, tvMaxTempToday,
          tvMaxTempTomorrow, tvMinTempAfterTomorrow, tvMinTempToday, tvMinTempTomorrow,
          tvSkyConAfterTomorrowDay, tvSkyConAfterTomorrowNight, tvSkyConTodayDay, tvSkyConTodayNight,
          tvSkyConTomorrowDay, tvSkyConTomorrowNight, tvTitle);
    }
    // Builds the error message from the resource name of the failing id rather than its number.
    // For example, a missing ivSkyConTodayNight gives a message ending in id/ivSkyConTodayNight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
