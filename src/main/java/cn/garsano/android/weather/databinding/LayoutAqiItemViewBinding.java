/*
 * Binds one hourly air-quality cell: a LinearLayout root with a time label, an index value and a
 * rounded grade label. bind checks the three children in order, reuses the root as layoutRoot and
 * throws a NullPointerException naming the first id it could not find. inflate only builds the
 * tree and delegates, so the checks in bind apply on both paths.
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
import cn.garsano.android.weather.common.widget.radius.RadiusTextView;

public final class LayoutAqiItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHoursTime;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvAqi;

  @NonNull
  public final RadiusTextView tvGrade;

  private LayoutAqiItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView itemHoursTime,
      @NonNull LinearLayout layoutRoot, @NonNull TextView tvAqi, @NonNull RadiusTextView tvGrade) {
    this.rootView = rootView;
    this.itemHoursTime = itemHoursTime;
    this.layoutRoot = layoutRoot;
    this.tvAqi = tvAqi;
    this.tvGrade = tvGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAqiItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAqiItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the addView below attaches once, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_aqi_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAqiItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every search so the throw below can name the view that broke out
      // of the block.
      id = R.id.item_hours_time;
      TextView itemHoursTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTime == null) {
        break missingId;
      }

      // The root is reused here because the child search never returns the root itself; layoutRoot
      // and getRoot() are the same view.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_aqi;
      TextView tvAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvAqi == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      RadiusTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after all
      // lookups succeed.
      return new LayoutAqiItemViewBinding((LinearLayout) rootView, itemHoursTime, layoutRoot, tvAqi,
          tvGrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
