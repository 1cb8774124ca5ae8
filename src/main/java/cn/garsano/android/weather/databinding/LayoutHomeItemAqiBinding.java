/*
 * Binds the air-quality card layout, layout_home_item_aqi, whose root is a RelativeLayout. Its
 * inflate methods and bind follow the same path as the other bindings here: inflate the layout,
 * look up each of the thirteen required children by id in a fixed order, then construct. The first
 * missing id stops the search and becomes a NullPointerException that carries its resource name.
 * Callers then fill in the exposed TextViews and ImageView.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class LayoutHomeItemAqiBinding implements ViewBinding {
  /**
   * Root of the card, a RelativeLayout, returned by getRoot. bind casts the root to this type when
   * it constructs the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind checks only that a view with this id is present. No
   * widget-specific API is available through this field.
   */
  @NonNull
  public final View center;

  @NonNull
  public final ImageView ivHomeItemAqiValue;

  /**
   * rl25 and rlO3 are RelativeLayout containers inside the card. Each is required like any other
   * view, so a missing one fails the whole bind.
   */
  @NonNull
  public final RelativeLayout rl25;

  @NonNull
  public final RelativeLayout rlO3;

  @NonNull
  public final TextView tvHomeItemAqiCO;

  @NonNull
  public final TextView tvHomeItemAqiDesc;

  @NonNull
  public final TextView tvHomeItemAqiGrade;

  @NonNull
  public final TextView tvHomeItemAqiNO2;

  @NonNull
  public final TextView tvHomeItemAqiO3;

  @NonNull
  public final TextView tvHomeItemAqiPM10;

  @NonNull
  public final TextView tvHomeItemAqiPM2;

  @NonNull
  public final TextView tvHomeItemAqiSO2;

  @NonNull
  public final TextView tvHomeItemAqiValue;

  /**
   * Private constructor. It is reached only from bind, after all thirteen lookups have come back
   * non-null.
   */
  private LayoutHomeItemAqiBinding(@NonNull RelativeLayout rootView, @NonNull View center,
      @NonNull ImageView ivHomeItemAqiValue, @NonNull RelativeLayout rl25,
      @NonNull RelativeLayout rlO3, @NonNull TextView tvHomeItemAqiCO,
      @NonNull TextView tvHomeItemAqiDesc, @NonNull TextView tvHomeItemAqiGrade,
      @NonNull TextView tvHomeItemAqiNO2, @NonNull TextView tvHomeItemAqiO3,
      @NonNull TextView tvHomeItemAqiPM10, @NonNull TextView tvHomeItemAqiPM2,
      @NonNull TextView tvHomeItemAqiSO2, @NonNull TextView tvHomeItemAqiValue) {
    this.rootView = rootView;
    this.center = center;
    this.ivHomeItemAqiValue = ivHomeItemAqiValue;
    this.rl25 = rl25;
    this.rlO3 = rlO3;
    this.tvHomeItemAqiCO = tvHomeItemAqiCO;
    this.tvHomeItemAqiDesc = tvHomeItemAqiDesc;
    this.tvHomeItemAqiGrade = tvHomeItemAqiGrade;
    this.tvHomeItemAqiNO2 = tvHomeItemAqiNO2;
    this.tvHomeItemAqiO3 = tvHomeItemAqiO3;
    this.tvHomeItemAqiPM10 = tvHomeItemAqiPM10;
    this.tvHomeItemAqiPM2 = tvHomeItemAqiPM2;
    this.tvHomeItemAqiSO2 = tvHomeItemAqiSO2;
    this.tvHomeItemAqiValue = tvHomeItemAqiValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent and no attaching, so the caller gets a detached root.
   */
  @NonNull
  public static LayoutHomeItemAqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Even when attachToParent is true, the view is inflated unattached and then added with addView,
   * so bind always receives the card's own root. A null parent together with attachToParent true
   * fails at addView.
   */
  @NonNull
  public static LayoutHomeItemAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_item_aqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in declaration order, from center through tvHomeItemAqiValue. If several are
   * missing, only the first one in that order is reported.
   */
  @NonNull
  public static LayoutHomeItemAqiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any step skips construction and lands on the error path with id still set to
    // the view that failed.
    missingId: {
      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.ivHomeItemAqiValue;
      ImageView ivHomeItemAqiValue = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeItemAqiValue == null) {
        break missingId;
      }

      id = R.id.rl25;
      RelativeLayout rl25 = ViewBindings.findChildViewById(rootView, id);
      if (rl25 == null) {
        break missingId;
      }

      id = R.id.rlO3;
      RelativeLayout rlO3 = ViewBindings.findChildViewById(rootView, id);
      if (rlO3 == null) {
        break missingId;
      }

      id = R.id.tvHomeItemAqiCO;
      TextView tvHomeItemAqiCO = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeItemAqiCO == null) {
        break missingId;
      }

      id = R.id.tvHomeItemAqiDesc;
      TextView tvHomeItemAqiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeItemAqiDesc == null) {
        break missingId;
      }

      id = R.id.tvHomeItemAqiGrade;
      TextView tvHomeItemAqiGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeItemAqiGrade == null) {
        break missingId;
      }

      id = R.id.tvHomeItemAqiNO2;
      TextView tvHomeItemAqiNO2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeItemAqiNO2 == null) {
        break missingId;
      }

      id = R.id.tvHomeItemAqiO3;
      TextView tvHomeItemAqiO3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeItemAqiO3 == null) {
        break missingId;
      }

      id = R.id.tvHomeItemAqiPM10;
      TextView tvHomeItemAqiPM10 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeItemAqiPM10 == null) {
        break missingId;
      }

      id = R.id.tvHomeItemAqiPM2;
      TextView tvHomeItemAqiPM2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeItemAqiPM2 == null) {
        break missingId;
      }

      id = R.id.tvHomeItemAqiSO2;
      TextView tvHomeItemAqiSO2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeItemAqiSO2 == null) {
        break missingId;
      }

      id = R.id.tvHomeItemAqiValue;
      TextView tvHomeItemAqiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeItemAqiValue == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups have passed. A root that is not a
      // RelativeLayout therefore throws ClassCastException, not the missing-view exception.
      return new LayoutHomeItemAqiBinding((RelativeLayout) rootView, center, ivHomeItemAqiValue,
          rl25, rlO3, tvHomeItemAqiCO, tvHomeItemAqiDesc, tvHomeItemAqiGrade, tvHomeItemAqiNO2,
          tvHomeItemAqiO3, tvHomeItemAqiPM10, tvHomeItemAqiPM2, tvHomeItemAqiSO2, tvHomeItemAqiValue);
    }
    // getResourceName resolves the numeric id to its full name for the error message. For example,
    // a missing tvHomeItemAqiSO2 yields a name ending in id/tvHomeItemAqiSO2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
