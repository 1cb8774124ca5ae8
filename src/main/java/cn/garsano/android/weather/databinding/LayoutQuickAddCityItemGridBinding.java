/*
 * Binds one grid cell of the quick-add-city layout: the RelativeLayout root, also exposed as
 * rlAreaRoot, and the area name text. inflate creates the cell, and bind looks up the text view,
 * throwing a NullPointerException with its resource name if it is absent.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class LayoutQuickAddCityItemGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the root, so changes through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout rlAreaRoot;

  @NonNull
  public final TextView tvAreaName;

  private LayoutQuickAddCityItemGridBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAreaRoot, @NonNull TextView tvAreaName) {
    this.rootView = rootView;
    this.rlAreaRoot = rlAreaRoot;
    this.tvAreaName = tvAreaName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickAddCityItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the parent supply layout params without
   * attaching the cell, leaving that step to the caller.
   */
  @NonNull
  public static LayoutQuickAddCityItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quick_add_city_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickAddCityItemGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root cast comes first and throws ClassCastException directly if the root is not a
      // RelativeLayout; it never reaches the error path below.
      RelativeLayout rlAreaRoot = (RelativeLayout) rootView;

      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      return new LayoutQuickAddCityItemGridBinding((RelativeLayout) rootView, rlAreaRoot,
          tvAreaName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
