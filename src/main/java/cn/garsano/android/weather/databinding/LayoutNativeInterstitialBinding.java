/*
 * Binds the native interstitial ad layout: a nested ad-tag binding, a close image, a logo image,
 * the ad image and the root. bind looks up each child by id and stops at the first one missing
 * with a NullPointerException naming it; otherwise it builds the binding. inflate creates the tree
 * and feeds its root to bind.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class LayoutNativeInterstitialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding for the included ad tag layout rather than the included view.
   */
  @NonNull
  public final LayoutAdTagBinding jadAdTag;

  @NonNull
  public final ImageView jadClose;

  @NonNull
  public final ImageView jadLogo;

  @NonNull
  public final ImageView jadNativeInsertAdImg;

  /**
   * This is the root itself under its layout name, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout jadNativeInsertAdRoot;

  private LayoutNativeInterstitialBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAdTagBinding jadAdTag, @NonNull ImageView jadClose, @NonNull ImageView jadLogo,
      @NonNull ImageView jadNativeInsertAdImg, @NonNull RelativeLayout jadNativeInsertAdRoot) {
    this.rootView = rootView;
    this.jadAdTag = jadAdTag;
    this.jadClose = jadClose;
    this.jadLogo = jadLogo;
    this.jadNativeInsertAdImg = jadNativeInsertAdImg;
    this.jadNativeInsertAdRoot = jadNativeInsertAdRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated unattached so the returned view is the layout's own root; when attachToParent is true
   * the parent must be non-null for addView.
   */
  @NonNull
  public static LayoutNativeInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_native_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, which only the casts near the end check, after all child
   * lookups have passed.
   */
  @NonNull
  public static LayoutNativeInterstitialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.jad_ad_tag;
      View jadAdTag = ViewBindings.findChildViewById(rootView, id);
      if (jadAdTag == null) {
        break missingId;
      }
      // The found tag view is handed to LayoutAdTagBinding.bind, so the field stores a nested
      // binding instead of the raw view.
      LayoutAdTagBinding binding_jadAdTag = LayoutAdTagBinding.bind(jadAdTag);

      id = R.id.jad_close;
      ImageView jadClose = ViewBindings.findChildViewById(rootView, id);
      if (jadClose == null) {
        break missingId;
      }

      id = R.id.jad_logo;
      ImageView jadLogo = ViewBindings.findChildViewById(rootView, id);
      if (jadLogo == null) {
        break missingId;
      }

      id = R.id.jad_native_insert_ad_img;
      ImageView jadNativeInsertAdImg = ViewBindings.findChildViewById(rootView, id);
      if (jadNativeInsertAdImg == null) {
        break missingId;
      }

      RelativeLayout jadNativeInsertAdRoot = (RelativeLayout) rootView;

      return new LayoutNativeInterstitialBinding((RelativeLayout) rootView, binding_jadAdTag,
          jadClose, jadLogo, jadNativeInsertAdImg, jadNativeInsertAdRoot);
    }
    // id holds the first lookup that failed. For example, it is jad_logo when the tag and close
    // views were found but the logo was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
