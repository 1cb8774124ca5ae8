/*
 * Binds the three child views of the add_city_custom_tab layout, whose root is a RelativeLayout.
 * The inflate overloads inflate that layout, optionally add it to a parent and hand the root to
 * bind. bind looks up a FrameLayout, an ImageView and a TextView in that order and throws with the
 * resource name of the first ID that is missing.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class AddCityCustomTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutBgAnimation;

  @NonNull
  public final ImageView textBgBottom;

  @NonNull
  public final TextView zxAddCityCustomText;

  private AddCityCustomTabBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutBgAnimation, @NonNull ImageView textBgBottom,
      @NonNull TextView zxAddCityCustomText) {
    this.rootView = rootView;
    this.layoutBgAnimation = layoutBgAnimation;
    this.textBgBottom = textBgBottom;
    this.zxAddCityCustomText = zxAddCityCustomText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCityCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCityCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.add_city_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCityCustomTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id holds the ID of the failed lookup, e.g. if text_bg_bottom is absent the
    // message names it even when zx_add_city_custom_text is absent too.
    missingId: {
      id = R.id.layout_bg_animation;
      FrameLayout layoutBgAnimation = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgAnimation == null) {
        break missingId;
      }

      id = R.id.text_bg_bottom;
      ImageView textBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (textBgBottom == null) {
        break missingId;
      }

      id = R.id.zx_add_city_custom_text;
      TextView zxAddCityCustomText = ViewBindings.findChildViewById(rootView, id);
      if (zxAddCityCustomText == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the root has another type, even when
      // all three children were found.
      return new AddCityCustomTabBinding((RelativeLayout) rootView, layoutBgAnimation, textBgBottom,
          zxAddCityCustomText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
