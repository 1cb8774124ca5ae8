/*
 * Gives typed access to the twelve child views of the row laid out by dairy_item_layout, whose
 * root is a ConstraintLayout. The two inflate overloads build the view tree and pass its root to
 * bind. bind resolves each child by id in a fixed order and then either calls the private
 * constructor with all of them or throws, naming the first id it could not find. Every field is
 * assigned once in that constructor, so one binding always refers to the views of a single
 * inflated tree and never holds a partial set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.widget.RatioImageView;

public final class DairyItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glEmotion;

  @NonNull
  public final RatioImageView ivDairyPhoto1;

  @NonNull
  public final RatioImageView ivDairyPhoto2;

  @NonNull
  public final RatioImageView ivDairyPhoto3;

  @NonNull
  public final ImageView ivEmotion;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvDairyContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmotion;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, and only after every lookup returned a view, which is why each field can
   * be marked NonNull.
   */
  private DairyItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glEmotion, @NonNull RatioImageView ivDairyPhoto1,
      @NonNull RatioImageView ivDairyPhoto2, @NonNull RatioImageView ivDairyPhoto3,
      @NonNull ImageView ivEmotion, @NonNull ImageView ivMore, @NonNull LinearLayout llPhoto,
      @NonNull RecyclerView rvTags, @NonNull TextView tvDairyContent, @NonNull TextView tvDate,
      @NonNull TextView tvEmotion, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.glEmotion = glEmotion;
    this.ivDairyPhoto1 = ivDairyPhoto1;
    this.ivDairyPhoto2 = ivDairyPhoto2;
    this.ivDairyPhoto3 = ivDairyPhoto3;
    this.ivEmotion = ivEmotion;
    this.ivMore = ivMore;
    this.llPhoto = llPhoto;
    this.rvTags = rvTags;
    this.tvDairyContent = tvDairyContent;
    this.tvDate = tvDate;
    this.tvEmotion = tvEmotion;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DairyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DairyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated root itself; with true it would return
    // parent, and bind would then search the wrong view. parent is still handed over so the root's
    // layout params are built for that container type.
    View root = inflater.inflate(R.layout.dairy_item_layout, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must be non-null because
      // addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching, so when a view is absent the break leaves
   * exactly that id behind. The labeled block gives every failure one shared exit instead of a
   * throw after each step. For example, if both tvDate and tvTime are missing, the search stops at
   * tvDate, id holds R.id.tvDate, and only that name reaches the message.
   */
  @NonNull
  public static DairyItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.glEmotion;
      // findChildViewById returns a generic type that is assigned to the declared field type, so a
      // view with this id but of another class fails with ClassCastException here rather than with
      // the missing-view error.
      Guideline glEmotion = ViewBindings.findChildViewById(rootView, id);
      if (glEmotion == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.ivDairyPhoto1;
      RatioImageView ivDairyPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDairyPhoto1 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.ivDairyPhoto2;
      RatioImageView ivDairyPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDairyPhoto2 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.ivDairyPhoto3;
      RatioImageView ivDairyPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDairyPhoto3 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.ivEmotion;
      ImageView ivEmotion = ViewBindings.findChildViewById(rootView, id);
      if (ivEmotion == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.llPhoto;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tvDairyContent;
      TextView tvDairyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDairyContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEmotion;
      TextView tvEmotion = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotion == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout, for instance
      // when bind is given a tree from another layout.
      return new DairyItemLayoutBinding((ConstraintLayout) rootView, glEmotion, ivDairyPhoto1,
          ivDairyPhoto2, ivDairyPhoto3, ivEmotion, ivMore, llPhoto, rvTags, tvDairyContent, tvDate,
          tvEmotion, tvTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
