/*
 * Binds the activity_bmi layout: a ConstraintLayout root plus seven required children, namely
 * height and weight inputs with their TextInputLayout wrappers, two result texts and an inner
 * content layout. Inflating creates the root and hands it to bind. bind looks up each id in a
 * fixed order, then either builds the binding or throws an exception naming the first id it could
 * not find.
 */
package cn.garsano.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garsano.android.weather.R;

import com.google.android.material.textfield.TextInputLayout;

public final class ActivityBmiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AutoCompleteTextView txtHeight;

  @NonNull
  public final TextInputLayout txtHeightOuter;

  @NonNull
  public final TextView txtResultBmi;

  @NonNull
  public final TextView txtResultCat;

  @NonNull
  public final AutoCompleteTextView txtWeight;

  @NonNull
  public final TextInputLayout txtWeightOuter;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each field of a built
   * binding holds a view.
   */
  private ActivityBmiBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull AutoCompleteTextView txtHeight, @NonNull TextInputLayout txtHeightOuter,
      @NonNull TextView txtResultBmi, @NonNull TextView txtResultCat,
      @NonNull AutoCompleteTextView txtWeight, @NonNull TextInputLayout txtWeightOuter) {
    this.rootView = rootView;
    this.content = content;
    this.txtHeight = txtHeight;
    this.txtHeightOuter = txtHeightOuter;
    this.txtResultBmi = txtResultBmi;
    this.txtResultCat = txtResultCat;
    this.txtWeight = txtWeight;
    this.txtWeightOuter = txtWeightOuter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a true attachToParent is handled by addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup breaks out of this labeled block with id still set to the failing id, which
    // the code after the block uses for the message.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Lookups run in this order, so if both txt_height and txt_weight were absent, the error
      // would name txt_height.
      id = R.id.txt_height;
      AutoCompleteTextView txtHeight = ViewBindings.findChildViewById(rootView, id);
      if (txtHeight == null) {
        break missingId;
      }

      id = R.id.txt_height_outer;
      TextInputLayout txtHeightOuter = ViewBindings.findChildViewById(rootView, id);
      if (txtHeightOuter == null) {
        break missingId;
      }

      id = R.id.txt_result_bmi;
      TextView txtResultBmi = ViewBindings.findChildViewById(rootView, id);
      if (txtResultBmi == null) {
        break missingId;
      }

      id = R.id.txt_result_cat;
      TextView txtResultCat = ViewBindings.findChildViewById(rootView, id);
      if (txtResultCat == null) {
        break missingId;
      }

      id = R.id.txt_weight;
      AutoCompleteTextView txtWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtWeight == null) {
        break missingId;
      }

      id = R.id.txt_weight_outer;
      TextInputLayout txtWeightOuter = ViewBindings.findChildViewById(rootView, id);
      if (txtWeightOuter == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root is cast to ConstraintLayout, so a
      // layout with a different root type fails here with a ClassCastException.
      return new ActivityBmiBinding((ConstraintLayout) rootView, content, txtHeight, txtHeightOuter,
          txtResultBmi, txtResultCat, txtWeight, txtWeightOuter);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
