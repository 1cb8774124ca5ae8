/*
 * Binds the ry_cn_rouyun_weather_anvgil11_activity_njcbfh7 layout: its LinearLayout root and a
 * single TextView, tvTextSvudat, with id tv_text_svudat. inflate creates the views, optionally
 * attaches the new root to the given parent, and passes it to bind. bind either returns a binding
 * holding both views or throws NullPointerException naming the missing id, so the fields are never
 * null.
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

public final class RyCnRouyunWeatherAnvgil11ActivityNjcbfh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSvudat;

  private RyCnRouyunWeatherAnvgil11ActivityNjcbfh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSvudat) {
    this.rootView = rootView;
    this.tvTextSvudat = tvTextSvudat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyCnRouyunWeatherAnvgil11ActivityNjcbfh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller is responsible for placing the returned
    // root in a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyCnRouyunWeatherAnvgil11ActivityNjcbfh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here makes the inflater return the new root instead of the parent. The optional
    // addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ry_cn_rouyun_weather_anvgil11_activity_njcbfh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyCnRouyunWeatherAnvgil11ActivityNjcbfh7Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on a null lookup leaves id equal to tv_text_svudat for the error
    // message.
    missingId: {
      id = R.id.tv_text_svudat;
      TextView tvTextSvudat = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSvudat == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the view passed to bind is this layout's top view. A view
      // of another class throws ClassCastException.
      return new RyCnRouyunWeatherAnvgil11ActivityNjcbfh7Binding((LinearLayout) rootView,
          tvTextSvudat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
