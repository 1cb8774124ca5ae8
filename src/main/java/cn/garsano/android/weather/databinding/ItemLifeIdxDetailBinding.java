/*
 * Binds an inflated item_life_idx_detail layout, whose root is a ConstraintLayout, to six typed
 * children: a Guideline, a LinearLayout and four TextViews. inflate builds the tree and passes it
 * to bind. bind resolves every id from this package's R in declaration order and throws a
 * NullPointerException naming the first one it cannot find. The private constructor then stores
 * the six views in final fields.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class ItemLifeIdxDetailBinding implements ViewBinding {
  /**
   * Top of the tree. The cast in bind requires it to be a ConstraintLayout, and getRoot returns it
   * with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a View, so bind finds it by id the same way as the other children.
   */
  @NonNull
  public final Guideline glh40;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private and only assigns fields. bind has already rejected null for each
   * argument.
   */
  private ItemLifeIdxDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glh40,
      @NonNull LinearLayout llContent, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvDay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.glh40 = glh40;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeIdxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeIdxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so bind receives the ConstraintLayout root itself. The parent only
    // supplies layout params, and addView attaches when requested.
    View root = inflater.inflate(R.layout.item_life_idx_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeIdxDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup. If glh40 is found but llContent is not, id holds
      // R.id.llContent at the break, and the four TextView lookups never run.
      id = R.id.glh40;
      Guideline glh40 = ViewBindings.findChildViewById(rootView, id);
      if (glh40 == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with six non-null views. The cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new ItemLifeIdxDetailBinding((ConstraintLayout) rootView, glh40, llContent, tvContent,
          tvDate, tvDay, tvTitle);
    }
    // Turns the captured id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
