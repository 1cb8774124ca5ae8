/*
 * Binds the views of the feed_native_santu_item3 layout, which has three main image views plus ad
 * text, icons and containers, into final fields. Both inflate overloads inflate the layout and
 * hand the root to bind. bind looks up the sixteen children by id in a fixed order and builds the
 * binding only when all of them exist. A missing child raises a NullPointerException that names
 * its id. The rlTemplate3 field is the root view itself. The container id is read from
 * com.kwad.sdk.R instead of the app's R class, so the lookup matches whichever view in this layout
 * carries that id value.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class FeedNativeSantuItem3Binding implements ViewBinding {
  /**
   * Same object as rlTemplate3; bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appDownloadContainer;

  @NonNull
  public final TextView appName;

  /**
   * Its id constant comes from com.kwad.sdk.R, so a view in this layout must carry that exact id
   * value or bind throws.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView nativeAdlogo;

  @NonNull
  public final ImageView nativeBaidulogo;

  @NonNull
  public final TextView nativeBrandName;

  @NonNull
  public final ImageView nativeIconImage;

  @NonNull
  public final ImageView nativeMain1;

  @NonNull
  public final ImageView nativeMain2;

  @NonNull
  public final ImageView nativeMain3;

  @NonNull
  public final TextView nativePermission;

  @NonNull
  public final TextView nativePrivacy;

  @NonNull
  public final TextView nativePublisher;

  @NonNull
  public final TextView nativeText;

  /**
   * A plain TextView here, so any TextView or subclass under native_title satisfies the lookup.
   */
  @NonNull
  public final TextView nativeTitle;

  @NonNull
  public final TextView nativeVersion;

  /**
   * Filled from the root view rather than by an id lookup, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlTemplate3;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a non-null
   * view.
   */
  private FeedNativeSantuItem3Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appDownloadContainer, @NonNull TextView appName,
      @NonNull LinearLayout container, @NonNull ImageView nativeAdlogo,
      @NonNull ImageView nativeBaidulogo, @NonNull TextView nativeBrandName,
      @NonNull ImageView nativeIconImage, @NonNull ImageView nativeMain1,
      @NonNull ImageView nativeMain2, @NonNull ImageView nativeMain3,
      @NonNull TextView nativePermission, @NonNull TextView nativePrivacy,
      @NonNull TextView nativePublisher, @NonNull TextView nativeText, @NonNull TextView nativeTitle,
      @NonNull TextView nativeVersion, @NonNull RelativeLayout rlTemplate3) {
    this.rootView = rootView;
    this.appDownloadContainer = appDownloadContainer;
    this.appName = appName;
    this.container = container;
    this.nativeAdlogo = nativeAdlogo;
    this.nativeBaidulogo = nativeBaidulogo;
    this.nativeBrandName = nativeBrandName;
    this.nativeIconImage = nativeIconImage;
    this.nativeMain1 = nativeMain1;
    this.nativeMain2 = nativeMain2;
    this.nativeMain3 = nativeMain3;
    this.nativePermission = nativePermission;
    this.nativePrivacy = nativePrivacy;
    this.nativePublisher = nativePublisher;
    this.nativeText = nativeText;
    this.nativeTitle = nativeTitle;
    this.nativeVersion = nativeVersion;
    this.rlTemplate3 = rlTemplate3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so no container's layout params are applied to
   * the root.
   */
  @NonNull
  public static FeedNativeSantuItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedNativeSantuItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested; the parent, if given, only supplies
    // layout params here, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.feed_native_santu_item3, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first child that is not found, so only that id is reported; for example, a layout
   * without native_main2 fails there and never checks native_main3.
   */
  @NonNull
  public static FeedNativeSantuItem3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.app_download_container;
      RelativeLayout appDownloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (appDownloadContainer == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      // Uses the same break-on-null handling as the other ids, even though the constant comes from
      // a different R class.
      id = com.kwad.sdk.R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.native_adlogo;
      ImageView nativeAdlogo = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdlogo == null) {
        break missingId;
      }

      id = R.id.native_baidulogo;
      ImageView nativeBaidulogo = ViewBindings.findChildViewById(rootView, id);
      if (nativeBaidulogo == null) {
        break missingId;
      }

      id = R.id.native_brand_name;
      TextView nativeBrandName = ViewBindings.findChildViewById(rootView, id);
      if (nativeBrandName == null) {
        break missingId;
      }

      id = R.id.native_icon_image;
      ImageView nativeIconImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconImage == null) {
        break missingId;
      }

      id = R.id.native_main1;
      ImageView nativeMain1 = ViewBindings.findChildViewById(rootView, id);
      if (nativeMain1 == null) {
        break missingId;
      }

      id = R.id.native_main2;
      ImageView nativeMain2 = ViewBindings.findChildViewById(rootView, id);
      if (nativeMain2 == null) {
        break missingId;
      }

      id = R.id.native_main3;
      ImageView nativeMain3 = ViewBindings.findChildViewById(rootView, id);
      if (nativeMain3 == null) {
        break missingId;
      }

      id = R.id.native_permission;
      TextView nativePermission = ViewBindings.findChildViewById(rootView, id);
      if (nativePermission == null) {
        break missingId;
      }

      id = R.id.native_privacy;
      TextView nativePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (nativePrivacy == null) {
        break missingId;
      }

      id = R.id.native_publisher;
      TextView nativePublisher = ViewBindings.findChildViewById(rootView, id);
      if (nativePublisher == null) {
        break missingId;
      }

      id = R.id.native_text;
      TextView nativeText = ViewBindings.findChildViewById(rootView, id);
      if (nativeText == null) {
        break missingId;
      }

      id = R.id.native_title;
      TextView nativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeTitle == null) {
        break missingId;
      }

      id = R.id.native_version;
      TextView nativeVersion = ViewBindings.findChildViewById(rootView, id);
      if (nativeVersion == null) {
        break missingId;
      }

      // The root cast comes after all sixteen lookups, so a root that is not a RelativeLayout
      // fails with ClassCastException only once every child was found.
      RelativeLayout rlTemplate3 = (RelativeLayout) rootView;

      // The root is cast a second time for rootView, so rootView and rlTemplate3 refer to one
      // object.
      return new FeedNativeSantuItem3Binding((RelativeLayout) rootView, appDownloadContainer,
          appName, container, nativeAdlogo, nativeBaidulogo, nativeBrandName, nativeIconImage,
          nativeMain1, nativeMain2, nativeMain3, nativePermission, nativePrivacy, nativePublisher,
          nativeText, nativeTitle, nativeVersion, rlTemplate3);
    }
    // Reached only through a break, so id is the first missing view's id; getResourceName returns
    // it in package:type/entry form, and that string ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
