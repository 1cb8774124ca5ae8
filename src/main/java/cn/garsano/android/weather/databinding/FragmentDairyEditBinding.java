/*
 * Locates every view of the diary edit layout once and exposes each as a final field, so callers
 * need no repeated id lookups. inflate creates the layout and hands its root to bind, which looks
 * up each required child by id in a fixed order and builds the holder only when all are found. The
 * first absent view stops the search and raises a NullPointerException naming that view's
 * resource, so a returned binding never holds a null field. The constructor is private, so
 * instances come only from bind.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.widget.RatioImageView;

public final class FragmentDairyEditBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the supplied view to this type, so a view tree with a
   * different root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDairy;

  @NonNull
  public final ImageView ivBottomSave;

  /**
   * The three RatioImageView fields, like the three delete ImageView fields and the three numbered
   * RelativeLayout fields, are each looked up separately in bind, one id at a time.
   */
  @NonNull
  public final RatioImageView ivDairyPhoto1;

  @NonNull
  public final RatioImageView ivDairyPhoto2;

  @NonNull
  public final RatioImageView ivDairyPhoto3;

  @NonNull
  public final ImageView ivDelete1;

  @NonNull
  public final ImageView ivDelete2;

  @NonNull
  public final ImageView ivDelete3;

  @NonNull
  public final ImageView ivEmotion;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final RelativeLayout rlPhoto1;

  @NonNull
  public final RelativeLayout rlPhoto2;

  @NonNull
  public final RelativeLayout rlPhoto3;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvBottomSave;

  @NonNull
  public final Button tvClean;

  @NonNull
  public final Button tvDating;

  @NonNull
  public final Button tvFamily;

  @NonNull
  public final Button tvFriend;

  @NonNull
  public final Button tvGame;

  @NonNull
  public final Button tvHealthy;

  @NonNull
  public final Button tvMovie;

  @NonNull
  public final TextView tvReading;

  @NonNull
  public final Button tvRest;

  @NonNull
  public final Button tvShopping;

  @NonNull
  public final Button tvSleeping;

  @NonNull
  public final Button tvSport;

  @NonNull
  public final TextView tvTopSave;

  @NonNull
  public final Button tvTraining;

  private FragmentDairyEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etDairy,
      @NonNull ImageView ivBottomSave, @NonNull RatioImageView ivDairyPhoto1,
      @NonNull RatioImageView ivDairyPhoto2, @NonNull RatioImageView ivDairyPhoto3,
      @NonNull ImageView ivDelete1, @NonNull ImageView ivDelete2, @NonNull ImageView ivDelete3,
      @NonNull ImageView ivEmotion, @NonNull LinearLayout llPhoto,
      @NonNull RelativeLayout rlPhoto1, @NonNull RelativeLayout rlPhoto2,
      @NonNull RelativeLayout rlPhoto3, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAddPhoto, @NonNull TextView tvBottomSave, @NonNull Button tvClean,
      @NonNull Button tvDating, @NonNull Button tvFamily, @NonNull Button tvFriend,
      @NonNull Button tvGame, @NonNull Button tvHealthy, @NonNull Button tvMovie,
      @NonNull TextView tvReading, @NonNull Button tvRest, @NonNull Button tvShopping,
      @NonNull Button tvSleeping, @NonNull Button tvSport, @NonNull TextView tvTopSave,
      @NonNull Button tvTraining) {
    this.rootView = rootView;
    this.etDairy = etDairy;
    this.ivBottomSave = ivBottomSave;
    this.ivDairyPhoto1 = ivDairyPhoto1;
    this.ivDairyPhoto2 = ivDairyPhoto2;
    this.ivDairyPhoto3 = ivDairyPhoto3;
    this.ivDelete1 = ivDelete1;
    this.ivDelete2 = ivDelete2;
    this.ivDelete3 = ivDelete3;
    this.ivEmotion = ivEmotion;
    this.llPhoto = llPhoto;
    this.rlPhoto1 = rlPhoto1;
    this.rlPhoto2 = rlPhoto2;
    this.rlPhoto3 = rlPhoto3;
    this.rlTitle = rlTitle;
    this.tvAddPhoto = tvAddPhoto;
    this.tvBottomSave = tvBottomSave;
    this.tvClean = tvClean;
    this.tvDating = tvDating;
    this.tvFamily = tvFamily;
    this.tvFriend = tvFriend;
    this.tvGame = tvGame;
    this.tvHealthy = tvHealthy;
    this.tvMovie = tvMovie;
    this.tvReading = tvReading;
    this.tvRest = tvRest;
    this.tvShopping = tvShopping;
    this.tvSleeping = tvSleeping;
    this.tvSport = tvSport;
    this.tvTopSave = tvTopSave;
    this.tvTraining = tvTraining;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentDairyEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no parent layout parameters and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDairyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root afterwards, so bind receives the layout's own
    // root rather than the parent. When a parent is given, the root still gets layout parameters
    // generated by that parent.
    View root = inflater.inflate(R.layout.fragment_dairy_edit, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, because parent
      // is not checked first.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDairyEditBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, and the error message uses it.
    int id;
    // Labeled block: a failed lookup breaks past the return below straight to the error, so later
    // views are not searched.
    missingId: {
      id = cn.rouyun.weather.app.R.id.etDairy;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when no view has the id or the root is not a ViewGroup. A view that has the id but a
      // different type fails with ClassCastException on this assignment.
      EditText etDairy = ViewBindings.findChildViewById(rootView, id);
      if (etDairy == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.ivBottomSave;
      // Each view follows the same steps: set id, look it up, break on null. A new required view
      // must follow this pattern inside the block and before the return.
      ImageView ivBottomSave = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSave == null) {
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

      id = cn.rouyun.weather.app.R.id.ivDelete1;
      ImageView ivDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete1 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.ivDelete2;
      ImageView ivDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete2 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.ivDelete3;
      ImageView ivDelete3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete3 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.ivEmotion;
      ImageView ivEmotion = ViewBindings.findChildViewById(rootView, id);
      if (ivEmotion == null) {
        break missingId;
      }

      // When every view exists, the order of lookups does not change the result. It only decides
      // which absent view is reported first: for example, if both llPhoto and tvTraining are
      // absent, only llPhoto is named.
      id = cn.rouyun.weather.app.R.id.llPhoto;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.rlPhoto1;
      RelativeLayout rlPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto1 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.rlPhoto2;
      RelativeLayout rlPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto2 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.rlPhoto3;
      RelativeLayout rlPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto3 == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvAddPhoto;
      TextView tvAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      id = R.id.tvBottomSave;
      TextView tvBottomSave = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSave == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvClean;
      Button tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvDating;
      Button tvDating = ViewBindings.findChildViewById(rootView, id);
      if (tvDating == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvFamily;
      Button tvFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvFamily == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvFriend;
      Button tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvGame;
      Button tvGame = ViewBindings.findChildViewById(rootView, id);
      if (tvGame == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvHealthy;
      Button tvHealthy = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthy == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvMovie;
      Button tvMovie = ViewBindings.findChildViewById(rootView, id);
      if (tvMovie == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvReading;
      TextView tvReading = ViewBindings.findChildViewById(rootView, id);
      if (tvReading == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvRest;
      Button tvRest = ViewBindings.findChildViewById(rootView, id);
      if (tvRest == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvShopping;
      Button tvShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvShopping == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvSleeping;
      Button tvSleeping = ViewBindings.findChildViewById(rootView, id);
      if (tvSleeping == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvSport;
      Button tvSport = ViewBindings.findChildViewById(rootView, id);
      if (tvSport == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvTopSave;
      TextView tvTopSave = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSave == null) {
        break missingId;
      }

      // Last lookup; passing it means all 30 required children were found.
      id = cn.rouyun.weather.app.R.id.tvTraining;
      Button tvTraining = ViewBindings.findChildViewById(rootView, id);
      if (tvTraining == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeed. The root cast happens only here, so a missing
      // child is reported before a wrong root type would be.
      return new FragmentDairyEditBinding((ConstraintLayout) rootView, etDairy, ivBottomSave,
          ivDairyPhoto1, ivDairyPhoto2, ivDairyPhoto3, ivDelete1, ivDelete2, ivDelete3, ivEmotion,
          llPhoto, rlPhoto1, rlPhoto2, rlPhoto3, rlTitle, tvAddPhoto, tvBottomSave, tvClean,
          tvDating, tvFamily, tvFriend, tvGame, tvHealthy, tvMovie, tvReading, tvRest, tvShopping,
          tvSleeping, tvSport, tvTopSave, tvTraining);
    }
    // Turns the numeric id into its full resource name, so the message points at the exact layout
    // entry. An id the resources do not know would make getResourceName throw its own exception
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no caller ever receives a binding with an absent view; the error surfaces
    // at bind time rather than at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
