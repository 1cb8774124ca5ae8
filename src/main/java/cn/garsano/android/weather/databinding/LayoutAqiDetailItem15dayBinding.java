/*
 * Binds the 15-day air-quality detail item, a FrameLayout root with a single required LinearLayout
 * child. Both inflate overloads end in bind, which finds that child or throws a
 * NullPointerException naming its id, so a returned holder always has both views set.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class LayoutAqiDetailItem15dayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTwentyFour;

  private LayoutAqiDetailItem15dayBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llTwentyFour) {
    this.rootView = rootView;
    this.llTwentyFour = llTwentyFour;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAqiDetailItem15dayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAqiDetailItem15dayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so a null parent is accepted only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.layout_aqi_detail_item_15day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAqiDetailItem15dayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id lives in the app module's R class
      id = cn.rouyun.weather.app.R.id.ll_twenty_four;
      LinearLayout llTwentyFour = ViewBindings.findChildViewById(rootView, id);
      if (llTwentyFour == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new LayoutAqiDetailItem15dayBinding((FrameLayout) rootView, llTwentyFour);
    }
    // Only reachable after the break above, with id still holding ll_twenty_four.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
