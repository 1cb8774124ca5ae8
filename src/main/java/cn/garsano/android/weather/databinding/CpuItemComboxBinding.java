/*
 * Holds direct references to the views of the cpu_item_combox layout, a LinearLayout row of texts
 * and images. inflate creates the layout and delegates to bind, which looks up each required child
 * by id and builds the binding. The root itself also serves as bottomInfoContainer. If any child
 * is missing, bind stops at that id and throws with its resource name, so a layout edit that drops
 * or renames one of these ids breaks inflation at runtime.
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

public final class CpuItemComboxBinding implements ViewBinding {
  /**
   * This is the same LinearLayout object as bottomInfoContainer, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottom00firstText;

  @NonNull
  public final ImageView bottomContainerAdlogo;

  @NonNull
  public final TextView bottomContainerMislike;

  @NonNull
  public final TextView bottomContainerPitLocation;

  @NonNull
  public final TextView bottomFirstText;

  /**
   * Not looked up as a child; bind assigns the root view here.
   */
  @NonNull
  public final LinearLayout bottomInfoContainer;

  @NonNull
  public final TextView bottomSecondText;

  @NonNull
  public final ImageView ivBottomContainerDislike;

  private CpuItemComboxBinding(@NonNull LinearLayout rootView, @NonNull TextView bottom00firstText,
      @NonNull ImageView bottomContainerAdlogo, @NonNull TextView bottomContainerMislike,
      @NonNull TextView bottomContainerPitLocation, @NonNull TextView bottomFirstText,
      @NonNull LinearLayout bottomInfoContainer, @NonNull TextView bottomSecondText,
      @NonNull ImageView ivBottomContainerDislike) {
    this.rootView = rootView;
    this.bottom00firstText = bottom00firstText;
    this.bottomContainerAdlogo = bottomContainerAdlogo;
    this.bottomContainerMislike = bottomContainerMislike;
    this.bottomContainerPitLocation = bottomContainerPitLocation;
    this.bottomFirstText = bottomFirstText;
    this.bottomInfoContainer = bottomInfoContainer;
    this.bottomSecondText = bottomSecondText;
    this.ivBottomContainerDislike = ivBottomContainerDislike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuItemComboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the parent's layout parameters are applied without attaching,
   * then adds the view itself. With attachToParent true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static CpuItemComboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cpu_item_combox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuItemComboxBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup breaks out of this block on null, and the block otherwise ends by returning the
    // binding. The code after the block therefore runs only for a missing view.
    missingId: {
      id = R.id.bottom_00first_text;
      TextView bottom00firstText = ViewBindings.findChildViewById(rootView, id);
      if (bottom00firstText == null) {
        break missingId;
      }

      id = R.id.bottom_container_adlogo;
      ImageView bottomContainerAdlogo = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerAdlogo == null) {
        break missingId;
      }

      id = R.id.bottom_container_mislike;
      TextView bottomContainerMislike = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerMislike == null) {
        break missingId;
      }

      id = R.id.bottom_container_PitLocation;
      TextView bottomContainerPitLocation = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerPitLocation == null) {
        break missingId;
      }

      id = R.id.bottom_first_text;
      TextView bottomFirstText = ViewBindings.findChildViewById(rootView, id);
      if (bottomFirstText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      LinearLayout bottomInfoContainer = (LinearLayout) rootView;

      id = R.id.bottom_second_text;
      TextView bottomSecondText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSecondText == null) {
        break missingId;
      }

      id = R.id.iv_bottom_container_dislike;
      ImageView ivBottomContainerDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomContainerDislike == null) {
        break missingId;
      }

      return new CpuItemComboxBinding((LinearLayout) rootView, bottom00firstText,
          bottomContainerAdlogo, bottomContainerMislike, bottomContainerPitLocation,
          bottomFirstText, bottomInfoContainer, bottomSecondText, ivBottomContainerDislike);
    }
    // For example, if bottom_container_mislike is absent, the first two lookups succeed and id
    // still holds R.id.bottom_container_mislike. The message then ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
