/*
 * Binds the views of the hourly item layout (chart, icon, time, temperature, wind and air-quality
 * texts) to typed fields. inflate inflates the layout resource and passes the root to bind, and
 * bind can also take a root inflated elsewhere. bind finds each required child by id in a fixed
 * order and casts the root for the field that names it. It then either returns a binding or
 * throws, naming the first absent view. All fields are final and set once in the private
 * constructor, which only bind reaches.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.widget.MarqueeTextView;
import cn.garsano.android.weather.common.widget.TemperatureChartView;
import cn.garsano.android.weather.common.widget.radius.RadiusTextView;

public final class LayoutItemHomeHour24ViewItemBinding implements ViewBinding {
  /**
   * Same object as itemHoursRootview, since bind casts the root for that field instead of looking
   * it up.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TemperatureChartView dv24hItemView;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final RadiusTextView itemHoursAqi;

  @NonNull
  public final ImageView itemHoursIcon;

  @NonNull
  public final FrameLayout itemHoursRootview;

  @NonNull
  public final TextView itemHoursSkyConDesc;

  @NonNull
  public final TextView itemHoursTemp;

  @NonNull
  public final TextView itemHoursTime;

  @NonNull
  public final MarqueeTextView itemHoursWindDirection;

  @NonNull
  public final TextView itemHoursWindLevel;

  /**
   * Private so that instances exist only after bind has checked every view for null.
   */
  private LayoutItemHomeHour24ViewItemBinding(@NonNull FrameLayout rootView,
      @NonNull TemperatureChartView dv24hItemView, @NonNull LinearLayout itemContent,
      @NonNull RadiusTextView itemHoursAqi, @NonNull ImageView itemHoursIcon,
      @NonNull FrameLayout itemHoursRootview, @NonNull TextView itemHoursSkyConDesc,
      @NonNull TextView itemHoursTemp, @NonNull TextView itemHoursTime,
      @NonNull MarqueeTextView itemHoursWindDirection, @NonNull TextView itemHoursWindLevel) {
    this.rootView = rootView;
    this.dv24hItemView = dv24hItemView;
    this.itemContent = itemContent;
    this.itemHoursAqi = itemHoursAqi;
    this.itemHoursIcon = itemHoursIcon;
    this.itemHoursRootview = itemHoursRootview;
    this.itemHoursSkyConDesc = itemHoursSkyConDesc;
    this.itemHoursTemp = itemHoursTemp;
    this.itemHoursTime = itemHoursTime;
    this.itemHoursWindDirection = itemHoursWindDirection;
    this.itemHoursWindLevel = itemHoursWindLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHomeHour24ViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHomeHour24ViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always receives the layout root rather
    // than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_home_hour24_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHomeHour24ViewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each break exits this labeled block before the constructor runs, leaving id set to the
    // failing lookup. Views after it in the sequence are not searched.
    missingId: {
      id = R.id.dv24hItemView;
      TemperatureChartView dv24hItemView = ViewBindings.findChildViewById(rootView, id);
      if (dv24hItemView == null) {
        break missingId;
      }

      id = R.id.item_content;
      LinearLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_hours_aqi;
      RadiusTextView itemHoursAqi = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursAqi == null) {
        break missingId;
      }

      id = R.id.item_hours_icon;
      ImageView itemHoursIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursIcon == null) {
        break missingId;
      }

      // This is not a lookup, so id keeps R.id.item_hours_icon until the next assignment. A root
      // that is not a FrameLayout throws ClassCastException here instead of the missing-view
      // exception.
      FrameLayout itemHoursRootview = (FrameLayout) rootView;

      id = R.id.item_hours_sky_con_desc;
      TextView itemHoursSkyConDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursSkyConDesc == null) {
        break missingId;
      }

      id = R.id.item_hours_temp;
      TextView itemHoursTemp = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTemp == null) {
        break missingId;
      }

      id = R.id.item_hours_time;
      TextView itemHoursTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTime == null) {
        break missingId;
      }

      id = R.id.item_hours_wind_direction;
      MarqueeTextView itemHoursWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursWindDirection == null) {
        break missingId;
      }

      id = R.id.item_hours_wind_level;
      TextView itemHoursWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursWindLevel == null) {
        break missingId;
      }

      return new LayoutItemHomeHour24ViewItemBinding((FrameLayout) rootView, dv24hItemView,
          itemContent, itemHoursAqi, itemHoursIcon, itemHoursRootview, itemHoursSkyConDesc,
          itemHoursTemp, itemHoursTime, itemHoursWindDirection, itemHoursWindLevel);
    }
    // Example: if item_hours_wind_level is the only absent view, all eight earlier lookups succeed
    // and id equals R.id.item_hours_wind_level. The exception message then ends with its full
    // resource name, of the form package:id/item_hours_wind_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
