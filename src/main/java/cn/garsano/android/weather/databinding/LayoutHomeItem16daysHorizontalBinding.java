/*
 * Binds the views of the layout_home_item_16days_horizontal layout so that callers can reach them
 * through typed fields instead of repeated id lookups. Both inflate methods inflate the layout and
 * then hand the root to bind. bind resolves each required child by id, in a fixed order, and
 * builds the binding only when every lookup succeeds. If a view is absent, bind throws at once and
 * names the first id that failed. The root LinearLayout is kept for getRoot and is also exposed as
 * rootDayOfWeekHome16Horizontal.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.widget.TemperatureChartView;

public final class LayoutHomeItem16daysHorizontalBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. It is the same object as
   * rootDayOfWeekHome16Horizontal because bind passes that same rootView to both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom chart view from the app's common widget package. It is the first id bind looks up, so a
   * layout without it fails before any other check.
   */
  @NonNull
  public final TemperatureChartView chartView;

  @NonNull
  public final ImageView ivSkyConDayHome16Horizontal;

  @NonNull
  public final ImageView ivSkyConNightHome16Horizontal;

  /**
   * Not found by a child lookup: bind casts the root view itself to this type, so the root element
   * carries this role.
   */
  @NonNull
  public final LinearLayout rootDayOfWeekHome16Horizontal;

  @NonNull
  public final TextView tvAqiLevelHome16Horizontal;

  @NonNull
  public final TextView tvDateHome16Horizontal;

  @NonNull
  public final TextView tvDayOfWeekHome16Horizontal;

  @NonNull
  public final TextView tvSkyConDayHome16Horizontal;

  @NonNull
  public final TextView tvSkyConNightHome16Horizontal;

  @NonNull
  public final TextView tvWindDirectionHome16Horizontal;

  @NonNull
  public final TextView tvWindLevelHome16Horizontal;

  private LayoutHomeItem16daysHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull TemperatureChartView chartView, @NonNull ImageView ivSkyConDayHome16Horizontal,
      @NonNull ImageView ivSkyConNightHome16Horizontal,
      @NonNull LinearLayout rootDayOfWeekHome16Horizontal,
      @NonNull TextView tvAqiLevelHome16Horizontal, @NonNull TextView tvDateHome16Horizontal,
      @NonNull TextView tvDayOfWeekHome16Horizontal, @NonNull TextView tvSkyConDayHome16Horizontal,
      @NonNull TextView tvSkyConNightHome16Horizontal,
      @NonNull TextView tvWindDirectionHome16Horizontal,
      @NonNull TextView tvWindLevelHome16Horizontal) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.ivSkyConDayHome16Horizontal = ivSkyConDayHome16Horizontal;
    this.ivSkyConNightHome16Horizontal = ivSkyConNightHome16Horizontal;
    this.rootDayOfWeekHome16Horizontal = rootDayOfWeekHome16Horizontal;
    this.tvAqiLevelHome16Horizontal = tvAqiLevelHome16Horizontal;
    this.tvDateHome16Horizontal = tvDateHome16Horizontal;
    this.tvDayOfWeekHome16Horizontal = tvDayOfWeekHome16Horizontal;
    this.tvSkyConDayHome16Horizontal = tvSkyConDayHome16Horizontal;
    this.tvSkyConNightHome16Horizontal = tvSkyConNightHome16Horizontal;
    this.tvWindDirectionHome16Horizontal = tvWindDirectionHome16Horizontal;
    this.tvWindLevelHome16Horizontal = tvWindLevelHome16Horizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout params are not resolved against any container and
   * the view comes back detached.
   */
  @NonNull
  public static LayoutHomeItem16daysHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, but parent is still passed so that the root gets
   * layout params generated by that parent. If attachToParent is true, parent must be non-null or
   * addView fails with a NullPointerException.
   */
  @NonNull
  public static LayoutHomeItem16daysHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_item_16days_horizontal, parent, false);
    if (attachToParent) {
      // Attaching by hand here, instead of inside inflate, lets bind always receive the layout's
      // own root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout. The cast at the rootDayOfWeekHome16Horizontal step throws
   * ClassCastException if the root is not a LinearLayout.
   */
  @NonNull
  public static LayoutHomeItem16daysHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that failed. For
    // example, if tvDateHome16Horizontal is absent, the block exits with id equal to
    // R.id.tvDateHome16Horizontal and none of the later ids are tried.
    missingId: {
      id = R.id.chartView;
      TemperatureChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.ivSkyConDayHome16Horizontal;
      ImageView ivSkyConDayHome16Horizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivSkyConDayHome16Horizontal == null) {
        break missingId;
      }

      id = R.id.ivSkyConNightHome16Horizontal;
      ImageView ivSkyConNightHome16Horizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivSkyConNightHome16Horizontal == null) {
        break missingId;
      }

      // The root is not searched among its own children; it is used directly, so this step cannot
      // fail on a missing id.
      LinearLayout rootDayOfWeekHome16Horizontal = (LinearLayout) rootView;

      id = R.id.tvAqiLevelHome16Horizontal;
      TextView tvAqiLevelHome16Horizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiLevelHome16Horizontal == null) {
        break missingId;
      }

      id = R.id.tvDateHome16Horizontal;
      TextView tvDateHome16Horizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvDateHome16Horizontal == null) {
        break missingId;
      }

      id = R.id.tvDayOfWeekHome16Horizontal;
      TextView tvDayOfWeekHome16Horizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeekHome16Horizontal == null) {
        break missingId;
      }

      id = R.id.tvSkyConDayHome16Horizontal;
      TextView tvSkyConDayHome16Horizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvSkyConDayHome16Horizontal == null) {
        break missingId;
      }

      id = R.id.tvSkyConNightHome16Horizontal;
      TextView tvSkyConNightHome16Horizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvSkyConNightHome16Horizontal == null) {
        break missingId;
      }

      id = R.id.tvWindDirectionHome16Horizontal;
      TextView tvWindDirectionHome16Horizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvWindDirectionHome16Horizontal == null) {
        break missingId;
      }

      id = R.id.tvWindLevelHome16Horizontal;
      TextView tvWindLevelHome16Horizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvWindLevelHome16Horizontal == null) {
        break missingId;
      }

      return new LayoutHomeItem16daysHorizontalBinding((LinearLayout) rootView, chartView,
          ivSkyConDayHome16Horizontal, ivSkyConNightHome16Horizontal, rootDayOfWeekHome16Horizontal,
          tvAqiLevelHome16Horizontal, tvDateHome16Horizontal, tvDayOfWeekHome16Horizontal,
          tvSkyConDayHome16Horizontal, tvSkyConNightHome16Horizontal, tvWindDirectionHome16Horizontal,
          tvWindLevelHome16Horizontal);
    }
    // Turns the failing id into its full resource name, in package:type/entry form, so the
    // exception shows a readable id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
