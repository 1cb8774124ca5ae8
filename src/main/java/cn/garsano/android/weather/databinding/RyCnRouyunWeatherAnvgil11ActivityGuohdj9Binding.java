/*
 * Binds the ry_cn_rouyun_weather_anvgil11_activity_guohdj9 layout, a LinearLayout root with one
 * TextView, tvTextUcqzgs, looked up by tv_text_ucqzgs. Either inflate overload builds the tree
 * detached and hands its root to bind. bind stores both views, or throws NullPointerException with
 * the id's resource name when the TextView cannot be found. A binding that exists therefore never
 * has a null field.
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

public final class RyCnRouyunWeatherAnvgil11ActivityGuohdj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUcqzgs;

  private RyCnRouyunWeatherAnvgil11ActivityGuohdj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUcqzgs) {
    this.rootView = rootView;
    this.tvTextUcqzgs = tvTextUcqzgs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyCnRouyunWeatherAnvgil11ActivityGuohdj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyCnRouyunWeatherAnvgil11ActivityGuohdj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not delegated to the inflater, which would then return the parent. Instead, the
    // view is added here only when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.ry_cn_rouyun_weather_anvgil11_activity_guohdj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyCnRouyunWeatherAnvgil11ActivityGuohdj9Binding bind(@NonNull View rootView) {
    int id;
    // The only lookup is tv_text_ucqzgs. On null, control skips the constructor and reaches the
    // throw with id still set.
    missingId: {
      id = R.id.tv_text_ucqzgs;
      TextView tvTextUcqzgs = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUcqzgs == null) {
        break missingId;
      }

      return new RyCnRouyunWeatherAnvgil11ActivityGuohdj9Binding((LinearLayout) rootView,
          tvTextUcqzgs);
    }
    // Converts the id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
