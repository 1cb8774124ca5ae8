/*
 * Wraps one activity layout whose root is a LinearLayout holding one required TextView. The
 * inflate overloads inflate the layout and hand its root to bind. bind finds the TextView by id
 * and returns a binding holding both views, or throws a NullPointerException naming the missing id
 * resource.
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

public final class RyCnRouyunWeatherZjzbxv21ActivityWercve4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEwnbgs;

  private RyCnRouyunWeatherZjzbxv21ActivityWercve4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEwnbgs) {
    this.rootView = rootView;
    this.tvTextEwnbgs = tvTextEwnbgs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyCnRouyunWeatherZjzbxv21ActivityWercve4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyCnRouyunWeatherZjzbxv21ActivityWercve4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false applies its LayoutParams without attaching, so bind receives
    // the layout's own root. Choosing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ry_cn_rouyun_weather_zjzbxv21_activity_wercve4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyCnRouyunWeatherZjzbxv21ActivityWercve4Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id that was not found,
    // which the error path resolves to a name.
    missingId: {
      id = R.id.tv_text_ewnbgs;
      TextView tvTextEwnbgs = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEwnbgs == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new RyCnRouyunWeatherZjzbxv21ActivityWercve4Binding((LinearLayout) rootView, tvTextEwnbgs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
