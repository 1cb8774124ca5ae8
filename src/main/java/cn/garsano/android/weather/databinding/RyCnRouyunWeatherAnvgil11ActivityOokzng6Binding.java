/*
 * Binds the ry_cn_rouyun_weather_anvgil11_activity_ookzng6 layout, a LinearLayout root holding one
 * TextView, tvTextWstygi, under the id tv_text_wstygi. inflate builds the tree detached, adds it
 * to the parent when asked, and calls bind. bind returns a binding holding both views, or throws
 * NullPointerException naming the id when the TextView is missing, so no field is left null.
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

public final class RyCnRouyunWeatherAnvgil11ActivityOokzng6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWstygi;

  private RyCnRouyunWeatherAnvgil11ActivityOokzng6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWstygi) {
    this.rootView = rootView;
    this.tvTextWstygi = tvTextWstygi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyCnRouyunWeatherAnvgil11ActivityOokzng6Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate: no parent supplies layout params, and the root is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyCnRouyunWeatherAnvgil11ActivityOokzng6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so that root is the new view rather than the parent. When
    // attachToParent is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.ry_cn_rouyun_weather_anvgil11_activity_ookzng6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyCnRouyunWeatherAnvgil11ActivityOokzng6Binding bind(@NonNull View rootView) {
    int id;
    // One lookup only. If it returns null, the break leaves id as tv_text_wstygi and the throw
    // below reports it.
    missingId: {
      id = R.id.tv_text_wstygi;
      TextView tvTextWstygi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWstygi == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of any other view class makes bind throw
      // ClassCastException here.
      return new RyCnRouyunWeatherAnvgil11ActivityOokzng6Binding((LinearLayout) rootView,
          tvTextWstygi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
