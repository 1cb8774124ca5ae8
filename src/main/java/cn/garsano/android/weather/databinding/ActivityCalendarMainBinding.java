/*
 * Binds the activity_calendar_main layout: a ConstraintLayout root and eleven required children,
 * including frame_layout, main_radioGroup, main_star, four tvMain text views, and
 * flHomeInterstitial, ivCloseInterstitial and llInterstitialHome. bind looks each id up in a fixed
 * order and throws an exception naming the first one absent. Both inflate overloads end in bind.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.ad.expressAd.NativeAdFrameLayout;
import cn.garsano.android.weather.R;

/**
 * Built only by bind once every child lookup has succeeded; the fields are final and set once in
 * the constructor.
 */
public final class ActivityCalendarMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so code using it gets no subtype methods without a cast.
   */
  @NonNull
  public final View bottom;

  /**
   * A frame type from the ad package; if the layout omits this id, the whole bind fails.
   */
  @NonNull
  public final NativeAdFrameLayout flHomeInterstitial;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivCloseInterstitial;

  @NonNull
  public final ConstraintLayout llInterstitialHome;

  @NonNull
  public final LinearLayout mainRadioGroup;

  @NonNull
  public final TextView mainStar;

  @NonNull
  public final TextView tvMainCalendar;

  @NonNull
  public final TextView tvMainTools;

  @NonNull
  public final TextView tvMainWeather;

  @NonNull
  public final TextView tvMainYellow;

  private ActivityCalendarMainBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull NativeAdFrameLayout flHomeInterstitial, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivCloseInterstitial, @NonNull ConstraintLayout llInterstitialHome,
      @NonNull LinearLayout mainRadioGroup, @NonNull TextView mainStar,
      @NonNull TextView tvMainCalendar, @NonNull TextView tvMainTools,
      @NonNull TextView tvMainWeather, @NonNull TextView tvMainYellow) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.flHomeInterstitial = flHomeInterstitial;
    this.frameLayout = frameLayout;
    this.ivCloseInterstitial = ivCloseInterstitial;
    this.llInterstitialHome = llInterstitialHome;
    this.mainRadioGroup = mainRadioGroup;
    this.mainStar = mainStar;
    this.tvMainCalendar = tvMainCalendar;
    this.tvMainTools = tvMainTools;
    this.tvMainWeather = tvMainWeather;
    this.tvMainYellow = tvMainYellow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching, when asked, is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_calendar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block exits on the first null lookup with id holding that id; falling out of the
    // block leads only to the exception below.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // This id and several below come from a fully qualified R class of another package, not the
      // imported R; the layout must contain a view with that exact id, or bind throws.
      id = cn.rouyun.weather.app.R.id.flHomeInterstitial;
      NativeAdFrameLayout flHomeInterstitial = ViewBindings.findChildViewById(rootView, id);
      if (flHomeInterstitial == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.ivCloseInterstitial;
      ImageView ivCloseInterstitial = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseInterstitial == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.llInterstitialHome;
      ConstraintLayout llInterstitialHome = ViewBindings.findChildViewById(rootView, id);
      if (llInterstitialHome == null) {
        break missingId;
      }

      // Typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass, or
      // the implicit cast throws a ClassCastException.
      id = R.id.main_radioGroup;
      LinearLayout mainRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainRadioGroup == null) {
        break missingId;
      }

      id = R.id.main_star;
      TextView mainStar = ViewBindings.findChildViewById(rootView, id);
      if (mainStar == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvMainCalendar;
      TextView tvMainCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvMainCalendar == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvMainTools;
      TextView tvMainTools = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTools == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvMainWeather;
      TextView tvMainWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvMainWeather == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvMainYellow;
      TextView tvMainYellow = ViewBindings.findChildViewById(rootView, id);
      if (tvMainYellow == null) {
        break missingId;
      }

      // All eleven views were found, and the root cast assumes a ConstraintLayout root. Arguments
      // follow the constructor order exactly, so swapping two TextViews would still compile but
      // would bind the wrong views.
      return new ActivityCalendarMainBinding((ConstraintLayout) rootView, bottom, flHomeInterstitial,
          frameLayout, ivCloseInterstitial, llInterstitialHome, mainRadioGroup, mainStar,
          tvMainCalendar, tvMainTools, tvMainWeather, tvMainYellow);
    }
    // Reached only through break; the resource name lets the message name the missing layout
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
