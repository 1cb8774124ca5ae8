/*
 * Binds the download dialog layout to typed fields: a RelativeLayout root holding an image, a
 * title, a progress bar with its text, and nested LinearLayout and RelativeLayout children. Both
 * inflate overloads inflate detached and end in bind. Bind resolves six child ids in order, throws
 * a NullPointerException naming the first missing one, and casts the root only after all six are
 * found.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class CustomDownloadDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar jjdxmUpdateProgressBar;

  @NonNull
  public final TextView jjdxmUpdateProgressText;

  @NonNull
  public final LinearLayout popupAnima;

  /**
   * Found by id below the root, which the lookup never matches, so this and rootView are different
   * views even though both are RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView updateTitle;

  private CustomDownloadDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ProgressBar jjdxmUpdateProgressBar, @NonNull TextView jjdxmUpdateProgressText,
      @NonNull LinearLayout popupAnima, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView updateTitle) {
    this.rootView = rootView;
    this.image = image;
    this.jjdxmUpdateProgressBar = jjdxmUpdateProgressBar;
    this.jjdxmUpdateProgressText = jjdxmUpdateProgressText;
    this.popupAnima = popupAnima;
    this.relativeLayout = relativeLayout;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_download_dialog, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDownloadDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still set to that view's id, so the error names one
    // missing view even when several are absent; with both image and update_title gone, it names
    // image.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.jjdxm_update_progress_bar;
      ProgressBar jjdxmUpdateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (jjdxmUpdateProgressBar == null) {
        break missingId;
      }

      id = R.id.jjdxm_update_progress_text;
      TextView jjdxmUpdateProgressText = ViewBindings.findChildViewById(rootView, id);
      if (jjdxmUpdateProgressText == null) {
        break missingId;
      }

      id = R.id.popup_anima;
      LinearLayout popupAnima = ViewBindings.findChildViewById(rootView, id);
      if (popupAnima == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.update_title;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout but has all six children
      // throws ClassCastException here.
      return new CustomDownloadDialogBinding((RelativeLayout) rootView, image,
          jjdxmUpdateProgressBar, jjdxmUpdateProgressText, popupAnima, relativeLayout, updateTitle);
    }
    // getResourceName turns the missing numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
