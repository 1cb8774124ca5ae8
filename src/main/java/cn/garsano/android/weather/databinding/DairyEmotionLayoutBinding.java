/*
 * Binds an emotion picker layout, a ConstraintLayout root with a prompt text, a RadioGroup and
 * five RadioButtons, to typed fields. Inflate ends in bind, which resolves the five buttons before
 * the group and the text. It throws a NullPointerException naming the first id it cannot find, and
 * otherwise casts the root and builds the holder.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

public final class DairyEmotionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bind finds each button by id anywhere below the root and does not check that it sits inside
   * rgEmotion; the layout alone decides which buttons the group controls.
   */
  @NonNull
  public final RadioButton ivEmotionB;

  @NonNull
  public final RadioButton ivEmotionG;

  @NonNull
  public final RadioButton ivEmotionN;

  @NonNull
  public final RadioButton ivEmotionVB;

  @NonNull
  public final RadioButton ivEmotionVG;

  @NonNull
  public final RadioGroup rgEmotion;

  @NonNull
  public final TextView tvHowAbout;

  private DairyEmotionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton ivEmotionB, @NonNull RadioButton ivEmotionG,
      @NonNull RadioButton ivEmotionN, @NonNull RadioButton ivEmotionVB,
      @NonNull RadioButton ivEmotionVG, @NonNull RadioGroup rgEmotion,
      @NonNull TextView tvHowAbout) {
    this.rootView = rootView;
    this.ivEmotionB = ivEmotionB;
    this.ivEmotionG = ivEmotionG;
    this.ivEmotionN = ivEmotionN;
    this.ivEmotionVB = ivEmotionVB;
    this.ivEmotionVG = ivEmotionVG;
    this.rgEmotion = rgEmotion;
    this.tvHowAbout = tvHowAbout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DairyEmotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DairyEmotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only shapes the root's LayoutParams; with attachToParent true,
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dairy_emotion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DairyEmotionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The buttons are checked before the group, so if only rgEmotion and tvHowAbout are absent,
    // the message names rgEmotion; if ivEmotionN is also absent, it names ivEmotionN.
    missingId: {
      id = R.id.ivEmotionB;
      RadioButton ivEmotionB = ViewBindings.findChildViewById(rootView, id);
      if (ivEmotionB == null) {
        break missingId;
      }

      id = R.id.ivEmotionG;
      RadioButton ivEmotionG = ViewBindings.findChildViewById(rootView, id);
      if (ivEmotionG == null) {
        break missingId;
      }

      id = R.id.ivEmotionN;
      RadioButton ivEmotionN = ViewBindings.findChildViewById(rootView, id);
      if (ivEmotionN == null) {
        break missingId;
      }

      id = R.id.ivEmotionVB;
      RadioButton ivEmotionVB = ViewBindings.findChildViewById(rootView, id);
      if (ivEmotionVB == null) {
        break missingId;
      }

      id = R.id.ivEmotionVG;
      RadioButton ivEmotionVG = ViewBindings.findChildViewById(rootView, id);
      if (ivEmotionVG == null) {
        break missingId;
      }

      id = R.id.rgEmotion;
      RadioGroup rgEmotion = ViewBindings.findChildViewById(rootView, id);
      if (rgEmotion == null) {
        break missingId;
      }

      id = R.id.tvHowAbout;
      TextView tvHowAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvHowAbout == null) {
        break missingId;
      }

      // The root cast runs after all seven lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new DairyEmotionLayoutBinding((ConstraintLayout) rootView, ivEmotionB, ivEmotionG,
          ivEmotionN, ivEmotionVB, ivEmotionVG, rgEmotion, tvHowAbout);
    }
    // Reached only by a break, with id holding the failed lookup; getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
