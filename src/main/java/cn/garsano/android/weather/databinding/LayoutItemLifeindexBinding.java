/*
 * Binds the life-index card layout to typed fields, so callers can reach its views without
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each required descendant by id in a fixed order, wraps the included title layout in
 * its own binding, and hands everything to the private constructor. A missing descendant stops
 * bind early and becomes a NullPointerException naming that resource. The resulting object only
 * holds references and adds no behaviour to the views.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

/**
 * Instances come only from bind or inflate, because the constructor is private, and every field is
 * final and set once there.
 */
public final class LayoutItemLifeindexBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; rlLifeIndexRoot refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline carV40;

  @NonNull
  public final Guideline clothV40;

  @NonNull
  public final Guideline coldV40;

  @NonNull
  public final Guideline comfortV40;

  @NonNull
  public final View dividerH;

  @NonNull
  public final View dividerV;

  @NonNull
  public final Guideline glv40;

  @NonNull
  public final ConstraintLayout layoutCarWashing;

  @NonNull
  public final ConstraintLayout layoutClothes;

  @NonNull
  public final ConstraintLayout layoutCold;

  @NonNull
  public final ConstraintLayout layoutComfort;

  @NonNull
  public final ConstraintLayout layoutSport;

  @NonNull
  public final ConstraintLayout layoutUV;

  /**
   * This is the layout's root itself rather than a child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rlLifeIndexRoot;

  /**
   * Holds the binding for the included title layout, not the included view itself.
   */
  @NonNull
  public final LayoutHomeItemDefTitleBinding titleInclude;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCarIdx;

  @NonNull
  public final TextView tvClothes;

  @NonNull
  public final TextView tvClothesIdx;

  @NonNull
  public final TextView tvCold;

  @NonNull
  public final TextView tvColdIdx;

  @NonNull
  public final TextView tvComfort;

  @NonNull
  public final TextView tvComfortIdx;

  @NonNull
  public final TextView tvSport;

  @NonNull
  public final TextView tvSportIdx;

  @NonNull
  public final TextView tvUV;

  @NonNull
  public final TextView tvUVIdx;

  @NonNull
  public final Guideline uvV40;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null and
   * the NonNull markings hold.
   */
  private LayoutItemLifeindexBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline carV40,
      @NonNull Guideline clothV40, @NonNull Guideline coldV40, @NonNull Guideline comfortV40,
      @NonNull View dividerH, @NonNull View dividerV, @NonNull Guideline glv40,
      @NonNull ConstraintLayout layoutCarWashing, @NonNull ConstraintLayout layoutClothes,
      @NonNull ConstraintLayout layoutCold, @NonNull ConstraintLayout layoutComfort,
      @NonNull ConstraintLayout layoutSport, @NonNull ConstraintLayout layoutUV,
      @NonNull ConstraintLayout rlLifeIndexRoot, @NonNull LayoutHomeItemDefTitleBinding titleInclude,
      @NonNull TextView tvCar, @NonNull TextView tvCarIdx, @NonNull TextView tvClothes,
      @NonNull TextView tvClothesIdx, @NonNull TextView tvCold, @NonNull TextView tvColdIdx,
      @NonNull TextView tvComfort, @NonNull TextView tvComfortIdx, @NonNull TextView tvSport,
      @NonNull TextView tvSportIdx, @NonNull TextView tvUV, @NonNull TextView tvUVIdx,
      @NonNull Guideline uvV40) {
    this.rootView = rootView;
    this.carV40 = carV40;
    this.clothV40 = clothV40;
    this.coldV40 = coldV40;
    this.comfortV40 = comfortV40;
    this.dividerH = dividerH;
    this.dividerV = dividerV;
    this.glv40 = glv40;
    this.layoutCarWashing = layoutCarWashing;
    this.layoutClothes = layoutClothes;
    this.layoutCold = layoutCold;
    this.layoutComfort = layoutComfort;
    this.layoutSport = layoutSport;
    this.layoutUV = layoutUV;
    this.rlLifeIndexRoot = rlLifeIndexRoot;
    this.titleInclude = titleInclude;
    this.tvCar = tvCar;
    this.tvCarIdx = tvCarIdx;
    this.tvClothes = tvClothes;
    this.tvClothesIdx = tvClothesIdx;
    this.tvCold = tvCold;
    this.tvColdIdx = tvColdIdx;
    this.tvComfort = tvComfort;
    this.tvComfortIdx = tvComfortIdx;
    this.tvSport = tvSport;
    this.tvSportIdx = tvSportIdx;
    this.tvUV = tvUV;
    this.tvUVIdx = tvUVIdx;
    this.uvV40 = uvV40;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and stays detached for
   * the caller to add later.
   */
  @NonNull
  public static LayoutItemLifeindexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the inflater return the layout's own root instead of
   * the parent, while a non-null parent still supplies layout params; the root is then added by
   * hand. When attachToParent is true the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static LayoutItemLifeindexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_lifeindex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout or the casts throw ClassCastException. Checks run in field
   * order, so if tvCar and tvUV were both absent the exception would name tvCar, the first one
   * reached.
   */
  @NonNull
  public static LayoutItemLifeindexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break jumps past the return to the code after the block, with id holding the resource
    // that was not found; reaching the return means all lookups succeeded.
    missingId: {
      id = R.id.carV40;
      // findChildViewById searches the views below rootView and returns null when none has the id,
      // which is what each check tests.
      Guideline carV40 = ViewBindings.findChildViewById(rootView, id);
      if (carV40 == null) {
        break missingId;
      }

      id = R.id.clothV40;
      Guideline clothV40 = ViewBindings.findChildViewById(rootView, id);
      if (clothV40 == null) {
        break missingId;
      }

      id = R.id.coldV40;
      Guideline coldV40 = ViewBindings.findChildViewById(rootView, id);
      if (coldV40 == null) {
        break missingId;
      }

      id = R.id.comfortV40;
      Guideline comfortV40 = ViewBindings.findChildViewById(rootView, id);
      if (comfortV40 == null) {
        break missingId;
      }

      id = R.id.divider_h;
      View dividerH = ViewBindings.findChildViewById(rootView, id);
      if (dividerH == null) {
        break missingId;
      }

      id = R.id.divider_v;
      View dividerV = ViewBindings.findChildViewById(rootView, id);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.glv40;
      Guideline glv40 = ViewBindings.findChildViewById(rootView, id);
      if (glv40 == null) {
        break missingId;
      }

      id = R.id.layoutCarWashing;
      ConstraintLayout layoutCarWashing = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarWashing == null) {
        break missingId;
      }

      id = R.id.layoutClothes;
      ConstraintLayout layoutClothes = ViewBindings.findChildViewById(rootView, id);
      if (layoutClothes == null) {
        break missingId;
      }

      id = R.id.layoutCold;
      ConstraintLayout layoutCold = ViewBindings.findChildViewById(rootView, id);
      if (layoutCold == null) {
        break missingId;
      }

      id = R.id.layoutComfort;
      ConstraintLayout layoutComfort = ViewBindings.findChildViewById(rootView, id);
      if (layoutComfort == null) {
        break missingId;
      }

      id = R.id.layoutSport;
      ConstraintLayout layoutSport = ViewBindings.findChildViewById(rootView, id);
      if (layoutSport == null) {
        break missingId;
      }

      id = R.id.layoutUV;
      ConstraintLayout layoutUV = ViewBindings.findChildViewById(rootView, id);
      if (layoutUV == null) {
        break missingId;
      }

      // rlLifeIndexRoot needs no lookup because it is the root itself; the cast leaves id
      // untouched, so a later failure still reports the right name.
      ConstraintLayout rlLifeIndexRoot = (ConstraintLayout) rootView;

      id = R.id.title_include;
      View titleInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleInclude == null) {
        break missingId;
      }
      // The included title is first found as a plain View and then passed to
      // LayoutHomeItemDefTitleBinding.bind, so this binding stores a nested binding for it.
      LayoutHomeItemDefTitleBinding binding_titleInclude = LayoutHomeItemDefTitleBinding.bind(titleInclude);

      id = R.id.tvCar;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tvCarIdx;
      TextView tvCarIdx = ViewBindings.findChildViewById(rootView, id);
      if (tvCarIdx == null) {
        break missingId;
      }

      id = R.id.tvClothes;
      TextView tvClothes = ViewBindings.findChildViewById(rootView, id);
      if (tvClothes == null) {
        break missingId;
      }

      id = R.id.tvClothesIdx;
      TextView tvClothesIdx = ViewBindings.findChildViewById(rootView, id);
      if (tvClothesIdx == null) {
        break missingId;
      }

      id = R.id.tvCold;
      TextView tvCold = ViewBindings.findChildViewById(rootView, id);
      if (tvCold == null) {
        break missingId;
      }

      id = R.id.tvColdIdx;
      TextView tvColdIdx = ViewBindings.findChildViewById(rootView, id);
      if (tvColdIdx == null) {
        break missingId;
      }

      id = R.id.tvComfort;
      TextView tvComfort = ViewBindings.findChildViewById(rootView, id);
      if (tvComfort == null) {
        break missingId;
      }

      id = R.id.tvComfortIdx;
      TextView tvComfortIdx = ViewBindings.findChildViewById(rootView, id);
      if (tvComfortIdx == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvSport;
      TextView tvSport = ViewBindings.findChildViewById(rootView, id);
      if (tvSport == null) {
        break missingId;
      }

      id = R.id.tvSportIdx;
      TextView tvSportIdx = ViewBindings.findChildViewById(rootView, id);
      if (tvSportIdx == null) {
        break missingId;
      }

      id = R.id.tvUV;
      TextView tvUV = ViewBindings.findChildViewById(rootView, id);
      if (tvUV == null) {
        break missingId;
      }

      id = R.id.tvUVIdx;
      TextView tvUVIdx = ViewBindings.findChildViewById(rootView, id);
      if (tvUVIdx == null) {
        break missingId;
      }

      id = R.id.uvV40;
      Guideline uvV40 = ViewBindings.findChildViewById(rootView, id);
      if (uvV40 == null) {
        break missingId;
      }

      // All views were found; the same root is passed twice, once as the private root and once as
      // rlLifeIndexRoot.
      return new LayoutItemLifeindexBinding((ConstraintLayout) rootView, carV40, clothV40, coldV40,
          comfortV40, dividerH, dividerV, glv40, layoutCarWashing, layoutClothes, layoutCold,
          layoutComfort, layoutSport, layoutUV, rlLifeIndexRoot, binding_titleInclude, tvCar,
          tvCarIdx, tvClothes, tvClothesIdx, tvCold, tvColdIdx, tvComfort, tvComfortIdx, tvSport,
          tvSportIdx, tvUV, tvUVIdx, uvV40);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
