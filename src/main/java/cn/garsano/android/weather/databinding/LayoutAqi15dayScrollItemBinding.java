/*
 * Holds one day's entry of the 15-day air-quality list: a LinearLayout root with a rounded grade
 * label and three text views for the index value, date and weekday. Each entry is created through
 * inflate or bind, so the same two paths serve every row built from this layout. bind checks all
 * four children in a fixed order before the constructor runs, so a holder always has every field
 * set; a missing id throws a NullPointerException carrying that id's resource name.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.widget.radius.RadiusTextView;

public final class LayoutAqi15dayScrollItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView weatherAirGrade;

  @NonNull
  public final TextView weatherAqi;

  @NonNull
  public final TextView weatherWeekDayTime;

  @NonNull
  public final TextView weatherWeekDayTxt;

  private LayoutAqi15dayScrollItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView weatherAirGrade, @NonNull TextView weatherAqi,
      @NonNull TextView weatherWeekDayTime, @NonNull TextView weatherWeekDayTxt) {
    this.rootView = rootView;
    this.weatherAirGrade = weatherAirGrade;
    this.weatherAqi = weatherAqi;
    this.weatherWeekDayTime = weatherWeekDayTime;
    this.weatherWeekDayTxt = weatherWeekDayTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAqi15dayScrollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAqi15dayScrollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters here; the layout is added to it
    // afterwards only if attachToParent is true, and then a null parent would throw.
    View root = inflater.inflate(R.layout.layout_aqi_15day_scroll_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAqi15dayScrollItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the break leaves id at the child that was missing;
    // if weather_aqi is absent the message names weather_aqi and the later two are never searched.
    missingId: {
      id = R.id.weather_air_grade;
      RadiusTextView weatherAirGrade = ViewBindings.findChildViewById(rootView, id);
      if (weatherAirGrade == null) {
        break missingId;
      }

      id = R.id.weather_aqi;
      TextView weatherAqi = ViewBindings.findChildViewById(rootView, id);
      if (weatherAqi == null) {
        break missingId;
      }

      id = R.id.weather_week_day_time;
      TextView weatherWeekDayTime = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeekDayTime == null) {
        break missingId;
      }

      id = R.id.weather_week_day_txt;
      TextView weatherWeekDayTxt = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeekDayTxt == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, otherwise this cast throws ClassCastException even
      // though every child was found.
      return new LayoutAqi15dayScrollItemBinding((LinearLayout) rootView, weatherAirGrade,
          weatherAqi, weatherWeekDayTime, weatherWeekDayTxt);
    }
    // The numeric id becomes a package:type/entry string so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
