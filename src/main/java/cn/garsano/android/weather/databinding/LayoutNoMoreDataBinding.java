/*
 * Binds the no-more-data layout, whose only required child is a text view. inflate builds the
 * tree, and bind finds that view under the RelativeLayout root or throws a NullPointerException
 * naming its id.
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

public final class LayoutNoMoreDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv15dayWeather;

  private LayoutNoMoreDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tv15dayWeather) {
    this.rootView = rootView;
    this.tv15dayWeather = tv15dayWeather;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_more_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup the labelled block has a single exit: a missing tv_15day_weather breaks to the
   * error path, and otherwise the binding is returned. The cast requires the root to be a
   * RelativeLayout.
   */
  @NonNull
  public static LayoutNoMoreDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_15day_weather;
      TextView tv15dayWeather = ViewBindings.findChildViewById(rootView, id);
      if (tv15dayWeather == null) {
        break missingId;
      }

      return new LayoutNoMoreDataBinding((RelativeLayout) rootView, tv15dayWeather);
    }
    // getResourceName expands the numeric id into its full resource name, so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
