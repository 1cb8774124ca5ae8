/*
 * Binds the ry_cn_rouyun_weather_anvgil11_activity_aonhvc2 layout: a LinearLayout root and one
 * TextView, tvTextLwsivx, found by the id tv_text_lwsivx. inflate creates the tree without
 * attaching it, adds it to the parent on request, then calls bind. bind throws
 * NullPointerException naming the id if the TextView is absent, so a constructed binding always
 * holds both views.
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

public final class RyCnRouyunWeatherAnvgil11ActivityAonhvc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLwsivx;

  private RyCnRouyunWeatherAnvgil11ActivityAonhvc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLwsivx) {
    this.rootView = rootView;
    this.tvTextLwsivx = tvTextLwsivx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyCnRouyunWeatherAnvgil11ActivityAonhvc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless inflate: the root gets no layout params from a container and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyCnRouyunWeatherAnvgil11ActivityAonhvc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that root is the inflated view, not the parent. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ry_cn_rouyun_weather_anvgil11_activity_aonhvc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyCnRouyunWeatherAnvgil11ActivityAonhvc2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block with id still set, so the message below names
    // tv_text_lwsivx.
    missingId: {
      id = R.id.tv_text_lwsivx;
      TextView tvTextLwsivx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLwsivx == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, so bind must be handed this layout's top
      // view or another LinearLayout holding the same id.
      return new RyCnRouyunWeatherAnvgil11ActivityAonhvc2Binding((LinearLayout) rootView,
          tvTextLwsivx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
