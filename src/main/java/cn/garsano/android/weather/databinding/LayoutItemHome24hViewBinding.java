/*
 * Binds layout_item_home_24h_view, a LinearLayout containing a FrameLayout, a
 * RecyclerViewAtViewPager2, a RelativeLayout and three TextViews, two of which feed the sunrise
 * and sunset fields. inflate creates the tree, and bind runs six id lookups in a fixed order. Each
 * id is recorded before its search, so a failed search reports the exact view that was absent. The
 * binding is built only after every lookup returns non-null, so its public fields are never null.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.widget.recyclerview.RecyclerViewAtViewPager2;

public final class LayoutItemHome24hViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTextlineAd;

  @NonNull
  public final RecyclerViewAtViewPager2 itemHomeHour24Recyclerview;

  /**
   * Refers to the same LinearLayout as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout itemHomeHour24Root;

  @NonNull
  public final TextView itemHomeHour24Sunrise;

  @NonNull
  public final TextView itemHomeHour24Sunset;

  /**
   * Found by id like the other children; findChildViewById searches below rootView, so this view
   * may sit at any depth under the root.
   */
  @NonNull
  public final RelativeLayout rlSunRiseSet;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemHome24hViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTextlineAd,
      @NonNull RecyclerViewAtViewPager2 itemHomeHour24Recyclerview,
      @NonNull LinearLayout itemHomeHour24Root, @NonNull TextView itemHomeHour24Sunrise,
      @NonNull TextView itemHomeHour24Sunset, @NonNull RelativeLayout rlSunRiseSet,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTextlineAd = flTextlineAd;
    this.itemHomeHour24Recyclerview = itemHomeHour24Recyclerview;
    this.itemHomeHour24Root = itemHomeHour24Root;
    this.itemHomeHour24Sunrise = itemHomeHour24Sunrise;
    this.itemHomeHour24Sunset = itemHomeHour24Sunset;
    this.rlSunRiseSet = rlSunRiseSet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHome24hViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHome24hViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params that match
    // parent's type without adding the view. addView afterwards attaches it only when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_item_home_24h_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHome24hViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_textline_ad;
      FrameLayout flTextlineAd = ViewBindings.findChildViewById(rootView, id);
      if (flTextlineAd == null) {
        break missingId;
      }

      id = R.id.item_home_hour24_recyclerview;
      RecyclerViewAtViewPager2 itemHomeHour24Recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHour24Recyclerview == null) {
        break missingId;
      }

      // Not looked up, because it is the root element itself; a root that is not a LinearLayout
      // fails the cast with ClassCastException.
      LinearLayout itemHomeHour24Root = (LinearLayout) rootView;

      id = R.id.item_home_hour24_sunrise;
      TextView itemHomeHour24Sunrise = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHour24Sunrise == null) {
        break missingId;
      }

      id = R.id.item_home_hour24_sunset;
      TextView itemHomeHour24Sunset = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHour24Sunset == null) {
        break missingId;
      }

      // Order matters only for reporting: if both the sunset view and rlSunRiseSet were absent,
      // the sunset id would be named because it is checked first.
      id = R.id.rlSunRiseSet;
      RelativeLayout rlSunRiseSet = ViewBindings.findChildViewById(rootView, id);
      if (rlSunRiseSet == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutItemHome24hViewBinding((LinearLayout) rootView, flTextlineAd,
          itemHomeHour24Recyclerview, itemHomeHour24Root, itemHomeHour24Sunrise,
          itemHomeHour24Sunset, rlSunRiseSet, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
