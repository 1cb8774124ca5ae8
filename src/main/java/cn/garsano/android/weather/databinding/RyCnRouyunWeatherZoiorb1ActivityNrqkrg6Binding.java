/*
 * Inflates or wraps a layout whose root is a LinearLayout and holds references to that root and
 * its one required TextView child. Both inflate overloads end in bind, which looks up the child by
 * id and either builds the binding or throws. getRoot hands back the stored root so a caller can
 * set it as content or add it to a hierarchy.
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

public final class RyCnRouyunWeatherZoiorb1ActivityNrqkrg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQzdpvo;

  private RyCnRouyunWeatherZoiorb1ActivityNrqkrg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQzdpvo) {
    this.rootView = rootView;
    this.tvTextQzdpvo = tvTextQzdpvo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyCnRouyunWeatherZoiorb1ActivityNrqkrg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyCnRouyunWeatherZoiorb1ActivityNrqkrg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the parent only supplies layout
    // parameters and attaching happens through addView below; if attachToParent is true while
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ry_cn_rouyun_weather_zoiorb1_activity_nrqkrg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyCnRouyunWeatherZoiorb1ActivityNrqkrg6Binding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_qzdpvo;
      TextView tvTextQzdpvo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQzdpvo == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other view type raises a
      // ClassCastException here.
      return new RyCnRouyunWeatherZoiorb1ActivityNrqkrg6Binding((LinearLayout) rootView, tvTextQzdpvo);
    }
    // getResourceName turns the numeric id into a readable name so the exception message says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
