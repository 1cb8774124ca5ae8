/*
 * Gives typed access to the views of one item in the home 16-days layout, whose root is a
 * FrameLayout. inflate builds the tree from that layout, and bind fetches seven children by id in
 * a fixed order, from iconArrowRight through tvWendu. If any child is absent, bind throws a
 * NullPointerException naming its id rather than return a partly filled binding. tvDateinfo,
 * tvWeather and tvWendu are the project's MarqueeTextView, while tvDate is a plain TextView.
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

public final class LayoutHome16daysItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconArrowRight;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final MarqueeTextView tvDateinfo;

  @NonNull
  public final MarqueeTextView tvWeather;

  @NonNull
  public final MarqueeTextView tvWendu;

  /**
   * Private, so instances come only from bind, which checks every child first.
   */
  private LayoutHome16daysItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView iconArrowRight, @NonNull ImageView ivWeather,
      @NonNull LinearLayout llItem, @NonNull TextView tvDate, @NonNull MarqueeTextView tvDateinfo,
      @NonNull MarqueeTextView tvWeather, @NonNull MarqueeTextView tvWendu) {
    this.rootView = rootView;
    this.iconArrowRight = iconArrowRight;
    this.ivWeather = ivWeather;
    this.llItem = llItem;
    this.tvDate = tvDate;
    this.tvDateinfo = tvDateinfo;
    this.tvWeather = tvWeather;
    this.tvWendu = tvWendu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHome16daysItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHome16daysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; the view is added to it afterwards only if
    // attachToParent is true, and bind runs on the root either way.
    View root = inflater.inflate(R.layout.layout_home_16days_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHome16daysItemBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw after this block. For example, if tv_date is missing,
    // the three lookups before it succeed and id is left as R.id.tv_date, so the message names
    // that id.
    missingId: {
      id = R.id.icon_arrow_right;
      ImageView iconArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dateinfo;
      // Typed as MarqueeTextView: if the view with this id is some other class, the assignment
      // throws ClassCastException instead of yielding null.
      MarqueeTextView tvDateinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateinfo == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      MarqueeTextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_wendu;
      MarqueeTextView tvWendu = ViewBindings.findChildViewById(rootView, id);
      if (tvWendu == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, matching the return type of
      // getRoot.
      return new LayoutHome16daysItemBinding((FrameLayout) rootView, iconArrowRight, ivWeather,
          llItem, tvDate, tvDateinfo, tvWeather, tvWendu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
