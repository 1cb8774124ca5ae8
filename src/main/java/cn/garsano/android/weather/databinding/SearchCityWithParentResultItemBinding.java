/*
 * Wraps a list item layout whose root is a CardView holding two required TextViews, with ids
 * placeAddress and placeName. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up both children and returns a binding holding all three views, or throws a
 * NullPointerException naming the first id it could not find.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class SearchCityWithParentResultItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView placeAddress;

  @NonNull
  public final TextView placeName;

  private SearchCityWithParentResultItemBinding(@NonNull CardView rootView,
      @NonNull TextView placeAddress, @NonNull TextView placeName) {
    this.rootView = rootView;
    this.placeAddress = placeAddress;
    this.placeName = placeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCityWithParentResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCityWithParentResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams apply; adding the view by hand keeps root as
    // the card itself for bind. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.search_city_with_parent_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCityWithParentResultItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, address first. If both views are absent, the block breaks at the first
    // failure, so id still holds R.id.placeAddress and the error names only that one.
    missingId: {
      id = R.id.placeAddress;
      TextView placeAddress = ViewBindings.findChildViewById(rootView, id);
      if (placeAddress == null) {
        break missingId;
      }

      id = R.id.placeName;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView; any other root type throws
      // ClassCastException here.
      return new SearchCityWithParentResultItemBinding((CardView) rootView, placeAddress,
          placeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
