/*
 * Locates the five required children of the diary photo layout and keeps them with the
 * ConstraintLayout root. inflate creates the layout and passes its root to bind, which looks up
 * each view by id and throws a NullPointerException naming the first one it cannot find.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class FragmentDairyPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLast;

  @NonNull
  public final Button btnNext;

  /**
   * Typed as plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View chPoint;

  @NonNull
  public final ImageView imageSwitcher;

  @NonNull
  public final ImageView ivBack;

  private FragmentDairyPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLast,
      @NonNull Button btnNext, @NonNull View chPoint, @NonNull ImageView imageSwitcher,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnLast = btnLast;
    this.btnNext = btnNext;
    this.chPoint = chPoint;
    this.imageSwitcher = imageSwitcher;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDairyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDairyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so bind always sees the layout's own root. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_dairy_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDairyPhotoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id,
    // skipping the constructor call.
    missingId: {
      id = cn.rouyun.weather.app.R.id.btnLast;
      Button btnLast = ViewBindings.findChildViewById(rootView, id);
      if (btnLast == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.chPoint;
      View chPoint = ViewBindings.findChildViewById(rootView, id);
      if (chPoint == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.imageSwitcher;
      ImageView imageSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitcher == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all five lookups succeed.
      return new FragmentDairyPhotoBinding((ConstraintLayout) rootView, btnLast, btnNext, chPoint,
          imageSwitcher, ivBack);
    }
    // The message carries the full resource name of the first missing view, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
