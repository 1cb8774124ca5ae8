/*
 * Wraps a title-bar layout whose only bound view is its own LinearLayout root. bind performs no
 * child lookups: it exposes the root twice, as rootView and as rlPa.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.garsano.android.weather.R;

public final class ViewTitleActionbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlPa;

  private ViewTitleActionbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlPa) {
    this.rootView = rootView;
    this.rlPa = rlPa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to parent only when attachToParent is true; a null parent with true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_title_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleActionbarBinding bind(@NonNull View rootView) {
    // Explicit check because no lookup follows that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlPa is the root itself, so both fields reference the same object and a non-LinearLayout
    // root throws ClassCastException.
    LinearLayout rlPa = (LinearLayout) rootView;

    return new ViewTitleActionbarBinding((LinearLayout) rootView, rlPa);
  }
}
