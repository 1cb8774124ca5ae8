/*
 * Binds the views of the home list item layout to typed fields so callers can reach each child
 * without looking it up by id themselves. Callers either inflate the layout through inflate, which
 * then calls bind, or pass an already inflated root to bind. bind finds every required child under
 * that root and passes the results to the private constructor, which only stores them. If any
 * required view cannot be found, bind throws a NullPointerException naming the missing id instead
 * of returning a partly filled binding.
 */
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.ad.expressAd.NativeAdFrameLayout;
import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.widget.Hour24ItemView;
import cn.garsano.android.weather.common.widget.MarqueeTextView;

/**
 * Holds references only: after bind succeeds, every public field points at a view inside the
 * root's tree, and none of them is reassigned.
 */
public final class LayoutItemHomeBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot hands it back, and layoutHomeRoot
   * refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adTextChainContainer;

  @NonNull
  public final FrameLayout adTopBannerContainer;

  /**
   * Typed as plain View, so bind accepts any view class for this id; only the id has to match.
   */
  @NonNull
  public final View clickAreaToday;

  @NonNull
  public final View clickAreaTomorrow;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout expressContainer;

  @NonNull
  public final FrameLayout homeItem2DaysNotice;

  @NonNull
  public final RelativeLayout homeItemRightBottomAd;

  /**
   * A nested binding built from the included view's own tree, not a view; its children are reached
   * through its fields.
   */
  @NonNull
  public final LayoutItemHomeTopBinding homeTopInclude;

  @NonNull
  public final NativeAdFrameLayout homeTopSmallNativeAd;

  @NonNull
  public final Hour24ItemView itemHomeHour24view;

  @NonNull
  public final ImageView ivAdMain;

  @NonNull
  public final ImageView ivAdMute;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivHomeItem2DaysNotice;

  @NonNull
  public final ImageView ivSkyConToday;

  @NonNull
  public final ImageView ivSkyConTomorrow;

  @NonNull
  public final ConstraintLayout layout2Day;

  /**
   * bind fills this with the root itself rather than a child lookup, so it can never be reported
   * missing and is always the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutHomeRoot;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final FrameLayout layoutNewsContainer;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout layoutTopPressure;

  @NonNull
  public final FrameLayout layoutViewRobot;

  @NonNull
  public final LinearLayout llybottom;

  @NonNull
  public final RelativeLayout rlAdLogo;

  @NonNull
  public final TextView textDirectionWind;

  @NonNull
  public final TextView textTopHumidity;

  @NonNull
  public final TextView textTopPressure;

  @NonNull
  public final TextView textTopTemp;

  @NonNull
  public final TextView textTopWindLevel;

  @NonNull
  public final TextView tvAdDesc;

  @NonNull
  public final TextView tvAdDownload;

  @NonNull
  public final TextView tvAdSource;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvHomeItem2DaysNotice;

  @NonNull
  public final MarqueeTextView tvSkyConToday;

  @NonNull
  public final MarqueeTextView tvSkyConTomorrow;

  @NonNull
  public final TextView tvTempToday;

  @NonNull
  public final TextView tvTempTomorrow;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTomorrow;

  /**
   * Looked up and stored like the other children; the constructor requires it, so a layout without
   * this Guideline fails to bind.
   */
  @NonNull
  public final Guideline v35;

  /**
   * Private, so bind is the only way to get an instance. It only stores its arguments and performs
   * no lookups, which means every argument must already be resolved and non-null.
   */
  private LayoutItemHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adTextChainContainer, @NonNull FrameLayout adTopBannerContainer,
      @NonNull View clickAreaToday, @NonNull View clickAreaTomorrow, @NonNull View divider,
      @NonNull ConstraintLayout expressContainer, @NonNull FrameLayout homeItem2DaysNotice,
      @NonNull RelativeLayout homeItemRightBottomAd,
      @NonNull LayoutItemHomeTopBinding homeTopInclude,
      @NonNull NativeAdFrameLayout homeTopSmallNativeAd, @NonNull Hour24ItemView itemHomeHour24view,
      @NonNull ImageView ivAdMain, @NonNull ImageView ivAdMute, @NonNull ImageView ivDislike,
      @NonNull ImageView ivHomeItem2DaysNotice, @NonNull ImageView ivSkyConToday,
      @NonNull ImageView ivSkyConTomorrow, @NonNull ConstraintLayout layout2Day,
      @NonNull ConstraintLayout layoutHomeRoot, @NonNull LinearLayout layoutMiddle,
      @NonNull FrameLayout layoutNewsContainer, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayout layoutTopPressure, @NonNull FrameLayout layoutViewRobot,
      @NonNull LinearLayout llybottom, @NonNull RelativeLayout rlAdLogo,
      @NonNull TextView textDirectionWind, @NonNull TextView textTopHumidity,
      @NonNull TextView textTopPressure, @NonNull TextView textTopTemp,
      @NonNull TextView textTopWindLevel, @NonNull TextView tvAdDesc,
      @NonNull TextView tvAdDownload, @NonNull TextView tvAdSource, @NonNull TextView tvAdTitle,
      @NonNull TextView tvHomeItem2DaysNotice, @NonNull MarqueeTextView tvSkyConToday,
      @NonNull MarqueeTextView tvSkyConTomorrow, @NonNull TextView tvTempToday,
      @NonNull TextView tvTempTomorrow, @NonNull TextView tvToday, @NonNull TextView tvTomorrow,
      @NonNull Guideline v35) {
    this.rootView = rootView;
    this.adTextChainContainer = adTextChainContainer;
    this.adTopBannerContainer = adTopBannerContainer;
    this.clickAreaToday = clickAreaToday;
    this.clickAreaTomorrow = clickAreaTomorrow;
    this.divider = divider;
    this.expressContainer = expressContainer;
    this.homeItem2DaysNotice = homeItem2DaysNotice;
    this.homeItemRightBottomAd = homeItemRightBottomAd;
    this.homeTopInclude = homeTopInclude;
    this.homeTopSmallNativeAd = homeTopSmallNativeAd;
    this.itemHomeHour24view = itemHomeHour24view;
    this.ivAdMain = ivAdMain;
    this.ivAdMute = ivAdMute;
    this.ivDislike = ivDislike;
    this.ivHomeItem2DaysNotice = ivHomeItem2DaysNotice;
    this.ivSkyConToday = ivSkyConToday;
    this.ivSkyConTomorrow = ivSkyConTomorrow;
    this.layout2Day = layout2Day;
    this.layoutHomeRoot = layoutHomeRoot;
    this.layoutMiddle = layoutMiddle;
    this.layoutNewsContainer = layoutNewsContainer;
    this.layoutTop = layoutTop;
    this.layoutTopPressure = layoutTopPressure;
    this.layoutViewRobot = layoutViewRobot;
    this.llybottom = llybottom;
    this.rlAdLogo = rlAdLogo;
    this.textDirectionWind = textDirectionWind;
    this.textTopHumidity = textTopHumidity;
    this.textTopPressure = textTopPressure;
    this.textTopTemp = textTopTemp;
    this.textTopWindLevel = textTopWindLevel;
    this.tvAdDesc = tvAdDesc;
    this.tvAdDownload = tvAdDownload;
    this.tvAdSource = tvAdSource;
    this.tvAdTitle = tvAdTitle;
    this.tvHomeItem2DaysNotice = tvHomeItem2DaysNotice;
    this.tvSkyConToday = tvSkyConToday;
    this.tvSkyConTomorrow = tvSkyConTomorrow;
    this.tvTempToday = tvTempToday;
    this.tvTempTomorrow = tvTempTomorrow;
    this.tvToday = tvToday;
    this.tvTomorrow = tvTomorrow;
    this.v35 = v35;
  }

  /**
   * Returns the stored root, so attaching or detaching the item uses this view, and every bound
   * field lies within its tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // No new lookup happens here; it is the same instance that was checked and cast in bind.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent and no layout
   * params taken from a parent; the caller adds it to a container later.
   */
  @NonNull
  public static LayoutItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the item layout and binds it in one step; when attachToParent is true the caller must
   * supply a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static LayoutItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, so the parent is used only to build layout
    // params; attachment happens separately below, which keeps root as the item view instead of
    // the parent.
    View root = inflater.inflate(R.layout.layout_item_home, parent, false);
    // Attaching by hand after inflation keeps root as the inflated item, so bind searches the
    // item's own tree rather than the parent's.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id, so a failure shows up here at
    // inflate time rather than when a field is first used.
    return bind(root);
  }

  /**
   * Resolves every required child under rootView and returns a fully populated binding, or throws.
   * The lookups run in a fixed order, and the first one that fails decides which id the exception
   * names.
   */
  @NonNull
  public static LayoutItemHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and the block is left, it still holds the id
    // that could not be found.
    int id;
    // A labeled block used as a single failure exit: each failed check breaks out to the shared
    // error code after it instead of repeating the throw.
    missingId: {
      id = R.id.ad_text_chain_container;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a view with this id but another class throws ClassCastException here rather
      // than taking the missing-id path.
      FrameLayout adTextChainContainer = ViewBindings.findChildViewById(rootView, id);
      if (adTextChainContainer == null) {
        break missingId;
      }

      id = R.id.ad_top_banner_container;
      FrameLayout adTopBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (adTopBannerContainer == null) {
        break missingId;
      }

      id = R.id.clickAreaToday;
      View clickAreaToday = ViewBindings.findChildViewById(rootView, id);
      if (clickAreaToday == null) {
        break missingId;
      }

      id = R.id.clickAreaTomorrow;
      View clickAreaTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (clickAreaTomorrow == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expressContainer;
      ConstraintLayout expressContainer = ViewBindings.findChildViewById(rootView, id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.home_item_2_days_notice;
      FrameLayout homeItem2DaysNotice = ViewBindings.findChildViewById(rootView, id);
      if (homeItem2DaysNotice == null) {
        break missingId;
      }

      id = R.id.home_item_right_bottom_ad;
      RelativeLayout homeItemRightBottomAd = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRightBottomAd == null) {
        break missingId;
      }

      // The include is first found as an untyped View and checked for null here; only after that
      // is it handed to the nested binding.
      id = R.id.home_top_include;
      View homeTopInclude = ViewBindings.findChildViewById(rootView, id);
      if (homeTopInclude == null) {
        break missingId;
      }
      // Delegates the included subtree to LayoutItemHomeTopBinding.bind, so any requirements of
      // that binding are enforced at this point, before the remaining lookups run.
      LayoutItemHomeTopBinding binding_homeTopInclude = LayoutItemHomeTopBinding.bind(homeTopInclude);

      id = R.id.homeTopSmallNativeAd;
      NativeAdFrameLayout homeTopSmallNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (homeTopSmallNativeAd == null) {
        break missingId;
      }

      id = R.id.item_home_hour24view;
      Hour24ItemView itemHomeHour24view = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHour24view == null) {
        break missingId;
      }

      id = R.id.ivAdMain;
      ImageView ivAdMain = ViewBindings.findChildViewById(rootView, id);
      if (ivAdMain == null) {
        break missingId;
      }

      id = R.id.ivAdMute;
      ImageView ivAdMute = ViewBindings.findChildViewById(rootView, id);
      if (ivAdMute == null) {
        break missingId;
      }

      id = R.id.ivDislike;
      ImageView ivDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.iv_home_item_2_days_notice;
      ImageView ivHomeItem2DaysNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeItem2DaysNotice == null) {
        break missingId;
      }

      // This id, and two others below, is read from a different R class than the rest, so the
      // layout must contain views that carry exactly those id values.
      id = cn.rouyun.weather.app.R.id.ivSkyConToday;
      ImageView ivSkyConToday = ViewBindings.findChildViewById(rootView, id);
      if (ivSkyConToday == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.ivSkyConTomorrow;
      ImageView ivSkyConTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSkyConTomorrow == null) {
        break missingId;
      }

      id = R.id.layout2Day;
      ConstraintLayout layout2Day = ViewBindings.findChildViewById(rootView, id);
      if (layout2Day == null) {
        break missingId;
      }

      // No lookup: the root is reused directly. This cast runs only after the earlier lookups
      // pass, so a root that is not a ConstraintLayout fails here with ClassCastException rather
      // than a missing-id message.
      ConstraintLayout layoutHomeRoot = (ConstraintLayout) rootView;

      id = R.id.layout_middle;
      LinearLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.layoutNewsContainer;
      FrameLayout layoutNewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewsContainer == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_top_pressure;
      LinearLayout layoutTopPressure = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopPressure == null) {
        break missingId;
      }

      id = R.id.layout_view_robot;
      FrameLayout layoutViewRobot = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewRobot == null) {
        break missingId;
      }

      id = R.id.llybottom;
      LinearLayout llybottom = ViewBindings.findChildViewById(rootView, id);
      if (llybottom == null) {
        break missingId;
      }

      id = R.id.rlAdLogo;
      RelativeLayout rlAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlAdLogo == null) {
        break missingId;
      }

      id = R.id.text_direction_wind;
      TextView textDirectionWind = ViewBindings.findChildViewById(rootView, id);
      if (textDirectionWind == null) {
        break missingId;
      }

      id = R.id.text_top_humidity;
      TextView textTopHumidity = ViewBindings.findChildViewById(rootView, id);
      if (textTopHumidity == null) {
        break missingId;
      }

      id = R.id.text_top_pressure;
      TextView textTopPressure = ViewBindings.findChildViewById(rootView, id);
      if (textTopPressure == null) {
        break missingId;
      }

      id = R.id.text_top_temp;
      TextView textTopTemp = ViewBindings.findChildViewById(rootView, id);
      if (textTopTemp == null) {
        break missingId;
      }

      id = R.id.text_top_wind_level;
      TextView textTopWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (textTopWindLevel == null) {
        break missingId;
      }

      id = R.id.tvAdDesc;
      TextView tvAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDesc == null) {
        break missingId;
      }

      id = R.id.tvAdDownload;
      TextView tvAdDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDownload == null) {
        break missingId;
      }

      id = R.id.tvAdSource;
      TextView tvAdSource = ViewBindings.findChildViewById(rootView, id);
      if (tvAdSource == null) {
        break missingId;
      }

      id = R.id.tvAdTitle;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_item_2_days_notice;
      TextView tvHomeItem2DaysNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeItem2DaysNotice == null) {
        break missingId;
      }

      id = R.id.tvSkyConToday;
      MarqueeTextView tvSkyConToday = ViewBindings.findChildViewById(rootView, id);
      if (tvSkyConToday == null) {
        break missingId;
      }

      id = R.id.tvSkyConTomorrow;
      MarqueeTextView tvSkyConTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvSkyConTomorrow == null) {
        break missingId;
      }

      id = R.id.tvTempToday;
      TextView tvTempToday = ViewBindings.findChildViewById(rootView, id);
      if (tvTempToday == null) {
        break missingId;
      }

      id = R.id.tvTempTomorrow;
      TextView tvTempTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTempTomorrow == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvTomorrow;
      TextView tvTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrow == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means every preceding check found its view.
      id = R.id.v35;
      Guideline v35 = ViewBindings.findChildViewById(rootView, id);
      if (v35 == null) {
        break missingId;
      }

      // Reached only if no check broke out of the block, so every argument is a non-null view of
      // the expected type, and the root is cast again for the rootView field.
      return new LayoutItemHomeBinding((ConstraintLayout) rootView, adTextChainContainer,
          adTopBannerContainer, clickAreaToday, clickAreaTomorrow, divider, expressContainer,
          homeItem2DaysNotice, homeItemRightBottomAd, binding_homeTopInclude, homeTopSmallNativeAd,
          itemHomeHour24view, ivAdMain, ivAdMute, ivDislike, ivHomeItem2DaysNotice, ivSkyConToday,
          ivSkyConTomorrow, layout2Day, layoutHomeRoot, layoutMiddle, layoutNewsContainer,
          layoutTop, layoutTopPressure, layoutViewRobot, llybottom, rlAdLogo, textDirectionWind,
          textTopHumidity, textTopPressure, textTopTemp, textTopWindLevel, tvAdDesc, tvAdDownload,
          tvAdSource, tvAdTitle, tvHomeItem2DaysNotice, tvSkyConToday, tvSkyConTomorrow,
          tvTempToday, tvTempTomorrow, tvToday, tvTomorrow, v35);
    }
    // Turns the numeric id kept from the failed lookup into its resource name, in
    // package:type/entry form. For example, if the view with id divider is absent, id still holds
    // R.id.divider, and the name ends in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message for that case: "Missing required view with ID: " followed by the name ending
    // in id/divider. Only the first missing view is reported, because the block is left at the
    // first failed check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
