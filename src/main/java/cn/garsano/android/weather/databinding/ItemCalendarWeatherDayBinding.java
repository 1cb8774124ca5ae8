/*
 * Binds an inflated item_calendar_weather_day layout to nine typed views: two LinearLayout
 * containers, several text and icon views, a HistoricTodayTextview and a plain View. Seven of the
 * ids come from the cn.rouyun.weather.app R class and two from this package's R, but bind treats
 * them alike because they are all plain ints. inflate creates the tree and then bind resolves the
 * ids in order. The first absent one ends the search with a NullPointerException naming it;
 * otherwise the private constructor stores all nine.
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
import cn.landarix.lunar.app.widget.HistoricTodayTextview;

public final class ItemCalendarWeatherDayBinding implements ViewBinding {
  /**
   * Root of the item, a LinearLayout by the cast in bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarToWeather;

  @NonNull
  public final TextView itemCalendarGrade;

  @NonNull
  public final TextView itemCalendarPosition;

  @NonNull
  public final TextView itemCalendarTem;

  /**
   * HistoricTodayTextview is imported from another package. bind only needs a view of that type
   * under this id.
   */
  @NonNull
  public final HistoricTodayTextview itemCalendarTodayHistory;

  @NonNull
  public final TextView itemCalendarWeatherDes;

  @NonNull
  public final ImageView itemCalendarWeatherIcon;

  @NonNull
  public final LinearLayout llHistoryDay;

  /**
   * This field is declared as a plain View, so its layout element may be any view type.
   */
  @NonNull
  public final View viewWeather;

  /**
   * The constructor is private and runs no checks. Every argument comes from a non-null lookup in
   * bind.
   */
  private ItemCalendarWeatherDayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarToWeather, @NonNull TextView itemCalendarGrade,
      @NonNull TextView itemCalendarPosition, @NonNull TextView itemCalendarTem,
      @NonNull HistoricTodayTextview itemCalendarTodayHistory,
      @NonNull TextView itemCalendarWeatherDes, @NonNull ImageView itemCalendarWeatherIcon,
      @NonNull LinearLayout llHistoryDay, @NonNull View viewWeather) {
    this.rootView = rootView;
    this.calendarToWeather = calendarToWeather;
    this.itemCalendarGrade = itemCalendarGrade;
    this.itemCalendarPosition = itemCalendarPosition;
    this.itemCalendarTem = itemCalendarTem;
    this.itemCalendarTodayHistory = itemCalendarTodayHistory;
    this.itemCalendarWeatherDes = itemCalendarWeatherDes;
    this.itemCalendarWeatherIcon = itemCalendarWeatherIcon;
    this.llHistoryDay = llHistoryDay;
    this.viewWeather = viewWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarWeatherDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarWeatherDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches below if asked. Passing the parent still
    // gives the root matching layout params, and bind keeps receiving the item's root instead of
    // the parent.
    View root = inflater.inflate(R.layout.item_calendar_weather_day, parent, false);
    // A null parent combined with attachToParent set to true throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarWeatherDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This constant belongs to the cn.rouyun.weather.app R class, so the inflated tree must hold
      // a view whose id equals that class's value. item_calendar_grade and view_weather use this
      // package's R instead.
      id = cn.rouyun.weather.app.R.id.calendar_to_weather;
      LinearLayout calendarToWeather = ViewBindings.findChildViewById(rootView, id);
      if (calendarToWeather == null) {
        break missingId;
      }

      // The id is assigned before the lookup, as with every step, so a failure here reports
      // item_calendar_grade. In that case only calendar_to_weather has been checked, and the
      // remaining seven lookups are skipped.
      id = R.id.item_calendar_grade;
      TextView itemCalendarGrade = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarGrade == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.item_calendar_position;
      TextView itemCalendarPosition = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarPosition == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.item_calendar_tem;
      TextView itemCalendarTem = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarTem == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.item_calendar_today_history;
      HistoricTodayTextview itemCalendarTodayHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarTodayHistory == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.item_calendar_weather_des;
      TextView itemCalendarWeatherDes = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarWeatherDes == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.item_calendar_weather_icon;
      ImageView itemCalendarWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarWeatherIcon == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.ll_history_day;
      LinearLayout llHistoryDay = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryDay == null) {
        break missingId;
      }

      id = R.id.view_weather;
      View viewWeather = ViewBindings.findChildViewById(rootView, id);
      if (viewWeather == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null. The cast throws if the layout's root
      // is not a LinearLayout.
      return new ItemCalendarWeatherDayBinding((LinearLayout) rootView, calendarToWeather,
          itemCalendarGrade, itemCalendarPosition, itemCalendarTem, itemCalendarTodayHistory,
          itemCalendarWeatherDes, itemCalendarWeatherIcon, llHistoryDay, viewWeather);
    }
    // getResourceName resolves whichever id was captured, whichever R class defined it, into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
