/*
 * Binds the dialog_launch_permission_remind layout, a RelativeLayout root holding four text views:
 * an app name, an exit label, a next label and a use-agreement label. inflate produces the tree,
 * attaches it by hand if asked, and hands the root to bind. bind checks each id in order and
 * throws with the name of the first one absent.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class DialogLaunchPermissionRemindBinding implements ViewBinding {
  /**
   * Private, and returned as a RelativeLayout by getRoot, so dialog code can set it as content
   * without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvUseAgreement;

  private DialogLaunchPermissionRemindBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAppName, @NonNull TextView tvExit, @NonNull TextView tvNext,
      @NonNull TextView tvUseAgreement) {
    this.rootView = rootView;
    this.tvAppName = tvAppName;
    this.tvExit = tvExit;
    this.tvNext = tvNext;
    this.tvUseAgreement = tvUseAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLaunchPermissionRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLaunchPermissionRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root and not parent;
    // attachment happens on the next lines when requested.
    View root = inflater.inflate(R.layout.dialog_launch_permission_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLaunchPermissionRemindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Ids here use two spellings, camel case for tvAppName and underscores for the rest, and each
    // lookup needs the exact id defined in the layout. A layout lacking, say, tv_next fails at
    // that step with id set to R.id.tv_next.
    missingId: {
      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_use_agreement;
      TextView tvUseAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUseAgreement == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException even after
      // all four lookups succeed.
      return new DialogLaunchPermissionRemindBinding((RelativeLayout) rootView, tvAppName, tvExit,
          tvNext, tvUseAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
