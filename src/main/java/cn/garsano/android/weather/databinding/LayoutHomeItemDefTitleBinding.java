/*
 * Binds layout_home_item_def_title, a LinearLayout holding a title TextView and a FrameLayout slot
 * for subtitle content. bind requires both children and reports the first one missing by resource
 * name in a NullPointerException.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class LayoutHomeItemDefTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container that callers can fill with their own subtitle views. bind only checks that it
   * exists.
   */
  @NonNull
  public final FrameLayout subTitleFrameLayout;

  @NonNull
  public final TextView tvTitle;

  private LayoutHomeItemDefTitleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout subTitleFrameLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.subTitleFrameLayout = subTitleFrameLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeItemDefTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView only if asked, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static LayoutHomeItemDefTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_item_def_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up subTitleFrameLayout first and then tvTitle. The root must be a LinearLayout, or the
   * cast at construction throws ClassCastException.
   */
  @NonNull
  public static LayoutHomeItemDefTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.subTitleFrameLayout;
      FrameLayout subTitleFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (subTitleFrameLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutHomeItemDefTitleBinding((LinearLayout) rootView, subTitleFrameLayout,
          tvTitle);
    }
    // Reached only through a break. id holds whichever of the two ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
