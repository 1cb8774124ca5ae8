/*
 * Wraps everyday_detail_weather_divider_line, whose root is a plain View with no children to
 * resolve. The binding holds only that view, and bind succeeds for any non-null view of any class.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.garsano.android.weather.R;

public final class EverydayDetailWeatherDividerLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private EverydayDetailWeatherDividerLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EverydayDetailWeatherDividerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EverydayDetailWeatherDividerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root the divider view itself; attaching with addView afterwards is done only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.everyday_detail_weather_divider_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EverydayDetailWeatherDividerLineBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass straight into the constructor, because no lookup
    // or cast would touch it first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EverydayDetailWeatherDividerLineBinding(rootView);
  }
}
