/*
 * Holds typed references to a floating top window: a LinearLayout root with a custom flow layout,
 * a FrameLayout and a close icon. inflate builds the view from top_flow_window and passes it to
 * bind. bind finds the three children in order (custom, flyTop, icon_close) and throws for the
 * first one absent, naming its resource ID.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.common.widget.CommonFlowLayout;

public final class TopFlowWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The CommonFlowLayout child found under R.id.custom; its class is the app's own widget.
   */
  @NonNull
  public final CommonFlowLayout custom;

  @NonNull
  public final FrameLayout flyTop;

  @NonNull
  public final ImageView iconClose;

  private TopFlowWindowBinding(@NonNull LinearLayout rootView, @NonNull CommonFlowLayout custom,
      @NonNull FrameLayout flyTop, @NonNull ImageView iconClose) {
    this.rootView = rootView;
    this.custom = custom;
    this.flyTop = flyTop;
    this.iconClose = iconClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopFlowWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopFlowWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached only on request; if attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.top_flow_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopFlowWindowBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error message after the block names the child that
    // failed.
    int id;
    missingId: {
      id = R.id.custom;
      CommonFlowLayout custom = ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.flyTop;
      FrameLayout flyTop = ViewBindings.findChildViewById(rootView, id);
      if (flyTop == null) {
        break missingId;
      }

      // The resource name is icon_close while the field is iconClose, so the lookup uses the
      // underscored ID.
      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new TopFlowWindowBinding((LinearLayout) rootView, custom, flyTop, iconClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
