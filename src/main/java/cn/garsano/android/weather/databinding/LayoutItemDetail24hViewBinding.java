/*
 * Wraps the inflated layout_item_detail_24h_view tree in an object holding typed references to its
 * Hour24ItemView, its title TextView and its LinearLayout root. Both inflate overloads inflate the
 * layout and pass the result to bind. bind is the only caller of the private constructor, so a
 * binding either has every view resolved or is never built.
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
import cn.garsano.android.weather.common.widget.Hour24ItemView;

public final class LayoutItemDetail24hViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Hour24ItemView days15DetailHour24view;

  @NonNull
  public final LinearLayout rooView;

  @NonNull
  public final TextView tvFifteenTitle;

  private LayoutItemDetail24hViewBinding(@NonNull LinearLayout rootView,
      @NonNull Hour24ItemView days15DetailHour24view, @NonNull LinearLayout rooView,
      @NonNull TextView tvFifteenTitle) {
    this.rootView = rootView;
    this.days15DetailHour24view = days15DetailHour24view;
    this.rooView = rooView;
    this.tvFifteenTitle = tvFifteenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDetail24hViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDetail24hViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater only uses parent to build layout params;
    // the view is attached by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_item_detail_24h_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDetail24hViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's id, so only the
    // first missing view is reported.
    missingId: {
      id = cn.rouyun.weather.app.R.id.days_15_detail_hour24view;
      Hour24ItemView days15DetailHour24view = ViewBindings.findChildViewById(rootView, id);
      if (days15DetailHour24view == null) {
        break missingId;
      }

      // The root itself serves as rooView; the cast throws ClassCastException if the layout's top
      // element is not a LinearLayout.
      LinearLayout rooView = (LinearLayout) rootView;

      id = R.id.tv_fifteen_title;
      TextView tvFifteenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFifteenTitle == null) {
        break missingId;
      }

      return new LayoutItemDetail24hViewBinding((LinearLayout) rootView,
          days15DetailHour24view, rooView, tvFifteenTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
