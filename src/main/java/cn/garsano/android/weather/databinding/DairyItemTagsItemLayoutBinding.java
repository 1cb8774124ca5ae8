/*
 * Binds one tag item whose LinearLayout root holds an icon, a label and a dot view. The tree comes
 * either from inflating dairy_item_tags_item_layout or from a view the caller already has. bind
 * resolves the three children in turn and throws on the first one absent, so any binding it
 * returns has all fields set.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class DairyItemTagsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View viewDot;

  private DairyItemTagsItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTag,
      @NonNull TextView tvTag, @NonNull View viewDot) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.tvTag = tvTag;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DairyItemTagsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DairyItemTagsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching only after inflation keeps root as the layout's own top view, which is what bind
    // expects. parent is passed here only so the root receives layout params suited to it.
    View root = inflater.inflate(R.layout.dairy_item_tags_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DairyItemTagsItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // If tvTag is absent, ivTag has already been found, id equals R.id.tvTag at the break, and the
    // exception names that id.
    missingId: {
      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.viewDot;
      // Typed as plain View, so any view class carrying this id satisfies the lookup.
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // Throws ClassCastException when the view passed in is not a LinearLayout.
      return new DairyItemTagsItemLayoutBinding((LinearLayout) rootView, ivTag, tvTag, viewDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
