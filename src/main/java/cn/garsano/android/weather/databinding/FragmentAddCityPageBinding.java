/*
 * Binds the three children of the fragment_add_city_page layout, whose root is a ConstraintLayout,
 * into final fields. The inflate overloads inflate the layout and hand its root to bind, which
 * checks each child by id and throws a NullPointerException that names the first missing one. The
 * layout comes from cn.garsano.android.weather.R, but the child ids come from
 * cn.rouyun.weather.app.R, so the views in the layout must carry those id values.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.ad.expressAd.NativeAdFrameLayout;
import cn.garsano.android.weather.R;

public final class FragmentAddCityPageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated or passed view, cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdFrameLayout adContainer;

  @NonNull
  public final RelativeLayout adParentView;

  @NonNull
  public final ConstraintLayout layoutAddCity;

  private FragmentAddCityPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdFrameLayout adContainer, @NonNull RelativeLayout adParentView,
      @NonNull ConstraintLayout layoutAddCity) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adParentView = adParentView;
    this.layoutAddCity = layoutAddCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCityPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCityPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent only when asked, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_city_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCityPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The id constants below come from cn.rouyun.weather.app.R; a view carrying a different id
      // value is not found and ends bind here.
      id = cn.rouyun.weather.app.R.id.adContainer;
      NativeAdFrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.adParentView;
      RelativeLayout adParentView = ViewBindings.findChildViewById(rootView, id);
      if (adParentView == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.layoutAddCity;
      ConstraintLayout layoutAddCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCity == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentAddCityPageBinding((ConstraintLayout) rootView, adContainer, adParentView,
          layoutAddCity);
    }
    // id still holds the first missing view's id, because every break happens right after its
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
