/*
 * Binds the 15-day air-quality strip: a HorizontalScrollView root holding a line chart and two
 * LinearLayout rows. inflate builds the view tree and hands it to bind, which finds the three
 * children in order and reuses the root itself for aqi15DayScrollView. A missing child stops bind
 * with a NullPointerException that names its resource entry, so no partly filled holder is ever
 * returned.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.widget.chart.SingleLineChartView;

public final class LayoutAqi15DayScrollBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final SingleLineChartView airFifteenDayChart;

  @NonNull
  public final HorizontalScrollView aqi15DayScrollView;

  @NonNull
  public final LinearLayout llFifteenClickView;

  @NonNull
  public final LinearLayout llFifteenDayWeather;

  private LayoutAqi15DayScrollBinding(@NonNull HorizontalScrollView rootView,
      @NonNull SingleLineChartView airFifteenDayChart,
      @NonNull HorizontalScrollView aqi15DayScrollView, @NonNull LinearLayout llFifteenClickView,
      @NonNull LinearLayout llFifteenDayWeather) {
    this.rootView = rootView;
    this.airFifteenDayChart = airFifteenDayChart;
    this.aqi15DayScrollView = aqi15DayScrollView;
    this.llFifteenClickView = llFifteenClickView;
    this.llFifteenDayWeather = llFifteenDayWeather;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAqi15DayScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAqi15DayScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the optional addView below does it once,
    // and a null parent is only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_aqi_15_day_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAqi15DayScrollBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block with id set to the failed lookup is how the error path below
    // knows which child to name.
    missingId: {
      id = R.id.airFifteenDayChart;
      SingleLineChartView airFifteenDayChart = ViewBindings.findChildViewById(rootView, id);
      if (airFifteenDayChart == null) {
        break missingId;
      }

      // The scroll view is the root itself, so it is cast instead of looked up; the child search
      // skips the root, and this field and getRoot() return the same object.
      HorizontalScrollView aqi15DayScrollView = (HorizontalScrollView) rootView;

      id = R.id.llFifteenClickView;
      LinearLayout llFifteenClickView = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenClickView == null) {
        break missingId;
      }

      id = R.id.llFifteenDayWeather;
      LinearLayout llFifteenDayWeather = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenDayWeather == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a
      // HorizontalScrollView.
      return new LayoutAqi15DayScrollBinding((HorizontalScrollView) rootView, airFifteenDayChart,
          aqi15DayScrollView, llFifteenClickView, llFifteenDayWeather);
    }
    // Reached only through a break, with id equal to the first required child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
