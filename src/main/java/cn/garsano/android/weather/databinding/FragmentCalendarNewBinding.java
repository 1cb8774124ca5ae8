/*
 * Wraps the calendar fragment layout, exposing an ad container, a calendar widget, a scroll view,
 * several plain containers and the nested title-bar binding as final fields. The inflate overloads
 * inflate R.layout.fragment_calendar_new, attach it to a parent only on request, and finish in
 * bind. bind looks up every required view in a fixed order and either builds the instance or
 * throws a NullPointerException naming the first id it could not find.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.haibin.calendarview.CalendarView;
import cn.garsano.android.ad.expressAd.NativeAdFrameLayout;
import cn.garsano.android.weather.R;

public final class FragmentCalendarNewBinding implements ViewBinding {
  /**
   * Layout root; bind casts the incoming view to LinearLayout, so the layout must keep a
   * LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NativeAdFrameLayout adView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ScrollView gsScrollview;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final LinearLayout llChannelShow;

  @NonNull
  public final LinearLayout llChannelShow01;

  @NonNull
  public final RelativeLayout parentBlock;

  @NonNull
  public final RelativeLayout parentBlock01;

  /**
   * Nested binding for the included title bar, built from the bar view inside bind.
   */
  @NonNull
  public final CustomBarBinding titleBar;

  /**
   * Only bind calls this, after each argument has been found, so none arrives null.
   */
  private FragmentCalendarNewBinding(@NonNull LinearLayout rootView,
      @NonNull NativeAdFrameLayout adView, @NonNull CalendarView calendarView,
      @NonNull ScrollView gsScrollview, @NonNull LinearLayout ll01, @NonNull LinearLayout ll02,
      @NonNull LinearLayout llChannelShow, @NonNull LinearLayout llChannelShow01,
      @NonNull RelativeLayout parentBlock, @NonNull RelativeLayout parentBlock01,
      @NonNull CustomBarBinding titleBar) {
    this.rootView = rootView;
    this.adView = adView;
    this.calendarView = calendarView;
    this.gsScrollview = gsScrollview;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.llChannelShow = llChannelShow;
    this.llChannelShow01 = llChannelShow01;
    this.parentBlock = parentBlock;
    this.parentBlock01 = parentBlock01;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent; parent
    // is still passed so the root gets layout params for it.
    View root = inflater.inflate(R.layout.fragment_calendar_new, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order; the first absent view ends the lookups, and later views are never
   * searched.
   */
  @NonNull
  public static FragmentCalendarNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id first keeps it pointing at the view being sought, which is what the error
      // path reports.
      id = cn.rouyun.weather.app.R.id.adView;
      // The lookup's result is cast to NativeAdFrameLayout on assignment, so a view with this id
      // but of another class throws ClassCastException.
      NativeAdFrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.gs_scrollview;
      ScrollView gsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (gsScrollview == null) {
        break missingId;
      }

      id = R.id.ll_01;
      LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.ll02;
      LinearLayout ll02 = ViewBindings.findChildViewById(rootView, id);
      if (ll02 == null) {
        break missingId;
      }

      id = R.id.ll_channel_show;
      LinearLayout llChannelShow = ViewBindings.findChildViewById(rootView, id);
      if (llChannelShow == null) {
        break missingId;
      }

      id = R.id.ll_channel_show01;
      LinearLayout llChannelShow01 = ViewBindings.findChildViewById(rootView, id);
      if (llChannelShow01 == null) {
        break missingId;
      }

      id = R.id.parent_block;
      RelativeLayout parentBlock = ViewBindings.findChildViewById(rootView, id);
      if (parentBlock == null) {
        break missingId;
      }

      id = R.id.parent_block01;
      RelativeLayout parentBlock01 = ViewBindings.findChildViewById(rootView, id);
      if (parentBlock01 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The raw bar view is only a lookup result; CustomBarBinding.bind turns it into the binding
      // object the constructor stores.
      CustomBarBinding binding_titleBar = CustomBarBinding.bind(titleBar);

      // Reached only when all ten lookups succeeded.
      return new FragmentCalendarNewBinding((LinearLayout) rootView, adView, calendarView,
          gsScrollview, ll01, ll02, llChannelShow, llChannelShow01, parentBlock, parentBlock01,
          binding_titleBar);
    }
    // Reached only by a break; converts the failing numeric id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
