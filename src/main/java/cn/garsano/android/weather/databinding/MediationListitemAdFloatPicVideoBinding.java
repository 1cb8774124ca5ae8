package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class MediationListitemAdFloatPicVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout appInfo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView authorName;

  /**
   * Typed as AppCompatButton; a plain Button at that id in the layout would make the lookup's
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnListitemCreative;

  /**
   * Typed as RelativeLayout, not FrameLayout, so callers get RelativeLayout layout behaviour and
   * params from this container.
   */
  @NonNull
  public final RelativeLayout flAdBody;

  @NonNull
  public final FrameLayout flListitemVideo;

  @NonNull
  public final ImageView ivAdnLogo;

  @NonNull
  public final ImageView ivFloatAdArr;

  @NonNull
  public final ImageView ivListitemDislike;

  @NonNull
  public final ImageView ivListitemIcon;

  @NonNull
  public final ImageView ivListitemImage;

  @NonNull
  public final TextView packageSize;

  @NonNull
  public final TextView permissionsContent;

  @NonNull
  public final TextView permissionsUrl;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final RelativeLayout rlTitleDescLayout;

  @NonNull
  public final TextView tvListitemAdDesc;

  @NonNull
  public final TextView tvListitemAdSource;

  @NonNull
  public final TextView tvListitemAdTitle;

  /**
   * A LinearLayout container rather than a TextView, so text must be set through its children.
   */
  @NonNull
  public final LinearLayout tvSourceDescLayout;

  @NonNull
  public final TextView versionName;

  /**
   * Private, so the only way to an instance is bind, which guarantees all twenty-one views were
   * found before this runs.
   */
  private MediationListitemAdFloatPicVideoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout appInfo, @NonNull TextView appName, @NonNull TextView authorName,
      @NonNull AppCompatButton btnListitemCreative, @NonNull RelativeLayout flAdBody,
      @NonNull FrameLayout flListitemVideo, @NonNull ImageView ivAdnLogo,
      @NonNull ImageView ivFloatAdArr, @NonNull ImageView ivListitemDislike,
      @NonNull ImageView ivListitemIcon, @NonNull ImageView ivListitemImage,
      @NonNull TextView packageSize, @NonNull TextView permissionsContent,
      @NonNull TextView permissionsUrl, @NonNull TextView privacyAgreement,
      @NonNull RelativeLayout rlTitleDescLayout, @NonNull TextView tvListitemAdDesc,
      @NonNull TextView tvListitemAdSource, @NonNull TextView tvListitemAdTitle,
      @NonNull LinearLayout tvSourceDescLayout, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.appInfo = appInfo;
    this.appName = appName;
    this.authorName = authorName;
    this.btnListitemCreative = btnListitemCreative;
    this.flAdBody = flAdBody;
    this.flListitemVideo = flListitemVideo;
    this.ivAdnLogo = ivAdnLogo;
    this.ivFloatAdArr = ivFloatAdArr;
    this.ivListitemDislike = ivListitemDislike;
    this.ivListitemIcon = ivListitemIcon;
    this.ivListitemImage = ivListitemImage;
    this.packageSize = packageSize;
    this.permissionsContent = permissionsContent;
    this.permissionsUrl = permissionsUrl;
    this.privacyAgreement = privacyAgreement;
    this.rlTitleDescLayout = rlTitleDescLayout;
    this.tvListitemAdDesc = tvListitemAdDesc;
    this.tvListitemAdSource = tvListitemAdSource;
    this.tvListitemAdTitle = tvListitemAdTitle;
    this.tvSourceDescLayout = tvSourceDescLayout;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationListitemAdFloatPicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationListitemAdFloatPicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params, and addView below does the
    // attaching. parent therefore must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mediation_listitem_ad_float_pic_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationListitemAdFloatPicVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed. The
    // block is exited by return only after all twenty-one lookups succeed. Because the order is
    // fixed, if both app_info and version_name are missing, only app_info is reported.
    missingId: {
      id = R.id.app_info;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of the wrong class at this id throws ClassCastException rather than producing null.
      LinearLayout appInfo = ViewBindings.findChildViewById(rootView, id);
      if (appInfo == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.btn_listitem_creative;
      AppCompatButton btnListitemCreative = ViewBindings.findChildViewById(rootView, id);
      if (btnListitemCreative == null) {
        break missingId;
      }

      id = R.id.fl_ad_body;
      RelativeLayout flAdBody = ViewBindings.findChildViewById(rootView, id);
      if (flAdBody == null) {
        break missingId;
      }

      id = R.id.fl_listitem_video;
      FrameLayout flListitemVideo = ViewBindings.findChildViewById(rootView, id);
      if (flListitemVideo == null) {
        break missingId;
      }

      id = R.id.ivAdnLogo;
      ImageView ivAdnLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAdnLogo == null) {
        break missingId;
      }

      id = R.id.ivFloatAdArr;
      ImageView ivFloatAdArr = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatAdArr == null) {
        break missingId;
      }

      id = R.id.iv_listitem_dislike;
      ImageView ivListitemDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemDislike == null) {
        break missingId;
      }

      id = R.id.iv_listitem_icon;
      ImageView ivListitemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemIcon == null) {
        break missingId;
      }

      id = R.id.iv_listitem_image;
      ImageView ivListitemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemImage == null) {
        break missingId;
      }

      id = R.id.package_size;
      TextView packageSize = ViewBindings.findChildViewById(rootView, id);
      if (packageSize == null) {
        break missingId;
      }

      id = R.id.permissions_content;
      TextView permissionsContent = ViewBindings.findChildViewById(rootView, id);
      if (permissionsContent == null) {
        break missingId;
      }

      id = R.id.permissions_url;
      TextView permissionsUrl = ViewBindings.findChildViewById(rootView, id);
      if (permissionsUrl == null) {
        break missingId;
      }

      id = R.id.privacy_agreement;
      TextView privacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.rl_title_desc_layout;
      RelativeLayout rlTitleDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleDescLayout == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_desc;
      TextView tvListitemAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvListitemAdDesc == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_source;
      TextView tvListitemAdSource = ViewBindings.findChildViewById(rootView, id);
      if (tvListitemAdSource == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_title;
      TextView tvListitemAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListitemAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_source_desc_layout;
      LinearLayout tvSourceDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceDescLayout == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here, after
      // every child lookup has passed.
      return new MediationListitemAdFloatPicVideoBinding((FrameLayout) rootView, appInfo, appName,
          authorName, btnListitemCreative, flAdBody, flListitemVideo, ivAdnLogo, ivFloatAdArr,
          ivListitemDislike, ivListitemIcon, ivListitemImage, packageSize, permissionsContent,
          permissionsUrl, privacyAgreement, rlTitleDescLayout, tvListitemAdDesc, tvListitemAdSource,
          tvListitemAdTitle, tvSourceDescLayout, versionName);
    }
    // Converts the failing numeric id into its package:type/name resource name so the exception
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
