package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.garsano.android.weather.R;

public final class ListitemAdVerticalPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ListitemAdVerticalPicBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAdVerticalPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAdVerticalPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params, and the addView below does
    // the attaching. This requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_ad_vertical_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAdVerticalPicBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard against a null argument before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RelativeLayout fails this cast with ClassCastException.
    return new ListitemAdVerticalPicBinding((RelativeLayout) rootView);
  }
}
