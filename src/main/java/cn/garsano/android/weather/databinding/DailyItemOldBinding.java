/*
 * Binds a daily item row layout, a LinearLayout root holding a card, date, week and temperature
 * texts and a weather image, to typed fields. Inflate goes through bind, which looks up the five
 * child ids in order, throws on the first absent one, and otherwise casts the root and builds the
 * holder.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class DailyItemOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView temperature;

  /**
   * The lookup result is cast to ImageView at this assignment in bind, so a different widget under
   * the weather id fails there with ClassCastException.
   */
  @NonNull
  public final ImageView weather;

  @NonNull
  public final TextView week;

  private DailyItemOldBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView date, @NonNull TextView temperature, @NonNull ImageView weather,
      @NonNull TextView week) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.date = date;
    this.temperature = temperature;
    this.weather = weather;
    this.week = week;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only LayoutParams here; attaching is the separate step below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.daily_item_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyItemOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run card_view, date, temperature, weather, week; the first null breaks out with id
    // still naming that view, so with both date and week missing, the error names date.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.weather;
      ImageView weather = ViewBindings.findChildViewById(rootView, id);
      if (weather == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrong root type
      // shows up as ClassCastException, not as a missing id.
      return new DailyItemOldBinding((LinearLayout) rootView, cardView, date, temperature, weather,
          week);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
