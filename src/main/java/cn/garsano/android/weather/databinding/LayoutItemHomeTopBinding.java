/*
 * Holds typed references to the root and the listed child views of the layout_item_home_top
 * layout, so callers read fields instead of repeating lookups by id. A binding is built only
 * through inflate or bind. inflate turns the layout resource into a view tree and hands its root
 * to bind. bind looks up each required child by id in a fixed order and passes them all to the
 * private constructor. If any child is missing, bind throws before any binding exists, so every
 * public field of a returned binding is non-null and getRoot returns that same RelativeLayout
 * root.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.widget.FixViewFlipper;
import cn.garsano.android.weather.common.widget.HomeTopTipsView;
import cn.garsano.android.weather.common.widget.MarqueeTextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * All fields are final and set once, so an instance stays tied to the one view tree it was bound
 * to. Binding a different tree means calling bind again and using the new instance.
 */
public final class LayoutItemHomeTopBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind casts the layout root to this type before
   * storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Barrier and Space fields are layout helpers that draw nothing. bind still requires them,
   * so removing one from the layout XML makes bind throw unless the matching lookup and field here
   * are removed as well.
   */
  @NonNull
  public final Barrier homeItemBarrier1;

  @NonNull
  public final Barrier homeItemBarrier2;

  @NonNull
  public final Space homeItemTopEmptyDescSpace;

  @NonNull
  public final Space homeItemTopEmptyDuSpace;

  @NonNull
  public final Space homeItemTopEmptyEndVoiceSpace;

  @NonNull
  public final Space homeItemTopEmptyParentSpace;

  @NonNull
  public final Space homeItemTopEmptySkycondescSpace;

  @NonNull
  public final Space homeItemTopEmptyTempdescSpace;

  @NonNull
  public final Space homeItemTopEmptyVoiceSpace;

  /**
   * Declared as ConstraintLayout, so only ConstraintLayout methods are reachable through this
   * field without a cast.
   */
  @NonNull
  public final ConstraintLayout homeItemTopMotionLayout;

  /**
   * Declared as plain View, so the lookup succeeds whatever widget class the layout uses for this
   * id. Callers that need a specific type must cast it themselves. The same holds for
   * homeItemTopVoiceBg and tempClickArea.
   */
  @NonNull
  public final View homeItemTopRealtimeLlyt;

  @NonNull
  public final TextView homeItemTopRealtimeSkycon;

  @NonNull
  public final TextView homeItemTopRealtimeTemp;

  @NonNull
  public final TextView homeItemTopRealtimeTempDu;

  @NonNull
  public final TextView homeItemTopSkyconDesc;

  @NonNull
  public final ImageView homeItemTopSkyconDescJiantou;

  @NonNull
  public final Space homeItemTopSkyconDescSpace;

  @NonNull
  public final TextView homeItemTopTempDesc;

  @NonNull
  public final TextView homeItemTopTempMax;

  @NonNull
  public final TextView homeItemTopTempMiddle;

  @NonNull
  public final TextView homeItemTopTempMin;

  @NonNull
  public final TextView homeItemTopTempTips;

  /**
   * MarqueeTextView, HomeTopTipsView and FixViewFlipper are the app's own widget classes from the
   * common.widget package. The layout must declare these exact classes, or a subclass, for these
   * ids.
   */
  @NonNull
  public final MarqueeTextView homeItemTopTempTitleMax;

  @NonNull
  public final MarqueeTextView homeItemTopTempTitleMin;

  @NonNull
  public final View homeItemTopVoiceBg;

  @NonNull
  public final ImageView homeItemTopVoiceIcon;

  /**
   * Widget from the Lottie animation library. It is looked up and typed like the other children.
   */
  @NonNull
  public final LottieAnimationView homeItemTopVoiceLottie;

  @NonNull
  public final MarqueeTextView homeItemTopVoiceTips;

  @NonNull
  public final HomeTopTipsView homeItemTyphoonview;

  @NonNull
  public final FixViewFlipper homeItemViewflipper;

  @NonNull
  public final LinearLayout homeItemWarningrlyt;

  @NonNull
  public final TextView homeItemWarningtips;

  @NonNull
  public final View tempClickArea;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final MarqueeTextView tvKeyPoint;

  @NonNull
  public final TextView tvWindAndHumidity;

  /**
   * Private, so the only way to get a binding is through bind, which has already checked that
   * every argument is non-null. Parameters follow field declaration order one to one. Adding a
   * view therefore means updating the field list, this signature, the assignments and the
   * constructor call in bind together.
   */
  private LayoutItemHomeTopBinding(@NonNull RelativeLayout rootView,
      @NonNull Barrier homeItemBarrier1, @NonNull Barrier homeItemBarrier2,
      @NonNull Space homeItemTopEmptyDescSpace, @NonNull Space homeItemTopEmptyDuSpace,
      @NonNull Space homeItemTopEmptyEndVoiceSpace, @NonNull Space homeItemTopEmptyParentSpace,
      @NonNull Space homeItemTopEmptySkycondescSpace, @NonNull Space homeItemTopEmptyTempdescSpace,
      @NonNull Space homeItemTopEmptyVoiceSpace,
      @NonNull ConstraintLayout homeItemTopMotionLayout, @NonNull View homeItemTopRealtimeLlyt,
      @NonNull TextView homeItemTopRealtimeSkycon, @NonNull TextView homeItemTopRealtimeTemp,
      @NonNull TextView homeItemTopRealtimeTempDu, @NonNull TextView homeItemTopSkyconDesc,
      @NonNull ImageView homeItemTopSkyconDescJiantou, @NonNull Space homeItemTopSkyconDescSpace,
      @NonNull TextView homeItemTopTempDesc, @NonNull TextView homeItemTopTempMax,
      @NonNull TextView homeItemTopTempMiddle, @NonNull TextView homeItemTopTempMin,
      @NonNull TextView homeItemTopTempTips, @NonNull MarqueeTextView homeItemTopTempTitleMax,
      @NonNull MarqueeTextView homeItemTopTempTitleMin, @NonNull View homeItemTopVoiceBg,
      @NonNull ImageView homeItemTopVoiceIcon, @NonNull LottieAnimationView homeItemTopVoiceLottie,
      @NonNull MarqueeTextView homeItemTopVoiceTips, @NonNull HomeTopTipsView homeItemTyphoonview,
      @NonNull FixViewFlipper homeItemViewflipper, @NonNull LinearLayout homeItemWarningrlyt,
      @NonNull TextView homeItemWarningtips, @NonNull View tempClickArea, @NonNull TextView tvDate,
      @NonNull MarqueeTextView tvKeyPoint, @NonNull TextView tvWindAndHumidity) {
    // Stored as given, so the binding keeps strong references to the views for as long as the
    // binding itself is reachable.
    this.rootView = rootView;
    this.homeItemBarrier1 = homeItemBarrier1;
    this.homeItemBarrier2 = homeItemBarrier2;
    this.homeItemTopEmptyDescSpace = homeItemTopEmptyDescSpace;
    this.homeItemTopEmptyDuSpace = homeItemTopEmptyDuSpace;
    this.homeItemTopEmptyEndVoiceSpace = homeItemTopEmptyEndVoiceSpace;
    this.homeItemTopEmptyParentSpace = homeItemTopEmptyParentSpace;
    this.homeItemTopEmptySkycondescSpace = homeItemTopEmptySkycondescSpace;
    this.homeItemTopEmptyTempdescSpace = homeItemTopEmptyTempdescSpace;
    this.homeItemTopEmptyVoiceSpace = homeItemTopEmptyVoiceSpace;
    this.homeItemTopMotionLayout = homeItemTopMotionLayout;
    this.homeItemTopRealtimeLlyt = homeItemTopRealtimeLlyt;
    this.homeItemTopRealtimeSkycon = homeItemTopRealtimeSkycon;
    this.homeItemTopRealtimeTemp = homeItemTopRealtimeTemp;
    this.homeItemTopRealtimeTempDu = homeItemTopRealtimeTempDu;
    this.homeItemTopSkyconDesc = homeItemTopSkyconDesc;
    this.homeItemTopSkyconDescJiantou = homeItemTopSkyconDescJiantou;
    this.homeItemTopSkyconDescSpace = homeItemTopSkyconDescSpace;
    this.homeItemTopTempDesc = homeItemTopTempDesc;
    this.homeItemTopTempMax = homeItemTopTempMax;
    this.homeItemTopTempMiddle = homeItemTopTempMiddle;
    this.homeItemTopTempMin = homeItemTopTempMin;
    this.homeItemTopTempTips = homeItemTopTempTips;
    this.homeItemTopTempTitleMax = homeItemTopTempTitleMax;
    this.homeItemTopTempTitleMin = homeItemTopTempTitleMin;
    this.homeItemTopVoiceBg = homeItemTopVoiceBg;
    this.homeItemTopVoiceIcon = homeItemTopVoiceIcon;
    this.homeItemTopVoiceLottie = homeItemTopVoiceLottie;
    this.homeItemTopVoiceTips = homeItemTopVoiceTips;
    this.homeItemTyphoonview = homeItemTyphoonview;
    this.homeItemViewflipper = homeItemViewflipper;
    this.homeItemWarningrlyt = homeItemWarningrlyt;
    this.homeItemWarningtips = homeItemWarningtips;
    this.tempClickArea = tempClickArea;
    this.tvDate = tvDate;
    this.tvKeyPoint = tvKeyPoint;
    this.tvWindAndHumidity = tvWindAndHumidity;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get a RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance on every call, namely the view that was passed to bind.
    return rootView;
  }

  /**
   * Inflates with no parent. The inflater then has no parent from which to build LayoutParams, so
   * the root element's layout_* attributes take no effect until the view is added to a container.
   */
  @NonNull
  public static LayoutItemHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's LayoutParams from its layout_* attributes,
   * even though attaching is done separately below. When attachToParent is true, parent must be
   * non-null.
   */
  @NonNull
  public static LayoutItemHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent. bind needs that root,
    // because it casts it to RelativeLayout and searches its children.
    View root = inflater.inflate(R.layout.layout_item_home_top, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here. So attachToParent set to true with a null parent throws
      // NullPointerException before any lookup runs.
      parent.addView(root);
    }
    // bind runs after any attach. If a child is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a tree that was inflated elsewhere, provided that tree has the same ids and a
   * RelativeLayout root. Each lookup follows the same three steps: set id, search the children of
   * rootView, and leave the labeled block if nothing was found.
   */
  @NonNull
  public static LayoutItemHomeTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Labeled block used as a forward jump. break missingId skips the remaining lookups and the
    // return, and lands on the error path below with id still holding the id that failed. Lookups
    // stop at the first missing view, so only one is reported even when several are absent.
    missingId: {
      // Example: if home_item_barrier1 is found but home_item_barrier2 is not, the block exits at
      // the second null check, and id equals R.id.home_item_barrier2 when the error path reads it.
      id = R.id.home_item_barrier1;
      // findChildViewById is generic, so the type check happens when the result is assigned to
      // this typed local. A view with the right id but an incompatible class throws
      // ClassCastException here, not the missing-view error.
      Barrier homeItemBarrier1 = ViewBindings.findChildViewById(rootView, id);
      if (homeItemBarrier1 == null) {
        break missingId;
      }

      id = R.id.home_item_barrier2;
      Barrier homeItemBarrier2 = ViewBindings.findChildViewById(rootView, id);
      if (homeItemBarrier2 == null) {
        break missingId;
      }

      id = R.id.home_item_top_empty_desc_space;
      Space homeItemTopEmptyDescSpace = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopEmptyDescSpace == null) {
        break missingId;
      }

      id = R.id.home_item_top_empty_du_space;
      Space homeItemTopEmptyDuSpace = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopEmptyDuSpace == null) {
        break missingId;
      }

      id = R.id.home_item_top_empty_end_voice_space;
      Space homeItemTopEmptyEndVoiceSpace = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopEmptyEndVoiceSpace == null) {
        break missingId;
      }

      id = R.id.home_item_top_empty_parent_space;
      Space homeItemTopEmptyParentSpace = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopEmptyParentSpace == null) {
        break missingId;
      }

      id = R.id.home_item_top_empty_skycondesc_space;
      Space homeItemTopEmptySkycondescSpace = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopEmptySkycondescSpace == null) {
        break missingId;
      }

      id = R.id.home_item_top_empty_tempdesc_space;
      Space homeItemTopEmptyTempdescSpace = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopEmptyTempdescSpace == null) {
        break missingId;
      }

      id = R.id.home_item_top_empty_voice_space;
      Space homeItemTopEmptyVoiceSpace = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopEmptyVoiceSpace == null) {
        break missingId;
      }

      id = R.id.home_item_top_motionLayout;
      ConstraintLayout homeItemTopMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopMotionLayout == null) {
        break missingId;
      }

      id = R.id.home_item_top_realtime_llyt;
      View homeItemTopRealtimeLlyt = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopRealtimeLlyt == null) {
        break missingId;
      }

      id = R.id.home_item_top_realtime_skycon;
      TextView homeItemTopRealtimeSkycon = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopRealtimeSkycon == null) {
        break missingId;
      }

      id = R.id.home_item_top_realtime_temp;
      TextView homeItemTopRealtimeTemp = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopRealtimeTemp == null) {
        break missingId;
      }

      id = R.id.home_item_top_realtime_temp_du;
      TextView homeItemTopRealtimeTempDu = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopRealtimeTempDu == null) {
        break missingId;
      }

      id = R.id.home_item_top_skycon_desc;
      TextView homeItemTopSkyconDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopSkyconDesc == null) {
        break missingId;
      }

      id = R.id.home_item_top_skycon_desc_jiantou;
      ImageView homeItemTopSkyconDescJiantou = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopSkyconDescJiantou == null) {
        break missingId;
      }

      id = R.id.home_item_top_skycon_desc_space;
      Space homeItemTopSkyconDescSpace = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopSkyconDescSpace == null) {
        break missingId;
      }

      id = R.id.home_item_top_temp_desc;
      TextView homeItemTopTempDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopTempDesc == null) {
        break missingId;
      }

      id = R.id.home_item_top_temp_max;
      TextView homeItemTopTempMax = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopTempMax == null) {
        break missingId;
      }

      id = R.id.home_item_top_temp_middle;
      TextView homeItemTopTempMiddle = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopTempMiddle == null) {
        break missingId;
      }

      id = R.id.home_item_top_temp_min;
      TextView homeItemTopTempMin = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopTempMin == null) {
        break missingId;
      }

      id = R.id.home_item_top_temp_tips;
      TextView homeItemTopTempTips = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopTempTips == null) {
        break missingId;
      }

      id = R.id.home_item_top_temp_title_max;
      MarqueeTextView homeItemTopTempTitleMax = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopTempTitleMax == null) {
        break missingId;
      }

      id = R.id.home_item_top_temp_title_min;
      MarqueeTextView homeItemTopTempTitleMin = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopTempTitleMin == null) {
        break missingId;
      }

      id = R.id.home_item_top_voice_bg;
      View homeItemTopVoiceBg = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopVoiceBg == null) {
        break missingId;
      }

      id = R.id.home_item_top_voice_icon;
      ImageView homeItemTopVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopVoiceIcon == null) {
        break missingId;
      }

      id = R.id.home_item_top_voice_lottie;
      LottieAnimationView homeItemTopVoiceLottie = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopVoiceLottie == null) {
        break missingId;
      }

      id = R.id.home_item_top_voice_tips;
      MarqueeTextView homeItemTopVoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopVoiceTips == null) {
        break missingId;
      }

      id = R.id.home_item_typhoonview;
      HomeTopTipsView homeItemTyphoonview = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTyphoonview == null) {
        break missingId;
      }

      id = R.id.home_item_viewflipper;
      FixViewFlipper homeItemViewflipper = ViewBindings.findChildViewById(rootView, id);
      if (homeItemViewflipper == null) {
        break missingId;
      }

      id = R.id.home_item_warningrlyt;
      LinearLayout homeItemWarningrlyt = ViewBindings.findChildViewById(rootView, id);
      if (homeItemWarningrlyt == null) {
        break missingId;
      }

      id = R.id.home_item_warningtips;
      TextView homeItemWarningtips = ViewBindings.findChildViewById(rootView, id);
      if (homeItemWarningtips == null) {
        break missingId;
      }

      id = R.id.temp_click_area;
      View tempClickArea = ViewBindings.findChildViewById(rootView, id);
      if (tempClickArea == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvKeyPoint;
      MarqueeTextView tvKeyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyPoint == null) {
        break missingId;
      }

      id = R.id.tvWindAndHumidity;
      TextView tvWindAndHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvWindAndHumidity == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so every argument is non-null. The root
      // cast runs after all child lookups, so a root that is not a RelativeLayout is caught only
      // when every child was found, and it fails with ClassCastException.
      return new LayoutItemHomeTopBinding((RelativeLayout) rootView, homeItemBarrier1,
          homeItemBarrier2, homeItemTopEmptyDescSpace, homeItemTopEmptyDuSpace,
          homeItemTopEmptyEndVoiceSpace, homeItemTopEmptyParentSpace,
          homeItemTopEmptySkycondescSpace, homeItemTopEmptyTempdescSpace,
          homeItemTopEmptyVoiceSpace, homeItemTopMotionLayout, homeItemTopRealtimeLlyt,
          homeItemTopRealtimeSkycon, homeItemTopRealtimeTemp, homeItemTopRealtimeTempDu,
          homeItemTopSkyconDesc, homeItemTopSkyconDescJiantou, homeItemTopSkyconDescSpace,
          homeItemTopTempDesc, homeItemTopTempMax, homeItemTopTempMiddle, homeItemTopTempMin,
          homeItemTopTempTips, homeItemTopTempTitleMax, homeItemTopTempTitleMin,
          homeItemTopVoiceBg, homeItemTopVoiceIcon, homeItemTopVoiceLottie, homeItemTopVoiceTips,
          homeItemTyphoonview, homeItemViewflipper, homeItemWarningrlyt, homeItemWarningtips,
          tempClickArea, tvDate, tvKeyPoint, tvWindAndHumidity);
    }
    // getResourceName returns the full package:type/entry form. In the example above, the message
    // ends with :id/home_item_barrier2, naming the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block. It escapes to
    // whatever code asked for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
