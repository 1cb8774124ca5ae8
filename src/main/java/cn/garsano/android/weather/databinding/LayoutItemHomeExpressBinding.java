/*
 * Binds the home express item layout, a root frame holding a native ad view, to typed fields.
 * inflate inflates the layout and hands its root to bind. bind finds the ad view by id and throws,
 * naming that id, if the ad view is absent.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.ad.expressAd.NativeAdFrameLayout;
import cn.garsano.android.weather.R;

public final class LayoutItemHomeExpressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NativeAdFrameLayout adView;

  @NonNull
  public final FrameLayout container;

  private LayoutItemHomeExpressBinding(@NonNull FrameLayout rootView,
      @NonNull NativeAdFrameLayout adView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.adView = adView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHomeExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHomeExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done afterwards with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_home_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHomeExpressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The ad view id belongs to the app module's resources.
      id = cn.rouyun.weather.app.R.id.adView;
      NativeAdFrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The root is the container itself, so container and getRoot return the same object. A root
      // that is not a FrameLayout fails this cast with ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      return new LayoutItemHomeExpressBinding((FrameLayout) rootView, adView, container);
    }
    // Reached only when the ad view lookup broke out, so id names the ad view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
