/*
 * Holds typed references to a home-screen-style weather card: a RelativeLayout root holding a
 * location icon, name and temperature. inflate builds the view from weather_widget and passes it
 * to bind. bind uses the root itself as locationCard and then finds the three children in order,
 * throwing for the first one absent with its resource name.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class WeatherWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; it is the root, not a child found by ID.
   */
  @NonNull
  public final RelativeLayout locationCard;

  @NonNull
  public final ImageView locationImg;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView locationTemperature;

  private WeatherWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout locationCard, @NonNull ImageView locationImg,
      @NonNull TextView locationName, @NonNull TextView locationTemperature) {
    this.rootView = rootView;
    this.locationCard = locationCard;
    this.locationImg = locationImg;
    this.locationName = locationName;
    this.locationTemperature = locationTemperature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams during inflation, but the view is added only when
    // attachToParent is true; with true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.weather_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherWidgetBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it holds the ID of the missing child.
    int id;
    missingId: {
      // Taken from the root because findChildViewById searches only the root's children and cannot
      // return the root. The cast runs before any lookup, so a root that is not a RelativeLayout
      // throws ClassCastException before any missing-view check.
      RelativeLayout locationCard = (RelativeLayout) rootView;

      id = R.id.location_img;
      ImageView locationImg = ViewBindings.findChildViewById(rootView, id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      // Last check: reaching the return means all three children were found.
      id = R.id.location_temperature;
      TextView locationTemperature = ViewBindings.findChildViewById(rootView, id);
      if (locationTemperature == null) {
        break missingId;
      }

      return new WeatherWidgetBinding((RelativeLayout) rootView, locationCard, locationImg,
          locationName, locationTemperature);
    }
    // Reached only by a break; a missing location_name is reported as
    // "<package>:id/location_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
