/*
 * Holds a typed reference to one list row in the tide dialog: a FrameLayout root holding a single
 * place TextView. inflate builds the row from tide_dialog_place_item_layout, and bind either finds
 * tvTidePlace below the root or throws with its resource name.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class TideDialogPlaceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTidePlace;

  private TideDialogPlaceItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvTidePlace) {
    this.rootView = rootView;
    this.tvTidePlace = tvTidePlace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TideDialogPlaceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TideDialogPlaceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand after inflating, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.tide_dialog_place_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TideDialogPlaceItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup exists, so a failure here always reports tvTidePlace.
      id = R.id.tvTidePlace;
      TextView tvTidePlace = ViewBindings.findChildViewById(rootView, id);
      if (tvTidePlace == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new TideDialogPlaceItemLayoutBinding((FrameLayout) rootView, tvTidePlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
