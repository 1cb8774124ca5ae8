/*
 * Holds typed references to a selected-city row with nine child views: name, district,
 * temperature, locate text, three icons, a divider and an inner container. inflate builds the row
 * from selected_city_item and passes it to bind. bind looks up every child in a fixed order and
 * stops at the first one missing, throwing with that ID's resource name.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class SelectedCityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView cityName;

  /**
   * Typed as plain View, so a widget of any type with this ID passes the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * A LinearLayoutCompat found among the root's children; it is a different object from rootView.
   */
  @NonNull
  public final LinearLayoutCompat itemView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSkyCon;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvLocate;

  @NonNull
  public final TextView tvTemperature;

  private SelectedCityItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView cityName,
      @NonNull View divider, @NonNull LinearLayoutCompat itemView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivLocation, @NonNull ImageView ivSkyCon, @NonNull TextView tvDistrict,
      @NonNull TextView tvLocate, @NonNull TextView tvTemperature) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.divider = divider;
    this.itemView = itemView;
    this.ivDelete = ivDelete;
    this.ivLocation = ivLocation;
    this.ivSkyCon = ivSkyCon;
    this.tvDistrict = tvDistrict;
    this.tvLocate = tvLocate;
    this.tvTemperature = tvTemperature;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent's LayoutParams still apply; it is added to
    // parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.selected_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedCityItemBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so the error after the block names exactly
    // the view that failed.
    int id;
    // Lookups run in field order, and the first null leaves the block. With both ivDelete and
    // tvLocate absent, only ivDelete is reported.
    missingId: {
      id = R.id.cityName;
      // findChildViewById searches only through the root's children, so a view is found only if it
      // sits below the root; the root's own ID never matches.
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.itemView;
      LinearLayoutCompat itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Read from a different R class than the one imported for the other IDs; the lookup uses
      // whatever value that class holds for ivLocation.
      id = cn.rouyun.weather.app.R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivSkyCon;
      ImageView ivSkyCon = ViewBindings.findChildViewById(rootView, id);
      if (ivSkyCon == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvLocate;
      TextView tvLocate = ViewBindings.findChildViewById(rootView, id);
      if (tvLocate == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat throws ClassCastException if the layout's root is
      // another type.
      return new SelectedCityItemBinding((LinearLayoutCompat) rootView, cityName, divider,
          itemView, ivDelete, ivLocation, ivSkyCon, tvDistrict, tvLocate, tvTemperature);
    }
    // Reached only through a break, so the ID set just before the failed lookup is the one named
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
