/*
 * Wraps the inflated ad-tag layout, a LinearLayout root with one required TextView, so callers
 * reach that label without their own lookups. Both inflate overloads end in bind, which checks
 * that the child exists and builds the holder with final fields; a missing child ends in a
 * NullPointerException naming its resource id.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class LayoutAdTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jadAd;

  private LayoutAdTagBinding(@NonNull LinearLayout rootView, @NonNull TextView jadAd) {
    this.rootView = rootView;
    this.jadAd = jadAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout parameters; attaching
    // happens next, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_ad_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdTagBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so breaking out of this block reports exactly the child that
    // was absent.
    missingId: {
      id = R.id.jad_ad;
      TextView jadAd = ViewBindings.findChildViewById(rootView, id);
      if (jadAd == null) {
        break missingId;
      }

      return new LayoutAdTagBinding((LinearLayout) rootView, jadAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
