/*
 * Binds the dialog_sign_red_pack layout, a RelativeLayout root holding three image views and two
 * text views, one of the text views held in the field button. bind resolves the five children in a
 * fixed order and raises an exception naming the first id it cannot find. Otherwise every field
 * refers to a view from the same tree passed in.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class DialogSignRedPackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so the view with this id must be a TextView or a subclass; a view of
   * another class fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRedPacketBg;

  @NonNull
  public final ImageView ivhbbg;

  @NonNull
  public final TextView tvPkgAmount;

  private DialogSignRedPackBinding(@NonNull RelativeLayout rootView, @NonNull TextView button,
      @NonNull ImageView ivClose, @NonNull ImageView ivRedPacketBg, @NonNull ImageView ivhbbg,
      @NonNull TextView tvPkgAmount) {
    this.rootView = rootView;
    this.button = button;
    this.ivClose = ivClose;
    this.ivRedPacketBg = ivRedPacketBg;
    this.ivhbbg = ivhbbg;
    this.tvPkgAmount = tvPkgAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignRedPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignRedPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root, not parent, is what bind receives, because attachment is done here with
    // addView and not by the inflater.
    View root = inflater.inflate(R.layout.dialog_sign_red_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignRedPackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // The order is button, ivClose, ivRedPacketBg, ivhbbg, tvPkgAmount. With ivClose and
    // tvPkgAmount both absent, the break happens at ivClose and id names it.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRedPacketBg;
      ImageView ivRedPacketBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketBg == null) {
        break missingId;
      }

      id = R.id.ivhbbg;
      ImageView ivhbbg = ViewBindings.findChildViewById(rootView, id);
      if (ivhbbg == null) {
        break missingId;
      }

      id = R.id.tvPkgAmount;
      TextView tvPkgAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgAmount == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other view
      // type.
      return new DialogSignRedPackBinding((RelativeLayout) rootView, button, ivClose, ivRedPacketBg,
          ivhbbg, tvPkgAmount);
    }
    // id still holds the value of the step that broke out, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
