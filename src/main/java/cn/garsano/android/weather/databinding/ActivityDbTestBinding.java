/*
 * Binds the activity_db_test layout: a LinearLayout root and one required DBView child found by
 * R.id.dbView; bind wraps them or throws with the missing id's name.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;
import cn.garsano.android.weather.module.huawei.decibel.DBView;

public final class ActivityDbTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and set only through bind, so it is non-null in any built binding.
   */
  @NonNull
  public final DBView dbView;

  private ActivityDbTestBinding(@NonNull LinearLayout rootView, @NonNull DBView dbView) {
    this.rootView = rootView;
    this.dbView = dbView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDbTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDbTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; attachment happens through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_db_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDbTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If this lookup returns null, the block is left with id still set, and the code after it
      // builds the error message from that id.
      id = R.id.dbView;
      DBView dbView = ViewBindings.findChildViewById(rootView, id);
      if (dbView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ActivityDbTestBinding((LinearLayout) rootView, dbView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
