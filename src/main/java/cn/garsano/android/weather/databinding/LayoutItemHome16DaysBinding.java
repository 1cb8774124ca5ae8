/*
 * Provides typed references into layout_item_home_16_days, whose RelativeLayout root contains a
 * ChildRecyclerView, an included title section bound through LayoutHomeItemDefTitleBinding, and a
 * TextView. inflate produces the tree, and bind checks it in a fixed order: recyclerView16days,
 * title_include, then tvClickToDetail. bind stops at the first absent id and throws with that id's
 * resource name.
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
import cn.garsano.android.weather.common.widget.recyclerview.ChildRecyclerView;

public final class LayoutItemHome16DaysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChildRecyclerView recyclerView16days;

  /**
   * Same object as the root returned by getRoot, exposed again as its own field.
   */
  @NonNull
  public final RelativeLayout rlHome16DaysRoot;

  @NonNull
  public final LayoutHomeItemDefTitleBinding titleInclude;

  @NonNull
  public final TextView tvClickToDetail;

  private LayoutItemHome16DaysBinding(@NonNull RelativeLayout rootView,
      @NonNull ChildRecyclerView recyclerView16days, @NonNull RelativeLayout rlHome16DaysRoot,
      @NonNull LayoutHomeItemDefTitleBinding titleInclude, @NonNull TextView tvClickToDetail) {
    this.rootView = rootView;
    this.recyclerView16days = recyclerView16days;
    this.rlHome16DaysRoot = rlHome16DaysRoot;
    this.titleInclude = titleInclude;
    this.tvClickToDetail = tvClickToDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHome16DaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHome16DaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params during inflation; attaching, when requested,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_home_16_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHome16DaysBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView16days;
      ChildRecyclerView recyclerView16days = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView16days == null) {
        break missingId;
      }

      // No lookup is needed for the root; the cast fails with ClassCastException if the layout's
      // top element is not a RelativeLayout.
      RelativeLayout rlHome16DaysRoot = (RelativeLayout) rootView;

      id = R.id.title_include;
      View titleInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleInclude == null) {
        break missingId;
      }
      // The include's own required views are checked inside this nested bind, which throws on its
      // own, apart from the missingId path.
      LayoutHomeItemDefTitleBinding binding_titleInclude = LayoutHomeItemDefTitleBinding.bind(titleInclude);

      id = R.id.tvClickToDetail;
      TextView tvClickToDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvClickToDetail == null) {
        break missingId;
      }

      return new LayoutItemHome16DaysBinding((RelativeLayout) rootView, recyclerView16days,
          rlHome16DaysRoot, binding_titleInclude, tvClickToDetail);
    }
    // Example: if title_include is absent, id still holds R.id.title_include here, and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
