/*
 * Holds typed references to the views of the mix-bottom detail layout, so callers need no
 * findViewById lookups. Either inflate method builds the view tree from the layout resource and
 * hands it to bind. bind looks up each required child by id in a fixed order and passes them all
 * to the private constructor. The first child it cannot find stops the lookups and raises a
 * NullPointerException naming that id, so a binding object exists only when every field is
 * non-null.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

/**
 * Immutable once built: every field is final and is set only by the private constructor that bind
 * calls.
 */
public final class LayoutDetailWeatherMixBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFenli;

  @NonNull
  public final LinearLayout llShidu;

  @NonNull
  public final LinearLayout llSunRiseSet;

  @NonNull
  public final LinearLayout llWindLevelLayout;

  @NonNull
  public final TextView tvQ1;

  @NonNull
  public final TextView tvQ2;

  @NonNull
  public final TextView tvQ3;

  @NonNull
  public final TextView tvQ4;

  @NonNull
  public final TextView tvQ5;

  @NonNull
  public final TextView tvQ6;

  @NonNull
  public final TextView tvS1;

  @NonNull
  public final TextView tvS2;

  @NonNull
  public final TextView tvS3;

  @NonNull
  public final TextView tvS4;

  @NonNull
  public final TextView tvS5;

  @NonNull
  public final TextView tvS6;

  @NonNull
  public final LinearLayout txtPressureView;

  /**
   * Not looked up as a child: bind passes the root view here, so this is the same object as
   * rootView and getRoot().
   */
  @NonNull
  public final LinearLayout weathDetailDetailsview;

  /**
   * Only bind calls this, and only after it has confirmed each child argument is non-null.
   */
  private LayoutDetailWeatherMixBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFenli, @NonNull LinearLayout llShidu,
      @NonNull LinearLayout llSunRiseSet, @NonNull LinearLayout llWindLevelLayout,
      @NonNull TextView tvQ1, @NonNull TextView tvQ2, @NonNull TextView tvQ3, @NonNull TextView tvQ4,
      @NonNull TextView tvQ5, @NonNull TextView tvQ6, @NonNull TextView tvS1, @NonNull TextView tvS2,
      @NonNull TextView tvS3, @NonNull TextView tvS4, @NonNull TextView tvS5, @NonNull TextView tvS6,
      @NonNull LinearLayout txtPressureView, @NonNull LinearLayout weathDetailDetailsview) {
    this.rootView = rootView;
    this.llFenli = llFenli;
    this.llShidu = llShidu;
    this.llSunRiseSet = llSunRiseSet;
    this.llWindLevelLayout = llWindLevelLayout;
    this.tvQ1 = tvQ1;
    this.tvQ2 = tvQ2;
    this.tvQ3 = tvQ3;
    this.tvQ4 = tvQ4;
    this.tvQ5 = tvQ5;
    this.tvQ6 = tvQ6;
    this.tvS1 = tvS1;
    this.tvS2 = tvS2;
    this.tvS3 = tvS3;
    this.tvS4 = tvS4;
    this.tvS5 = tvS5;
    this.tvS6 = tvS6;
    this.txtPressureView = txtPressureView;
    this.weathDetailDetailsview = weathDetailDetailsview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailWeatherMixBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailWeatherMixBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the parent only resolves the
    // root's layout params; addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_detail_weather_mix_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailWeatherMixBottomBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id whose lookup
    // failed.
    int id;
    // Labelled block: any failed lookup breaks out to the error path after it, and only a run with
    // no misses reaches the return inside.
    missingId: {
      id = R.id.ll_fenli;
      // findChildViewById searches below rootView for the id and gives null when nothing matches.
      LinearLayout llFenli = ViewBindings.findChildViewById(rootView, id);
      if (llFenli == null) {
        break missingId;
      }

      id = R.id.ll_shidu;
      LinearLayout llShidu = ViewBindings.findChildViewById(rootView, id);
      if (llShidu == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.ll_sun_rise_set;
      LinearLayout llSunRiseSet = ViewBindings.findChildViewById(rootView, id);
      if (llSunRiseSet == null) {
        break missingId;
      }

      id = R.id.ll_wind_level_layout;
      LinearLayout llWindLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (llWindLevelLayout == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tv_q1;
      TextView tvQ1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ1 == null) {
        break missingId;
      }

      id = R.id.tv_q2;
      TextView tvQ2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ2 == null) {
        break missingId;
      }

      id = R.id.tv_q3;
      TextView tvQ3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ3 == null) {
        break missingId;
      }

      id = R.id.tv_q4;
      TextView tvQ4 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ4 == null) {
        break missingId;
      }

      id = R.id.tv_q5;
      TextView tvQ5 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ5 == null) {
        break missingId;
      }

      id = R.id.tv_q6;
      TextView tvQ6 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ6 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tv_s1;
      TextView tvS1 = ViewBindings.findChildViewById(rootView, id);
      if (tvS1 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tv_s2;
      TextView tvS2 = ViewBindings.findChildViewById(rootView, id);
      if (tvS2 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tv_s3;
      TextView tvS3 = ViewBindings.findChildViewById(rootView, id);
      if (tvS3 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tv_s4;
      TextView tvS4 = ViewBindings.findChildViewById(rootView, id);
      if (tvS4 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tv_s5;
      TextView tvS5 = ViewBindings.findChildViewById(rootView, id);
      if (tvS5 == null) {
        break missingId;
      }

      id = cn.rouyun.weather.app.R.id.tv_s6;
      TextView tvS6 = ViewBindings.findChildViewById(rootView, id);
      if (tvS6 == null) {
        break missingId;
      }

      id = R.id.txtPressure_view;
      LinearLayout txtPressureView = ViewBindings.findChildViewById(rootView, id);
      if (txtPressureView == null) {
        break missingId;
      }

      // The root itself is this field's view, so it is cast rather than searched for; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout weathDetailDetailsview = (LinearLayout) rootView;

      return new LayoutDetailWeatherMixBottomBinding((LinearLayout) rootView, llFenli, llShidu,
          llSunRiseSet, llWindLevelLayout, tvQ1, tvQ2, tvQ3, tvQ4, tvQ5, tvQ6, tvS1, tvS2, tvS3,
          tvS4, tvS5, tvS6, txtPressureView, weathDetailDetailsview);
    }
    // Reached only through a break. For example, a missing ll_shidu leaves id = R.id.ll_shidu, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
