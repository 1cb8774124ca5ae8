/*
 * Binds the place_item layout, whose root is a CardView, to typed fields for its ConstraintLayout
 * card, delete, image and tag icons, and name and temperature texts. inflate creates the tree and
 * bind resolves the six children by id in turn, storing them only when all are found. Otherwise
 * bind throws NullPointerException naming the first missing id. Five ids come from this package's
 * R and one from another resource class, so the inflated layout must carry ids matching both.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class PlaceItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout locationCard;

  @NonNull
  public final ImageView locationDelete;

  @NonNull
  public final ImageView locationImg;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final ImageView locationTag;

  @NonNull
  public final TextView locationTemperature;

  private PlaceItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout locationCard,
      @NonNull ImageView locationDelete, @NonNull ImageView locationImg,
      @NonNull TextView locationName, @NonNull ImageView locationTag,
      @NonNull TextView locationTemperature) {
    this.rootView = rootView;
    this.locationCard = locationCard;
    this.locationDelete = locationDelete;
    this.locationImg = locationImg;
    this.locationName = locationName;
    this.locationTag = locationTag;
    this.locationTemperature = locationTemperature;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding afterwards keeps root as the CardView itself, which
    // bind then casts.
    View root = inflater.inflate(R.layout.place_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, when a check breaks out, the error path reports
    // the view that was missing. location_card is checked first, so a layout lacking it fails
    // before any other lookup runs.
    missingId: {
      // This id comes from the resource class of the app module, not this package's R.
      id = cn.rouyun.weather.app.R.id.location_card;
      ConstraintLayout locationCard = ViewBindings.findChildViewById(rootView, id);
      if (locationCard == null) {
        break missingId;
      }

      id = R.id.location_delete;
      ImageView locationDelete = ViewBindings.findChildViewById(rootView, id);
      if (locationDelete == null) {
        break missingId;
      }

      id = R.id.location_img;
      ImageView locationImg = ViewBindings.findChildViewById(rootView, id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.location_tag;
      ImageView locationTag = ViewBindings.findChildViewById(rootView, id);
      if (locationTag == null) {
        break missingId;
      }

      id = R.id.location_temperature;
      TextView locationTemperature = ViewBindings.findChildViewById(rootView, id);
      if (locationTemperature == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView. A root of another class throws
      // ClassCastException here rather than the NullPointerException below.
      return new PlaceItemBinding((CardView) rootView, locationCard, locationDelete, locationImg,
          locationName, locationTag, locationTemperature);
    }
    // getResourceName resolves the failing id, whichever resource class it came from, to a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
