/*
 * Holds direct references to the views of the home calendar and air-quality item layout, so
 * callers avoid repeated lookups. Callers get an instance from inflate, which inflates the layout
 * and passes its root to bind, or they call bind directly on a root inflated elsewhere. bind
 * resolves each required child by id in a fixed order. It either builds the binding or throws,
 * naming the first view it could not find. Every field is assigned once in the private
 * constructor, which only bind calls, so each field refers to a view that was found.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.widget.radius.RadiusTextView;

public final class LayoutItemHomeCalendarAqiBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. layoutAqiRoot refers to the same object, because bind casts
   * the root rather than looking it up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView commCalendarJi;

  @NonNull
  public final RadiusTextView commCalendarYi;

  @NonNull
  public final ImageView imageBgCalendar;

  @NonNull
  public final ConstraintLayout layoutAirQuality;

  @NonNull
  public final LinearLayout layoutAqiRoot;

  @NonNull
  public final ConstraintLayout layoutCalendar;

  @NonNull
  public final LinearLayout llSolarTerm;

  @NonNull
  public final TextView tvAirQuality;

  @NonNull
  public final TextView tvAqiDesc;

  @NonNull
  public final RadiusTextView tvAqiValue;

  @NonNull
  public final TextView tvCalendarDateLunar;

  @NonNull
  public final TextView tvJiContent;

  @NonNull
  public final TextView tvSolarTerm;

  @NonNull
  public final TextView tvYiContent;

  @NonNull
  public final Space viewDivider;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private LayoutItemHomeCalendarAqiBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView commCalendarJi, @NonNull RadiusTextView commCalendarYi,
      @NonNull ImageView imageBgCalendar, @NonNull ConstraintLayout layoutAirQuality,
      @NonNull LinearLayout layoutAqiRoot, @NonNull ConstraintLayout layoutCalendar,
      @NonNull LinearLayout llSolarTerm, @NonNull TextView tvAirQuality,
      @NonNull TextView tvAqiDesc, @NonNull RadiusTextView tvAqiValue,
      @NonNull TextView tvCalendarDateLunar, @NonNull TextView tvJiContent,
      @NonNull TextView tvSolarTerm, @NonNull TextView tvYiContent, @NonNull Space viewDivider) {
    this.rootView = rootView;
    this.commCalendarJi = commCalendarJi;
    this.commCalendarYi = commCalendarYi;
    this.imageBgCalendar = imageBgCalendar;
    this.layoutAirQuality = layoutAirQuality;
    this.layoutAqiRoot = layoutAqiRoot;
    this.layoutCalendar = layoutCalendar;
    this.llSolarTerm = llSolarTerm;
    this.tvAirQuality = tvAirQuality;
    this.tvAqiDesc = tvAqiDesc;
    this.tvAqiValue = tvAqiValue;
    this.tvCalendarDateLunar = tvCalendarDateLunar;
    this.tvJiContent = tvJiContent;
    this.tvSolarTerm = tvSolarTerm;
    this.tvYiContent = tvYiContent;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHomeCalendarAqiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to derive layout parameters from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHomeCalendarAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root by hand, so the
    // value returned is always the layout's own root and bind receives it. A non-null parent still
    // lets the inflater build matching layout parameters. When attachToParent is true, parent must
    // not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_item_home_calendar_aqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHomeCalendarAqiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block works like a jump: any break skips the constructor call and falls to the
    // throw below, with id still holding the id that failed. Lookups stop at the first missing
    // view, so later ids are never checked.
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

      id = R.id.image_bg_calendar;
      ImageView imageBgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imageBgCalendar == null) {
        break missingId;
      }

      id = R.id.layoutAirQuality;
      ConstraintLayout layoutAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (layoutAirQuality == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast instead of searched for. A root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view exception.
      LinearLayout layoutAqiRoot = (LinearLayout) rootView;

      id = R.id.layoutCalendar;
      ConstraintLayout layoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendar == null) {
        break missingId;
      }

      id = R.id.ll_solar_term;
      LinearLayout llSolarTerm = ViewBindings.findChildViewById(rootView, id);
      if (llSolarTerm == null) {
        break missingId;
      }

      id = R.id.tv_air_quality;
      TextView tvAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvAirQuality == null) {
        break missingId;
      }

      id = R.id.tv_aqi_desc;
      TextView tvAqiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiDesc == null) {
        break missingId;
      }

      id = R.id.tv_aqi_value;
      RadiusTextView tvAqiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiValue == null) {
        break missingId;
      }

      id = R.id.tv_calendar_date_lunar;
      TextView tvCalendarDateLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarDateLunar == null) {
        break missingId;
      }

      id = R.id.tv_ji_content;
      TextView tvJiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvJiContent == null) {
        break missingId;
      }

      id = R.id.tv_solar_term;
      TextView tvSolarTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvSolarTerm == null) {
        break missingId;
      }

      id = R.id.tv_yi_content;
      TextView tvYiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvYiContent == null) {
        break missingId;
      }

      id = R.id.view_divider;
      Space viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new LayoutItemHomeCalendarAqiBinding((LinearLayout) rootView, commCalendarJi,
          commCalendarYi, imageBgCalendar, layoutAirQuality, layoutAqiRoot, layoutCalendar,
          llSolarTerm, tvAirQuality, tvAqiDesc, tvAqiValue, tvCalendarDateLunar, tvJiContent,
          tvSolarTerm, tvYiContent, viewDivider);
    }
    // Example: if tv_aqi_desc is missing, id equals R.id.tv_aqi_desc, getResourceName returns a
    // name of the form package:id/tv_aqi_desc, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
