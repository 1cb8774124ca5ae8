/*
 * Gives typed access to the eight required children of the air-quality detail header layout, whose
 * root is a ConstraintLayout. Callers get an instance only through inflate or bind, because the
 * constructor is private. bind looks the children up in a fixed order and stops at the first one
 * missing, turning that id into a readable NullPointerException message; once built, every field
 * is final and refers to a view inside the root.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.widget.chart.AirQualityProgressView;
import cn.garsano.android.weather.common.widget.radius.RadiusTextView;

public final class LayoutAirQualityDetailItemTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever view class carries aqiCenter in the layout binds without a
   * cast.
   */
  @NonNull
  public final View aqiCenter;

  @NonNull
  public final RadiusTextView aqiQuestion;

  @NonNull
  public final AirQualityProgressView progressAqi;

  @NonNull
  public final TextView textNoDataBottom;

  @NonNull
  public final TextView textNoDataTop;

  @NonNull
  public final TextView tvAqiAdvice;

  @NonNull
  public final TextView tvAqiGrade;

  @NonNull
  public final TextView tvAqiValue;

  private LayoutAirQualityDetailItemTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull View aqiCenter, @NonNull RadiusTextView aqiQuestion,
      @NonNull AirQualityProgressView progressAqi, @NonNull TextView textNoDataBottom,
      @NonNull TextView textNoDataTop, @NonNull TextView tvAqiAdvice, @NonNull TextView tvAqiGrade,
      @NonNull TextView tvAqiValue) {
    this.rootView = rootView;
    this.aqiCenter = aqiCenter;
    this.aqiQuestion = aqiQuestion;
    this.progressAqi = progressAqi;
    this.textNoDataBottom = textNoDataBottom;
    this.textNoDataTop = textNoDataTop;
    this.tvAqiAdvice = tvAqiAdvice;
    this.tvAqiGrade = tvAqiGrade;
    this.tvAqiValue = tvAqiValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAirQualityDetailItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAirQualityDetailItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView leaves the new root once in the parent; if
    // attachToParent is true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.layout_air_quality_detail_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAirQualityDetailItemTopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and the first miss wins: if both text_no_data_top and
    // tvAqiAdvice were absent, id still holds text_no_data_top when the break happens, so only
    // that one is named.
    missingId: {
      id = R.id.aqiCenter;
      // findChildViewById searches rootView's children and their descendants and returns null when
      // nothing matches, which sends control to the throw below.
      View aqiCenter = ViewBindings.findChildViewById(rootView, id);
      if (aqiCenter == null) {
        break missingId;
      }

      id = R.id.aqiQuestion;
      RadiusTextView aqiQuestion = ViewBindings.findChildViewById(rootView, id);
      if (aqiQuestion == null) {
        break missingId;
      }

      id = R.id.progressAqi;
      AirQualityProgressView progressAqi = ViewBindings.findChildViewById(rootView, id);
      if (progressAqi == null) {
        break missingId;
      }

      id = R.id.text_no_data_bottom;
      TextView textNoDataBottom = ViewBindings.findChildViewById(rootView, id);
      if (textNoDataBottom == null) {
        break missingId;
      }

      id = R.id.text_no_data_top;
      TextView textNoDataTop = ViewBindings.findChildViewById(rootView, id);
      if (textNoDataTop == null) {
        break missingId;
      }

      id = R.id.tvAqiAdvice;
      TextView tvAqiAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiAdvice == null) {
        break missingId;
      }

      id = R.id.tvAqiGrade;
      TextView tvAqiGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiGrade == null) {
        break missingId;
      }

      id = R.id.tvAqiValue;
      TextView tvAqiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiValue == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top element is not a
      // ConstraintLayout fails here with a ClassCastException instead of the missing-id error.
      return new LayoutAirQualityDetailItemTopBinding((ConstraintLayout) rootView, aqiCenter,
          aqiQuestion, progressAqi, textNoDataBottom, textNoDataTop, tvAqiAdvice, tvAqiGrade,
          tvAqiValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // for example the tvAqiGrade entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
