/*
 * Binds the custom bar layout, a ConstraintLayout holding a title text and start and end image
 * views, to typed fields. Inflate delegates to bind, which casts the root, resolves the three
 * child ids in order and throws with the name of the first missing one.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class CustomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, not a child, so customBar and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout customBar;

  @NonNull
  public final ImageView detailEnd;

  @NonNull
  public final ImageView detailStart;

  @NonNull
  public final TextView detailTitle;

  private CustomBarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout customBar,
      @NonNull ImageView detailEnd, @NonNull ImageView detailStart, @NonNull TextView detailTitle) {
    this.rootView = rootView;
    this.customBar = customBar;
    this.detailEnd = detailEnd;
    this.detailStart = detailStart;
    this.detailTitle = detailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent supplying only layout params; attaching happens next and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before any id is checked.
      ConstraintLayout customBar = (ConstraintLayout) rootView;

      id = cn.rouyun.weather.app.R.id.detail_end;
      ImageView detailEnd = ViewBindings.findChildViewById(rootView, id);
      if (detailEnd == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.detail_start;
      ImageView detailStart = ViewBindings.findChildViewById(rootView, id);
      if (detailStart == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.detail_title;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      return new CustomBarBinding((ConstraintLayout) rootView, customBar, detailEnd, detailStart,
          detailTitle);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
