/*
 * Binds the 24-hour air-quality strip: a HorizontalScrollView root holding two LinearLayouts and a
 * RelativeLayout. bind reuses the root as hour24ViewRoot and finds the other three by id in order,
 * the first two from a different R class than this package's own. A lookup that returns null stops
 * bind, and the failed id is reported by name in a NullPointerException.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class LayoutAqi24hourViewBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final HorizontalScrollView hour24ViewRoot;

  @NonNull
  public final LinearLayout llClickView;

  @NonNull
  public final LinearLayout llHour24Layout;

  @NonNull
  public final RelativeLayout rlHour24Layout;

  private LayoutAqi24hourViewBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView hour24ViewRoot, @NonNull LinearLayout llClickView,
      @NonNull LinearLayout llHour24Layout, @NonNull RelativeLayout rlHour24Layout) {
    this.rootView = rootView;
    this.hour24ViewRoot = hour24ViewRoot;
    this.llClickView = llClickView;
    this.llHour24Layout = llHour24Layout;
    this.rlHour24Layout = rlHour24Layout;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAqi24hourViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAqi24hourViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView means a parent must be supplied
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_aqi_24hour_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAqi24hourViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast, not searched: the child lookup never matches the root, so this field is the same
      // object getRoot() returns.
      HorizontalScrollView hour24ViewRoot = (HorizontalScrollView) rootView;

      // These ids live in the app module's R class
      id = cn.rouyun.weather.app.R.id.ll_click_view;
      LinearLayout llClickView = ViewBindings.findChildViewById(rootView, id);
      if (llClickView == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.ll_hour24_layout;
      LinearLayout llHour24Layout = ViewBindings.findChildViewById(rootView, id);
      if (llHour24Layout == null) {
        break missingId;
      }

      // Unlike the two ids above, this one comes from this package's own R class.
      id = R.id.rl_hour24_layout;
      RelativeLayout rlHour24Layout = ViewBindings.findChildViewById(rootView, id);
      if (rlHour24Layout == null) {
        break missingId;
      }

      return new LayoutAqi24hourViewBinding((HorizontalScrollView) rootView, hour24ViewRoot,
          llClickView, llHour24Layout, rlHour24Layout);
    }
    // getResourceName resolves the id through rootView's Resources, whichever R class supplied it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
