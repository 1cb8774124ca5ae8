/*
 * Gives typed access to the layout_item_detail_aqi_24h_view tree: a FrameLayout root holding a
 * LinearLayout and a title TextView. inflate builds the view tree and passes it to bind. bind
 * looks up both children in turn and either constructs the binding or throws, naming the first id
 * it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class LayoutItemDetailAqi24hViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTwentyFour;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemDetailAqi24hViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llTwentyFour, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTwentyFour = llTwentyFour;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDetailAqi24hViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDetailAqi24hViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params; the manual addView
    // attaches the view only when asked to.
    View root = inflater.inflate(R.layout.layout_item_detail_aqi_24h_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDetailAqi24hViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = cn.rouyun.weather.app.R.id.ll_twenty_four;
      LinearLayout llTwentyFour = ViewBindings.findChildViewById(rootView, id);
      if (llTwentyFour == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast assumes the layout's top element
      // is a FrameLayout.
      return new LayoutItemDetailAqi24hViewBinding((FrameLayout) rootView, llTwentyFour, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
