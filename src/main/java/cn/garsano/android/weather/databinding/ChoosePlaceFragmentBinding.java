/*
 * Wraps the choose_place_fragment layout, whose CoordinatorLayout root is its only bound view, so
 * inflate and bind do no child lookups.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import cn.garsano.android.weather.R;

public final class ChoosePlaceFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ChoosePlaceFragmentBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePlaceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePlaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_place_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePlaceFragmentBinding bind(@NonNull View rootView) {
    // With no lookups that would fail on a null root, this explicit check is what rejects null,
    // and its message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a CoordinatorLayout.
    return new ChoosePlaceFragmentBinding((CoordinatorLayout) rootView);
  }
}
