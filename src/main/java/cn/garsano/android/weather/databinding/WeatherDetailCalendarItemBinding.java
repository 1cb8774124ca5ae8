/*
 * Holds typed references to a calendar card in the weather detail screen. It covers two rounded
 * labels, an ad container, two calendar containers, the date, lunar year and festival texts, the
 * two content texts and a tip line. inflate builds the card from weather_detail_calendar_item and
 * passes it to bind. bind looks up eleven children in a fixed order and takes layoutRoot from the
 * root itself, stopping at the first missing child with its resource name.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.widget.radius.RadiusTextView;

public final class WeatherDetailCalendarItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Rounded-corner text label from the app's RadiusTextView widget; commCalendarYi below is the
   * same type.
   */
  @NonNull
  public final RadiusTextView commCalendarJi;

  @NonNull
  public final RadiusTextView commCalendarYi;

  @NonNull
  public final FrameLayout flTextlineAd;

  /**
   * Found under the ID layout_calendar; layoutCalendar1 is a separate ConstraintLayout under the
   * ID layoutCalendar.
   */
  @NonNull
  public final LinearLayout layoutCalendar;

  @NonNull
  public final ConstraintLayout layoutCalendar1;

  /**
   * Same object as rootView, typed as FrameLayout.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final TextView tvCalendarDate;

  @NonNull
  public final TextView tvJiContent;

  @NonNull
  public final TextView tvLunarFest;

  @NonNull
  public final TextView tvLunarYear;

  @NonNull
  public final TextView tvYiContent;

  @NonNull
  public final TextView viewTipsCalendar;

  private WeatherDetailCalendarItemBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusTextView commCalendarJi, @NonNull RadiusTextView commCalendarYi,
      @NonNull FrameLayout flTextlineAd, @NonNull LinearLayout layoutCalendar,
      @NonNull ConstraintLayout layoutCalendar1, @NonNull FrameLayout layoutRoot,
      @NonNull TextView tvCalendarDate, @NonNull TextView tvJiContent,
      @NonNull TextView tvLunarFest, @NonNull TextView tvLunarYear, @NonNull TextView tvYiContent,
      @NonNull TextView viewTipsCalendar) {
    this.rootView = rootView;
    this.commCalendarJi = commCalendarJi;
    this.commCalendarYi = commCalendarYi;
    this.flTextlineAd = flTextlineAd;
    this.layoutCalendar = layoutCalendar;
    this.layoutCalendar1 = layoutCalendar1;
    this.layoutRoot = layoutRoot;
    this.tvCalendarDate = tvCalendarDate;
    this.tvJiContent = tvJiContent;
    this.tvLunarFest = tvLunarFest;
    this.tvLunarYear = tvLunarYear;
    this.tvYiContent = tvYiContent;
    this.viewTipsCalendar = viewTipsCalendar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDetailCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDetailCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's LayoutParams apply; attached only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.weather_detail_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDetailCalendarItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the message after the block names the child that
    // failed.
    int id;
    // Checks run in field order and the first null exits. If only view_tips_calendar is absent,
    // all ten earlier lookups succeed and the error names view_tips_calendar.
    missingId: {
      id = R.id.comm_calendar_ji;
      RadiusTextView commCalendarJi = ViewBindings.findChildViewById(rootView, id);
      if (commCalendarJi == null) {
        break missingId;
      }

      id = R.id.comm_calendar_yi;
      RadiusTextView commCalendarYi = ViewBindings.findChildViewById(rootView, id);
      if (commCalendarYi == null) {
        break missingId;
      }

      id = R.id.fl_textline_ad;
      FrameLayout flTextlineAd = ViewBindings.findChildViewById(rootView, id);
      if (flTextlineAd == null) {
        break missingId;
      }

      // This ID and the five text IDs below are read from a different R class than the imported
      // one; each lookup uses the value that class holds for its name.
      id = cn.rouyun.weather.app.R.id.layout_calendar;
      LinearLayout layoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendar == null) {
        break missingId;
      }

      // A separate ID from the one above despite the similar name; both children must be present,
      // or bind throws.
      id = R.id.layoutCalendar;
      ConstraintLayout layoutCalendar1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendar1 == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, because findChildViewById looks only through
      // the root's children and would not match the root's own ID. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = cn.rouyun.weather.app.R.id.tvCalendarDate;
      TextView tvCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarDate == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvJiContent;
      TextView tvJiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvJiContent == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvLunarFest;
      TextView tvLunarFest = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarFest == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvLunarYear;
      TextView tvLunarYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarYear == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tvYiContent;
      TextView tvYiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvYiContent == null) {
        break missingId;
      }

      id = R.id.view_tips_calendar;
      TextView viewTipsCalendar = ViewBindings.findChildViewById(rootView, id);
      if (viewTipsCalendar == null) {
        break missingId;
      }

      // rootView and layoutRoot are passed the same object.
      return new WeatherDetailCalendarItemBinding((FrameLayout) rootView, commCalendarJi,
          commCalendarYi, flTextlineAd, layoutCalendar, layoutCalendar1, layoutRoot, tvCalendarDate,
          tvJiContent, tvLunarFest, tvLunarYear, tvYiContent, viewTipsCalendar);
    }
    // getResourceName returns the package:type/entry form, e.g. "<package>:id/comm_calendar_yi"
    // when that label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
